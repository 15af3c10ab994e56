package com.brareto.aidraw.account.ui

import androidx.activity.viewModels

import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.bean.CouponCheckBean
import com.brareto.aidraw.account.databinding.CouponPayActivityBinding
import com.brareto.aidraw.account.vm.CouponPayViewModel
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 优惠码支付页面
 */

class CouponPayActivity : BaseActivity<CouponPayActivityBinding>() {


    private val viewModel by viewModels<CouponPayViewModel>()


    override fun getLayoutId() = R.layout.account_activity_coupon_pay_actvity

    private val bean by parcelableArg<CouponCheckBean>()


    override fun initData() {
        binding.viewModel = viewModel


        viewModel.couponCheck.value = bean


        val userId = UserPrefs.instance.getUserInfo()?.userUnionInfo?.id ?: ""
        binding.userIdText.text = userId

        val viewPrice = viewModel.couponCheck.value?.viewPrice ?: 0
        val discount = viewModel.couponCheck.value?.discount ?: 0
        val payPrice = viewModel.couponCheck.value?.payPrice ?: 0

        binding.couponProductText.text = "${viewPrice}"
        binding.couponCountText.text = "-${discount}${ResourceUtils.getString(R.string.account_dollor)}"
        binding.couponPriceText.text = "${payPrice}${ResourceUtils.getString(R.string.account_dollor)}"

        binding.timeText.text=ResourceUtils.getString(R.string.account_please_pay)

        binding.okButton.setThrottledClick {
            viewModel.pay()
        }

        binding.closeButton.setThrottledClick {
            finish()
        }


    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
    }


}
