package com.brareto.aidraw.account

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.pay.ui.SubscribeDialog
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP page's auto-renewal product goes through SubscribeDialog: an order left pending is reported failed, a paid one gives VIP. */
@RunWith(RobolectricTestRunner::class)
class SubscribeTest {
    private val server = BackendServer().start(18080)

    @Before
    fun setUp() {
        loginAs("sub@d.com")
    }

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest("6001")
        server.stop()
    }

    private fun subscribe(page: VipActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        page.findViewById<View>(R.id.tv_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<SubscribeDialog>().single()
        dialog.dialog!!.findViewById<View>(com.brareto.aidraw.pay.R.id.ll_pay).performClick()
    }

    @Test
    fun aSubscriptionLeftPendingFailsAndAPaidOneGivesVip() {
        val page = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_vip)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 && list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()  // 连续包月

        // Alipay answers "8000" (processing) and its notice never reaches the server: six pending polls, then failed
        PayTask.setResultStatusForTest("8000")
        subscribe(page)
        val failed = page.getString(R.string.account_pay_failed) + page.getString(com.brareto.aidraw.pay.R.string.pay_pay_failed)
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            ShadowToast.getTextOfLatestToast() == failed
        }
        assertFalse(page.isFinishing)
        assertFalse(UserPrefs.isVip())

        PayTask.setResultStatusForTest("9000")
        subscribe(page)
        idleUntil { page.isFinishing }
        assertTrue(UserPrefs.isVip())
    }
}
