/*
 * Bundles an optional intro, an optional result warning and an optional list of Types as a
 * Parcelable. Nullable members are written with a leading presence flag. The list is also written
 * with its size, then each Types in turn, and the Parcel constructor reads them back in that exact
 * order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class GuideMulti(
    val intro: Intro? = null,
    val result_warning: ResultWarning? = null,
    val types: ArrayList<Types>? = arrayListOf()
) : Parcelable {
    /**
     * The third argument reads the list's presence flag, then its count, then that many Types from
     * the shared parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else Intro.CREATOR.createFromParcel(this) },
        if (parcel.readInt() == 0)
            null
        else
            ResultWarning.CREATOR.createFromParcel(parcel),
        parcel.run {
            if (readInt() == 0)
                null
            else
                ArrayList<Types>().apply {
                    // The range end readInt() is evaluated once, before the loop starts, so it
                    // consumes only the count and not a value per pass; a count of 0 gives an
                    // empty list rather than null.
                    for (i in 0 until readInt()) {
                        add(Types.CREATOR.createFromParcel(parcel))
                    }
                }
        }) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (intro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intro!!.writeToParcel(parcel, flags)
        }
        if (result_warning == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result_warning!!.writeToParcel(parcel, flags)
        }
        // A list of two Types is written as 1, 2, then the fields of each element; a null list is
        // written as 0 alone.
        if (types == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(types!!.size)
            types!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GuideMulti> {
        override fun createFromParcel(parcel: Parcel): GuideMulti {
            return GuideMulti(parcel)
        }

        override fun newArray(size: Int): Array<GuideMulti?> {
            return arrayOfNulls(size)
        }
    }
}
