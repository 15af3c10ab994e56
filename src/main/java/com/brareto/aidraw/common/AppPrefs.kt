/*
 * Key-value store under a fixed name that holds device, consent and dialog flags plus the saved
 * login response. Properties are delegates backed by the KVHost provider. The token, id and alias
 * getters read through the saved login object and return null when none is stored. The
 * pre-subscription flag is keyed by today's local date, so it reads false again once the date
 * changes.
 */
package com.brareto.aidraw.common

import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.provider.center.kv.KVClassDelegate
import com.brareto.provider.center.kv.KVHost
import com.brareto.provider.center.kv.kvBoolean
import com.brareto.provider.center.kv.kvString
import java.text.SimpleDateFormat
import java.util.Date

object AppPrefs : KVHost {
    private val tag: String = "AiDrawSys"

    var deviceToken by kvString("")
    var protocol by kvBoolean(false)
    var firstLogin by kvBoolean(true)
    var score by kvBoolean(false)
    var showVipRetention by kvBoolean(false)
    var showSmartDialog by kvBoolean(false)
    var firstPopShown by kvBoolean(false)
    /**
     * Only updateUserLoginInfo can replace it, and UserPrefs.updateVipInfo also goes through that
     * method.
     */
    var userLoginInfo: LoginInfoRESP? by KVClassDelegate(LoginInfoRESP::class.java)
        private set
    private var deviceId by kvString(null)

    /**
     * A fixed name, so these values are shared by all users, unlike UserPrefs, whose store follows
     * the user id.
     */
    override val storeName: String get() {
        return tag;
    }

    /**
     * The key is todayPreSub_ followed by the date as yyyy-MM-dd, and a missing key reads as
     * false.
     */
    fun hasPreSubToday(): Boolean {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        return provider.getBooleanValue(
            "todayPreSub_$date",
            false,
            storeName
        )
    }

    fun getUmengAlias():String?{
        return userLoginInfo?.umeng?.alias
    }

    fun getUmengAliasType():String?{
        return userLoginInfo?.umeng?.aliasType
    }

    fun getUserId(): String? {
        return userLoginInfo?.id
    }

    fun getAccessToken():String?{
        return userLoginInfo?.accessToken
    }

    fun getVipToken():String?{
        return userLoginInfo?.vipToken
    }

    /**
     * A saved login object with an empty access token still counts as logged out.
     */
    fun isLoggedIn():Boolean {
        val loginInfo = userLoginInfo
        return loginInfo != null && loginInfo.accessToken.isNotEmpty()
    }

    /**
     * Writes only today's key; keys from earlier days are left in place.
     */
    fun setPreSubToday(value: Boolean) {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        provider.setBooleanValue(
            "todayPreSub_$date",
            value,
            storeName
        )
    }

    fun updateUserLoginInfo(value: LoginInfoRESP?) {
        userLoginInfo = value
    }
}
