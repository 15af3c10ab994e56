// Stands in for the Tencent QQ SDK's UiError (not served; sign-in service).
package com.tencent.tauth;

public class UiError {
  public int errorCode;
  public String errorMessage;
  public String errorDetail;
}
