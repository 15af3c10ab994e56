package com.brareto.aidraw.main;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int main_D8D8D8 = 2131100135;

        public static final int main_f50d86 = 2131100136;

        public static final int main_ffffff = 2131100137;

        public static final int main_make_size_normal_color = 2131100138;

        public static final int main_make_size_selected_color = 2131100139;

        public static final int main_make_type_normal_text_color = 2131100140;

        public static final int main_make_type_selected_text_color = 2131100141;

        public static final int main_tab_color_normal = 2131100142;

        public static final int main_tab_color_selected = 2131100143;

        private color() {
        }
    }

    public static final class dimen {
        public static final int main_dimen_0dp = 2131165505;

        public static final int main_dimen_2dp = 2131165506;

        public static final int main_dimen_3dp = 2131165507;

        public static final int main_dimen_7dp = 2131165508;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int main_1 = 2131230916;

        public static final int main_2 = 2131230917;

        public static final int main_3 = 2131230918;

        public static final int main_4 = 2131230919;

        public static final int main_ai_draw_ic_back2 = 2131230920;

        public static final int main_ai_draw_seekbar_thumb = 2131230921;

        public static final int main_ai_draw_type_random = 2131230922;

        public static final int main_bg = 2131230923;

        public static final int main_bg_detail_preview = 2131230924;

        public static final int main_bg_detail_retry = 2131230925;

        public static final int main_bg_detail_select = 2131230926;

        public static final int main_bg_et = 2131230927;

        public static final int main_bg_ll_local = 2131230928;

        public static final int main_bg_more = 2131230929;

        public static final int main_bg_retry = 2131230930;

        public static final int main_bg_save_model = 2131230931;

        public static final int main_bg_share = 2131230932;

        public static final int main_bg_tv_ad = 2131230933;

        public static final int main_bg_tv_cancel = 2131230934;

        public static final int main_bg_tv_compose = 2131230935;

        public static final int main_bg_tv_compose_ok = 2131230936;

        public static final int main_bg_tv_destroy = 2131230937;

        public static final int main_bg_tv_retry = 2131230938;

        public static final int main_bg_tv_white = 2131230939;

        public static final int main_btn_login_purple = 2131230940;

        public static final int main_btn_mine_vip_pay = 2131230941;

        public static final int main_btn_red_normal_select = 2131230942;

        public static final int main_check_item_close = 2131230943;

        public static final int main_eraser_select = 2131230944;

        public static final int main_eraser_unselect = 2131230945;

        public static final int main_ic_aisle_select = 2131230946;

        public static final int main_ic_aisle_unselect = 2131230947;

        public static final int main_ic_detail_big = 2131230948;

        public static final int main_ic_detail_select = 2131230949;

        public static final int main_icon_add_image = 2131230950;

        public static final int main_icon_add_image_close = 2131230951;

        public static final int main_icon_all_add = 2131230952;

        public static final int main_icon_buy_add = 2131230953;

        public static final int main_icon_close = 2131230954;

        public static final int main_icon_copy = 2131230955;

        public static final int main_icon_dialog_close = 2131230956;

        public static final int main_icon_dice = 2131230957;

        public static final int main_icon_emoji_good = 2131230958;

        public static final int main_icon_emoji_heart = 2131230959;

        public static final int main_icon_emoji_no = 2131230960;

        public static final int main_icon_enter = 2131230961;

        public static final int main_icon_expect_sample_1 = 2131230962;

        public static final int main_icon_expect_sample_2 = 2131230963;

        public static final int main_icon_expect_sample_3 = 2131230964;

        public static final int main_icon_expect_sample_4 = 2131230965;

        public static final int main_icon_expect_sample_5 = 2131230966;

        public static final int main_icon_expect_sample_6 = 2131230967;

        public static final int main_icon_failed = 2131230968;

        public static final int main_icon_give_add = 2131230969;

        public static final int main_icon_guide = 2131230970;

        public static final int main_icon_left_back = 2131230971;

        public static final int main_icon_make_img_close = 2131230972;

        public static final int main_icon_mine_setting = 2131230973;

        public static final int main_icon_mine_wait = 2131230974;

        public static final int main_icon_more = 2131230975;

        public static final int main_icon_pass = 2131230976;

        public static final int main_icon_person_center = 2131230977;

        public static final int main_icon_redo = 2131230978;

        public static final int main_icon_revoke = 2131230979;

        public static final int main_icon_right = 2131230980;

        public static final int main_icon_rocket_select = 2131230981;

        public static final int main_icon_rocket_unselect = 2131230982;

        public static final int main_icon_setting_more = 2131230983;

        public static final int main_icon_share_more = 2131230984;

        public static final int main_icon_share_qq = 2131230985;

        public static final int main_icon_share_tiktok = 2131230986;

        public static final int main_icon_share_wechat = 2131230987;

        public static final int main_icon_share_wechat_moment = 2131230988;

        public static final int main_icon_tab_gallery_1 = 2131230989;

        public static final int main_icon_tab_gallery_2 = 2131230990;

        public static final int main_icon_tab_make = 2131230991;

        public static final int main_icon_tab_mine_1 = 2131230992;

        public static final int main_icon_tab_mine_2 = 2131230993;

        public static final int main_icon_unlogin = 2131230994;

        public static final int main_icon_vip = 2131230995;

        public static final int main_icon_water = 2131230996;

        public static final int main_key_item_select = 2131230997;

        public static final int main_key_item_unselect = 2131230998;

        public static final int main_magic_ic_suggestion_selected = 2131230999;

        public static final int main_magic_ic_suggestion_unselect = 2131231000;

        public static final int main_magic_selector_suggestion_state = 2131231001;

        public static final int main_magic_smear_dialog_desc1 = 2131231002;

        public static final int main_magic_smear_dialog_desc2 = 2131231003;

        public static final int main_magic_smear_dialog_desc3 = 2131231004;

        public static final int main_magic_vip_desc = 2131231005;

        public static final int main_make_icon_ad = 2131231006;

        public static final int main_make_tab_indicator = 2131231007;

        public static final int main_mine_vip_logo = 2131231008;

        public static final int main_model_add = 2131231009;

        public static final int main_page_close = 2131231010;

        public static final int main_pen_select = 2131231011;

        public static final int main_pen_unselect = 2131231012;

        public static final int main_preview_all_back = 2131231013;

        public static final int main_preview_all_more = 2131231014;

        public static final int main_sb_transparent_bg = 2131231015;

        public static final int main_selector_aisle_state = 2131231016;

        public static final int main_water_close = 2131231017;

        public static final int main_web_progress_bar_states = 2131231018;

        public static final int mian_icon_false = 2131231043;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bn_img = 2131296365;

        public static final int btnJoinVip = 2131296369;

        public static final int cb_already_reading = 2131296382;

        public static final int clMagicMaskAll = 2131296405;

        public static final int clMenuRoot = 2131296406;

        public static final int clRoot = 2131296408;

        public static final int cl_Login = 2131296412;

        public static final int cl_title = 2131296418;

        public static final int cl_top = 2131296419;

        public static final int cl_unLogin = 2131296420;

        public static final int cvImageRoot = 2131296441;

        public static final int cvImgContent = 2131296442;

        public static final int cvMagicMaskAll = 2131296443;

        public static final int cvRoot = 2131296444;

        public static final int cvTabMake = 2131296445;

        public static final int cv_img_content = 2131296446;

        public static final int cv_vip = 2131296447;

        public static final int etInput = 2131296492;

        public static final int etInputALL = 2131296493;

        public static final int etInputMagic = 2131296494;

        public static final int et_content = 2131296495;

        public static final int et_name = 2131296498;

        public static final int fl_fl = 2131296513;

        public static final int fl_img = 2131296514;

        public static final int fl_splash = 2131296515;

        public static final int header_button_left = 2131296534;

        public static final int header_text = 2131296537;

        public static final int isv = 2131296562;

        public static final int ivContent = 2131296570;

        public static final int ivDel = 2131296571;

        public static final int ivImg = 2131296572;

        public static final int ivMakeIcon = 2131296573;

        public static final int ivMaskDelAll = 2131296574;

        public static final int ivMaskImgAll = 2131296575;

        public static final int ivVipLogo = 2131296577;

        public static final int ivWaitIcon = 2131296578;

        public static final int iv_ad = 2131296579;

        public static final int iv_add_image = 2131296580;

        public static final int iv_add_image_close = 2131296581;

        public static final int iv_avatar = 2131296583;

        public static final int iv_back = 2131296584;

        public static final int iv_bg = 2131296585;

        public static final int iv_big = 2131296586;

        public static final int iv_close = 2131296588;

        public static final int iv_content = 2131296589;

        public static final int iv_desc1 = 2131296592;

        public static final int iv_eraser = 2131296594;

        public static final int iv_failed = 2131296596;

        public static final int iv_gender = 2131296597;

        public static final int iv_guide = 2131296599;

        public static final int iv_img = 2131296600;

        public static final int iv_item = 2131296601;

        public static final int iv_model = 2131296604;

        public static final int iv_more = 2131296605;

        public static final int iv_need_vip = 2131296606;

        public static final int iv_pen = 2131296608;

        public static final int iv_person = 2131296609;

        public static final int iv_pre = 2131296611;

        public static final int iv_redo = 2131296613;

        public static final int iv_revoke = 2131296614;

        public static final int iv_rocket = 2131296615;

        public static final int iv_set = 2131296617;

        public static final int iv_vip = 2131296619;

        public static final int iv_wait = 2131296621;

        public static final int iv_water = 2131296622;

        public static final int iv_water_close = 2131296623;

        public static final int ll_action = 2131296639;

        public static final int ll_attention = 2131296640;

        public static final int ll_bar = 2131296641;

        public static final int ll_bean_1 = 2131296642;

        public static final int ll_bean_2 = 2131296643;

        public static final int ll_desc = 2131296644;

        public static final int ll_failed_content = 2131296646;

        public static final int ll_hot = 2131296647;

        public static final int ll_image = 2131296648;

        public static final int ll_model = 2131296651;

        public static final int ll_more = 2131296652;

        public static final int ll_normal_aisle = 2131296653;

        public static final int ll_qq = 2131296655;

        public static final int ll_size = 2131296656;

        public static final int ll_tiktok = 2131296657;

        public static final int ll_wechat = 2131296658;

        public static final int ll_wechat_moment = 2131296659;

        public static final int magicBottom = 2131296666;

        public static final int main_cardBackgroundAnimKey = 2131296667;

        public static final int main_cardElevationAnimKey = 2131296668;

        public static final int main_marginAnimKey = 2131296669;

        public static final int main_textColorAnimKey = 2131296670;

        public static final int mv = 2131296747;

        public static final int nsv = 2131296763;

        public static final int refreshLayout = 2131296836;

        public static final int rlAllGoodsTitle = 2131296844;

        public static final int rl_bg = 2131296845;

        public static final int rl_failed = 2131296846;

        public static final int rl_gender = 2131296847;

        public static final int rl_head = 2131296848;

        public static final int rl_local = 2131296850;

        public static final int rl_make = 2131296853;

        public static final int rl_save = 2131296854;

        public static final int rl_save_model = 2131296855;

        public static final int rl_title = 2131296856;

        public static final int rl_wait = 2131296857;

        public static final int rl_water = 2131296858;

        public static final int rvGoodAll = 2131296864;

        public static final int rvImg = 2131296865;

        public static final int rvImg1 = 2131296866;

        public static final int rvImg2 = 2131296867;

        public static final int rvKeywords = 2131296868;

        public static final int rvKeywordsMagic = 2131296869;

        public static final int rvMagicContent = 2131296870;

        public static final int rvMinePicContent = 2131296871;

        public static final int rvReferenceImageContent = 2131296872;

        public static final int rvResolutionContent = 2131296873;

        public static final int rvResolutionContentMagic = 2131296874;

        public static final int rvSizeContentAll = 2131296875;

        public static final int rvString = 2131296876;

        public static final int rvTypeContent = 2131296877;

        public static final int rvTypeContentMagic = 2131296878;

        public static final int rv_content = 2131296879;

        public static final int rv_detail = 2131296880;

        public static final int rv_gallery = 2131296881;

        public static final int rv_goods = 2131296882;

        public static final int rv_hot = 2131296883;

        public static final int rv_item = 2131296884;

        public static final int rv_key_words = 2131296885;

        public static final int rv_local_work = 2131296886;

        public static final int rv_model = 2131296887;

        public static final int rv_select_pic1 = 2131296889;

        public static final int rv_select_pic2 = 2131296890;

        public static final int rv_size = 2131296894;

        public static final int rv_type = 2131296895;

        public static final int sbSimilarityAll = 2131296901;

        public static final int sb_pen_size = 2131296902;

        public static final int sb_similarity = 2131296903;

        public static final int spaceRandom = 2131296943;

        public static final int spaceRandomMagic = 2131296944;

        public static final int splash_container = 2131296947;

        public static final int tabLayout = 2131296977;

        public static final int titleBar = 2131297015;

        public static final int tvAllGoodsAll = 2131297047;

        public static final int tvAllGoodsTitle = 2131297048;

        public static final int tvClean = 2131297050;

        public static final int tvCleanAll = 2131297051;

        public static final int tvCleanMagic = 2131297052;

        public static final int tvContent = 2131297054;

        public static final int tvDelimiter = 2131297055;

        public static final int tvDelimiterAll = 2131297056;

        public static final int tvDelimiterMagic = 2131297057;

        public static final int tvDescTitle = 2131297058;

        public static final int tvDescTitleAll = 2131297059;

        public static final int tvDescTitleMagic = 2131297060;

        public static final int tvImageSimilarityTitle = 2131297061;

        public static final int tvImageSimilarityTitleAll = 2131297062;

        public static final int tvImageSimilarityValue = 2131297063;

        public static final int tvImageSimilarityValueAll = 2131297064;

        public static final int tvInputMaxSize = 2131297065;

        public static final int tvInputMaxSizeAll = 2131297066;

        public static final int tvInputMaxSizeMagic = 2131297067;

        public static final int tvInputSize = 2131297068;

        public static final int tvInputSizeAll = 2131297069;

        public static final int tvInputSizeMagic = 2131297070;

        public static final int tvMagicContent = 2131297071;

        public static final int tvMagicMaskAll = 2131297072;

        public static final int tvMakeTxt = 2131297073;

        public static final int tvMaskReplaceAll = 2131297074;

        public static final int tvName = 2131297076;

        public static final int tvReferenceImageTitle = 2131297078;

        public static final int tvResolutionTitle = 2131297080;

        public static final int tvResolutionTitleMagic = 2131297081;

        public static final int tvRetry = 2131297082;

        public static final int tvSizeTitleAll = 2131297083;

        public static final int tvSubTitle = 2131297086;

        public static final int tvTabGallery = 2131297087;

        public static final int tvTabMine = 2131297088;

        public static final int tvTitle = 2131297090;

        public static final int tvTypeTitle = 2131297091;

        public static final int tvTypeTitleMagic = 2131297092;

        public static final int tvVipContent = 2131297093;

        public static final int tvVipTitle = 2131297094;

        public static final int tvWaitText = 2131297095;

        public static final int tv_ad = 2131297096;

        public static final int tv_all = 2131297098;

        public static final int tv_attention = 2131297104;

        public static final int tv_cancel = 2131297105;

        public static final int tv_clean = 2131297107;

        public static final int tv_click_save = 2131297108;

        public static final int tv_compose = 2131297109;

        public static final int tv_content = 2131297112;

        public static final int tv_continue = 2131297113;

        public static final int tv_copy = 2131297114;

        public static final int tv_delete = 2131297119;

        public static final int tv_des = 2131297120;

        public static final int tv_desc = 2131297121;

        public static final int tv_detail = 2131297124;

        public static final int tv_edit = 2131297130;

        public static final int tv_expect_title = 2131297134;

        public static final int tv_failed = 2131297135;

        public static final int tv_feedback = 2131297136;

        public static final int tv_gender = 2131297137;

        public static final int tv_id = 2131297139;

        public static final int tv_item = 2131297142;

        public static final int tv_isle = 2131297227;

        public static final int tv_login = 2131297143;

        public static final int tv_make = 2131297145;

        public static final int tv_model = 2131297147;

        public static final int tv_my = 2131297148;

        public static final int tv_name = 2131297149;

        public static final int tv_number = 2131297152;

        public static final int tv_ok = 2131297154;

        public static final int tv_open = 2131297155;

        public static final int tv_percent = 2131297158;

        public static final int tv_pic = 2131297161;

        public static final int tv_praise = 2131297163;

        public static final int tv_redo = 2131297165;

        public static final int tv_reset = 2131297166;

        public static final int tv_retry = 2131297167;

        public static final int tv_sample_title = 2131297168;

        public static final int tv_save = 2131297169;

        public static final int tv_save_desc = 2131297170;

        public static final int tv_save_model = 2131297171;

        public static final int tv_select_pic1 = 2131297172;

        public static final int tv_select_pic2 = 2131297173;

        public static final int tv_similarity = 2131297175;

        public static final int tv_style = 2131297176;

        public static final int tv_time = 2131297177;

        public static final int tv_title = 2131297180;

        public static final int tv_title_hot = 2131297181;

        public static final int tv_wait_des = 2131297187;

        public static final int tv_wait_msg = 2131297188;

        public static final int vAllEditBottom = 2131297200;

        public static final int vBg = 2131297201;

        public static final int vBottomHeight = 2131297202;

        public static final int vBottomHeightAll = 2131297203;

        public static final int vDescBg = 2131297204;

        public static final int vDescBgAll = 2131297205;

        public static final int vDescBgMagic = 2131297206;

        public static final int vMenuHeight = 2131297207;

        public static final int vStatusBarSpace = 2131297208;

        public static final int view_1 = 2131297215;

        public static final int view_2 = 2131297216;

        public static final int view_3 = 2131297217;

        public static final int vpContent = 2131297224;

        public static final int vp_content = 2131297225;

        public static final int webView = 2131297226;

        private id() {
        }
    }

    public static final class layout {
        public static final int main_activity_accelerate = 2131492948;

        public static final int main_activity_big_preview = 2131492949;

        public static final int main_activity_check_result = 2131492950;

        public static final int main_activity_expect_avatar = 2131492951;

        public static final int main_activity_gallery_preview = 2131492952;

        public static final int main_activity_guide_magic_vip = 2131492953;

        public static final int main_activity_guide_select = 2131492954;

        public static final int main_activity_guide_wait = 2131492955;

        public static final int main_activity_local_work = 2131492956;

        public static final int main_activity_magic_preview = 2131492957;

        public static final int main_activity_magic_smear = 2131492958;

        public static final int main_activity_main = 2131492959;

        public static final int main_activity_mine = 2131492960;

        public static final int main_activity_new_gallery_all = 2131492961;

        public static final int main_activity_preview = 2131492962;

        public static final int main_activity_preview_all_magic = 2131492963;

        public static final int main_activity_preview_detail = 2131492964;

        public static final int main_activity_select_enough_pic = 2131493018;

        public static final int main_activity_select_gender = 2131492965;

        public static final int main_activity_select_type = 2131492966;

        public static final int main_activity_splash = 2131492967;

        public static final int main_activity_upload = 2131492968;

        public static final int main_activity_wait = 2131492969;

        public static final int main_activity_web = 2131492970;

        public static final int main_dialog_all_goods = 2131492971;

        public static final int main_dialog_fast = 2131492972;

        public static final int main_dialog_history_more = 2131492973;

        public static final int main_dialog_magic_smear = 2131492974;

        public static final int main_dialog_model_name = 2131492975;

        public static final int main_dialog_save_model = 2131492976;

        public static final int main_dialog_score = 2131492977;

        public static final int main_dialog_share = 2131492978;

        public static final int main_dialog_time_limit = 2131493019;

        public static final int main_dialog_vip = 2131492979;

        public static final int main_fragment_expect_avatar = 2131492980;

        public static final int main_fragment_expect_list = 2131492981;

        public static final int main_fragment_gallery = 2131492982;

        public static final int main_fragment_gallery_model = 2131492983;

        public static final int main_fragment_make = 2131492984;

        public static final int main_fragment_make_model = 2131492985;

        public static final int main_fragment_mine = 2131492986;

        public static final int main_fragment_new_gallery = 2131492987;

        public static final int main_fragment_upload_avatar = 2131492988;

        public static final int main_item_accelerate = 2131492989;

        public static final int main_item_avatar_check = 2131492990;

        public static final int main_item_avatar_upload_img = 2131492991;

        public static final int main_item_avatar_upload_string = 2131492992;

        public static final int main_item_detail_pic = 2131492993;

        public static final int main_item_expect_avatar = 2131492994;

        public static final int main_item_gallery_all = 2131492995;

        public static final int main_item_gallery_mode = 2131492996;

        public static final int main_item_gender = 2131492997;

        public static final int main_item_local_work = 2131492998;

        public static final int main_item_magic_content = 2131492999;

        public static final int main_item_make_goods = 2131493000;

        public static final int main_item_make_keywords = 2131493001;

        public static final int main_item_make_model = 2131493002;

        public static final int main_item_make_reference_image = 2131493003;

        public static final int main_item_make_resolution = 2131493004;

        public static final int main_item_make_type = 2131493005;

        public static final int main_item_mine_avatar_pic = 2131493006;

        public static final int main_item_mine_pic = 2131493007;

        public static final int main_item_new_gallery_function = 2131493008;

        public static final int main_item_new_gallery_function_item = 2131493009;

        public static final int main_item_new_gallery_hot = 2131493010;

        public static final int main_item_pic_no_enough_false = 2131493011;

        public static final int main_item_pic_no_enough_pass = 2131493012;

        public static final int main_item_preview_all_magic = 2131493013;

        public static final int main_item_select_key_words = 2131493014;

        public static final int main_item_select_model = 2131493015;

        public static final int main_item_select_size = 2131493016;

        public static final int main_item_select_type = 2131493017;

        public static final int main_item_select_vip = 2131493020;

        private layout() {
        }
    }

    public static final class string {
        public static final int main_action = 2131820791;

        public static final int main_all = 2131820792;

        public static final int main_all_input_describe_hint = 2131820793;

        public static final int main_allow_save_permission = 2131820794;

        public static final int main_already_vip = 2131820795;

        public static final int main_and = 2131820796;

        public static final int main_app_ad = 2131820797;

        public static final int main_cancel = 2131820798;

        public static final int main_change_describe_retry = 2131820799;

        public static final int main_check_result_pic = 2131820800;

        public static final int main_clear = 2131820801;

        public static final int main_clear_describe = 2131820802;

        public static final int main_click_save = 2131820803;

        public static final int main_click_save_desc = 2131820804;

        public static final int main_commit_fast = 2131820805;

        public static final int main_complete = 2131820806;

        public static final int main_compose = 2131820807;

        public static final int main_contact_customer_service = 2131820808;

        public static final int main_continue = 2131820809;

        public static final int main_copy = 2131820810;

        public static final int main_create_failed = 2131820811;

        public static final int main_data_error = 2131820812;

        public static final int main_delete = 2131820813;

        public static final int main_delete_account = 2131820814;

        public static final int main_delete_confirm = 2131820815;

        public static final int main_delete_desc1 = 2131820816;

        public static final int main_delete_desc2 = 2131820817;

        public static final int main_delete_desc3 = 2131820818;

        public static final int main_delete_desc4 = 2131820819;

        public static final int main_delete_model = 2131820820;

        public static final int main_delete_model_desc = 2131820821;

        public static final int main_delete_work = 2131820822;

        public static final int main_delimiter = 2131820823;

        public static final int main_describe = 2131820824;

        public static final int main_describe_copy = 2131820825;

        public static final int main_describe_text = 2131820826;

        public static final int main_dont_exist_desc = 2131820827;

        public static final int main_dont_exist_title = 2131820828;

        public static final int main_edit = 2131820829;

        public static final int main_emaill_address = 2131820830;

        public static final int main_exist = 2131820831;

        public static final int main_expect = 2131820832;

        public static final int main_expect_content = 2131820833;

        public static final int main_expect_sample = 2131820834;

        public static final int main_expect_skip = 2131820835;

        public static final int main_feedback = 2131820836;

        public static final int main_free_times_limit = 2131820837;

        public static final int main_gallery_make = 2131820838;

        public static final int main_generate = 2131820839;

        public static final int main_good_sample = 2131820840;

        public static final int main_goods = 2131820841;

        public static final int main_guide_open_vip_save = 2131820842;

        public static final int main_guide_vip_desc = 2131820843;

        public static final int main_guide_vip_desc1 = 2131820844;

        public static final int main_guide_vip_desc2 = 2131820845;

        public static final int main_guide_vip_desc3 = 2131820846;

        public static final int main_guide_vip_desc4 = 2131820847;

        public static final int main_guide_vip_title = 2131820848;

        public static final int main_has_read = 2131820849;

        public static final int main_has_read_all = 2131820850;

        public static final int main_has_select = 2131820851;

        public static final int main_hot = 2131820852;

        public static final int main_id_copy = 2131820853;

        public static final int main_input_describe = 2131820854;

        public static final int main_input_describe_hint = 2131820855;

        public static final int main_input_model_name = 2131820856;

        public static final int main_keep_app_alive = 2131820857;

        public static final int main_know = 2131820858;

        public static final int main_local_job = 2131820859;

        public static final int main_local_tasks = 2131820860;

        public static final int main_local_work = 2131820861;

        public static final int main_login = 2131820862;

        public static final int main_login_out = 2131820863;

        public static final int main_login_work = 2131820864;

        public static final int main_magic_avatar = 2131820865;

        public static final int main_magic_avatar_content = 2131820866;

        public static final int main_magic_input_describe_hint = 2131820867;

        public static final int main_magic_mask = 2131820868;

        public static final int main_magic_mask_title = 2131820869;

        public static final int main_magic_smear_dialog_desc = 2131820870;

        public static final int main_magic_upload_dsc_1 = 2131820871;

        public static final int main_magic_upload_dsc_2 = 2131820872;

        public static final int main_make_failed = 2131820873;

        public static final int main_make_image_replace = 2131820874;

        public static final int main_make_more = 2131820875;

        public static final int main_make_type_title = 2131820876;

        public static final int main_man = 2131820877;

        public static final int main_mine = 2131820878;

        public static final int main_mineJoinVipBtn = 2131820879;

        public static final int main_mineJoinVipHintText = 2131820880;

        public static final int main_mineRenewalVipBtn = 2131820881;

        public static final int main_minute = 2131820882;

        public static final int main_model = 2131820883;

        public static final int main_model_error = 2131820884;

        public static final int main_model_make_now = 2131820885;

        public static final int main_model_save = 2131820886;

        public static final int main_model_saved = 2131820887;

        public static final int main_model_saved_desc = 2131820888;

        public static final int main_model_unsave = 2131820889;

        public static final int main_model_unsave_desc = 2131820890;

        public static final int main_more = 2131820891;

        public static final int main_more_vip = 2131820892;

        public static final int main_my_work = 2131820893;

        public static final int main_need = 2131820894;

        public static final int main_new_user_channel_mid = 2131820895;

        public static final int main_new_user_compose = 2131820896;

        public static final int main_new_user_guide = 2131820897;

        public static final int main_new_user_select = 2131820898;

        public static final int main_new_user_select_describe = 2131820899;

        public static final int main_new_user_select_describe_here = 2131820900;

        public static final int main_no_app_market = 2131820901;

        public static final int main_no_face = 2131820902;

        public static final int main_no_need = 2131820903;

        public static final int main_ok = 2131820904;

        public static final int main_open_vip = 2131820905;

        public static final int main_other = 2131820906;

        public static final int main_pen_size = 2131820907;

        public static final int main_photo_face_check = 2131820908;

        public static final int main_photo_not_enough = 2131820909;

        public static final int main_photo_not_enough_desc = 2131820910;

        public static final int main_pic_check = 2131820911;

        public static final int main_pic_enough = 2131820912;

        public static final int main_pic_error = 2131820913;

        public static final int main_pic_fix = 2131820914;

        public static final int main_pic_fix_retry = 2131820915;

        public static final int main_pic_no_compliance = 2131820916;

        public static final int main_pic_no_found = 2131820917;

        public static final int main_pic_not_enough = 2131820918;

        public static final int main_pic_not_enough_Toast = 2131820919;

        public static final int main_pic_not_enough_add = 2131820920;

        public static final int main_pic_not_enough_desc = 2131820921;

        public static final int main_pic_not_enough_fail = 2131820922;

        public static final int main_pic_not_enough_final = 2131820923;

        public static final int main_pic_not_enough_more = 2131820924;

        public static final int main_pic_retry = 2131820925;

        public static final int main_pic_upload_failed = 2131820926;

        public static final int main_please_at = 2131820927;

        public static final int main_please_read = 2131820928;

        public static final int main_please_select_pic = 2131820929;

        public static final int main_please_wait = 2131820930;

        public static final int main_pp = 2131820931;

        public static final int main_preview_detail_do = 2131820932;

        public static final int main_preview_detail_first = 2131820933;

        public static final int main_qq = 2131820934;

        public static final int main_random = 2131820935;

        public static final int main_refer_img = 2131820936;

        public static final int main_renew = 2131820937;

        public static final int main_reset = 2131820938;

        public static final int main_same_gallery = 2131820939;

        public static final int main_save = 2131820940;

        public static final int main_save_all = 2131820941;

        public static final int main_save_edit = 2131820942;

        public static final int main_save_permission = 2131820943;

        public static final int main_save_share = 2131820944;

        public static final int main_save_success = 2131820945;

        public static final int main_save_to_album = 2131820946;

        public static final int main_save_work = 2131820947;

        public static final int main_score = 2131820948;

        public static final int main_score_desc = 2131820949;

        public static final int main_score_five = 2131820950;

        public static final int main_score_problem = 2131820951;

        public static final int main_second = 2131820952;

        public static final int main_see_ad = 2131820953;

        public static final int main_select_artType = 2131820954;

        public static final int main_select_describe = 2131820955;

        public static final int main_select_email = 2131820956;

        public static final int main_select_gender = 2131820957;

        public static final int main_select_goods = 2131820958;

        public static final int main_select_model = 2131820959;

        public static final int main_select_pic = 2131820960;

        public static final int main_select_size = 2131820961;

        public static final int main_select_want_pic = 2131820962;

        public static final int main_setting = 2131820963;

        public static final int main_similarity = 2131820964;

        public static final int main_size_error = 2131820965;

        public static final int main_style = 2131820966;

        public static final int main_styleArt = 2131820967;

        public static final int main_submitting = 2131820968;

        public static final int main_task_id = 2131820969;

        public static final int main_task_submitted = 2131820970;

        public static final int main_tiktok = 2131820971;

        public static final int main_time_limit = 2131820972;

        public static final int main_tomorrow = 2131820973;

        public static final int main_tomorrow_or_vip = 2131820974;

        public static final int main_train = 2131820975;

        public static final int main_type_error = 2131820976;

        public static final int main_under_pic = 2131820977;

        public static final int main_unsave_delete = 2131820978;

        public static final int main_upload_desc = 2131820979;

        public static final int main_upload_dsc_1 = 2131820980;

        public static final int main_upload_dsc_10 = 2131820981;

        public static final int main_upload_dsc_2 = 2131820982;

        public static final int main_upload_dsc_3 = 2131820983;

        public static final int main_upload_dsc_4 = 2131820984;

        public static final int main_upload_dsc_5 = 2131820985;

        public static final int main_upload_dsc_6 = 2131820986;

        public static final int main_upload_dsc_7 = 2131820987;

        public static final int main_upload_dsc_8 = 2131820988;

        public static final int main_upload_dsc_9 = 2131820989;

        public static final int main_upload_failed = 2131820990;

        public static final int main_upload_pic = 2131820991;

        public static final int main_uploading = 2131820992;

        public static final int main_user = 2131820993;

        public static final int main_userId = 2131820994;

        public static final int main_version = 2131820995;

        public static final int main_view_all = 2131820996;

        public static final int main_vip_center = 2131820997;

        public static final int main_vip_desc = 2131820998;

        public static final int main_waiting = 2131820999;

        public static final int main_want = 2131821000;

        public static final int main_wechat = 2131821001;

        public static final int main_wechat_moment = 2131821002;

        public static final int main_woman = 2131821003;

        public static final int main_work_do = 2131821004;

        public static final int main_work_id = 2131821005;

        private string() {
        }
    }

    public static final class style {
        public static final int MSActivityStyle_WhiteBar = 2131886381;

        public static final int main_AppTheme = 2131887159;

        public static final int main_MakeTabTextAppearance = 2131887160;

        public static final int main_login_btn = 2131887161;

        public static final int main_switch = 2131887162;

        private style() {
        }
    }
}
