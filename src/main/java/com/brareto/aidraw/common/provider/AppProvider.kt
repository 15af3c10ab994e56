package com.brareto.aidraw.common.provider

import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 应用模块
 */
interface AppProvider : ModuleInitializer {

    /**
     * 版本名
     */
    fun getVersionName(): String

    /**
     * 同意隐私协议
     */
    fun onProtocolAgreed()

    /**
     * 启动(已同意协议)
     */
    fun start()
}
