/*
 * Lets the user choose a gender for the photos passed in through the intent, then submits the
 * choice and continues to the upload screen. initView checks that photos are present, binds the
 * view model, loads the genders and builds the list adapter. Each row writes the tapped item into
 * the view model's selectedGender. initData connects the continue button to submit() and observes
 * two outcomes. resultState opens UploadActivity directly, while waitTime first opens a membership
 * page and continues only if that page reports a successful payment.
 */
package com.brareto.aidraw.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainActivitySelectGenderBinding
import com.brareto.aidraw.main.databinding.MainItemGenderBinding
import com.brareto.aidraw.main.bean.GenderBean
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.vm.SelectGenderViewModel
import com.brareto.architecture.extens.intentExtra
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

class SelectGenderActivity : BaseActivity<MainActivitySelectGenderBinding>() {
    private val viewModel by viewModels<SelectGenderViewModel>()

    // 定义即将使用的适配器
    private lateinit var genderAdapter: BaseQuickAdapter<GenderBean, BaseDataBindingHolder<MainItemGenderBinding>>

    /**
     * Photo list read from the launching intent's extras; it is null if the caller did not supply
     * it.
     */
    private val beans: ArrayList<PhotoBean>? by intentExtra()
    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    /**
     * 获取当前页面的布局文件
     */
    override fun getLayoutId(): Int {
        return R.layout.main_activity_select_gender
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        // Without photos there is nothing to upload, so the screen shows an error and closes.
        if (beans.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            finish()
        }

        binding.vm = viewModel

        // 从ViewModel加载性别数据
        viewModel.loadGenders()

        // 初始化 RecyclerView
        genderAdapter = object : BaseQuickAdapter<GenderBean, BaseDataBindingHolder<MainItemGenderBinding>>(
            R.layout.main_item_gender,
            viewModel.genders
        ) {
            // Every bind sets the lifecycle owner and view model so that data-bound expressions in
            // the row can react to selection changes.
            override fun convert(holder: BaseDataBindingHolder<MainItemGenderBinding>, item: GenderBean) {
                holder.dataBinding?.apply {
                    lifecycleOwner = this@SelectGenderActivity
                    vm = this@SelectGenderActivity.viewModel
                    bean = item
                    genderText.text = item.view
                    // 添加点击事件
                    root.setThrottledClick {
                        // Selection state is held only in the view model, not in the adapter.
                        this@SelectGenderActivity.viewModel.selectedGender.value = item
                    }
                }
            }
        }
        binding.recyclerView.adapter = genderAdapter
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        binding.tvContinue.setThrottledClick {
            viewModel.submit()
        }

        binding.imageView.setThrottledClick {
            finish()
        }

        // 订阅 resultState 的变化
        // 提交成功后，跳转到上传页面
        viewModel.resultState.observe(this) {
            val bundle = Bundle().apply {
                putParcelableArrayList("beans", beans)
                // The chosen gender's type is passed on, or 3 if nothing has been selected.
                putInt("gender", viewModel.selectedGender.value?.type ?: 3)
            }
            launchActivity(UploadActivity::class.java, bundle)
            finish()
        }

        // 订阅 waitTime 的变化
        // 跳转到会员页面并附带等待时间，开通成功后进入上传页面
        viewModel.waitTime.observe(this) { time ->
            lifecycleScope.launchWhenCreated {
                val bundle = Bundle().apply { putString("time", time) }
                // Suspends until the membership page returns its result. The waiting time is
                // forwarded under the "time" key.
                val data = accountProvider.toMagicVipPage(bundle)
                // Any other result code, including a null result, leaves the user on this screen.
                when (data?.resultCode) {
                    CompareBean.VipPaySuccess -> {
                        val intent = Bundle().apply {
                            putParcelableArrayList("beans", beans)
                            // The same extras as the direct path are used, so UploadActivity
                            // receives identical input either way.
                            putInt("gender", viewModel.selectedGender.value?.type ?: 3)
                        }
                        launchActivity(UploadActivity::class.java, intent)
                        finish()
                    }
                }
            }
        }
    }

}
