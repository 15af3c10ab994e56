/*
 * Carries a coupon check result (prices, discount, product and user ids) between Android
 * components by flattening it into a Parcel. writeToParcel and CREATOR.createFromParcel must agree
 * slot for slot: strings take one slot, while each nullable number takes an int flag and then its
 * value only if present. Reading rebuilds the object positionally through the constructor, so
 * adding or reordering a property needs the same change in both methods.
 */
package com.brareto.aidraw.account.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is mutable and nullable, and the defaults give a zero-priced instance with
 * currency "¥".
 */
data class CouponCheckBean constructor(
    var couponCode: Int? = 0,
    var currency: String? = "¥",
    var currentUserId: String? = "",
    var discount: Float? = 0.0f,
    var invitationUserId: String? = "",
    var payPrice: Float? = 0.0f,
    var productId: String? = "",
    var productTitle: String? = "",
    var productType: Int? = 0,
    var viewPrice: Float? = 0.0f,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (couponCode == null) {
            // A flag of 0 means null and no value follows. For example, couponCode = null writes
            // just 0, while couponCode = 5 writes 1 and then 5.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(couponCode!!)
        }
        parcel.writeString(currency)
        parcel.writeString(currentUserId)
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(discount!!)
        }
        parcel.writeString(invitationUserId)
        if (payPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(payPrice!!)
        }
        parcel.writeString(productId)
        parcel.writeString(productTitle)
        if (productType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productType!!)
        }
        if (viewPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(viewPrice!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponCheckBean> {
        /**
         * Each readInt() == 0 test consumes a flag and reads the value only when the flag is
         * nonzero, which keeps the read position aligned with writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): CouponCheckBean {
            return CouponCheckBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<CouponCheckBean?> {
            return arrayOfNulls(size)
        }
    }

}
