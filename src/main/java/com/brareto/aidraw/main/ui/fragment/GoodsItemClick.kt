/*
 * Click handler for a goods row: it records the row's layout position as goodsIndex and copies the
 * goods prompt into the view model, using an empty string when the prompt is null.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.main.binding.MakeDetailBinding
import com.brareto.aidraw.main.bean.GoodsBean

internal class GoodsItemClick(
    private val fragment: MakeModelFragment,
    private val holder: BaseDataBindingHolder<MakeDetailBinding>,
    private val item: GoodsBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.detailViewModel.goodsIndex.value = holder.layoutPosition
        fragment.detailViewModel.prompt.value = item.prompt ?: ""
    }
}
