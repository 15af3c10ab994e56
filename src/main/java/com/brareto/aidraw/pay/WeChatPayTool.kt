/*
 * Starts a WeChat app payment for an order the server has already created and reports one
 * PayResult to the caller. pay checks that WeChat is installed, copies the order's signed fields
 * into a PayReq and sends it. It then observes the entry provider's payEvent until a response
 * carrying the same transaction id arrives. A WeChat success code does not produce onSuccess
 * directly: verifyOrder polls the server's order status, and only status 1 yields onSuccess. The
 * IWXAPI is created and registered lazily, on its first use in pay.
 */
package com.brareto.aidraw.pay

import androidx.lifecycle.Observer
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider
import com.brareto.aidraw.pay.api.payApi
import com.brareto.aidraw.pay.bean.OrderBeanRESP
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.StringUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.delay

class WeChatPayTool {

    private val entryProvider = LazyProvider(WeChatEntryProvider::class.java)

    /**
     * Built on the first getWxApi call, which is the installed check at the start of pay;
     * registerApp runs once, right after creation.
     */
    private val wxApi = lazy {
        WXAPIFactory.createWXAPI(requireApplication(), "YOUR_WECHAT_APP_ID").apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    private fun verifyOrder(
        orderBean: OrderBeanRESP,
        callback: (PayResult) -> Unit
    ) {
        // payApi runs the block as a coroutine, so delay between polls suspends rather than
        // blocks; onError turns any thrown error into a fail result.
        payApi(onError = {
            callback(PayResult.onFail(message ?: ""))
        }) {
            // Poll the order status up to six times, one second apart
            for (index in 0..5) {
                val request = JsonRequestBody()
                request.add("orderId", orderBean.orderId)
                val result = queryOrderStatus(request)
                val subscribeStatusBean = result.data
                // Status 1 means paid; the callback fires once and the return ends the whole
                // block, skipping the timeout failure below.
                if (subscribeStatusBean?.status == 1) {
                    callback(PayResult.onSuccess(result = subscribeStatusBean))
                    return@payApi
                }
                // Any status other than 0 (pending) or 1, or a missing body, throws with the
                // server's message and stops polling.
                if (subscribeStatusBean?.status != 0) {
                    throw NullPointerException(subscribeStatusBean?.message ?: "")
                }
                delay(1000)
            }
            // 六次后仍待支付: 告知调用方
            callback(PayResult.onFail(StringUtils.getString(R.string.pay_pay_failed)))
        }
    }

    private fun getEntryProvider(): WeChatEntryProvider {
        return entryProvider.value
    }

    private fun getWxApi(): IWXAPI {
        return wxApi.value
    }

    fun pay(orderBean: OrderBeanRESP, callback: (PayResult) -> Unit) {
        // Fails fast, before any request is built, when the WeChat app is absent.
        if (!getWxApi().isWXAppInstalled) {
            callback(
                PayResult.onFail(
                    StringUtils.getString(
                        R.string.pay_unInstall_wechat
                    )
                )
            )
            return
        }
        val payReq = PayReq()
        payReq.appId = orderBean.appId
        payReq.partnerId = orderBean.mchId
        payReq.prepayId = orderBean.prepayId
        // Fixed package value that WeChat's app payment request expects, unlike the other fields,
        // which come signed from the order.
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = orderBean.nonceStr
        payReq.timeStamp = orderBean.timeStamp
        payReq.sign = orderBean.paySign
        // The order id doubles as the transaction tag, so the response observed below can be
        // matched to this request.
        payReq.transaction = orderBean.orderId
        // A false return means the request never reached WeChat, so no observer is registered.
        if (!getWxApi().sendReq(payReq)) {
            callback(PayResult.onFail(StringUtils.getString(R.string.pay_unknow_error)))
            return
        }
        getEntryProvider().payEvent.observeForever(object : Observer<BaseResp> {
            override fun onChanged(baseResp: BaseResp) {
                // 只接收本次支付的回调, 忽略上一次支付留下的结果
                if (baseResp.transaction != payReq.transaction) return
                // observeForever has no lifecycle owner, so the observer removes itself after the
                // first matching response.
                getEntryProvider().payEvent.removeObserver(this)
                when (baseResp?.errCode) {
                    // 0 is success and -2 is the SDK's user-cancel code; the errStr fallback
                    // covers errors without a message.
                    0 -> verifyOrder(orderBean, callback)
                    -2 -> callback(PayResult.onCancel())
                    else -> callback(
                        PayResult.onFail(
                            baseResp?.errStr ?: StringUtils.getString(
                                R.string.pay_unknow_error
                            )
                        )
                    )
                }
            }
        })
    }
}
