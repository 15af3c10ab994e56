package com.brareto.aidraw.common.ui.widget

import androidx.lifecycle.MutableLiveData

/**
 * 标题栏数据 (common_layout_titlebar)
 */
class TitleBarInfo(var title: CharSequence? = null) {
    val rightButtonText = MutableLiveData<String>()
    val rightButtonColor = MutableLiveData<Int>()
    val showRightButton = MutableLiveData(false)
}
