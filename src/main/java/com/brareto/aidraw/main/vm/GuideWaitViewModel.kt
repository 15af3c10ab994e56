/*
 * Runs a one-shot countdown in viewModelScope and posts each remaining second to countDown, ending
 * at 0. The counter lives in the ViewModel, not the job, so once it has reached 0 later calls
 * return without posting anything.
 */
package com.brareto.aidraw.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brareto.aidraw.common.ui.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideWaitViewModel : BaseViewModel() {

    //倒计时协程任务
    private var countDownJob: Job? = null

    //提示相关
    private val tips = MutableLiveData<ArrayList<String>>()

    //倒计时相关
    private val countDown = MutableLiveData<Int>()

    private var remainingSeconds = 6

    //倒计时相关
    fun getCountDown(): MutableLiveData<Int> = countDown


    fun startCountDown() {
        if (countDownJob?.isActive == true) {
            return // 防止重复启动
        }

        countDownJob = viewModelScope.launch {
            if (remainingSeconds <= 0) return@launch

            // 首次延迟1秒开始倒计时
            delay(1000L)

            // 开始倒计时
            while (--remainingSeconds > 0) {
                // Because the counter is decremented before each check, the start value 6 posts 5,
                // 4, 3, 2, 1 one second apart, and 0 is posted after the loop.
                countDown.value = remainingSeconds
                delay(1000L)
            }
            countDown.value = 0
        }
    }

}
