/*
 * Bottom-sheet dialog that lists goods from AllGoodsDialogViewModel. initView wires the close
 * button and builds the adapter over viewModel.goodsList; then initData asks the view model to
 * load goods into that same list. Tapping an item reports its position to the listener and closes
 * the dialog.
 */
package com.brareto.aidraw.main.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.AbstractRecyclerPanelBinding
import com.brareto.aidraw.main.binding.MakeDetailBinding
import com.brareto.aidraw.main.bean.GoodsBean
import com.brareto.aidraw.main.vm.AllGoodsDialogViewModel
import com.brareto.architecture.extens.bindAdapterToList
import com.brareto.architecture.extens.setThrottledClick

class AllGoodsDialog : BaseDialogFragment<AbstractRecyclerPanelBinding>() {
    val viewModel: AllGoodsDialogViewModel by viewModels()

    private lateinit var goodsAdapter: BaseQuickAdapter<GoodsBean, BaseDataBindingHolder<MakeDetailBinding>>

    /**
     * Set only through setOnGoodsClickListener; while null, tapping an item just dismisses.
     */
    var listener: OnGoodsClickListener? = null
        private set

    fun setOnGoodsClickListener(listener: OnGoodsClickListener) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.main_dialog_all_goods

    override fun initView() {

        binding.imageView.setThrottledClick {
            dismiss()
        }

        // The adapter must exist before initData loads goods, so it is created here rather than in
        // initData.
        initGoods()
    }

    override fun initData() {
        viewModel.loadGoods()
    }

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet

    /**
     * Sizes the window to full width and content height, anchored to the bottom edge.
     */
    override fun setWindowSize(params: IntArray) {
        params[0] = WindowManager.LayoutParams.MATCH_PARENT // 宽
        params[1] = WindowManager.LayoutParams.WRAP_CONTENT // 高
        params[2] = Gravity.BOTTOM // gravity
    }

    private fun initGoods() {
        goodsAdapter = object : BaseQuickAdapter<GoodsBean, BaseDataBindingHolder<MakeDetailBinding>>(
            R.layout.main_item_make_goods,
            viewModel.goodsList
        ) {
            init {
                bindAdapterToList(viewModel.goodsList)
            }
            override fun convert(holder: BaseDataBindingHolder<MakeDetailBinding>, item: GoodsBean) {
                holder.dataBinding?.let {
                    // Ties bound data to the dialog's view lifecycle, not the fragment's, so
                    // observers stop when the view is destroyed.
                    it.lifecycleOwner = viewLifecycleOwner
                    it.goodsBean = item
                    it.root.setThrottledClick {
                        // The position is read at click time, and the listener runs before the
                        // dialog dismisses itself.
                        listener?.onItemClick(holder.layoutPosition)
                        dismiss()
                    }
                }
            }
        }
        binding.recyclerView.adapter = goodsAdapter
    }


    interface OnGoodsClickListener {
        fun onItemClick(position: Int)
    }
}
