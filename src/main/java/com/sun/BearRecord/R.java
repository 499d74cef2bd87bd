package com.sun.BearRecord;

public final class R {

    public static final class anim {
        public static final int dialog_scale_animation = 2130771996;

        private anim() {
        }
    }

    public static final class attr {
        public static final int leftSrc = 2130903567;
        public static final int rightSrc = 2130903741;
        public static final int rightText = 2130903742;
        public static final int titleText = 2130903912;
        public static final int typeId = 2130903944;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg_color = 2131034145;
        public static final int black = 2131034146;
        public static final int black_111111 = 2131034147;
        public static final int black_222222 = 2131034148;
        public static final int black_444444 = 2131034149;
        public static final int black_666666 = 2131034150;
        public static final int black_77 = 2131034151;
        public static final int black_999999 = 2131034152;
        public static final int black_aaaaaa = 2131034153;
        public static final int black_bbb = 2131034154;
        public static final int black_cccccc = 2131034155;
        public static final int color_transparent = 2131034169;
        public static final int delete_red = 2131034170;
        public static final int gray_f5f5f5 = 2131034217;
        public static final int gray_f5f5f5_80 = 2131034218;
        public static final int green_8cd4cb = 2131034219;
        public static final int green_wechat = 2131034220;
        public static final int ic_launcher_background = 2131034223;
        public static final int purple_200 = 2131034320;
        public static final int purple_500 = 2131034321;
        public static final int purple_700 = 2131034322;
        public static final int teal_200 = 2131034336;
        public static final int teal_700 = 2131034337;
        public static final int week_red = 2131034342;
        public static final int white = 2131034343;
        public static final int white_transparent = 2131034344;
        public static final int yellow_hide = 2131034345;

        private color() {
        }
    }

    public static final class dimen {
        public static final int corner_radius = 2131099742;
        public static final int fab_margin = 2131099794;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int agree_bg = 2131165270;
        public static final int avatar_placeholder = 2131165271;
        public static final int back = 2131165274;
        public static final int banner_confirm_bg = 2131165275;
        public static final int banner_selected_badge = 2131165276;
        public static final int base_bg = 2131165277;
        public static final int bg_popup_confirmation = 2131165278;
        public static final int bg_toast = 2131165279;
        public static final int bottom_navigation_item_selector = 2131165280;
        public static final int calendar_bg = 2131165289;
        public static final int delete_bg = 2131165290;
        public static final int delete_cancel_bg = 2131165291;
        public static final int delete_confirm_bg = 2131165292;
        public static final int delete_dialog_bg = 2131165293;
        public static final int detail_total_bg = 2131165299;
        public static final int dialog_background = 2131165300;
        public static final int done_00 = 2131165301;
        public static final int hide_confirm_bg = 2131165302;
        public static final int home_top_bg = 2131165303;
        public static final int ic_launcher_foreground = 2131165306;
        public static final int item_group_bg = 2131165311;
        public static final int item_record_bg = 2131165312;
        public static final int login_bg = 2131165313;
        public static final int mark_dialog_bg = 2131165314;
        public static final int policy_checked = 2131165348;
        public static final int policy_unchecked = 2131165349;
        public static final int record_top_bg = 2131165350;
        public static final int sign_picker_again_bg = 2131165351;
        public static final int sign_picker_delete_bg = 2131165352;
        public static final int tab_1sel = 2131165353;
        public static final int tab_2sel = 2131165354;
        public static final int tab_3sel = 2131165355;
        public static final int tb_0 = 2131165356;
        public static final int wechat_bg = 2131165360;
        public static final int weekend_bg = 2131165361;
        public static final int wpay_bg = 2131165362;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_back = 2131230734;
        public static final int about_bar = 2131230735;
        public static final int about_privacy = 2131230736;
        public static final int add_bar = 2131230792;
        public static final int add_grid_view = 2131230793;
        public static final int add_icon_iv = 2131230794;
        public static final int add_markIv = 2131230795;
        public static final int add_name_et = 2131230796;
        public static final int add_time_tv = 2131230797;
        public static final int appay_btn = 2131230804;
        public static final int backButton = 2131230812;
        public static final int banner_confirm = 2131230813;
        public static final int banner_grid = 2131230814;
        public static final int banner_option_check = 2131230815;
        public static final int banner_option_frame = 2131230816;
        public static final int banner_option_image = 2131230817;
        public static final int banner_toolbar = 2131230818;
        public static final int bottomNavigationView = 2131230825;
        public static final int cancelButton = 2131230829;
        public static final int child_image_view = 2131230839;
        public static final int child_text_view1 = 2131230840;
        public static final int child_text_view2 = 2131230841;
        public static final int cloud_auto_ly = 2131230853;
        public static final int cloud_bar = 2131230854;
        public static final int cloud_bottom_ly = 2131230855;
        public static final int cloud_download_Tv = 2131230856;
        public static final int cloud_markIv = 2131230857;
        public static final int cloud_normal_tv = 2131230858;
        public static final int cloud_time_tv = 2131230859;
        public static final int cloud_upload_Tv = 2131230860;
        public static final int confirmButton = 2131230862;
        public static final int contentTextView = 2131230867;
        public static final int data_export_tv = 2131230875;
        public static final int data_import_tv = 2131230876;
        public static final int data_transfer_bar = 2131230877;
        public static final int data_transfer_content = 2131230878;
        public static final int day_ago_calendarView = 2131230880;
        public static final int day_ago_date_tv = 2131230881;
        public static final int day_ago_last_tv = 2131230882;
        public static final int day_ago_next_tv = 2131230883;
        public static final int day_content_grid_view = 2131230884;
        public static final int day_title = 2131230885;
        public static final int detail_all_count_tv = 2131230897;
        public static final int detail_all_day_tv = 2131230898;
        public static final int detail_bear_iv = 2131230899;
        public static final int detail_calendarView = 2131230900;
        public static final int detail_date_tv = 2131230901;
        public static final int detail_icon_bg_ly = 2131230902;
        public static final int detail_icon_card_view = 2131230903;
        public static final int detail_icon_iv = 2131230904;
        public static final int detail_last_tv = 2131230905;
        public static final int detail_mark_icon_iv = 2131230906;
        public static final int detail_mark_ly = 2131230907;
        public static final int detail_month_average_tv = 2131230908;
        public static final int detail_month_count_tv = 2131230909;
        public static final int detail_month_day_tv = 2131230910;
        public static final int detail_name_tv = 2131230911;
        public static final int detail_next_tv = 2131230912;
        public static final int detail_time_tv = 2131230913;
        public static final int detail_year_icon_iv = 2131230914;
        public static final int detail_year_ly = 2131230915;
        public static final int dialog_active_btn_cancel = 2131230916;
        public static final int dialog_active_btn_sure = 2131230917;
        public static final int dialog_active_title = 2131230918;
        public static final int dialog_bottom_ly = 2131230919;
        public static final int dialog_btn_cancel = 2131230920;
        public static final int dialog_btn_sure = 2131230921;
        public static final int dialog_close_iv = 2131230923;
        public static final int dialog_cloud_btn_cancel = 2131230924;
        public static final int dialog_cloud_btn_sure = 2131230925;
        public static final int dialog_cloud_content = 2131230926;
        public static final int dialog_cloud_title = 2131230927;
        public static final int dialog_color_cancel_ly = 2131230928;
        public static final int dialog_color_gv = 2131230929;
        public static final int dialog_content = 2131230930;
        public static final int dialog_hide_btn_cancel = 2131230931;
        public static final int dialog_hide_btn_sure = 2131230932;
        public static final int dialog_hide_title = 2131230933;
        public static final int dialog_mark_done_iv = 2131230934;
        public static final int dialog_mark_edit_bg_ly = 2131230935;
        public static final int dialog_mark_edit_et = 2131230936;
        public static final int dialog_mark_icon_iv = 2131230937;
        public static final int dialog_mark_name_tv = 2131230938;
        public static final int dialog_time_btn_cancel = 2131230939;
        public static final int dialog_time_btn_ensure = 2131230940;
        public static final int dialog_time_dp = 2131230941;
        public static final int dialog_title = 2131230942;
        public static final int editText_prepay_id = 2131230959;
        public static final int edit_bar = 2131230960;
        public static final int edit_delete_tv = 2131230961;
        public static final int edit_grid_view = 2131230962;
        public static final int edit_hide_tv = 2131230963;
        public static final int edit_icon_iv = 2131230964;
        public static final int edit_markIv = 2131230965;
        public static final int edit_name_et = 2131230966;
        public static final int edit_time_tv = 2131230968;
        public static final int empty_tv = 2131230970;
        public static final int group_text_view = 2131230996;
        public static final int hide_bar = 2131231001;
        public static final int hide_listView = 2131231002;
        public static final int home_add_iv = 2131231006;
        public static final int home_banner_iv = 2131231007;
        public static final int home_manage_iv = 2131231008;
        public static final int home_viewPager = 2131231009;
        public static final int item_color_iv = 2131231021;
        public static final int item_home_count_tv = 2131231022;
        public static final int item_home_icon_iv = 2131231023;
        public static final int item_home_name_tv = 2131231024;
        public static final int item_icon_iv = 2131231025;
        public static final int item_manage_bg_ly = 2131231026;
        public static final int item_manage_content_ly = 2131231027;
        public static final int item_manage_count_tv = 2131231028;
        public static final int item_manage_icon_iv = 2131231029;
        public static final int item_manage_name_tv = 2131231030;
        public static final int item_more_icon_iv = 2131231031;
        public static final int item_more_name_tv = 2131231032;
        public static final int item_record_day_count_tv = 2131231033;
        public static final int item_record_day_icon_iv = 2131231034;
        public static final int item_record_gv = 2131231035;
        public static final int item_record_icon_iv = 2131231036;
        public static final int item_record_name_tv = 2131231037;
        public static final int item_sound_check_iv = 2131231038;
        public static final int item_sound_icon_iv = 2131231039;
        public static final int item_sound_name_tv = 2131231040;
        public static final int item_year_bg_ly = 2131231042;
        public static final int item_year_count_tv = 2131231043;
        public static final int list_date = 2131231054;
        public static final int ll_frameLayout = 2131231056;
        public static final int ll_week = 2131231057;
        public static final int login_close_iv = 2131231058;
        public static final int login_dialog_privacy_tv = 2131231059;
        public static final int login_dialog_tip = 2131231060;
        public static final int login_dialog_wechat_tv = 2131231061;
        public static final int login_policy_Iv = 2131231062;
        public static final int manage_bar = 2131231063;
        public static final int manage_listView = 2131231064;
        public static final int mark_data_bar = 2131231065;
        public static final int mark_edit_bar = 2131231066;
        public static final int mark_edit_bg_ly = 2131231067;
        public static final int mark_edit_delete_tv = 2131231068;
        public static final int mark_edit_et = 2131231069;
        public static final int mark_edit_icon_bg_ly = 2131231070;
        public static final int mark_edit_icon_card_view = 2131231071;
        public static final int mark_edit_icon_iv = 2131231072;
        public static final int mark_edit_name_tv = 2131231073;
        public static final int mark_edit_time_tv = 2131231074;
        public static final int mark_elv = 2131231075;
        public static final int mark_header_icon_iv = 2131231076;
        public static final int mark_header_name_tv = 2131231077;
        public static final int mark_header_time_tv = 2131231078;
        public static final int menu_home = 2131231100;
        public static final int menu_more = 2131231101;
        public static final int menu_record = 2131231102;
        public static final int more_day_bar = 2131231112;
        public static final int more_day_grid_view = 2131231113;
        public static final int more_day_title = 2131231114;
        public static final int more_lv = 2131231115;
        public static final int more_top_login_tv = 2131231116;
        public static final int more_top_pro_tv = 2131231117;
        public static final int more_top_status_tv = 2131231118;
        public static final int privacy_agree_tv = 2131231176;
        public static final int privacy_content_tv = 2131231177;
        public static final int privacy_disagree_tv = 2131231178;
        public static final int record_detail_bar = 2131231183;
        public static final int record_frag_listView = 2131231184;
        public static final int rightIv = 2131231188;
        public static final int setting_webView = 2131231217;
        public static final int sign_again_again_tv = 2131231222;
        public static final int sign_again_bear_iv = 2131231223;
        public static final int sign_again_close_iv = 2131231224;
        public static final int sign_again_countTv = 2131231225;
        public static final int sign_again_delete_tv = 2131231226;
        public static final int sign_again_icon_iv = 2131231227;
        public static final int sign_again_name_tv = 2131231228;
        public static final int sign_again_top_ly = 2131231229;
        public static final int sign_again_tv = 2131231230;
        public static final int sign_bear_iv = 2131231231;
        public static final int sign_close_iv = 2131231232;
        public static final int sign_countTv = 2131231233;
        public static final int sign_delete_tv = 2131231234;
        public static final int sign_detail_iv = 2131231235;
        public static final int sign_first_again_tv = 2131231236;
        public static final int sign_first_bear_iv = 2131231237;
        public static final int sign_first_close_iv = 2131231238;
        public static final int sign_first_countTv = 2131231239;
        public static final int sign_first_delete_tv = 2131231240;
        public static final int sign_first_icon_iv = 2131231241;
        public static final int sign_first_name_tv = 2131231242;
        public static final int sign_first_top_ly = 2131231243;
        public static final int sign_icon_iv = 2131231244;
        public static final int sign_name_tv = 2131231245;
        public static final int sign_top_ly = 2131231246;
        public static final int sll_main = 2131231250;
        public static final int sound_bar = 2131231255;
        public static final int sound_listView = 2131231256;
        public static final int sound_use_tv = 2131231257;
        public static final int titleTextView = 2131231317;
        public static final int tv_day = 2131231331;
        public static final int tv_delete = 2131231332;
        public static final int tv_detail_day = 2131231333;
        public static final int tv_hide = 2131231334;
        public static final int user_info_avatar_iv = 2131231340;
        public static final int user_info_bar = 2131231341;
        public static final int user_info_content_ly = 2131231342;
        public static final int user_info_delete_tv = 2131231343;
        public static final int user_info_logout_tv = 2131231344;
        public static final int user_info_name_label_tv = 2131231345;
        public static final int user_info_name_tv = 2131231346;
        public static final int user_info_wechat_id_label_tv = 2131231347;
        public static final int user_info_wechat_id_tv = 2131231348;
        public static final int vip_bar = 2131231353;
        public static final int vip_buy_tv = 2131231354;
        public static final int web_bar = 2131231357;
        public static final int widget_list_view = 2131231358;
        public static final int year_current_year_tv = 2131231363;
        public static final int year_data_bar = 2131231364;
        public static final int year_data_icon_iv = 2131231365;
        public static final int year_data_name_tv = 2131231366;
        public static final int year_data_year_count_tv = 2131231367;
        public static final int year_data_year_day_tv = 2131231368;
        public static final int year_gv = 2131231369;
        public static final int year_last_iv = 2131231370;
        public static final int year_next_iv = 2131231371;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_add = 2131427357;
        public static final int activity_banner_settings = 2131427358;
        public static final int activity_cloud = 2131427359;
        public static final int activity_data_transfer = 2131427360;
        public static final int activity_edit = 2131427361;
        public static final int activity_hide = 2131427362;
        public static final int activity_main = 2131427363;
        public static final int activity_manage = 2131427364;
        public static final int activity_mark_data = 2131427365;
        public static final int activity_mark_edit = 2131427366;
        public static final int activity_more_day = 2131427367;
        public static final int activity_privacy = 2131427368;
        public static final int activity_record_detail = 2131427369;
        public static final int activity_sound = 2131427370;
        public static final int activity_user_info = 2131427371;
        public static final int activity_vip = 2131427372;
        public static final int activity_web = 2131427373;
        public static final int activity_wxentry = 2131427374;
        public static final int activity_year_data = 2131427375;
        public static final int calendar_again_sign_dialog_layout = 2131427376;
        public static final int calendar_first_sign_dialog_layout = 2131427377;
        public static final int child_item_layout = 2131427378;
        public static final int confirm_dialog = 2131427379;
        public static final int dialog_active = 2131427396;
        public static final int dialog_background = 2131427397;
        public static final int dialog_cloud_confirm = 2131427398;
        public static final int dialog_color = 2131427399;
        public static final int dialog_hide = 2131427400;
        public static final int dialog_mark = 2131427401;
        public static final int dialog_time = 2131427402;
        public static final int fragment_day_ago = 2131427403;
        public static final int fragment_home = 2131427404;
        public static final int fragment_home_day = 2131427405;
        public static final int fragment_more = 2131427406;
        public static final int fragment_record = 2131427407;
        public static final int group_item_layout = 2131427408;
        public static final int item_banner_option = 2131427409;
        public static final int item_color = 2131427410;
        public static final int item_detail_day = 2131427411;
        public static final int item_home_record = 2131427412;
        public static final int item_icon = 2131427413;
        public static final int item_manage = 2131427414;
        public static final int item_more = 2131427415;
        public static final int item_record = 2131427416;
        public static final int item_record_day = 2131427417;
        public static final int item_scheduling_day = 2131427418;
        public static final int item_sound = 2131427419;
        public static final int item_year = 2131427420;
        public static final int layout_empty = 2131427421;
        public static final int login_dialog = 2131427422;
        public static final int manage_footer_hint = 2131427423;
        public static final int mark_header = 2131427424;
        public static final int more_header_layout = 2131427439;
        public static final int pay = 2131427484;
        public static final int popup_confirmation = 2131427485;
        public static final int sign_dialog_layout = 2131427489;
        public static final int toobar_layout = 2131427506;
        public static final int view_calendar = 2131427507;
        public static final int widget_layout = 2131427508;

        private layout() {
        }
    }

    public static final class menu {
        public static final int main_bottom_navigation = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int add = 2131558400;
        public static final int add_close = 2131558401;
        public static final int agree_normal = 2131558402;
        public static final int agree_sel = 2131558403;
        public static final int app_bear_icon = 2131558404;
        public static final int arrow = 2131558405;
        public static final int back = 2131558406;
        public static final int banner_00 = 2131558407;
        public static final int banner_01 = 2131558408;
        public static final int banner_02 = 2131558409;
        public static final int banner_03 = 2131558410;
        public static final int banner_04 = 2131558411;
        public static final int banner_05 = 2131558412;
        public static final int banner_06 = 2131558413;
        public static final int banner_07 = 2131558414;
        public static final int banner_08 = 2131558415;
        public static final int banner_09 = 2131558416;
        public static final int banner_10 = 2131558417;
        public static final int banner_11 = 2131558418;
        public static final int banner_12 = 2131558419;
        public static final int banner_13 = 2131558420;
        public static final int banner_14 = 2131558421;
        public static final int banner_15 = 2131558422;
        public static final int banner_16 = 2131558423;
        public static final int banner_17 = 2131558424;
        public static final int banner_18 = 2131558425;
        public static final int banner_19 = 2131558426;
        public static final int banner_20 = 2131558427;
        public static final int banner_21 = 2131558428;
        public static final int banner_22 = 2131558429;
        public static final int banner_23 = 2131558430;
        public static final int banner_24 = 2131558431;
        public static final int banner_25 = 2131558432;
        public static final int banner_26 = 2131558433;
        public static final int banner_27 = 2131558434;
        public static final int banner_28 = 2131558435;
        public static final int banner_29 = 2131558436;
        public static final int check = 2131558437;
        public static final int check_white = 2131558438;
        public static final int circle = 2131558439;
        public static final int delete = 2131558440;
        public static final int down_success = 2131558441;
        public static final int empty_static = 2131558442;
        public static final int home_01 = 2131558443;
        public static final int home_02 = 2131558444;
        public static final int home_03 = 2131558445;
        public static final int home_04 = 2131558446;
        public static final int home_05 = 2131558447;
        public static final int home_06 = 2131558448;
        public static final int home_07 = 2131558449;
        public static final int home_08 = 2131558450;
        public static final int home_09 = 2131558451;
        public static final int home_10 = 2131558452;
        public static final int home_11 = 2131558453;
        public static final int home_12 = 2131558454;
        public static final int home_13 = 2131558455;
        public static final int home_14 = 2131558456;
        public static final int home_15 = 2131558457;
        public static final int home_16 = 2131558458;
        public static final int home_17 = 2131558459;
        public static final int home_18 = 2131558460;
        public static final int home_19 = 2131558461;
        public static final int home_20 = 2131558462;
        public static final int home_21 = 2131558463;
        public static final int home_22 = 2131558464;
        public static final int home_23 = 2131558465;
        public static final int home_24 = 2131558466;
        public static final int ic_launcher = 2131558467;
        public static final int ic_launcher_foreground = 2131558468;
        public static final int ic_launcher_round = 2131558469;
        public static final int icon01 = 2131558470;
        public static final int left = 2131558471;
        public static final int mine_about = 2131558472;
        public static final int mine_fenxiang = 2131558473;
        public static final int mine_help = 2131558474;
        public static final int mine_icloud = 2131558475;
        public static final int mine_tongzhi = 2131558476;
        public static final int mine_yincang = 2131558477;
        public static final int mine_yinfu = 2131558478;
        public static final int mine_zan = 2131558479;
        public static final int niandu = 2131558480;
        public static final int no_text = 2131558481;
        public static final int picker_arrow = 2131558482;
        public static final int picker_close = 2131558483;
        public static final int quanbu = 2131558484;
        public static final int right = 2131558485;
        public static final int switch_off = 2131558486;
        public static final int switch_on = 2131558487;
        public static final int tb_0 = 2131558488;
        public static final int upload_fail = 2131558489;
        public static final int upload_success = 2131558490;
        public static final int vip = 2131558491;
        public static final int vip_normal = 2131558492;
        public static final int vip_vip = 2131558493;
        public static final int wechat = 2131558494;
        public static final int wechat_white = 2131558495;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int yinxiao02 = 2131689472;
        public static final int yinxiao03 = 2131689473;
        public static final int yinxiao04 = 2131689474;
        public static final int yinxiao05 = 2131689475;
        public static final int yinxiao06 = 2131689476;
        public static final int yinxiao07 = 2131689477;
        public static final int yinxiao08 = 2131689478;
        public static final int yinxiao09 = 2131689479;
        public static final int yinxiao10 = 2131689480;
        public static final int yinxiao11 = 2131689481;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755035;
        public static final int cancel = 2131755039;
        public static final int confirm = 2131755045;
        public static final int find_app = 2131755050;
        public static final int hello_blank_fragment = 2131755051;
        public static final int menu_title_home = 2131755075;
        public static final int menu_title_more = 2131755076;
        public static final int menu_title_record = 2131755077;
        public static final int privacy_title = 2131755120;
        public static final int privacy_toast = 2131755121;
        public static final int share = 2131755123;
        public static final int use_privacy = 2131755125;
        public static final int user_permission = 2131755126;

        private string() {
        }
    }

    public static final class style {
        public static final int DeleteAlertDialogTheme = 2131820775;
        public static final int DialogAnimation = 2131820776;
        public static final int EdittextAlertDialog = 2131820777;
        public static final int MyDatePickerStyle = 2131820789;
        public static final int Theme_BearRecord = 2131820964;
        public static final int Theme_BearRecord_AppBarOverlay = 2131820965;
        public static final int Theme_BearRecord_NoActionBar = 2131820966;
        public static final int Theme_BearRecord_PopupOverlay = 2131820967;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DetailCalendarView_typeId = 0;
        public static final int HHToolBar_leftSrc = 0;
        public static final int HHToolBar_rightSrc = 1;
        public static final int HHToolBar_rightText = 2;
        public static final int HHToolBar_titleText = 3;
        public static final int[] DetailCalendarView = {attr.typeId};
        public static final int[] HHToolBar = {attr.leftSrc, attr.rightSrc, attr.rightText, attr.titleText};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int app_widget_info = 2131951616;

        private xml() {
        }
    }

    private R() {
    }
}
