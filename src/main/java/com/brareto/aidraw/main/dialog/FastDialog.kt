/*
 * Shows a notice asking the user to resubmit after a wait, and closes on the OK button.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainDialogFastBinding
import com.brareto.architecture.extens.longArg

class FastDialog : BaseDialogFragment<MainDialogFastBinding>() {

    private val time by longArg()

    override fun getLayoutId(): Int = R.layout.main_dialog_fast

    override fun initView() {
        // time is null when the argument is missing, and the layout's own text then stays; an
        // argument of 30 reads 请在30秒后重新提交任务.
        time?.let {
            binding.tvDesc.text = "请在${it}秒后重新提交任务"
        }
    }

    override fun initData() {
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
