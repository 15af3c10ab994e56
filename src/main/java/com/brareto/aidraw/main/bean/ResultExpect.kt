/*
 * Holds two titles, a text and a list of image strings for display, and passes them through a
 * Parcel as three strings followed by a string list.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ResultExpect(
    val title1: String? = "",

    val text: String? = "",

    val title2: String? = "",

    val images: ArrayList<String>? = arrayListOf(),
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title1)
        parcel.writeString(text)
        parcel.writeString(title2)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultExpect> {
        override fun createFromParcel(parcel: Parcel): ResultExpect {
            // Reads back in the write order title1, text, title2, images. Changing one side
            // without the other shifts every later field.
            return ResultExpect(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ResultExpect?> {
            return arrayOfNulls(size)
        }
    }
}
