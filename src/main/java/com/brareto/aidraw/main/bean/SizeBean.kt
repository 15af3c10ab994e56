/*
 * Holds five nullable size strings and a nullable VIP flag, and flattens them into a Parcel in a
 * fixed order that CREATOR must read back in exactly the same sequence.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SizeBean(val hd: String? = null, val des: String? = "", val view: String? = "", val H: String? = "", val W: String? = "", val isVip: Boolean? = false) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hd)
        parcel.writeString(des)
        parcel.writeString(view)
        parcel.writeString(H)
        parcel.writeString(W)
        // presence flag, then the value as 0/1
        if (isVip == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // In this branch isVip is smart-cast to Boolean, so true is written as 1, 1 and false
            // as 1, 0, while null is a lone 0.
            parcel.writeInt(if (isVip) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SizeBean> = object : Parcelable.Creator<SizeBean> {
            override fun createFromParcel(parcel: Parcel): SizeBean {
                // Named arguments are evaluated top to bottom, so the reads follow the write
                // order; the second readInt runs only when the presence flag is non-zero.
                return SizeBean(
                        hd = parcel.readString(),
                    des = parcel.readString(),
                    view = parcel.readString(),
                    H = parcel.readString(),
                    W = parcel.readString(),
                    isVip = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }
            override fun newArray(size: Int): Array<SizeBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
