package com.brareto.aidraw.main.dialog

import android.app.Activity
import android.os.Bundle
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.api.mainApi
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.picture.PictureCropActivity
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity
import kotlinx.coroutines.CoroutineScope

/** 选择头像：选图、裁剪后上传 */
internal class PickAndUploadAvatar(
    private val dialog: SaveModelDialog
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = dialog.activity as BaseActivity<*>
        Matisse.from(activity).choose(MimeType.ofImage()).showSingleMediaType(true).imageEngine(GlideEngine())
        val picked = activity.toActivityWaitResult(MatisseActivity::class.java)
        if (picked.resultCode != Activity.RESULT_OK || picked.data == null) return
        val crop = activity.toActivityWaitResult(PictureCropActivity::class.java, null, Bundle().apply {
            putString("resourceUri", Matisse.obtainResult(picked.data)[0].toString())
            putString("pictureRatio", "1:1")
            putBoolean("pictureCROPMODEL", false)
            putInt("pictureWIDTH", 512)
            putInt("pictureHEIGHT", 512)
        })
        val picPath = crop.data?.getStringExtra("pictureCropPath")
        if (crop.resultCode != Activity.RESULT_OK || picPath.isNullOrEmpty()) return
        activity.setLoadingDialog(true)
        mainApi(onError = ToastUploadError, onFinally = HideUploadLoading(dialog),
            call = UploadAvatar(picPath, dialog))
    }
}
