package com.brareto.architecture.extens

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

/**
 * 读取 Boolean 类型 Intent 参数的委托属性。
 */
fun Activity.boolArg(): ActivityArgProperty<Boolean> =
    ActivityArgProperty(Bundle::getBoolean)

/**
 * 读取 Int 类型 Intent 参数的委托属性。
 */
fun Activity.intArg(): ActivityArgProperty<Int> =
    ActivityArgProperty(Bundle::getInt)

/**
 * 读取 Parcelable 类型 Intent 参数的委托属性。
 */
fun <T : Parcelable> Activity.parcelableArg(): ActivityArgProperty<T> =
    ActivityArgProperty(Bundle::getParcelable)

/**
 * 读取 ParcelableArrayList 类型 Intent 参数的委托属性。
 */
fun <T : Parcelable> Activity.parcelableArrayListArg(): ActivityArgProperty<ArrayList<T>> =
    ActivityArgProperty(Bundle::getParcelableArrayList)

/**
 * 读取 String 类型 Intent 参数的委托属性。
 */
fun Activity.stringArg(): ActivityArgProperty<String> =
    ActivityArgProperty(Bundle::getString)

/**
 * 读取 StringArrayList 类型 Intent 参数的委托属性。
 */
fun Activity.stringArrayListArg(): ActivityArgProperty<ArrayList<String>> =
    ActivityArgProperty(Bundle::getStringArrayList)

/**
 * 读取任意类型 Intent 参数的委托属性。
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Activity.intentExtra(): ActivityArgProperty<T> =
    ActivityArgProperty { bundle, key -> bundle.get(key) as? T }
