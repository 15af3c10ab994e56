/*
 * File module contract that adds nothing beyond forwarding init to ModuleInitializer.
 */
package com.brareto.aidraw.common.provider.storage

import com.brareto.architecture.provider.ModuleInitializer

/**
 * @desc 描述: 文件管理组件
 */
interface FileProvider: ModuleInitializer {

    override fun init(context: android.content.Context) {
        super.init(context)
    }
}
