/*
 * Groups gallery items under a named tag with a gallery_type, parcelled in the order gallery_type,
 * name, gallery_items. The integer and the list each carry a leading presence flag, while name
 * relies on writeString's own null handling. Each item is delegated to GalleryItem's writeToParcel
 * on the way out and to its CREATOR on the way in.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeGalleryTag(
    var gallery_type: Int? = 0,
    var name: String? = "",
    var gallery_items: List<GalleryItem>? = ArrayList()
) : Parcelable{
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // A list that was written empty has flag 1 and size 0, so it comes back as an empty
            // ArrayList, not null.
            val size = parcel.readInt()
            val items = ArrayList<GalleryItem>(size)
            repeat(size) { items.add(GalleryItem.CREATOR.createFromParcel(parcel)) }
            items
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val gallery_type = this.gallery_type
        if (gallery_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(gallery_type)
        }
        parcel.writeString(name)
        val gallery_items = this.gallery_items
        if (gallery_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count must come before the items, because the reader preallocates and loops
            // exactly that many times.
            parcel.writeInt(gallery_items.size)
            for (item in gallery_items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeGalleryTag> {
        override fun createFromParcel(parcel: Parcel): HomeGalleryTag {
            return HomeGalleryTag(parcel)
        }

        override fun newArray(size: Int): Array<HomeGalleryTag?> {
            return arrayOfNulls(size)
        }
    }
}
