/*
 * Logs each callback the AppsFlyer SDK sends to the listener registered in
 * AppsFlyerPlugin.preInit. Conversion and open-attribution maps are written one key at a time, and
 * failures are written as a single line. Everything goes to debug level under the tag LOG_TAG, and
 * nothing is stored or passed on.
 */
package com.brareto.aidraw.stats

import android.util.Log

import com.appsflyer.AppsFlyerConversionListener

class AppsFlyerListener: AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
        //下面代码是打印维度
        for (attrName in conversionData.keys) {
            Log.d("LOG_TAG", "attribute: " + attrName + " = " + conversionData[attrName])
        }
    }

    override fun onConversionDataFail(errorMessage: String) {
        Log.d("LOG_TAG", "error getting conversion data: $errorMessage")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
        for (attrName in attributionData.keys) {
            Log.d("LOG_TAG", "attribute: " + attrName + " = " + attributionData[attrName])
        }
    }

    override fun onAttributionFailure(errorMessage: String) {
        Log.d("LOG_TAG", "error onAttributionFailure : $errorMessage")
    }
}
