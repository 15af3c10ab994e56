package com.brareto.aidraw.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckResultActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
