package com.brareto.aidraw.common.provider.storage

/**
 * 生成结果
 */
data class PicResultBean(
    val taskId: String,
    val describe: String?,
    val style: String?,
    val size: String?,
    val model: String?,
    val channel: String?,
    val status: Int,
    val timeLeft: Long?,
    val picUrl: String?,
    val workId: String?,
    val statusMessage: String?,
    val upscaleJobCount: Int?,
    val selectUpscaleJob: Int?,
    val id: Int = 0
)
