package com.brareto.aidraw.main.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.adapter.KeyWordsAdapter
import com.brareto.aidraw.main.binding.KeywordsBaseBinding
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider

/**
 * 新手引导：选择关键字
 */
class GuideSelectActivity : BaseActivity<KeywordsBaseBinding>() {

    private val mainProvider by LazyProvider(MainProvider::class.java)
    private val viewModel by viewModels<SelectTypeViewModel>()

    override fun getLayoutId(): Int = R.layout.main_activity_guide_select

    override fun initView() {
        attachBaseVMEvent(viewModel)
        binding.descText.setText(R.string.main_new_user_guide)
        binding.contentText.setText(R.string.main_new_user_select_describe)
        binding.keywordList.layoutManager = GridLayoutManager(this, 3)
        binding.keywordList.adapter = KeyWordsAdapter(viewModel.keyWords).apply {
            setViewModel(viewModel)
            setOnItemClickListener { _, _, position -> viewModel.selectKeyPosition.value = position }
        }
        binding.closeButton.setSafeClick {
            mainProvider.toMainPage(true)
            finish()
        }
        binding.composeText.setSafeClick {
            val bean = viewModel.guideList.getOrNull(viewModel.selectKeyPosition.value ?: 0) ?: return@setSafeClick
            launchActivity(GuideWaitActivity::class.java, Bundle().apply { putParcelable("bean", bean) })
            finish()
        }
    }

    override fun initData() {
        viewModel.selectKeyPosition.observe(this) { binding.keywordList.adapter?.notifyDataSetChanged() }
        viewModel.loadGuide()
    }
}
