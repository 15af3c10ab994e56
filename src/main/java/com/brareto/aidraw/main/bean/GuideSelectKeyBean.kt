/*
 * Holds the chosen text and its style images from the guide screen as a Parcelable. The text is
 * written first and the image list second, and the constructor reads them in that same order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 引导页选择的关键字和标签资源组成的选中结果
 */
data class GuideSelectKeyBean(
    var text: String? = "",// 当前选择的文案
    var images: ArrayList<String>? = arrayListOf(),// 当前选择的风格对应的图片
) : Parcelable {
    /**
     * createStringArrayList returns null when a null list was written, so images can come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    ) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // writeStringList records the list length first, which lets a null list be told apart from
        // an empty one.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GuideSelectKeyBean> {
        override fun createFromParcel(parcel: Parcel): GuideSelectKeyBean {
            return GuideSelectKeyBean(parcel)
        }

        override fun newArray(size: Int): Array<GuideSelectKeyBean?> {
            return arrayOfNulls(size)
        }
    }
}
