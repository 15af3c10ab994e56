/*
 * Carries a user-profile result as a result code, message, nickname, several avatar URLs, gender
 * and level or membership fields, all mutable strings or ints defaulting to empty or zero;
 * @Parcelize makes it passable between Android components.
 */
package com.brareto.aidraw.account.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor for reflective
 * parsers.
 */
@Parcelize
data class QQUserInfoBean(
    var ret: Int = 0,
    var msg: String = "",
    var nickname: String = "",
    var figureurl: String = "",
    var figureurl_1: String = "",
    var figureurl_2: String = "",
    var figureurl_qq_1: String = "",
    var figureurl_qq_2: String = "",
    var gender: String = "",
    var is_yellow_vip: String = "",
    var vip: String = "",
    var yellow_vip_level: String = "",
    var level: String = "",
    var is_yellow_year_vip: String = ""
) : Parcelable
