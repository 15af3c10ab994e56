/*
 * Container for the error state with an image, a hint text and a click target. Attribute ids are
 * resolved after XML inflation. Otherwise setDrawable, setHint and setOnClickListener each start
 * one depth-first scan that fills every slot still empty, so the first call to any of them
 * resolves the others as well.
 */
package com.brareto.architecture.widget.multiplestatus

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.brareto.architecture.R

class StatusErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), StatusClickable {

    private var scanned = false
    private var hintView: TextView? = null
    private var drawableView: ImageView? = null
    private var clickableView: View? = null

    private var hintViewId = -1
    private var drawableViewId = -1
    private var clickableViewId = -1

    init {
        val type = context.obtainStyledAttributes(attrs, R.styleable.ViewGroup, defStyleAttr, 0)
        hintViewId = type.getResourceId(R.styleable.ViewGroup_status_hintViewId, -1)
        drawableViewId = type.getResourceId(R.styleable.ViewGroup_status_drawableViewId, -1)
        clickableViewId = type.getResourceId(R.styleable.ViewGroup_status_clickableViewId, -1)
        type.recycle()

    }

    private fun findViews(viewGroup: ViewGroup) {
        if (scanned) return
        viewGroup.children.forEach {
            // This return ends the current findViews call once all three slots are filled; at top
            // level it also skips the fallback and the scanned flag.
            if (hintView != null && drawableView != null && clickableView != null) return
            when {
                // Button extends TextView and this branch is checked first, so a Button met before
                // any other TextView becomes the hint view.
                hintView == null && it is TextView -> {
                    hintView = it
                }
                drawableView == null && it is ImageView -> {
                    drawableView = it
                }
                clickableView == null && it is Button -> {
                    clickableView = it
                }
                it is ViewGroup -> {
                    findViews(it)
                }
            }
        }
        // 没有找到按钮时, 使用本布局的子 View 作为点击目标
        if (clickableView == null && viewGroup == this) {
            clickableView = children.firstOrNull()
        }
        if (viewGroup == this) {
            scanned = true
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hintView = findViewById(hintViewId)
        drawableView = findViewById(drawableViewId)
        clickableView = findViewById(clickableViewId)
    }

    fun setDrawable(drawable: Drawable?) {
        if (drawableView == null) {
            findViews(this)
        }
        drawableView?.setImageDrawable(drawable)
    }

    fun setHint(msg: CharSequence?) {
        if (hintView == null) {
            findViews(this)
        }
        hintView?.text = msg
    }

    override fun setOnClickListener(listener: ((View) -> Unit)?) {
        if (clickableView == null) {
            findViews(this)
        }
        // A null listener is ignored, so a listener set earlier stays on the view; the listener
        // goes to the target view, not to this layout.
        if (listener != null) {
            clickableView?.setOnClickListener(listener)
        }
    }
}
