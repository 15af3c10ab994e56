package com.brareto.aidraw.account.ui

import androidx.activity.viewModels
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.adapter.VipAdapter
import com.brareto.aidraw.account.databinding.AccountActivityVipBinding
import com.brareto.aidraw.account.vm.VipViewModel
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.main.MainProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.extens.launchActivity
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 会员页
 */
class VipActivity : BaseActivity<AccountActivityVipBinding>() {

    private val viewModel: VipViewModel by viewModels()
    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)
    private val mainProvider: MainProvider by LazyProvider(MainProvider::class.java)

    override fun getLayoutId(): Int = R.layout.account_activity_vip

    override fun initView() {
        binding.ivClose.setSafeClick { finish() }
        binding.tvPay.setSafeClick { viewModel.pay() }
        // 优惠码
        binding.tvCoupon.setSafeClick { launchActivity(CouponActivity::class.java) }
        binding.tvUser.setSafeClick {
            mainProvider.toWebPage(accountProvider.userUrl, ResourceUtils.getString(R.string.account_user))
        }
        binding.tvPp.setSafeClick {
            mainProvider.toWebPage(accountProvider.ppUrl, ResourceUtils.getString(R.string.account_pp))
        }
    }

    override fun initData() {
        attachBaseVMEvent(viewModel)
        val productAdapter = VipAdapter(viewModel.vipProducts).apply {
            setViewModel(viewModel)
        }
        binding.rvVip.adapter = productAdapter
        productAdapter.setOnItemClickListener { adapter, _, position ->
            viewModel.selectedProduct.value = productAdapter.data[position]
            adapter.notifyDataSetChanged()
        }
        viewModel.paySuccess.observe(this) {
            if (it) {
                finish()
            }
        }
        viewModel.loadVipItems()
    }
}
