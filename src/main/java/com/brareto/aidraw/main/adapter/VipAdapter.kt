/*
 * Lists the queue channels as rows labelled member or normal channel by isVip, with the expected
 * wait in seconds and an image background that marks the selected row. Selection comes from the
 * view model's selectVipPosition at bind time, so rows are rebound for a change to show, and
 * nothing is highlighted until a view model is attached.
 */
package com.brareto.aidraw.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.VipBean
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.bindAdapterToList

class VipAdapter(list: ObservableArrayList<VipBean>): BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.main_item_select_vip,list) {

    var selectTypeViewModel: SelectTypeViewModel? = null

    init {
        bindAdapterToList(list)
    }
    override fun convert(holder: BaseViewHolder, item: VipBean) {
        val view = holder.getView<ImageView>(R.id.iv_vip)
        val vipView = holder.getView<TextView>(R.id.tv_isle)
        val desView = holder.getView<TextView>(R.id.tv_desc)
        vipView.text = if(item.isVip == true) "会员通道"  else "普通通道"
        // waitTime is interpolated as-is, e.g. 30 reads as an expected wait of 30 seconds.
        desView.text ="预计需要等待${item.waitTime}秒"
        selectTypeViewModel?.let {
            if (holder.layoutPosition == it.selectVipPosition.value) { //选中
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
