package com.brareto.aidraw.main.ui.fragment

import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.MineTopBinding
import com.brareto.aidraw.main.binding.TaskItemBinding
import com.brareto.aidraw.main.dialog.HistoryMoreDialog
import com.brareto.aidraw.main.vm.MineViewModel
import com.brareto.aidraw.main.vm.MineViewModel.LocalPicResultJobBean
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.widget.paging.BindingViewHolder
import com.brareto.architecture.widget.paging.PagingDataBindingAdapter
import com.brareto.architecture.widget.paging.attachDataOwner
import com.brareto.architecture.widget.paging.bindViews
import com.brareto.architecture.widget.paging.createDiffCallback
import kotlinx.coroutines.launch

/**
 * 我的作品
 */
class MineFragment : BaseBindingFragment<MineTopBinding>() {

    private val viewModel: MineViewModel by activityViewModels()

    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    lateinit var pageAdapter: PagingDataBindingAdapter<LocalPicResultJobBean, TaskItemBinding>

    override fun getLayoutId(): Int = R.layout.main_fragment_mine

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.ivSet.setSafeClick(call = OpenSettingsClick)
        binding.tvLogin.setSafeClick { accountProvider.toLoginPage() }
        binding.btnJoinVip.setSafeClick { accountProvider.toVipPage() }
        binding.rvMinePicContent.layoutManager = GridLayoutManager(requireContext(), 2)
        initAdapter()
        pageAdapter.bindViews(binding.refreshLayout)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.getPageChange().collect(PageChangeCollector(this@MineFragment)) }
    }

    override fun initData() {
        pageAdapter.attachDataOwner(viewLifecycleOwner, viewModel.dataOwner)
    }

    override fun onVisibleRefresh() {
        viewModel.refreshUserInfo()
        pageAdapter.refresh()
    }

    private fun initAdapter() {
        val diffCallback = createDiffCallback(
            TaskIdOf,
            TaskStatusOf,
            TaskWaitTimeOf,
            TaskModelIdOf
        )
        pageAdapter = object : PagingDataBindingAdapter<LocalPicResultJobBean, TaskItemBinding>(
            viewLifecycleOwner,
            R.layout.main_item_mine_pic,
            diffCallback,
            null
        ) {
            override fun bindItem(holder: BindingViewHolder<TaskItemBinding>, position: Int, item: LocalPicResultJobBean?) {
                holder.binding.setJobBean(item)
                Glide.with(this@MineFragment).load(item?.task?.successImgUrl?.getOrNull(0)).into(holder.binding.imageView)
                holder.binding.subTitleText.text = item?.task?.title
                holder.binding.subTitleText.setSafeClick(call = MakeSameClick(item, this@MineFragment))
                holder.binding.moreIcon.setSafeClick { item?.let { showMore(it) } }
            }
        }
        binding.rvMinePicContent.adapter = pageAdapter
        pageAdapter.setListener { holder, _, item ->
            if (item?.task?.taskHandleStatus != 1) return@setListener
            val bundle = Bundle().apply { putParcelable("bean", item.task) }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), holder.binding.imageView, "resultImg")
            lifecycleScope.launch {
                if (item.task.taskModel != null) {
                    OpenMagicPreview(this@MineFragment, bundle, options)(this)
                } else {
                    OpenPreview(this@MineFragment, bundle, options)(this)
                }
            }
        }
    }

    private fun showMore(item: LocalPicResultJobBean) {
        HistoryMoreDialog().apply {
            setListener(object : HistoryMoreDialog.OnClick {
                override fun saveClick() {
                    viewModel.checkSave(requireActivity() as BaseActivity<*>, this@MineFragment,
                        item.task.successImgUrl ?: arrayListOf(), item.task.modelName)
                }

                override fun deleteClick() {
                    this@MineFragment.lifecycleScope.launch {
                        if (viewModel.removeResult(item.task)) pageAdapter.refresh()
                    }
                }
            })
        }.show(childFragmentManager, "more")
    }
}
