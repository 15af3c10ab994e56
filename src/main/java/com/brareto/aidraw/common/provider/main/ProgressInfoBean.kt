/*
 * Parcelable progress record holding request info, a list of result entries, and a target that
 * defaults to 2.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressInfoBean(
  var reqInfo: String? = "",
  var resInfo: ArrayList<ProgressResInfoBean>? = ArrayList(),
  var target: Int? = 2
) : Parcelable
