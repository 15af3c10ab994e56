package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.common.ui.BaseViewModel
import com.brareto.aidraw.main.api.net
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 等待任务：轮询任务状态，倒计时剩余时间
 */
class WaitViewModel : BaseViewModel() {

    val taskInfo = MutableLiveData<TaskInfoBean?>()

    val taskId = MutableLiveData<String>()

    val waitMessage = MutableLiveData<String>()

    val remainingSeconds = MutableLiveData<Int>()

    val taskResult = MutableLiveData<TaskInfoBean>()

    val detailResult = MutableLiveData<TaskInfoBean>()

    val taskFailed = MutableLiveData<String>()

    private var timerJob: Job? = null

    /**
     * 查询任务：1 完成，-1 失败，其余为生成中
     */
    suspend fun queryTask(id: String) {
        val task = net(showToast = false) { getTaskInfo(id).data }.getOrNull() ?: return
        taskInfo.value = task
        waitMessage.value = task.taskHandleMessage.orEmpty()
        when (task.taskHandleStatus) {
            1 -> taskResult.value = task
            -1 -> taskFailed.value = task.taskHandleMessage.orEmpty()
            else -> remainingSeconds.value = (task.waitTime ?: 0).toInt()
        }
    }

    /**
     * 倒计时，每秒减一
     */
    fun startWaitTimer() {
        timerJob?.cancel()
        remainingSeconds.value = (taskInfo.value?.waitTime ?: 0).toInt()
        timerJob = viewModelScope.launch {
            while ((remainingSeconds.value ?: 0) > 0) {
                delay(1000)
                remainingSeconds.value = (remainingSeconds.value ?: 0) - 1
            }
        }
    }
}
