/*
 * Shows a VIP notice with an optional expiry date, and offers either to open the VIP page through
 * AccountProvider or to close.
 */
package com.brareto.aidraw.main.dialog

import com.brareto.aidraw.common.provider.account.AccountProvider
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.MainDialogVipBinding
import com.brareto.architecture.extens.longArg
import com.brareto.architecture.provider.LazyProvider
import java.text.SimpleDateFormat
import java.util.Date

class VipDialog : BaseDialogFragment<MainDialogVipBinding>() {

    private val time by longArg()
    private val accountProvider: AccountProvider by LazyProvider(AccountProvider::class.java)

    override fun getLayoutId(): Int = R.layout.main_dialog_vip

    override fun initView() {
        time?.let {
            // Date takes milliseconds since the epoch, so the argument must be in milliseconds;
            // formatting uses the device's default time zone and locale.
            binding.tvTime.text = "到期时间" + SimpleDateFormat("yyyy-MM-dd").format(Date(it))
        }
    }

    override fun initData() {
        // Opening the VIP page leaves this dialog showing.
        binding.tvContinue.setOnClickListener { accountProvider.toVipPage(null) }
        binding.tvOk.setOnClickListener { dismiss() }
    }
}
