/*
 * Click handler that opens the fragment's save-model dialog for its bound model, ignoring the
 * tapped view.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.main.bean.Models

internal class ModelEditClick(
    private val fragment: MakeModelFragment,
    private val item: Models
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.showSaveModelDialog(item)
    }
}
