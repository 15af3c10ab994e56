package com.brareto.aidraw.account

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.brareto.aidraw.account.ui.MagicVipActivity
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.main.ui.GuideMagicVipActivity
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The magic-avatar page, opened through AccountProvider.toMagicVipPage: a cancelled payment stays, a paid one gives 10502 (no VIP). */
@RunWith(RobolectricTestRunner::class)
class MagicVipTest {
    private val server = BackendServer().start(18080)

    @Before
    fun setUp() {
        PayTask.setResultStatusForTest("6001")
        loginAs("magic@d.com")
    }

    @After
    fun tearDown() {
        PayTask.setResultStatusForTest("6001")
        server.stop()
    }

    private fun pay(page: MagicVipActivity) {
        page.findViewById<View>(R.id.tv_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single()
        dialog.dialog!!.findViewById<View>(com.brareto.aidraw.pay.R.id.btnPay).performClick()
        idleUntil { !dialog.isAdded }
    }

    @Test
    fun aPaidMagicAvatarOrderGivesVipPaySuccess() {
        val host = Robolectric.buildActivity(GuideMagicVipActivity::class.java).setup().get()
        var result: ActivityResult? = null
        host.lifecycleScope.launch {
            result = ProviderManager.getByClass(AccountProvider::class.java)!!
                .toMagicVipPage(Bundle().apply { putString("time", "5") })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(MagicVipActivity::class.java.name, started.intent.component!!.className)
        val page = Robolectric.buildActivity(MagicVipActivity::class.java, started.intent).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.rv_vip)
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        pay(page)
        assertFalse(page.isFinishing)
        assertFalse(UserPrefs.isVip())

        PayTask.setResultStatusForTest("9000")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        pay(page)
        idleUntil { page.isFinishing }
        assertEquals(CompareBean.VipPaySuccess, shadowOf(page).resultCode)
        assertFalse(UserPrefs.isVip())   // 魔法头像不是会员

        shadowOf(host).receiveResult(started.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        idleUntil { result != null }
        assertEquals(CompareBean.VipPaySuccess, result!!.resultCode)
    }
}
