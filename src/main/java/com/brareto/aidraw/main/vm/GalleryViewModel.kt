/*
 * Loads the gallery tag list through mainApi and stores its data in a LiveData that observers read
 * through getGalleryTagList. The list stays empty until loadGalleryTagList is called.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.GalleryTagList

/**
 * 作品ViewModel
 */
class GalleryViewModel : BaseViewModel() {

    /**
     * 作品tag列表
     */
    private val galleryTagList = MutableLiveData<List<GalleryTagList>>()

    /**
     * 作品tag列表
     */
    fun getGalleryTagList(): MutableLiveData<List<GalleryTagList>> = galleryTagList

    /**
     * 获取作品标签列表
     */
    fun loadGalleryTagList() {
        mainApi {
            galleryTagList.value = getGalleryTagList().data
        }
    }

}
