package com.brareto.aidraw.wechat_entry

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * @desc 描述: 微信回调，由接收微信响应的页面写入
 */
class WeChatEntryProviderImpl : WeChatEntryProvider {

    override val payEvent = MutableLiveData<BaseResp>()
}
