package com.brareto.aidraw.pay.bean

/**
 * 创建订单返回: body 为支付宝订单串, 其余为微信支付参数
 */
data class OrderBeanRESP(
    val orderId: String? = "",
    val body: String? = "",
    val appId: String? = "",
    val mchId: String? = "",
    val prepayId: String? = "",
    val nonceStr: String? = "",
    val timeStamp: String? = "",
    val paySign: String? = ""
)
