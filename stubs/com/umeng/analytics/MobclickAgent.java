// Stand-in for Umeng analytics' event API (a statistics service, not rebuilt): events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onKillProcess(Context context) {
    }

    public static void onEvent(Context context, String event) {
    }

    public static void onEvent(Context context, String event, Map<String, String> map) {
    }

    public static void onEventObject(Context context, String event, Map<String, Object> map) {
    }
}
