package com.brareto.aidraw.permission

import com.brareto.aidraw.common.provider.permission.PermissionData
import com.brareto.aidraw.common.provider.permission.PermissionProvider
import com.brareto.aidraw.common.provider.permission.PermissionResult
import com.brareto.architecture.manager.AppActivityStack
import com.syriRa.VCore.tools.permission.ConformancePermissionUtils
import com.syriRa.VCore.tools.permission.PermissionRequestListener

/**
 * @desc 描述: 权限申请，先展示说明，用户同意后再申请
 */
class PermissionImpl : PermissionProvider {

    override fun requestPermission(permissionData: PermissionData, callback: (PermissionResult) -> Unit) {
        val activity = AppActivityStack.topActivity() ?: return callback(PermissionResult.onFail())
        ConformancePermissionUtils.requestPermissionWithRationale(
            activity,
            permissionData.content,
            permissionData.content,
            permissionData.deniedContent,
            permissionData.permissions.toTypedArray(),
            object : PermissionRequestListener {
                override fun onGranted() {
                    callback(PermissionResult.onSuccess())
                }

                override fun onDenied() {
                    callback(PermissionResult.onFail())
                }
            })
    }
}
