/*
 * Lists the types from the activity-scoped ExpectAvatarViewModel as tappable rows, each showing
 * the type's image and name, and records a tapped row as the model's selectedType. initView binds
 * the model, shows a short error toast when types is null or empty, builds the row adapter and
 * hides the layout's continue view. initData makes the image view set the model's finishEvent to
 * true instead of finishing anything itself.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.binding.AbstractExpectAvatarBinding
import com.brareto.aidraw.main.binding.ExpectAvatarListBinding
import com.brareto.aidraw.main.vm.ExpectAvatarViewModel
import com.brareto.architecture.extens.setSafeClick
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

  /**
   * expect avatar选择的Fragment
   */
  class AvatarSelectFragment : BaseBindingFragment<ExpectAvatarListBinding>() {
    private val model by activityViewModels<ExpectAvatarViewModel>()
    
  
    private lateinit var genderAdapter: BaseQuickAdapter<Types, BaseDataBindingHolder<AbstractExpectAvatarBinding>>
    
    
    override fun initData() {
      binding.imageView.setSafeClick {
        model.finishEvent.value = true
      }
    }
  
    override fun getLayoutId(): Int = R.layout.main_activity_select_gender
  
    override fun initView() {
      // Only a warning: execution goes on and the adapter is still built from model.types as it
      // stands.
      if (model.types.isNullOrEmpty()) {
        ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
      }
      binding.viewModel = model
      genderAdapter =
        object : BaseQuickAdapter<Types, BaseDataBindingHolder<AbstractExpectAvatarBinding>>(R.layout.main_item_gender, model.types) {
          override fun convert(
            holder: BaseDataBindingHolder<AbstractExpectAvatarBinding>,
            item: Types
          ) {
            val binding = holder.dataBinding
  
            // Each row binding gets this fragment as lifecycle owner and the shared model, so
            // observable values in the model can refresh the row's layout while the fragment is
            // alive.
            binding?.apply {
              lifecycleOwner = this@AvatarSelectFragment
              viewModel = this@AvatarSelectFragment.model
              types = item
  
              Glide.with(this@AvatarSelectFragment).load(item.type_image).into(genderImage)
              genderText.text = item.name
  
              // A tap does nothing but set selectedType to this row's item; responding to that
              // choice is left to whatever observes the value.
              root.setSafeClick {
                this@AvatarSelectFragment.model.selectedType.value = item
              }
            }
          }
        }
      binding.recyclerView.adapter = genderAdapter
      // 继续按钮由 ExpectAvatarActivity 提供
      binding.root.findViewById<View>(R.id.tv_continue).visibility = View.GONE
    }
  }
