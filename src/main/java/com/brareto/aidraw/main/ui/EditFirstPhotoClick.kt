/*
 * Click handler that asks the activity to edit the photo at this holder's position in the first
 * list, capped by the first object's max_num or 0.
 */
package com.brareto.aidraw.main.ui

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.brareto.aidraw.main.binding.ImageItemBinding

class EditFirstPhotoClick(
    private val activity: CheckResultActivity,
    private val holder: BaseDataBindingHolder<ImageItemBinding>
) : (View) -> Unit {
    override fun invoke(view: View) {
        val maxNum = activity.types?.multi_object?.getOrNull(0)?.max_num ?: 0
        // layoutPosition is read at click time, so it reflects any moves since the holder was
        // bound.
        activity.editBean(maxNum, holder.layoutPosition, activity.viewModel.firstBeans)
    }


}
