/*
 * Shows a list of purchasable products with a waiting-time notice, lets the user pick one and pay,
 * and closes with a success result once payment succeeds. initView sends an entry statistics event
 * and shows or hides the full VIP link based on the stored VIP flag. initData wires the adapter,
 * click handlers and observers to one shared view model. The current choice is held in the view
 * model's defaultProduct, and both the adapter and pay() work from that view model.
 */
package com.brareto.aidraw.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.adapter.VipMagicAdapter
import com.brareto.aidraw.account.databinding.AccountActivityMagicVipBinding
import com.brareto.aidraw.account.vm.VipMagicViewModel
import com.brareto.aidraw.common.UserPrefs
import com.brareto.aidraw.common.bean.AiDrawUmengKey
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.provider.stats.StatsProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.architecture.extens.intentExtra
import com.brareto.architecture.extens.setHeightToScreen
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.ProviderManager
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.StatusBarUtils

class MagicVipActivity : BaseActivity<AccountActivityMagicVipBinding>() {

    /**
     * Minutes value read from the launching intent; when it is absent, the wait text shows "0".
     */
    private val time: String? by intentExtra()

    private val viewModel: VipMagicViewModel by viewModels()
    private var productAdapter: VipMagicAdapter? = null

    override fun getLayoutId(): Int = R.layout.account_activity_magic_vip

    @SuppressLint("SetTextI18n")
    override fun initData() {
        attachBaseVMEvent(viewModel)

        // The adapter is built on the view model's product list and is also handed the view model
        // itself.
        productAdapter = VipMagicAdapter(viewModel.vipProducts).apply {
            setMagicViewModel(viewModel)
        }
        binding.rvProduct.adapter = productAdapter
        // A tap stores the tapped item as the selected product, then redraws the whole list so
        // every row is bound again against the new choice.
        productAdapter?.setOnItemClickListener { adapter, _, position ->
            viewModel.defaultProduct.value = productAdapter?.data?.get(position)
            adapter.notifyDataSetChanged()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvPay.setSafeClick {
            viewModel.pay()
        }
        viewModel.loadVipItems()
        // Joins prefix, time and suffix with no added spaces; for example, time "15" puts "15"
        // between the two strings.
        binding.tvWait.text = ResourceUtils.getString(R.string.account_magic_wait) + "${time ?: "0"}" + ResourceUtils.getString(R.string.account_magic_wait_minute)
        // Only a true emission closes the screen; the original intent is returned with
        // CompareBean.VipPaySuccess as the result code.
        viewModel.paySuccess.observe(this) {
            if (it) {
                setResult(CompareBean.VipPaySuccess, intent)
                finish()
            }
        }

        binding.tvToVip.setSafeClick {
            // A missing provider throws NullPointerException instead of doing nothing.
            val provider = ProviderManager.getByClass(AccountProvider::class.java)
                ?: throw NullPointerException("not found provider impl : " + AccountProvider::class.java.simpleName + " , please check @Provider")
            provider.toVipPage()
            finish()
        }
    }

    override fun initView() {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.vStatusBarSpace.setHeightToScreen()
        // The event is tagged type "avatar" and is sent each time initView runs.
        val map = hashMapOf<String, Any>(
            "type" to "avatar"
        )
        val statsProvider = ProviderManager.getByClass(StatsProvider::class.java)
            ?: throw NullPointerException("not found provider impl : " + StatsProvider::class.java.simpleName + " , please check @Provider")
        statsProvider.uploadMapMessage(application,AiDrawUmengKey.PurchaseEnter,map)
        // The link to the full VIP page is shown only to users who are not VIP.
        if (UserPrefs.isVip()){
            binding.tvToVip.visibility = View.GONE
        }else{
            binding.tvToVip.visibility = View.VISIBLE
        }
    }
}
