/*
 * Registered as an ARouter route, this module initializer starts MMKV with the application context
 * rather than the passed context itself.
 */
package com.brareto.datastorage.kv

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.brareto.architecture.provider.ModuleInitializer
import com.tencent.mmkv.MMKV

@Route(path = "/dataStorage/kv")
class DataStorageInitializer : ModuleInitializer {

    /**
     * SP分组名称
     */
    private var groupName = "sysGroup"

    override fun init(context: Context) {
        MMKV.initialize(context.applicationContext)
    }
}
