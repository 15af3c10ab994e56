package com.brareto.aidraw.main.dialog

import android.content.Intent
import android.net.Uri
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.binding.MainDialogShareBinding
import com.brareto.aidraw.main.R
import com.brareto.architecture.extens.stringArg

/**
 * 分享保存的图片（参数 bean 为图片地址）
 */
class ShareDialog : BaseDialogFragment<MainDialogShareBinding>() {

    private val bean by stringArg()

    override fun getLayoutId(): Int = R.layout.main_dialog_share

    override fun initView() {
    }

    override fun initData() {
        val image = bean
        if (!image.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_SEND)
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse(image))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(Intent.createChooser(intent, null))
        }
        dismissAllowingStateLoss()
    }
}
