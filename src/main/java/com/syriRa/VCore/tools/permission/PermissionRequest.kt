package com.syriRa.VCore.tools.permission

import androidx.fragment.app.FragmentActivity

/**
 * 权限申请结果回调
 */
abstract class PermissionCallback {
    abstract fun onPermissionGranted()

    open fun onPermissionDenied() {}
}

/**
 * 先展示说明（[setTitle] 作为模块标识，[setMessage] 为说明），用户同意后再申请权限
 */
class PermissionRequest(private val activity: FragmentActivity, private vararg val permissions: String) {
    private var title: String = ""
    private var message: String = ""
    private var callback: PermissionCallback? = null

    fun setTitle(title: String) = apply { this.title = title }

    fun setMessage(message: String) = apply { this.message = message }

    fun setCallback(callback: PermissionCallback) = apply { this.callback = callback }

    fun request() {
        ConformancePermissionUtils.requestPermissionWithRationale(
            activity, title, message, null, arrayOf(*permissions),
            object : PermissionRequestListener {
                override fun onGranted() {
                    callback?.onPermissionGranted()
                }

                override fun onDenied() {
                    callback?.onPermissionDenied()
                }
            })
    }
}
