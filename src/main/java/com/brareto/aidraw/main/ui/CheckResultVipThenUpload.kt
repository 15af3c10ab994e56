/*
 * Suspend action that opens the VIP page through the account provider. Only a VipPaySuccess result
 * goes on to pack the photo lists and types into a Bundle, start UploadActivity and finish the
 * current activity. A null result or any other result code returns without changing anything.
 */
package com.brareto.aidraw.main.ui

import android.os.Bundle
import androidx.activity.result.ActivityResult
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.architecture.extens.launchActivity
import kotlinx.coroutines.CoroutineScope

class CheckResultVipThenUpload(
    private val time: String,
    private val activity: CheckResultActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * Read from the activity on every access instead of being cached.
     */
    private val accountProvider: AccountProvider
        get() {
            return activity.accountProvider
        }

    override suspend fun invoke(scope: CoroutineScope) {
        memberVipLauncher().also {
            it ?: return

            if (it.resultCode != CompareBean.VipPaySuccess) {
                return
            }

            val bundle = Bundle()
            //如果最后一个元素是空的就移除它
            if (activity.viewModel.firstBeans.last().imageUri == null) {
                activity.viewModel.firstBeans.removeLast()
            }
            //参数中添加第一个图片列表
            bundle.putParcelableArrayList("firstBeans", activity.viewModel.firstBeans)
            // 多于一个对象时才添加第二个图片列表
            val size = activity.types?.multi_object?.size ?: 0
            // With one object or none, the second list is left out of the Bundle entirely.
            if (size > 1) {
                //如果最后一个元素是空的就移除它
                if (activity.viewModel.secondBeans.last().imageUri == null) {
                    activity.viewModel.secondBeans.removeLast()
                }
                //参数中添加第二个图片列表
                bundle.putParcelableArrayList("secondBeans", activity.viewModel.secondBeans)
            }
            //参数中添加性别
            bundle.putParcelable(
                "gender", activity.types
            )

            // 跳转到 UploadActivity
            activity.launchActivity(UploadActivity::class.java, bundle)
            // Finishing after the launch takes this screen off the back stack.
            activity.finish()
        }
    }

    /**
     * Puts time under the key "time" and suspends until the VIP page yields an ActivityResult or
     * null.
     */
    private suspend fun memberVipLauncher(): ActivityResult? {
        val bundle = Bundle()
        bundle.putString("time", time)

        return accountProvider.toMagicVipPage(bundle)
    }
}
