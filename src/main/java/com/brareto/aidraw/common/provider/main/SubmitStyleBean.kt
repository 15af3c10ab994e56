/*
 * Parcelable style choice whose style key and title both default to empty.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubmitStyleBean(
  var style: String? = "",
  var title: String? = ""
) : Parcelable
