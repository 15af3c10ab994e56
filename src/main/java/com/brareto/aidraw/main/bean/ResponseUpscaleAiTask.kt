package com.brareto.aidraw.main.bean

/**
 * 提交任务之后返回
 */
class ResponseUpscaleAiTask {

    /**
     * 任务ID
     */
    var taskId: String? = ""

    /**
     * 等待时间
     */
    var waitTime: Long? = 0

    /**
     * 处理过程说明：提示语
     */
    var taskHandleMessage: String? = ""

    /**
     * 处理状态：0-排队中、1-已完成、2-处理中，-1 处理失败
     */
    var taskHandleStatus: Int? = 0

    /**
     * 处理目标：1-小张预览，2-大张
     */
    var taskHandleTarget: Int? = 0

}
