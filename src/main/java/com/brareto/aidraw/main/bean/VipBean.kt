/*
 * Plain holder of a name, VIP flag and wait time, with defaults.
 */
package com.brareto.aidraw.main.bean

class VipBean {
    val name:String = ""
    val isVip:Boolean? = false
    val waitTime:Long? =0
}
