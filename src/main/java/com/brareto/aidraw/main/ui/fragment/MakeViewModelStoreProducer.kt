/*
 * Yields the host activity's ViewModelStore, so view models obtained through it are shared at
 * activity scope.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MakeViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
