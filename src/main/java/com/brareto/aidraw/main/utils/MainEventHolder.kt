package com.brareto.aidraw.main.utils

import androidx.lifecycle.MutableLiveData
import com.brareto.aidraw.common.provider.main.TaskInfoBean

/**
 * 首页模块事件
 */
object MainEventHolder {

    class MainEvent<T> : MutableLiveData<T>() {
        fun post(value: T) = postValue(value)
    }

    /**
     * 切换首页tab
     */
    val pagerIndexEvent = MainEvent<Int>()

    /**
     * 重置制作页
     */
    val makeResetEvent = MainEvent<Any>()

    /**
     * 任务已删除
     */
    val deleteTaskEvent = MainEvent<TaskInfoBean?>()

    fun taskRemovedEvent() = deleteTaskEvent

    /**
     * 模型已保存
     */
    private val modelSavedEvent = MainEvent<Boolean>()

    fun modelSavedEvent() = modelSavedEvent
}
