package com.brareto.aidraw.main.ui

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.brareto.aidraw.main.databinding.ActivityPreviewMagicBinding
import com.brareto.aidraw.main.utils.AiDrawBitmapUtils
import com.brareto.aidraw.main.vm.PreviewMagicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PreviewMagicActivity : ComponentActivity() {

    private val viewModel: PreviewMagicViewModel by viewModels()
    private lateinit var binding: ActivityPreviewMagicBinding


    // Compresses the loaded bitmap off the main thread, then shows it.
    private suspend fun onResourceReady(resource: Bitmap) {
        val bitmap = withContext(Dispatchers.Default) {
            AiDrawBitmapUtils.compressBitmap(resource, 80)
        }
        binding.previewImage.setImageBitmap(bitmap)
    }
}
