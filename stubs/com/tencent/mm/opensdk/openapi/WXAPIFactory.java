// Stands in for the WeChat open SDK's WXAPIFactory (the served SDK would reach for the WeChat app; sign-in
// and billing service): plays the WeChat app. Sign-in answers with a fresh auth code; pay answers cancelled
// (unpaid). Answers reach the app's <package>.wxapi.WXEntryActivity / WXPayEntryActivity, which pass
// their intent to handleIntent, as with the real app.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public final class WXAPIFactory {
  private static final String KIND = "wx_stand_in_kind";
  private static final String ERR_CODE = "wx_stand_in_err_code";
  private static final String CODE = "wx_stand_in_code";
  private static final String STATE = "wx_stand_in_state";
  private static final String TRANSACTION = "wx_stand_in_transaction";
  private static int payErrCode = -2;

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
}
