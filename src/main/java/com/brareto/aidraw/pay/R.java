package com.brareto.aidraw.pay;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int pay_bg_dialog_payment = 2131231067;

    public static final int pay_btn_dialog_payment_pay = 2131231068;

    public static final int pay_icon_alipay = 2131231069;

    public static final int pay_icon_close = 2131231070;

    public static final int pay_icon_radio_checked = 2131231071;

    public static final int pay_icon_radio_unchecked = 2131231072;

    public static final int pay_icon_text = 2131231073;

    public static final int pay_icon_wechatpay = 2131231074;

    private drawable() {
    }
  }

  public static final class id {
    public static final int btnPay = 2131296370;

    public static final int clAliPay = 2131296402;

    public static final int clWeChatPay = 2131296411;

    public static final int ivClose = 2131296569;

    public static final int ll_pay = 2131296654;

    public static final int tvPrivacyAgreement = 2131297077;

    public static final int tvRenewal = 2131297079;

    public static final int tvTermsOfUse = 2131297089;

    public static final int tv_desc = 2131297121;

    public static final int tv_title = 2131297180;

    public static final int vBg = 2131297201;

    private id() {
    }
  }

  public static final class layout {
    public static final int pay_dialog_payment = 2131493099;

    public static final int pay_dialog_subscribe = 2131493100;

    private layout() {
    }
  }

  public static final class string {
    public static final int pay_alipay_pay = 2131821068;

    public static final int pay_and = 2131821069;

    public static final int pay_choose_pay_type = 2131821070;

    public static final int pay_create_order_failed = 2131821071;

    public static final int pay_first_desc = 2131821072;

    public static final int pay_first_desc2 = 2131821073;

    public static final int pay_first_discount = 2131821074;

    public static final int pay_get_pay_message_failed = 2131821075;

    public static final int pay_pay = 2131821076;

    public static final int pay_pay_failed = 2131821077;

    public static final int pay_pp = 2131821078;

    public static final int pay_renewal = 2131821079;

    public static final int pay_unInstall_wechat = 2131821080;

    public static final int pay_unknow_error = 2131821081;

    public static final int pay_user = 2131821082;

    public static final int pay_wechat_pay = 2131821083;

    private string() {
    }
  }
}
