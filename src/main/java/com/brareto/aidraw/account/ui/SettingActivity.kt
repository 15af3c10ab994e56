/*
 * Runs the account settings screen: it shows the app version and user id, mirrors a switch to the
 * view model, and opens the user agreement, privacy policy, feedback mail, logout and account
 * deletion. initView binds the layout to SettingViewModel and wires every click, while initData
 * fills the first values and observes the view model's logout event and switch state. onResume
 * reads the stored access token on every return, so logout and deletion show only while a token
 * exists. Most data is read from AppPrefs and UserPrefs, which other screens also change.
 */
package com.brareto.aidraw.account.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.databinding.AccountSettingBinding
import com.brareto.aidraw.account.vm.SettingViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.dialog.SingleDialog
import com.brareto.aidraw.common.provider.AppProvider
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.widget.TitleBarInfo
import com.brareto.architecture.base.EventObserver
import com.brareto.architecture.base.application as baseApplication
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.IntentUtils
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.brareto.aidraw.common.R as CommonR

class SettingActivity : BaseActivity<AccountSettingBinding>() {

    /**
     * Each provider is a property delegated to LazyProvider, keyed by its interface class.
     */
    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)

    /**
     * Scoped to this activity through viewModels(), so it survives configuration changes and its
     * events reach only this screen.
     */
    private val settingViewModel: SettingViewModel by viewModels()

    private val appProvider: AppProvider by LazyProvider(AppProvider::class.java)

    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    override fun getLayoutId(): Int {
        return R.layout.account_activity_setting
    }

    override fun initData() {
        binding.tvVersion.text = appProvider.getVersionName()
        // The switch first shows the stored preference, and the syncEnabled observer below then
        // overrides it with the view model's value.
        binding.switchButton.isChecked = UserPrefs.showAd
        // A finished logout from the view model sends the user to the VIP page with a null
        // argument.
        settingViewModel.loginOutEvent.observe(this, EventObserver {
            accountProvider.toVipPage(null)
        })
        // CompoundButton also calls its change listener on programmatic changes, so a value from
        // here that flips the switch is passed to setSyncEnabled as well.
        settingViewModel.syncEnabled.observe(this) { binding.switchButton.isChecked = it }
    }

    override fun initView() {

        attachBaseVMEvent(settingViewModel)

        // Gives the view model to the layout's data binding, so layout expressions can read it.
        binding.setViewModel(settingViewModel)

        //设置topbar
        val title = ResourceUtils.getString(R.string.account_setting)
        val titleBarData = TitleBarInfo(title)
        //设置返回按钮事件，finish页面
        binding.titleBar.setInfo(titleBarData)
        binding.titleBar.headerButtonLeft.setThrottledClick {
            finish()
        }
        binding.copyIdView.setOnClickListener {
            copyAccountId()
        }
        binding.clUserAgreementRoot.setThrottledClick {
            val provider = mainProvider
            // look up the registered AccountProvider implementation, creating it on first use
            val accountImpl = synchronized(ProviderManager) {
                var cached = ProviderManager.providerInstances[AccountProvider::class.java] as? AccountProvider
                if (cached == null) {
                    val implClass = ProviderManager.providerClasses[AccountProvider::class.java]
                    if (implClass != null) {
                        var created: AccountProvider? = null
                        try {
                            val instance = implClass.newInstance() as AccountProvider
                            // The instance is cached before init runs, so if init throws, this
                            // call still returns null and fails below, but the next lookup finds
                            // the cached instance.
                            ProviderManager.providerInstances[AccountProvider::class.java] = instance
                            instance.init(baseApplication.applicationContext)
                            created = instance
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        cached = created
                    }
                }
                cached
            }
            // Reached when no class is registered for AccountProvider or creating it failed, and
            // the click then ends in this exception.
            if (accountImpl == null) {
                throw NullPointerException(
                    "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
                )
            }
            // Opens the user agreement URL from the provider, titled with the agreement string.
            provider.toWebPage(
                accountImpl.userUrl,
                ResourceUtils.getString(R.string.account_user)
            )
        }
        binding.clPrivacyPolicyRoot.setThrottledClick {
            val provider = mainProvider
            // look up the registered AccountProvider implementation, creating it on first use
            val accountImpl = synchronized(ProviderManager) {
                var cached = ProviderManager.providerInstances[AccountProvider::class.java] as? AccountProvider
                if (cached == null) {
                    val implClass = ProviderManager.providerClasses[AccountProvider::class.java]
                    if (implClass != null) {
                        var created: AccountProvider? = null
                        try {
                            val instance = implClass.newInstance() as AccountProvider
                            ProviderManager.providerInstances[AccountProvider::class.java] = instance
                            instance.init(baseApplication.applicationContext)
                            created = instance
                        } catch (e: InstantiationException) {
                            e.printStackTrace()
                        } catch (e: IllegalAccessException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        cached = created
                    }
                }
                cached
            }
            if (accountImpl == null) {
                throw NullPointerException(
                    "not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider"
                )
            }
            provider.toWebPage(
                accountImpl.ppUrl,
                ResourceUtils.getString(R.string.account_pp)
            )
        }
        binding.clFeedBackRoot.setThrottledClick {
            // trimIndent strips the shared leading spaces, leaving two lines that carry the user
            // id and version for support.
            val aboutApp =
                """
                UserId:${AppPrefs.getUserId()}
                AppVision:${appProvider.getVersionName()}
                """.trimIndent()
            // ACTION_SENDTO with a mailto URI limits the handlers to mail apps.
            val data: Uri = Uri.parse("mailto:feedback@mail.example")
            val intent = Intent(Intent.ACTION_SENDTO, data)
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                "mailto:feedback@mail.example"
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                ResourceUtils.getString(R.string.account_feedback)
            )
            intent.putExtra(
                Intent.EXTRA_TEXT,
                aboutApp
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Without any app that can take the intent, startActivity would throw, so a dialog
            // with the contact address is shown instead.
            if (IntentUtils.isIntentAvailable(intent)) {
                startActivity(
                    Intent.createChooser(
                        intent,
                        ResourceUtils.getString(R.string.account_select_email)
                    )
                )
            } else {
                val dialog = SingleDialog.create(
                    ResourceUtils.getString(R.string.account_contact_customer_service),
                    ResourceUtils.getString(R.string.account_emaill_address)
                )
                val fragmentManager = supportFragmentManager
                // The dialog's class name is the fragment tag, so a second tap finds the dialog
                // already added.
                val fragment = fragmentManager.findFragmentByTag(dialog.javaClass.simpleName)
                // only add the dialog when it is not already shown
                if (fragment == null || fragment !is SingleDialog) {
                    // commit is asynchronous, so the fragment becomes findable by tag only after
                    // the transaction runs.
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            CommonR.anim.common_anim_translate_bottom_in,
                            CommonR.anim.common_anim_translate_bottom_out
                        )
                        .add(dialog, dialog.javaClass.simpleName)
                        .commit()
                }
            }
        }
        binding.tvLoginOut.setThrottledClick {
            // The outcome comes back through loginOutEvent, observed in initData.
            settingViewModel.logout()
        }
        binding.tvOff.setThrottledClick {
            launchActivity(DelAccountActivity::class.java)
        }
        // Each user toggle is handed to the view model, which can send the value back through
        // syncEnabled.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            settingViewModel.setSyncEnabled(isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so logging in or out on another screen is seen when the user
        // comes back here. A null or empty token hides both account actions.
        val accessToken = AppPrefs.getAccessToken()
        if (accessToken.isNullOrEmpty()) {
            binding.tvLoginOut.visibility = View.GONE
            binding.tvOff.visibility = View.GONE
        } else {
            binding.tvLoginOut.visibility = View.VISIBLE
            binding.tvOff.visibility = View.VISIBLE
        }
        // A missing user info or union info sets the text to null, which shows an empty id.
        binding.tvUserId.text = UserPrefs.userInfo?.userUnionInfo?.id
    }

    /**
     * Copies the shown user id to the clipboard, or sends a logged-out user to login instead.
     */
    private fun copyAccountId() {
        val userInfo = AppPrefs.userLoginInfo
        // The token comes from the stored login info here, while onResume reads it through
        // getAccessToken; a missing login info counts as empty.
        val accessToken = userInfo?.accessToken ?: ""
        if (TextUtils.isEmpty(accessToken)) {
            accountProvider.toLoginPage(null)
            return
        }
        val clipboardManager: ClipboardManager =
            application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData =
            ClipData.newPlainText("Label", binding.tvUserId.text)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtils.showShort(ResourceUtils.getString(R.string.account_id_copy))
    }
}
