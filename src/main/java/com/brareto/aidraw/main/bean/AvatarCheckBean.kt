/*
 * Carries an availability check (an amount string, a sufficiency flag and a wait time) and parcels
 * it with the same presence-flag scheme. The writer and the Parcel constructor share one field
 * order that CREATOR depends on.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class AvatarCheckBean(
    var integral_available: String = "",
    var sufficient: Boolean? = false,
    var wait_time: Int? = 0
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This string is written with no presence flag, and the constructor applies !! to it, so a
        // null read back throws.
        parcel.writeString(integral_available)
        if (sufficient == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sufficient!!) 1 else 0)
        }
        // Example: wait_time 30 writes 1 then 30, while null writes only 0.
        if (wait_time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(wait_time!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AvatarCheckBean> {
        override fun createFromParcel(parcel: Parcel): AvatarCheckBean {
            return AvatarCheckBean(parcel)
        }

        override fun newArray(size: Int): Array<AvatarCheckBean?> {
            return arrayOfNulls(size)
        }
    }
}
