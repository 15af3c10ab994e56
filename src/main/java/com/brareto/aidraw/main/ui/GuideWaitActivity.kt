package com.brareto.aidraw.main.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.bean.GuideSelectKeyBean
import com.brareto.aidraw.main.binding.WaitOverlayBindingImpl
import com.brareto.aidraw.main.vm.GuideWaitViewModel
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 新手引导：倒计时后展示所选风格的图片
 */
class GuideWaitActivity : BaseActivity<WaitOverlayBindingImpl>() {

    private val mainProvider by LazyProvider(MainProvider::class.java)
    private val viewModel by viewModels<GuideWaitViewModel>()
    private val bean: GuideSelectKeyBean? by parcelableArg()

    override fun getLayoutId(): Int = R.layout.main_activity_guide_wait

    override fun initView() {
        attachBaseVMEvent(viewModel)
        binding.tvWaitMsg.text = bean?.text
        binding.tvOk.setSafeClick {
            mainProvider.toMainPage(true)
            finish()
        }
    }

    override fun initData() {
        viewModel.getCountDown().observe(this) {
            binding.tvTime.text = "$it${ResourceUtils.getString(R.string.main_second)}"
            if (it == 0) {
                bean?.images?.forEach { url ->
                    val image = ImageView(this)
                    binding.llImage.addView(image, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                    Glide.with(this).load(url).into(image)
                }
                binding.tvOk.visibility = View.VISIBLE
            }
        }
        viewModel.startCountDown()
    }
}
