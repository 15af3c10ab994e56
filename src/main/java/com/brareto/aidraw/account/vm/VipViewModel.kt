package com.brareto.aidraw.account.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.api.requestVipInfo
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.pay.NewProductListBean
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

/**
 * 会员页vm: 商品列表, 支付, 支付成功后从服务器刷新VIP信息
 */
class VipViewModel : BaseViewModel() {
    private val payProvider: PayProvider by LazyProvider(PayProvider::class.java)

    // 当前选中的商品
    val selectedProduct: MutableLiveData<NewProductListBean> = MutableLiveData()

    val vipProducts: ObservableArrayList<NewProductListBean> = ObservableArrayList()

    val paySuccess = MutableLiveData<Boolean>()

    fun loadVipItems() {
        payProvider.getNewProductListByType(1) {
            it?.let { list ->
                vipProducts.clear()
                vipProducts.addAll(list)
                if (list.isNotEmpty()) {
                    selectedProduct.value = list[0]
                }
            }
        }
    }

    fun pay() {
        val product = selectedProduct.value ?: return
        val onResult: (PayResult) -> Unit = { result ->
            when (result) {
                is PayResult.Success<*> -> {
                    ToastUtils.show(ResourceUtils.getString(R.string.account_pay_success))
                    // VIP 以服务器记录为准
                    requestVipInfo {
                        UserPrefs.updateVipInfo(getVipInfo().data)
                        paySuccess.value = true
                    }
                }
                is PayResult.Cancel -> ToastUtils.show(ResourceUtils.getString(R.string.account_pay_cancel))
                is PayResult.Fail -> ToastUtils.show("${ResourceUtils.getString(R.string.account_pay_failed)}${result.msg}")
            }
        }
        if (product.isAutoSub) {
            payProvider.showSubscribeDialog(product.productId ?: "", product.realPrice?.toFloat() ?: 0f, product.popText ?: "", onResult)
        } else {
            payProvider.showPaymentDialog(product.productId ?: "", product.realPrice?.toFloat() ?: 0f, "", callback = onResult)
        }
    }
}
