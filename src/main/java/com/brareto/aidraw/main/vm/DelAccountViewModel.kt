package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.PreferenceCache
import com.brareto.aidraw.common.UserSessionStore
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.request
import com.brareto.architecture.base.UiStateFactory

class DelAccountViewModel : BaseViewModel() {
    fun unRegister() {
        request(
            this,
            block = { api ->
                api.unRegister()
                UserSessionStore.setToken(null)
                UserSessionStore.setUserId(null)
                PreferenceCache.setCache(null)
                this.uiState.value = UiStateFactory.success()
            }
        )
    }
}
