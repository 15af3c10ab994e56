/*
 * Per-user key-value store for the profile, VIP info, an ad switch and daily ad and submit
 * counters. storeName is worked out again on each access from the user id in AppPrefs, so the same
 * calls reach a different store after login or logout, or a fixed fallback store when there is no
 * id. Counters are keyed by today's local date, so each day starts at 0. updateVipInfo also copies
 * the VIP token into the login info in AppPrefs.
 */
package com.brareto.aidraw.common

import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.provider.center.kv.KVClassDelegate
import com.brareto.provider.center.kv.KVHost
import com.brareto.provider.center.kv.kvBoolean
import java.text.SimpleDateFormat
import java.util.Date

object UserPrefs : KVHost {
    var userInfo: UserInfo? by KVClassDelegate(UserInfo::class.java)
    var vipInfo: VipInfo? by KVClassDelegate(VipInfo::class.java)
        private set
    var showAd by kvBoolean(true)

    /**
     * Evaluated on every call, so the login info in AppPrefs must be set before reading user
     * values, or they come from the fallback store.
     */
    override val storeName: String get() {
        return AppPrefs.getUserId() ?: "游客";
    }

    /**
     * Returns 0 when the current store has nothing saved for today's date.
     */
    fun getAdCountToday(): Int {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        return provider.getIntValue(
            "todayAdCount_$date",
            0,
            storeName
        )
    }

    fun getSubmitCountToday(): Int {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        return provider.getIntValue(
            "todaySubmitCount_$date",
            0,
            storeName
        )
    }

    /**
     * A null vipInfo, a missing level or any value other than "1" all count as non-VIP.
     */
    fun isVip(): Boolean {
        val vipLevel: String? = vipInfo?.userUnionInfo?.vipLevel
        return vipLevel == "1"
    }

    /**
     * Stores the value as given, not an increment, so callers read the count, add to it, and write
     * it back.
     */
    fun setAdCountToday(value: Int) {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        provider.setIntValue(
            "todayAdCount_$date",
            value,
            storeName
        )
    }

    fun setSubmitCountToday(value: Int) {
        val date = SimpleDateFormat("yyyy-MM-dd").format(
            Date(System.currentTimeMillis())
        )
        provider.setIntValue(
            "todaySubmitCount_$date",
            value,
            storeName
        )
    }

    /**
     * vipInfo is written to the current user's store before the token is copied.
     */
    fun updateVipInfo(value: VipInfo?) {
        vipInfo = value
        val inst: AppPrefs = AppPrefs
        inst.updateUserLoginInfo(
            inst.userLoginInfo?.apply {
                vipToken = value?.vipToken ?: ""
            }
        )

    }
}
