/*
 * The companion object holds mutable process-wide values that any code can read or change, with no
 * synchronization.
 */
package com.brareto.aidraw.common.bean

class CompareBean {
    companion object{
        var VipPaySuccess = 10502
        var needWater = false//是需要水印
        var guideConfigPath:String?=""//引导配置路径
        var needRefresh = false //是否需要刷新数据
        var firtpop = "0"
    }
}
