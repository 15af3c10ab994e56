package com.brareto.aidraw.main.ui

import com.bumptech.glide.Glide
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ImageScaleBaseBinding
import com.brareto.aidraw.main.weight.ImageScaleView
import com.brareto.architecture.extens.parcelableArg

/**
 * 全屏查看作品大图，可缩放拖动
 */
class BigPreviewActivity : BaseActivity<ImageScaleBaseBinding>() {

    private val bean: TaskInfoBean? by parcelableArg()

    override fun getLayoutId(): Int = R.layout.main_activity_big_preview

    override fun initView() {
        binding.activityImageScaleTitleBar.headerButtonLeft.setOnClickListener { finishAfterTransition() }
        binding.isv.setOnChangeListener(object : ImageScaleView.ScaleListener {
            override fun onScale(percent: Float) {
                binding.ivImg.scaleX *= percent
                binding.ivImg.scaleY *= percent
            }

            override fun onMove(moveX: Float, moveY: Float) {
                binding.ivImg.translationX += moveX
                binding.ivImg.translationY += moveY
            }
        })
    }

    override fun initData() {
        val url = bean?.successImgUrl?.getOrNull(intent.getIntExtra("position", 0))
        Glide.with(this).load(url).into(binding.ivImg)
    }
}
