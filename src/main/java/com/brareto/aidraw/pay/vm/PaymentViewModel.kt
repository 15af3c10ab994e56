package com.brareto.aidraw.pay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.architecture.provider.LazyProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 支付弹窗vm: 支付在全局作用域进行, 结果经 PaymentDialog.onResult 回调, 弹窗关闭后也能送达
 */
class PaymentViewModel : ViewModel() {
    private val payProvider by LazyProvider(PayProvider::class.java)

    val productId = MutableLiveData<String>()
    val price = MutableLiveData<Float>()
    val useCoupon = MutableLiveData<Boolean>()
    val couponCode = MutableLiveData<Int>()
    val paymentType = MutableLiveData(PaymentType.AliPay)

    private val _payResult = MutableSharedFlow<PayResult>(extraBufferCapacity = 1)
    val payResult: SharedFlow<PayResult> = _payResult

    fun pay() {
        val onResult: (PayResult) -> Unit = {
            PaymentDialog.onResult?.invoke(it)
            _payResult.tryEmit(it)
        }
        val id = productId.value ?: ""
        val amount = price.value ?: 0f
        val coupon = useCoupon.value ?: false
        val code = couponCode.value ?: 0
        when (paymentType.value) {
            PaymentType.WeChatPay -> payProvider.wechatPay(id, amount, "", coupon, code, onResult)
            else -> payProvider.aliPay(id, amount, "", coupon, code, onResult)
        }
    }
}
