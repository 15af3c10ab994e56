package com.brareto.aidraw.common.databinding

import android.app.Application
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.ui.widget.TitleBarInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonLayoutTitlebarBindingTest {

    @Test
    fun titleBarLayoutBindsItsViewsAndInfo() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.brareto.aidraw:layout/common_layout_titlebar",
            context.resources.getResourceName(R.layout.common_layout_titlebar))
        val root = LayoutInflater.from(context).inflate(R.layout.common_layout_titlebar, null)
        val binding = CommonLayoutTitlebarBindingImpl(null, root)
        assertSame(root, binding.titleRl)
        assertSame(root.findViewById<View>(R.id.header_button_left), binding.headerButtonLeft)
        assertSame(root.findViewById<View>(R.id.header_button_right), binding.headerButtonRight)
        assertSame(root.findViewById<View>(R.id.header_button_right_img), binding.headerButtonRightImg)
        assertSame(root.findViewById<View>(R.id.header_text), binding.headerText)
        assertSame(root.findViewById<View>(R.id.v_header), binding.vHeader)

        binding.info = TitleBarInfo("设置").apply {
            showRightButton.value = true
            rightButtonText.value = "保存"
            rightButtonColor.value = Color.RED
        }
        binding.executePendingBindings()
        assertEquals("设置", binding.headerText.text.toString())
        assertEquals("保存", binding.headerButtonRight.text.toString())
        assertEquals(Color.RED, binding.headerButtonRight.currentTextColor)
        assertEquals(View.VISIBLE, binding.headerButtonRight.visibility)

        binding.info!!.showRightButton.value = false
        binding.invalidateAll()
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.headerButtonRight.visibility)
    }
}
