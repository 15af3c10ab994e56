/*
 * Turns a picked image into a cropped one for the home screen. It runs as a suspending function
 * with a coroutine scope. It bundles the first Uri that Matisse put in the pick Intent with the
 * preview activity's scale ratio and a fixed 1080 by 1080 size, then suspends until
 * PictureCropActivity returns. On RESULT_OK with a crop path, the path goes into the activity's
 * bean, MainActivity opens with that bean and the preview closes. A missing path only shows a
 * short error toast, and any other result code does nothing.
 */
package com.brareto.aidraw.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.picture.PictureCropActivity
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.zhihu.matisse.Matisse
import kotlinx.coroutines.CoroutineScope

/**
 * 裁剪选中的图片，成功后带着裁剪结果回到首页
 */
class CropPickedPicture(
    private val data: Intent,
    private val activity: GalleryPreviewActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resourceBeans = Matisse.obtainResult(data)
        // Only the first picked item is used; an empty list throws here before the crop screen
        // opens.
        val resourceUri = resourceBeans[0]
        Bundle().apply {
            putString("resourceUri", resourceUri.toString())
            putString("pictureRatio", activity.getScaleRatio())
            putBoolean("pictureCROPMODEL", false)
            putInt("pictureWIDTH", 1080)
            putInt("pictureHEIGHT", 1080)
        }.also {
            activity.toActivityWaitResult(
                PictureCropActivity::class.java,
                null,
                it
            ).also { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val pictureCropPath =
                        result.data?.getStringExtra("pictureCropPath")
                    if (pictureCropPath != null) {
                        activity.bean?.let { bean ->
                            bean.referUrl = pictureCropPath
                            Intent(activity, MainActivity::class.java).apply {
                                putExtra("data", bean)
                            }.also { go ->
                                activity.startActivity(go)
                            }
                        }
                        // The preview closes even when bean is null, in which case MainActivity is
                        // never started.
                        activity.finish()
                    } else {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
                    }
                }
            }
        }
    }
}
