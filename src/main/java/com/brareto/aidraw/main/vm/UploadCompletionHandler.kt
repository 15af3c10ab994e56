/*
 * Bridges the upload callback back to a suspended coroutine. On a successful response it stores
 * domain plus key into the view model's imageUrl and resumes with true; any other outcome resumes
 * with false.
 */
package com.brareto.aidraw.main.vm

import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONException
import org.json.JSONObject

internal class UploadCompletionHandler(
    private val model: GalleryPreviewViewModel,
    private val domain: String,
    private val key: String,
    private val continuation: Continuation<Boolean>
) : UpCompletionHandler {
    override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        if (info.isOK) {
            try {
                // Uses the key given at construction, not the key argument passed to the callback.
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
