/*
 * Adds the AccountProvider interface name and its implementing class name to the registry map.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_module_account : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // Both are fully qualified names and must match the actual classes.
        map["com.brareto.aidraw.common.provider.account.AccountProvider"] = "com.brareto.aidraw.account.AccountProviderImpl"
    }
}
