/*
 * Generic response envelope: a payload plus code, message, error code and timestamp.
 */
package com.brareto.aidraw.common.bean

data class BaseBean<T>(
    var data: T,
    var code: Int = 0,
    var msg: String? = "",
    var errorcode: Int? = 0,
    var timestamp: Long? = 0L
)
