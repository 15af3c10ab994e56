/*
 * Holds one banner entry (id, title, image and link URLs) and carries it through an Android
 * Parcel. The private constructor reads fields back in the same order that writeToParcel writes
 * them.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class NewBannerBean(var id:Int?=0,
                         var title:String?="",
                         var image_url:String?="",
                         var link_url:String?="",):Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 0/1 marker goes before id so that a null id survives the round trip. A present id
            // writes 1 and then its value, so an id of 7 becomes 1,7.
            id.let {
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id!!)
                }
            }
            writeString(title)
            writeString(image_url)
            writeString(link_url)
        }
    }

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    companion object CREATOR : Parcelable.Creator<NewBannerBean> {
        override fun createFromParcel(parcel: Parcel): NewBannerBean {
            return NewBannerBean(parcel)
        }

        override fun newArray(size: Int): Array<NewBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
