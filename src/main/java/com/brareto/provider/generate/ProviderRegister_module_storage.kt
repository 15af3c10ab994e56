/*
 * Adds two storage provider interfaces, each mapped to its implementing class name.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_module_storage : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // Keys are distinct, so both entries coexist.
        map["com.brareto.aidraw.common.provider.storage.DataSourceProvider"] = "com.brareto.aidraw.storage.DataSourceProviderImpl"
        // Assignment replaces any earlier entry under this key.
        map["com.brareto.aidraw.common.provider.storage.ResultDatabaseProvider"] = "com.brareto.aidraw.storage.ResultDatabaseProviderImpl"
    }
}
