/*
 * Refuse button for LoginActivity's permission prompt: it supplies the refuse label, and cancel
 * adds no action.
 */
package com.brareto.aidraw.account.ui

import com.brareto.aidraw.account.R
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.utils_standard.util.ResourceUtils

class RefuseDialogListener : ConfirmDialog.ButtonListener {

    override fun cancel() {

    }

    override fun getText(): String {
        return ResourceUtils.getString(R.string.account_refuse)
    }

}
