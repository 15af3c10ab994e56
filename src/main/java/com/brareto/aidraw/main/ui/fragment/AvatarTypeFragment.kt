package com.brareto.aidraw.main.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.binding.CardImageBaseBinding
import com.brareto.aidraw.main.binding.ContentListBindingImpl
import com.brareto.architecture.extens.parcelableArg

  /**
   * 某一类型的预期效果图
   */
  class AvatarTypeFragment : BaseBindingFragment<ContentListBindingImpl>() {
    private val types: Types? by parcelableArg()

    override fun getLayoutId(): Int = R.layout.main_fragment_expect_list

    override fun initView() {
      binding.root.findViewById<RecyclerView>(R.id.rv_content).apply {
        layoutManager = GridLayoutManager(context, 2)
        adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<CardImageBaseBinding>>(
          R.layout.main_item_expect_avatar, types?.result_expect?.images
        ) {
          override fun convert(holder: BaseDataBindingHolder<CardImageBaseBinding>, item: String) {
            holder.dataBinding?.let { Glide.with(this@AvatarTypeFragment).load(item).into(it.imageView) }
          }
        }
      }
    }

    override fun initData() {
    }

    companion object {
      fun newInstance(types: Types) = AvatarTypeFragment().apply {
        arguments = Bundle().apply { putParcelable("types", types) }
      }
    }
  }
