package com.brareto.aidraw.pay.bean

/**
 * 订单状态: status=0 待支付, status=1 成功
 */
data class SubscribeStatusBean(
    val status: Int = 0,
    val message: String? = ""
)
