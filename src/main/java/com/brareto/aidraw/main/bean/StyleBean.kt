/*
 * A Parcelable pair of nullable strings, style and title, written to the Parcel and read back in
 * that order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class StyleBean(val style: String? = "", val title: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(style)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StyleBean> {
            override fun createFromParcel(parcel: Parcel): StyleBean {
                // The Parcel holds the values only by position, so swapping these two reads would
                // swap the fields.
                return StyleBean(
                        style = parcel.readString(),
                        title = parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<StyleBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
