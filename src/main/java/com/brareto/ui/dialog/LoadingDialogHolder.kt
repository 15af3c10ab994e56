package com.brareto.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.brareto.ui.R

/**
 * 页面的加载框，随 [owner] 销毁自动关闭；可在任意线程调用。
 */
class LoadingDialogHolder(private val context: Context, private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    @JvmOverloads
    fun show(cancelable: Boolean, message: String? = null) = runOnMain {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) return@runOnMain
        val d = dialog ?: Dialog(context, R.style.ui_LoadingDialog).apply {
            setContentView(R.layout.ui_dialog_loading)
            dialog = this
        }
        d.setCancelable(cancelable)
        d.findViewById<TextView>(R.id.ui_loading_message).apply {
            text = message
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        if (!d.isShowing) d.show()
    }

    fun dismiss() = runOnMain {
        dialog?.dismiss()
        dialog = null
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }
}
