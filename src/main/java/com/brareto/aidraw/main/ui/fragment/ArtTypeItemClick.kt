/*
 * Click handler that writes its bound art type into the view model's selectedArtType, ignoring
 * which view was tapped.
 */
package com.brareto.aidraw.main.ui.fragment

import android.view.View
import com.brareto.aidraw.main.bean.ArtTypeBean

internal class ArtTypeItemClick(
    private val fragment: MakeModelFragment,
    private val item: ArtTypeBean
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.detailViewModel.selectedArtType.value = item
    }
}
