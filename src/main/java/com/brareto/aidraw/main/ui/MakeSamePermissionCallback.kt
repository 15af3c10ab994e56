/*
 * Acts on a permission result for the preview activity and ignores any result not equal to
 * PermissionResult.onSuccess(). After success, it uses the task bean's needText and needMask flags
 * and the referUrl passed in to choose between the activity's selectPic and a direct jump to
 * MainActivity.
 */
package com.brareto.aidraw.main.ui

import android.content.Intent
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.provider.permission.PermissionResult
import com.brareto.aidraw.main.ui.activity.MainActivity

/**
 * 权限申请结果回调：未登录先去登录，否则按任务配置选图或直接回到首页
 */
class MakeSamePermissionCallback(
    private val activity: GalleryPreviewActivity,
    private val referUrl: String
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        if (result == PermissionResult.onSuccess()) {
            if (AppPrefs.userLoginInfo == null) {
                activity.accountProvider.toLoginPage(null)
                return
            }
            // A null bean counts as needText false, which leads to selectPic(true, false).
            val needText = activity.bean?.needText ?: false
            if (needText) {
                // An empty referUrl skips picture selection and hands the bean straight to
                // MainActivity.
                if (referUrl.isNotEmpty()) {
                    activity.selectPic(false, activity.bean?.needMask ?: false)
                } else {
                    Intent(activity, MainActivity::class.java).apply {
                        putExtra("data", activity.bean)
                    }.also {
                        activity.startActivity(it)
                        activity.finish()
                    }
                }
            } else {
                activity.selectPic(true, false)
            }
        }
    }
}
