/*
 * Maps a nullable flag to visibility: only true shows the view, while false and null give GONE.
 */
@file:JvmName("ViewVisibilityUtils")

package com.brareto.architecture.extens

import android.view.View

/**
 * 设置view显示与隐藏
 * @param b Boolean
 */
fun setVisible(view: View, b: Boolean?) {
    view.visibility = if (b == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
