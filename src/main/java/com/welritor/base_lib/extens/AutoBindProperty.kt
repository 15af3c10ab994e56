package com.welritor.base_lib.extens

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that calls [onDetach] for the old value and [onAttach] for the new one
 * whenever a different value is assigned.
 */
class AutoBindProperty<in T, V>(
    private val onAttach: ((T, V) -> Unit)? = null,
    private val onDetach: ((T, V) -> Unit)? = null
) : ReadWriteProperty<T, V?> {

    var value: V? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V? {
        return value
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V?) {
        // Compared with equals, so an equal but distinct instance triggers neither callback.
        if (this.value == value) return
        this.value?.also {
            onDetach?.invoke(thisRef, it)
        }
        // Set between the callbacks: onDetach still reads the old value, onAttach the new one.
        this.value = value
        value?.also {
            onAttach?.invoke(thisRef, it)
        }
    }
}
