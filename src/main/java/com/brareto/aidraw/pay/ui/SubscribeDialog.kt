package com.brareto.aidraw.pay.ui

import android.view.Gravity
import android.view.ViewGroup
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.provider.pay.PayProvider
import com.brareto.aidraw.common.provider.pay.PayResult
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.pay.R
import com.brareto.aidraw.pay.binding.PayDialogSubscribeBinding
import com.brareto.architecture.extens.floatArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.extens.stringArg
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 自动续费订阅弹窗
 */
class SubscribeDialog : BaseDialogFragment<PayDialogSubscribeBinding>() {

    //支付结果回调，定义为静态变量
    companion object {
        var onResult: ((PayResult) -> Unit)? = null

        fun setResultCallback(callback: ((PayResult) -> Unit)?) {
            onResult = callback
        }
    }

    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)
    private val payProvider: PayProvider by LazyProvider(PayProvider::class.java)

    //订阅说明
    private val desc by stringArg()

    //商品iD
    private val productId by stringArg()

    //商品价格
    private val price by floatArg()

    override fun getLayoutId(): Int = R.layout.pay_dialog_subscribe

    override fun initData() {
        binding.tvDesc.text = desc
    }

    override fun initView() {
        //订阅按钮: 发起支付宝订阅支付, 结果经静态回调送达(弹窗关闭后也能送达)
        binding.llPay.setSafeClick {
            payProvider.aliPay(productId ?: "", price ?: 0f, "", false, 0) {
                onResult?.invoke(it)
            }
            dismiss()
        }

        //跳转隐私政策
        binding.tvPrivacyAgreement.setSafeClick {
            mainProvider.toWebPage(
                LazyProvider(AccountProvider::class.java).value.ppUrl,
                ResourceUtils.getString(R.string.pay_pp)
            )
        }

        //跳转用户协议
        binding.tvTermsOfUse.setSafeClick {
            mainProvider.toWebPage(
                LazyProvider(AccountProvider::class.java).value.userUrl,
                ResourceUtils.getString(R.string.pay_user)
            )
        }

        //关闭按钮
        binding.ivClose.setSafeClick { dismiss() }
    }

    override fun getThemeResId(): Int = com.brareto.aidraw.common.R.style.MSDialogStyle_bottomSheet

    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }
}
