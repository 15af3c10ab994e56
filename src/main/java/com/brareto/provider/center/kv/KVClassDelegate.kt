/*
 * Backs a nullable property of type V on a KVHost by reading and writing the provider value keyed
 * by the property's name in the host's store.
 */
package com.brareto.provider.center.kv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KVClassDelegate<V>(
  private val clazz: Class<V>,
  private val default: V? = null,
) : ReadWriteProperty<KVHost, V?> {

  override fun getValue(thisRef: KVHost, property: KProperty<*>): V? {
    // Every read calls the provider again; nothing is cached in the delegate.
    return thisRef.provider.getValue(
      property.name,
      clazz,
      default,
      thisRef.storeName
    )
  }

  override fun setValue(
    thisRef: KVHost,
    property: KProperty<*>,
    value: V?,
  ) {
    thisRef.provider.setValue(
      property.name,
      value,
      thisRef.storeName
    )
  }

}
