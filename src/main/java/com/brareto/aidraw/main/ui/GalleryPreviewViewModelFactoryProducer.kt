package com.brareto.aidraw.main.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GalleryPreviewViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory

}
