/*
 * Hands out folders under the app's external cache directory, creating them on each call, and
 * builds file paths inside the MoShow folder.
 */
package com.brareto.aidraw.main.utils

import com.brareto.utils_standard.util.FileUtils
import com.brareto.utils_standard.util.Utils
import java.io.File

object FileManager {

    private fun getExternalCacheModuleDir(): File {
        val externalPicDir = Utils.getApp().externalCacheDir
        val sampleDir = File(externalPicDir, "MoShow")
        FileUtils.createOrExistsDir(sampleDir)
        return sampleDir
    }

    fun getExternalImageModuleDir(): File {
        val externalPicDir = Utils.getApp().externalCacheDir
        val sampleDir = File(externalPicDir, "image")
        FileUtils.createOrExistsDir(sampleDir)
        return sampleDir
    }

    /**
     * Any file already at the path is deleted first, so the caller writes to a fresh file;
     * fileName a with suffix .jpg gives <cache>/MoShow/a.jpg.
     */
    fun getExternalCacheFilePath(fileName: String, suffix: String): String {
        val path = getExternalCacheModuleDir().absolutePath + "/" + fileName + suffix
        val file = File(path)
        if (file.exists()) {
            file.delete()
        }
        return path
    }

    /**
     * 删除外部缓存目录下的MoShow目录
     */
    fun clearCache() {
        // Only MoShow is removed and the image folder stays; the next call to a MoShow method
        // recreates the folder.
        getExternalCacheModuleDir().deleteRecursively()//清除外部目录缓存
    }
}
