/*
 * Parcelable record of URLs, preview images, flags, ordering, params, proportion and titles, all
 * nullable with defaults. writeToParcel emits the fields in declaration order.
 * CREATOR.createFromParcel consumes them in exactly that order by passing each read as a
 * positional constructor argument, so the write and read sequences are coupled field by field.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ArtTypeBean(
    var contentUrl: String? = "",
    var contentUrlI18n: Boolean? = false,
    var id: Int? = 0,
    var isVip: Boolean? = false,
    var orderNum: Int? = 0,
    var params: String? = "",
    var preImg: String? = "",
    var preImgI18n: String? = "",
    var proportion: String? = "",
    var salesMode: Boolean? = false,
    var salesModeDesc: String? = "",
    var serverUrl: String? = "",
    var tag: Int? = 0,
    var title: String? = "",
    var titleI18n: String? = ""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentUrl)
        // A nullable Boolean takes two ints: a presence flag, then 1 for true or 0 for false. A
        // null writes only the single 0, and false writes 1 then 0.
        val contentUrlI18n = this.contentUrlI18n
        if(contentUrlI18n == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (contentUrlI18n) 1 else 0)
        }
        // Nullable Ints use the same flag-then-value pair, so a null id costs one int and an id of
        // 7 costs two.
        val id = this.id
        if(id == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        val isVip = this.isVip
        if(isVip == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (isVip) 1 else 0)
        }
        val orderNum = this.orderNum
        if(orderNum == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(orderNum)
        }
        // Strings go through writeString, which carries null itself, so they need no separate
        // flag.
        parcel.writeString(params)
        parcel.writeString(preImg)
        parcel.writeString(preImgI18n)
        parcel.writeString(proportion)
        val salesMode = this.salesMode
        if(salesMode == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (salesMode) 1 else 0)
        }
        parcel.writeString(salesModeDesc)
        parcel.writeString(serverUrl)
        val tag = this.tag
        if(tag == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tag)
        }
        parcel.writeString(title)
        parcel.writeString(titleI18n)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArtTypeBean> {
        override fun createFromParcel(parcel: Parcel): ArtTypeBean {
            // Kotlin evaluates arguments left to right, so the reads follow the parameter order,
            // which is also the write order. Each Boolean slot reads its flag first and then maps
            // any nonzero value to true.
            return ArtTypeBean(
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readInt() != 0,
                if(parcel.readInt() == 0)null else parcel.readInt(),
                if(parcel.readInt() == 0)null else parcel.readInt() != 0,
                if(parcel.readInt() == 0)null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0)null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArtTypeBean?> {
            return arrayOfNulls(size)
        }
    }
}
