package com.brareto.aidraw.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GalleryPreviewActivitySpecialInlinedViewModelsDefaultClosure(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory

}
