package com.brareto.aidraw.common.ui

import androidx.databinding.ViewDataBinding
import com.brareto.architecture.base.LibFragment
import com.brareto.architecture.base.LoadingView

/**
 * Fragment 基类：加载框交给所在 Activity；数据加载过后每次回到可见时调用 [onVisibleRefresh]
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : LibFragment<B>() {

    /** 页面是否带标题栏 */
    open fun hasTitleBar(): Boolean = true

    /** 再次可见时刷新 */
    open fun onVisibleRefresh() {}

    override fun onResume() {
        val loadedBefore = isLoaded()
        super.onResume()
        if (loadedBefore) onVisibleRefresh()
    }

    override fun setLoadingDialog(isLoading: Boolean, message: String) {
        (activity as? LoadingView)?.setLoadingDialog(isLoading, message)
    }
}
