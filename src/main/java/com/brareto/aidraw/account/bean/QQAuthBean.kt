/*
 * Holds the string fields of a QQ authorization result and passes them between Android components
 * through a Parcel. writeToParcel writes all eleven non-null strings in declaration order.
 * createFromParcel reads them back in that same order into the constructor, so both lists must
 * change together.
 */
package com.brareto.aidraw.account.bean

import android.os.Parcel
import android.os.Parcelable

data class QQAuthBean(
    var ret: String = "",
    var openid: String = "",
    var access_token: String = "",
    var pay_token: String = "",
    var expires_in: String = "",
    var pf: String = "",
    var pfkey: String = "",
    var msg: String = "",
    var login_cost: String = "",
    var query_authority_cost: String = "",
    var authority_cost: String = ""
) : Parcelable {
    /**
     * Every property is a non-null String defaulting to "", so no presence flags are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ret)
        parcel.writeString(openid)
        parcel.writeString(access_token)
        parcel.writeString(pay_token)
        parcel.writeString(expires_in)
        parcel.writeString(pf)
        parcel.writeString(pfkey)
        parcel.writeString(msg)
        parcel.writeString(login_cost)
        parcel.writeString(query_authority_cost)
        parcel.writeString(authority_cost)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QQAuthBean> {
        override fun createFromParcel(parcel: Parcel): QQAuthBean {
            // Each readString()!! throws if its slot holds null. A parcel written by writeToParcel
            // never holds null, because every property is non-null.
            return QQAuthBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QQAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
