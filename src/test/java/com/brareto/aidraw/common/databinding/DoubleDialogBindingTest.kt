package com.brareto.aidraw.common.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.MergedDataBinderMapper
import com.brareto.aidraw.common.DataBinderMapperImpl
import com.brareto.aidraw.common.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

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
        assertTrue(binding is DoubleDialogBinding)
        binding as CommonDialogDoubleBinding
        assertSame(root, binding.root)
        assertSame(root.findViewById<View>(R.id.tvTitle), binding.tvTitle)
        assertSame(root.findViewById<View>(R.id.tv_content), binding.tvContent)
        assertSame(root.findViewById<View>(R.id.tv_end), binding.tvEnd)
        assertSame(root.findViewById<View>(R.id.tv_ok), binding.tvOk)
    }
}
