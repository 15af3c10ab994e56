/*
 * Holds one page of gallery results: the items plus the page, page_size and total_num counters, in
 * a parcelable data class. The list is written as a presence flag, then its size, then each
 * GalleryItem through its own writeToParcel. It is read back by calling GalleryItem.CREATOR once
 * for each entry, so both sides must agree on that layout. Field order is list, page, page_size,
 * total_num in both writeToParcel and the constructor.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeGalleryBean(
    var list: List<GalleryItem>? = ArrayList(),
    var page: Int? = 0,
    var page_size: Int? = 0,
    var total_num: Int? = 0
) : Parcelable{
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // This size decides how many GalleryItem records are consumed. Example: flag 1 and
            // size 2 read two items before page's flag is reached.
            val size = parcel.readInt()
            val items = ArrayList<GalleryItem>(size)
            repeat(size) { items.add(GalleryItem.CREATOR.createFromParcel(parcel)) }
            items
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Items are written inline, so the constructor's repeat loop has to mirror this loop
            // exactly. A null list writes only 0, while an empty list writes 1 and then 0 and
            // comes back as an empty ArrayList.
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
        val page = this.page
        if (page == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page)
        }
        val page_size = this.page_size
        if (page_size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(page_size)
        }
        val total_num = this.total_num
        if (total_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total_num)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGalleryBean> {
        override fun createFromParcel(parcel: Parcel): HomeGalleryBean {
            return HomeGalleryBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeGalleryBean?> {
            return arrayOfNulls(size)
        }
    }
}
