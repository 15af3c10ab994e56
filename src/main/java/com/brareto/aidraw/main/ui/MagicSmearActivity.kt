/*
 * Lets the user paint a mask over a photo and returns the resulting mask images to the caller. The
 * photo path, optional existing mask paths and an aspect ratio arrive as intent string extras. The
 * toolbar buttons, seek bar and pen/eraser choice drive a shared EditViewModel and the MaskView.
 * On confirm, the view's bitmaps are written as PNGs to the external cache and their paths are
 * returned with RESULT_OK. Back, or a missing photo path, returns RESULT_CANCELED.
 */
package com.brareto.aidraw.main.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.brareto.architecture.extens.stringArg
import com.brareto.architecture.extens.setThrottledClick
import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.common.ui.BaseActivity
import com.brareto.aidraw.main.R
import com.brareto.aidraw.main.binding.AbstractEditBinding
import com.brareto.aidraw.main.dialog.MagicSmearDialog
import com.brareto.aidraw.main.utils.FileManager
import com.brareto.aidraw.main.vm.EditViewModel
import com.brareto.aidraw.main.weight.MaskView
import com.brareto.utils_standard.util.BitmapUtils
import com.brareto.utils_standard.util.ResourceUtils
import com.brareto.utils_standard.util.ToastUtils

/**
 * 魔法画笔
 */
class MagicSmearActivity : BaseActivity<AbstractEditBinding>() {

    /**
     * MaskView gets this same instance through setMViewModel, so the penSize and paintMode values
     * set here reach the drawing view.
     */
    private val viewModel: EditViewModel by viewModels()

    private val originPath: String? by stringArg()
    private val maskPath: String? by stringArg()
    private val realMask: String? by stringArg()
    /**
     * Applied unchanged as the ConstraintLayout dimensionRatio of photoImage in initData.
     */
    private val scale: String? by stringArg()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_magic_smear
    }

    override fun initView() {
        // With no photo path the activity cancels and finishes, and initData's isFinishing check
        // then skips the view setup.
        if (originPath.isNullOrEmpty()) {
            ToastUtils.showShort(ResourceUtils.getString(R.string.main_pic_error))
            setResult(RESULT_CANCELED, intent)
            finish()
            return
        }
        binding.viewModel = viewModel
        binding.backImage.setThrottledClick {
            val intent = Intent()
            setResult(RESULT_CANCELED, intent)
            finish()
        }
        binding.guideImage.setThrottledClick {
            showMagicSmearDialog()
        }
        binding.revokeImage.setThrottledClick {
            binding.maskView.revoke()
        }
        binding.redoImage.setThrottledClick {
            binding.maskView.redo()
        }
        binding.resetText.setThrottledClick {
            binding.maskView.reset()
        }
        binding.okText.setThrottledClick {
            setLoadingDialog(true)
            // The mask bitmaps are read, the photo is decoded and the three PNGs are written
            // inside this coroutine before the loading dialog is hidden.
            lifecycleScope.launchWhenCreated {
                val realMaskBitmap = binding.maskView.getRealMask()
                val maskBitmap = binding.maskView.getMask()
                val bgBitmap = binding.maskView.getShowBitmap()
                val srcBitmap = BitmapFactory.decodeFile(originPath)
                val w = realMaskBitmap.width
                val h = realMaskBitmap.height
                // Scale the real mask up to the width of the original image
                val scale = srcBitmap.width * 1.0f / w * 1.0f
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                val tgMask = Bitmap.createBitmap(realMaskBitmap, 0, 0, w, h, matrix, true)
                // Each name is prefixed with the current millisecond time, read separately for
                // each file, and the suffix keeps the three names apart.
                val realMaskPath = FileManager.getExternalCacheFilePath("${System.currentTimeMillis()}realMask", ".png")
                val showPath = FileManager.getExternalCacheFilePath("${System.currentTimeMillis()}show", ".png")
                val maskPath = FileManager.getExternalCacheFilePath("${System.currentTimeMillis()}mask", ".png")
                BitmapUtils.saveBitmap(maskBitmap, maskPath, Bitmap.CompressFormat.PNG, 100)
                BitmapUtils.saveBitmap(tgMask, realMaskPath, Bitmap.CompressFormat.PNG, 100)
                BitmapUtils.saveBitmap(bgBitmap, showPath, Bitmap.CompressFormat.PNG, 100)
                setLoadingDialog(false)
                val intent = Intent()
                // The caller reads these three extra keys to get the saved files.
                intent.putExtra("maskPath", maskPath)
                intent.putExtra("realMaskPath", realMaskPath)
                intent.putExtra("showPath", showPath)
                setResult(RESULT_OK, intent)
                finish()
            }

        }
        binding.sizeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The pen size is pushed only when the drag ends, so intermediate progress values
            // never reach the view model.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.penSize().value = seekBar.progress
            }
        })

        binding.penImage.setThrottledClick {

            // The pen button writes 0 and the eraser button writes 1 into the same paintMode
            // value.
            viewModel.paintMode().value = 0
        }

        binding.eraserImage.setThrottledClick {
            viewModel.paintMode().value = 1
        }
    }

    override fun initData() {
        if (isFinishing) return
        val layoutParams = binding.photoImage.layoutParams as ConstraintLayout.LayoutParams
        // A null scale leaves the ratio unset.
        layoutParams.dimensionRatio = scale
        binding.photoImage.layoutParams = layoutParams
        binding.maskView.setMViewModel(viewModel)
        // The existing mask paths may be null, but originPath is asserted non-null.
        binding.maskView.setPhoto(originPath!!, maskPath, realMask)
        binding.maskView.setActionCallBack(object : MaskView.ActionCallBack {
            // Revoke and redo icons are tinted white while the action is available and grey
            // otherwise.
            override fun onRevokeChanged(isShow: Boolean) {
                if (isShow) {
                    binding.revokeImage.setColorFilter(Color.parseColor("#ffffff"))
                } else {
                    binding.revokeImage.setColorFilter(Color.parseColor("#666666"))
                }
            }

            override fun onRedoChanged(isShow: Boolean) {
                if (isShow) {
                    binding.redoImage.setColorFilter(Color.parseColor("#ffffff"))
                } else {
                    binding.redoImage.setColorFilter(Color.parseColor("#666666"))
                }
            }

        })
        // The guide dialog opens on its own only the first time, because the flag is saved before
        // showing it. After that, the guide button opens it.
        if (!AppPrefs.showSmartDialog) {
            AppPrefs.showSmartDialog = true
            showMagicSmearDialog()
        }
    }

    fun showMagicSmearDialog() {
        val dialog = MagicSmearDialog()
        val ft = supportFragmentManager
        // The class simple name is used as the fragment tag, so a second tap while the dialog is
        // attached does not add a duplicate.
        val fragment = ft.findFragmentByTag(dialog.javaClass.simpleName)
        if (fragment != null && fragment is MagicSmearDialog) {
        } else {
            ft.beginTransaction()
                .setCustomAnimations(
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_in,
                    com.brareto.aidraw.common.R.anim.common_anim_translate_bottom_out
                )
                .add(
                    dialog,
                    dialog.javaClass.simpleName
                )
                .commit()
        }
    }
}
