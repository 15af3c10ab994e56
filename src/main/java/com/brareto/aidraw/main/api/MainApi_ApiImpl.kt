package com.brareto.aidraw.main.api

import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.network.doLeakRequest
import com.brareto.architecture.network.suspendRequestNetApi
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

private val mMainApi: MainApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RetrofitManager.createService(MainApi::class.java, Any::class.java)
}

fun mainApi(
    context: CoroutineContext = Dispatchers.Main,
    showToast: Boolean = true,
    onError: Throwable.() -> Unit = {},
    onFinally: () -> Unit = {},
    call: suspend MainApi.() -> Unit
): Job = doLeakRequest(
    context,
    RetrofitManager.getConfig(Any::class.java),
    showToast,
    onError,
    onFinally
) {
    mMainApi.call()
}

suspend fun <T> net(
    showToast: Boolean = true,
    call: suspend MainApi.() -> T
): Result<T> = suspendRequestNetApi(
    RetrofitManager.getConfig(Any::class.java),
    showToast
) {
    mMainApi.call()
}

/** 组装作图参数并提交 */
suspend fun MainApi.submitAiTask(
    detailViewModel: com.brareto.aidraw.main.vm.MakeDetailViewModel,
    prompt: String,
    artStyle: com.brareto.aidraw.main.bean.ArtTypeBean,
    currentModel: com.brareto.aidraw.main.bean.NewModelBean,
    model: com.brareto.aidraw.main.bean.Models?,
    size: com.brareto.aidraw.main.bean.SizeBean,
    totalTimes: Int,
    isVip: Boolean
): com.brareto.aidraw.common.bean.BaseBean<com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask> =
    submitAiTask(com.brareto.architecture.network.JsonRequestBody().apply {
        add("text", prompt)
        add("modelType", currentModel.cmdName)
        add("modelId", model?.id?.toString() ?: detailViewModel.selectedGoods.value?.id)
        add("size", com.brareto.aidraw.main.bean.SubmitSizeBean().apply { width = size.W ?: ""; height = size.H ?: "" })
        add("styleList", if (artStyle.title.isNullOrEmpty()) arrayListOf() else arrayListOf(
            com.brareto.aidraw.common.provider.main.SubmitStyleBean().apply { style = artStyle.params ?: ""; title = artStyle.title ?: "" }))
        add("referUrl", detailViewModel.referenceImages.getOrNull(0)?.let { it.remoteImageUrlData.value?.ifEmpty { null } ?: uploadImage(it.referUrlData.value) } ?: "")
        add("maskUrl", uploadImage(detailViewModel.magicSmear.value?.realMaskData?.value) ?: "")
        add("referSimilarity", (detailViewModel.similarity.value ?: 0) / 10.0)
        add("channel", if (isVip) 1 else 0)
        add("totalTimes", totalTimes)
    })

/** 本地图片先上传七牛（同画廊做同款的 uploadImageToRemote），返回远程地址 domain + key */
private suspend fun MainApi.uploadImage(path: String?): String? = if (path.isNullOrEmpty()) null else
    com.brareto.aidraw.main.vm.GalleryPreviewViewModel().run { uploadImageToRemote(path, this@uploadImage).getOrThrow(); imageUrl.value }
