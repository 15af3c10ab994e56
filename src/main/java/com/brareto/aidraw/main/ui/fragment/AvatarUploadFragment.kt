package com.brareto.aidraw.main.ui.fragment

import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ImageViewBinding
import com.brareto.aidraw.main.binding.MainFragmentUploadAvatarBinding
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel

  /**
   * 上传提示：所选类型的上传要求与示例图
   */
  class AvatarUploadFragment : BaseBindingFragment<MainFragmentUploadAvatarBinding>() {
    private val model by activityViewModels<ExpectAvatarViewModel>()

    override fun getLayoutId(): Int = R.layout.main_fragment_upload_avatar

    override fun initView() {
      val content = binding.root.findViewById<TextView>(R.id.tv_content)
      val examples = binding.root.findViewById<RecyclerView>(R.id.rv_content)
      examples.layoutManager = GridLayoutManager(context, 3)
      model.selectedType.observe(viewLifecycleOwner) { type ->
        val hint = type?.upload_hint
        content.text = listOfNotNull(hint?.title1, hint?.text).plus(hint?.tips.orEmpty()).joinToString("\n")
        examples.adapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<ImageViewBinding>>(
          R.layout.main_item_avatar_upload_img, hint?.examples.orEmpty().flatMap { it.images.orEmpty() }.toMutableList()
        ) {
          override fun convert(holder: BaseDataBindingHolder<ImageViewBinding>, item: String) {
            holder.dataBinding?.let { Glide.with(this@AvatarUploadFragment).load(item).into(it.imageView) }
          }
        }
      }
    }

    override fun initData() {
    }
  }
