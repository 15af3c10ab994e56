// Stands in for the WeChat open SDK's BaseReq (the served SDK would reach for the WeChat app): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
  public String transaction;
}
