/*
 * Submits a drawing task from the preview screen. When the user is logged in, it uploads the
 * chosen local image and then posts a task request built from the current taskInfo and the
 * uploaded image address. A logged-out caller only gets an event on loginRequiredFlow. The upload
 * stores the remote address in imageUrl through UploadCompletionHandler, and the request reads it
 * back, so the upload must finish first. The server result is then emitted on taskResultFlow and a
 * stats event is recorded.
 */
package com.brareto.aidraw.main.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.main.SubmitStyleBean
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.MainApi
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.api.qiniuConfiguration
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.aidraw.main.bean.SubmitSizeBean
import com.brareto.architecture.base.eventOf
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import java.util.Calendar
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class GalleryPreviewViewModel : BaseViewModel() {

    /**
     * Emits true when submitTask is called while logged out; as a shared flow without replay, only
     * collectors active at that moment receive it.
     */
    val loginRequiredFlow = MutableSharedFlow<Boolean>()

    /**
     * Must be set before submitTask, since its fields fill both the request and the stats event;
     * absent values are sent as empty strings or null.
     */
    val taskInfo = MutableLiveData<TaskInfoBean?>()

    /**
     * Holds the remote address of the uploaded image, written by the upload callback as domain
     * plus key; this is not the local path passed to submitTask.
     */
    val imageUrl = MutableLiveData<String?>()

    val taskResultFlow = MutableSharedFlow<ResponseNewSubmitAiTask>()

    fun submitTask(imageUrl: String) {
        if (!AppPrefs.isLoggedIn()) {
            viewModelScope.launch {
                loginRequiredFlow.emit(true)
            }
            return
        }
        // Shows a progress message; the error path posts false on the same live data.
        messageLiveData.value = eventOf(ResourceUtils.getString(R.string.main_submitting))
        mainApi(onError = {
            messageLiveData.value = eventOf(false)
        }) {
            // Runs first because the upload callback sets imageUrl, which is read below as
            // referUrl; a failed Result throws here and ends the block before any task request is
            // sent.
            uploadImageToRemote(imageUrl, this).getOrThrow()

            val size = SubmitSizeBean().apply {
                width = taskInfo.value?.width ?: ""
                height = taskInfo.value?.height ?: ""
            }
            val style = ArrayList<SubmitStyleBean>()
            taskInfo.value?.styleList?.forEachIndexed { _, styleItem ->
                style.add(SubmitStyleBean().apply {
                    this.style = styleItem.style ?: ""
                    this.title = styleItem.title ?: ""
                })
            }

            // Sends 1 for VIP users and 0 otherwise; the same value is reported as Channel in the
            // stats event.
            val channel = if (UserPrefs.isVip()) 1 else 0

            val paramJson = JsonRequestBody().apply {
                this.add("referUrl", this@GalleryPreviewViewModel.imageUrl.value)
                this.add("modelType", taskInfo.value?.modelType)
                this.add("modelId", taskInfo.value?.modelId)
                this.add("size", size)
                this.add("styleList", style)
                this.add("text", taskInfo.value?.text ?: "")
                this.add("referUrl", this@GalleryPreviewViewModel.imageUrl.value)
                this.add("modelType", taskInfo.value?.modelType)
                this.add("channel", channel)
                // Picks a random whole number from 1 to 99989, sent as a string.
                this.add("seed", Random.nextInt(1, 99990).toString())
                this.add("referSimilarity", taskInfo.value?.referSimilarity)
                this.add("taskTarget", 0)
            }
            // A response without data becomes an exception that carries a generic network error
            // text.
            val result = submitAiTask(paramJson).data
                ?: throw NullPointerException(
                    ResourceUtils.getString(
                        com.brareto.aidraw.common.R.string.common_net_data_error
                    )
                )
            taskResultFlow.emit(result)
            val now = Calendar.getInstance()
            // TotalTime is waitTime divided by 60 with the remainder dropped, so 150 gives 2;
            // StartTime is the current hour of day, from 0 to 23.
            LazyProvider(StatsProvider::class.java).value.uploadMapMessage(requireApplication(), "generate_start", hashMapOf<String,Any>(
                "text" to (this@GalleryPreviewViewModel.taskInfo.value?.text ?: ""), "type" to (this@GalleryPreviewViewModel.taskInfo.value?.modelType ?: ""), "Size" to (this@GalleryPreviewViewModel.taskInfo.value?.scale ?: ""), "Channel" to channel, "Model" to (this@GalleryPreviewViewModel.taskInfo.value?.modelName ?: ""), "TotalTime" to ((result.waitTime ?: 0L) / 60).toInt().toString(), "StartTime" to now[Calendar.HOUR_OF_DAY].toString(),
            ))
        }
    }

    /**
     * Requests upload tokens, then uploads the local file once for each token entry and waits on
     * each upload callback in turn. A missing domain, key or token throws, while a missing token
     * list returns success without uploading anything.
     */
    suspend fun uploadImageToRemote(
        imageUrl: String?,
        main: MainApi
    ): Result<String> {
        val keyList = arrayListOf<String>()
        // An empty or null path requests tokens with an empty key list.
        if (!TextUtils.isEmpty(imageUrl)) {
            keyList.add("AiDraw_img")
        }
        val responseUpToken = main.getUploadToken(JsonRequestBody().apply {
            add("keyname", keyList)
        }).data

        val domain = responseUpToken?.domain ?: throw RuntimeException("doMain is null")
        val tokenInfo = responseUpToken.tokeninfo ?: return Result.success("success")

        // Entries run in order; the first failed upload returns failure and skips the remaining
        // entries.
        tokenInfo.forEachIndexed { _, info ->
            val key = info.key ?: throw RuntimeException("tokeninfo.key is null")
            val token = info.token ?: throw RuntimeException("tokeninfo.token is null")
            // Suspends until the upload callback reports the result
            val uploadSuccess = suspendCoroutine<Boolean> {
                    // The completion handler resumes this coroutine with the upload outcome and
                    // stores the remote address on success.
                    UploadManager(qiniuConfiguration).put(imageUrl, key, token, UploadCompletionHandler(this, domain, key, it), UploadOptions(
                        null,
                        "image/png",
                        true,
                        null,
                        NonCancellable
                    ))
            }
            if (!uploadSuccess) {
                return Result.failure(IllegalArgumentException(ResourceUtils.getString(R.string.main_upload_failed)))
            }
        }
        return Result.success("success")
    }

}
