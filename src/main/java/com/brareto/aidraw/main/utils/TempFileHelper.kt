package com.brareto.aidraw.main.utils

object TempFileHelper {

    /**
     * 文件名：名称 + 后缀
     */
    fun createFileName(name: String, suffix: String): String = name + suffix
}
