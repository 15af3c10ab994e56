/*
 * Turns two-finger touch gestures into pan and zoom callbacks. onTouchEvent keeps the last known
 * position of two pointers in four fields. On each move with at least two pointers, it reports the
 * fingers' average shift to onMove and the change in their spacing to onScale. It then stores the
 * new positions as the baseline for the next move.
 */
package com.brareto.aidraw.main.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot

class ImageScaleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * [firstX]和[firstY]第一根手势位置
     * [secondX]和[secondY]第二根手势位置
     */
    private var firstX = 0F
    private var firstY = 0F
    private var secondX = 0F
    private var secondY = 0F
    private var listener: ScaleListener? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val action = event.actionMasked
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                firstX = event.x
                firstY = event.y
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A new pointer at index 0 pushes the old first finger into the second slot.
                if (event.actionIndex == 0) {
                    secondX = firstX
                    secondY = firstY
                    firstX = event.x
                    firstY = event.y
                } else {
                    secondX = event.getX(1)
                    secondY = event.getY(1)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // One-finger moves are consumed but report nothing.
                if (event.pointerCount < 2) {
                    return true
                }
                val moveX = event.x
                val moveY = event.y
                val moveSecondX = event.getX(1)
                val moveSecondY = event.getY(1)

                val moveXDistance: Float = moveX - firstX
                val moveSecondXDistance = moveSecondX - secondX
                val moveYDistance = moveY - firstY
                val moveSecondYDistance = moveSecondY - secondY

                // Pan is the mean of both fingers' shifts; first moving +10 and second +20 gives
                // 15.
                notifyMove(
                    moveXDistance / 2 + moveSecondXDistance / 2,
                    moveYDistance / 2 + moveSecondYDistance / 2
                )

                val distance1 = hypot((secondX - firstX).toDouble(), (secondY - firstY).toDouble())
                val distance2 = hypot((moveSecondX - moveX).toDouble(), (moveSecondY - moveY).toDouble())
                // Spacing going from 100 to 150 gives 1.5; values below 1 mean pinching in.
                notifyScale((distance2 / distance1).toFloat())
                //记录移动位置
                secondX = moveSecondX
                firstX = moveX
                secondY = moveSecondY
                firstY = moveY

            }

            MotionEvent.ACTION_POINTER_UP -> {
                //手势离开
                if (event.actionIndex == 0) {
                    // When index 0 lifts, the remaining finger's stored position becomes the
                    // first.
                    firstX = secondX
                    firstY = secondY
                } else {
                    firstX = event.x
                    firstY = event.y
                }
                secondX = -1F
                secondY = -1F
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true
    }

    private fun notifyScale(percent: Float) {
        listener?.onScale(percent)
    }

    private fun notifyMove(moveX: Float, moveY: Float) {
        listener?.onMove(moveX, moveY)
    }

    fun setOnChangeListener(onChangeListener: ScaleListener) {
        listener = onChangeListener
    }

    interface ScaleListener {
        fun onScale(percent: Float)
        fun onMove(moveX: Float, moveY: Float)
    }
}
