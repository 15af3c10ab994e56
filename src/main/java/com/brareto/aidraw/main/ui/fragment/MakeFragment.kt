package com.brareto.aidraw.main.ui.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.ad.AdProvider
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.ui.WaitActivity
import com.brareto.aidraw.main.binding.AbstractMakeTabBinding
import com.brareto.aidraw.main.bean.NewModelBean
import com.brareto.aidraw.main.dialog.FastDialog
import com.brareto.aidraw.main.dialog.TimeLimitDialog
import com.brareto.aidraw.main.dialog.VipDialog
import com.brareto.aidraw.main.ui.ExpectAvatarActivity
import com.brareto.aidraw.main.ui.GuideMagicVipActivity
import com.brareto.aidraw.main.vm.MakeViewModel
import com.brareto.architecture.extens.startActivityForResult
import com.brareto.architecture.provider.LazyProvider
import kotlinx.coroutines.launch

/**
 * 作图 tab：每个模型一页
 */
class MakeFragment : BaseBindingFragment<AbstractMakeTabBinding>() {

    val makeViewModel: MakeViewModel by activityViewModels()
    private val pages = ArrayList<MakeModelFragment>()
    private var models: List<NewModelBean> = emptyList()
    private var lastModel: String? = null

    override fun getLayoutId(): Int = R.layout.main_fragment_make

    override fun hasTitleBar(): Boolean = false

    // 首页启动即加载（首次登录的新手引导要用 userguide 配置，做同款要用模型列表）
    override fun isLazyLoad(): Boolean = false

    override fun initView() {
        binding.setViewModel(makeViewModel)
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getPageTitle(position: Int): CharSequence = models.getOrNull(position)?.name ?: ""
            override fun getItemPosition(obj: Any): Int = POSITION_NONE
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        makeViewModel.modelList.observe(viewLifecycleOwner) { list ->
            models = list
            pages.clear()
            list.forEach { pages.add(MakeModelFragment.newInstance(it)) }
            binding.viewPager.adapter?.notifyDataSetChanged()
            list.indexOfFirst { it.cmdName == lastModel }.takeIf { it >= 0 }?.let { binding.viewPager.currentItem = it }
        }
        makeViewModel.magicTagEvent.observe(viewLifecycleOwner) { selectIndex(makeViewModel.dreamboothIndex) }
        makeViewModel.magicMakeEvent.observe(viewLifecycleOwner) { selectIndex(makeViewModel.dreamboothIndex) }
        makeViewModel.allTagEvent.observe(viewLifecycleOwner) { selectIndex(makeViewModel.everythingIndex) }
        makeViewModel.countryTagEvent.observe(viewLifecycleOwner) { selectIndex(makeViewModel.guofengIndex) }
        // 还没有模型时（只有“训练模型”一项）直接去训练
        makeViewModel.selectedModel.observe(viewLifecycleOwner) {
            startActivityForResult(ExpectAvatarActivity::class.java, Bundle().apply { putParcelable("bean", it) })
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.submitResult.collect {
                startActivity(Intent(requireContext(), WaitActivity::class.java).apply {
                    putExtra("bean", TaskInfoBean(taskId = it.taskId, waitTime = it.waitTime,
                        taskHandleMessage = it.taskHandleMessage, taskHandleStatus = it.taskHandleStatus))
                    putExtra("showAd", makeViewModel.adPending)
                })
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.intervalFlow.collect {
                FastDialog().apply { arguments = Bundle().apply { putLong("time", it) } }.show(childFragmentManager, "FastDialog")
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.vipUserFlow.collect { TimeLimitDialog().show(childFragmentManager, "TimeLimitDialog") }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.vipRequiredFlow.collect {
                if (currentModelFragment()?.detailViewModel?.isMagicMode() == true) {
                    startActivity(Intent(requireContext(), GuideMagicVipActivity::class.java))
                } else {
                    VipDialog().show(childFragmentManager, "VipDialog")
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.loginRequiredFlow.collect { LazyProvider(AccountProvider::class.java).value.toLoginPage(null) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            makeViewModel.adRequiredFlow.collect { LazyProvider(AdProvider::class.java).value.loadRewardAd(requireActivity()) }
        }
    }

    override fun initData() {
        makeViewModel.getModelList(lastModel)
        makeViewModel.getOtherConfig()
    }

    private fun selectIndex(index: Int) {
        if (index >= 0 && index < pages.size) binding.viewPager.currentItem = index
    }

    fun currentModelFragment(): MakeModelFragment? = pages.getOrNull(binding.viewPager.currentItem)

    fun findModelFragment(modelType: String): MakeModelFragment? {
        val index = models.indexOfFirst { it.cmdName == modelType }
        selectIndex(index)
        return pages.getOrNull(index)
    }

    fun refreshTab(modelType: String?) {
        lastModel = modelType ?: models.getOrNull(binding.viewPager.currentItem)?.cmdName
        makeViewModel.getModelList(lastModel)
    }
}
