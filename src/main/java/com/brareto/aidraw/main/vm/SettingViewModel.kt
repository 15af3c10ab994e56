package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.PreferenceCache
import com.brareto.aidraw.common.UserSessionStore
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.request
import com.brareto.architecture.base.UiStateFactory

class SettingViewModel : BaseViewModel() {

    fun loginOut() {
        request(
            this,
            block = { api ->
                api.loginOut()
                UserSessionStore.setToken(null)
                UserSessionStore.setUserId(null)
                PreferenceCache.setCache(null)
                this.uiState.value = UiStateFactory.success()
            }
        )
    }
}
