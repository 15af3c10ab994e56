/*
 * Passes a training type and a list of image strings through Android Parcels, writing the type and
 * then the list, and reading them back in that order.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class MultiTrainImages(var trainingType: Int=0, var trainingImages: ArrayList<String> = ArrayList()) : Parcelable {
    /**
     * No null flags are needed: trainingType is a plain Int, and trainingImages is non-null, so a
     * list is always written for createStringArrayList to read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(trainingType)
        parcel.writeStringList(trainingImages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiTrainImages> {
        override fun createFromParcel(parcel: Parcel): MultiTrainImages {
            return MultiTrainImages(parcel)
        }

        override fun newArray(size: Int): Array<MultiTrainImages?> {
            return arrayOfNulls(size)
        }
    }
}
