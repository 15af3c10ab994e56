/*
 * Holds one picture reference (a local Uri, a local file path and a remote URL) so it can move
 * between Android components as a Parcelable. The Parcel constructor must read the fields in the
 * same order that writeToParcel writes them: Uri, then file path, then remote URL.
 */
package com.brareto.aidraw.main.bean

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PhotoBean(
    var imageUri: Uri? = null, //本地图片Uri
    var imageFacePath: String = "", //本地图片file文件路径
    var remoteImageUrl: String = "", //远程图片URL
    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(PhotoBean::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        parcel.writeString(imageFacePath)
        parcel.writeString(remoteImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoBean> {
        override fun createFromParcel(parcel: Parcel): PhotoBean {
            return PhotoBean(parcel)
        }

        override fun newArray(size: Int): Array<PhotoBean?> {
            return arrayOfNulls(size)
        }
    }


}
