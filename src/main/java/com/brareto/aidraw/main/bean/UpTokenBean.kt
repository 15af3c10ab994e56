/*
 * Holds a domain string and a list of token and key pairs; only TokenInfo is Serializable.
 */
package com.brareto.aidraw.main.bean

import java.io.Serializable

class UpTokenBean {
    class TokenInfo : Serializable {
        var token: String? = ""
        var key: String? = ""
    }

    var tokeninfo: ArrayList<TokenInfo>? = arrayListOf()
    var domain: String? = ""
}
