/*
 * Shows a bottom-sheet payment dialog that copies its fragment arguments (product id, price,
 * coupon flag and coupon code) into PaymentViewModel, which the layout is bound to. The user picks
 * Alipay or WeChat Pay, and the pay button calls the view model's pay(). The dialog closes on any
 * emitted payment result. The result callback lives in the companion, outside any single instance.
 */
package com.brareto.aidraw.pay.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.pay.R
import com.brareto.aidraw.pay.binding.PayDialogPaymentBinding
import com.brareto.aidraw.pay.vm.PaymentType
import com.brareto.aidraw.pay.vm.PaymentViewModel
import com.brareto.architecture.extens.boolArg
import com.brareto.architecture.extens.floatArg
import com.brareto.architecture.extens.intArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.stringArg
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 支付弹窗
 */
class PaymentDialog : BaseDialogFragment<PayDialogPaymentBinding>() {

    //支付结果回调，定义为静态变量
    companion object {
        /**
         * Companion state is shared by every PaymentDialog instance and stays set until replaced
         * or cleared with null.
         */
        var onResult: ((PayResult) -> Unit)? = null

        fun setResultCallback(callback: ((PayResult) -> Unit)?) {
            onResult = callback
        }
    }

    //支付弹窗vm
    private val viewModel by viewModels<PaymentViewModel>()

    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)

    //商品iD
    private val productId by stringArg()

    //商品价格
    private val price by floatArg()

    //是否使用优惠券
    private val useCoupon by boolArg()

    //用户优惠券
    private val couponCode by intArg()

    override fun getLayoutId(): Int = R.layout.pay_dialog_payment

    /**
     * The arguments must be in the view model before the pay button is clicked, because pay() runs
     * inside the view model.
     */
    override fun initData() {
        //将参数传入vm中进行保存
        viewModel.productId.value = productId
        viewModel.price.value = price
        viewModel.useCoupon.value = useCoupon
        viewModel.couponCode.value = couponCode
        //监听支付结果
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // launchWhenResumed pauses collection while the dialog is not resumed. Every emission
            // dismisses the dialog, and the result value itself is ignored here.
            viewModel.payResult.collect {
                //收到结果后关闭弹窗
                dismiss()
            }
        }
    }

    override fun initView() {
        //绑定vm
        binding.setViewModel(viewModel)

        //支付宝支付区域
        binding.clAliPay.setSafeClick {
            //点击后，将支付方式修改为支付宝支付
            viewModel.paymentType.value = PaymentType.AliPay
        }

        //微信支付区域
        binding.clWeChatPay.setSafeClick {
            //点击后，将支付方式修改为微信支付
            viewModel.paymentType.value = PaymentType.WeChatPay
        }

        //支付按钮
        binding.btnPay.setSafeClick {
            //点击后，发起支付
            viewModel.pay()
        }

        //跳转隐私政策
        binding.tvPrivacyAgreement.setSafeClick {
            // Each click creates a new LazyProvider to read AccountProvider's privacy-policy URL
            // and opens it with the pay_pp string as the page title.
            mainProvider.toWebPage(
                LazyProvider(AccountProvider::class.java).value.ppUrl,
                ResourceUtils.getString(R.string.pay_pp)
            )
        }

        //跳转用户协议
        binding.tvTermsOfUse.setSafeClick {
            // Same flow as the privacy link, but with the user-agreement URL and the pay_user
            // title.
            mainProvider.toWebPage(
                LazyProvider(AccountProvider::class.java).value.userUrl,
                ResourceUtils.getString(R.string.pay_user)
            )
        }

        //关闭按钮
        binding.ivClose.setSafeClick { dismiss() }
    }

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet

    /**
     * Writes three slots, so size must hold at least three entries: width, height, then gravity.
     */
    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }
}
