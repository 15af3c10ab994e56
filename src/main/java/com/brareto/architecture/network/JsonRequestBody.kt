/*
 * Builds a JSON object request body step by step: add turns each value into a Gson tree and stores
 * it under a key in the root object, and contentLength, writeTo and toString all serialize that
 * same root.
 */
package com.brareto.architecture.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink

class JsonRequestBody : RequestBody() {
    private val gson = Gson()
    private var jsonElement: JsonElement = JsonObject()

    /**
     * Returns this body so calls can chain; a null value is stored as a JSON null by Gson.
     */
    fun add(key: String?, value: Any?): JsonRequestBody = also {
        it.add(key, gson.toJsonTree(value))
    }

    override fun contentLength(): Long {
        return jsonElement.toString().toByteArray().size.toLong()
    }

    override fun contentType(): MediaType? {
        return "application/json;charset=utf-8".toMediaType()
    }

    override fun toString(): String {
        return jsonElement.toString()
    }

    /**
     * Writes the same bytes that contentLength counted, so the declared length matches the body
     * sent.
     */
    override fun writeTo(sink: BufferedSink) {
        sink.write(jsonElement.toString().toByteArray())
    }

    private fun add(key: String?, jsonPrimitive: JsonElement) {
        if (jsonElement.isJsonObject()) {
            jsonElement.asJsonObject.add(key, jsonPrimitive)
        } else throw IllegalArgumentException("不允许在Array里添加键值对")
    }
}
