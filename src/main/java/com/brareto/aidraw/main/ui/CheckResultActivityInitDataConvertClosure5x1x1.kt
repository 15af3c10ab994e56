package com.brareto.aidraw.main.ui

import android.view.View

class CheckResultActivityInitDataConvertClosure5x1x1(private val activity: CheckResultActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        val maxNum = activity.gender?.multi_object?.getOrNull(1)?.max_num ?: 0
        CheckResultActivity.addBeanStatic(activity, maxNum, activity.viewModel.secondBeans)
    }

}
