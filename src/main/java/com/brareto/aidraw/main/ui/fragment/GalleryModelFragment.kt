/*
 * Displays one gallery tag's items as a two-column staggered grid fed by a paging adapter.
 * newInstance stores the tag's gallery_type in the arguments, and initView pushes it into the
 * fragment-scoped GalleryFragmentViewModel's selectedTag. initView then builds the adapter and
 * attaches it to that view model's paging owner. Each cell is sized from the task's view size and
 * loads its first result image. A tap opens GalleryPreviewActivity with a shared-element
 * transition once the user has a login token.
 */
package com.brareto.aidraw.main.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseBindingFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainFragmentGalleryModelBinding
import com.brareto.aidraw.main.databinding.MainItemGalleryModeBinding
import com.brareto.aidraw.main.bean.GalleryTagList
import com.brareto.aidraw.main.ui.GalleryPreviewActivity
import com.brareto.aidraw.main.vm.GalleryFragmentViewModel
import com.brareto.aidraw.main.vm.GalleryViewModel
import com.brareto.architecture.extens.intArg
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.extens.stringArg
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.widget.paging.PagingDataBindingAdapter
import com.brareto.architecture.widget.paging.BindingViewHolder
import com.brareto.architecture.widget.paging.attachDataOwner
import com.brareto.architecture.widget.paging.createDiffCallback
import com.brareto.utils_standard.util.ClickUtils

class GalleryModelFragment : BaseBindingFragment<MainFragmentGalleryModelBinding>() {
    private val title: String? by stringArg()
    private val type: Int? by intArg()
    private val viewModel: GalleryFragmentViewModel by viewModels()
    private lateinit var pageAdapter: PagingDataBindingAdapter<GalleryFragmentViewModel.GalleryItem, MainItemGalleryModeBinding>
    private val activityViewModel: GalleryViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.main_fragment_gallery_model

    override fun initView() {
        viewModel.selectedTag.value = type

        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            2,
            StaggeredGridLayoutManager.VERTICAL
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        initPageAdapter()

        // Attaches here only while isLoaded() reports false; initData attaches again with the same
        // lifecycle owner and paging owner.
        if (!isLoaded()) {
            pageAdapter.attachDataOwner(
                this.viewLifecycleOwner,
                viewModel.pagingOwner
            )
        }
    }

    override fun initData() {
        pageAdapter.attachDataOwner(
            this.viewLifecycleOwner,
            viewModel.pagingOwner
        )
    }

    private fun initPageAdapter() {
        val layoutId =
            R.layout.main_item_gallery_mode
        // Rows are matched by task.taskId, with an empty string used when it is null.
        val diffCallback = createDiffCallback<GalleryFragmentViewModel.GalleryItem>({ it.task.taskId ?: "" })
        pageAdapter =
            object : PagingDataBindingAdapter<GalleryFragmentViewModel.GalleryItem, MainItemGalleryModeBinding>(
                this,
                layoutId,
                diffCallback,
                null
            ) {
                override fun bindItem(
                    holder: BindingViewHolder<MainItemGalleryModeBinding>,
                    position: Int,
                    item: GalleryFragmentViewModel.GalleryItem?
                ) {
                    holder.binding.item = item

                    // Width and height arrive as strings; missing or unparseable values fall back
                    // to 480 each, so a task with no size renders square. Example: w="512",
                    // h="768" gives ratio "512:768", while w="0" fails the positive check and
                    // gives "1:1".
                    val width = item?.task?.viewSize?.w?.toIntOrNull() ?: 480 // 默认宽度
                    val height = item?.task?.viewSize?.h?.toIntOrNull() ?: 480// 默认高度
                    val layoutParams =
                        holder.binding.image.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio =
                        if (width > 0 && height > 0) "$width:$height" else "1:1"

                    val imageUrl = item?.task?.successImgUrl?.getOrNull(0) ?: ""
                    // FIT_XY stretches the bitmap to fill the box set by the ratio above.
                    holder.binding.image.scaleType = ImageView.ScaleType.FIT_XY
                    Glide.with(this@GalleryModelFragment)
                        .load(imageUrl).into(holder.binding.image)
                }
            }
        binding.recyclerView.adapter = pageAdapter

        pageAdapter.setListener { holder, position, item ->
            val userInfo = AppPrefs.userLoginInfo
            if (userInfo?.accessToken.isNullOrEmpty()) {
                accountProvider.toLoginPage(null)
                return@setListener
            }

            if (ClickUtils.isFastClick()) return@setListener
            // The task is passed under the key "bean". The transition name "resultImg" on the
            // cover view must match the name used in the preview screen for the shared-element
            // animation to connect.
            val bundle = Bundle().apply { putParcelable("bean", item?.task) }
            launchActivity(
                GalleryPreviewActivity::class.java,
                bundle,
                ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity(), holder.binding.cover, "resultImg")
            )
        }
    }

    /**
     * Resolved through LazyProvider and used only from the click listener.
     */
    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    companion object {
        fun newInstance(tagBean: GalleryTagList): GalleryModelFragment {
            val fragment = GalleryModelFragment()
            val args = Bundle()
            // A null gallery_type becomes 0, and only this key is written to the arguments.
            args.putInt("type", tagBean.gallery_type ?: 0)
            fragment.arguments = args
            return fragment
        }
    }
}
