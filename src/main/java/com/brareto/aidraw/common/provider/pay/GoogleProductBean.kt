/*
 * Carries a purchase's product id, token, order id and subscribe flag through a Parcel in a fixed
 * order. Creator rebuilds it by reading fields in that same order.
 */
package com.brareto.aidraw.common.provider.pay

import android.os.Parcel
import android.os.Parcelable

data class GoogleProductBean(
    var productId: String,
    var purchaseToken: String = "",
    var orderId: Int,
    var subscribe: Boolean
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(productId)
            writeString(purchaseToken)
            writeInt(orderId)
            // The boolean is written as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            writeInt(if (subscribe) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoogleProductBean> {
        override fun createFromParcel(source: Parcel?): GoogleProductBean {
            return GoogleProductBean(
                source!!.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GoogleProductBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleProductBean> = Creator()
    }
}
