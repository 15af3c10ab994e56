/*
 * Adds the PermissionProvider interface name and its implementing class name to the registry map.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_module_permission : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // The implementing class name does not end in ProviderImpl like the others.
        map["com.brareto.aidraw.common.provider.permission.PermissionProvider"] = "com.brareto.aidraw.permission.PermissionImpl"
    }
}
