/*
 * Renders art type cards with a Glide-loaded cover from preImg, the title, a VIP lock icon and a
 * frame marking the selected card. That card is the one whose layout position matches the view
 * model's selectPosition value, read during each bind, so cards must be rebound for a selection
 * change to show.
 */
package com.brareto.aidraw.main.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.ArtTypeBean
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.bindAdapterToList

class TypeAdapter(list: ObservableArrayList<ArtTypeBean>) :
    BaseQuickAdapter<ArtTypeBean, BaseViewHolder>(R.layout.main_item_select_type, list) {

    var selectTypeViewModel: SelectTypeViewModel? = null

    init {
        bindAdapterToList(list)
    }

    override fun convert(helper: BaseViewHolder, item: ArtTypeBean) {
        val bgView = helper.getView<ConstraintLayout>(R.id.rl_bg) // 背景框
        val iconView = helper.getView<ImageView>(R.id.iv_item) // 封面
        val nameView = helper.getView<TextView>(R.id.tv_name) // 封面名称
        val lockView = helper.getView<ImageView>(R.id.iv_need_vip)
        //是否需要VIP
        lockView.visibility = if(item.isVip == true) View.VISIBLE else View.GONE
        // Glide loads the cover asynchronously, so it may appear after this bind returns.
        Glide.with(context).load(item.preImg).into(iconView)
        nameView.text = item.title
        selectTypeViewModel?.let {
            if (helper.layoutPosition ==  it.selectPosition.value) { //选中
                bgView.background = ResourcesCompat.getDrawable(context.resources, R.drawable.main_btn_red_normal_select, null)
            } else {
                // Unselected cards get no background at all rather than an unselected drawable,
                // which clears any background the layout gave rl_bg.
                bgView.background = null
            }
        }

    }

    fun setViewModel(viewModel: SelectTypeViewModel) {
        this.selectTypeViewModel = viewModel
    }
}
