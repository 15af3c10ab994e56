/*
 * Carries one task's state (texts, sizes, status codes, image URLs, progress and style lists)
 * between Android components through a Parcel. writeToParcel flattens the fields in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in exactly that order,
 * so both sides must change together. Every nullable number, list or nested object is preceded by
 * an int marker: 0 for null, 1 for present.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.brareto.aidraw.common.provider.main.ProgressInfoBean
import com.brareto.aidraw.common.provider.main.SubmitStyleBean
import kotlinx.parcelize.parcelableCreator

/**
 * These defaults, such as taskHandleTarget of 2, apply only when the object is built directly. The
 * Parcel constructor passes every field explicitly, so a written null comes back as null, not the
 * default.
 */
data class TaskInfoBean(
    var channelName: String? = "",
    var modelType: String? = "",
    var processInfoList: ArrayList<ProgressInfoBean>? = ArrayList(),
    var styleList: ArrayList<SubmitStyleBean>? = ArrayList(),
    var successImgUrl: ArrayList<String>? = ArrayList(),
    var taskHandleMessage: String? = "",
    var taskHandleStatus: Int? = 0,
    var taskHandleTarget: Int? = 2,
    var taskId: String? = "",
    var text: String? = "",
    var waitTime: Long? = 0,
    var height: String? = "",
    var width: String? = "",
    var referUrl: String? = "",
    var referSimilarity: Int? = 0,
    var title: String? = "",
    var modelName: String? = "",
    var remoteImageUrl: String? = "",
    var viewSize: ViewSizeBean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        kotlin.run {
            // A 0 marker means the list was null. Otherwise the next int is the item count,
            // followed by that many items, each read by the type's Parcelable creator. For
            // example, a two-item list arrives as 1, 2 and then both items.
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<ProgressInfoBean>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<ProgressInfoBean>().createFromParcel(parcel))
                    }
                }
            }
            items
        },
        kotlin.run {
            val items = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SubmitStyleBean>(size).apply {
                    for (i in 0 until size) {
                        add(parcelableCreator<SubmitStyleBean>().createFromParcel(parcel))
                    }
                }
            }
            items
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { ViewSizeBean.CREATOR.createFromParcel(parcel) }
    )

    /**
     * Must write the same fields, order and markers that the Parcel constructor reads. A new field
     * must go at matching positions in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelName)
        parcel.writeString(modelType)
        processInfoList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        styleList.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { item ->
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // writeStringList marks null itself, and createStringArrayList restores either null or an
        // empty list, so no separate marker is written here.
        parcel.writeStringList(successImgUrl)
        parcel.writeString(taskHandleMessage)
        // For a taskHandleStatus of 3 this writes the ints 1 then 3. For null it writes only 0,
        // and the reader skips the value.
        taskHandleStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        taskHandleTarget.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(taskId)
        parcel.writeString(text)
        // The value follows its marker as a long, matching readLong in the constructor.
        waitTime.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(it)
            }
        }
        parcel.writeString(height)
        parcel.writeString(width)
        parcel.writeString(referUrl)
        referSimilarity.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(title)
        parcel.writeString(modelName)
        parcel.writeString(remoteImageUrl)
        // ViewSizeBean writes its own fields inline here. The reader hands them to
        // ViewSizeBean.CREATOR after seeing a 1 marker.
        viewSize.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskInfoBean> {
        override fun createFromParcel(parcel: Parcel): TaskInfoBean {
            return TaskInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
