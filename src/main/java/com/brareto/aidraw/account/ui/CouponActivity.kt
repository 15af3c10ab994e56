/*
 * Lets the user type a discount code and sends it to CouponViewModel.checkCoupon. When
 * couponResult emits, the returned CouponCheckBean is put in a Bundle under "bean". That Bundle is
 * passed to CouponPayActivity, and this screen closes.
 */
package com.brareto.aidraw.account.ui

import android.os.Bundle
import androidx.activity.viewModels

import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.bean.CouponCheckBean
import com.brareto.aidraw.account.databinding.CouponActivityBinding
import com.brareto.aidraw.account.vm.CouponViewModel
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.architecture.extens.launchActivity
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

/**
 * 认证优惠码页面
 */

class CouponActivity : BaseActivity<CouponActivityBinding>() {


    private val viewModel by viewModels<CouponViewModel>()

    override fun initData() {
        // The observer follows this activity's lifecycle. Every emission opens the pay screen,
        // including a null bean.
        viewModel.couponResult.observe(this) { bean ->
            openCouponPay(bean)
        }
    }


    override fun getLayoutId() = R.layout.account_activity_conpon
    override fun initView() {
        binding.okButton.setThrottledClick {
            val text = binding.couponEdit.text.toString()
            // Empty input shows a toast instead of sending a check. The text is not trimmed, so
            // input of only spaces still reaches checkCoupon.
            if (text.isNotEmpty()) {
                viewModel.checkCoupon(text)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.account_input_discount_code))
            }
        }

        binding.closeIcon.setThrottledClick {
            finish()
        }
    }


    private fun openCouponPay(bean: CouponCheckBean?) {
        val bundle = Bundle()
        bundle.putParcelable("bean", bean)
        launchActivity(CouponPayActivity::class.java, bundle)
        // Finishing right after the launch keeps this entry screen out of the back stack.
        finish()
    }
}
