/*
 * Describes one product offer and moves it through a Parcel: currency, day count, description, id,
 * auto-renew flag, original and real prices, popup text, product id and title. writeToParcel and
 * createFromParcel share one field order. Nullable numbers go behind an int presence flag, while
 * strings are written directly, so null strings come back as null. The numeric default of -1 is
 * distinct from null, and only the flag keeps the two apart.
 */
package com.brareto.aidraw.common.provider.pay

import android.os.Parcel
import android.os.Parcelable

data class NewProductListBean(
    var currency: String? = "",
    var dayNum: Int? = -1,
    var desc: String? = "",
    var id: Int? = -1,
    var isAutoSub: Boolean = false,
    var originalPrice: Double? = -1.0,
    var popText: String? = "",
    var productId: String? = "",
    var realPrice: Double? = -1.0,
    var title: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(currency)
            // Example: dayNum = 30 writes 1 then 30, while dayNum = null writes 0 alone.
            if (dayNum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(dayNum!!)
            }
            writeString(desc)
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id!!)
            }
            // isAutoSub cannot be null, so it needs no presence flag and is written as 1 or 0.
            writeInt(if (isAutoSub) 1 else 0)
            if (originalPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(originalPrice!!)
            }
            writeString(popText)
            writeString(productId)
            if (realPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(realPrice!!)
            }
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NewProductListBean> {
        override fun createFromParcel(source: Parcel?): NewProductListBean {
            return NewProductListBean(
                source!!.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readInt() != 0,
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readDouble(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<NewProductListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewProductListBean> = Creator()
    }
}
