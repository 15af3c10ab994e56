/*
 * Error callback that shows the throwable's message as a toast.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.utils_standard.util.ToastUtils

internal object ToastUploadError : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ToastUtils.showToast(p1.message)
    }
}
