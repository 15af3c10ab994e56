/*
 * Gathers the protocol codes shared with the server: VIP flags, the upload key name, task
 * channels, polling status codes and the preview or full-size target codes.
 */
package com.brareto.aidraw.main.bean

object ProtocolNum {
    ////////////////用户信息相关///////////////////
    const val USER_VIP_INFO_NORMAL = "0"
    /**
     * The VIP flags are Strings, while the channels and statuses below are Ints, so compare each
     * against a value of the matching type.
     */
    const val USER_VIP_INFO_VIP = "1"

    ///////////////上传图片相关///////////////////
    const val QINIU_KEY_NAME = "AiDraw"


    ///////////////提交任务相关///////////////////
    const val TASK_CHANNEL_NORMAL = 0
    const val TASK_CHANNEL_VIP = 1


    ///////////////轮询相关///////////////////
    // 0-排队中、1-已完成、2-处理中，-1 处理失败
    const val TASK_STATUS_ON_QUEUE = 0//排队中
    const val TASK_STATUS_SUCCESS = 1//已完成
    const val TASK_STATUS_ON_DEAL = 2//处理中
    const val TASK_STATUS_FAILED = -1//处理失败

    //处理目标：1-小张预览，2-大张
    const val TASK_TARGET_SMALL = 1//小张预览
    const val TASK_TARGET_BIG = 2//大张
}
