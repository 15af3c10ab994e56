// Stands in for the Pangle (CSJ) ad SDK's TTAdConfig (not served; ad service): the SDK settings, which the stand-in does not need.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
  public static class Builder {
    public Builder appId(String appId) {
      return this;
    }

    public Builder useTextureView(boolean use) {
      return this;
    }

    public Builder appName(String appName) {
      return this;
    }

    public Builder titleBarTheme(int theme) {
      return this;
    }

    public Builder allowShowNotify(boolean allow) {
      return this;
    }

    public Builder debug(boolean debug) {
      return this;
    }

    public Builder directDownloadNetworkType(int... types) {
      return this;
    }

    public Builder supportMultiProcess(boolean support) {
      return this;
    }

    public Builder customController(TTCustomController controller) {
      return this;
    }

    public TTAdConfig build() {
      return new TTAdConfig();
    }
  }
}
