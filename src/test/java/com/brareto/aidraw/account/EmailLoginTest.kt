package com.brareto.aidraw.account

import android.app.Activity
import com.brareto.aidraw.account.ui.EmailLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {

    @Test
    fun theFormNeedsTheAgreementAValidEmailAndSixCharacters() {
        val page = Robolectric.buildActivity(EmailLoginActivity::class.java).setup().get()
        val binding = page.binding
        fun submit(email: String, password: String): String {
            binding.emailEdit.setText(email)
            binding.passwordEdit.setText(password)
            binding.tvLogin.performClick()
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请先阅读并同意用户协议和隐私政策", submit("a@b.com", "secret1"))
        binding.agreeCheckBox.isChecked = true
        assertEquals("邮箱不能为空", submit("", "secret1"))
        assertEquals("邮箱格式不正确", submit("a@b", "secret1"))
        assertEquals("密码不能为空", submit("a@b.com", ""))
        assertEquals("密码不能少于6位", submit("a@b.com", "12345"))
        assertFalse(page.isFinishing)

        submit("a@b.com", "123456")
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("a@b.com", shadowOf(page).resultIntent.getStringExtra("email"))
        assertEquals("123456", shadowOf(page).resultIntent.getStringExtra("password"))
    }
}
