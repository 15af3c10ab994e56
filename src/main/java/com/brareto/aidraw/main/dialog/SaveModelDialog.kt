/*
 * Bottom-anchored dialog for renaming a saved model, changing its avatar or deleting it, with all
 * changes sent through the parent fragment's MakeDetailViewModel. initData shows the current image
 * and name from the parcelable model argument, and initView wires the clicks. Save needs a
 * non-empty name and sends the id, the name and avatarPath before it dismisses. Tapping the avatar
 * asks for storage permissions and then launches the pick-and-upload coroutine, which writes
 * avatarPath back and reads dialogBinding. Delete goes through a confirmation dialog first.
 */
package com.brareto.aidraw.main.dialog

import android.Manifest
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.brareto.aidraw.common.provider.permission.PermissionData
import com.brareto.aidraw.common.provider.permission.PermissionProvider
import com.brareto.aidraw.common.provider.permission.PermissionResult
import com.brareto.aidraw.common.ui.BaseDialogFragment
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.EditNameBinding
import com.brareto.aidraw.main.bean.Models
import com.brareto.aidraw.main.vm.MakeDetailViewModel
import com.brareto.architecture.extens.parcelableArg
import com.brareto.architecture.extens.setSafeClick
import com.brareto.architecture.provider.LazyProvider
import com.brareto.ui.dialog.ConfirmDialog
import com.brareto.ui.dialog.ConfirmDialogBuilder
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import kotlinx.coroutines.launch

class SaveModelDialog : BaseDialogFragment<EditNameBinding>() {

    private val model: Models? by parcelableArg()
    /**
     * The owner is requireParentFragment(), so this is the parent fragment's instance and not one
     * of its own; the dialog must be shown as a child fragment, or the lookup throws.
     */
    private val viewModel: MakeDetailViewModel by viewModels({ requireParentFragment() })
    private val permissionProvider: PermissionProvider by LazyProvider(PermissionProvider::class.java)

    /**
     * Holds the avatar that save will send: the model's existing image at first, replaced by the
     * uploaded address once an upload succeeds, and an empty string when there is no model or
     * image.
     */
    var avatarPath: String = ""

    // Gives the avatar upload callback access to the views
    internal val dialogBinding: EditNameBinding
        get() = binding

    override fun initData() {
        Glide.with(this).load(model?.modelImage).into(binding.ivAvatar)
        binding.etName.setText(model?.modelName ?: "")
    }

    override fun getLayoutId() = R.layout.main_dialog_save_model

    override fun initView() {
        // Set here so that saving without a new upload keeps the existing image rather than
        // sending an empty path.
        avatarPath = model?.modelImage ?: ""
        binding.ivClose.setSafeClick { dismiss() }
        binding.tvSave.setSafeClick {
            // Only null or zero-length text is rejected; a name of only spaces passes.
            if (binding.etName.text.isNullOrEmpty()) {
                ToastUtils.showToast(com.brareto.aidraw.main.R.string.main_input_model_name)
                return@setSafeClick
            }
            // An empty string stands in for the id when the model or its id is null; if an upload
            // is still running, the avatarPath held at this moment is what gets saved.
            viewModel.saveModel(model?.id?.toString() ?: "", binding.etName.text.toString(), avatarPath)
            dismiss()
        }
        binding.tvDelete.setSafeClick { showDeleteDialog() }
        binding.ivAvatar.setSafeClick { selectAvatar() }
    }

    /**
     * The array slots are width, height and gravity, so the window spans the full width, wraps its
     * content and sits at the bottom.
     */
    override fun setWindowSize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    private fun selectAvatar() {
        permissionProvider.requestPermission(
            PermissionData(
                content = ResourceUtils.getString(com.brareto.aidraw.main.R.string.main_save_permission),
                deniedContent = ResourceUtils.getString(com.brareto.aidraw.main.R.string.main_allow_save_permission),
                permissions = arrayListOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        ) { result->
            if(result == PermissionResult.onSuccess()) {
                // Launched in the activity's lifecycleScope and not the dialog's, so the job
                // follows the activity's lifecycle even after this dialog is dismissed.
                activity?.lifecycleScope?.launch(block = PickAndUploadAvatar(this@SaveModelDialog))
            }
        }
    }


    private fun showDeleteDialog() {
        ConfirmDialogBuilder.create(ResourceUtils.getString(com.brareto.aidraw.main.R.string.main_delete_model_desc))
            .cancelButton(object : ConfirmDialog.ButtonListener {
                override fun getText() = ResourceUtils.getString(com.brareto.aidraw.main.R.string.main_cancel)
                // The cancel button needs no extra action here.
                override fun cancel() {
                }
            })
            .show(parentFragmentManager, object : ConfirmDialog.ConfirmCallback {
                override fun onConfirm() {
                    // The same empty-string id rule as save applies; the edit dialog also closes
                    // after the confirmation.
                    viewModel.deleteModel(model?.id?.toString() ?: "")
                    dismiss()
                }

                override fun getText() = ResourceUtils.getString(com.brareto.aidraw.main.R.string.main_delete_model)
            })
    }
}
