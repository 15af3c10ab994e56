/*
 * Wraps a nullable list of GalleryBean and parcels it as a presence int, a count, and then each
 * element written directly by its own writeToParcel. The private constructor reads the same
 * sequence and rebuilds each element through GalleryBean.CREATOR.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class GalleryTagBean(
    val list: ArrayList<GalleryBean>? = ArrayList(),
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<GalleryBean>(size).apply {
                for (i in 0 until size) add(GalleryBean.CREATOR.createFromParcel(parcel))
            }
        }
    )


    companion object CREATOR : Parcelable.Creator<GalleryTagBean> {
        override fun createFromParcel(parcel: Parcel): GalleryTagBean {
            return GalleryTagBean(parcel)
        }

        override fun newArray(size: Int): Array<GalleryTagBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                // Elements are written inline with no per-item class name or null marker, matching
                // the constructor's direct CREATOR call for each one.
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
