package com.brareto.aidraw.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider
import com.brareto.aidraw.wechat_entry.WxEventKey
import com.brareto.architecture.provider.LazyProvider
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调: 支付结果发到 [WxEventKey.WX_PAY_EVENT]
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private val api by lazy { WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        LazyProvider(WeChatEntryProvider::class.java).value.post(WxEventKey.WX_PAY_EVENT, resp)
    }
}
