/*
 * Supplies a ViewModelStore lazily: each invoke calls the owner producer and returns that owner's
 * store.
 */
package com.brareto.aidraw.main.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MakeDetailViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
