// Stands in for the Tencent QQ SDK's UserInfo (not served; sign-in service): the signed-in user's profile,
// a nickname made from the openid and no avatar.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
  private final QQToken token;

  public UserInfo(Context context, QQToken token) {
    this.token = token;
  }

  public void getUserInfo(IUiListener listener) {
    String openId = token.getOpenId() == null ? "" : token.getOpenId();
    JSONObject json = new JSONObject();
    try {
      json.put("ret", 0).put("msg", "")
          .put("nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)))
          .put("gender", "").put("figureurl_qq_1", "").put("figureurl_qq_2", "");
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(json));
  }
}
