package com.brareto.aidraw.account

import android.os.Looper
import android.view.View
import com.brareto.aidraw.account.ui.LoginActivity
import com.brareto.aidraw.account.ui.SettingActivity
import com.brareto.aidraw.account.ui.VipActivity
import com.brareto.aidraw.account.vm.DelAccountViewModel
import com.brareto.aidraw.account.vm.SettingViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.account.UserUnionInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.architecture.provider.ProviderManager
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The app's start configures RetrofitManager (base URL from the manifest); the test runs the backend stand-in there.
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = BackendServer().start(18080)

    @After
    fun stop() = server.stop()

    /** Opens the settings screen the way the mine tab does (AccountProvider.toSettingPage). */
    private fun openSettings(): SettingActivity {
        ProviderManager.getByClass(AccountProvider::class.java)!!.toSettingPage()
        return Robolectric.buildActivity(SettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun withoutLoginCopyingTheIdLogsInFirstAndOnlyAVipMayTurnAdsOff() {
        val page = openSettings()
        assertEquals(View.GONE, page.binding.tvLoginOut.visibility)
        assertEquals(View.GONE, page.binding.tvOff.visibility)
        page.binding.copyIdView.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // a non-VIP: the switch snaps back and the VIP page opens
        page.binding.switchButton.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.binding.switchButton.isChecked)
        assertTrue(UserPrefs.showAd)
        assertEquals(VipActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        UserPrefs.updateVipInfo(VipInfo(UserUnionInfo("1", "1")))
        val vip = openSettings()
        vip.binding.switchButton.isChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(vip.binding.switchButton.isChecked)
        assertFalse(UserPrefs.showAd)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun logOutEndsTheSessionAndDeleteRemovesTheAccount() {
        val id = loginAs("c@d.com")
        val token = AppPrefs.getAccessToken()!!
        val setting = SettingViewModel()
        setting.logout()
        idleUntil { setting.closeEvent.value != null }
        assertNull(AppPrefs.getAccessToken())
        assertEquals(BackendServer.CODE_NOT_LOGIN, sessionCode(token))

        assertEquals(id, loginAs("c@d.com"))
        val token2 = AppPrefs.getAccessToken()!!
        assertEquals(BackendServer.CODE_OK, sessionCode(token2))
        val del = DelAccountViewModel()
        del.deleteAccount()
        idleUntil { del.closeEvent.value != null }
        assertNull(AppPrefs.getAccessToken())
        assertEquals(BackendServer.CODE_NOT_LOGIN, sessionCode(token2))
        // the account is gone: the same email now makes a new user, with any password
        assertNotEquals(id, loginAs("c@d.com", "another1"))
    }
}
