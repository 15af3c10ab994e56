/*
 * Holds one history record, with its nested generation parameters, as Serializable objects. All
 * properties are read-only with defaults, so values other than the defaults must be set outside
 * normal construction.
 */
package com.brareto.aidraw.main.bean

import java.io.Serializable

class HistoryInfo : Serializable {
    val channelName = ""
    val createTime: Long? = 0L
    val modelName = ""
    val param : Param? = null
    val resultUrls = arrayListOf<String>()
    val status: Int? = 0
    val token = ""
    val workId = ""
    class Param : Serializable {
        val W = ""
        val H = ""
        val hd = ""
        val prompt = ""
        val seed = 0
    }
}
