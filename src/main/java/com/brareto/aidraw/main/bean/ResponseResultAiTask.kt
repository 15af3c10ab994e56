/*
 * Carries the result of polling an AI task and makes it Parcelable: the result URLs, message, work
 * ID, wait time, status and upscale job counters. Strings and the URL list are written directly.
 * Each nullable number is preceded by an Int presence flag, 0 for null and 1 for a value. The
 * Parcel constructor reads back the same sequence, so the field order and the flag layout must
 * match writeToParcel exactly.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ResponseResultAiTask(
    /**
     * 任务执行完成后的资源列表
     */
    var resultUrls: ArrayList<String>? = arrayListOf(),
    /**
     * 图像处理过程说明。含排队等提示文案
     */
    var message: String? = "",
    /**
     * 工作ID
     */
    var workId: String? = "",
    /**
     * 等待时间
     */
    var waitTime: Long? = 0,
    /**
     * 处理状态：0-排队中、1-已完成、2-处理中，-1 处理失败
     */
    var status: Int? = 0,

    /**
     * 任务执行次数
     */
    var upscaleJobCount: Int? = 0,

    /**
     * 当前执行的任务
     */
    var selectUpscaleJob: Int? = 0

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written so that createStringArrayList on the reading side returns null
        // again.
        parcel.writeStringList(resultUrls)
        parcel.writeString(message)
        parcel.writeString(workId)

        if (waitTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waitTime!!)
        }

        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }

        if (upscaleJobCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(upscaleJobCount!!)
        }

        if (selectUpscaleJob == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectUpscaleJob!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResponseResultAiTask> {
        override fun createFromParcel(parcel: Parcel): ResponseResultAiTask {
            return ResponseResultAiTask(parcel)
        }

        override fun newArray(size: Int): Array<ResponseResultAiTask?> {
            return arrayOfNulls(size)
        }
    }


}
