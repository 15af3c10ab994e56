/*
 * Property delegate that reads a Fragment's arguments Bundle under the property name, and returns
 * null when the arguments are absent.
 */
package com.brareto.architecture.extens

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentArgProperty<V>(private val argFun: (Bundle, String) -> V?) {
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): V? {
        return thisRef.arguments?.let { argFun(it, property.name) }
    }
}
