/*
 * Checks a coupon code with the server and posts the returned details to couponResult.
 */
package com.brareto.aidraw.account.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.account.api.request
import com.brareto.aidraw.account.bean.CouponCheckBean
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.architecture.network.JsonRequestBody

class CouponViewModel : BaseViewModel() {

    // 优惠券信息
    val couponResult = MutableLiveData<CouponCheckBean>()

    fun checkCoupon(coupon: String) {
        request {
            val body = JsonRequestBody()
            body.add("couponCode", coupon)
            // This call takes a body, so it resolves to the request receiver's call and not to
            // this method.
            val result = checkCoupon(body)
            couponResult.value = result.data
        }
    }
}
