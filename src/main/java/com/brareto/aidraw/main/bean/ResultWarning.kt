/*
 * Has the same layout as ResultExpect without the image list: two titles and a text, parceled as
 * three strings.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ResultWarning(
    val title1: String? = "",

    val text: String? = "",


    val title2: String? = "",
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title1)
        parcel.writeString(text)
        parcel.writeString(title2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultWarning> {
        override fun createFromParcel(parcel: Parcel): ResultWarning {
            // Kotlin evaluates arguments left to right, so the three reads fill title1, text and
            // title2 in the order they were written.
            return ResultWarning(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResultWarning?> {
            return arrayOfNulls(size)
        }
    }
}
