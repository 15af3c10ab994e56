// Stands in for the Alipay SDK's PayTask (billing service): every payment answers "6001", cancelled (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
  private static String resultStatus = "6001";

  /** For tests only: the resultStatus the next payments answer with ("9000" = paid). Default "6001". */
  public static void setResultStatusForTest(String status) {
    resultStatus = status;
  }

  public PayTask(Activity activity) {
  }

  public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", resultStatus);
    result.put("memo", "6001".equals(resultStatus) ? "用户中途取消" : "");
    result.put("result", "");
    return result;
  }
}
