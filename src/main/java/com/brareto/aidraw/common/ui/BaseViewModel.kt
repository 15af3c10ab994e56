package com.brareto.aidraw.common.ui

import androidx.lifecycle.MutableLiveData
import com.brareto.architecture.base.Event

/**
 * 页面 ViewModel 基类：加载通道为 [messageLiveData]（String 显示带文案的加载框，true/false 显示/关闭），
 * [closeEvent] 通知页面关闭
 */
open class BaseViewModel : com.brareto.architecture.base.BaseViewModel() {
    val closeEvent = MutableLiveData<Event<Unit>>()
}
