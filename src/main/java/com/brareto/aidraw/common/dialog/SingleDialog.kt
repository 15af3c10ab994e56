/*
 * Shows a one-button dialog whose title and message come from the arguments built by create.
 * Tapping the button calls the SingleDialogListener set through setClickListener, if there is one,
 * and then dismisses the dialog.
 */
package com.brareto.aidraw.common.dialog

import android.os.Bundle
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.databinding.CommonDialogSingleBinding
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.architecture.extens.stringArg

class SingleDialog : BaseDialogFragment<CommonDialogSingleBinding>() {

    interface SingleDialogListener {
        fun onClick()
    }

    companion object SingleDialogFactory {
        fun create(title: String, content: String): SingleDialog {
            val args = Bundle()
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_CONTENT, content)
            return SingleDialog().apply {
                arguments = args
            }
        }

        /**
         * These key strings equal the property names title and content below, which is how the
         * stringArg delegates find them.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CONTENT = "content"
    }


    private var clickListener: SingleDialogListener? = null
    // Each delegate reads the argument whose key is the property name
    private val title by stringArg()
    private val content by stringArg()

    override fun initView() {
    }

    override fun initData() {
        // The listener runs before dismiss, so it is called while the dialog is still shown.
        binding.tvOk.setOnClickListener {
            clickListener?.onClick()
            dismiss()
        }
        binding.tvEnd.text = title
        binding.tvTitle.text = content
    }

    override fun getLayoutId(): Int = R.layout.common_dialog_single

    fun setClickListener(click: SingleDialogListener) {
        clickListener = click
    }
}
