/*
 * Screen that shows photos passed in as two groups. The face photos appear in rvFinal and the rest
 * appear in rvFail. Each adapter is built on one of the view model's lists, facePhotos or
 * normalPhotos, and initView fills those lists from the intent extras. The add button asks the
 * view model to select more photos. When facePhotosLiveData emits, the result goes to
 * SelectGenderActivity under the key "beans", and this screen clears both lists and finishes. Each
 * uiStateLiveData emission rewrites the two counter texts from the current facePhotos size.
 */
package com.brareto.aidraw.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.databinding.FailItemBinding
import com.brareto.aidraw.main.databinding.PassItemBinding
import com.brareto.aidraw.main.databinding.SelectEnoughPicBinding
import com.brareto.aidraw.main.vm.SelectEnoughPicViewModel
import com.brareto.architecture.extens.intentExtra
import com.brareto.architecture.extens.bindAdapterToList
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.architecture.extens.launchActivity
import com.brareto.utils_standard.util.ResourceUtils
import java.util.ArrayList

class SelectEnoughPicActivity : BaseActivity<SelectEnoughPicBinding>() {

    val viewModel by viewModels<SelectEnoughPicViewModel>()

    /**
     * Either extra may be null. The ?.let calls in initView then add nothing, and the add-button
     * arguments fall back to 1 and 0.
     */
    private val finalBeans: ArrayList<PhotoBean>? by intentExtra()
    private val failBeans: ArrayList<PhotoBean>? by intentExtra()

    private lateinit var finalAdapter: BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<PassItemBinding>>
    private lateinit var failAdapter: BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<FailItemBinding>>

    override fun getLayoutId(): Int {
        return R.layout.main_activity_select_enough_pic
    }

    override fun initData() {
        viewModel.initFaceDetector()
        // Shows the face photos, loading each item's imageFacePath. The adapter's data is the view
        // model's facePhotos list.
        finalAdapter = object : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<PassItemBinding>>(
            R.layout.main_item_pic_no_enough_pass, viewModel.facePhotos) {

            init {
                bindAdapterToList(viewModel.facePhotos)
            }

            override fun convert(
                holder: BaseDataBindingHolder<PassItemBinding>,
                item: PhotoBean
            ) {
                // A holder without a binding is left unbound and no load is attempted.
                val dataBinding = holder.dataBinding ?: return
                Glide.with(this@SelectEnoughPicActivity)
                    .load(item.imageFacePath)
                    .into(dataBinding.ivPhoto)
            }

        }
        binding.rvFinal.adapter = finalAdapter

        // Shows the remaining photos. Unlike finalAdapter, each row loads the original imageUri.
        failAdapter = object : BaseQuickAdapter<PhotoBean, BaseDataBindingHolder<FailItemBinding>>(
            R.layout.main_item_pic_no_enough_false, viewModel.normalPhotos) {

            init {
                bindAdapterToList(viewModel.normalPhotos)
            }

            override fun convert(
                holder: BaseDataBindingHolder<FailItemBinding>,
                item: PhotoBean
            ) {
                val dataBinding = holder.dataBinding ?: return
                Glide.with(this@SelectEnoughPicActivity)
                    .load(item.imageUri)
                    .into(dataBinding.ivPhoto)
            }

        }
        binding.rvFail.adapter = failAdapter

        // Passes the emitted list on to the next screen. Both view model lists are emptied after
        // the launch and before finish.
        viewModel.facePhotosLiveData.observe(this) {
            val bundle = Bundle().apply {
                putParcelableArrayList("beans", it)
            }
            launchActivity(SelectGenderActivity::class.java, bundle)
            viewModel.facePhotos.clear()
            viewModel.normalPhotos.clear()
            finish()
        }

        // Recomputes both counters from facePhotos. For example, 3 face photos give a final count
        // of 3 and a "more" count of 5 - 3 = 2.
        viewModel.uiStateLiveData.observe(this) {
            binding.tvFinalCount.text = ResourceUtils.getString(
                R.string.main_pic_not_enough_final,
                viewModel.facePhotos.size
            )
            binding.tvMoreCount.text = ResourceUtils.getString(
                R.string.main_pic_not_enough_more,
                5 - viewModel.facePhotos.size
            )
        }
    }

    override fun initView() {
        finalBeans?.let { viewModel.facePhotos.addAll(it) }
        failBeans?.let { viewModel.normalPhotos.addAll(it) }
        binding.ivBack.setThrottledClick {
            finish()
        }
        binding.tvAdd.setThrottledClick {
            // Both arguments come from the original intent extras, not from the current lists, so
            // they stay the same across repeated taps. For example, 2 fail beans and 4 final beans
            // pass 2 and 20 - 4 = 16. A missing fail list passes 1, and a missing final list
            // passes 20.
            viewModel.selectPhotos(
                this,
                (failBeans?.size ?: 1),
                20 - (finalBeans?.size ?: 0)
            )
        }

        // Sets the counters right away with the same formulas the uiStateLiveData observer uses,
        // so the texts are filled before any state arrives.
        binding.tvFinalCount.text = ResourceUtils.getString(
            R.string.main_pic_not_enough_final,
            viewModel.facePhotos.size
        )
        binding.tvMoreCount.text = ResourceUtils.getString(
            R.string.main_pic_not_enough_more,
            5 - viewModel.facePhotos.size
        )
    }

}
