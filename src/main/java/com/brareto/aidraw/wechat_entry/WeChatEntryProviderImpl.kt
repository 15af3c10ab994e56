package com.brareto.aidraw.wechat_entry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider
import com.tencent.mm.opensdk.modelbase.BaseResp

class WeChatEntryProviderImpl : WeChatEntryProvider {

    private val events = HashMap<String, MutableLiveData<BaseResp>>()

    private fun event(key: String) = events.getOrPut(key) { MutableLiveData() }

    override val payEvent: LiveData<BaseResp>
        get() = event(WxEventKey.WX_PAY_EVENT)

    override val loginEvent: LiveData<BaseResp>
        get() = event(WxEventKey.WX_LOGIN_EVENT)

    override fun post(key: String, resp: BaseResp) {
        event(key).value = resp
    }
}
