/*
 * Container for the empty state that shows an image and a hint text. Views named by attributes are
 * looked up after XML inflation. If one is unset or not found, setDrawable and setHint fall back
 * to a single depth-first scan that takes the first TextView and the first ImageView it meets.
 */
package com.brareto.architecture.widget.multiplestatus

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.brareto.architecture.R

class StatusEmptyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 未指定 id 时, 在布局中寻找 TextView ImageView 设置内容信息
    private var scanned = false
    private var hintView: TextView? = null
    private var drawableView: ImageView? = null

    /**
     * Stays -1 when the attribute is absent; findViewById with -1 returns null, which sends
     * setHint and setDrawable to the scan.
     */
    private var hintViewId = -1
    private var drawableViewId = -1

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.ViewGroup, defStyleAttr, 0)
        hintViewId = type.getResourceId(R.styleable.ViewGroup_status_hintViewId, -1)
        drawableViewId = type.getResourceId(R.styleable.ViewGroup_status_drawableViewId, -1)
        type.recycle()
    }

    private fun findViews(viewGroup: ViewGroup) {
        if (scanned) return
        viewGroup.children.forEach {
            // This return leaves the whole findViews call, so a nested scan stops as soon as both
            // views are found.
            if (hintView != null && drawableView != null) return
            when {
                hintView == null && it is TextView -> {
                    hintView = it
                }
                drawableView == null && it is ImageView -> {
                    drawableView = it
                }
                it is ViewGroup -> {
                    findViews(it)
                }
            }
        }
        // Only the outermost call marks the scan as done, and views added after that are never
        // picked up.
        if (viewGroup == this) {
            scanned = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hintView = findViewById(hintViewId)
        drawableView = findViewById(drawableViewId)
    }

    /**
     * 设置默认图
     */
    fun setDrawable(drawable: Drawable?) {
        if (drawableView == null) {
            findViews(this)
        }
        drawableView?.setImageDrawable(drawable)
    }

    /**
     * 设置默认提示
     */
    fun setHint(msg: CharSequence?) {
        if (hintView == null) {
            findViews(this)
        }
        hintView?.text = msg
    }

}
