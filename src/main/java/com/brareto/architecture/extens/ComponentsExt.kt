/*
 * Extension helpers for dp-to-pixel conversion and for starting Activities from Activities and
 * Fragments. The result variants register the callback with LibActivity through setResultListener
 * and then launch through getLauncher. Fragments delegate to their host LibActivity, or fall back
 * when there is none. The suspend variants wrap those callbacks in suspendCoroutine, so the caller
 * resumes with the ActivityResult.
 */
package com.brareto.architecture.extens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.brareto.architecture.base.LibActivity
import com.brareto.architecture.base.LibFragment
import com.brareto.architecture.base.requireApplication
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 将 dp 转换为像素。
 */
fun Int.dpToPx(): Int {
    val scale = requireApplication().resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
    // 0.5 = 5.0, so 5.
    return (this * scale + 0.5f).toInt()
}

/**
 * 启动目标 Activity，不关心结果。
 */
fun Activity.launchActivity(activityClass: Class<*>, bundle: Bundle? = null, options: ActivityOptionsCompat? = null) {
    val intent = Intent(this, activityClass)
    bundle?.let(intent::putExtras)
    // A null options yields a null bundle, so the start uses no custom options.
    ActivityCompat.startActivity(this, intent, options?.toBundle())
}

/**
 * Fragment 版本的 [launchActivity]。
 */
fun Fragment.launchActivity(activityClass: Class<*>, bundle: Bundle? = null, options: ActivityOptionsCompat? = null) {
    requireActivity().launchActivity(activityClass, bundle, options)
}

/**
 * 启动目标 Activity 并注册 ActivityResult 回调。
 */
fun LibActivity<*>.startActivityForResult(
    activityClass: Class<*>,
    bundle: Bundle? = null,
    options: ActivityOptionsCompat? = null,
    onResult: ((ActivityResult) -> Unit)? = null
) {
    val intent = Intent(this, activityClass)
    bundle?.let(intent::putExtras)
    // The callback is registered with the host before the intent is launched.
    this.setResultListener(onResult)
    this.getLauncher().launch(intent, options)
}

/**
 * 从 Fragment 启动目标 Activity，并在拿到结果（或回退逻辑）时回调。
 *
 * @param activityClass 目标 Activity。
 * @param bundle 可选参数。
 * @param options Activity 启动选项。
 * @param onResult 结果回调，未使用 ActivityResultLauncher 时会提供 RESULT_OK 的占位结果。
 */
fun LibFragment<*>.startActivityForResult(
    activityClass: Class<*>,
    bundle: Bundle? = null,
    options: ActivityOptionsCompat? = null,
    onResult: ((ActivityResult) -> Unit)? = null
) {
    // The branch depends on the host: a LibActivity gets the launcher path, a detached fragment
    // gets an immediate cancel, and any other Activity gets a plain start.
    when (val hostActivity = activity) {
        is LibActivity<*> -> hostActivity.startActivityForResult(
            activityClass,
            bundle,
            options,
            onResult
        )

        null -> {
            // 已脱离 Activity，以取消状态回调
            onResult?.invoke(ActivityResult(Activity.RESULT_CANCELED, null))
        }

        else -> {
            // 非 LibActivity，直接采用传统方式启动
            val intent = Intent(hostActivity, activityClass)
            bundle?.let(intent::putExtras)
            // A plain start delivers no result, so onResult fires at once with RESULT_OK and null
            // data, whatever the target later does.
            startActivity(intent)
            // 以成功状态进行回调
            onResult?.invoke(ActivityResult(Activity.RESULT_OK, null))
        }
    }
}

/**
 * 协程版本的 startActivityForResult 调用。
 */
suspend fun LibActivity<*>.toActivityWaitResult(
    activityClass: Class<*>,
    options: ActivityOptionsCompat? = null,
    bundle: Bundle? = null
) = suspendCoroutine<ActivityResult> { continuation ->
    startActivityForResult(activityClass, bundle, options) {
        // Parameter order here is options before bundle, unlike the Fragment version; if this
        // callback ran a second time, resume would throw IllegalStateException.
        continuation.resume(it)
    }
}

/**
 * Fragment 版本的协程扩展。
 */
suspend fun LibFragment<*>.toActivityWaitResult(
    activityClass: Class<*>,
    bundle: Bundle?,
    options: ActivityOptionsCompat?
) = suspendCoroutine<ActivityResult> { continuation ->
    startActivityForResult(activityClass, bundle, options) {
        // In the detached and non-LibActivity branches the callback runs synchronously, so the
        // coroutine resumes without waiting for the target Activity.
        continuation.resume(it)
    }
}
