package com.brareto.utils_standard.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

object ResourceUtils {
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    fun getString(@StringRes id: Int, vararg args: Any?): String = Utils.getApp().getString(id, *args)

    fun formatString(@StringRes id: Int, vararg args: Any?): String = getString(id, *args)
}

object StringUtils {
    fun getString(@StringRes id: Int): String = ResourceUtils.getString(id)
}

object ToastUtils {
    // 任意线程可调用：不在主线程时转到主线程弹出
    private fun toast(text: CharSequence, duration: Int) {
        if (Looper.myLooper() != Looper.getMainLooper()) Handler(Looper.getMainLooper()).post { toast(text, duration) }
        else Toast.makeText(Utils.getApp(), text, duration).show()
    }

    @JvmStatic
    fun show(text: CharSequence) = toast(text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showShort(text: CharSequence) = toast(text, Toast.LENGTH_SHORT)

    fun showLong(text: CharSequence) = toast(text, Toast.LENGTH_LONG)

    fun showError(text: CharSequence) = toast(text, Toast.LENGTH_LONG)

    fun showToast(text: String?) {
        if (text != null) toast(text, Toast.LENGTH_SHORT)
    }

    fun showToast(@StringRes id: Int) = toast(ResourceUtils.getString(id), Toast.LENGTH_SHORT)
}
