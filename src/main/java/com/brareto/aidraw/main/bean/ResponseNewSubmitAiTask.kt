/*
 * Plain mutable response to a task submission, with every field nullable. The target defaults to
 * TASK_TARGET_BIG (2, full-size) rather than the preview code 1.
 */
package com.brareto.aidraw.main.bean

import com.brareto.aidraw.main.bean.ProtocolNum.TASK_TARGET_BIG

class ResponseNewSubmitAiTask {

    /**
     * 任务ID
     */
    var taskId: String? = ""

    /**
     * 等待时间
     */
    var waitTime: Long? = 0

    /**
     * 处理状态：0-排队中、1-已完成、2-处理中，-1 处理失败
     */
    var taskHandleStatus: Int? = 0

    /**
     * 处理过程说明：提示语
     */
    var taskHandleMessage: String? = ""

    /**
     * 处理目标：1-小张预览，2-大张
     */
    var taskHandleTarget: Int? = TASK_TARGET_BIG
}
