/*
 * Describes a type entry with an id, a name, an image string, a list of MultiObject items and
 * optional ResultExpect and UploadHint objects. Each nullable non-string field is written after an
 * Int flag, 0 for null and 1 for present, while the strings use writeString directly. CREATOR
 * reads the flags and values in the same field order to rebuild the entry.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class Types(val type: Int? = -1, val name: String? = "", val type_image: String? = "", val multi_object: List<MultiObject>? = arrayListOf(), val result_expect: ResultExpect? = null, val upload_hint: UploadHint? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (null==type) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(type)
        }
        dest.writeString(name)
        dest.writeString(type_image)
        if (null==multi_object) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and
            // then a count of 0.
            dest.writeInt(multi_object.size)
            for (item in multi_object){
                item.writeToParcel(dest, flags)
            }
        }
        if (null==result_expect) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            result_expect.writeToParcel(dest, flags)
        }
        if (null==upload_hint) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            upload_hint.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Types> {
            override fun createFromParcel(parcel: Parcel): Types {
                // Named arguments evaluate in source order, matching writeToParcel; e.g. type 5 is
                // stored as 1, 5, so the flag read is followed by a second readInt, whereas a
                // leading 0 gives null with no further read.
                return Types(
                        type = if(parcel.readInt()==0) null else parcel.readInt(),
                        name = parcel.readString(),
                    type_image = parcel.readString(),
                    multi_object = if(parcel.readInt()==0) null else ArrayList<MultiObject>().apply {
                        // A non-null list always comes back as an ArrayList, whatever List type
                        // was written.
                        val count = parcel.readInt()
                        for (i in 0 until count){
                            add(MultiObject.CREATOR.createFromParcel(parcel))
                        }
                    },
                    result_expect = if(parcel.readInt()==0) null else ResultExpect.CREATOR.createFromParcel(parcel),
                    upload_hint = if(parcel.readInt()==0) null else UploadHint.CREATOR.createFromParcel(parcel)
                )
            }
            override fun newArray(size: Int): Array<Types?> {
                return arrayOfNulls(size)
            }
        }
    }
}
