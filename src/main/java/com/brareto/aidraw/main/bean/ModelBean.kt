/*
 * Mutable holder of four String fields defaulting to empty and two nullable Booleans defaulting to
 * false, with no Parcel support.
 */
package com.brareto.aidraw.main.bean

class ModelBean {
    var name: String = ""
    var des: String = ""
    var workType: String = ""
    var cmdName: String = ""
    var isVip: Boolean? = false
    var image: Boolean? = false
}
