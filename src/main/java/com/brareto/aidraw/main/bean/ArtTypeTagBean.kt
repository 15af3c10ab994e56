/*
 * Holds one tag record of eight optional fields and makes it Parcelable so Android can pass it
 * between components. writeToParcel and the Parcel constructor must use the same field order,
 * because CREATOR rebuilds each instance by reading values back in exactly that sequence.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ArtTypeTagBean(
    var country: String? = "",
    var gender: Boolean? = false,
    var iconUrl: String? = "",
    var id: Int? = 0,
    var name: String? = "",
    var nameI18n: String? = "",
    var orderNum: Int? = 0,
    var proportion: String? = ""
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * The write order is country, gender, iconUrl, id, name, nameI18n, orderNum, proportion.
     * Changing it without changing the constructor misreads every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: gender true writes 1 then 1, while null writes only 0, so the reader skips
            // the second read.
            parcel.writeInt(if (gender!!) 1 else 0)
        }
        parcel.writeString(iconUrl)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        parcel.writeString(nameI18n)
        if (orderNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderNum!!)
        }
        parcel.writeString(proportion)
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtTypeTagBean> {
        override fun createFromParcel(parcel: Parcel): ArtTypeTagBean {
            return ArtTypeTagBean(parcel)
        }

        override fun newArray(size: Int): Array<ArtTypeTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
