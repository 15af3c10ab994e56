/*
 * Holds constant event-name strings for analytics reporting: login, picture save, the purchase
 * page, payment start and success, album import, and generation start.
 */
package com.brareto.aidraw.common.bean

object AiDrawUmengKey {
    const val UserLogin = "User_login"

    const val PicSave = "Pic_save"

    /**
     * Pro订阅页的访问
     */
    const val PurchaseEnter = "Purchase_Enter"

    /**
     * 会员支付拉起的事件
     */
    const val PurchaseStart = "Purchase_Start"

    /**
     * 支付成功的事件
     */
    const val PurchaseSuccess = "Purchase_Success"

    /**
     * 相册导入的点击
     */
    const val PicEnter = "Pic_enter"

    /**
     * 生成的动作
     */
    const val GenerateStart = "generate_start"
}
