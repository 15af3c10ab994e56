/*
 * Parcelable wrapper around an optional list of NewModelBean. writeToParcel writes a presence
 * flag, then the list size, then each element through NewModelBean's own writeToParcel. CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class AiOptionBean(
    val ai_option: ArrayList<NewModelBean>? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ai_option == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Write the size of the list
            parcel.writeInt(ai_option.size)
            // Write each NewModelBean in the list
            for (model in ai_option) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AiOptionBean> {
        override fun createFromParcel(parcel: Parcel): AiOptionBean {
            return AiOptionBean(
                if (parcel.readInt() == 0) null else mutableListOf<NewModelBean>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(NewModelBean.CREATOR.createFromParcel(parcel))
                    }
                } as ArrayList?
            )
        }

        override fun newArray(size: Int): Array<AiOptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
