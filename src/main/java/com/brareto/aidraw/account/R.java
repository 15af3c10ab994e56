package com.brareto.aidraw.account;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int account_bg = 2131230805;

    public static final int account_bg_login_qq = 2131230806;

    public static final int account_bg_login_wechat = 2131230807;

    public static final int account_bg_tv_agree = 2131230808;

    public static final int account_bg_tv_cancel = 2131230809;

    public static final int account_bg_tv_save = 2131230810;

    public static final int account_bg_vip_item_select = 2131230811;

    public static final int account_bg_vip_item_select_v2 = 2131230812;

    public static final int account_bg_vip_item_unselect = 2131230813;

    public static final int account_bg_vip_item_unselect_v2 = 2131230814;

    public static final int account_icon_login_qq = 2131230815;

    public static final int account_icon_login_wechat = 2131230816;

    public static final int account_icon_setting_more = 2131230817;

    public static final int account_login_ic_suggestion_selected = 2131230818;

    public static final int account_login_ic_suggestion_unselect = 2131230819;

    public static final int account_login_selector_suggestion_state = 2131230820;

    public static final int account_vip_bg = 2131230821;

    public static final int account_vip_magic_bg = 2131230822;

    public static final int common_icon_close_black = 2131230861;

    private drawable() {}
  }

  public static final class id {
    public static final int cb_already_reading = 2131296382;

    public static final int clFeedBackRoot = 2131296403;

    public static final int clIdRoot = 2131296404;

    public static final int clPrivacyPolicyRoot = 2131296407;

    public static final int clUserAgreementRoot = 2131296409;

    public static final int clVersionRoot = 2131296410;

    public static final int cl_ad = 2131296413;

    public static final int cl_bg = 2131296414;

    public static final int cl_coupon_count = 2131296415;

    public static final int cl_coupon_product = 2131296416;

    public static final int cl_inviter_id = 2131296417;

    public static final int cl_title = 2131296418;

    public static final int cl_userId = 2131296421;

    public static final int et_coupon = 2131296496;

    public static final int et_email = 2131296497;

    public static final int et_password = 2131296499;

    public static final int header_text = 2131296537;

    public static final int ivClose = 2131296569;

    public static final int iv_bg = 2131296585;

    public static final int iv_close = 2131296588;

    public static final int iv_vip_desc = 2131296620;

    public static final int ll_attention = 2131296640;

    public static final int ll_item = 2131296649;

    public static final int ll_login = 2131296650;

    public static final int rl_item = 2131296849;

    public static final int rl_login_qq = 2131296851;

    public static final int rl_login_wechat = 2131296852;

    public static final int rv_vip = 2131296896;

    public static final int sw_ad = 2131296975;

    public static final int titleBar = 2131297015;

    public static final int title_rl = 2131297019;

    public static final int tvRenewal = 2131297079;

    public static final int tv_attention = 2131297104;

    public static final int tv_cancel = 2131297105;

    public static final int tv_copy = 2131297114;

    public static final int tv_coupon = 2131297115;

    public static final int tv_coupon_count = 2131297116;

    public static final int tv_coupon_price = 2131297117;

    public static final int tv_coupon_product = 2131297118;

    public static final int tv_desc = 2131297121;

    public static final int tv_destroy = 2131297123;

    public static final int tv_email = 2131297131;

    public static final int tv_id = 2131297139;

    public static final int tv_inviter_id = 2131297141;

    public static final int tv_login = 2131297143;

    public static final int tv_loginOut = 2131297144;

    public static final int tv_name = 2131297149;

    public static final int tv_name_desc = 2131297150;

    public static final int tv_notice = 2131297151;

    public static final int tv_off = 2131297153;

    public static final int tv_ok = 2131297154;

    public static final int tv_pay = 2131297157;

    public static final int tv_pp = 2131297162;

    public static final int tv_time = 2131297177;

    public static final int tv_to_vip = 2131297182;

    public static final int tv_user = 2131297183;

    public static final int tv_userId = 2131297184;

    public static final int tv_version = 2131297185;

    public static final int tv_wait = 2131297186;

    public static final int vStatusBarSpace = 2131297208;

    private id() {}
  }

  public static final class layout {
    public static final int account_activity_conpon = 2131492892;

    public static final int account_activity_coupon_pay_actvity = 2131492893;

    public static final int account_activity_del_account = 2131492894;

    public static final int account_activity_email_login = 2131492895;

    public static final int account_activity_login = 2131492896;

    public static final int account_activity_magic_vip = 2131492897;

    public static final int account_activity_setting = 2131492898;

    public static final int account_activity_vip = 2131492899;

    public static final int account_item_magic_vip = 2131492900;

    public static final int account_item_vip = 2131492901;

    private layout() {}
  }

  public static final class string {
    public static final int account_Inviter_id = 2131820572;

    public static final int account_agree = 2131820573;

    public static final int account_and = 2131820574;

    public static final int account_app_ad = 2131820575;

    public static final int account_cancel = 2131820576;

    public static final int account_confirm = 2131820577;

    public static final int account_continue = 2131820579;

    public static final int account_copy = 2131820580;

    public static final int account_create_login = 2131820581;

    public static final int account_data_error = 2131820582;

    public static final int account_delete_account = 2131820583;

    public static final int account_delete_confirm = 2131820584;

    public static final int account_delete_desc1 = 2131820585;

    public static final int account_delete_desc2 = 2131820586;

    public static final int account_delete_desc3 = 2131820587;

    public static final int account_delete_desc4 = 2131820588;

    public static final int account_discount_code = 2131820589;

    public static final int account_discount_down = 2131820590;

    public static final int account_discount_price = 2131820591;

    public static final int account_draw_work = 2131820593;

    public static final int account_email = 2131820594;

    public static final int account_email_error = 2131820595;

    public static final int account_email_login = 2131820596;

    public static final int account_email_not_null = 2131820597;

    public static final int account_emaill_address = 2131820598;

    public static final int account_feedback = 2131820599;

    public static final int account_generate = 2131820600;

    public static final int account_get_qq_message_failed = 2131820601;

    public static final int account_has_read = 2131820602;

    public static final int account_has_read_all = 2131820603;

    public static final int account_id_copy = 2131820604;

    public static final int account_input_discount_code = 2131820605;

    public static final int account_load_failed = 2131820606;

    public static final int account_login = 2131820607;

    public static final int account_login_out = 2131820608;

    public static final int account_magic_pay_attention = 2131820609;

    public static final int account_magic_pay_introduce = 2131820610;

    public static final int account_magic_title = 2131820611;

    public static final int account_magic_wait = 2131820612;

    public static final int account_magic_wait_minute = 2131820613;

    public static final int account_more_vip = 2131820614;

    public static final int account_need_read_write = 2131820615;

    public static final int account_one_word = 2131820616;

    public static final int account_password = 2131820617;

    public static final int account_password_6 = 2131820618;

    public static final int account_password_not_null = 2131820619;

    public static final int account_pay_cancel = 2131820620;

    public static final int account_pay_failed = 2131820621;

    public static final int account_pay_success = 2131820622;

    public static final int account_permission_prompt = 2131820623;

    public static final int account_please_pay = 2131820624;

    public static final int account_please_read = 2131820625;

    public static final int account_pp = 2131820626;

    public static final int account_qq_login = 2131820627;

    public static final int account_qq_uninstall = 2131820628;

    public static final int account_refuse = 2131820629;

    public static final int account_renewal = 2131820630;

    public static final int account_renewal_desc = 2131820631;

    public static final int account_select_email = 2131820632;

    public static final int account_setting = 2131820633;

    public static final int account_to_vip_send = 2131820634;

    public static final int account_user = 2131820635;

    public static final int account_userId = 2131820636;

    public static final int account_user_id = 2131820637;

    public static final int account_version = 2131820638;

    public static final int account_vip_desc = 2131820639;

    public static final int account_vip_name = 2131820640;

    public static final int account_wechat_login = 2131820641;

    public static final int account_wechat_uninstall = 2131820642;

    public static final int account_dollor = 2131820592;

    public static final int account_contact_customer_service = 2131820578;

    private string() {}
  }

  public static final class style {
    public static final int account_et = 2131887155;

    public static final int account_switch = 2131887156;

    private style() {}
  }
}
