package com.brareto.aidraw.main.utils

import android.graphics.Bitmap
import com.brareto.utils_standard.util.BitmapUtils

object ImageUtils {
    /** 按最长边采样解码 */
    fun decodeSampled(path: String, maxSize: Int): Bitmap = BitmapUtils.decodeSampledFile(path, maxSize, maxSize)!!

    fun scale(src: Bitmap, scale: Float): Bitmap =
        Bitmap.createScaledBitmap(src, (src.width * scale).toInt().coerceAtLeast(1), (src.height * scale).toInt().coerceAtLeast(1), true)

    fun saveBitmap(bitmap: Bitmap, path: String): Boolean = BitmapUtils.saveBitmap(bitmap, path, Bitmap.CompressFormat.PNG, 100)
}
