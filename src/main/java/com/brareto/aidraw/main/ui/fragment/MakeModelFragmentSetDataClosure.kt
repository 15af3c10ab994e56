package com.brareto.aidraw.main.ui.fragment

import com.brareto.aidraw.common.provider.main.TaskInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

internal class MakeModelFragmentSetDataClosure(
    private val bean: TaskInfoBean,
    private val fragment: MakeModelFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.scrollView.scrollTo(0, 0)
        fragment.detailViewModel.promptText.value = bean.text
        fragment.detailViewModel.similarity.value = (bean.referSimilarity ?: 0) * 10

        fragment.detailViewModel.magicSmear.value?.setMaskUrl(bean.maskUrl ?: "")
        fragment.detailViewModel.magicSmear.value?.showMaskData?.value = bean.showMask ?: ""
        fragment.detailViewModel.magicSmear.value?.realMaskData?.value = bean.realMask ?: ""
        fragment.detailViewModel.magicSmear.value?.setScale(bean.scale ?: "9:16")

        fragment.detailViewModel.referenceImages.getOrNull(0)?.let {
            it.referUrlData.value = bean.referUrl
            it.remoteImageUrlData.value = bean.remoteImageUrl
        }

        fragment.detailViewModel.selectedSize.value =
            fragment.detailViewModel.newModelData.value?.size?.firstOrNull {
                it.w == bean.width && it.h == bean.height
            }

        fragment.detailViewModel.selectedModels.value =
            fragment.detailViewModel.newModelData.value?.models?.firstOrNull {
                it.id == bean.taskModel?.id
            }
        fragment.detailViewModel.selectedArtType.value =
            fragment.detailViewModel.newModelData.value?.style?.firstOrNull {
                it.title == bean.styleList?.getOrNull(0)?.title
            }
        // Wait until the goods list has been loaded
        while (fragment.detailViewModel.goodsList.isEmpty()) {
            yield()
        }
        fragment.detailViewModel.goodsList.forEachIndexed { index, goodsBean ->
            if (goodsBean.id == bean.modelId) {
                fragment.isPromptReady = false
                fragment.detailViewModel.selectedGoodsPosition.value = index
            }
        }
    }
}
