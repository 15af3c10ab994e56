package com.brareto.architecture.extens

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArgDelegatesTest {

    class ArgsActivity : Activity() {
        val title: String? by stringArg()
        val beans: ArrayList<String>? by intentExtra()
        val missing: String? by stringArg()
    }

    class ArgsFragment : Fragment() {
        val time: Long? by longArg()
    }

    @Test
    fun delegatesReadTheExtraNamedAfterTheProperty() {
        val intent = Intent().putExtra("title", "t").putStringArrayListExtra("beans", arrayListOf("a", "b"))
        val activity = Robolectric.buildActivity(ArgsActivity::class.java, intent).get()
        assertEquals("t", activity.title)
        assertEquals(arrayListOf("a", "b"), activity.beans)
        assertNull(activity.missing)

        val fragment = ArgsFragment().apply { arguments = Bundle().apply { putLong("time", 42L) } }
        assertEquals(42L, fragment.time)
    }
}
