package com.brareto.aidraw.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.brareto.aidraw.account.api.LoginApi
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.pay.ui.PaymentDialog
import com.brareto.architecture.network.RetrofitManager
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The VIP page, opened through AccountProvider.toVipPage; a payment the billing stand-in leaves unpaid. */
@RunWith(RobolectricTestRunner::class)
class VipTest {
    private val server = BackendServer().start(18080)

    @Before
    fun setUp() {
        PayTask.setResultStatusForTest("6001")
        loginAs("vip@d.com")
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theVipPageListsProductsAndAnUnpaidPaymentGivesNoVip() {
        Robolectric.buildActivity(Activity::class.java).setup()
        ProviderManager.getByClass(AccountProvider::class.java)!!.toVipPage(null)
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(VipActivity::class.java.name, started.component!!.className)
        val page = Robolectric.buildActivity(VipActivity::class.java, started).setup().get()

        val list = page.findViewById<RecyclerView>(R.id.rv_vip)
        idleUntil { (list.adapter?.itemCount ?: 0) == 3 }
        page.findViewById<View>(R.id.tv_pay).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<PaymentDialog>().single()
        dialog.dialog!!.findViewById<View>(com.brareto.aidraw.pay.R.id.btnPay).performClick()
        idleUntil { !dialog.isAdded }

        assertFalse(page.isFinishing)
        assertFalse(UserPrefs.isVip())
        val vip = runBlocking { RetrofitManager.createService(LoginApi::class.java, Any::class.java).getVipInfo() }.data
        assertNotEquals("1", vip?.userUnionInfo?.vipLevel)
    }
}
