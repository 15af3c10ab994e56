/*
 * Holds one task's id, mode type, model name, model image and status, and moves them through an
 * Android Parcel. writeToParcel writes each nullable number behind an int flag (0 for null, 1 for
 * present). Creator.createFromParcel reads the fields back in the same order, so the two methods
 * must change together. CREATOR is the static factory Android uses when unparcelling.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcel
import android.os.Parcelable

// 任务模型类
data class TaskModel(
    var id: Long? = 0L,              // 任务ID
    var modeType: Int? = 0,
    var modelName: String? = "",      // 模特名
    var modelImage: String? = "",     // 模特图片
    var status: Int? = STATUS_LOADING // 任务状态
) : Parcelable {
    /**
     * Example: id = 5 writes 1 then 5L, while id = null writes only 0, so the reader skips
     * readLong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id!!)
            }
            if (modeType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(modeType!!)
            }
            writeString(modelName)
            writeString(modelImage)
            if (status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(status!!)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    class Creator:Parcelable.Creator<TaskModel>{
        /**
         * The forced unwrap throws on a null source. Reads must mirror the write order exactly, or
         * every later field is misread.
         */
        override fun createFromParcel(source: Parcel?): TaskModel {
            return TaskModel(
                if (source!!.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        private const val STATUS_LOADING = 2

        // 添加一个静态的CREATOR工厂对象，用于从Parcel中创建类的实例
        @JvmField
        val CREATOR: Parcelable.Creator<TaskModel> = Creator()
    }
}
