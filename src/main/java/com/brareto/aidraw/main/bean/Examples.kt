/*
 * Pairs a title with a list of image strings and parcels both in declaration order, and
 * createFromParcel reads them back in that same order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class Examples (
    var title2: String? = "",
    var images: ArrayList<String>? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title2)
        // writeStringList also encodes a null list, which createStringArrayList restores as null.
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Examples> {
        override fun createFromParcel(parcel: Parcel): Examples {
            return Examples(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Examples?> {
            return arrayOfNulls(size)
        }
    }
}
