package com.brareto.aidraw.main.atModel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    private var mListeners: ArrayList<SelectionListener> = ArrayList()


    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        var length = mListeners.size
        for (i in 0 until length) {
            mListeners[i].onSelectionChanged2(selStart, selEnd)
        }
    }

    interface SelectionListener {
        fun onSelectionChanged2(selStart: Int, selEnd: Int)
    }
}
