/*
 * Shows a two-button dialog. Its title, message and button labels travel in the fragment arguments
 * built by create, so the dialog must be made through create for its text views to be filled.
 * initData wires the buttons and copies the four strings into the layout. A caller that wants to
 * hear about confirmation registers a DoubleDialogListener with setClickListener before the
 * confirm button is tapped.
 */
package com.brareto.aidraw.common.dialog

import android.os.Bundle
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.databinding.CommonDialogDoubleBinding
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.stringArg

class DoubleDialog : BaseDialogFragment<CommonDialogDoubleBinding>() {

    interface DoubleDialogListener {
        fun onConfirm()
    }

    companion object DoubleDialogFactory {
        fun create(title: String, content: String, ok: String, cancel: String): DoubleDialog {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_CONTENT, content)
            args.putString(EXTRA_OK, ok)
            args.putString(EXTRA_NO, cancel)
            return DoubleDialog().apply {
                arguments = args
            }
        }

        /**
         * These key values equal the property names below, and the cancel label is stored under
         * "no" to match the property no, so renaming either side alone leaves that text unread.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
        private const val EXTRA_OK = "ok"
        private const val EXTRA_NO = "no"
    }


    private var clickListener: DoubleDialogListener? = null
    // Each delegate reads the argument whose key is the property name
    private val title by stringArg()
    private val content by stringArg()
    private val ok by stringArg()
    private val no by stringArg()

    override fun getLayoutId(): Int = R.layout.common_dialog_double


    override fun initView() {
    }

    override fun initData() {
        binding.tvOk.setSafeClick {
            clickListener?.onConfirm()
            dismiss()
        }

        // Cancelling only dismisses, and the listener is not told.
        binding.tvEnd.setSafeClick {
            dismiss()
        }

        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvEnd.text = no
        binding.tvOk.text = ok

    }

    fun setClickListener(click: DoubleDialogListener) {
        clickListener = click
    }
}
