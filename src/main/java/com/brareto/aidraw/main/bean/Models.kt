/*
 * Carries a model's id, name, type, image and status through Android Parcels, mixing flagged
 * numbers with plain strings; the Parcel constructor, reached via CREATOR, must read that same
 * order or every later field shifts.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * status is the only var and defaults to 1; the Parcel constructor passes read values straight
 * through, so a written null stays null rather than taking these defaults.
 */
data class Models(
    val id: Long? = 0,
    val modelName: String?="", val modelType:Int? = 0,
    val modelImage: String?="",
    var status: Int?=1
) :
    Parcelable {
    // Nullable numbers are preceded by a flag: 0 for null, 1 when a value follows
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: Models(5, "a", null, "b", 2) writes 1, 5L, "a", 0, "b", 1, 2; id travels as a Long,
     * the other two numbers as Ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(modelName)
        val modelType = this.modelType
        if (modelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modelType)
        }
        parcel.writeString(modelImage)
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Models> {
        override fun createFromParcel(parcel: Parcel): Models {
            return Models(parcel)
        }

        override fun newArray(size: Int): Array<Models?> {
            return arrayOfNulls(size)
        }
    }
}
