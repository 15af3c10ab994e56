/*
 * Carries photo groups across a Parcel: writeToParcel writes the outer count, then each group's
 * size followed by its PhotoBeans, and CREATOR reads them back in that same order to rebuild the
 * list.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class SelectPicBean(var list: ArrayList<ArrayList<PhotoBean>> = arrayListOf()) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        for (item in list) {
            parcel.writeInt(item.size)
            for (it in item) {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectPicBean> = object : Parcelable.Creator<SelectPicBean> {
            override fun createFromParcel(parcel: Parcel): SelectPicBean {
                val list = ArrayList<ArrayList<PhotoBean>>().apply {
                    // Each until bound reads one Int when its range is built, so a group's count
                    // is read just before its photos; e.g. [[a, b], []] is stored as 2, 2, a, b,
                    // 0.
                    for (i in 0 until parcel.readInt()){
                        add(ArrayList())
                        for (j in 0 until parcel.readInt()){
                            this[i].add(PhotoBean.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                return SelectPicBean(list)
            }
            override fun newArray(size: Int): Array<SelectPicBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
