/*
 * Plain holder for a name, a VIP flag and a count, all nullable.
 */
package com.brareto.aidraw.main.bean

data class TimesBean(val name: String? = "", val isVip: Boolean? = false, val times: Int? = 0)
