/*
 * Implements the pay provider. The Google-related methods and the pre-subscription dialog return
 * false or report failure with an empty message straight away. WeChat and Alipay payments create
 * an order through payApi and then pass the returned order to a channel-specific pay tool. The two
 * dialog methods build a fragment with arguments, set a one-time static result callback on the
 * dialog class, and add the fragment to the top activity unless one with the same tag is already
 * there. The class keeps no state of its own, and callers always hear back through the callback
 * lambda.
 */
package com.brareto.aidraw.pay

import android.content.Context
import android.os.Bundle
import com.brareto.aidraw.common.provider.pay.NewProductListBean
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.pay.api.payApi
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.aidraw.pay.ui.SubscribeDialog
import com.brareto.architecture.manager.AppActivityStack
import com.brareto.utils_standard.util.ResourceUtils

class PayProviderImpl : PayProvider {

    override fun init(context: Context) {
        // Uses the default init from the PayProvider interface.
        super.init(context)
    }

    override fun releaseGoogleClient() {

    }

    override suspend fun consumePurchase(): Boolean {
        // Returns false without doing any work.
        return false
    }

    override suspend fun recoverPurchase(): Boolean {
        return false
    }

    override fun googlePay(productId: String, price: Float, useCoupon: Boolean, feeType: String, callback: (result: PayResult) -> Unit) {
        // Calls the callback with an empty-message failure on the caller's own thread.
        callback.invoke(PayResult.onFail(""))

    }

    override fun recoverLostProduct(callback: (result: PayResult) -> Unit) {
        callback.invoke(PayResult.onFail(""))
    }

    override fun wechatPay(productId: String, price: Float, userId: String, useCoupon: Boolean, couponCode: Int, callback: (result: PayResult) -> Unit) {
        // Any error inside the block goes to onError, where a null message becomes an empty
        // string.
        payApi(onError = { callback.invoke(PayResult.onFail(this.message ?: "")) }) {
            //1.创建订单
            val orderBeanApi = createOrder(useCoupon, couponCode, productId, 1, price)
            // In createOrder, the fourth argument is 1 on this WeChat path and 0 in aliPay.
            val orderBeanResp = orderBeanApi.data
            if (null == orderBeanResp) {
                // Uses the localized create-order-failed string when the server message is null or
                // empty. For example, msg "" shows the resource text.
                val msg = orderBeanApi.msg?.takeIf { it.isNotEmpty() } ?: ResourceUtils.getString(R.string.pay_create_order_failed)
                callback.invoke(PayResult.onFail(msg))
                // Leaves only the payApi block, so the pay tool never starts without an order.
                return@payApi
            }
            //2.调起微信支付
            WeChatPayTool().pay(orderBeanResp, callback)
        }
    }

    override fun aliPay(
        productId: String,
        price: Float,
        userId: String,
        useCoupon: Boolean,
        couponCode: Int,
        callback: (result: PayResult) -> Unit
    ) {
        payApi(onError = { callback.invoke(PayResult.onFail(this.message ?: "")) }) {
            //1.创建订单
            val orderBeanApi = createOrder(useCoupon, couponCode, productId, 0, price)
            // Works the same way as wechatPay, except that createOrder gets 0 and the order goes
            // to AliPayTool.
            val orderBeanResp = orderBeanApi.data
            if (null == orderBeanResp) {
                val msg = orderBeanApi.msg?.takeIf { it.isNotEmpty() } ?: ResourceUtils.getString(R.string.pay_create_order_failed)
                callback.invoke(PayResult.onFail(msg))
                return@payApi
            }
            //2.调起阿里支付
            AliPayTool().pay(orderBeanResp, callback)
        }
    }

    override fun showPaymentDialog(
        productId: String,
        price: Float,
        userId: String,
        useCoupon: Boolean,
        couponCode: Int,
        callback: (result: PayResult) -> Unit
    ) {
        // If there is no top activity, the method returns without calling the callback.
        val activity = AppActivityStack.topActivity() ?: return
        val dialog = PaymentDialog().apply {
            arguments = Bundle().apply {
                putString("productId", productId)
                putFloat("price", price)
                putBoolean("useCoupon", useCoupon)
                putInt("couponCode", couponCode)
            }
            // The callback is set on the class rather than the instance, so each call replaces the
            // earlier callback. It clears itself after the first result, so it fires once.
            PaymentDialog.setResultCallback {
                callback.invoke(it)
                PaymentDialog.setResultCallback(null)
            }
        }

        // 防止重复add
        val fm = activity.supportFragmentManager
        // The tag is the class simple name, so a PaymentDialog that is already present blocks a
        // second add. The callback above has still been replaced.
        val prev = fm.findFragmentByTag(dialog.javaClass.simpleName)
        if (prev == null || prev !is PaymentDialog) {
            fm.beginTransaction()
                .setCustomAnimations(
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                )
                .add(dialog, dialog.javaClass.simpleName)
                .commit()
        }
    }

    override fun getNewProductListByType(
        type: Int,
        goodType: Int,
        callback: (result: List<NewProductListBean>?) -> Unit
    ) {
        payApi(onError = { callback.invoke(null)}) {
            val productListApi = getProductList(type, goodType)
            // Passes data on as it is, so a null list reaches the caller just as onError would
            // send it.
            callback.invoke(productListApi.data)
        }
    }

    override fun showPreSubDialog(
        productId: String,
        price: Float,
        desc: String,
        callback: (result: PayResult) -> Unit
    ) {
        // Reports failure right away without showing any dialog.
        callback.invoke(PayResult.onFail(""))
    }

    override fun showSubscribeDialog(
        productId: String,
        price: Float,
        desc: String,
        callback: (result: PayResult) -> Unit
    ) {
        // Follows the same flow as showPaymentDialog, with desc added to the arguments.
        val activity = AppActivityStack.topActivity() ?: return
        val dialog = SubscribeDialog().apply {
            arguments = Bundle().apply {
                putString("desc", desc)
                putString("productId", productId)
                putFloat("price", price)
            }
            // Sets a one-time static callback on SubscribeDialog, which clears itself after the
            // first result.
            SubscribeDialog.setResultCallback {
                callback.invoke(it)
                SubscribeDialog.setResultCallback(null)
            }
        }
        // 防止重复add
        val fm = activity.supportFragmentManager
        val prev = fm.findFragmentByTag(dialog.javaClass.simpleName)
        // A SubscribeDialog already tagged in this activity stops a second one from being added.
        if (prev == null || prev !is SubscribeDialog) {
            fm.beginTransaction()
                .setCustomAnimations(
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                )
                .add(dialog, dialog.javaClass.simpleName)
                .commit()
        }
    }
}
