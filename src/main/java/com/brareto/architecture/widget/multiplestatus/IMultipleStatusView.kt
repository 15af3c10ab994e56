/*
 * Defines the five display states and the setter that switches between them.
 */
package com.brareto.architecture.widget.multiplestatus

interface IMultipleStatusView {

    /**
     * 状态列表
     */
    enum class Status {
        Init, Loading, Empty, Error, Content
    }

    fun setStatus(status: Status)
}
