/*
 * Adds the PayProvider interface name and its implementing class name to the registry map.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_module_pay : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // Assignment replaces any earlier entry for this key.
        map["com.brareto.aidraw.common.provider.pay.PayProvider"] = "com.brareto.aidraw.pay.PayProviderImpl"
    }
}
