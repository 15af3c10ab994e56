/*
 * Parcelable pair of a nullable code and a message. code is written as a presence flag, followed
 * by its value only when it is non-null, and msg comes after it.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class AntiIllegalBean (
    var code: Int? = 0,
    var msg : String? = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val code = this.code
        if(code == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AntiIllegalBean> {
        override fun createFromParcel(parcel: Parcel): AntiIllegalBean {
            // The flag is read first, and the second readInt happens only when the flag is
            // nonzero; e.g. 1 followed by 404 gives code 404.
            return AntiIllegalBean(
                if(parcel.readInt() == 0)null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AntiIllegalBean?> {
            return arrayOfNulls(size)
        }
    }
}
