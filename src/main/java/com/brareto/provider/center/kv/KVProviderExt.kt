/*
 * Factories that wire the Boolean and String provider accessors into property delegates for KVHost
 * properties.
 */
package com.brareto.provider.center.kv

fun KVHost.kvBoolean(default: Boolean): KVFunctionDelegate<Boolean> {
  return KVFunctionDelegate<Boolean>(
    KVProvider::getBooleanValue,
    KVProvider::setBooleanValue,
    default
  )
}

/**
 * The type parameter String? keeps the property nullable.
 */
fun KVHost.kvString(default: String?): KVCodecDelegate<String?> {
  return KVCodecDelegate<String?>(
    KVProvider::getStringValue,
    KVProvider::setStringValue,
    default
  )
}
