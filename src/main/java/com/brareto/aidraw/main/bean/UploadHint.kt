/*
 * Parcelable holder for upload guidance: two titles, a text, string tips and a list of examples.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep, because Parcel fields have no
 * names and are read back purely by position.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class UploadHint(
    val title1:String?="",
    val tips: ArrayList<String>? = arrayListOf(),
    val examples: ArrayList<Examples>? = arrayListOf(),
    val title3:String?="",
    val text:String?="",

    ): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is title1, tips, examples block, title3, text; reordering here without matching
     * createFromParcel shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title1)
        parcel.writeStringList(tips)
        // 0 marks a null list, otherwise 1 followed by the size and the items
        val examples = examples
        if (examples == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(examples.size)
            for (example in examples) {
                // Items carry no per-item marker, so the reader relies on the size and on
                // Examples.CREATOR consuming exactly what each item wrote.
                example.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title3)
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<UploadHint> {
        override fun createFromParcel(parcel: Parcel): UploadHint {
            val title1 = parcel.readString()
            val tips = parcel.createStringArrayList()
            val examples: ArrayList<Examples>?
            if (parcel.readInt() == 0) {
                examples = null
            } else {
                val count = parcel.readInt()
                // Pre-sizes the list to the count written just before the items, e.g. 3 gives
                // capacity 3 and three reads.
                examples = ArrayList(count)
                for (index in 0 until count) {
                    examples.add(Examples.CREATOR.createFromParcel(parcel))
                }
            }
            // Kotlin evaluates arguments left to right, so the first readString fills title3 and
            // the second fills text, matching the write order.
            return UploadHint(
                title1,
                tips,
                examples,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UploadHint?> {
            return arrayOfNulls(size)
        }
    }

}
