/*
 * Bottom-sheet dialog showing the magic smear layout; its only behaviour is the close button,
 * wired in initData, which dismisses it.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.CardTipBinding
import com.brareto.architecture.extens.setThrottledClick

class MagicSmearDialog : BaseDialogFragment<CardTipBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.main_dialog_magic_smear
    }

    /**
     * Nothing to set up; the close click is wired in initData.
     */
    override fun initView() {
        
    }

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet


    override fun initData() {
        binding.ivClose.setThrottledClick {
            dismiss()
        }
    }

}
