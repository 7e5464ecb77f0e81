package com.obsaza.shortplay;

public final class R {
  public static final class color {
    public static final int background_blue = 0x7f06002f;

    public static final int background_white = 0x7f060034;

    public static final int black = 0x7f060035;

    public static final int bottom_nav_bg = 0x7f060037;

    public static final int colorAccent = 0x7f060048;

    public static final int colorPrimary = 0x7f060049;

    public static final int colorPrimaryDark = 0x7f06004a;

    public static final int container_bg = 0x7f060056;

    public static final int container_desc = 0x7f060057;

    public static final int container_title = 0x7f060058;

    public static final int dark = 0x7f060059;

    public static final int ic_launcher_background = 0x7f060095;

    public static final int item_bg = 0x7f060096;

    public static final int item_selector = 0x7f060097;

    public static final int item_text_normal = 0x7f060098;

    public static final int item_text_selector = 0x7f060099;

    public static final int main_color = 0x7f0601e1;

    public static final int main_font_color = 0x7f0601e2;

    public static final int module_bg = 0x7f06024b;

    public static final int movie_item_bg = 0x7f06024c;

    public static final int movie_item_text = 0x7f06024d;

    public static final int nav_search_backgroud = 0x7f060285;

    public static final int page_bg = 0x7f060289;

    public static final int rank_1 = 0x7f060297;

    public static final int rank_2 = 0x7f060298;

    public static final int rank_3 = 0x7f060299;

    public static final int rank_other = 0x7f06029a;

    public static final int search_item = 0x7f06029d;

    public static final int search_text = 0x7f06029e;

    public static final int signNightThemeBackground = 0x7f0602ac;

    public static final int signThemeColorPrimary = 0x7f0602ad;

    public static final int signThemeHighlightColor = 0x7f0602ae;

    public static final int style_color = 0x7f0602af;

    public static final int translucent = 0x7f0602b8;

    public static final int translucent_white_05 = 0x7f0602b9;

    public static final int translucent_white_10 = 0x7f0602ba;

    public static final int translucent_white_15 = 0x7f0602bb;

    public static final int translucent_white_20 = 0x7f0602bc;

    public static final int translucent_white_25 = 0x7f0602bd;

    public static final int translucent_white_30 = 0x7f0602be;

    public static final int translucent_white_35 = 0x7f0602bf;

    public static final int translucent_white_40 = 0x7f0602c0;

    public static final int translucent_white_45 = 0x7f0602c1;

    public static final int translucent_white_50 = 0x7f0602c2;

    public static final int translucent_white_55 = 0x7f0602c3;

    public static final int translucent_white_60 = 0x7f0602c4;

    public static final int translucent_white_65 = 0x7f0602c5;

    public static final int translucent_white_70 = 0x7f0602c6;

    public static final int translucent_white_75 = 0x7f0602c7;

    public static final int translucent_white_80 = 0x7f0602c8;

    public static final int translucent_white_90 = 0x7f0602c9;

    public static final int translucent_white_95 = 0x7f0602ca;

    public static final int transparent_skin = 0x7f0602cb;

    public static final int white = 0x7f0602cc;

    public static final int white_text_color = 0x7f0602cd;

    private color() {
    }
  }

  public static final class dimen {
    public static final int banner_height_size = 0x7f07005a;

    public static final int big_font_size = 0x7f07005b;

    public static final int border_size = 0x7f07005c;

    public static final int container_padding_size = 0x7f07006b;

    public static final int dp_0 = 0x7f0700a7;

    public static final int dp_1 = 0x7f0700a8;

    public static final int dp_10 = 0x7f0700a9;

    public static final int dp_100 = 0x7f0700aa;

    public static final int dp_11 = 0x7f0700ab;

    public static final int dp_12 = 0x7f0700ac;

    public static final int dp_120 = 0x7f0700ad;

    public static final int dp_13 = 0x7f0700ae;

    public static final int dp_14 = 0x7f0700af;

    public static final int dp_15 = 0x7f0700b0;

    public static final int dp_150 = 0x7f0700b1;

    public static final int dp_16 = 0x7f0700b2;

    public static final int dp_17 = 0x7f0700b3;

    public static final int dp_18 = 0x7f0700b4;

    public static final int dp_19 = 0x7f0700b5;

    public static final int dp_2 = 0x7f0700b6;

    public static final int dp_20 = 0x7f0700b7;

    public static final int dp_200 = 0x7f0700b8;

    public static final int dp_21 = 0x7f0700b9;

    public static final int dp_22 = 0x7f0700ba;

    public static final int dp_23 = 0x7f0700bb;

    public static final int dp_24 = 0x7f0700bc;

    public static final int dp_25 = 0x7f0700bd;

    public static final int dp_250 = 0x7f0700be;

    public static final int dp_26 = 0x7f0700bf;

    public static final int dp_27 = 0x7f0700c0;

    public static final int dp_28 = 0x7f0700c1;

    public static final int dp_29 = 0x7f0700c2;

    public static final int dp_3 = 0x7f0700c3;

    public static final int dp_30 = 0x7f0700c4;

    public static final int dp_300 = 0x7f0700c5;

    public static final int dp_31 = 0x7f0700c6;

    public static final int dp_32 = 0x7f0700c7;

    public static final int dp_35 = 0x7f0700c8;

    public static final int dp_350 = 0x7f0700c9;

    public static final int dp_40 = 0x7f0700cb;

    public static final int dp_5 = 0x7f0700cc;

    public static final int dp_60 = 0x7f0700cd;

    public static final int dp_600 = 0x7f0700ce;

    public static final int dp_700 = 0x7f0700cf;

    public static final int dp_8 = 0x7f0700d0;

    public static final int dp_80 = 0x7f0700d1;

    public static final int dp_800 = 0x7f0700d2;

    public static final int lg_border_radius_size = 0x7f070103;

    public static final int lg_img_size = 0x7f070104;

    public static final int line_width_size = 0x7f070105;

    public static final int md_avater_size = 0x7f0701fa;

    public static final int md_img_size = 0x7f0701fb;

    public static final int movie_height = 0x7f0701fc;

    public static final int movie_history_height = 0x7f0701fd;

    public static final int movie_history_width = 0x7f0701fe;

    public static final int movie_width = 0x7f0701ff;

    public static final int post_media_height = 0x7f0702d2;

    public static final int small_font_size = 0x7f0702de;

    public static final int small_img_size = 0x7f0702df;

    public static final int small_margin_size = 0x7f0702e0;

    public static final int sp_10 = 0x7f0702e1;

    public static final int sp_12 = 0x7f0702e2;

    public static final int sp_14 = 0x7f0702e3;

    public static final int sp_16 = 0x7f0702e4;

    public static final int sp_18 = 0x7f0702e5;

    public static final int sp_20 = 0x7f0702e6;

    public static final int sp_24 = 0x7f0702e7;

    public static final int sp_30 = 0x7f0702e8;

    public static final int sp_36 = 0x7f0702e9;

    public static final int sp_40 = 0x7f0702ea;

    public static final int sp_6 = 0x7f0702eb;

    public static final int sp_8 = 0x7f0702ec;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int border_radius = 0x7f08007e;

    public static final int bottom_navigation_filter = 0x7f08007f;

    public static final int bottom_navigation_home = 0x7f080080;

    public static final int bottom_navigation_me = 0x7f080081;

    public static final int bottom_navigation_text = 0x7f080082;

    public static final int empty_bg = 0x7f0800a4;

    public static final int error_btn_img = 0x7f0800a6;

    public static final int home_banner = 0x7f0800f8;

    public static final int ic_launcher_background = 0x7f0800fc;

    public static final int ic_launcher_foreground = 0x7f0800fd;

    public static final int label_bg = 0x7f080105;

    public static final int label_text_color = 0x7f080106;

    public static final int loading_bg = 0x7f080107;

    public static final int logo = 0x7f080109;

    public static final int nav_search_text = 0x7f080141;

    public static final int pic_movie_pre_background = 0x7f080154;

    public static final int pic_movie_pre_black = 0x7f080155;

    public static final int pic_toolbar_backgroud = 0x7f080156;

    public static final int pj_screen = 0x7f080157;

    public static final int rounded_corner_search_box = 0x7f080159;

    public static final int selector_item_bg = 0x7f08015a;

    public static final int splash_background = 0x7f08016c;

    public static final int video_enlarge = 0x7f08017b;

    public static final int video_next = 0x7f080182;

    public static final int video_shrink = 0x7f08018c;

    private drawable() {
    }
  }

  public static final class id {
    public static final int ad_native_frame = 0x7f0a0065;

    public static final int ad_view_container = 0x7f0a0068;

    public static final int avater_layout = 0x7f0a0080;

    public static final int back = 0x7f0a0081;

    public static final int back_tiny = 0x7f0a0082;

    public static final int bottom_nav = 0x7f0a008c;

    public static final int bottom_nav_collect = 0x7f0a008d;

    public static final int bottom_nav_home = 0x7f0a008e;

    public static final int cardView = 0x7f0a00a8;

    public static final int change_Scale = 0x7f0a00b2;

    public static final int change_speed = 0x7f0a00b3;

    public static final int chooseBtn = 0x7f0a00b7;

    public static final int chooseLayout = 0x7f0a00b8;

    public static final int collectBtn = 0x7f0a00c3;

    public static final int collectLayout = 0x7f0a00c4;

    public static final int contentPage = 0x7f0a00ca;

    public static final int current = 0x7f0a00d4;

    public static final int deleteHistory = 0x7f0a00e0;

    public static final int detailActors = 0x7f0a00ea;

    public static final int detailArea = 0x7f0a00eb;

    public static final int detailDerictor = 0x7f0a00ec;

    public static final int detailTime = 0x7f0a00ed;

    public static final int detailType = 0x7f0a00ee;

    public static final int detail_movie_name = 0x7f0a00ef;

    public static final int detail_player = 0x7f0a00f0;

    public static final int downloadProgressBar = 0x7f0a00fa;

    public static final int downloadRecycler = 0x7f0a00fb;

    public static final int emptyImage = 0x7f0a010e;

    public static final int errImgBt = 0x7f0a0114;

    public static final int errorMsg = 0x7f0a0115;

    public static final int fullscreen = 0x7f0a015f;

    public static final int home_search_layout = 0x7f0a0170;

    public static final int imageView3 = 0x7f0a017c;

    public static final int img_back = 0x7f0a017d;

    public static final int img_doWork = 0x7f0a017e;

    public static final int img_picture = 0x7f0a017f;

    public static final int item_relativeLayout = 0x7f0a018b;

    public static final int iv_anime_detail_activity_background = 0x7f0a018d;

    public static final int largeRecyclerView = 0x7f0a0193;

    public static final int layout_bottom = 0x7f0a0195;

    public static final int layout_title_bar = 0x7f0a0196;

    public static final int layout_top = 0x7f0a0197;

    public static final int loading = 0x7f0a01a5;

    public static final int lock_screen = 0x7f0a01a9;

    public static final int ly_main_actionbar = 0x7f0a01ab;

    public static final int main = 0x7f0a01ac;

    public static final int main_tab_layout = 0x7f0a01ad;

    public static final int moduleRightImg = 0x7f0a01cd;

    public static final int moduleRightLayout = 0x7f0a01ce;

    public static final int moduleRightText = 0x7f0a01cf;

    public static final int module_title = 0x7f0a01d0;

    public static final int movie_img = 0x7f0a01d8;

    public static final int movie_item = 0x7f0a01d9;

    public static final int movie_name = 0x7f0a01da;

    public static final int movie_plot = 0x7f0a01db;

    public static final int movie_plot_content = 0x7f0a01dc;

    public static final int movie_remark = 0x7f0a01dd;

    public static final int movie_score = 0x7f0a01de;

    public static final int netSpeed = 0x7f0a0200;

    public static final int play_next = 0x7f0a0225;

    public static final int play_web_view = 0x7f0a0226;

    public static final int progress = 0x7f0a0230;

    public static final int progressBar = 0x7f0a0231;

    public static final int recyclerView = 0x7f0a0238;

    public static final int refreshLayout = 0x7f0a023a;

    public static final int relativeLayout = 0x7f0a023b;

    public static final int remark_layout = 0x7f0a023c;

    public static final int result_recyclerview = 0x7f0a023e;

    public static final int scrollView = 0x7f0a0250;

    public static final int search_header = 0x7f0a0258;

    public static final int search_history_labels = 0x7f0a0259;

    public static final int search_history_layout = 0x7f0a025a;

    public static final int search_img_back = 0x7f0a025b;

    public static final int search_key = 0x7f0a025c;

    public static final int search_layout = 0x7f0a025d;

    public static final int search_result_recyclerview = 0x7f0a0260;

    public static final int search_searchview = 0x7f0a0261;

    public static final int serial = 0x7f0a0269;

    public static final int serialText = 0x7f0a026a;

    public static final int serial_item = 0x7f0a026b;

    public static final int serial_num = 0x7f0a026c;

    public static final int setting_toolbar_search = 0x7f0a026d;

    public static final int small_close = 0x7f0a0278;

    public static final int start = 0x7f0a0293;

    public static final int surface_container = 0x7f0a02a1;

    public static final int thumb = 0x7f0a02ca;

    public static final int tipLayout = 0x7f0a02cc;

    public static final int title = 0x7f0a02cd;

    public static final int toolbar = 0x7f0a02d1;

    public static final int toolbar_layout = 0x7f0a02d3;

    public static final int top_btn_about = 0x7f0a02d6;

    public static final int total = 0x7f0a02d7;

    public static final int transparent_layout = 0x7f0a02e0;

    public static final int tvShowRecycler = 0x7f0a02e2;

    public static final int txt_hotword = 0x7f0a02e6;

    public static final int txt_link = 0x7f0a02e7;

    public static final int txt_plot = 0x7f0a02e8;

    public static final int txt_progress = 0x7f0a02e9;

    public static final int txt_title = 0x7f0a02ea;

    public static final int v_include_status_bar_height_dynamic = 0x7f0a02f0;

    public static final int versionText = 0x7f0a02f1;

    public static final int viewPager2 = 0x7f0a02f5;

    public static final int vodName = 0x7f0a02fe;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_about = 0x7f0d001e;

    public static final int activity_collect_history = 0x7f0d001f;

    public static final int activity_error = 0x7f0d0020;

    public static final int activity_local_search = 0x7f0d0021;

    public static final int activity_main = 0x7f0d0022;

    public static final int activity_play = 0x7f0d0023;

    public static final int activity_splash = 0x7f0d0024;

    public static final int activity_watch_history = 0x7f0d0025;

    public static final int activity_web_view = 0x7f0d0026;

    public static final int bottom_detail_info = 0x7f0d0027;

    public static final int empty_view = 0x7f0d003b;

    public static final int fragment_home = 0x7f0d0048;

    public static final int fragment_topbar = 0x7f0d0049;

    public static final int fragment_video = 0x7f0d004a;

    public static final int item_category_movie = 0x7f0d004c;

    public static final int item_detail_serial = 0x7f0d004d;

    public static final int item_history = 0x7f0d004e;

    public static final int layout_title_bar = 0x7f0d004f;

    public static final int loading_view = 0x7f0d0050;

    public static final int module_title = 0x7f0d0063;

    public static final int search_hotwords_item = 0x7f0d00a3;

    public static final int sheet_bottom = 0x7f0d00a7;

    public static final int sheet_download = 0x7f0d00a8;

    public static final int sheet_tvshow = 0x7f0d00a9;

    public static final int toolbar_layout = 0x7f0d00bb;

    public static final int underline = 0x7f0d00bc;

    public static final int video_layout_landscape = 0x7f0d00c0;

    public static final int video_layout_portrait = 0x7f0d00c2;

    private layout() {
    }
  }

  public static final class menu {
    public static final int bottom_nav = 0x7f0f0000;

    public static final int setting_toolbar_menu = 0x7f0f0001;

    private menu() {
    }
  }

  public static final class mipmap {
    public static final int back = 0x7f100000;

    public static final int choose = 0x7f100001;

    public static final int collect = 0x7f100002;

    public static final int collect_active = 0x7f100003;

    public static final int follow = 0x7f100004;

    public static final int follow_active = 0x7f100005;

    public static final int ic_delete = 0x7f100006;

    public static final int ic_delete_gray = 0x7f100007;

    public static final int ic_launcher = 0x7f100008;

    public static final int ic_launcher_foreground = 0x7f100009;

    public static final int ic_launcher_round = 0x7f10000a;

    public static final int ic_setting_about = 0x7f10000b;

    public static final int ic_setting_clear = 0x7f10000c;

    public static final int ic_setting_collection = 0x7f10000d;

    public static final int ic_setting_config = 0x7f10000e;

    public static final int ic_setting_history = 0x7f10000f;

    public static final int ic_setting_state = 0x7f100010;

    public static final int ic_setting_user = 0x7f100011;

    public static final int ic_setting_version = 0x7f100012;

    public static final int icon_about = 0x7f100013;

    public static final int icon_close = 0x7f100014;

    public static final int icon_collection = 0x7f100015;

    public static final int icon_collection_active = 0x7f100016;

    public static final int icon_disclaimer = 0x7f100017;

    public static final int icon_download = 0x7f100018;

    public static final int icon_download_small = 0x7f100019;

    public static final int icon_filter = 0x7f10001a;

    public static final int icon_filter_active = 0x7f10001b;

    public static final int icon_history = 0x7f10001c;

    public static final int icon_home = 0x7f10001d;

    public static final int icon_home_active = 0x7f10001e;

    public static final int icon_me = 0x7f10001f;

    public static final int icon_me_active = 0x7f100020;

    public static final int icon_pause = 0x7f100021;

    public static final int icon_play_circle = 0x7f100022;

    public static final int icon_right = 0x7f100023;

    public static final int icon_search = 0x7f100024;

    public static final int icon_search_white = 0x7f100025;

    public static final int icon_share = 0x7f100026;

    public static final int icon_telegram = 0x7f100027;

    public static final int loading_naomal = 0x7f100028;

    public static final int recommend = 0x7f100029;

    public static final int recommend_active = 0x7f10002a;

    private mipmap() {
    }
  }

  public static final class string {
    public static final int all = 0x7f120024;

    public static final int app_name = 0x7f120026;

    public static final int cancel = 0x7f120033;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120038;

    public static final int detail_star = 0x7f12004e;

    public static final int error_msg = 0x7f120051;

    public static final int feedback_email = 0x7f12008e;

    public static final int feedback_text = 0x7f12008f;

    public static final int gcm_defaultSenderId = 0x7f120090;

    public static final int google_api_key = 0x7f120091;

    public static final int google_app_id = 0x7f120092;

    public static final int google_crash_reporting_api_key = 0x7f120093;

    public static final int google_storage_bucket = 0x7f120094;

    public static final int hello_blank_fragment = 0x7f120095;

    public static final int movie_plot = 0x7f1200c4;

    public static final int nav_collect = 0x7f1200fd;

    public static final int nav_home = 0x7f1200fe;

    public static final int no_update_tips = 0x7f120100;

    public static final int ok = 0x7f12010a;

    public static final int project_id = 0x7f120118;

    public static final int rate_cancel = 0x7f120119;

    public static final int rate_ok = 0x7f12011a;

    public static final int search_hint = 0x7f120122;

    public static final int search_no_data = 0x7f120124;

    public static final int setting_toolbar_search = 0x7f120125;

    public static final int share_content = 0x7f120126;

    public static final int tv_show_loading = 0x7f120146;

    public static final int update = 0x7f120147;

    public static final int user_favorite = 0x7f120148;

    public static final int user_favorite_count = 0x7f120149;

    public static final int video_player_multiple = 0x7f12014c;

    public static final int video_player_scale = 0x7f12014d;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme = 0x7f130007;

    public static final int BottomSheetSignNightTheme = 0x7f130112;

    public static final int SplashThemeLayer = 0x7f1301f1;

    public static final int Widget_SearchView = 0x7f1304a2;

    public static final int empty_img = 0x7f1304b2;

    public static final int fragment_layout = 0x7f1304b3;

    public static final int load_bg = 0x7f1304b4;

    public static final int md_icon_size_style = 0x7f1304b5;

    public static final int sm_icon_size_style = 0x7f1304b6;

    public static final int user_category_style = 0x7f1304b7;

    private style() {
    }
  }
}
