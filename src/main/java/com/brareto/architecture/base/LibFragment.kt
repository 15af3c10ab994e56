/*
 * Base data-binding Fragment that runs initView once the host Activity is created and, by default,
 * defers initData until the first onResume. The loaded flag, shared by onActivityCreated and
 * onResume, limits initData to one call unless isForceReload returns true. A back-press callback
 * lets subclasses swallow the system back event. attachBaseVMEvent turns a BaseViewModel's message
 * events into loading-dialog calls.
 */
package com.brareto.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * 带 DataBinding 的基础 Fragment。
 *
 * 默认支持懒加载：当视图创建完成且 Fragment 进入可见状态后再触发 [initData]。
 */
abstract class LibFragment<B : ViewDataBinding> : Fragment(), LoadingView {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        private set
    private var loaded: Boolean = false
    private var activityCreated: Boolean = false

    /**
     * Lazy so requireActivity is first called from onActivityCreated, once the fragment is
     * attached.
     */
    private val backPressedDispatcher by lazy {
        requireActivity().onBackPressedDispatcher
    }

    /**
     * With the defaults, initData runs on the first onResume only; when isLazyLoad is false,
     * onActivityCreated has already set loaded, so this runs again only if isForceReload is true.
     */
    private fun loadDataIfNeeded() {
        if (!loaded || isForceReload()) {
            initData()
            loaded = true
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!isBackPressIntercepted()) {
                // 暂时禁用自身，把返回事件交给下一个处理者
                isEnabled = false
                // While this callback is disabled, the dispatcher passes the event to the next
                // enabled callback or the Activity default; it is re-enabled so later presses
                // reach this fragment again.
                backPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * 观察 [BaseViewModel] 的消息通道，并据此更新加载状态。
     */
    open fun attachBaseVMEvent(viewModel: BaseViewModel) {
        viewModel.messageLiveData.observe(this, EventObserver {
            // Uses the host LibActivity's dialog when there is one, else this fragment's.
            val view: LoadingView = activity as? LibActivity<*> ?: this
            // Content mapping: a non-empty String shows the dialog with that text, an empty String
            // or false hides it, true shows it with the default message, and any other value is
            // ignored.
            when (it) {
                is String -> {
                    if (it.isNotEmpty()) {
                        view.setLoadingDialog(true, it)
                    } else {
                        view.setLoadingDialog(false)
                    }
                }

                true -> {
                    view.setLoadingDialog(true)
                }

                false -> {
                    view.setLoadingDialog(false)
                }
            }
        })
    }

    /**
     * 在 Activity 创建完成后初始化页面。
     *
     * 若 [isLazyLoad] 返回 `false`，则在此阶段直接调用 [initData]；
     * 否则等待 [onResume] 到达可见状态后再加载。
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        backPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        initView()
        activityCreated = true
        if (!isLazyLoad()) {
            initData()
            loaded = true
        }
    }

    /**
     * 创建 DataBinding 并绑定生命周期。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to a parent; the fragment framework adds the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), null, false)
        // Makes LiveData bound in the layout follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * 在页面可见时按需触发 [initData]。
     */
    override fun onResume() {
        super.onResume()
        loadDataIfNeeded()
    }

    /**
     * 是否在每次回到可见状态时都强制重新加载数据，默认 `false`。
     */
    protected open fun isForceReload(): Boolean = false

    /**
     * 是否启用懒加载，默认 `true`。
     */
    protected open fun isLazyLoad(): Boolean = true

    /**
     * 是否拦截系统返回事件，由子类实现决定是否消费返回操作。
     */
    protected open fun isBackPressIntercepted(): Boolean = false

    protected fun isLoaded(): Boolean = loaded
}
