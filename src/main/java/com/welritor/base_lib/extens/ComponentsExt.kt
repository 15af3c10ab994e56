/*
 * Extension functions give LibActivity, LibFragment and LibDialogFragment one way to start an
 * activity or request permissions, in a callback form and a suspending form, plus dp and sp
 * conversions to pixels. The activity versions store the caller's callback on the activity and
 * then launch the matching launcher, so the callback must be set before launch. The fragment and
 * dialog versions pass the request to the host when it is a LibActivity, and otherwise start the
 * activity directly or ask PermissionUtils. Each suspending form wraps its callback form in
 * suspendCoroutine and resumes with the value the callback receives.
 */
package com.welritor.base_lib.extens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import com.blankj.utilcode.util.PermissionUtils
import com.welritor.base_lib.base.LibActivity
import com.welritor.base_lib.base.LibDialogFragment
import com.welritor.base_lib.base.LibFragment
import com.welritor.base_lib.base.application
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 组件扩展
 */

fun LibActivity<*>.toActivity(
    activityClass: Class<*>,
    extras: Bundle? = null,
    options: ActivityOptionsCompat? = null,
    onResult: (ActivityResult.() -> Unit)? = null
){
    // The intent is built against this activity as context, so activityClass may be any Activity
    // class in the app.
    val intent = Intent(this, activityClass)
    // Null extras leave the intent with no extras rather than an empty Bundle.
    extras?.let { intent.putExtras(it) }
    //等待跳转回调数据
    atyLauncherCallback = onResult
    //启动跳转页面
    atyLauncher.launch(intent, options)
}


/**
 * 跳转到指定Activity,并等待返回数据//协程扩展挂起函数，等待跳转回调回来的数据
 * 注意需要使用协程，可在请求数据的基类中封装
 * @param activityClass Class<*>
 * @param options ActivityOptionsCompat?
 * @param extras Bundle?
 * @return ActivityResult
 * 例如：
 * val result = this.toActivityWaitResult(LoginActivity::class.java)
 * if (result.resultCode == Activity.RESULT_OK) {
 *  // 登录成功，继续执行操作
 * }
 */
suspend fun LibActivity<*>.toActivityWaitResult(
    activityClass: Class<*>,
    options: ActivityOptionsCompat? = null,
    extras: Bundle? = null): ActivityResult = suspendCoroutine { continuation ->
    toActivity(activityClass, extras, options, { continuation.resume(this) })
}

/**
 * 申请单个权限
 */
fun LibActivity<*>.requestSinglePermission(permission: String, onResult: (Boolean.() -> Unit)? = null) {
    // The callback is stored before launching so that it is already in place when the permission
    // result comes back.
    singlePermissionLauncherCallback = onResult
    // Launch the SinglePermissionLauncher
    singlePermissionLauncher.launch(permission)
}

/**
 * 申请多个权限
 */
fun LibActivity<*>.requestMultiplePermission(permissions: Array<String>, onResult: (Map<String, Boolean>.() -> Unit)? = null) {
    // Same order as the single case: store the callback, then launch with the whole array so the
    // user gets one request for all of them.
    multiplePermissionLauncherCallback = onResult
    // Launch the MultiplePermissionLauncher
    multiplePermissionLauncher.launch(permissions)
}
/**
 * 用协程挂起等待回调数据
 * 注意需要使用协程，可在请求数据的基类中封装
 * 使用方法 lifecycleScope.launch {
 *          val granted = requestSinglePermissionSuspend(android.Manifest.permission.READ_CONTACTS)
 *          if (granted) {
 *              // 权限已授予，继续执行操作
 *          } else {
 *              // 权限未授予，进行相关处理
 *          }
 *      }
 */
suspend fun LibActivity<*>.requestSinglePermissionSuspend(permission: String): Boolean {
    // suspendCoroutine must be resumed once only; a second resume throws IllegalStateException, so
    // this relies on the callback firing once per request.
    return suspendCoroutine { continuation ->
        requestSinglePermission(permission) {
            // Inside the receiver lambda, this is the granted Boolean, so the coroutine resumes
            // with that value.
            continuation.resume(this)
        }
    }
}

/**
 * Suspending form of requestMultiplePermission: it resumes with the map of permission name to
 * granted flag.
 */
suspend fun LibActivity<*>.requestMultiplePermissionSuspend(permissions: Array<String>): Map<String, Boolean> {
    return suspendCoroutine { continuation ->
        requestMultiplePermission(permissions) {
            continuation.resume(this)
        }
    }
}



/**
 * LibFragment扩展
 */
fun LibFragment<*>.toActivity(
    activityClass: Class<*>,
    extras: Bundle? = null,
    options: ActivityOptionsCompat? = null,
    onResult: (ActivityResult.() -> Unit)? = null
){
    // The host activity is read once here; it is null when the fragment is not attached.
    var libActivity = activity
    // 宿主是 LibActivity 时交给它处理
    if (libActivity is LibActivity<*>?) {
        // The nullable type check also matches a null host. With a LibActivity host the call
        // returns Unit, so the elvis branch runs only when the host is null, and then the caller
        // gets RESULT_CANCELED with no data.
        libActivity?.toActivity(activityClass, extras, options, onResult)
            ?: onResult?.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        // Returning here keeps a LibActivity host from also starting the activity a second time
        // through the plain path below.
        return
    }
    // Reached only for a non-null host that is not a LibActivity; options are not used on this
    // path.
    if (libActivity != null) {
        val intent = Intent(libActivity, activityClass)
        extras?.let { intent.putExtras(it) }
        // 启动目标 Activity
        startActivity(intent)
        // 如果提供了结果回调，立即返回成功结果
        onResult?.invoke(ActivityResult(Activity.RESULT_OK, null))
    }
}

/**
 * 跳转到指定Activity,并等待返回数据//协程扩展挂起函数，等待跳转回调回来的数据
 * 注意需要使用协程，可在请求数据的基类中封装
 */
suspend fun LibFragment<*>.toActivityWaitResult(
    activityClass: Class<*>,
    extras: Bundle? = null
): ActivityResult = suspendCoroutine { continuation ->
    toActivity(activityClass, extras) { continuation.resume(this) }
}

/**
 * A LibActivity host, or a null one, takes the request; any other host falls back to
 * PermissionUtils.
 */
fun LibFragment<*>.requestSinglePermission(permission: String, onResult: (Boolean.() -> Unit)? = null) {
    var libActivity = activity
    if (libActivity is LibActivity<*>?) {
        libActivity?.requestSinglePermission(permission, onResult)
        return
    }
    // The PermissionUtils callback supplies isAllGranted, which for one permission is that
    // permission's own result.
    PermissionUtils.permission(permission)
        .callback { isAllGranted, _, _, _ -> onResult?.invoke(isAllGranted) }
        .request()
}

/**
 * Routes the request the same way as requestSinglePermission, but produces a per-permission map.
 */
fun LibFragment<*>.requestMultiplePermission(permissions: Array<String>, onResult: (Map<String, Boolean>.() ->Unit)? = null) {
    var libActivity = activity
    if (libActivity is LibActivity<*>?) {
        libActivity?.requestMultiplePermission(permissions, onResult)
        return
    }
    PermissionUtils.permission(*permissions)
        .callback { _, permissionsGranted, permissionsDeniedForever, permissionsDenied ->
            onResult?.invoke(HashMap<String, Boolean>().apply {
                // Granted entries map to true. For example, granted [CAMERA] and denied [LOCATION]
                // give {CAMERA=true, LOCATION=false}.
                permissionsGranted.forEach { put(it, true) }
                // Denied-forever and plain denied both map to false, so callers cannot tell the
                // two apart from this map.
                permissionsDeniedForever.forEach { put(it, false) }
                permissionsDenied.forEach { put(it, false) }
            })
        }
        .request()
}

/**
 * 用协程挂起等待回调数据
 * 注意需要使用协程，可在请求数据的基类中封装
 * 使用方法 lifecycleScope.launch {
 *          val granted = requestSinglePermissionSuspend(android.Manifest.permission.READ_CONTACTS)
 *          if (granted) {
 *              // 权限已授予，继续执行操作
 *          } else {
 *              // 权限未授予，进行相关处理
 *          }
 *      }
 */
suspend fun LibFragment<*>.requestSinglePermissionSuspend(permission: String): Boolean = suspendCoroutine { continuation ->
    requestSinglePermission(permission) { continuation.resume(this) }
}

/**
 * With a LibActivity host, this suspends until the activity's multiple-permission launcher calls
 * back.
 */
suspend fun LibFragment<*>.requestMultiplePermissionSuspend(permissions: Array<String>): Map<String, Boolean>  = suspendCoroutine { continuation ->
    requestMultiplePermission(permissions) { continuation.resume(this) }
}



/**
 * LibDialogFragment扩展
 */
fun LibDialogFragment<*>.toActivity(
    activityClass: Class<*>,
    extras: Bundle? = null,
    options: ActivityOptionsCompat? = null,
    onResult: (ActivityResult.() -> Unit)? = null
) {
    // The dialog version follows the same routing as the LibFragment version: a LibActivity or
    // null host first, then a plain start.
    var libActivity = activity
    // 宿主是 LibActivity 时交给它处理
    if (libActivity is LibActivity<*>?) {
        // As with fragments, a null host ends the call at once with RESULT_CANCELED.
        libActivity?.toActivity(activityClass, extras, options, onResult)
            ?: onResult?.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        return
    }
    // For a host that is not a LibActivity, there is no launcher to await a result.
    if (libActivity != null) {
        val intent = Intent(libActivity, activityClass)
        extras?.let { intent.putExtras(it) }
        // 启动目标 Activity
        startActivity(intent)
        // 如果提供了结果回调，立即返回成功结果
        onResult?.invoke(ActivityResult(Activity.RESULT_OK, null))
    }

}

/**
 * 跳转到指定Activity,并等待返回数据//协程扩展挂起函数，等待跳转回调回来的数据
 * 注意需要使用协程，可在请求数据的基类中封装
 */
suspend fun LibDialogFragment<*>.toActivityWaitResult(
    activityClass: Class<*>,
    extras: Bundle? = null
): ActivityResult = suspendCoroutine { continuation ->
    toActivity(activityClass, extras) { continuation.resume(this) }
}

/**
 * Same routing as the LibFragment version, with the dialog fragment's activity as host.
 */
fun LibDialogFragment<*>.requestSinglePermission(permission: String, onResult: (Boolean.() -> Unit)? = null) {
    var libActivity = activity
    if (libActivity is LibActivity<*>?) {
        libActivity?.requestSinglePermission(permission, onResult)
        return
    }
    PermissionUtils.permission(permission)
        .callback { isAllGranted, _, _, _ -> onResult?.invoke(isAllGranted) }
        .request()
}

/**
 * The map is built the same way as in the LibFragment version: granted is true, and both denied
 * lists are false.
 */
fun LibDialogFragment<*>.requestMultiplePermission(permissions: Array<String>, onResult: (Map<String, Boolean>.() ->Unit)? = null) {
    var libActivity = activity
    if (libActivity is LibActivity<*>?) {
        libActivity?.requestMultiplePermission(permissions, onResult)
        return
    }
    // The spread operator passes the array as PermissionUtils' varargs.
    PermissionUtils.permission(*permissions)
        .callback { _, permissionsGranted, permissionsDeniedForever, permissionsDenied ->
            onResult?.invoke(HashMap<String, Boolean>().apply {
                permissionsGranted.forEach { put(it, true) }
                permissionsDeniedForever.forEach { put(it, false) }
                permissionsDenied.forEach { put(it, false) }
            })
        }
        .request()
}

/**
 * 用协程挂起等待回调数据
 * 注意需要使用协程，可在请求数据的基类中封装
 * 使用方法 lifecycleScope.launch {
 *          val granted = requestSinglePermissionSuspend(android.Manifest.permission.READ_CONTACTS)
 *          if (granted) {
 *              // 权限已授予，继续执行操作
 *          } else {
 *              // 权限未授予，进行相关处理
 *          }
 *      }
 */
suspend fun LibDialogFragment<*>.requestSinglePermissionSuspend(permission: String): Boolean = suspendCoroutine { continuation ->
    requestSinglePermission(permission) { continuation.resume(this) }
}

/**
 * Suspends until the map arrives through whichever route requestMultiplePermission took.
 */
suspend fun LibDialogFragment<*>.requestMultiplePermissionSuspend(permissions: Array<String>): Map<String, Boolean>  = suspendCoroutine { continuation ->
    requestMultiplePermission(permissions) { continuation.resume(this) }
}


/**
 * 尺寸扩展
 * 在 Android 开发中，dp（密度无关像素，Density-independent Pixels）是一种单位，
 * 用于在不同屏幕密度的设备上提供一致的视觉大小。为了将 dp 转换为实际的像素值，
 * 我们需要使用设备的屏幕密度。
 *
 * 屏幕密度是指每英寸上显示的像素数量。在 Android 中，
 * 屏幕密度可以通过 DisplayMetrics 类中的 densityDpi 属性来获取。
 */
val Float.dp: Int
    get() = (this * application.resources.displayMetrics.density + 0.5f).toInt()
/**
 * Adding 0.5 before toInt rounds positive values to the nearest pixel. At density 2.5, 10.dp gives
 * 25.5 and becomes 25. toInt truncates toward zero, so -10.dp gives -24.5 and becomes -24.
 */
val Int.dp: Int
    get() = (this * application.resources.displayMetrics.density + 0.5f).toInt()

//设备上显示的字体大小
val Float.sp: Int
    get() = (this * application.resources.displayMetrics.scaledDensity + 0.5f).toInt()
/**
 * scaledDensity includes the user's font scale setting. At scaledDensity 3.0, 14.sp gives 42.5 and
 * becomes 42.
 */
val Int.sp: Int
    get() = (this * application.resources.displayMetrics.scaledDensity + 0.5f).toInt()
