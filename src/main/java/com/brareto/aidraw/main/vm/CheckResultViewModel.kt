package com.brareto.aidraw.main.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.mainApi
import com.brareto.aidraw.main.bean.PhotoBean
import com.brareto.aidraw.main.bean.Types
import com.brareto.architecture.base.Event

class CheckResultViewModel : BaseViewModel() {
    val typesData = MutableLiveData<Types?>()
    val firstBeans = ObservableArrayList<PhotoBean>()
    val secondBeans = ObservableArrayList<PhotoBean>()
    //积分足够  直接上传
    val goToUploadEvent = MutableLiveData<Event<*>>()
    //积分不足  带上等待时间去开通
    val goToUploadTextEvent = MutableLiveData<String>()

    fun submit() {
        mainApi {
            checkAvatar().data?.let {
                if (it.sufficient == true) {
                    goToUploadEvent.value = Event(Unit)
                } else {
                    goToUploadTextEvent.value = "${it.wait_time ?: 0}"
                }
            }
        }
    }
}
