/*
 * Represents a permission request ending in cancel, failure or success, each case a singleton
 * object.
 */
package com.brareto.aidraw.common.provider.permission

sealed class PermissionResult {

    object Cancel : PermissionResult()

    object Fail : PermissionResult()

    object Success : PermissionResult()

    companion object {

        fun onCancel() = Cancel

        fun onFail() = Fail

        fun onSuccess() = Success
    }

}
