/*
 * A no-argument function over an activity, giving back the activity's default ViewModel factory
 * each time it is invoked.
 */
package com.brareto.aidraw.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

  class MainActivitySpecialInlinedViewModelsDefaultClosure3(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
  }
