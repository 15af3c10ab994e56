/*
 * Callback that hides the loading dialog by casting the dialog's host activity to BaseActivity.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.ui.BaseActivity

internal class HideUploadLoading(
    private val dialog: SaveModelDialog
) : () -> Unit {
    override fun invoke() {
        (dialog.activity as BaseActivity<*>).setLoadingDialog(false)
    }
}
