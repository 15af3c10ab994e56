package com.brareto.aidraw.common.provider.account

/**
 * VIP信息
 */
data class VipInfo(
    val userUnionInfo: UserUnionInfo? = null,
    val vipToken: String? = ""
)
