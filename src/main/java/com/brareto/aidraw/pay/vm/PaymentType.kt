package com.brareto.aidraw.pay.vm

/**
 * 支付方式
 */
enum class PaymentType {
    AliPay,
    WeChatPay
}
