/*
 * Property delegate that reads an Activity's intent extra keyed by the property name, using the
 * supplied reader.
 */
package com.brareto.architecture.extens

import android.app.Activity
import android.os.Bundle
import kotlin.reflect.KProperty

class ActivityArgProperty<V>(private val argFun: (Bundle, String) -> V?) {
    operator fun getValue(thisRef: Activity, property: KProperty<*>): V? {
        return thisRef.intent?.extras?.let { argFun(it, property.name) }
    }
}
