/*
 * Click handler for a model entry that either launches ExpectAvatarActivity or selects the model,
 * depending on the model's id.
 */
package com.brareto.aidraw.main.ui.fragment

import android.os.Bundle
import android.view.View
import com.brareto.aidraw.main.bean.Models
import com.brareto.aidraw.main.ui.ExpectAvatarActivity
import com.brareto.architecture.extens.startActivityForResult

internal class ModelItemClick(
    private val item: Models,
    private val fragment: MakeModelFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        // A null id counts as 0, so such an entry opens ExpectAvatarActivity with the current
        // modelBean under the key "bean" instead of being selected.
        if ((item.id ?: 0L) == 0L) {
            fragment.startActivityForResult(
                ExpectAvatarActivity::class.java,
                Bundle().apply {
                    putParcelable(
                        "bean",
                        fragment.detailViewModel.modelBean.value
                    )
                }
            )
        } else {
            fragment.detailViewModel.selectedModels.value = item
        }
    }
}
