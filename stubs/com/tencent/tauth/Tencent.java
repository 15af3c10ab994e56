// Stands in for the Tencent QQ SDK's Tencent (not served; sign-in service): login hands back an
// authorisation at once (the same openid on this device each time, a fresh access token).
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
  private final Context context;
  private final QQToken token = new QQToken();

  private Tencent(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static Tencent createInstance(String appId, Context context) {
    return new Tencent(context);
  }

  public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
    return false; // login answers directly, not through an activity result
  }

  public int login(Activity activity, String scope, IUiListener listener) {
    SharedPreferences prefs = context.getSharedPreferences("qq_stand_in", Context.MODE_PRIVATE);
    String openId = prefs.getString("openid", null);
    if (openId == null) {
      openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
      prefs.edit().putString("openid", openId).apply();
    }
    String accessToken = UUID.randomUUID().toString().replace("-", "").toUpperCase();
    JSONObject json = new JSONObject();
    try {
      json.put("ret", 0).put("openid", openId).put("access_token", accessToken).put("pay_token", "")
          .put("expires_in", "7776000").put("pf", "").put("pfkey", "").put("msg", "");
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    setOpenId(openId);
    setAccessToken(accessToken, "7776000");
    new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(json));
    return 0;
  }

  public void setOpenId(String openId) {
    token.setOpenId(openId);
  }

  public void setAccessToken(String accessToken, String expiresIn) {
    token.setAccessToken(accessToken, expiresIn);
  }

  public QQToken getQQToken() {
    return token;
  }
}
