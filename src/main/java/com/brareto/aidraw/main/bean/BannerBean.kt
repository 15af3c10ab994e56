/*
 * Holds a banner group with its news entries. Both classes implement Serializable, so the whole
 * object, list included, can be serialized.
 */
package com.brareto.aidraw.main.bean

import java.io.Serializable

class BannerBean : Serializable {
    var id:Int? = 0
    var name:String? = ""
    var type:String? = ""
    var vcoreBannerNews:List<BannerNews>? = mutableListOf()

    class BannerNews: Serializable{
        var id:Int? = 0
        var preImg:String? = ""
        var title:String? = ""
        var linkUrl:String? = ""
    }
}
