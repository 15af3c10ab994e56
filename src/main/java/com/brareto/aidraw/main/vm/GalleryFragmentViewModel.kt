/*
 * Supplies the gallery with paged items: each page is fetched through net with the selected tag as
 * style id, and each returned record is turned into a TaskInfoBean wrapped in GalleryItem.
 * selectedTag is read when a page loads, so each page uses whatever tag is set at that moment.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.net
import com.brareto.aidraw.common.provider.main.SubmitStyleBean
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.architecture.widget.paging.PagingOwner
import com.brareto.architecture.widget.paging.createPager

class GalleryFragmentViewModel : BaseViewModel() {
    val selectedTag = MutableLiveData<Int>(0)

    /**
     * Paging starts at index 1, and both the first load and later loads ask for 20 items.
     */
    private val pagingOwnerHolder = createPager(
        1,
        PagingConfig(pageSize = 20, initialLoadSize = 20)
    ) { index, size ->
        val list = arrayListOf<GalleryItem>()
        val result = net {
            // A null tag falls back to style id 0, the same as the initial selection.
            val styleId = selectedTag.value ?: 0
            val gallery = galleryList(index, size, styleId)
            (gallery.data?.list ?: arrayListOf()).forEach {
                list.add(
                    GalleryItem(TaskInfoBean().apply {
                        height = it.height?.toString()
                        width = it.width?.toString()
                        scale = it.scale
                        modelId = it.modelId?.toString() ?: ""
                        needText = it.need_text
                        needMask = it.need_paint
                        modelType = it.cmdname
                        modelName = it.model
                        styleList = arrayListOf<SubmitStyleBean>().apply {
                            it.style?.map { style ->
                                SubmitStyleBean().apply {
                                    this.style = style.style
                                    this.title = style.title
                                }
                            }?.forEach { style -> add(style) }
                        }
                        // Nothing is added if successImgUrl is null, and a missing result_url adds
                        // an empty string.
                        successImgUrl?.add(it.result_url ?: "")
                        // This stores the complement of similarity: 30 gives 70, and a missing
                        // similarity gives 100.
                        referSimilarity = 100 - (it.similarity ?: 0)
                        text = it.text
                        taskId = it.id?.toString()
                        title = it.title
                        viewSize = it.viewSize
                        // referUrl gets the marker only when need_refer is true; false or null
                        // leave it unchanged.
                        if (it.need_refer == true) {
                            referUrl = "need"
                        }
                    })
                )
            }
            list
        }

        // A failed request rethrows its exception so the pager reports the error, and a result
        // with neither value nor exception becomes a NullPointerException.
        result.getOrNull() ?: throw (result.exceptionOrNull() ?: NullPointerException())
    }

    val pagingOwner: PagingOwner<GalleryItem>
        get() = pagingOwnerHolder.value
    private val pagingData: LiveData<PagingData<GalleryItem>> = pagingOwner.pagingData

    inner class GalleryItem(
        val task: TaskInfoBean
    )
}
