/*
 * Contract for a permission module that takes a PermissionData prompt and reports the outcome
 * asynchronously as a PermissionResult.
 */
package com.brareto.aidraw.common.provider.permission

import android.content.Context
import com.brareto.architecture.provider.ModuleInitializer

interface PermissionProvider : ModuleInitializer {
    override fun init(context: Context) {
        super.init(context)
    }

    fun requestPermission(permissionData: PermissionData, callback: (PermissionResult) -> Unit)
}
