/*
 * Wraps an activity as a no-argument function that returns the activity's ViewModelStore whenever
 * it is called.
 */
package com.brareto.aidraw.main.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

  class MainActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
  }
