/*
 * Parcelable result entry with a preview URL, a job list and a message id; selectIndex defaults to
 * 1.
 */
package com.brareto.aidraw.common.provider.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressResInfoBean(
  var smallurl: String? = "",
  var joblist: ArrayList<String>? = ArrayList(),
  var msgid: String? = "",
  var selectIndex: Int? = 1
) : Parcelable
