/*
 * Adds one name pair to the caller's HashMap; both key and value are plain strings, not class
 * references.
 */
package com.welritor.provider.generate

import com.welritor.base_lib.provider.IProviderRegister

/**
 * 自动生成的Provider注册文件
 */
class ProviderRegister_module_pay : IProviderRegister {
    override fun register(map: HashMap<String, String>) {
        map["com.brareto.aidraw.common.provider.pay.PayProvider"] = "com.brareto.aidraw.pay.PayProviderImpl"
    }
}
