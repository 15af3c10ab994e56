/*
 * Dialog asking for a model name. Pressing OK with empty text shows a toast, otherwise hands the
 * text to the listener; the dialog does not dismiss itself.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ModelNameBinding
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.utils_standard.util.ToastUtils
import com.brareto.utils_standard.util.StringUtils

class ModelNameDialog : BaseDialogFragment<ModelNameBinding>() {

    override fun getLayoutId(): Int = R.layout.main_dialog_model_name

    override fun initView() {

    }

    override fun initData() {
        binding.tvOk.setThrottledClick {
            val name = binding.etName.text.toString()
            // Only an empty string is rejected, so whitespace-only names reach the listener.
            if (name.isEmpty()) {
                ToastUtils.showShort(StringUtils.getString(R.string.main_input_model_name))
            } else {
                // With no listener set, a valid name is dropped silently and the dialog stays
                // open.
                listener?.onConfirm(name)
            }
        }
    }

    private var listener: OnConfirmListener? = null

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(name: String)
    }
}
