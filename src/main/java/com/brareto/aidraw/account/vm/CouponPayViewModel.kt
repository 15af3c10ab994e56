/*
 * Starts a coupon payment through the pay provider and reports the outcome with toasts.
 * couponCheck must be filled first, because pay() takes the product, price and coupon code from
 * it. Only a successful payment fires closeEvent, so a cancel or failure leaves the screen open.
 */
package com.brareto.aidraw.account.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.bean.CouponCheckBean
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.utils_standard.util.ToastUtils
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.base.emptyEvent
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

class CouponPayViewModel : BaseViewModel() {
    private val payProvider = LazyProvider(PayProvider::class.java)
    private fun getPayProvider(): PayProvider = payProvider.value

    // 优惠券信息
    val couponCheck = MutableLiveData<CouponCheckBean>()

    fun pay() {
        // If couponCheck is unset, the dialog gets an empty product id, a zero price and coupon
        // code 0; useCoupon is always true here.
        getPayProvider().showPaymentDialog(productId = couponCheck.value?.productId ?: "",
            price = couponCheck.value?.payPrice ?: 0f,
            userId = "",
            useCoupon = true,
            couponCode = couponCheck.value?.couponCode ?: 0) {
            when (it) {
                is PayResult.Cancel -> {
                    ToastUtils.show(ResourceUtils.getString(R.string.account_pay_cancel))
                }
                is PayResult.Fail -> {
                    // The failure text is the localized prefix with the result's msg appended
                    // directly, with no separator.
                    ToastUtils.show(ResourceUtils.getString(R.string.account_pay_failed) + it.msg)
                }
                is PayResult.Success<*> -> {
                    ToastUtils.show(ResourceUtils.getString(R.string.account_pay_success))
                    closeEvent.value = emptyEvent()
                }
                else -> {}
            }
        }
    }
}
