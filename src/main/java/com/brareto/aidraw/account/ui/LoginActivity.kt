/*
 * Runs the login screen: it builds a tappable agreement line that links to the user and privacy
 * pages, and sends WeChat, QQ and email taps through a consent check before handing them to
 * ThirdLogin. ThirdLogin reports back through a callback, which passes the resulting
 * ReqThirdLoginBody to LoginViewModel. The view model's guideEvent and userLoaded then decide
 * whether the guide page or the main page opens. Activity results are forwarded to ThirdLogin so
 * that its login flows can finish.
 */
package com.brareto.aidraw.account.ui

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.ThirdLogin
import com.brareto.aidraw.account.ThirdLoginCallback
import com.brareto.aidraw.account.databinding.LoginBinding
import com.brareto.aidraw.account.bean.ReqThirdLoginBody
import com.brareto.aidraw.account.vm.LoginViewModel
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.R as CommonR
import com.brareto.aidraw.common.dialog.ProDialog
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.base.Event
import com.brareto.architecture.base.EventObserver
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.ui.dialog.ConfirmDialogBuilder
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

/**
 * Description:登录页面
 */
class LoginActivity : BaseActivity<LoginBinding>() {

    private val mainProvider by LazyProvider(MainProvider::class.java)
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Created at the end of initData; the click handlers reach it through safe calls, so a tap
     * before then does nothing. Only this class can replace it.
     */
    var thirdLogin: ThirdLogin? = null
        private set

    override fun getLayoutId(): Int = R.layout.account_activity_login

    override fun initView() {
        attachBaseVMEvent(viewModel)
    }

    override fun initData() {
        // A guide event opens the guide page, while a loaded user goes through navigateToMainPage,
        // which skips the main page once a guide event holds a value.
        viewModel.guideEvent.observe(this, EventObserver {
            mainProvider.toGuidePage()
        })
        viewModel.userLoaded.observe(this) {
            navigateToMainPage(it)
        }

        val agreementText = SpannableStringBuilder()
        val hasRead = ResourceUtils.getString(R.string.account_has_read)
        val user = "《${ResourceUtils.getString(R.string.account_user)}》"
        val and = ResourceUtils.getString(R.string.account_and)
        val pp = "《${ResourceUtils.getString(R.string.account_pp)}》"
        agreementText.append(hasRead)
        agreementText.append(user)
        agreementText.append(and)
        agreementText.append(pp)

        // Span offsets follow from the append order. For example, with hasRead 5 chars, user 6 (a
        // 4-char label plus the two brackets), and 1, and pp 6, the user link covers [5, 11) and
        // the privacy link covers [12, 18).
        val hasReadLength = hasRead.length
        val userLength = user.length
        val andLength = and.length
        val ppLength = pp.length

        // Each link gets three spans over the same range. The click handler opens the matching URL
        // from AccountProvider in a web page titled with the link's label. NoUnderlineSpan removes
        // the underline that ClickableSpan draws by default. ForegroundColorSpan paints the link
        // white.
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage(LazyProvider(AccountProvider::class.java).value.userUrl,
                    ResourceUtils.getString(R.string.account_user))
            }
        }, hasReadLength, hasReadLength + userLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(NoUnderlineSpan(),
            hasReadLength, hasReadLength + userLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(ForegroundColorSpan(
            Color.parseColor("#FFFFFF")),
            hasReadLength, hasReadLength + userLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Starts after hasRead, the user link and the joining word, so it covers only the
        // bracketed privacy label.
        agreementText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage(LazyProvider(AccountProvider::class.java).value.ppUrl,
                    ResourceUtils.getString(R.string.account_pp))
            }
        }, hasReadLength + userLength + andLength,
            hasReadLength + userLength + andLength + ppLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(NoUnderlineSpan(),
            hasReadLength + userLength + andLength,
            hasReadLength + userLength + andLength + ppLength,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        agreementText.setSpan(ForegroundColorSpan(
            Color.parseColor("#FFFFFF")),
            hasReadLength + userLength + andLength,
            hasReadLength + userLength + andLength + ppLength,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        // Without LinkMovementMethod the ClickableSpans never receive taps; the transparent
        // highlight hides the colour Android draws over a pressed link.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = agreementText
        binding.tvAgreement.highlightColor = resources.getColor(android.R.color.transparent, null)

        binding.ivBack.setOnClickListener { v -> onBackClick(v) }

        // Every login entry first requires AppPrefs.protocol; until it is set, a tap shows the
        // agreement dialog instead of logging in.
        binding.rlLoginWechat.setSafeClick {
            //微信登录
            if (!AppPrefs.protocol) {
                showAgreementDialog()
            } else {
                loginWithWechat()
            }
        }
        // The QQ path adds a permission prompt; the checkbox check and the login itself happen
        // only when that prompt is confirmed.
        binding.rlLoginQq.setSafeClick {
            //QQ登录
            if (!AppPrefs.protocol) {
                showAgreementDialog()
            } else {
                showPermissionDialog()
            }
        }
        binding.tvEmail.setSafeClick {
            if (!AppPrefs.protocol) {
                showAgreementDialog()
            } else {
                thirdLogin?.loginEmail(this@LoginActivity)
            }
        }
        // Both success callbacks forward the body to the view model. A failure, whatever its code,
        // closes the loading dialog and shows a toast.
        thirdLogin = ThirdLogin(object : ThirdLoginCallback {
            override fun onLoginSuccess(body: ReqThirdLoginBody) {
                requestThirdLogin(body)
            }

            override fun onLoginResult(body: ReqThirdLoginBody) {
                requestThirdLogin(body)
            }

            override fun onLoginFailed(code: Int) {
                setLoadingDialog(false)
                ToastUtils.showShort(ResourceUtils.getString(R.string.account_load_failed))
            }
        })
    }

    private fun loginWithWechat() {
        // The agreement checkbox is a second gate after the stored protocol flag; when it is
        // unchecked, only a reminder toast is shown.
        if (binding.cbAgree.isChecked) {
            //微信登录
            thirdLogin?.loginWechat(this)
        } else {
            ToastUtils.showShort(ResourceUtils.getString(R.string.account_please_read))
        }
    }

    private fun showAgreementDialog() {
        val dialog = ProDialog()
        // The tag is the dialog's class name, so an already-added ProDialog is found and no second
        // one is stacked on repeated taps; the new instance is then just dropped.
        var fragment = supportFragmentManager.findFragmentByTag(dialog.javaClass.simpleName)
        if (fragment == null || fragment !is ProDialog) {
            supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(CommonR.anim.common_anim_translate_bottom_in, CommonR.anim.common_anim_translate_bottom_out)
                .add(dialog, dialog.javaClass.simpleName)
                .commit()
        }
    }

    private fun showPermissionDialog() {
        // Refusing goes to RefuseDialogListener and ends the flow; only confirming continues.
        val builder = ConfirmDialogBuilder.create(ResourceUtils.getString(R.string.account_need_read_write))
            .title(ResourceUtils.getString(R.string.account_permission_prompt))
            .cancelButton(RefuseDialogListener())
        builder.show(supportFragmentManager, object : ConfirmDialog.ConfirmCallback {
            override fun onConfirm() {
                if (binding.cbAgree.isChecked) {
                    // Opened before loginQq so the user sees progress while QQ runs; onLoginFailed
                    // is the callback shown here that closes it.
                    setLoadingDialog(true)
                    //执行QQ登录
                    thirdLogin?.loginQq(this@LoginActivity)

                } else {
                    ToastUtils.showShort(ResourceUtils.getString(R.string.account_please_read))
                }
            }

            override fun getText(): String {
                return ResourceUtils.getString(R.string.account_agree)
            }
        })
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * 请求登录接口
     */
    private fun requestThirdLogin(body: ReqThirdLoginBody) {
        viewModel.thirdLogin(body)
    }

    /**
     * The event argument itself is not read; only the view model's current guideEvent value
     * decides.
     */
    private fun navigateToMainPage(event: Event<*>) {
        // 引导页结束后自会进入首页
        if (viewModel.guideEvent.value == null) mainProvider.toMainPage(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so ThirdLogin can complete logins that return through an activity
        // result; it is skipped while thirdLogin is null.
        thirdLogin?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Recolours the text with the paint's link colour and turns the underline off for each
     * agreement link.
     */
    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
}
