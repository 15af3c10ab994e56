/*
 * Holds a gender label and its type code, which defaults to 3, and parcels the label as a string
 * followed by the type as an optional int.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Describe: 性别
 */
data class GenderBean(
    var view: String? = "",
    var type : Int?  = 3
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    companion object CREATOR : Parcelable.Creator<GenderBean> {
        override fun createFromParcel(parcel: Parcel): GenderBean {
            return GenderBean(parcel)
        }

        override fun newArray(size: Int): Array<GenderBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(view)
        var i = 0
        // Copying the mutable property into a local val lets the compiler smart-cast it to Int
        // after the null check.
        val type = this.type
        if(type != null) {
            parcel.writeInt(1)
            i = type
        }
        // When type is null, only this 0 is written, and the constructor's readInt() == 0 check
        // turns it back into null.
        parcel.writeInt(i)
    }

}
