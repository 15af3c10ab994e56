package com.brareto.aidraw.main.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.PreviewAllMagicItemBinding
import com.brareto.aidraw.main.binding.MainActivityPreviewAllMagicBinding
import com.brareto.architecture.extens.parcelableArg

/**
 * AI头像全部结果（网格）
 */
class PreviewAllMagicActivity : BaseActivity<MainActivityPreviewAllMagicBinding>() {

    private val bean: TaskInfoBean? by parcelableArg()

    override fun getLayoutId(): Int = R.layout.main_activity_preview_all_magic

    override fun initView() {
    }

    override fun initData() {
        val urls = bean?.successImgUrl ?: arrayListOf()
        val infos = urls.map { ImageInfo().apply { originUrl = it } }
        val imageAdapter = object : BaseQuickAdapter<String, BaseDataBindingHolder<PreviewAllMagicItemBinding>>(
            R.layout.main_item_preview_all_magic, urls
        ) {
            override fun convert(holder: BaseDataBindingHolder<PreviewAllMagicItemBinding>, item: String) {
                holder.dataBinding?.ivImg?.let { Glide.with(this@PreviewAllMagicActivity).load(item).into(it) }
            }
        }
        imageAdapter.setOnItemClickListener { _, _, position ->
            ImagePreview.instance.setContext(this).setIndex(position).setImageInfoList(infos).start()
        }
        (binding.root as ViewGroup).addView(RecyclerView(this).apply {
            layoutManager = GridLayoutManager(this@PreviewAllMagicActivity, 2)
            adapter = imageAdapter
        })
    }
}
