// Stands in for BigImageViewPager's ImagePreview (not served): opens ImagePreviewActivity on the
// given images at the given index.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.ImagePreviewActivity
import java.lang.ref.WeakReference

class ImagePreview private constructor() {
    private var context: WeakReference<Context>? = null
    private var index = 0
    private var imageInfoList: List<ImageInfo> = emptyList()

    fun setContext(context: Context): ImagePreview = apply { this.context = WeakReference(context) }

    fun setIndex(index: Int): ImagePreview = apply { this.index = index }

    fun setImageInfoList(imageInfoList: List<ImageInfo>): ImagePreview = apply { this.imageInfoList = imageInfoList }

    fun start() {
        val context = context?.get() ?: return
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(ImagePreviewActivity.EXTRA_URLS, ArrayList(imageInfoList.map { it.originUrl ?: "" }))
            .putExtra(ImagePreviewActivity.EXTRA_INDEX, index)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        val instance: ImagePreview by lazy { ImagePreview() }
    }
}
