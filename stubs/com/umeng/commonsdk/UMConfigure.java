// Stand-in for Umeng's analytics start-up (the served aar fails bytecode verification on the JVM and would
// report to Umeng's servers): a plain stand-in that takes the app key and channel and reports nowhere.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
