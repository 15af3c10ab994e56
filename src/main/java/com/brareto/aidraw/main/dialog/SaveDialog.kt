package com.brareto.aidraw.main.dialog

/**
 * 评分弹窗的另一个名字
 */
class SaveDialog : ScoreDialog() {

    interface OnDismissListener : ScoreDialog.OnDismissListener

    fun setListener(listener: OnDismissListener) = setDismissListener(listener)
}
