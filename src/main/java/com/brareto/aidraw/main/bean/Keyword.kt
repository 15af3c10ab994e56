/*
 * Lets a desc/title pair cross Android Parcels: writeToParcel writes desc then title, and CREATOR
 * rebuilds it through the Parcel constructor in that same order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class Keyword(
    val desc: String? = "",
    val title: String? = ""
) : Parcelable {
    /**
     * Reads must match that write order; a null that was written comes back as null, not as the
     * empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(desc)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keyword> {
        override fun createFromParcel(parcel: Parcel): Keyword {
            return Keyword(parcel)
        }

        override fun newArray(size: Int): Array<Keyword?> {
            return arrayOfNulls(size)
        }
    }
}
