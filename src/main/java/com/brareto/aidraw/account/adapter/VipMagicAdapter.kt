/*
 * Binds each NewProductListBean to an account_item_magic_vip row that shows the title, the price
 * and an optional description. The row gets the _v2 selected background when it equals
 * VipMagicViewModel.defaultProduct.value. The view model is supplied through setMagicViewModel,
 * and until then the backgrounds are left as the layout defines them.
 */
package com.brareto.aidraw.account.adapter

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableArrayList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.vm.VipMagicViewModel
import com.brareto.aidraw.common.provider.pay.NewProductListBean
import com.brareto.architecture.extens.bindAdapterToList

/**
 * des: vip列表
 */
class VipMagicAdapter(list: ObservableArrayList<NewProductListBean>) :
    BaseQuickAdapter<NewProductListBean, BaseViewHolder>(R.layout.account_item_magic_vip, list) {


    init {
        // The list given to the base adapter is also passed to bindAdapterToList.
        bindAdapterToList(list)
    }


    override fun convert(holder: BaseViewHolder, item: NewProductListBean) {
        val rlItem = holder.getView<RelativeLayout>(R.id.rl_item)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNameDesc = holder.getView<TextView>(R.id.tv_name_desc)
        val tvDesc = holder.getView<TextView>(R.id.tv_desc)

        tvName.text = item.title
        // Currency and price are joined directly, so currency "$" and realPrice 4.99 display
        // "$4.99".
        tvDesc.text = "${item.currency}${item.realPrice}"


        val desc = item.desc
        // A null or empty desc hides the line with GONE. VISIBLE is restored explicitly because a
        // reused row may have been hidden earlier.
        if (desc.isNullOrEmpty()) {
            tvNameDesc.visibility = View.GONE
        } else {
            tvNameDesc.visibility = View.VISIBLE
            tvNameDesc.text = item.desc
        }


        magicViewModel?.let {
            // 当前选中的商品使用选中背景
            if (item == it.defaultProduct.value) {
                rlItem.background = ResourcesCompat.getDrawable(context.resources, R.drawable.account_bg_vip_item_select_v2, null)
            } else {
                rlItem.background = ResourcesCompat.getDrawable(context.resources, R.drawable.account_bg_vip_item_unselect_v2, null)
            }
        }
    }


    private var magicViewModel: VipMagicViewModel? = null
    fun setMagicViewModel(magicViewModel: VipMagicViewModel?) {
        this.magicViewModel = magicViewModel
    }

}
