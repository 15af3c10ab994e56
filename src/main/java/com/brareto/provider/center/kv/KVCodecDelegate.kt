/*
 * Backs a KVHost property with caller-supplied read and write functions, each given the provider,
 * the property name as key, a value and the host's store name.
 */
package com.brareto.provider.center.kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KVCodecDelegate<V>(
  private val decodeFunction: (KVProvider, String, V, String) -> V,
  private val encodeFunction: (KVProvider, String, V, String) -> Boolean,
  private val default: V,
) : ReadWriteProperty<KVHost, V> {
  /**
   * Each read calls decodeFunction anew; the stored default is passed every time.
   */
  override fun getValue(thisRef: KVHost, property: KProperty<*>): V {
    return decodeFunction.invoke(
      thisRef.provider,
      property.name,
      default,
      thisRef.storeName
    )
  }

  override fun setValue(thisRef: KVHost, property: KProperty<*>, value: V) {
    // The Boolean result of the write function is not returned to the property setter.
    encodeFunction.invoke(
      thisRef.provider,
      property.name,
      value,
      thisRef.storeName
    )
  }
}
