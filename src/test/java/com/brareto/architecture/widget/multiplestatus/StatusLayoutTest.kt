package com.brareto.architecture.widget.multiplestatus

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusLayoutTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** 错误页不写 id：点击重试按钮要回调 */
    private fun retryClicked(vararg children: View): Boolean {
        val error = StatusErrorLayout(context)
        children.forEach(error::addView)
        var clicked = false
        error.setOnClickListener { clicked = true }
        children.filterIsInstance<Button>().single().performClick()
        return clicked
    }

    @Test
    fun retryButtonAfterTheTextAndImageIsTheClickTarget() {
        assertTrue(retryClicked(TextView(context), ImageView(context), Button(context)))
    }

    @Test
    fun retryButtonAfterANestedGroupIsTheClickTarget() {
        val group = LinearLayout(context).apply { addView(TextView(context)); addView(ImageView(context)) }
        assertTrue(retryClicked(group, Button(context)))
    }

    @Test
    fun theDefaultInitLayoutIsShownOnceInflated() {
        MultipleStatusLayout.initViewId(android.R.layout.simple_list_item_1)
        // 布局里的 MultipleStatusLayout（代替 simple_list_item_1 的根 TextView）
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        inflater.factory = LayoutInflater.Factory { _, c, attrs -> MultipleStatusLayout(c, attrs) }
        val layout = inflater.inflate(android.R.layout.simple_list_item_1, null) as MultipleStatusLayout
        MultipleStatusLayout.initViewId(-1)
        assertEquals(1, layout.childCount)
        assertEquals(View.VISIBLE, layout.getChildAt(0).visibility)
    }
}
