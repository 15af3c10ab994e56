/*
 * Holds the settings and state of one drawing task (prompt text, model, styles, progress entries,
 * result image URLs, reference image, mask data) and moves it across Android parcels by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order,
 * because a Parcel is a flat stream with no field names. Nullable numbers, booleans and nested
 * objects are preceded by a presence int (0 = null, 1 = value follows). Lists are preceded by a
 * presence int and then a size. CREATOR in the companion object is how Android finds the reader.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TaskInfoBean(
    var channelName: String? = "",
    var modelType: String? = "",
    var processInfoList: ArrayList<ProgressInfoBean>? = arrayListOf(),
    var styleList: ArrayList<SubmitStyleBean>? = arrayListOf(),
    var successImgUrl: ArrayList<String>? = arrayListOf(),
    var taskHandleMessage: String? = "",
    var taskHandleStatus: Int? = 0,
    var taskHandleTarget: Int? = 2,
    var taskId: String? = "",
    var text: String? = "",
    var waitTime: Long? = 0,
    var height: String? = "",
    var width: String? = "",
    var scale: String? = "9:16",
    var referUrl: String? = "",
    var referSimilarity: Int? = 0,
    var taskModel: TaskModel? = null,
    var reDoable: Int? = 1,
    var title: String? = "",
    var modelName: String? = "",// 实际的model名称
    var remoteImageUrl: String? = "",
    var viewSize: ViewSizeBean? = null,
    var modelId: String = "",// 提交接口需要的model
    var needText: Boolean? = true,// 是否需要输入文字
    var needMask: Boolean? = false,// 是否需要输入抠图
    var maskUrl: String? = "", // 抠出的mask的地址
    var realMask: String? = "",// 用于提交的mask数据（base64）
    var showMask: String? = ""// 用于展示的mask数据（url）
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(modelType)
        if (processInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processInfoList!!.size)
            for (item in processInfoList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (styleList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(styleList!!.size)
            for (item in styleList!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // writeStringList copes with null on its own, so no presence flag is written here;
        // createStringArrayList reads it back as null.
        parcel.writeStringList(successImgUrl)
        parcel.writeString(taskHandleMessage)
        // An Int? field takes two ints when present and one int when null, so the reader must
        // check the flag before reading the value.
        if (taskHandleStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskHandleStatus!!)
        }
        if (taskHandleTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskHandleTarget!!)
        }
        parcel.writeString(taskId)
        parcel.writeString(text)
        // Written as a long, so the reader must use readLong; reading it as an int would shift
        // every later field.
        if (waitTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waitTime!!)
        }
        parcel.writeString(height)
        parcel.writeString(width)
        parcel.writeString(scale)
        parcel.writeString(referUrl)
        if (referSimilarity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referSimilarity!!)
        }
        if (taskModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline here, and TaskModel.CREATOR reads
            // them back at the same point in the stream.
            taskModel!!.writeToParcel(parcel, flags)
        }
        if (reDoable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reDoable!!)
        }
        parcel.writeString(title)
        parcel.writeString(modelName)
        parcel.writeString(remoteImageUrl)
        if (viewSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewSize!!.writeToParcel(parcel, flags)
        }
        // modelId is non-nullable, so it is written without a flag, and the reader asserts that it
        // is non-null.
        parcel.writeString(modelId)
        if (needText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean? field uses two ints: needText=false writes 1 then 0, true writes 1 then
            // 1, and null writes only 0.
            parcel.writeInt(if (needText!!) 1 else 0)
        }
        if (needMask == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (needMask!!) 1 else 0)
        }
        // These three mask strings are the last values in the stream; any new field should be
        // added after them on both sides.
        parcel.writeString(maskUrl)
        parcel.writeString(realMask)
        parcel.writeString(showMask)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TaskInfoBean> {
        /**
         * The arguments are passed by position, so their order must match both the constructor's
         * parameter order and the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TaskInfoBean = TaskInfoBean(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<ProgressInfoBean>(size)
                for (index in 0 until size) {
                    // parcelableCreator obtains ProgressInfoBean's Parcelable.Creator, and each
                    // item reads its own fields from the shared parcel in turn.
                    temp.add(parcelableCreator<ProgressInfoBean>().createFromParcel(parcel))
                }
                temp
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val temp = ArrayList<SubmitStyleBean>(size)
                for (index in 0 until size) {
                    temp.add(parcelableCreator<SubmitStyleBean>().createFromParcel(parcel))
                }
                temp
            },
            parcel.createStringArrayList(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                parcel.readLong()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            if (parcel.readInt() == 0) null else {
                TaskModel.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else {
                parcel.readInt()
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else {
                ViewSizeBean.CREATOR.createFromParcel(parcel)
            },
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
            if (parcel.readInt() == 0) null else {
                parcel.readInt() != 0
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires for typed arrays.
         */
        override fun newArray(size: Int): Array<TaskInfoBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskInfoBean> = Creator()
    }
}
