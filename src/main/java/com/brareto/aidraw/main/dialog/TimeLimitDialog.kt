/*
 * Shows a fixed notice taken from its layout, with no arguments, and closes when OK is tapped.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainDialogTimeLimitBinding

class TimeLimitDialog : BaseDialogFragment<MainDialogTimeLimitBinding>() {
    override fun getLayoutId(): Int = R.layout.main_dialog_time_limit

    override fun initView() {
    }

    override fun initData() {
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
