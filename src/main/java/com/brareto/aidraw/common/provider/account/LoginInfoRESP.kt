package com.brareto.aidraw.common.provider.account

/**
 * 登录返回
 */
data class LoginInfoRESP(
    val id: String? = "",
    val accessToken: String = "",
    var vipToken: String = "",
    val umeng: UmengAlias? = null
) {
    data class UmengAlias(val alias: String? = "", val aliasType: String? = "")
}
