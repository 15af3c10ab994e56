/*
 * Declares typed and generic get and set operations on a key-value store, where each call takes a
 * key and a nullable store name, and every read takes a default.
 */
package com.brareto.provider.center.kv

import com.brareto.architecture.provider.ModuleInitializer

interface KVProvider : ModuleInitializer {

  fun setStringValue(key: String, value: String?, name: String?): Boolean

  fun setIntValue(key: String, value: Int, name: String?): Boolean

  fun getBooleanValue(key: String, default: Boolean, name: String?): Boolean

  fun getIntValue(key: String, default: Int, name: String?): Int

  /**
   * Passed as the decode function by kvString, matching its parameter order.
   */
  fun getStringValue(key: String, default: String?, name: String?): String?

  fun <T> getValue(key: String, clazz: Class<T>, default: T?, name: String?): T?

  fun <T> setValue(key: String, data: T?, name: String?): Boolean

  /**
   * Setters return Boolean; kvBoolean passes this one as its encode function.
   */
  fun setBooleanValue(key: String, value: Boolean, name: String?): Boolean

  /**
   * Empty companion object, which allows extension functions on KVProvider.Companion.
   */
  companion object

}
