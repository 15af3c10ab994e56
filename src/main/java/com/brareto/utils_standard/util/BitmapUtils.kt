package com.brareto.utils_standard.util

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object BitmapUtils {
    /** 按采样率解码，使结果不超过 maxWidth x maxHeight */
    @JvmStatic
    fun decodeSampledFile(path: String, maxWidth: Int, maxHeight: Int): Bitmap? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        var sample = 1
        while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeFile(path, options)
    }

    @JvmStatic
    fun decodeFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    /** 读取 EXIF 旋转角度 */
    @JvmStatic
    fun readPictureDegree(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    @JvmStatic
    fun rotateBitmap(src: Bitmap, degree: Int, px: Float, py: Float, recycle: Boolean): Bitmap? = try {
        val matrix = Matrix().apply { setRotate(degree.toFloat(), px, py) }
        val result = Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
        if (recycle && result != src) src.recycle()
        result
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, path: String, format: Bitmap.CompressFormat, quality: Int): Boolean = try {
        val file = File(path)
        FileUtils.createOrExistsDir(file.parentFile)
        FileOutputStream(file).use { bitmap.compress(format, quality, it) }
    } catch (e: Exception) {
        false
    }

    fun scale(src: Bitmap, newWidth: Int, newHeight: Int): Bitmap? =
        Bitmap.createScaledBitmap(src, newWidth, newHeight, true)
}

object FileUtils {
    /** file:// 或 content:// 转为文件路径 */
    @JvmStatic
    fun getPathFromUri(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            val index = it.getColumnIndex(MediaStore.MediaColumns.DATA)
            if (index >= 0 && it.moveToFirst()) it.getString(index)?.let { path -> return path }
        }
        return UriUtils.toFile(uri).absolutePath
    }

    @JvmStatic
    fun createDir(path: String) {
        File(path).mkdirs()
    }

    fun createOrExistsDir(dir: File?): Boolean =
        dir != null && if (dir.exists()) dir.isDirectory else dir.mkdirs()
}

object UriUtils {
    /** Uri 转文件，content:// 复制到缓存目录 */
    @JvmStatic
    fun toFile(uri: Uri?): File {
        requireNotNull(uri) { "uri is null" }
        if (ContentResolver.SCHEME_FILE == uri.scheme || uri.scheme == null) return File(uri.path!!)
        val file = File(Utils.getApp().cacheDir, "uri_${System.currentTimeMillis()}_${uri.lastPathSegment?.substringAfterLast('/') ?: "file"}")
        Utils.getApp().contentResolver.openInputStream(uri).use { input ->
            requireNotNull(input) { "can not open $uri" }
            FileOutputStream(file).use { input.copyTo(it) }
        }
        return file
    }
}
