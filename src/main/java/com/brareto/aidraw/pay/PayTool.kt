/*
 * Starts paying an order and reports the outcome through a callback.
 */
package com.brareto.aidraw.pay

import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.pay.bean.OrderBeanRESP

interface PayTool {
    fun pay(
        orderBean: OrderBeanRESP,
        callback: (PayResult) -> Unit
    )
}
