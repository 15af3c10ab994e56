/*
 * Carries one home banner entry in a Kotlin data class that Android can move through a Parcel. The
 * Parcel constructor must read fields in the same order that writeToParcel writes them: id, then
 * the nine strings in declaration order, then type. When the system rebuilds an instance, it calls
 * the CREATOR companion, and that calls the Parcel constructor.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeBannerBean(
    var id: Int? = 0,
    var contentUrl: String? = "",
    var imgHeight: String? = "",
    var imgProportion: String? = "",
    var imgWidth: String? = "",
    var linkUrl: String? = "",
    var params: String? = "",
    var preImg: String? = "",
    var serverUrl: String? = "",
    var title: String? = "",
    var type: Int? = 0
) : Parcelable{
    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Example: id = 5 writes 1 and then 5, while id = null writes only 0, so the reader takes a
     * second int only after it sees 1. A new field must go in the same position here and in the
     * constructor, or every later read is shifted.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString returns it, so the string fields keep null
        // without a flag.
        parcel.writeString(contentUrl)
        parcel.writeString(imgHeight)
        parcel.writeString(imgProportion)
        parcel.writeString(imgWidth)
        parcel.writeString(linkUrl)
        parcel.writeString(params)
        parcel.writeString(preImg)
        parcel.writeString(serverUrl)
        parcel.writeString(title)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, Kotlin emits a static CREATOR field, which is
     * the field the Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<HomeBannerBean> {
        override fun createFromParcel(parcel: Parcel): HomeBannerBean {
            return HomeBannerBean(parcel)
        }

        /**
         * Returns only empty slots, which the caller fills.
         */
        override fun newArray(size: Int): Array<HomeBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
