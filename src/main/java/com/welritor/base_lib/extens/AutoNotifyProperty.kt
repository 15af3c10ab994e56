/*
 * Stores a property value, logs each accepted assignment and passes the owner, property name and
 * new value to an optional callback; reads return the stored value unchanged.
 */
package com.welritor.base_lib.extens

import com.blankj.utilcode.util.LogUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Delegate that logs each change and reports it through [onNotify]; equal values are
 * skipped unless [canNotifySameValue] is set.
 */
class AutoNotifyProperty<T: Any, V>(
    private var value: V?,
    private val canNotifySameValue: Boolean = false,
    private val onNotify: ((@ParameterName(name = "thisRef") T, @ParameterName(name = "propertyName") String, @ParameterName(name = "newValue") V?) -> Unit)? = null
) : ReadWriteProperty<T, V?> {

    override fun getValue(thisRef: T, property: KProperty<*>): V? {
        return value
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V?) {
        // With the default false, an assignment equal by == to the current value returns before
        // logging, storing or notifying.
        if (!canNotifySameValue) {
            if (this.value == value) return
        }
        LogUtils.w("AutoBindProperty", "[${property.name}] changed , oldValue = ${this.value} , newValue = $value")
        // Stored before the callback runs, so reading the property inside onNotify already yields
        // the new value.
        this.value = value
        onNotify?.invoke(thisRef, property.name, value)
    }
}
