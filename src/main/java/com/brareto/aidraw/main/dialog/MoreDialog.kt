package com.brareto.aidraw.main.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainDialogHistoryMoreBinding
import com.brareto.architecture.extens.boolArg
import com.brareto.architecture.extens.stringArg

/**
 * 更多操作：作品ID、保存、删除
 */
class MoreDialog : BaseDialogFragment<MainDialogHistoryMoreBinding>() {

    interface OnActionListener {
        /**
         * 删除
         */
        fun onDelete()

        /**
         * 保存
         */
        fun onSave() = onRegenerate()

        /**
         * 重新生成（保存）
         */
        fun onRegenerate() {}
    }

    private val id by stringArg()

    private val showSave by boolArg()

    private var listener: OnActionListener? = null

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    fun setListener(listener: OnActionListener) = setOnActionListener(listener)

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet

    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.main_dialog_history_more

    override fun initView() {
        binding.root.findViewById<TextView>(R.id.tv_id).text = "ID: $id"
        binding.tvSave.visibility = if (showSave == true) View.VISIBLE else View.GONE
    }

    override fun initData() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvSave.setOnClickListener {
            listener?.onSave()
            dismiss()
        }
        binding.tvDelete.setOnClickListener {
            listener?.onDelete()
            dismiss()
        }
    }
}
