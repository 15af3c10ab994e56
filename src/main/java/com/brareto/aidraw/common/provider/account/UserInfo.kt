package com.brareto.aidraw.common.provider.account

/**
 * 用户信息
 */
data class UserInfo(
    val userUnionInfo: UserUnionInfo? = null,
    val accessToken: String? = ""
)

/**
 * vipLevel: "1" 会员, "0" 非会员
 */
data class UserUnionInfo(val id: String? = "", val vipLevel: String? = "0", val vipEndDate: Long = 0L)
