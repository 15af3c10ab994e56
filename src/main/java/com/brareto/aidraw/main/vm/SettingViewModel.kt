/*
 * Logs the user out through mainApi, then clears the stored login, user and VIP data and signals
 * success via uiState.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.architecture.base.UiState
import com.brareto.architecture.base.UiStateFactory

class SettingViewModel : BaseViewModel() {
    val uiState = MutableLiveData<UiState<*>>()

    fun loginOut() {
        // Clearing follows loginOut() in one block, so a throwing call leaves the stored session
        // intact and posts nothing.
        mainApi(
            call = {
                loginOut()
                AppPrefs.updateUserLoginInfo(null)
                UserPrefs.userInfo = null
                UserPrefs.updateVipInfo(null)
                this@SettingViewModel.uiState.value = UiStateFactory.success()
            }
        )
    }
}
