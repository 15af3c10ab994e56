package com.brareto.architecture.base

import androidx.annotation.LayoutRes
import com.brareto.architecture.R
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 约定页面加载相关的最小接口。
 */
interface LoadingView {
    /**
     * 返回 DataBinding 绑定的布局 ID。
     */
    @LayoutRes
    fun getLayoutId(): Int

    /**
     * 初始化页面视图。
     */
    fun initView()

    /**
     * 拉取数据。
     */
    fun initData()

    /**
     * 更新加载状态。
     *
     * @param isLoading 是否处于加载中。
     * @param message 附加的提示文案。
     */
    fun setLoadingDialog(
        isLoading: Boolean,
        message: String = ResourceUtils.getString(R.string.base_loading)
    )
}
