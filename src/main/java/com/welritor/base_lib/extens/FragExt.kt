/*
 * Supplies one factory per Bundle value type, each returning a FragmentArgumentsNullableProperty
 * built from a lambda that reads a value by key with the matching Bundle getter. The key arrives
 * as `it`, and the getter runs on the lambda's receiver. No factory writes a value, so it must be
 * stored under the same key before it is read.
 */
package com.welritor.base_lib.extens

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Bundle.getInt returns 0 for a missing key instead of null, so an absent argument reads as 0. The
 * bool, byte, long, char and float factories behave the same way, yielding false, 0, 0L, the zero
 * char and 0f.
 */
fun Fragment.intArg() = FragmentArgumentsNullableProperty<Int> { getInt(it) }
fun Fragment.intArrayArg() = FragmentArgumentsNullableProperty<IntArray> { getIntArray(it) }
fun Fragment.intArrayListArg() =
    FragmentArgumentsNullableProperty<ArrayList<Int>> { getIntegerArrayList(it) }

fun Fragment.boolArg() = FragmentArgumentsNullableProperty<Boolean> { getBoolean(it) }
fun Fragment.boolArrayArg() = FragmentArgumentsNullableProperty<BooleanArray> { getBooleanArray(it) }
/**
 * Object getters such as getString return null for a missing key, and the nullable type parameter
 * allows that.
 */
fun Fragment.stringArg() = FragmentArgumentsNullableProperty<String?> { getString(it) }
fun Fragment.stringArrayArg() =
    FragmentArgumentsNullableProperty<Array<String>?> { getStringArray(it) }

fun Fragment.stringArrayListArg() =
    FragmentArgumentsNullableProperty<ArrayList<String>?> { getStringArrayList(it) }

fun Fragment.byteArg() = FragmentArgumentsNullableProperty<Byte?> { getByte(it) }
fun Fragment.byteArrayArg() = FragmentArgumentsNullableProperty<ByteArray> { getByteArray(it) }
fun Fragment.longArg() = FragmentArgumentsNullableProperty<Long?> { getLong(it) }
fun Fragment.longArrayArg() = FragmentArgumentsNullableProperty<LongArray?> { getLongArray(it) }
fun Fragment.bundleArg() = FragmentArgumentsNullableProperty<Bundle> { getBundle(it) }

fun Fragment.charArg() = FragmentArgumentsNullableProperty<Char> { getChar(it) }
fun Fragment.charArrayArg() = FragmentArgumentsNullableProperty<CharArray> { getCharArray(it) }
fun Fragment.floatArg() = FragmentArgumentsNullableProperty<Float?> { getFloat(it) }
fun Fragment.floatArrayArg() = FragmentArgumentsNullableProperty<FloatArray> { getFloatArray(it) }


fun Fragment.charSequenceArg() =
    FragmentArgumentsNullableProperty<CharSequence> { getCharSequence(it) }

fun Fragment.charSequenceArrayArg() =
    FragmentArgumentsNullableProperty<Array<CharSequence>> { getCharSequenceArray(it) }

fun Fragment.charSequenceArrayListArg() =
    FragmentArgumentsNullableProperty<ArrayList<CharSequence>> { getCharSequenceArrayList(it) }

fun Fragment.serializableArg() =
    FragmentArgumentsNullableProperty<Serializable?> { getSerializable(it) }


/**
 * T is inferred from the declared property type and handed to the generic getParcelable, so
 * callers name the concrete Parcelable class there.
 */
fun <T : Parcelable> Fragment.parcelableArg() =
    FragmentArgumentsNullableProperty<T> { getParcelable(it) }

fun Fragment.parcelableArrayArg() =
    FragmentArgumentsNullableProperty<Array<Parcelable>> { getParcelableArray(it) }

/**
 * As with parcelableArg, the list element type comes from the declared property type.
 */
fun <T : Parcelable> Fragment.parcelableArrayListArg() =
    FragmentArgumentsNullableProperty<java.util.ArrayList<T>> { getParcelableArrayList(it) }
