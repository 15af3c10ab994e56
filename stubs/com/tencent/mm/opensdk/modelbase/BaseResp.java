// Stands in for the WeChat open SDK's BaseResp (the served SDK would reach for the WeChat app): WeChat's answer; errCode 0 = ok, -2 = cancelled.
package com.tencent.mm.opensdk.modelbase;

public class BaseResp {
  public int errCode;
  public String errStr;
  public String transaction;
}
