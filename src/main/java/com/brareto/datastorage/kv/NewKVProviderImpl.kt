/*
 * Implements KVProvider on MMKV. Each call opens the MMKV instance whose ID is the given name,
 * then reads or writes one typed key. Objects are stored as Gson JSON strings and parsed back with
 * the requested class. MMKV must be initialized through init before any other call.
 */
package com.brareto.datastorage.kv

import android.content.Context
import com.google.gson.Gson
import com.brareto.architecture.base.requireApplication
import com.brareto.provider.center.kv.KVProvider
import com.tencent.mmkv.MMKV

class NewKVProviderImpl : KVProvider {

    override fun init(context: Context) {
        MMKV.initialize(requireApplication())
    }

    /**
     * SP分组名称
     */
    private var groupName = "sysGroup"

    /**
     * 设置 Boolean 的值
     */
    override fun setBooleanValue(key: String, value: Boolean, name: String?): Boolean {
        return MMKV.mmkvWithID(name).encode(key, value)
    }

    /**
     * 设置 Int 的值
     */
    override fun setIntValue(key: String, value: Int, name: String?): Boolean {
        return MMKV.mmkvWithID(name).encode(key, value)
    }

    /**
     * 设置 String 的值
     */
    override fun setStringValue(key: String, value: String?, name: String?): Boolean {
        // A null value is written as an empty string, so the key then exists with an empty value.
        return MMKV.mmkvWithID(name).encode(key, value ?: "")
    }

    /**
     * 获取 Int值
     */
    override fun getIntValue(key: String, default: Int, name: String?): Int {
        return MMKV.mmkvWithID(name).decodeInt(key, default)
    }

    /**
     * 获取 Boolean值
     */
    override fun getBooleanValue(key: String, default: Boolean, name: String?): Boolean {
        return MMKV.mmkvWithID(name).decodeBool(key, default)
    }

    /**
     * 获取 String值
     */
    override fun getStringValue(key: String, default: String?, name: String?): String? {
        return MMKV.mmkvWithID(name).decodeString(key, default)
    }

    /**
     * 保存对象
     */
    override fun <T> setValue(key: String, data: T?, name: String?): Boolean {
        // Gson turns null data into the text "null", which is stored like any other JSON.
        val json = Gson().toJson(data)
        return MMKV.mmkvWithID(name).encode(key, json)
    }

    /**
     * 获取对象
     */
    override fun <T> getValue(key: String, clazz: Class<T>, default: T?, name: String?): T? {
        val ret = MMKV.mmkvWithID(name).decodeString(key, null)
        // A missing or empty entry yields default, and JSON that Gson cannot parse into clazz also
        // falls back to default through the catch.
        if (ret.isNullOrEmpty())
            return default
        return try {
            Gson().fromJson(ret, clazz)
        } catch (e: Exception) {
            default
        }
    }
}
