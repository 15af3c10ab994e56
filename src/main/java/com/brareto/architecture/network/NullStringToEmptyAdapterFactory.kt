/*
 * Gives Gson a NullStringAdapter only for String types; returning null for any other type makes
 * Gson fall through to its next factory.
 */
package com.brareto.architecture.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Gson null转化为空字符串的工厂
 *
 */
@Suppress("UNCHECKED_CAST")
class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        return if (type.rawType!! != String::class.java) {
            //不是String类型直接返回空
            null
        } else NullStringAdapter() as TypeAdapter<T>
    }

}
