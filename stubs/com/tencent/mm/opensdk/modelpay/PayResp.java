// Stands in for the WeChat open SDK's PayResp (the served SDK would reach for the WeChat app): the answer to a payment.
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
