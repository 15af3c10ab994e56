package com.brareto.aidraw.storage.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pic_result_entity")
data class PicResultRoomEntity(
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
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
)
