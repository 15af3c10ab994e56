/*
 * Sends a model's id, type, image and title through Android Parcels; CREATOR hands the parcel to
 * the secondary constructor, which reads the fields in exactly the order writeToParcel writes
 * them.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class MagicModelBean(var id:Int?=0, var model_type:Int? = 0, var model_image: String?="", var model_title: String?="") : Parcelable {
    // Nullable numbers are preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Example: id = null, model_type = 3 writes the ints 0, 1, 3, then image and title; on
     * reading, flag 0 sets id to null, then flag 1 leads to reading 3.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val model_type = this.model_type
        if (model_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(model_type)
        }
        // Strings need no flag because writeString itself records null.
        parcel.writeString(model_image)
        parcel.writeString(model_title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MagicModelBean> {
        override fun createFromParcel(parcel: Parcel): MagicModelBean {
            return MagicModelBean(parcel)
        }

        override fun newArray(size: Int): Array<MagicModelBean?> {
            return arrayOfNulls(size)
        }
    }
}
