/*
 * Adds two entries to the caller's map, each pairing an interface's qualified name with its
 * implementation's class name.
 */
package com.welritor.provider.generate

import com.welritor.base_lib.provider.IProviderRegister

/**
 * 自动生成的Provider注册文件
 */
class ProviderRegister_module_storage : IProviderRegister {
    override fun register(map: HashMap<String, String>) {
        map["com.brareto.aidraw.common.provider.storage.DataSourceProvider"] = "com.brareto.aidraw.storage.DataSourceProviderImpl"
        // This key differs from the one above, so both entries remain in the map.
        map["com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider"] = "com.brareto.aidraw.storage.ResultDatabaseProviderImpl"
    }
}
