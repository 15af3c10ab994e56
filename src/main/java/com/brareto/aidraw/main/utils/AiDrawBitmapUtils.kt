package com.brareto.aidraw.main.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.brareto.aidraw.main.bean.MultiObject
import com.brareto.aidraw.main.bean.PhotoBean
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object AiDrawBitmapUtils {

    /**
     * 保存图片到系统相册，返回相册中的地址
     */
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /**
     * 本地人脸裁剪：只有一张人脸的图片按对象的宽高裁出人脸，路径写入 imageFacePath，否则留空
     */
    suspend fun cropFacesLocally(context: Context, list: List<PhotoBean>, multi: MultiObject, faceDetector: FaceDetector?) {
        val width = multi.width?.takeIf { it > 0 } ?: 512
        val height = multi.height?.takeIf { it > 0 } ?: 512
        list.forEachIndexed { index, photo ->
            val bitmap = photo.imageUri?.let { uri -> context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } } ?: return@forEachIndexed
            val faces = suspendCoroutine<List<Face>> { cont ->
                faceDetector?.process(InputImage.fromBitmap(bitmap, 0))
                    ?.addOnSuccessListener { cont.resume(it) }
                    ?.addOnFailureListener { cont.resume(emptyList()) } ?: cont.resume(emptyList())
            }
            if (faces.size != 1) return@forEachIndexed
            //以人脸为中心放大 1.6 倍，按目标宽高比取框
            val box = faces[0].boundingBox
            var w = box.width() * 1.6f
            var h = w * height / width
            if (h < box.height() * 1.6f) { h = box.height() * 1.6f; w = h * width / height }
            w = minOf(w, bitmap.width.toFloat()); h = minOf(h, bitmap.height.toFloat())
            val left = (box.exactCenterX() - w / 2).coerceIn(0f, bitmap.width - w).toInt()
            val top = (box.exactCenterY() - h / 2).coerceIn(0f, bitmap.height - h).toInt()
            val face = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            android.graphics.Canvas(face).drawBitmap(bitmap, Rect(left, top, left + w.toInt(), top + h.toInt()), Rect(0, 0, width, height), null)
            val file = File(context.cacheDir, "face_${System.currentTimeMillis()}_$index.png")
            file.outputStream().use { face.compress(Bitmap.CompressFormat.PNG, 100, it) }
            photo.imageFacePath = file.absolutePath
        }
    }

    /**
     * 人脸裁剪（不传检测器时用默认检测器）
     */
    suspend fun cropFaces(context: Context, list: List<PhotoBean>, multi: MultiObject) =
        FaceDetection.getClient(FaceDetectorOptions.Builder().build()).use { cropFacesLocally(context, list, multi, it) }

    /**
     * 按质量压缩图片
     */
    fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        val bytes = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
