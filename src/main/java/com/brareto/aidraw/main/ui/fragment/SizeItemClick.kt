/*
 * Click handler that sets its bound size as selectedSize in the fragment's view model on each tap.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.main.bean.SizeBean

internal class SizeItemClick(
    private val fragment: MakeModelFragment,
    private val item: SizeBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.detailViewModel.selectedSize.value = item
    }
}
