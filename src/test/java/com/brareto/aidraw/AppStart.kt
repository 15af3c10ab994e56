package com.brareto.aidraw

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.brareto.backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start command (README): runs the app from its manifest in Robolectric beside the backend stand-in, as a
 * user would (agreeing to the consent dialog when it shows), and writes a PNG of each screen it reaches.
 */
object AppStart {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("start.out", File(args.getOrElse(0) { "target" }, "start").path)
        val result = JUnitCore.runClasses(AppStartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class AppStartRun {
    private val out = File(System.getProperty("start.out") ?: "target/start").apply { mkdirs() }
    private var shots = 0

    @Test
    fun start() {
        val server = BackendServer().start(18080)
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null && shots < 8) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(cls, intent).setup().get()
                settle()
                shot(activity)
                agreeIfAsked(activity)
                settle()
                intent = shadowOf(app).nextStartedActivity
                if (intent == null) {
                    shot(activity)
                }
            }
        } finally {
            server.stop()
        }
    }

    /** Lets the screen's timers and the backend's answers run, as the seconds after a start would. */
    private fun settle() {
        repeat(25) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
    }

    private fun agreeIfAsked(activity: Activity) {
        val dialogs = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>() ?: return
        dialogs.forEach { dialog ->
            val agree = dialog.dialog?.window?.decorView
                ?.findViewById<View>(com.brareto.aidraw.common.R.id.tv_agree)
            agree?.performClick()
        }
    }

    private fun shot(activity: Activity) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()
            ?.mapNotNull { it.dialog?.window?.decorView }
            ?.forEach { dialog ->
                canvas.save()
                canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
                dialog.draw(canvas)
                canvas.restore()
            }
        val file = File(out, "%02d-%s.png".format(++shots, activity.javaClass.simpleName))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
