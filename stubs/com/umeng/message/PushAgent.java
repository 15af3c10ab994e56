// Stand-in for Umeng push registration (the served aar calls fixed external addresses): a plain stand-in that
// registers this install with a device token of its own, kept across starts, and answers on the main thread; the
// alias the app binds is kept beside it.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushAgent {
    private final Context context;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    public void register(IUmengRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
        String token = prefs.getString("device_token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_token", token).apply();
        }
        String deviceToken = token;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(deviceToken));
    }

    public void setAlias(String alias, String type) {
        context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE).edit()
                .putString("alias", type + ":" + alias).apply();
    }
}
