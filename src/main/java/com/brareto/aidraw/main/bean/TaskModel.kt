/*
 * Holds one task's id, mode type, model name, model image and status, and makes it Parcelable so
 * it can travel in a Bundle or Intent. writeToParcel and createFromParcel must handle the fields
 * in the same order. Each of the two nullable numbers is preceded by a 0/1 flag that says whether
 * a value follows.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class TaskModel(
    var id: Long? = 0L,
    var modeType: Int? = 0,
    var modelName: String? = "",
    var modelImage: String? = "",
    var status: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TaskModel> {
        /**
         * Reads fields in the order writeToParcel wrote them. A flag of 0 gives null, and the
         * value read is skipped.
         */
        override fun createFromParcel(parcel: Parcel) = TaskModel(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<TaskModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeId(id)
            writeModeType(modeType)
            writeString(modelName)
            writeString(modelImage)
            writeInt(status)
        }
    }

    /**
     * For example, a null id writes just 0, while id 7 writes 1 and then 7L.
     */
    private fun Parcel.writeId(id: Long?) {
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
    }

    private fun Parcel.writeModeType(modeType: Int?) {
        if (modeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(modeType)
        }
    }

}
