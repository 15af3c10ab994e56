/*
 * Lists size options as text rows, each showing the entry's view text, a selection background
 * driven by the view model's selectSizePosition, and a VIP icon shown only for VIP entries.
 * Selection is read from the view model at bind time and only when one has been attached through
 * setViewModel or the public field.
 */
package com.brareto.aidraw.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.SizeBean
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.bindAdapterToList

class SizeAdapter(list: ObservableArrayList<SizeBean>): BaseQuickAdapter<SizeBean, BaseViewHolder>(R.layout.main_item_select_size,list) {

    var selectTypeViewModel: SelectTypeViewModel? = null

    init {
        bindAdapterToList(list)
    }
    override fun convert(holder: BaseViewHolder, item: SizeBean) {
        val view = holder.getView<TextView>(R.id.tv_item)
        val vipView = holder.getView<ImageView>(R.id.iv_need_vip)
        view.text = item.view
        selectTypeViewModel?.let {
            if (holder.layoutPosition == it.selectSizePosition.value) { //选中
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_key_item_select, null)
            } else {
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_key_item_unselect, null)
            }
        }
        // Only isVip equal to true shows the icon; false or null hides it with GONE, so it takes
        // no layout space.
        vipView.visibility = if(item.isVip == true) View.VISIBLE else View.GONE
    }

    fun setViewModel(viewModel: SelectTypeViewModel) {
        this.selectTypeViewModel = viewModel
    }
}
