/*
 * Maps the KVProvider interface name to its implementing class name in the shared registry map.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_KVProvider : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // Both sides are fully qualified names, so renaming either class needs a change here.
        map["com.brareto.provider.center.kv.KVProvider"] = "com.brareto.datastorage.kv.NewKVProviderImpl"
    }
}
