// Stands in for the WeChat open SDK's WXAPIFactory (the served SDK would reach for the WeChat app; sign-in
// and billing service): plays the WeChat app. Sign-in answers with a fresh auth code; pay answers cancelled
// (unpaid). Answers reach the app's <package>.wxapi.WXEntryActivity / WXPayEntryActivity, which pass
// their intent to handleIntent, as with the real app.
// It also plays WeChat Pay's side for the merchant server: placeUnifiedOrder records a prepay id with its order
// and notify_url; when (and only when) a pay request answers paid (errCode 0, set by a test), WeChat Pay's notice
// of the payment goes to that notify_url (out_trade_no, trade_status=TRADE_SUCCESS), as WeChat's server would.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WXAPIFactory {
  private static final String KIND = "wx_stand_in_kind";
  private static final String ERR_CODE = "wx_stand_in_err_code";
  private static final String CODE = "wx_stand_in_code";
  private static final String STATE = "wx_stand_in_state";
  private static final String TRANSACTION = "wx_stand_in_transaction";
  private static int payErrCode = -2;
  private static final Map<String, String[]> unifiedOrders = new ConcurrentHashMap<>();

  /** WeChat Pay's unified order, placed by the merchant's server: the prepay id, its order and its notify_url. */
  public static void placeUnifiedOrder(String prepayId, String orderId, String notifyUrl) {
    unifiedOrders.put(prepayId, new String[] {orderId, notifyUrl});
  }

  /** For tests only: the errCode the next pay requests answer with (0 = paid). Default -2, cancelled. */
  public static void setPayErrCodeForTest(int errCode) {
    payErrCode = errCode;
  }

  public static IWXAPI createWXAPI(Context context, String appId) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    return new IWXAPI() {
      @Override
      public boolean registerApp(String id) {
        return true;
      }

      @Override
      public boolean isWXAppInstalled() {
        return true;
      }

      @Override
      public boolean sendReq(BaseReq req) {
        Intent intent = new Intent().putExtra(TRANSACTION, req.transaction)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (req instanceof SendAuth.Req) {
          intent.setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
              .putExtra(KIND, "auth").putExtra(ERR_CODE, 0)
              .putExtra(CODE, UUID.randomUUID().toString().replace("-", ""))
              .putExtra(STATE, ((SendAuth.Req) req).state);
        } else if (req instanceof PayReq) {
          if (payErrCode == 0) {
            notifyPaid(unifiedOrders.get(((PayReq) req).prepayId));
          }
          intent.setClassName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity")
              .putExtra(KIND, "pay").putExtra(ERR_CODE, payErrCode);
        } else {
          return false;
        }
        try {
          app.startActivity(intent);
          return true;
        } catch (ActivityNotFoundException e) {
          return false;
        }
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        String kind = intent == null ? null : intent.getStringExtra(KIND);
        BaseResp resp;
        if ("auth".equals(kind)) {
          SendAuth.Resp auth = new SendAuth.Resp();
          auth.code = intent.getStringExtra(CODE);
          auth.state = intent.getStringExtra(STATE);
          resp = auth;
        } else if ("pay".equals(kind)) {
          resp = new PayResp();
        } else {
          return false;
        }
        resp.errCode = intent.getIntExtra(ERR_CODE, -1);
        resp.errStr = resp.errCode == -2 ? "用户取消" : null;
        resp.transaction = intent.getStringExtra(TRANSACTION);
        handler.onResp(resp);
        return true;
      }
    };
  }

  private static void notifyPaid(String[] order) {
    if (order == null) {
      return;
    }
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(order[1]).openConnection();
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(("out_trade_no=" + URLEncoder.encode(order[0], StandardCharsets.UTF_8)
            + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
      }
      connection.getResponseCode();
      connection.disconnect();
    } catch (Exception ignored) {
      // the notice is lost, as a real one can be: the order stays unpaid
    }
  }
}
