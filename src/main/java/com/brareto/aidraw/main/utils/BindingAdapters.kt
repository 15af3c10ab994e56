package com.brareto.aidraw.main.utils

import android.view.ViewGroup

/** 数据绑定里按资源 id 设置卡片/文字样式、加载图片的方法 (0 表示没有资源) */
object BindingAdapters {

    @JvmStatic
    fun setTopMarginDimen(view: android.view.View, dimenRes: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (dimenRes == 0) 0 else view.resources.getDimensionPixelSize(dimenRes)
        view.layoutParams = params
    }
}
