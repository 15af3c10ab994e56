package com.brareto.aidraw.main.api

import android.content.pm.PackageManager
import android.net.Uri
import com.brareto.utils_standard.util.Utils
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration

/**
 * 七牛上传配置：上传地址取自 manifest meta-data BASE_URL（与接口同一服务）
 */
val qiniuConfiguration: Configuration by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val app = Utils.getApp()
    val baseUrl = Uri.parse(
        app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("BASE_URL") ?: ""
    )
    Configuration.Builder()
        .zone(FixedZone(arrayOf("${baseUrl.host}:${baseUrl.port}")))
        .useHttps(baseUrl.scheme == "https")
        .build()
}
