/*
 * Holds one model entry (id, names, prompt, image and two integer flags) and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor must handle fields
 * in the same order: five strings, then a presence flag for each nullable Int. CREATOR rebuilds
 * instances through that constructor.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: 模特数据
 */
data class GoodsBean(
        var id: String? = "",
        var name: String? = "",
        var alias: String? = "",
        var prompt: String? = "",
        var model_image: String? = "",
        var referable: Int? = 0,
        var paintable: Int? = 0,
    ) : Parcelable {
    /**
     * Each nullable Int is read as a flag first, and the value is read only when the flag is
     * nonzero; for example, 1 then 3 rebuilds referable = 3, while 0 gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(alias)
        parcel.writeString(prompt)
        parcel.writeString(model_image)

        // A null Int is written as 0 alone; any value is written as 1 followed by the value, which
        // is the pair the constructor reads back.
        if (referable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(referable!!)
        }

        if (paintable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paintable!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable factory through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<GoodsBean> {
        override fun createFromParcel(parcel: Parcel): GoodsBean {
            return GoodsBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsBean?> {
            return arrayOfNulls(size)
        }
    }
}
