/*
 * Describes a named item with face_detect, a need_cut Boolean, width, height, min_num and max_num,
 * and moves it through Android Parcels. writeToParcel writes name first and then each of the six
 * nullable fields as a flag plus a value; the Parcel constructor, reached via CREATOR, reads them
 * back in the same order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class MultiObject( var name: String?="", var face_detect: Int? = 0, var need_cut:Boolean? = false, var width: Int? = 0, var height:Int? = 0, var min_num: Int? = 0, var max_num: Int? = 0) : Parcelable {
    // Nullable values are preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * The field order here is the wire format: name, face_detect, need_cut, width, height,
     * min_num, max_num; changing it requires the same change in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        val face_detect = this.face_detect
        if (face_detect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(face_detect)
        }
        // A Boolean takes two ints, flag 1 and then 1 for true or 0 for false, and is read back as
        // value != 0; null takes only the flag 0.
        val need_cut = this.need_cut
        if (need_cut == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (need_cut) 1 else 0)
        }
        val width = this.width
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        val height = this.height
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        val min_num = this.min_num
        if (min_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(min_num)
        }
        val max_num = this.max_num
        if (max_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(max_num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiObject> {
        override fun createFromParcel(parcel: Parcel): MultiObject {
            return MultiObject(parcel)
        }

        override fun newArray(size: Int): Array<MultiObject?> {
            return arrayOfNulls(size)
        }
    }
}
