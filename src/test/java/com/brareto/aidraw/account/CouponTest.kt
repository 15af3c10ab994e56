package com.brareto.aidraw.account

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.brareto.aidraw.account.api.LoginApi
import com.brareto.aidraw.account.ui.CouponActivity
import com.brareto.aidraw.account.ui.CouponPayActivity
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.aidraw.wxapi.WXPayEntryActivity
import com.brareto.architecture.network.RetrofitManager
import com.brareto.backend.BackendServer
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** VIP page → coupon code (checked by the server) → coupon payment through WeChat: cancelled stays, paid makes VIP. */
@RunWith(RobolectricTestRunner::class)
class CouponTest {
    private val server = BackendServer().start(18080)
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        loginAs("coupon@d.com")
    }

    @After
    fun tearDown() {
        WXAPIFactory.setPayErrCodeForTest(-2)
        server.stop()
    }

    private fun payByWeChat(page: CouponPayActivity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        page.findViewById<View>(R.id.tv_ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single().dialog!!
        dialog.findViewById<View>(com.brareto.aidraw.pay.R.id.clWeChatPay).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        dialog.findViewById<View>(com.brareto.aidraw.pay.R.id.btnPay).performClick()
        // WeChat answers through the app's WXPayEntryActivity
        idleUntil { app.peekNextStartedActivity()?.component?.className == WXPayEntryActivity::class.java.name }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, app.nextStartedActivity).setup()
    }

    @Test
    fun aCouponIsCheckedByTheServerAndAPaidCouponPaymentMakesVip() {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        vip.findViewById<View>(R.id.tv_coupon).performClick()
        val coupon = Robolectric.buildActivity(CouponActivity::class.java, app.nextStartedActivity).setup().get()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        coupon.findViewById<EditText>(R.id.et_coupon).setText("1234")
        coupon.findViewById<View>(R.id.tv_ok).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "优惠码无效" }
        assertFalse(coupon.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        coupon.findViewById<EditText>(R.id.et_coupon).setText("8888")
        coupon.findViewById<View>(R.id.tv_ok).performClick()
        idleUntil { coupon.isFinishing }
        val started = app.nextStartedActivity
        assertEquals(CouponPayActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(CouponPayActivity::class.java, started).setup().get()

        payByWeChat(page)
        idleUntil { ShadowToast.getTextOfLatestToast() == page.getString(R.string.account_pay_cancel) }
        assertFalse(page.isFinishing)

        // paid: the previous (cancelled) WeChat answer is not taken for this payment
        WXAPIFactory.setPayErrCodeForTest(0)
        payByWeChat(page)
        idleUntil { page.isFinishing }
        val info = runBlocking { RetrofitManager.createService(LoginApi::class.java, Any::class.java).getVipInfo() }.data
        assertEquals("1", info?.userUnionInfo?.vipLevel)
    }
}
