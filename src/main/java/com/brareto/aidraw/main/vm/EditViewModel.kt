package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseViewModel

class EditViewModel : BaseViewModel() {

    //画笔大小
    private val penSize = MutableLiveData(30)

    //0 画笔，1 橡皮擦
    private val paintMode = MutableLiveData(0)

    fun penSize(): MutableLiveData<Int> = penSize

    fun paintMode(): MutableLiveData<Int> = paintMode
}
