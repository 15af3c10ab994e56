// Stands in for Umeng push's UmengNotifyClick (newer SDKs only; not in the served push 6.0.1): reads the
// message body a clicked vendor-channel notification carries in its intent and hands it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UmengNotifyClick {
  public void onCreate(Activity activity, Intent intent) {
    handle(intent);
  }

  public void onNewIntent(Intent intent) {
    handle(intent);
  }

  public abstract void onMessage(UMessage msg);

  private void handle(Intent intent) {
    String body = intent == null ? null : intent.getStringExtra("body");
    if (body == null) return;
    try {
      onMessage(new UMessage(new JSONObject(body)));
    } catch (JSONException e) {
      Log.e("UmengNotifyClick", "bad message body", e);
    }
  }
}
