/*
 * Holds a gallery tag's type number and name, and parcels them as an optional int followed by a
 * string.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class GalleryTagList(
    val gallery_type: Int? = 0,
    val name: String? = ""
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<GalleryTagList> {
        override fun createFromParcel(parcel: Parcel): GalleryTagList {
            return GalleryTagList(parcel)
        }

        override fun newArray(size: Int): Array<GalleryTagList?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // i starts at 0, so a null gallery_type writes a lone 0, which the constructor reads back
        // as null. A set value writes 1 and then the value, so type 4 becomes 1, 4.
        var i = 0
        if (gallery_type != null) {
            parcel.writeInt(1)
            i = gallery_type
        }
        parcel.writeInt(i)
        parcel.writeString(name)
    }
}
