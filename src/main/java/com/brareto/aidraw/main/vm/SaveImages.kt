/*
 * Downloads each URL as a bitmap through Glide and saves it as a PNG, one after another in list
 * order. If one URL fails, a toast is shown and the loop goes on to the next.
 */
package com.brareto.aidraw.main.vm

import com.bumptech.glide.Glide
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.utils.TempFileHelper
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal class SaveImages(
    private val urls: ArrayList<String>?,
    private val activity: BaseActivity<*>
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // Returns null when urls is null and Unit otherwise. The index from forEachIndexed is not
        // used.
        return urls?.forEachIndexed { _, url ->
            try {
                // get() blocks the current thread until the bitmap is ready or the load fails.
                Glide.with(activity).asBitmap().load(url).submit().get().apply {
                    AiDrawBitmapUtils.saveBitmap(
                        activity,
                        this,
                        TempFileHelper.createFileName(System.currentTimeMillis().toString(), ".png")
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception, whether from loading or saving, shows the same not-found message.
                ToastUtils.showLong(ResourceUtils.getString(R.string.main_pic_no_found))
            }
        }
    }
}
