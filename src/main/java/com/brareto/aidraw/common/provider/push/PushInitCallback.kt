package com.brareto.aidraw.common.provider.push

/**
 * @desc 描述: 推送初始化回调
 */
interface PushInitCallback {
    /**
     * 初始化是否成功
     */
    fun initSuccess(init: Boolean)
}
