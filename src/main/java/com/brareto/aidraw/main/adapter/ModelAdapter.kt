/*
 * Binds model entries to rows showing each entry's des text beside an image whose background marks
 * selection. The selected row is the one whose layout position equals the view model's
 * selectModelPosition value, read afresh on each bind, so rows must be rebound after that value
 * changes.
 */
package com.brareto.aidraw.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.ModelBean
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.bindAdapterToList

class ModelAdapter(list: ObservableArrayList<ModelBean>): BaseQuickAdapter<ModelBean, BaseViewHolder>(R.layout.main_item_select_model,list) {

    var selectTypeViewModel: SelectTypeViewModel? = null

    init {
        bindAdapterToList(list)
    }
    override fun convert(holder: BaseViewHolder, item: ModelBean) {
        val view = holder.getView<ImageView>(R.id.iv_model)
        val desView = holder.getView<TextView>(R.id.tv_model)
        desView.text = item.des
        selectTypeViewModel?.let {
            // Layout position, not list index, is compared, e.g. selectModelPosition 2 highlights
            // the third laid-out row and every other row gets the unselected drawable.
            if (holder.layoutPosition == it.selectModelPosition.value) { //选中
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_ic_aisle_select, null)
            } else {
                view.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_ic_aisle_unselect, null)
            }
        }
    }

    fun setViewModel(viewModel: SelectTypeViewModel) {
        this.selectTypeViewModel = viewModel
    }
}
