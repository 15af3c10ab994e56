/*
 * Bundles a text string with a list of image strings in a parcelable data class, using only
 * Parcel's built-in string helpers.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class Intro(
    val text: String? = "",
    val images: ArrayList<String>? = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // writeStringList writes the count first, or -1 for null, and createStringArrayList reads
        // it back, so a null list stays null and an empty one stays empty.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Intro> {
        override fun createFromParcel(parcel: Parcel): Intro {
            return Intro(parcel)
        }

        override fun newArray(size: Int): Array<Intro?> {
            return arrayOfNulls(size)
        }
    }
}
