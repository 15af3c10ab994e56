/*
 * Refills the make form from an existing task. It scrolls to the top and copies the prompt,
 * similarity, mask and first reference image data into the shared view model. It then matches
 * size, model and style against the lists in the loaded modelBean. Finally it suspends, yielding,
 * until goodsList is non-empty, and selects the goods whose id equals the task's modelId.
 */
package com.brareto.aidraw.main.ui.fragment

import com.brareto.aidraw.common.provider.main.TaskInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class FillTaskForm(
    private val bean: TaskInfoBean,
    private val fragment: MakeModelFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.scrollContent.scrollTo(0, 0)
        fragment.detailViewModel.prompt.value = bean.text
        // Similarity is stored scaled by ten, so a referSimilarity of 5 becomes 50, and a null
        // value gives 0.
        fragment.detailViewModel.similarity.value = (bean.referSimilarity ?: 0) * 10

        fragment.detailViewModel.magicSmear.value?.setMaskUrl(bean.maskUrl ?: "")
        fragment.detailViewModel.magicSmear.value?.showMaskData?.value = bean.showMask ?: ""
        fragment.detailViewModel.magicSmear.value?.realMaskData?.value = bean.realMask ?: ""
        fragment.detailViewModel.magicSmear.value?.setScale(bean.scale ?: "9:16")

        fragment.detailViewModel.referenceImages.getOrNull(0)?.let {
            it.referUrlData.value = bean.referUrl
            it.remoteImageUrlData.value = bean.remoteImageUrl
        }

        // Width and height must both be equal to match; if nothing matches, or modelBean is not
        // loaded, the selection becomes null.
        fragment.detailViewModel.selectedSize.value =
            fragment.detailViewModel.modelBean.value?.size?.firstOrNull {
                it.W == bean.width && it.H == bean.height
            }

        fragment.detailViewModel.selectedModels.value =
            fragment.detailViewModel.modelBean.value?.Models?.firstOrNull {
                it.id == bean.taskModel?.id
            }
        fragment.detailViewModel.selectedArtType.value =
            fragment.detailViewModel.modelBean.value?.style?.firstOrNull {
                it.title == bean.styleList?.getOrNull(0)?.title
            }
        // Wait until the goods list has been loaded
        while (fragment.detailViewModel.goodsList.isEmpty()) {
            yield()
        }
        // Each match overwrites goodsIndex, so if several goods share the id the last one wins.
        fragment.detailViewModel.goodsList.forEachIndexed { index, goodsBean ->
            if (goodsBean.id == bean.modelId) {
                fragment.setPromptReady(false)
                fragment.detailViewModel.goodsIndex.value = index
            }
        }
    }
}
