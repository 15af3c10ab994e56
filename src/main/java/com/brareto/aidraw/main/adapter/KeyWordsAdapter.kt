/*
 * Shows keyword strings as text rows and gives the row whose layout position equals the view
 * model's selectKeyPosition value a selected background. Each bind reads that value afresh, so a
 * selection change shows only once the affected rows are rebound.
 */
package com.brareto.aidraw.main.adapter

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.bindAdapterToList

class KeyWordsAdapter(list: ObservableArrayList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_select_key_words,list) {

    var selectTypeViewModel: SelectTypeViewModel? = null

    init {
        bindAdapterToList(list)
    }
    override fun convert(holder: BaseViewHolder, item: String) {
        val view = holder.getView<TextView>(R.id.tv_item)
        view.text = item
        // Without an attached view model the background is not touched, keeping whatever the
        // layout or an earlier bind set.
        selectTypeViewModel?.let {
            if (holder.layoutPosition == it.selectKeyPosition.value) { //选中
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_key_item_select, null)
            } else {
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_key_item_unselect, null)
            }
        }
    }

    fun setViewModel(viewModel: SelectTypeViewModel) {
        this.selectTypeViewModel = viewModel
    }
}
