/*
 * Holds two nullable strings, w and h, and flattens them into a Parcel. TaskInfoBean nests it
 * after a presence marker.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ViewSizeBean(
    val w: String? = "",
    val h: String? = ""
) : Parcelable {
    /**
     * Reads w then h, the same order in which writeToParcel writes them, so the two methods must
     * stay aligned.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(w)
        parcel.writeString(h)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ViewSizeBean> {
        override fun createFromParcel(parcel: Parcel): ViewSizeBean {
            return ViewSizeBean(parcel)
        }

        override fun newArray(size: Int): Array<ViewSizeBean?> {
            return arrayOfNulls(size)
        }
    }
}
