/*
 * Mutable response fields returned after a submission, each nullable with an empty or zero
 * default.
 */
package com.brareto.aidraw.main.bean

class ResponseSubmitAiTask {
    /**
     * 提交后下单标识
     */
    var token: String? = ""

    /**
     * 等待时间
     */
    var waitTime: Long? = 0

    var workId: String? = ""

    /**
     * 图像处理过程说明。含排队等提示文案
     */
    var message: String? = ""
}
