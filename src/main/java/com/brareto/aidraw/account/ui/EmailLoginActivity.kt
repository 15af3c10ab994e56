/*
 * Shows an email login form and returns the typed email and password to the calling activity as a
 * result, without contacting any server itself. initData builds an agreement sentence from four
 * string resources and makes the two bracketed titles white and clickable. Each click resolves
 * AccountProvider from ProviderManager's shared maps, creating it on first use, and hands its URL
 * to mainProvider.toWebPage. initView wires the login button: the agreement checkbox must be
 * ticked, then the email and password checks run, and only then is RESULT_OK set with "email" and
 * "password" extras before the screen finishes.
 */
package com.brareto.aidraw.account.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.databinding.EmailLoginActivityBinding
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.base.requireApplication
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ToastUtils
import com.brareto.utils_standard.util.RegexUtils
import com.brareto.utils_standard.util.StringUtils

class EmailLoginActivity : BaseActivity<EmailLoginActivityBinding>() {

    /**
     * Used only by the two link click handlers below, to open a web page for the tapped title.
     */
    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)

    override fun getLayoutId(): Int {
        return R.layout.account_activity_email_login
    }

    override fun initData() {
        setupAgreementText()
    }

    private fun setupAgreementText() {
        val sb = SpannableStringBuilder()

        val firstPart = StringUtils.getString(R.string.account_has_read)
        // The brackets are part of the appended text, so the span range computed from this
        // string's length covers them too.
        val secondPart = "《" + StringUtils.getString(R.string.account_user) + "》"
        val thirdPart = StringUtils.getString(R.string.account_and)
        val fourthPart = "《" + StringUtils.getString(R.string.account_pp) + "》"

        sb.append(firstPart)
        sb.append(secondPart)
        sb.append(thirdPart)
        sb.append(fourthPart)

        // Offsets follow append order. If firstPart has 5 chars and the title has 4 (6 with
        // brackets), the user link spans indices 5 to 11, end exclusive.
        val userStart = firstPart.length
        val userEnd = userStart + secondPart.length

        val userLinkSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Look up the cached AccountProvider, creating and initializing it on first use
                val accountProvider = synchronized(ProviderManager) {
                    var found = ProviderManager.providerInstances[AccountProvider::class.java] as? AccountProvider
                    if (found == null) {
                        val providerClass = ProviderManager.providerClasses[AccountProvider::class.java]
                        if (providerClass != null) {
                            found = try {
                                // A wrong class here throws ClassCastException, which falls to the
                                // generic catch below.
                                val instance = providerClass.newInstance() as AccountProvider
                                // The instance is cached before init runs. If init throws, the
                                // generic catch removes it, so a half-initialized provider is not
                                // reused. The first two catches cover failures before anything was
                                // cached.
                                ProviderManager.providerInstances[AccountProvider::class.java] = instance
                                instance.init(requireApplication().applicationContext)
                                instance
                            } catch (e: InstantiationException) {
                                e.printStackTrace()
                                null
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                null
                            } catch (e: Exception) {
                                ProviderManager.providerInstances.remove(AccountProvider::class.java)
                                e.printStackTrace()
                                null
                            }
                        }
                    }
                    // The result is null when no class is registered or creation failed. The elvis
                    // then throws, so the tap ends in an exception rather than doing nothing.
                    found
                } ?: throw NullPointerException(
                    "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
                )
                // Opens the provider's user URL, using the user title string as the page title.
                mainProvider.toWebPage(accountProvider.userUrl, StringUtils.getString(R.string.account_user))
            }
        }
        sb.setSpan(userLinkSpan, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val userNoUnderlineSpan = LoginActivity.NoUnderlineSpan()
        sb.setSpan(userNoUnderlineSpan, userStart, userEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Sets only the link text to white; the surrounding sentence keeps the TextView's own
        // color.
        val userColorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        sb.setSpan(userColorSpan, userStart, userEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The privacy link starts after the connector text. Continuing the example, a 1-char
        // connector gives ppStart 12, and a 6-char bracketed title gives ppEnd 18.
        val ppStart = userEnd + thirdPart.length
        val ppEnd = ppStart + fourthPart.length

        // Same lookup as the user link. Both links share one cached instance, so whichever is
        // tapped first creates it.
        val ppLinkSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Look up the cached AccountProvider, creating and initializing it on first use
                val accountProvider = synchronized(ProviderManager) {
                    var found = ProviderManager.providerInstances[AccountProvider::class.java] as? AccountProvider
                    if (found == null) {
                        val providerClass = ProviderManager.providerClasses[AccountProvider::class.java]
                        if (providerClass != null) {
                            found = try {
                                val instance = providerClass.newInstance() as AccountProvider
                                ProviderManager.providerInstances[AccountProvider::class.java] = instance
                                instance.init(requireApplication().applicationContext)
                                instance
                            } catch (e: InstantiationException) {
                                e.printStackTrace()
                                null
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                null
                            } catch (e: Exception) {
                                ProviderManager.providerInstances.remove(AccountProvider::class.java)
                                e.printStackTrace()
                                null
                            }
                        }
                    }
                    found
                } ?: throw NullPointerException(
                    "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
                )
                // Same as the user link, but opens ppUrl with the privacy title.
                mainProvider.toWebPage(accountProvider.ppUrl, StringUtils.getString(R.string.account_pp))
            }
        }
        sb.setSpan(ppLinkSpan, ppStart, ppEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val ppNoUnderlineSpan = LoginActivity.NoUnderlineSpan()
        sb.setSpan(ppNoUnderlineSpan, ppStart, ppEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val ppColorSpan = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
        sb.setSpan(ppColorSpan, ppStart, ppEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the TextView does not send touches to ClickableSpan, so
        // neither link would respond.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = sb
        // A transparent highlight stops the tapped link from showing a colored background.
        binding.tvAgreement.highlightColor = resources.getColor(android.R.color.transparent, null)
    }

    override fun initView() {
        // The checkbox is tested before any input is read, so an unticked box only shows the
        // reminder.
        binding.tvLogin.setOnClickListener { view: View? ->
            if (binding.agreeCheckBox.isChecked) {
                val email = binding.emailEdit.text.toString()
                val password = binding.passwordEdit.text.toString()
                // Checks run in order and stop at the first failure, showing one toast. An empty
                // email reports "empty" rather than a bad format.
                if (TextUtils.isEmpty(email)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.account_email_not_null))
                    return@setOnClickListener
                }
                if (!RegexUtils.isEmail(email)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.account_email_error))
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showShort(StringUtils.getString(R.string.account_password_not_null))
                    return@setOnClickListener
                }
                // Only a minimum length is enforced: "abc12" (5 chars) is rejected and "abc123" is
                // accepted. There is no upper limit or character rule.
                if (password.length < 6) {
                    ToastUtils.showShort(StringUtils.getString(R.string.account_password_6))
                    return@setOnClickListener
                }
                // The caller reads the credentials from these extras keys, so renaming them breaks
                // the receiving side.
                val intent = Intent()
                intent.putExtra("email", email)
                intent.putExtra("password", password)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Reached whenever the agreement box is unticked, whatever the fields contain.
                ToastUtils.showShort(StringUtils.getString(R.string.account_please_read))
            }
        }
    }

}
