/*
 * Holds one configuration entry and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel and createFromParcel must visit the fields in the same order. Each
 * nullable number or boolean is written as a presence flag (0 for null, 1 otherwise) followed by
 * its value, while strings are written directly. Booleans travel as ints, 1 for true and 0 for
 * false.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class ConfigInfo(
    var androidUsed: Boolean? = true,
    var clientType: Int? = 0,
    var createTime: Long? = 0,
    var genericity: String? = "",
    var id: Int? =0,
    var iosUsed: Boolean? = false,
    var name: String? = "",
    var paramId: Int? = 0,
    var paramValue: String? = "",
    var updateTime: Long? = 0,
    var value: String? = "",
    var versionId: Int? = 0
) : Parcelable {

    /**
     * Field order here is the wire format, so adding or reordering a field needs the same change
     * in createFromParcel, or every later read is misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(androidUsed==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // For example, androidUsed = false writes 1 then 0, which createFromParcel reads back
            // as false rather than null.
            parcel.writeInt(if (androidUsed== true) 1 else 0 )
        }
        if(clientType==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(clientType!!)
        }
        if(createTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // createTime and updateTime are written as longs, so their reads must use readLong to
            // keep the remaining offsets right.
            parcel.writeLong(createTime!!)
        }
        // Strings need no flag because writeString records null itself.
        parcel.writeString(genericity)
        if(id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        if(iosUsed==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if (iosUsed== true) 1 else 0 )
        }
        parcel.writeString(name)
        if(paramId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(paramId!!)
        }
        parcel.writeString(paramValue)
        if(updateTime==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
        parcel.writeString(value)
        if(versionId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(versionId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfigInfo> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads happen in field
         * order, each flag read just before its value.
         */
        override fun createFromParcel(parcel: Parcel): ConfigInfo {
            // Nullable numbers and booleans are prefixed with a presence flag
            return ConfigInfo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else  parcel.readInt(),
                if (parcel.readInt() == 0) null else  parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else  parcel.readInt(),
                if (parcel.readInt() == 0) null else  parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else  parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else  parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else  parcel.readInt()
            )
        }

        /**
         * Returns an array whose slots are all null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<ConfigInfo?> {
            return arrayOfNulls(size)
        }
    }



}
