package com.brareto.aidraw.main.utils

import com.brareto.utils_standard.util.Utils
import java.io.File

object FileNameUtils {
    /** 缓存目录下的文件路径 */
    fun generateName(name: String, suffix: String): String = File(Utils.getApp().cacheDir, name + suffix).absolutePath
}
