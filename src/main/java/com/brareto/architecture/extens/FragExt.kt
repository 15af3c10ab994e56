/*
 * Factories of FragmentArgProperty delegates, one per Bundle value type, keyed by the property
 * name.
 */
package com.brareto.architecture.extens

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * A missing primitive key reads as 0 or false; null comes only when the arguments Bundle is
 * absent.
 */
fun Fragment.intArg() = FragmentArgProperty { arg, key -> arg.getInt(key) }
fun Fragment.longArg() = FragmentArgProperty { arg, key -> arg.getLong(key) }
fun Fragment.boolArg() = FragmentArgProperty { arg, key -> arg.getBoolean(key) }
fun Fragment.stringArg() = FragmentArgProperty { arg, key -> arg.getString(key) }
fun Fragment.floatArg() = FragmentArgProperty { arg, key -> arg.getFloat(key) }
fun <T : Parcelable> Fragment.parcelableArg() = FragmentArgProperty { arg, key -> arg.getParcelable<T?>(key) }
