/*
 * Mutable holder of a name, VIP flag, times and rewards, all nullable.
 */
package com.brareto.aidraw.main.bean

class AdTimesBean {
    var name: String? = ""
    var isVip: Boolean? = false
    var times: Int? = 0
    var rewards: Int? = 0
}
