// Stand-in for the AppsFlyer SDK (an attribution service, not rebuilt; the served SDK reports to its servers):
// it takes the key and listener and reports nowhere, so no attribution ever arrives.
package com.appsflyer;

import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        return this;
    }

    public void start(Context context) {
    }

    public void setDebugLog(boolean enabled) {
    }

    public void logEvent(Context context, String event, Map<String, Object> values) {
    }
}
