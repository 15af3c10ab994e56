/*
 * Returns the given activity's ViewModelStore on each call, which ties ViewModels obtained through
 * it to that activity.
 */
package com.brareto.aidraw.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CheckResultViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
