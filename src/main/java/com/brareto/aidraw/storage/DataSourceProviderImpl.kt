/*
 * Holds session data in memory: three LiveData fields expose the current login, user and VIP info,
 * and a HashMap serves as a key-value cache. refreshByKV copies the stored preference values into
 * the LiveData. init calls refreshByKV, so observers see the saved state at startup. Nothing set
 * here is written back to the preferences.
 */
package com.brareto.aidraw.storage

import android.content.Context
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.LoginInfoRESP
import com.brareto.aidraw.common.provider.account.UserInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.aidraw.common.provider.storage.DataSourceProvider

class DataSourceProviderImpl : DataSourceProvider {
    override val currentLoginInfo = MutableLiveData<LoginInfoRESP>()
    override val currentUserInfo = MutableLiveData<UserInfo>()
    override val currentVipInfo = MutableLiveData<VipInfo>()

    private val cache = hashMapOf<String, Any?>()

    /**
     * Returns null both for a missing key and for a key saved with null.
     */
    override fun <T> get(key: String): T? {
        return cache[key] as? T
    }

    override fun init(context: Context) {
        refreshByKV()
    }

    override fun refreshByKV() {
        setCurrentLoginInfo(AppPrefs.userLoginInfo)
        setCurrentUserInfo(UserPrefs.userInfo)
        setCurrentVipInfo(UserPrefs.vipInfo)
    }

    override fun remove(key: String): Any? {
        return cache.remove(key)
    }

    override fun save(key: String, value: Any?) {
        cache[key] = value
    }

    override fun setCurrentLoginInfo(loginInfo: LoginInfoRESP?) {
        // On the main thread the value is set at once. From any other thread postValue queues it,
        // so a read right afterwards still sees the old value, and after several quick posts
        // observers may receive only the last one.
        if(Looper.myLooper() == Looper.getMainLooper())
            currentLoginInfo.value = loginInfo
        else
            currentLoginInfo.postValue(loginInfo)
    }

    override fun setCurrentUserInfo(currentUserInfo: UserInfo?) {
        if(Looper.myLooper() == Looper.getMainLooper())
            this.currentUserInfo.value = currentUserInfo
        else
            this.currentUserInfo.postValue(currentUserInfo)
    }

    override fun setCurrentVipInfo(currentVipInfo: VipInfo?) {
        if(Looper.myLooper() == Looper.getMainLooper())
            this.currentVipInfo.value = currentVipInfo
        else
            this.currentVipInfo.postValue(currentVipInfo)
    }
}
