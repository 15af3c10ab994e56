/*
 * Shows the magic VIP guide screen. The back button only closes it, while the open button asks
 * AccountProvider for the VIP page and then closes this guide.
 */
package com.brareto.aidraw.main.ui

import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.GuideMagicVipBinding
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider

class GuideMagicVipActivity : BaseActivity<GuideMagicVipBinding>() {

    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)
    override fun getLayoutId(): Int = R.layout.main_activity_guide_magic_vip

    override fun initData() {}

    override fun initView() {
        binding.ivBack.setSafeClick {
            finish()
        }
        binding.tvOpen.setSafeClick {
            // Closing right after the call means returning from the VIP page skips this guide.
            accountProvider.toVipPage(null)
            finish()
        }
    }

}
