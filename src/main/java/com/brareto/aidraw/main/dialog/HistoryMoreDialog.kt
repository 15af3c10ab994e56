/*
 * A bottom-sheet menu for a history item that reports a save or delete choice to the host through
 * OnClick, then closes.
 */
package com.brareto.aidraw.main.dialog

import android.view.Gravity
import android.view.ViewGroup
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainDialogHistoryMoreBinding

class HistoryMoreDialog : BaseDialogFragment<MainDialogHistoryMoreBinding>() {

    interface OnClick {
        /**
         * 保存
         */
        fun saveClick()

        /**
         * 删除
         */
        fun deleteClick()
    }

    /**
     * Stays null until setListener is called; until then, save and delete taps only dismiss.
     */
    private var listener: OnClick? = null

    fun setListener(listener: OnClick) {
        this.listener = listener
    }

    override fun getThemeResId(): Int {
        return com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet
    }

    /**
     * Slots 0, 1 and 2 hold width, height and gravity, which gives a full-width sheet as tall as
     * its content, pinned to the bottom.
     */
    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.main_dialog_history_more

    override fun initView() {
    }

    override fun initData() {
        binding.tvCancel.setOnClickListener { dismiss() }

        // The listener runs before dismiss, so it is called while the dialog is still showing.
        binding.tvSave.setOnClickListener {
            listener?.saveClick()
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            listener?.deleteClick()
            dismiss()
        }
    }
}
