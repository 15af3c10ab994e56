/*
 * Carries one gallery entry's drawing settings (result URL, size, scale, prompt text, model,
 * styles and flags) and passes it between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must keep the same field order, because a Parcel stores no field
 * names. Nullable Int and Boolean fields are written as a 1/0 presence int followed by the value.
 * Strings and parcelables carry their own null, and the style list adds a count before its
 * elements.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.brareto.aidraw.common.provider.main.SubmitStyleBean
import com.brareto.aidraw.common.provider.main.ViewSizeBean

/**
 * 目录_详情
 */
data class GalleryItem(
    val id: Int? = 0,
    val title: String? = "",
    val result_url: String? = "",
    val viewSize: ViewSizeBean? = null,
    val width: Int? = 0,
    val height: Int? = 0,
    val scale: String? = "9:16",
    val cmdname: String? = "",
    val text: String? = "",
    val model: String? = "",
    val modelId: Int? = 0,
    val style: ArrayList<SubmitStyleBean>? = ArrayList(),
    val need_refer: Boolean? = false,
    val need_paint: Boolean? = false,
    val need_text: Boolean? = false,
    val similarity: Int? = 0
) : Parcelable {
    /**
     * Reads fields in exactly the order they were written. A null width was written as a single 0,
     * so the reader takes that 0 as null and reads height next.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(GalleryItem::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            // A leading 0 means style was null, unlike an empty list, which arrives as 1 followed
            // by size 0.
            null
        } else {
            val size = parcel.readInt()
            // elements are read as written, null entries included
            @Suppress("UNCHECKED_CAST")
            (ArrayList<SubmitStyleBean?>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelable(GalleryItem::class.java.classLoader))
                }
            } as ArrayList<SubmitStyleBean>)
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )


    /**
     * Kotlin exposes this companion as the static CREATOR field that Android uses to rebuild items
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GalleryItem> {
        override fun createFromParcel(parcel: Parcel): GalleryItem {
            return GalleryItem(parcel)
        }

        override fun newArray(size: Int): Array<GalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(result_url)
        // writeParcelable records its own null and class name, so viewSize needs no presence int.
        parcel.writeParcelable(viewSize, flags)
        if (width == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
        parcel.writeString(scale)
        parcel.writeString(cmdname)
        parcel.writeString(text)
        parcel.writeString(model)
        if (modelId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(modelId)
        }
        // Two styles, for example, are written as 1, 2 and then each element in turn.
        if (style == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(style.size)
            style.forEach {
                parcel.writeParcelable(it,flags)
            }
        }
        if (need_refer == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // true becomes the pair 1, 1, false becomes 1, 0, and null is a lone 0.
            parcel.writeInt(if (need_refer) 1 else 0)
        }
        if (need_paint == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (need_paint) 1 else 0)
        }
        if (need_text == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (need_text) 1 else 0)
        }
        // similarity is the constructor's last read, so any new field must be appended after it in
        // both methods.
        if (similarity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(similarity)
        }

    }
}
