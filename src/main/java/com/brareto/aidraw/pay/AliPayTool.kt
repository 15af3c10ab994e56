/*
 * Runs an Alipay payment for a server-created order, then polls the server for the order's status
 * and reports the outcome through a callback. pay makes the SDK call off the main thread and maps
 * the returned status to a cancel, a failure or verification. verifyOrder repeats the status query
 * up to six times before giving up.
 */
package com.brareto.aidraw.pay

import com.alipay.sdk.app.PayTask
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.pay.api.payApi
import com.brareto.aidraw.pay.bean.OrderBeanRESP
import com.brareto.aidraw.pay.bean.SubscribeStatusBean
import com.brareto.architecture.manager.AppActivityStack
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.StringUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias PayResultCallback = (PayResult)->Unit
class AliPayTool {
    private val mainProvider by LazyProvider(MainProvider::class.java)

    fun pay(orderBean: OrderBeanRESP,callback:PayResultCallback) {
        // The top activity is read once, before the coroutine starts, and is then handed to
        // PayTask.
        val activity = AppActivityStack.topActivity()
        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO){   //切换到 子线程,会自动 切换回来
                val alipay = PayTask(activity)
                // payV2 is a blocking call, so it runs on the IO dispatcher, and its result map
                // comes back on Main.
                alipay.payV2(orderBean.body, true)
            }
            val memo = result["memo"]
            val resultStatus = result["resultStatus"]
            val payResult = result["result"]
            // Only the resultStatus string picks the branch: 9000 verifies at once, 8000 waits 1.5
            // s first, 6001 reports a cancel, and anything else fails with memo or the default
            // failure text.
            when(resultStatus){
                "9000" -> {
                    verifyOrder(orderBean,callback)
                }
                "8000" -> {
                    delay(1500)
                    verifyOrder(orderBean,callback)
                }
                "6001" -> {
                    callback(PayResult.onCancel())
                }
                else -> {
                    callback(PayResult.onFail(memo ?:  StringUtils.getString(R.string.pay_pay_failed)))
                }
            }
        }
    }

    private fun verifyOrder(
        respBody: OrderBeanRESP,
        callback: PayResultCallback
    ) {
        payApi(onError = {
            callback(PayResult.onFail(message ?:""))
        }){
            // The range 0..5 is inclusive, so there are at most six queries with 1 s between
            // pending answers, which is about 6 s of waiting before the final failure.
            for (index in 0..5)   // 循环六次
            {
                val data:SubscribeStatusBean ?= queryOrderStatus(JsonRequestBody().apply {
                    add("orderId", respBody.orderId)
                }).data
                // A null data, or any status other than 1 or 0, throws and ends the loop; the
                // exception carries the server message, or an empty one.
                when(data?.status){
                    1 -> {  //成功 退出循环
                        callback(PayResult.onSuccess(data)) //调起支付成功
                        // This return leaves the whole payApi block, so the failure callback after
                        // the loop is not also called.
                        return@payApi
                    }
                    0 ->{
                        delay(1000)
                        continue
                    }
                    else -> {
                        throw NullPointerException(data?.message ?: "")
                    }
                }
            }
            // 六次后仍待支付: 告知调用方
            callback(PayResult.onFail(StringUtils.getString(R.string.pay_pay_failed)))
        }
    }
}
