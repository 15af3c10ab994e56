package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.api.qiniuConfiguration
import com.brareto.aidraw.main.bean.MultiTrainImages
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.aidraw.main.bean.Types
import com.brareto.architecture.network.JsonRequestBody
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.UriUtils
import com.qiniu.android.storage.UploadManager
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class UploadViewModel : BaseViewModel() {
    val uploadText = MutableLiveData<String>()
    val picError = MutableLiveData<String>()
    val retryDialog = MutableLiveData<String>()
    val taskResult = MutableLiveData<ResponseNewSubmitAiTask>()
    val photoGroups = mutableListOf<ArrayList<PhotoBean>>()
    val genderState = MutableLiveData<Types?>()

    //逐张上传照片（七牛），全部成功后提交训练任务
    fun submitTask() {
        mainApi(showToast = false, onError = { retryDialog.value = message ?: "" }) {
            val photos = photoGroups.flatten().filter { it.remoteImageUrl.isEmpty() }
            val files = photos.map { photo ->
                File(photo.imageFacePath).takeIf { it.exists() } ?: runCatching { UriUtils.toFile(photo.imageUri) }.getOrNull()
            }
            if (files.any { it == null || !it.exists() }) {
                picError.value = ResourceUtils.getString(R.string.main_pic_no_found)
                return@mainApi
            }
            if (photos.isNotEmpty()) {
                val upToken = getUploadToken(JsonRequestBody().apply { add("keyname", photos.map { "AiDraw_train" }) }).data
                val domain = upToken?.domain ?: throw RuntimeException("domain is null")
                photos.forEachIndexed { index, photo ->
                    uploadText.value = "${index + 1}/${photos.size}"
                    val info = upToken.tokeninfo?.getOrNull(index) ?: throw RuntimeException("tokeninfo is null")
                    val ok = suspendCoroutine<Boolean> { cont ->
                        UploadManager(qiniuConfiguration).put(files[index], info.key, info.token, { _, res, _ -> cont.resume(res.isOK) }, null)
                    }
                    if (!ok) throw RuntimeException(ResourceUtils.getString(R.string.main_upload_failed))
                    photo.remoteImageUrl = domain + info.key
                }
            }
            val types = genderState.value
            submitTrainTask(JsonRequestBody().apply {
                add("type", types?.type)
                add("name", types?.name)
                add("trainImages", photoGroups.filter { it.isNotEmpty() }.mapIndexed { index, group ->
                    MultiTrainImages(index, ArrayList(group.map { it.remoteImageUrl }))
                })
            }).data?.let { taskResult.value = it }
        }
    }
}
