package com.brareto.aidraw.common.provider.wechat_entry

import androidx.lifecycle.LiveData
import com.brareto.architecture.provider.ModuleInitializer
import com.tencent.mm.opensdk.modelbase.BaseResp

/**
 * @desc 描述: 微信回调
 */
interface WeChatEntryProvider : ModuleInitializer {

    /**
     * 支付结果
     */
    val payEvent: LiveData<BaseResp>

    /**
     * 登录授权结果
     */
    val loginEvent: LiveData<BaseResp>

    /**
     * 微信回调页面发出结果, key 见 WxEventKey
     */
    fun post(key: String, resp: BaseResp)
}
