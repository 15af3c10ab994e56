/*
 * Holds the home screen's current tab and bottom fragments, and handles purchases left over from
 * earlier sessions. Both purchase paths, consuming an old purchase and recovering a lost product,
 * call refreshUserData on success. That asks the account provider to reload user info from the
 * server.
 */
package com.brareto.aidraw.main.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.ui.fragment.MakeFragment
import com.brareto.aidraw.main.ui.fragment.MineFragment
import com.brareto.aidraw.main.ui.fragment.GalleryFragment
import com.brareto.architecture.provider.LazyProvider
import kotlinx.coroutines.launch

/**
 * 首页 ViewModel
 */
class MainViewModel : BaseViewModel() {

    /**
     * 支付服务
     */
    private val payProvider by LazyProvider(PayProvider::class.java)

    /**
     * 当前tab
     */
    val currentTab = MutableLiveData(MainTab.GALLERY)
    /**
     * 底部fragment列表
     */
    var tabs = ObservableArrayList<BaseBindingFragment<*>>()

    fun initTabs(){
        // Clearing first keeps repeated calls from adding a second set of fragments. The order
        // gallery, make, mine follows the order of MainTab.
        tabs.clear()
        tabs.addAll(arrayOf(GalleryFragment(), MakeFragment(), MineFragment()))
    }

    // 处理未消耗的旧购买
    fun handleOldPurchase() {
        viewModelScope.launch {
            val success = payProvider.consumePurchase()
            if (success) {
                refreshUserData()
            }
        }
    }

    //恢复丢失的付费记录
    fun recoverLostPurchase() {
        // Any result other than PayResult.Success is ignored, so a failed recovery leaves user
        // data as it is.
        payProvider.recoverLostProduct { result ->
            when (result) {
                is PayResult.Success<*> -> refreshUserData()
                else -> {}
            }
        }
    }

    private fun refreshUserData() {
        viewModelScope.launch {
            // The account provider is looked up on each call rather than held in a field.
            LazyProvider(AccountProvider::class.java).value.refreshUserInfoByServer()
        }
    }

}
