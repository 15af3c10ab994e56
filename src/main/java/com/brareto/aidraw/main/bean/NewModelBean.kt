/*
 * Carries one model entry and sends it through an Android Parcel, including its nested keyword,
 * size, style, banner, Models, guide and guideMulti data. writeToParcel and the private
 * constructor form a pair: every field is written and read in the same fixed order. Nullable
 * values use a presence marker, and lists also carry a count, so the reader knows how many Int
 * slots and nested records to consume. CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package com.brareto.aidraw.main.bean

import android.os.Parcel
import android.os.Parcelable

data class NewModelBean(val cmdName:String?="",
                        val des:String?="",
                        val image:Int?= 0,
                        val isVip:Boolean?=false,
                        val keywords:ArrayList<Keyword>?=null,
                        val name:String?="",
                        val size:ArrayList<SizeBean>?=null,
                        val style:ArrayList<ArtTypeBean>?=null,
                        val banner: ArrayList<NewBannerBean>?=null,
                        val workType:String?="",
                        var Models: ArrayList<Models>? = arrayListOf(),
                        val guide: Guide?=null,
                        val promptlimit:Int?=0,
                        val guideMulti: GuideMulti?=null):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(cmdName)
            writeString(des)
            // Each nullable scalar follows the same scheme. A 0 marker stands for null. Otherwise
            // a 1 marker is followed by the value, so the reader can tell null apart from a real
            // 0.
            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(image)
            }
            if (isVip == null){
                writeInt(0)
            }else{
                writeInt(1)
                // The Boolean is stored as an Int after its marker: isVip=false writes 1,0 and
                // true writes 1,1.
                writeInt(if(isVip!!)1 else 0)
            }
            // A list writes its marker, then its size, then each element through that element's
            // own writeToParcel. An empty list writes 1,0 and reads back as an empty list, not as
            // null.
            if (keywords == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(keywords.size)
                keywords.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            writeString(name)
            if (size == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(size.size)
                size.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            if (style == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(style.size)
                style.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            if (banner == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(banner.size)
                banner.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            writeString(workType)
            // Models is a var, so Kotlin cannot smart-cast it after the null check, which is why
            // !! is needed here.
            if (Models == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(Models!!.size)
                Models!!.forEach {
                    it.writeToParcel(this,flags)
                }
            }
            // A single nested object writes only its marker and then its own data, with no count.
            if (guide == null){
                writeInt(0)
            }else{
                writeInt(1)
                guide.writeToParcel(this,flags)
            }
            if (promptlimit == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(promptlimit!!)
            }
            if (guideMulti == null){
                writeInt(0)
            }else{
                writeInt(1)
                guideMulti.writeToParcel(this,flags)
            }
        }
    }

    /**
     * The arguments are evaluated left to right, so each presence marker is consumed before its
     * value. Any change to the order in writeToParcel must be mirrored here, or every later field
     * reads the wrong data.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        if (parcel.readInt()==0) null else ArrayList<Keyword>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(Keyword.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt()==0) null else ArrayList<SizeBean>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(SizeBean.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt()==0) null else ArrayList<ArtTypeBean>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(ArtTypeBean.createFromParcel(parcel))
            }
        },
        if (parcel.readInt()==0) null else ArrayList<NewBannerBean>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                add(NewBannerBean.createFromParcel(parcel))
            }
        },
        parcel.readString(),
        if (parcel.readInt()==0) null else ArrayList<Models>().apply {
            (0 until parcel.readInt()).forEach { _ ->
                // fully qualified so the class is not confused with the Models property
                add(com.brareto.aidraw.main.bean.Models.createFromParcel(parcel))
            }
        },
        if (parcel.readInt()==0) null else Guide.createFromParcel(parcel),
        if (parcel.readInt()==0) null else parcel.readInt(),
        if (parcel.readInt()==0) null else GuideMulti.createFromParcel(parcel)
                             ){
    }

    /**
     * Android calls these methods to rebuild instances and to size arrays; newArray returns an
     * array whose slots are all null.
     */
    companion object CREATOR : Parcelable.Creator<NewModelBean> {
        override fun createFromParcel(parcel: Parcel): NewModelBean {
            return NewModelBean(parcel)
        }

        override fun newArray(size: Int): Array<NewModelBean?> {
            return arrayOfNulls(size)
        }
    }
}
