/*
 * Click handler that adds a photo to the second list; the cap falls back to 0 when there is no
 * second entry.
 */
package com.brareto.aidraw.main.ui

import android.view.View

class AddSecondPhotosClick(private val activity: CheckResultActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val maxNum = activity.types?.multi_object?.getOrNull(1)?.max_num ?: 0
        activity.addBean(maxNum, activity.viewModel.secondBeans)
    }

}
