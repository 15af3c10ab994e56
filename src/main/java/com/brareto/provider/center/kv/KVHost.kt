/*
 * Gives a property holder a store name and locates the KVProvider implementation through
 * ProviderManager.
 */
package com.brareto.provider.center.kv

import com.brareto.architecture.provider.ProviderManager

interface KVHost {

  val storeName: String

  /**
   * Looked up on every access; throws NullPointerException when no implementation is registered.
   */
  val provider: KVProvider
    get() = ProviderManager.getByClass(KVProvider::class.java)
      ?: throw NullPointerException(
        "not found provider impl : " +
          KVProvider::class.java.simpleName
          + " , please check @Provider"
      )
}
