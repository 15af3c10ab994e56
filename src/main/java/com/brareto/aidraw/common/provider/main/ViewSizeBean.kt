/*
 * Carries a view's width and height as strings and parcels them in w-then-h order. Creator reads
 * them back in that same order, and CREATOR exposes it to Android.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcel
import android.os.Parcelable

/**
 * view 尺寸
 */
data class ViewSizeBean(
    var w: String? = "",
    var h: String? = "",
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(w)
            writeString(h)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ViewSizeBean> {
        /**
         * Reads w before h to match writeToParcel. A null source throws on the forced unwrap.
         */
        override fun createFromParcel(source: Parcel?): ViewSizeBean {
            return ViewSizeBean(
                source!!.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<ViewSizeBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewSizeBean> = Creator()
    }
}
