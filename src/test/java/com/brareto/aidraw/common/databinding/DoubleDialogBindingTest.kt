package com.brareto.aidraw.common.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import com.brareto.aidraw.common.DataBinderMapperImpl
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.dialog.DoubleDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoubleDialogBindingTest {

    @Test
    fun mergedMapperBindsTheDoubleDialogLayout() {
        val context = RuntimeEnvironment.getApplication()
        val mapper = object : MergedDataBinderMapper() {
            init {
                addMapper(DataBinderMapperImpl())
            }
        }
        val root = LayoutInflater.from(context).inflate(R.layout.common_dialog_double, null)
        val binding = mapper.getDataBinder(null, root, R.layout.common_dialog_double)
        assertTrue(binding is CommonDialogDoubleBindingImpl)
        binding as CommonDialogDoubleBinding
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.tvTitle), binding.tvTitle)
        assertSame(root.findViewById<View>(R.id.tv_content), binding.tvContent)
        assertSame(root.findViewById<View>(R.id.tv_end), binding.tvEnd)
        assertSame(root.findViewById<View>(R.id.tv_ok), binding.tvOk)
    }

    @Test
    fun cancelClosesTheDialogWithoutConfirming() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var confirmed = false
        val dialog = DoubleDialog.create("提示", "确定删除？", "确定", "取消")
        dialog.setClickListener(object : DoubleDialog.DoubleDialogListener {
            override fun onConfirm() { confirmed = true }
        })
        dialog.show(activity.supportFragmentManager, "DoubleDialog")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        dialog.binding.tvEnd.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("DoubleDialog"))
        assertFalse(confirmed)
    }
}
