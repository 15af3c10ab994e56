/*
 * Wraps three optional parts (intro, expected result and upload hint) so they can cross Android
 * component boundaries as one Parcelable. Each part is written as a presence flag, then the part's
 * own fields when it is present. Reading takes the parts back in the same order: intro,
 * result_expect, upload_hint.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description: draw蒙版
 */
data class Guide(
        val intro: Intro? = null,
        val result_expect: ResultExpect? = null,
        val upload_hint: UploadHint? = null
    ) : Parcelable {
    /**
     * For each part, a 0 flag gives null, and any other flag hands the same parcel to that part's
     * CREATOR. The argument order here must match the write order, or later fields are read from
     * the wrong position.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else Intro.CREATOR.createFromParcel(this) },
        if (parcel.readInt() == 0)
            null
        else
            ResultExpect.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            UploadHint.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * When, for example, only upload_hint is set, the stream is 0, 0, 1 followed by the hint's
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (intro == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intro!!.writeToParcel(parcel, flags)
        }
        if (result_expect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result_expect!!.writeToParcel(parcel, flags)
        }
        if (upload_hint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upload_hint!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Guide> {
        override fun createFromParcel(parcel: Parcel): Guide {
            return Guide(parcel)
        }

        override fun newArray(size: Int): Array<Guide?> {
            return arrayOfNulls(size)
        }
    }
}
