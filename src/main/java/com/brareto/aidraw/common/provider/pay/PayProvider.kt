/*
 * Contract for a payment module that shows purchase and subscription dialogs and runs WeChat,
 * Alipay or Google payments. Each of these reports its outcome asynchronously through a PayResult
 * callback instead of a return value, while purchase consumption and recovery are suspend calls
 * returning a Boolean.
 */
package com.brareto.aidraw.common.provider.pay

import android.content.Context
import com.brareto.architecture.provider.ModuleInitializer

interface PayProvider : ModuleInitializer {

    /**
     * This only forwards to the ModuleInitializer default, so implementations get that behaviour
     * unless they override init again.
     */
    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * useCoupon and couponCode default to false and 0 here, but wechatPay and aliPay require them.
     */
    fun showPaymentDialog(
        productId: String,
        price: Float,
        userId: String,
        useCoupon: Boolean = false,
        couponCode: Int = 0,
        callback: (PayResult) -> Unit
    )

    fun showSubscribeDialog(
        productId: String,
        price: Float,
        desc: String,
        callback: (PayResult) -> Unit
    )

    fun showPreSubDialog(
        productId: String,
        price: Float,
        desc: String,
        callback: (PayResult) -> Unit
    )

    fun wechatPay(
        productId: String,
        price: Float,
        userId: String,
        useCoupon: Boolean,
        couponCode: Int,
        callback: (PayResult) -> Unit
    )

    fun aliPay(
        productId: String,
        price: Float,
        userId: String,
        useCoupon: Boolean,
        couponCode: Int,
        callback: (PayResult) -> Unit
    )

    fun googlePay(
        productId: String,
        price: Float,
        autoRenew: Boolean,
        accountId: String,
        callback: (PayResult) -> Unit
    )

    suspend fun consumePurchase(): Boolean

    suspend fun recoverPurchase(): Boolean

    /**
     * 恢复漏单的商品
     */
    fun recoverLostProduct(callback: (PayResult) -> Unit)

    fun releaseGoogleClient()

    /**
     * @param type 类型
     * @param goodType 商品种类 (接口参数 goodType)
     */
    fun getNewProductListByType(type: Int, goodType: Int = 0, callback: (List<NewProductListBean>?) -> Unit)
}
