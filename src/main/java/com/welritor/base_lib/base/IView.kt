/*
 * Defines what a screen supplies: its layout, setup steps, view-model binding and loading dialog.
 */
package com.welritor.base_lib.base

interface IView {
    fun getLayoutId(): Int

    fun initView()

    fun initData()

    fun attachBaseVMEvent(viewModel: LibViewModel)

    /**
     * 普通的加载弹窗
     */
    fun setLoadingDialog(show: Boolean, msg: String = "请稍后...")
}
