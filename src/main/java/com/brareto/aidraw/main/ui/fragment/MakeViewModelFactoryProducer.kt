/*
 * Returns the host activity's default ViewModel factory; because requireActivity is used, invoking
 * it before the fragment is attached throws.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MakeViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
