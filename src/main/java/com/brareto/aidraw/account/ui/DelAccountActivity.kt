/*
 * Confirmation screen for deleting the account. The destroy button calls
 * DelAccountViewModel.deleteAccount, while the title bar back button and the cancel button only
 * close the screen. Base view-model events are attached before the clicks are wired, and all setup
 * happens in initData, so initView is empty.
 */
package com.brareto.aidraw.account.ui

import androidx.activity.viewModels

import com.brareto.aidraw.account.R
import com.brareto.aidraw.account.databinding.DelAccountActivityBinding
import com.brareto.aidraw.account.vm.DelAccountViewModel
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.common.ui.widget.TitleBarInfo
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.utils_standard.util.ResourceUtils

/**
 * 删除账号
 */


class DelAccountActivity : BaseActivity<DelAccountActivityBinding>() {


    private val viewModel by viewModels<DelAccountViewModel>()


    override fun getLayoutId() = R.layout.account_activity_del_account
    override fun initData() {
        attachBaseVMEvent(viewModel)
        //标题栏
        binding.titleBar.info = TitleBarInfo(ResourceUtils.getString(R.string.account_setting))
        binding.titleBar.headerButtonLeft.setThrottledClick {
            finish()
        }

        binding.destroyButton.setThrottledClick {
            // Each throttled tap sends a delete request, and this handler does not close the
            // screen.
            viewModel.deleteAccount()
        }

        binding.cancelButton.setThrottledClick {
            finish()
        }
    }

    override fun initView() {

    }
}
