/*
 * Returns the given activity's default ViewModelProvider factory on each call, so factory lookups
 * go through that activity.
 */
package com.brareto.aidraw.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CheckResultViewModelFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}
