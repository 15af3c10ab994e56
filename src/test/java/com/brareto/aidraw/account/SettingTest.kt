package com.brareto.aidraw.account

import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.vm.DelAccountViewModel
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.account.vm.SettingViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.provider.account.UserUnionInfo
import com.brareto.aidraw.common.provider.account.VipInfo
import com.brareto.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The app's start configures RetrofitManager (base URL from the manifest); the test runs the backend stand-in there.
@RunWith(RobolectricTestRunner::class)
class SettingTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer().start(18080)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun login(email: String, password: String): String {
        val viewModel = LoginViewModel()
        viewModel.thirdLogin(ReqThirdLoginBody(email, password))
        idleUntil { viewModel.userLoaded.value != null }
        return AppPrefs.getUserId()!!
    }

    @Test
    fun onlyAVipMayTurnAdsOffOthersSnapBackAndGetTheVipPage() {
        val viewModel = SettingViewModel()
        viewModel.setSyncEnabled(false)
        assertEquals(true, viewModel.syncEnabled.value)
        assertTrue(UserPrefs.showAd)
        assertNotNull("the VIP page opens", viewModel.loginOutEvent.value)

        UserPrefs.updateVipInfo(VipInfo(UserUnionInfo("1", "1")))
        val vip = SettingViewModel()
        vip.setSyncEnabled(false)
        assertEquals(false, vip.syncEnabled.value)
        assertFalse(UserPrefs.showAd)
        assertNull(vip.loginOutEvent.value)
    }

    @Test
    fun logOutEndsTheSessionAndDeleteRemovesTheAccount() {
        val id = login("c@d.com", "secret1")
        val token = AppPrefs.getAccessToken()!!
        val setting = SettingViewModel()
        setting.logout2()
        idleUntil { setting.closeEvent.value != null }
        assertNull(AppPrefs.getAccessToken())
        assertEquals(BackendServer.CODE_NOT_LOGIN, sessionCode(token))

        assertEquals(id, login("c@d.com", "secret1"))
        val token2 = AppPrefs.getAccessToken()!!
        assertEquals(BackendServer.CODE_OK, sessionCode(token2))
        val del = DelAccountViewModel()
        del.deleteAccount()
        idleUntil { del.closeEvent.value != null }
        assertNull(AppPrefs.getAccessToken())
        assertEquals(BackendServer.CODE_NOT_LOGIN, sessionCode(token2))
        // the account is gone: the same email now makes a new user, with any password
        assertNotEquals(id, login("c@d.com", "another1"))
    }
}
