package com.brareto.aidraw.main.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.bean.CompareBean
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.GuideSelectKeyBean

class SelectTypeViewModel : BaseViewModel() {

    //引导配置：关键字及其风格图片
    val guideList = ArrayList<GuideSelectKeyBean>()
    val keyWords = ObservableArrayList<String>()

    //选中的关键字
    val selectKeyPosition = MutableLiveData(0)

    fun loadGuide() {
        mainApi {
            val list = getGuideConfig(CompareBean.guideConfigPath ?: "").data ?: return@mainApi
            guideList.addAll(list)
            keyWords.addAll(list.map { it.text ?: "" })
        }
    }
}
