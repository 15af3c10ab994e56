package com.brareto.aidraw.main.vm

import com.qiniu.android.http.c
import d.d.a.c.n
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

internal class UploadCompletionHandler(
    private val model: GalleryPreviewViewModel,
    private val domain: String,
    private val key: String,
    private val continuation: Continuation<Boolean>
) : n {
    override fun a(key: String?, info: c, response: JSONObject?) {
        if (info.m()) {
            try {
                model.imageUrl.value = domain + this.key
                continuation.resume(true)
            } catch (e: JSONException) {
                e.printStackTrace()
                continuation.resume(false)
            }
        } else {
            continuation.resume(false)
        }
    }
}
