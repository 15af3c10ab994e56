package com.brareto.architecture.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brareto.ui.dialog.LoadingDialogHolder

/**
 * 带 DataBinding 的基础 Activity，提供 ActivityResult 启动器与加载框。
 */
abstract class LibActivity<B : ViewDataBinding> : AppCompatActivity(), LoadingView {

    lateinit var binding: B
        private set

    private var resultListener: ((ActivityResult) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val listener = resultListener
        resultListener = null
        listener?.invoke(it)
    }

    private val loadingDialog by lazy { LoadingDialogHolder(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        initView()
        initData()
    }

    /**
     * 设置下一次 [getLauncher] 启动的结果回调。
     */
    fun setResultListener(listener: ((ActivityResult) -> Unit)?) {
        resultListener = listener
    }

    fun getLauncher(): ActivityResultLauncher<Intent> = launcher

    /**
     * 观察 [BaseViewModel] 的消息通道，并据此更新加载状态。
     */
    open fun attachBaseVMEvent(viewModel: BaseViewModel) {
        viewModel.messageLiveData.observe(this, EventObserver {
            when (it) {
                is String -> if (it.isNotEmpty()) setLoadingDialog(true, it) else setLoadingDialog(false)
                true -> setLoadingDialog(true)
                false -> setLoadingDialog(false)
            }
        })
    }

    override fun setLoadingDialog(isLoading: Boolean, message: String) {
        if (isLoading) loadingDialog.show(false, message) else loadingDialog.dismiss()
    }
}
