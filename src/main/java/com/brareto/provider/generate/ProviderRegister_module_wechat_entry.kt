/*
 * Adds the WeChatEntryProvider interface name and its implementing class name to the registry map.
 */
package com.brareto.provider.generate

import com.brareto.architecture.provider.ProviderRegistry

class ProviderRegister_module_wechat_entry : ProviderRegistry {
    override fun register(map: HashMap<String, String>) {
        // Both are fully qualified names and must match the actual classes.
        map["com.brareto.aidraw.common.provider.wechat_entry.WeChatEntryProvider"] = "com.brareto.aidraw.wechat_entry.WeChatEntryProviderImpl"
    }
}
