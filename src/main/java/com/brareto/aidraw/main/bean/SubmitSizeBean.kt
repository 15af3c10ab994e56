/*
 * Mutable height and width kept as strings, both starting at "0".
 */
package com.brareto.aidraw.main.bean

class SubmitSizeBean {
    var height = "0"
    var width = "0"
}
