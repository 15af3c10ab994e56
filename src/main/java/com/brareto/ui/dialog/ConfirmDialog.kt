package com.brareto.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brareto.ui.R

/**
 * 标题 + 内容 + 取消/确认按钮的对话框，由 [ConfirmDialogBuilder] 创建。
 */
class ConfirmDialog : DialogFragment() {

    /** 取消按钮 */
    interface ButtonListener {
        fun cancel()

        fun getText(): String
    }

    /** 确认按钮 */
    interface ConfirmCallback {
        fun onConfirm()

        fun getText(): String
    }

    internal var title: String? = null
    internal var message: String? = null
    internal var cancelButton: ButtonListener? = null
    internal var confirmCallback: ConfirmCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // 回调不能跨进程重建保存，重建后直接关闭
        if (confirmCallback == null) {
            dismissAllowingStateLoss()
            return null
        }
        return inflater.inflate(R.layout.ui_dialog_confirm, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.ui_confirm_title).apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.ui_confirm_message).text = message
        view.findViewById<TextView>(R.id.ui_confirm_cancel).apply {
            val listener = cancelButton
            visibility = if (listener == null) View.GONE else View.VISIBLE
            text = listener?.getText()
            setOnClickListener {
                dismiss()
                listener?.cancel()
            }
        }
        view.findViewById<TextView>(R.id.ui_confirm_ok).apply {
            text = confirmCallback?.getText()
            setOnClickListener {
                dismiss()
                confirmCallback?.onConfirm()
            }
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName)
    }
}

/**
 * 构建并显示 [ConfirmDialog]：`create(message).title(t).cancelButton(l).show(fm, callback)`
 */
class ConfirmDialogBuilder private constructor(private val message: String) {
    private var title: String? = null
    private var cancelButton: ConfirmDialog.ButtonListener? = null

    fun title(title: String) = apply { this.title = title }

    fun cancelButton(listener: ConfirmDialog.ButtonListener) = apply { this.cancelButton = listener }

    fun show(fragmentManager: FragmentManager, callback: ConfirmDialog.ConfirmCallback): ConfirmDialog {
        val dialog = ConfirmDialog()
        dialog.title = title
        dialog.message = message
        dialog.cancelButton = cancelButton
        dialog.confirmCallback = callback
        dialog.show(fragmentManager)
        return dialog
    }

    companion object {
        @JvmStatic
        fun create(message: String) = ConfirmDialogBuilder(message)
    }
}
