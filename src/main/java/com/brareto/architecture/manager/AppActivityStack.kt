package com.brareto.architecture.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.brareto.architecture.base.requireApplication
import java.lang.ref.WeakReference

/**
 * 记录已创建的 Activity，提供栈顶 Activity
 */
object AppActivityStack : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<WeakReference<Activity>>()

    fun topActivity(): FragmentActivity? =
        activities.asReversed().firstNotNullOfOrNull { (it.get() as? FragmentActivity)?.takeIf { a -> a.application === requireApplication() } }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(WeakReference(activity))
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() == activity }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
