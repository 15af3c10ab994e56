// Stands in for the Alipay SDK's PayTask (billing service): every payment answers "6001", cancelled (unpaid).
// When (and only when) it answers paid ("9000", set by a test), it sends Alipay's notice of the payment to the
// order string's notify_url (out_trade_no, trade_status=TRADE_SUCCESS), as Alipay's server would.
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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
    if ("9000".equals(resultStatus)) {
      notifyPaid(orderInfo);
    }
    Map<String, String> result = new HashMap<>();
    result.put("resultStatus", resultStatus);
    result.put("memo", "6001".equals(resultStatus) ? "用户中途取消" : "");
    result.put("result", "");
    return result;
  }

  private static void notifyPaid(String orderInfo) {
    Map<String, String> order = new HashMap<>();
    for (String pair : String.valueOf(orderInfo).split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    if (order.get("notify_url") == null) {
      return;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(order.get("notify_url")).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(("out_trade_no=" + URLEncoder.encode(String.valueOf(order.get("out_trade_no")), StandardCharsets.UTF_8)
            + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
      }
      connection.getResponseCode();
      connection.disconnect();
    } catch (Exception ignored) {
      // the notice is lost, as a real one can be: the order stays unpaid
    }
  }
}
