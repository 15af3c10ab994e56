// Stands in for the Tencent QQ SDK's QQToken (not served; sign-in service): the signed-in session.
package com.tencent.connect.auth;

public class QQToken {
  private String openId;
  private String accessToken;

  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken, String expiresIn) {
    this.accessToken = accessToken;
  }
}
