/*
 * Lets the user pick one image with Matisse, crops it in PictureCropActivity using the ratio of
 * the currently selected size, shows the cropped picture and passes its path to
 * SelectTypeViewModel.processPicture. The picker call and the suspend handler are separate steps,
 * so the picker's result Intent must reach handlePickedImage.
 */
package com.brareto.aidraw.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.databinding.ActivitySelectTypeBinding
import com.brareto.aidraw.main.vm.SelectTypeViewModel
import com.brareto.architecture.extens.toActivityWaitResult
import com.brareto.picture.PictureCropActivity
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import androidx.lifecycle.lifecycleScope

class SelectTypeActivity : ComponentActivity() {

    private val viewModel: SelectTypeViewModel by viewModels()
    private lateinit var binding: ActivitySelectTypeBinding


    /**
     * Uses only the first picked item. The crop ratio comes from the selected size's view field,
     * falling back to "0" when the index is out of range or the field is null, and the crop screen
     * is awaited as a suspended result.
     */
    private suspend fun handlePickedImage(data: Intent) {
        val resourceUri = Matisse.obtainResult(data)[0].toString()
        val option = Bundle().apply {
            putString("resourceUri", resourceUri)
            val index = viewModel.selectedIndex.value ?: 0
            val view =
                if (viewModel.sizes.size > index) viewModel.sizes[index].view ?: "0" else "0"
            putString("pictureRatio", view)
            putBoolean("pictureCROPMODEL", false)
            putInt("pictureWIDTH", 1080)
            putInt("pictureHEIGHT", 1080)
        }
        val result = toActivityWaitResult(PictureCropActivity::class.java, null, option)
        // A cancelled crop returns silently, while an OK result without a crop path shows the
        // picture-error toast.
        if (result.resultCode != Activity.RESULT_OK) return
        val cropPath = result.data?.getStringExtra("pictureCropPath")
        if (cropPath == null) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            return
        }
        Glide.with(this).load(cropPath).into(binding.ivSelectedPicture)
        binding.selectedPictureOverlay.isVisible = true
        lifecycleScope.launchWhenCreated {
            viewModel.processPicture(cropPath)
        }
    }

    private fun openPicker() {
        // Restricted to images only, with the original-file option turned off and Glide used for
        // thumbnails.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(true)
            .thumbnailScale(0.85f)
            .originalEnable(false)
            .imageEngine(GlideEngine())
            .forResult(REQUEST_CODE_CHOOSE)
    }
}
