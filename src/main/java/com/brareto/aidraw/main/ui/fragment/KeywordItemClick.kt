/*
 * Click handler that marks the tapped keyword as selected and replaces the current prompt with
 * that keyword's desc.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.main.bean.Keyword

internal class KeywordItemClick(
    private val fragment: MakeModelFragment,
    private val item: Keyword
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.detailViewModel.selectedKeyword.value = item
        fragment.detailViewModel.prompt.value = item.desc
    }
}
