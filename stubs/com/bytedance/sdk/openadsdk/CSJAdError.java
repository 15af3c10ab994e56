// Stands in for the Pangle (CSJ) ad SDK's CSJAdError (not served; ad service): why a splash ad failed.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {
  public final int code;
  public final String msg;

  public CSJAdError(int code, String msg) {
    this.code = code;
    this.msg = msg;
  }
}
