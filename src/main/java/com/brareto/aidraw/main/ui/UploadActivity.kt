/*
 * Shows a waiting screen while photos are submitted as an AI task, and reacts to what the
 * UploadViewModel reports back. initView hands the two photo lists and the gender from the launch
 * arguments to the view model and starts the loading animation. initData subscribes to four
 * LiveData streams and calls submitTask. The streams update the status text, open WaitActivity on
 * success, show a closing error dialog for bad pictures, or offer a retry that submits again. The
 * back button closes at once, while the system back asks first.
 */
package com.brareto.aidraw.main.ui

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.brareto.aidraw.common.dialog.SingleDialog
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.WaitPanelBinding
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.aidraw.main.bean.Types
import com.brareto.aidraw.main.vm.UploadViewModel
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.parcelableArrayListArg
import com.brareto.architecture.extens.launchActivity
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.ui.dialog.ConfirmDialogBuilder
import com.brareto.utils_standard.util.ResourceUtils

class UploadActivity : BaseActivity<WaitPanelBinding>() {
    /**
     * Stays null when the wait image's background is not an AnimationDrawable, so the pause and
     * resume calls then do nothing.
     */
    private var loadingAnimation: AnimationDrawable? = null

    private val firstBeans: ArrayList<PhotoBean>? by parcelableArrayListArg()
    private val secondBeans: ArrayList<PhotoBean>? by parcelableArrayListArg()
    private val gender: Types? by parcelableArg()

    private val viewModel by viewModels<UploadViewModel>()

    private fun showUploadText(it: String) {
        binding.tvUploadText.text = it
    }

    private fun openWaitPage(it: ResponseNewSubmitAiTask) {
        val bundle = Bundle()
        // Copies four fields of the submit response into a TaskInfoBean, which WaitActivity
        // receives under the key "bean" with showAd set to false.
        val task = TaskInfoBean().also { bean ->
            bean.taskId = it.taskId
            bean.waitTime = it.waitTime
            bean.taskHandleMessage = it.taskHandleMessage
            bean.taskHandleStatus = it.taskHandleStatus
        }
        bundle.putParcelable("bean", task)
        bundle.putBoolean("showAd", false)
        launchActivity(WaitActivity::class.java, bundle)
        // Finishing here removes the upload screen, so backing out of WaitActivity does not return
        // to it.
        finish()
    }

    private fun showPicError(it: String) {
        SingleDialog.create(ResourceUtils.getString(R.string.main_pic_error), it).also { dialog ->
            dialog.setClickListener(object : SingleDialog.SingleDialogListener {
                override fun onClick() {
                    finish()
                }
            })
            val dialogManager = supportFragmentManager
            val find = dialogManager.findFragmentByTag(dialog.javaClass.simpleName)
            // Using the dialog's simple class name as the tag keeps a repeated picError value from
            // stacking a second SingleDialog.
            if (find == null || find !is SingleDialog) {
                dialogManager.beginTransaction().setCustomAnimations(com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out)
                    .add(dialog, dialog.javaClass.simpleName)
                    .commit()
            }
        }
    }

    private fun showRetryDialog(it: String) {
        ConfirmDialogBuilder.create(ResourceUtils.getString(R.string.main_pic_upload_failed))
            .title(ResourceUtils.getString(R.string.main_pic_fix_retry))
            .cancelButton(object : ConfirmDialog.ButtonListener {
                override fun cancel() {
                    // The cancel button of the retry dialog closes the upload screen instead of
                    // retrying.
                    finish()
                }

                override fun getText(): String {
                    return ResourceUtils.getString(R.string.main_pic_fix)
                }

            })
            .show(supportFragmentManager, object : ConfirmDialog.ConfirmCallback {
                override fun onConfirm() {
                    // A retry resubmits through the view model, and its outcome arrives through
                    // the same observers set up in initData.
                    viewModel.submitTask()
                }

                override fun getText(): String {
                    return ResourceUtils.getString(R.string.main_pic_retry)
                }

            })
    }

    private fun finishOnClick(view: View) {
        finishAfterTransition()
    }

    class CancelOption : ConfirmDialog.ButtonListener {
        override fun getText(): String {
            return ResourceUtils.getString(R.string.main_cancel)
        }

        /**
         * Leaves this activity open; only the confirm button in onBackPressed finishes it.
         */
        override fun cancel() {
        }
    }

    override fun initData() {
        viewModel.uploadText.observe(this) { showUploadText(it) }
        viewModel.taskResult.observe(this) { openWaitPage(it) }
        viewModel.picError.observe(this) { showPicError(it) }
        viewModel.retryDialog.observe(this) { showRetryDialog(it) }

        viewModel.submitTask()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_upload
    }

    override fun initView() {
        // Fills photoGroups with two entries, first then second, using an empty list for a missing
        // argument, so its size is 2 after this.
        viewModel.photoGroups.also {
            it.clear()
            it.add(firstBeans ?: arrayListOf())
            it.add(secondBeans ?: arrayListOf())
        }
        viewModel.genderState.value = gender
        binding.ivBack.setOnClickListener { finishOnClick(it) }

        try {
            // A missing or different background throws here and is caught, leaving
            // loadingAnimation null.
            loadingAnimation = binding.ivWait.background as AnimationDrawable
            loadingAnimation?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super is not called, so the system back never closes the screen directly; it only shows the
     * confirm dialog.
     */
    override fun onBackPressed() {
        ConfirmDialogBuilder.create(ResourceUtils.getString(R.string.main_dont_exist_title))
            .title(ResourceUtils.getString(R.string.main_dont_exist_desc))
            .cancelButton(CancelOption())
            .show(supportFragmentManager, object : ConfirmDialog.ConfirmCallback {
                override fun onConfirm() {
                    finish()
                }

                override fun getText(): String {
                    return ResourceUtils.getString(R.string.main_exist)
                }

            })
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause and restarting on resume keeps the frame animation running only while
        // the screen is in the foreground.
        loadingAnimation?.stop()
    }

    override fun onResume() {
        super.onResume()
        loadingAnimation?.start()
    }
}
