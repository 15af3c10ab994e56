/*
 * An AppCompatEditText that, after the base selection handling runs, passes each new selection
 * range to every SelectionListener held in mListeners, in list order.
 */
package com.brareto.aidraw.main.atModel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    // 父类构造中就会回调 onSelectionChanged，此时属性还未初始化
    private var mListeners: ArrayList<SelectionListener>? = ArrayList()


    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // The null fallback yields a length of 0, so the loop does nothing while mListeners is
        // still null.
        var length = mListeners?.size ?: 0
        for (i in 0 until length) {
            mListeners!![i].onSelectionChanged(selStart, selEnd)
        }
    }

    interface SelectionListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }
}
