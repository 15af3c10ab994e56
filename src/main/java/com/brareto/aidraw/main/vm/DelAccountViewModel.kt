/*
 * Deletes the account through mainApi, then clears the stored login, user and VIP data and posts
 * success to uiState.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.architecture.base.UiState
import com.brareto.architecture.base.UiStateFactory

class DelAccountViewModel : BaseViewModel() {
    val uiState = MutableLiveData<UiState<*>>()
    fun unRegister() {
        // Local data is cleared only after unRegister() returns; if it throws, the session stays
        // and no success is posted.
        mainApi(
            call = {
                unRegister()
                AppPrefs.updateUserLoginInfo(null)
                UserPrefs.userInfo = null
                UserPrefs.updateVipInfo(null)
                this@DelAccountViewModel.uiState.value = UiStateFactory.success()
            }
        )
    }
}
