/*
 * Shows a consent dialog that cannot be cancelled, whose message holds two tappable links, one to
 * the user agreement and one to the privacy policy, each opening a web page through MainProvider.
 * Agreeing records consent in AppPrefs, starts the app, stats, push and ad services, tells the
 * ProDialogListener and then closes. Disagreeing records refusal, closes and then tells the
 * listener. The listener must be set with setListener before a button is tapped, or the outcome is
 * not reported.
 */
package com.brareto.aidraw.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.View
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.R
import com.brareto.aidraw.common.databinding.CommonDialogProBinding
import com.brareto.aidraw.common.provider.AppProvider
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.ad.AdProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.push.PushProvider
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.architecture.base.application
import com.brareto.architecture.extens.dpToPx
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 隐私协议弹窗
 */
class ProDialog : BaseDialogFragment<CommonDialogProBinding>() {

    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)


    /**
     * Laid over each link range so the text keeps the paint's link color but loses the underline.
     */
    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }


    override fun getLayoutId(): Int = R.layout.common_dialog_pro


    /**
     * Builds the message as welcome + 《user》 + and + 《pp》 + clickAgree and places the spans by
     * summed lengths, so the pieces must be appended in exactly this order. For example, if
     * welcome, the bracketed user title and and are 5, 6 and 1 characters long, the user link
     * covers [5, 11) and the policy link starts at 12.
     */
    override fun initView() {
        val spannableStringBuilder = SpannableStringBuilder()
        val welcome = ResourceUtils.getString(R.string.common_welcome)
        val userTitle = ResourceUtils.getString(R.string.common_user)
        val user = "《$userTitle》"
        val and = ResourceUtils.getString(R.string.common_and)
        val ppTitle = ResourceUtils.getString(R.string.common_pp)
        val pp = "《$ppTitle》"
        val clickAgree = ResourceUtils.getString(R.string.common_click_agree)
        spannableStringBuilder.append(welcome)
        spannableStringBuilder.append(user)
        spannableStringBuilder.append(and)
        spannableStringBuilder.append(pp)
        spannableStringBuilder.append(clickAgree)
        val welcomeLength = welcome.length
        val userLength = user.length
        val andLength = and.length
        val ppLength = pp.length
        val spannableUser = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage(LazyProvider(AccountProvider::class.java).value.userUrl, ResourceUtils.getString(R.string.common_user))
            }
        }
        // Each link range gets three spans: the click handler, the underline remover and a black
        // foreground color.
        spannableStringBuilder.setSpan(spannableUser, welcomeLength, welcomeLength + userLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(NoUnderlineSpan(), welcomeLength, welcomeLength + userLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), welcomeLength, welcomeLength + userLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val spannablePP = object : ClickableSpan() {
            override fun onClick(widget: View) {
                mainProvider.toWebPage(LazyProvider(AccountProvider::class.java).value.ppUrl, context?.resources?.getString(R.string.common_pp) ?: "隐私协议")
            }
        }
        spannableStringBuilder.setSpan(spannablePP, welcomeLength + userLength + andLength, welcomeLength + userLength + andLength + ppLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(NoUnderlineSpan(), welcomeLength + userLength + andLength, welcomeLength + userLength + andLength + ppLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#000000")), welcomeLength + userLength + andLength, welcomeLength + userLength + andLength + ppLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the transparent highlight hides the press highlight on a tapped link.
        binding.tvDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvDesc.text = spannableStringBuilder
        binding.tvDesc.highlightColor = resources.getColor(android.R.color.transparent, null)
    }

    override fun initData() {
        binding.tvAgree.setSafeClick {
            // Consent is saved before any of the services below is started.
            AppPrefs.protocol = true
            LazyProvider(AppProvider::class.java).value.onProtocolAgreed()
            LazyProvider(StatsProvider::class.java).value.init(application)
            LazyProvider(PushProvider::class.java).value.initPush(requireContext())
            LazyProvider(AdProvider::class.java).value.initAd(requireContext())
            listener?.onAgree()
            dismiss()
        }

        binding.tvDisagree.setSafeClick {
            // Here the dialog is dismissed before the listener is told, the reverse of the agree
            // path.
            AppPrefs.protocol = false
            dismiss()
            listener?.onDisagree()
        }
    }

    /**
     * Lets the base class fill the array and then overrides it: slots 0 and 1 get 283dp and 400dp
     * in pixels, and slot 2 centers the window.
     */
    override fun setWindowSize(size: IntArray) {
        super.setWindowSize(size)
        size[0] = 283.dpToPx()
        size[1] = 400.dpToPx()
        size[2] = Gravity.CENTER
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog =  super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches cannot close the dialog, so the user has to pick agree
        // or disagree.
        setCancelable(false)
        return dialog
    }

    interface ProDialogListener {
        fun onAgree()
        fun onDisagree()
    }

    private var listener: ProDialogListener? = null

    fun setListener(listener: ProDialogListener) {
        this.listener = listener
    }

}
