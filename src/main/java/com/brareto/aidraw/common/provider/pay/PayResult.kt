/*
 * Models a payment outcome as cancel, failure with a message, or success carrying a result of any
 * type.
 */
package com.brareto.aidraw.common.provider.pay

sealed class PayResult {

    object Cancel : PayResult()

    class Fail(val msg: String) : PayResult()

    class Success<out T>(val result: T) : PayResult()

    companion object {

        fun onCancel() = Cancel

        fun <T> onSuccess(result: T) = Success(result)

        fun onFail(msg: String) = Fail(msg)
    }

}
