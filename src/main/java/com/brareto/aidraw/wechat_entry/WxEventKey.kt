/*
 * Names the event keys used for WeChat login and payment results.
 */
package com.brareto.aidraw.wechat_entry

object WxEventKey {
    const val WX_LOGIN_EVENT = "wxLoginEvent"
    const val WX_PAY_EVENT = "wxPayEvent"
}
