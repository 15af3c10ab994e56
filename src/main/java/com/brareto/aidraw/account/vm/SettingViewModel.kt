/*
 * Holds the ad-display setting and logout for the settings screen. syncEnabled starts from
 * UserPrefs.showAd, and every change made through setSyncEnabled() is written back to it.
 */
package com.brareto.aidraw.account.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.provider.ProviderManager

class SettingViewModel : BaseViewModel() {

    // 显示广告
    val syncEnabled = MutableLiveData(UserPrefs.showAd)

    val loginOutEvent = MutableLiveData<Event<Any?>>()

    /**
     * Only a VIP can turn ads off. A non-VIP asking for false stays at true and gets loginOutEvent
     * instead.
     */
    fun setSyncEnabled(enabled: Boolean) {
        if (!enabled) {
            if (UserPrefs.isVip()) {
                syncEnabled.value = false
            } else {
                syncEnabled.value = true
                loginOutEvent.value = emptyEvent()
            }
        } else {
            syncEnabled.value = true
        }
        UserPrefs.showAd = syncEnabled.value ?: true
    }

    fun logout() {
        (ProviderManager
            .getByClass(AccountProvider::class.java)
            ?: throw NullPointerException("not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"))
            .logout {
                // Fires only when the account provider's logout calls back.
                closeEvent.value = emptyEvent()
            }
    }
}
