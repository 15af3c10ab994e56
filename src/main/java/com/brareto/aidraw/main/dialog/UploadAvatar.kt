/*
 * Suspending upload step that first gets a storage token from MainApi, then puts the local picture
 * to Qiniu. It waits for the result through a suspended continuation. If any step fails, it throws
 * RuntimeException("upload error"). On success the completion handler sets the dialog's
 * avatarPath, and the new avatar is then loaded into the dialog's image view.
 */
package com.brareto.aidraw.main.dialog

import com.bumptech.glide.Glide
import com.brareto.aidraw.main.api.MainApi
import com.brareto.aidraw.main.api.qiniuConfiguration
import com.brareto.architecture.network.JsonRequestBody
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class UploadAvatar(
    private val picPath: String,
    private val dialog: SaveModelDialog
) : suspend (MainApi) -> Unit {

    override suspend fun invoke(api: MainApi) {
        // The request asks for one key name, and only the first tokeninfo entry of the reply is
        // used.
        val keyNames = arrayListOf("AiDraw_avatar")
        val jsonUploadRequestBody = JsonRequestBody()
        jsonUploadRequestBody.add("keyname", keyNames)
        val response = api.getUploadToken(jsonUploadRequestBody)

        // A missing domain, key or token stops the upload before it starts by throwing.
        val domain = response.data?.domain ?: throw RuntimeException("upload error")
        val key = response.data?.tokeninfo?.getOrNull(0)?.key ?: throw RuntimeException("upload error")
        val token = response.data?.tokeninfo?.getOrNull(0)?.token ?: throw RuntimeException("upload error")

        // Connects Qiniu's callback to the coroutine; every branch of UploadCompleteHandler
        // resumes exactly once.
        val success = suspendCoroutine<Boolean> { cont ->
            UploadManager(qiniuConfiguration).put(
                picPath, key, token, UploadCompleteHandler(dialog, domain, key, cont),
                UploadOptions(null, "image/png", true, null, NeverCancelledCheck)
            )
        }
        if (!success) {
            throw RuntimeException("upload error")
        }
        // Loads avatarPath, which the completion handler has just set to the uploaded address.
        Glide.with(dialog.activity!!).load(dialog.avatarPath).into(dialog.dialogBinding.ivAvatar)
    }

    private object NeverCancelledCheck : UpCancellationSignal {
        override fun isCancelled(): Boolean {
            return false
        }
    }

    private class UploadCompleteHandler(
        private val dialog: SaveModelDialog,
        private val domain: String,
        private val key: String,
        private val cont: Continuation<Boolean>
    ) : UpCompletionHandler {
        override fun complete(info: String?, result: ResponseInfo, response: JSONObject?) {
            if (result.isOK) {
                try {
                    // The address is domain and key joined with no separator, so domain "d/" and
                    // key "k" give "d/k".
                    dialog.avatarPath = domain + key
                    cont.resume(true)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    cont.resume(false)
                }
            } else {
                cont.resume(false)
            }
        }
    }
}
