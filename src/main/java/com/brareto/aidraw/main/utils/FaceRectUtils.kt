package com.brareto.aidraw.main.utils

import android.graphics.Rect

object FaceRectUtils {
    /** 人脸框按图片的缩放比例一起缩放 */
    fun scaleRect(rect: Rect, scale: Float): Rect = Rect(
        (rect.left * scale).toInt(), (rect.top * scale).toInt(), (rect.right * scale).toInt(), (rect.bottom * scale).toInt()
    )
}
