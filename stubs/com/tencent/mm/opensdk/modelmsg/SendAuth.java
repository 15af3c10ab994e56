// Stands in for the WeChat open SDK's SendAuth (the served SDK would reach for the WeChat app): sign-in request and its auth code.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
  public static class Req extends BaseReq {
    public String scope;
    public String state;
  }

  public static class Resp extends BaseResp {
    public String code;
    public String state;
  }
}
