/*
 * Base ViewModel whose public LiveData channels carry Event wrappers, so each posted value reaches
 * a consumer such as LibFragment.attachBaseVMEvent at most once.
 */
package com.brareto.architecture.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 基础 ViewModel，提供通用的事件通道。
 */
open class BaseViewModel : ViewModel() {

    companion object

    /**
     * 按名称存放的事件容器。
     */
    private val eventMap = HashMap<String, MutableLiveData<Event<*>>>()

    /**
     * 通用事件通道。
     */
    val eventLiveData = MutableLiveData<Event<*>>()

    /**
     * 消息通道，页面据此更新加载状态。
     */
    val messageLiveData = MutableLiveData<Event<*>>()
}
