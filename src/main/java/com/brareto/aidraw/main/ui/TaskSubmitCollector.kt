/*
 * Handles each successful submit response from the flow. It copies four status fields into a new
 * TaskInfoBean, opens WaitActivity with it under "bean" and showAd false, then closes the preview
 * activity.
 */
package com.brareto.aidraw.main.ui

import android.os.Bundle
import com.brareto.aidraw.common.provider.main.TaskInfoBean
import com.brareto.aidraw.main.bean.ResponseNewSubmitAiTask
import com.brareto.architecture.extens.startActivityForResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 任务提交成功后的流程逻辑
 */
class TaskSubmitCollector(
    private val activity: GalleryPreviewActivity
) : FlowCollector<ResponseNewSubmitAiTask> {
    override suspend fun emit(value: ResponseNewSubmitAiTask) {
        val bundle = Bundle().apply {
            putParcelable(
                "bean",
                TaskInfoBean().apply {
                    taskId = value.taskId
                    waitTime = value.waitTime
                    taskHandleMessage = value.taskHandleMessage
                    taskHandleStatus = value.taskHandleStatus
                })
            putBoolean("showAd", false)
        }
        activity.startActivityForResult(
            WaitActivity::class.java,
            bundle
        )
        activity.finish()
    }

}
