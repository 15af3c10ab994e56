/*
 * Click handler that calls clear on its bound reference image entry; the view argument is unused.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.main.vm.MakeDetailViewModel

internal class ReferenceImageClearClick(
    private val item: MakeDetailViewModel.ReferenceImageBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        item.clear()
    }
}
