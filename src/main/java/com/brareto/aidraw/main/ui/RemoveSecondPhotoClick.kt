/*
 * Click handler that removes one photo from the second list, then keeps an empty placeholder at
 * its end.
 */
package com.brareto.aidraw.main.ui

import android.view.View
import com.brareto.aidraw.main.bean.PhotoBean

class RemoveSecondPhotoClick(
    private val activity: CheckResultActivity,
    private val item: PhotoBean
) : (View) -> Unit {
    override fun invoke(view: View) {
        //从第二个照片集合移除
        activity.viewModel.secondBeans.remove(item)
        //如果最后一个元素有照片
        if (activity.viewModel.secondBeans.last().imageUri != null) {
            //在列表结尾增加空的照片
            activity.viewModel.secondBeans.add(PhotoBean())
        }

    }

}
