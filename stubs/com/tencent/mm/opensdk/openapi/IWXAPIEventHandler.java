// Stands in for the WeChat open SDK's IWXAPIEventHandler (the served SDK would reach for the WeChat app): what the
// app's wxapi entry activities implement to get WeChat's answers.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
  void onReq(BaseReq req);

  void onResp(BaseResp resp);
}
