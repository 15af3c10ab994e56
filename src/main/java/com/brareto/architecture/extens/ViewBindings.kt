/*
 * Extension helpers for views and adapters. One mirrors ObservableArrayList changes onto a
 * BaseQuickAdapter's notify calls. Others install throttled click listeners through ClickUtils,
 * optionally resetting the view first. The last sets a view's height from StatusBarUtils.
 */
package com.brareto.architecture.extens

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brareto.utils_standard.util.ClickUtils
import com.brareto.utils_standard.util.StatusBarUtils

/** 绑定adapter和可观察集合 */
fun <T> BaseQuickAdapter<T, *>.bindAdapterToList(list: ObservableArrayList<T>) {
    // Each call registers a new callback that is never removed here, so binding one list twice
    // notifies the adapter twice for every change.
    list.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<T>>() {
        override fun onChanged(sender: ObservableArrayList<T>) {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeInserted(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeMoved(
            sender: ObservableArrayList<T>,
            fromPosition: Int,
            toPosition: Int,
            itemCount: Int
        ) {
            notifyItemMoved(fromPosition, toPosition)
        }

        override fun onItemRangeRemoved(sender: ObservableArrayList<T>, positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    })
}

/**
 * 重置控件环境
 * 设置防误点之前调用本方法，可以将控件还原
 */
fun View.resetView() {
    ClickUtils.reset(this)
}

fun View.setThrottledClick(time: Long = 300, call: (view: View) -> Unit) {
    setOnClickListener(object : ClickUtils.ThrottleClickListener(true, time) {
        override fun onThrottledClick(view: View) {
            // Passes the view this extension was called on, not the listener's own view argument.
            call.invoke(this@setThrottledClick)
        }
    })
}

/** 先重置控件，再设置防误点点击 */
fun View.setSafeClick(time: Long = 300, call: (view: View) -> Unit) {
    this.resetView()
    this.setThrottledClick(time,call)
}

inline fun View.setHeightToScreen() {
    // The non-null cast throws if the view has no layout params yet; the height becomes the status
    // bar height.
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    layoutParams.height = StatusBarUtils.getStatusBarHeight()
    // Reassigning the layout params makes the view request a new layout.
    setLayoutParams(layoutParams)
}
