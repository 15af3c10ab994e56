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
    override fun setBooleanValue(key: String, boolean: Boolean, s: String?): Boolean {
        return MMKV.mmkvWithID(s).encode(key, boolean)
    }

    /**
     * 设置 Int 的值
     */
    override fun setIntValue(key: String, int: Int, s: String?): Boolean {
        return MMKV.mmkvWithID(s).encode(key, int)
    }

    /**
     * 设置 String 的值
     */
    override fun setStringValue(key: String, st: String?, s: String?): Boolean {
        return MMKV.mmkvWithID(s).encode(key, st ?: "")
    }

    /**
     * 获取 Int值
     */
    override fun getIntValue(key: String, default: Int, s: String?): Int {
        return MMKV.mmkvWithID(s).decodeInt(key, default)
    }

    /**
     * 获取 Boolean值
     */
    override fun getBooleanValue(key: String, default: Boolean, s: String?): Boolean {
        return MMKV.mmkvWithID(s).decodeBool(key, default)
    }

    /**
     * 获取 String值
     */
    override fun getStringValue(key: String, default: String?, s: String?): String? {
        return MMKV.mmkvWithID(s).decodeString(key, default)
    }

    /**
     * 保存对象
     */
    override fun <T> setValue(key: String, t: T?, s: String?): Boolean {
        val json = Gson().toJson(t)
        return MMKV.mmkvWithID(s).encode(key, json)
    }

    /**
     * 获取对象
     */
    override fun <T> getValue(key: String, clz: Class<T>, default: T?, s: String?): T? {
        val ret = MMKV.mmkvWithID(s).decodeString(key, null)
        if (ret.isNullOrEmpty())
            return default
        return try {
            Gson().fromJson(ret, clz)
        } catch (e: Exception) {
            default
        }
    }
}
