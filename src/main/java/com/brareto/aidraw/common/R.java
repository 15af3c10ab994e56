package com.brareto.aidraw.common;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int common_anim_translate_alpha_bottom_in = 2130772005;
        public static final int common_anim_translate_alpha_bottom_out = 2130772006;
        public static final int common_anim_translate_bottom_in = 2130772007;
        public static final int common_anim_translate_bottom_out = 2130772008;
        public static final int common_anim_translate_right_in = 2130772009;
        public static final int common_anim_translate_right_out = 2130772010;
        public static final int common_anim_translate_top_in = 2130772011;
        public static final int common_anim_translate_top_out = 2130772012;
        public static final int common_dialog_anim_scale_in = 2130772013;
        public static final int common_dialog_anim_scale_out = 2130772014;

    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099712;
        public static final int colorAccent = 2131099726;
        public static final int common_defaultBgColor = 2131099727;
        public static final int common_defaultTextColor = 2131099728;
        public static final int common_hintTextColor = 2131099740;
        public static final int common_navigationBarColor = 2131099741;
        public static final int common_subTextColor = 2131099742;
        public static final int common_titleBarColor = 2131099743;
        public static final int common_weakTextColor = 2131099744;
        public static final int transparent = 2131100335;
        public static final int white = 2131100344;

    }

    public static final class drawable {
        private drawable() {
        }

        public static final int common_bg_dialog_03030 = 2131230836;
        public static final int common_bg_tv_agree = 2131230837;
        public static final int common_btn_bg = 2131230838;
        public static final int common_btn_bg_30dp_enable_false = 2131230839;
        public static final int common_btn_bg_30dp_enable_true = 2131230840;
        public static final int common_icon_close = 2131230860;
        public static final int common_shape_dialog_common = 2131230862;
        public static final int common_shape_dialog_trans = 2131230863;
        public static final int common_splash_bg = 2131230864;
        public static final int common_splash_bg_translate = 2131230865;
        public static final int common_splash_logo = 2131230866;
        public static final int common_title_bar_back_icon = 2131230867;
        public static final int common_title_bar_dividing_line_bg = 2131230868;
        public static final int common_white_all_10dp_conner = 2131230869;
        public static final int common_window_splash_bg = 2131230870;
        public static final int loading_gif = 2131230907;

    }

    public static final class id {
        private id() {
        }

        public static final int header_button_left = 2131296534;
        public static final int header_button_right = 2131296535;
        public static final int header_button_right_img = 2131296536;
        public static final int header_text = 2131296537;
        public static final int ivStatusViewLoadErrorImg = 2131296576;
        public static final int iv_gif = 2131296598;
        public static final int line = 2131296633;
        public static final int title_rl = 2131297019;
        public static final int tvCancel = 2131297049;
        public static final int tvConfirm = 2131297053;
        public static final int tvMsg = 2131297075;
        public static final int tvStatusViewLoadErrorHint = 2131297084;
        public static final int tvStatusViewRetryRefresh = 2131297085;
        public static final int tvTitle = 2131297090;
        public static final int tv_agree = 2131297097;
        public static final int tv_content = 2131297112;
        public static final int tv_desc = 2131297121;
        public static final int tv_disagree = 2131297129;
        public static final int tv_end = 2131297133;
        public static final int tv_ok = 2131297154;
        public static final int tv_title = 2131297180;
        public static final int v_header = 2131297209;
        public static final int vertical_line = 2131297211;

    }

    public static final class layout {
        private layout() {
        }

        public static final int common_default_empty_view = 2131492912;
        public static final int common_default_load_error_view = 2131492913;
        public static final int common_dialog_alert_text = 2131492914;
        public static final int common_dialog_double = 2131492915;
        public static final int common_dialog_pro = 2131492916;
        public static final int common_dialog_single = 2131492917;
        public static final int common_layout_progress = 2131492918;
        public static final int common_layout_titlebar = 2131492919;

    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int common_loading_00000 = 2131623936;
        public static final int common_loading_00002 = 2131623937;
        public static final int common_loading_00004 = 2131623938;
        public static final int common_loading_00006 = 2131623939;
        public static final int common_loading_00008 = 2131623940;
        public static final int common_loading_00010 = 2131623941;
        public static final int common_loading_00012 = 2131623942;
        public static final int common_loading_00014 = 2131623943;
        public static final int common_loading_00016 = 2131623944;
        public static final int common_loading_00018 = 2131623945;
        public static final int common_loading_00020 = 2131623946;
        public static final int common_loading_00022 = 2131623947;
        public static final int common_loading_00024 = 2131623948;
        public static final int common_loading_00026 = 2131623949;
        public static final int common_loading_00028 = 2131623950;
        public static final int common_loading_00030 = 2131623951;
        public static final int common_loading_00032 = 2131623952;
        public static final int common_loading_00034 = 2131623953;
        public static final int common_loading_00036 = 2131623954;
        public static final int common_loading_00038 = 2131623955;
        public static final int common_loading_00040 = 2131623956;
        public static final int common_loading_00042 = 2131623957;
        public static final int common_loading_00044 = 2131623958;
        public static final int common_loading_00046 = 2131623959;
        public static final int common_loading_00048 = 2131623960;
        public static final int common_loading_00050 = 2131623961;
        public static final int common_loading_00052 = 2131623962;
        public static final int common_loading_00054 = 2131623963;
        public static final int common_loading_00056 = 2131623964;
        public static final int common_loading_00058 = 2131623965;
        public static final int common_logo = 2131623966;

    }

    public static final class string {
        private string() {
        }

        public static final int AppName = 2131820544;
        public static final int common_agree = 2131820694;
        public static final int common_and = 2131820695;
        public static final int common_approved = 2131820696;
        public static final int common_cancel = 2131820697;
        public static final int common_click_agree = 2131820698;
        public static final int common_confirm = 2131820699;
        public static final int common_disagree = 2131820700;
        public static final int common_iKnow = 2131820716;
        public static final int common_know = 2131820717;
        public static final int common_load_failed = 2131820718;
        public static final int common_loading = 2131820719;
        public static final int common_net_data_error = 2131820720;
        public static final int common_net_disconnect = 2131820721;
        public static final int common_net_server_error = 2131820722;
        public static final int common_net_time_out = 2131820723;
        public static final int common_permission_retry = 2131820725;
        public static final int common_permission_title = 2131820726;
        public static final int common_pp = 2131820727;
        public static final int common_retry = 2131820728;
        public static final int common_save = 2131820729;
        public static final int common_share = 2131820730;
        public static final int common_tips = 2131820733;
        public static final int common_uninstall_douyin = 2131820734;
        public static final int common_uninstall_qq = 2131820735;
        public static final int common_uninstall_wechat = 2131820736;
        public static final int common_user = 2131820737;
        public static final int common_welcome = 2131820738;

    }

    public static final class style {
        private style() {
        }

        public static final int MSActivityStyle = 2131886374;
        public static final int MSActivityStyle_Anim = 2131886375;
        public static final int MSActivityStyle_BlackWindow = 2131886376;
        public static final int MSActivityStyle_Fullscreen = 2131886377;
        public static final int MSActivityStyle_Fullscreen_Translucent = 2131886378;
        public static final int MSActivityStyle_Splash = 2131886379;
        public static final int MSActivityStyle_Translucent = 2131886380;
        public static final int MSDialogStyle = 2131886382;
        public static final int MSDialogStyle_NoShadow = 2131886383;
        public static final int MSDialogStyle_NoShadow_Anim_BottomIn = 2131886384;
        public static final int MSDialogStyle_NoShadow_Anim_RightIn = 2131886385;
        public static final int MSDialogStyle_NoShadow_Anim_TopIn = 2131886386;
        public static final int MSDialogStyle_bottomSheet = 2131886387;

    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2132017153;
        public static final int file_paths_public = 2132017154;
        public static final int network_security_config = 2132017155;

    }
}
