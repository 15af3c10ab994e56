package com.brareto.aidraw.main.utils

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide

/** 数据绑定里按资源 id 设置卡片/文字样式、加载图片的方法 (0 表示没有资源) */
object BindingAdapters {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url.isNullOrEmpty()) view.setImageDrawable(null) else Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun setCardBackgroundColorRes(view: CardView, colorRes: Int) {
        if (colorRes != 0) view.setCardBackgroundColor(view.context.getColor(colorRes))
    }

    @JvmStatic
    fun setContentPaddingRes(view: CardView, dimenRes: Int) {
        if (dimenRes == 0) return
        val padding = view.resources.getDimensionPixelSize(dimenRes)
        view.setContentPadding(padding, padding, padding, padding)
    }

    @JvmStatic
    fun setCardPadding(view: CardView, dimenRes: Int) = setContentPaddingRes(view, dimenRes)

    @JvmStatic
    fun setCardElevationRes(view: CardView, dimenRes: Int) {
        if (dimenRes != 0) view.cardElevation = view.resources.getDimension(dimenRes)
    }

    @JvmStatic
    fun setCardRadius(view: CardView, dimenRes: Int) {
        if (dimenRes != 0) view.radius = view.resources.getDimension(dimenRes)
    }

    @JvmStatic
    fun setScale(view: android.view.View, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }

    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int) {
        if (colorRes != 0) view.setTextColor(view.context.getColor(colorRes))
    }

    @JvmStatic
    fun setTopMarginDimen(view: android.view.View, dimenRes: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (dimenRes == 0) 0 else view.resources.getDimensionPixelSize(dimenRes)
        view.layoutParams = params
    }
}
