/*
 * Contract for a push module: initPush sets up push and optionally tells a callback whether it
 * succeeded, and sendDeviceToken reports the device token.
 */
package com.brareto.aidraw.common.provider.push

import android.content.Context
import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 推送模块
 */
interface PushProvider : ModuleInitializer {

    override fun init(context: Context) {
        super.init(context)
    }

    /**
     * 初始化推送
     */
    fun initPush(context: Context, callback: PushInitCallback? = null)

    /**
     * 上报设备 token
     */
    fun sendDeviceToken()

}
