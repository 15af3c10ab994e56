/*
 * Polls one task about once a second until it is done. Each tick either takes one second off the
 * countdown or fetches the task again. The fetched result updates the job, and remainingSeconds()
 * becomes the new reference value.
 */
package com.brareto.aidraw.main.vm

import com.brareto.aidraw.common.AppPrefs
import com.brareto.aidraw.main.api.net
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// status 不为 0 且 taskHandleStatus 不为 2 时停止轮询
private fun MineViewModel.LocalPicResultJobBean.shouldStop(): Boolean {
    // For example, status 1 with taskHandleStatus 2 keeps polling, and status 0 keeps polling
    // whatever the handle status.
    return status.value != 0 && taskInfo.taskHandleStatus != 2
}

internal class TaskStatusPoller(
    private val job: MineViewModel.LocalPicResultJobBean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(job) {
            var countdownValue = countdown.value ?: 0L
            // A job that is already finished returns before the first delay.
            if (shouldStop()) return
            delay(1_000)
            while (true) {
                // The server is queried only when the countdown still equals the reference and an
                // access token exists. Without a token, the countdown only ticks down.
                if (countdown.value ?: 0L != countdownValue || AppPrefs.getAccessToken().isNullOrEmpty()) {
                    // 倒计时减一秒
                    val remaining = (countdown.value ?: 0L) - 1L
                    countdown.value = remaining
                    taskInfo.waitTime = remaining
                } else {
                    // 查询一下任务结果
                    val latest = net(false, FetchTaskById(job))
                        .getOrNull()?.data?.list?.getOrNull(0)

                    latest?.let { updateResultBean(it) }
                    countdownValue = remainingSeconds()
                }
                if (shouldStop()) return
                delay(1_000)
            }
        }
    }
}
