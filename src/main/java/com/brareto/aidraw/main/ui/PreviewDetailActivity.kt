package com.brareto.aidraw.main.ui

import android.content.Intent
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.PreviewDetailBindingImpl
import com.brareto.aidraw.main.ui.activity.MainActivity
import com.brareto.aidraw.main.vm.PreviewViewModel
import com.brareto.architecture.extens.parcelableArg

/**
 * 任务详情：描述、全部图片、重新生成、保存
 */
class PreviewDetailActivity : BaseActivity<PreviewDetailBindingImpl>() {

    private val viewModel: PreviewViewModel by viewModels()

    private val bean by parcelableArg<TaskInfoBean>()

    override fun getLayoutId(): Int = R.layout.main_activity_preview_detail

    override fun initView() {
        binding.titleBar.headerButtonLeft.setOnClickListener { finishAfterTransition() }
        binding.titleBar.headerText.text = bean?.title ?: ""
    }

    override fun initData() {
        if (bean == null) {
            finishAfterTransition()
            return
        }
        viewModel.taskInfo.value = bean
        val urls = bean?.successImgUrl ?: arrayListOf()
        binding.tvDesc.text = bean?.text ?: ""
        binding.tvDetail.text = bean?.taskHandleMessage ?: ""
        binding.rvItems.layoutManager = GridLayoutManager(this, 2)
        binding.rvItems.adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.main_item_detail_pic, urls) {
            override fun convert(holder: BaseViewHolder, item: String) {
                Glide.with(holder.itemView).load(item).into(holder.getView<ImageView>(R.id.iv_img))
            }
        }
        // 重新生成：回到制作页
        binding.tvRetry.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            bean?.let {
                it.remoteImageUrl = it.referUrl
                intent.putExtra("data", it)
            }
            startActivity(intent)
            finish()
        }
        // 保存
        binding.tvSave.setOnClickListener {
            viewModel.regenerate(this, this, urls, 1, bean?.modelName)
        }
    }
}
