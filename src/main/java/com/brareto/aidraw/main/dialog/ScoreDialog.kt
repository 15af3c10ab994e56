package com.brareto.aidraw.main.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.ScoreDialogBinding

/**
 * 首次保存后的评分弹窗，关闭后回调
 */
open class ScoreDialog : BaseDialogFragment<ScoreDialogBinding>() {

    interface OnDismissListener {
        fun onDismiss()
    }

    private var listener: OnDismissListener? = null

    fun setDismissListener(listener: OnDismissListener) {
        this.listener = listener
    }

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet

    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.main_dialog_score

    override fun initView() {
    }

    override fun initData() {
        // 好评：去应用市场
        binding.tvPraise.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().packageName)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dismiss()
        }
        binding.tvFeedback.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
}
