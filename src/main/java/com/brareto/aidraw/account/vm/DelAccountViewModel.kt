/*
 * Deletes the user's account through the account provider and fires closeEvent once the provider
 * calls back.
 */
package com.brareto.aidraw.account.vm

import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.provider.ProviderManager

class DelAccountViewModel : BaseViewModel() {
    /**
     * Throws NullPointerException when no AccountProvider implementation is registered.
     */
    fun deleteAccount() {
        (ProviderManager
            .getByClass(AccountProvider::class.java)
            ?: throw NullPointerException("not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"))
            .delAccount {
                closeEvent.value = emptyEvent()
            }
    }
}
