/*
 * Describes a permission prompt: content and permissions are required, while title, button labels
 * and denied text default to strings resolved through ResourceUtils at construction.
 */
package com.brareto.aidraw.common.provider.permission

import com.brareto.aidraw.common.R
import com.brareto.utils_standard.util.ResourceUtils

data class PermissionData(
    val title: String = ResourceUtils.getString(R.string.common_permission_title),
    val content: String,
    val sure: String = ResourceUtils.getString(R.string.common_agree),
    val cancel: String = ResourceUtils.getString(R.string.common_disagree),
    val permissions: ArrayList<String>,
    val deniedContent:  String = ResourceUtils.getString(R.string.common_permission_retry)
)
