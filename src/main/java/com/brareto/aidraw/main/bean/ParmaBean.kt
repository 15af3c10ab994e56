/*
 * Mutable holder of string settings, with seed defaulting to "0".
 */
package com.brareto.aidraw.main.bean

class ParmaBean {
    var hd: String? = null
    var prompt: String? = ""
    var seed: String? = "0"
    var H: String? = ""
    var W: String? = ""
}
