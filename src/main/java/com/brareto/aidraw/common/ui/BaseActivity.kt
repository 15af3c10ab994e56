package com.brareto.aidraw.common.ui

import androidx.databinding.ViewDataBinding
import com.brareto.architecture.base.EventObserver
import com.brareto.architecture.base.LibActivity

/**
 * 页面基类：[attachBaseVMEvent] 同时在 [BaseViewModel.closeEvent] 时关闭页面
 */
abstract class BaseActivity<B : ViewDataBinding> : LibActivity<B>() {

    override fun attachBaseVMEvent(viewModel: com.brareto.architecture.base.BaseViewModel) {
        super.attachBaseVMEvent(viewModel)
        if (viewModel is BaseViewModel) {
            viewModel.closeEvent.observe(this, EventObserver { finish() })
        }
    }
}
