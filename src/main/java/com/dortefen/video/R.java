package com.dortefen.video;

public final class R {

    public static final class anim {
        public static final int pophidden_anim = com.dortefen.ralsavex.R.anim.pophidden_anim;
        public static final int popshow_anim = com.dortefen.ralsavex.R.anim.popshow_anim;

        private anim() {
        }
    }

    public static final class attr {
        public static final int backgroundColor = 2130968672;
        public static final int circleType = 2130968833;
        public static final int circlebackgroundColor = 2130968841;
        public static final int circleprogressColor = 2130968842;
        public static final int cursorImage = 2130968984;
        public static final int dividerWidth = 2130969038;
        public static final int layoutManager = 2130969363;
        public static final int pendingColor = 2130969688;
        public static final int progressColor = 2130969732;
        public static final int reverseLayout = 2130969840;
        public static final int spanCount = 2130969975;
        public static final int stackFromEnd = 2130969995;

        private attr() {
        }
    }

    public static final class color {
        public static final int effect_item_load_bg = 2131100278;
        public static final int effect_item_unload_bg = 2131100279;
        public static final int effects_bar_bg = 2131100280;
        public static final int font_color_39 = 2131100301;
        public static final int ganji_filter_bg_normal = 2131100312;
        public static final int wb_camera_white = 2131101196;
        public static final int wbvs_black;
        public static final int wbvs_long_recorder_timing_text = 2131101251;
        public static final int wbvs_recorder_bg_new = 2131101252;
        public static final int wbvs_recorder_launch_bg = 2131101253;
        public static final int wbvs_recorder_next_text_color = 2131101254;
        public static final int wbvs_recorder_progress_bg;
        public static final int wbvs_recorder_progress_blue = 2131101256;
        public static final int wbvs_recorder_progress_pause;
        public static final int wbvs_recorder_progress_pendding;
        public static final int wbvs_recorder_progress_pink;
        public static final int wbvs_transparent;
        public static final int wbvs_video_bottombar_bg = 2131101261;
        public static final int wbvs_video_download_progress_bg;
        public static final int wbvs_video_download_progress_red;
        public static final int wbvs_video_edit_bar_bg = 2131101264;
        public static final int wbvs_video_next_pressed;
        public static final int wbvs_white;

        static {
            wbvs_black = 2131101249;
            wbvs_recorder_progress_bg = 2131101255;
            wbvs_recorder_progress_pause = 2131101257;
            wbvs_recorder_progress_pendding = 2131101258;
            wbvs_recorder_progress_pink = 2131101259;
            wbvs_transparent = 2131101260;
            wbvs_video_download_progress_bg = 2131101262;
            wbvs_video_download_progress_red = 2131101263;
            wbvs_video_next_pressed = 2131101265;
            wbvs_white = 2131101266;
        }

        private color() {
        }
    }

    public static final class dimen {
        public static final int common_item_marginleft = 2131165445;
        public static final int common_item_marginright = 2131165446;
        public static final int common_item_size = 2131165447;
        public static final int common_item_width = 2131165448;
        public static final int common_new_add_marginright = 2131165449;
        public static final int common_new_add_margintop = 2131165450;
        public static final int effect_text_paddingbottom = 2131166434;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166602;
        public static final int sdk_camara_filter_txt = 2131167585;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int effect_load_progress = 2131232168;
        public static final int effect_load_round_rect = 2131232169;
        public static final int effect_unload_round_rect = 2131232170;
        public static final int wbvs_alert_dialog_button_bg = 2131234865;
        public static final int wbvs_g_toast_bg = 2131234866;
        public static final int wbvs_loading_bar = 2131234867;

        private drawable() {
        }
    }

    public static final class id {
        public static final int alertTitle;
        public static final int bottomDivider = 2131362302;
        public static final int buttonDivider1;
        public static final int buttonDivider2;
        public static final int button_layout = 2131362534;
        public static final int contentPanel = 2131363037;
        public static final int dialog_view = 2131363355;
        public static final int edit_layout = 2131363442;
        public static final int edit_txt;
        public static final int effects_state = 2131363453;
        public static final int filter_icon;
        public static final int filter_icon_bg;
        public static final int filter_icon_cotent = 2131363646;
        public static final int img = 2131364554;
        public static final int item_icon = 2131364908;
        public static final int item_load = 2131364919;
        public static final int item_loading = 2131364920;
        public static final int item_tag = 2131364937;
        public static final int item_touch_helper_previous_elevation = 2131364941;
        public static final int message;
        public static final int msg;
        public static final int name;
        public static final int negative_button;
        public static final int neutral_button;
        public static final int new_tag = 2131366544;
        public static final int parentPanel = 2131366851;
        public static final int positive_button;
        public static final int recommend_list;
        public static final int titleDivider = 2131368997;
        public static final int title_template = 2131369052;
        public static final int topPanel;
        public static final int use_btn;
        public static final int videoPlay = 2131370814;
        public static final int videoProcess = 2131370815;

        static {
            alertTitle = 2131362017;
            buttonDivider1 = 2131362521;
            buttonDivider2 = 2131362522;
            edit_txt = 2131363447;
            filter_icon = 2131363644;
            filter_icon_bg = 2131363645;
            message = 2131366223;
            msg = 2131366415;
            name = 2131366476;
            negative_button = 2131366517;
            neutral_button = 2131366522;
            positive_button = 2131367002;
            recommend_list = 2131367340;
            topPanel = 2131369080;
            use_btn = 2131370734;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int config_element_item = 2131558977;
        public static final int config_item_view = 2131558978;
        public static final int wb_sticker_popwindow;
        public static final int wbvs_dialog_layout;
        public static final int wbvs_filter_header_item = 2131561200;
        public static final int wbvs_filter_item;
        public static final int wbvs_g_loading_dialog;

        static {
            wb_sticker_popwindow = 2131561191;
            wbvs_dialog_layout = 2131561199;
            wbvs_filter_item = 2131561201;
            wbvs_g_loading_dialog = 2131561202;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int hot_face_03 = 2131623952;
        public static final int ic_sticker_control = 2131623956;
        public static final int ic_sticker_delete = 2131623957;
        public static final int ic_sticker_reversal_horizontal = 2131623958;
        public static final int native_mini;
        public static final int new_add = 2131623963;
        public static final int wb_ic_download = 2131623978;
        public static final int wb_load_progress = 2131623979;
        public static final int wbvs_icon_toast_loading = 2131623987;
        public static final int wbvs_record_progress_cursor;

        static {
            native_mini = 2131623962;
            wbvs_record_progress_cursor = 2131623988;
        }

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int d1001_gradient = 2131755011;
        public static final int d1003_danya = 2131755012;
        public static final int d1004_m_ziran_curves = 2131755013;
        public static final int d1005_1012_portraitbeauty = 2131755014;
        public static final int d1007_susan = 2131755015;
        public static final int d1008_shishang = 2131755016;
        public static final int d1009_abaofilter = 2131755017;
        public static final int d1010_warmfilter = 2131755018;
        public static final int d1011_yangguangwuyu = 2131755019;
        public static final int d1014_huanxiang = 2131755020;
        public static final int d1015_gudian = 2131755021;
        public static final int fastshutter2 = 2131755023;
        public static final int filterinfos = 2131755024;
        public static final int flash = 2131755025;
        public static final int focus_failed = 2131755026;
        public static final int focus_success = 2131755027;
        public static final int focusing = 2131755028;
        public static final int groupinfos = 2131755030;
        public static final int hot_face_03 = 2131755031;
        public static final int m_fb_curves1_2 = 2131755034;
        public static final int m_fb_curves1_3 = 2131755035;
        public static final int m_fb_curves6_1 = 2131755036;
        public static final int m_fb_curves6_2 = 2131755037;
        public static final int m_fb_curves6_3 = 2131755038;
        public static final int m_fb_curves_0 = 2131755039;
        public static final int m_fb_curves_6 = 2131755040;
        public static final int m_fb_curves_b = 2131755041;
        public static final int m_fb_face_curves_a = 2131755042;
        public static final int people = 2131755047;
        public static final int sdkconfig;
        public static final int video;

        static {
            sdkconfig = 2131755051;
            video = 2131755053;
        }

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820953;
        public static final int no_edit_txt;
        public static final int no_network_connection_toast;
        public static final int text_too_long = 2131823805;
        public static final int use_edit_txt = 2131823951;
        public static final int wbvs_camera_disabled;
        public static final int wbvs_camera_error_title;
        public static final int wbvs_cannot_connect_camera;
        public static final int wbvs_filter_abao;
        public static final int wbvs_filter_abao_des;
        public static final int wbvs_filter_beauty_Skin;
        public static final int wbvs_filter_beauty_Skin_des;
        public static final int wbvs_filter_beauty_filter1;
        public static final int wbvs_filter_beauty_filter1_des;
        public static final int wbvs_filter_beauty_filter4;
        public static final int wbvs_filter_beauty_filter4_des;
        public static final int wbvs_filter_beauty_fresh;
        public static final int wbvs_filter_beauty_fresh_des;
        public static final int wbvs_filter_beauty_smallfresh;
        public static final int wbvs_filter_beauty_smallfresh_des;
        public static final int wbvs_filter_beauty_smoothskin;
        public static final int wbvs_filter_beauty_smoothskin_des;
        public static final int wbvs_filter_beauty_sunshine;
        public static final int wbvs_filter_beauty_sunshine_des;
        public static final int wbvs_filter_beauty_sweet;
        public static final int wbvs_filter_beauty_sweet_des;
        public static final int wbvs_filter_beauty_tender;
        public static final int wbvs_filter_beauty_tender_des;
        public static final int wbvs_filter_beauty_warm;
        public static final int wbvs_filter_beauty_warm_des;
        public static final int wbvs_filter_lomo_twilight;
        public static final int wbvs_filter_lomo_twilight_des;
        public static final int wbvs_filter_none;
        public static final int wbvs_filter_portray_classical;
        public static final int wbvs_filter_portray_classical_des;
        public static final int wbvs_filter_portray_elegant;
        public static final int wbvs_filter_portray_elegant_des;
        public static final int wbvs_filter_portray_fantasy;
        public static final int wbvs_filter_portray_fantasy_des;
        public static final int wbvs_filter_portray_fashion;
        public static final int wbvs_filter_portray_fashion_des;
        public static final int wbvs_filter_scene1;
        public static final int wbvs_filter_scene2 = 2131824080;
        public static final int wbvs_filter_scene3 = 2131824081;
        public static final int wbvs_filter_scene4 = 2131824082;
        public static final int wbvs_filter_scene5 = 2131824083;
        public static final int wbvs_filter_scene6;
        public static final int wbvs_video_gen_failed = 2131824085;
        public static final int wbvs_video_min_dur = 2131824086;
        public static final int wbvs_video_process_fail = 2131824087;

        static {
            no_edit_txt = 2131822590;
            no_network_connection_toast = 2131822608;
            wbvs_camera_disabled = 2131824043;
            wbvs_camera_error_title = 2131824044;
            wbvs_cannot_connect_camera = 2131824045;
            wbvs_filter_abao = 2131824046;
            wbvs_filter_abao_des = 2131824047;
            wbvs_filter_beauty_Skin = 2131824048;
            wbvs_filter_beauty_Skin_des = 2131824049;
            wbvs_filter_beauty_filter1 = 2131824050;
            wbvs_filter_beauty_filter1_des = 2131824051;
            wbvs_filter_beauty_filter4 = 2131824052;
            wbvs_filter_beauty_filter4_des = 2131824053;
            wbvs_filter_beauty_fresh = 2131824054;
            wbvs_filter_beauty_fresh_des = 2131824055;
            wbvs_filter_beauty_smallfresh = 2131824056;
            wbvs_filter_beauty_smallfresh_des = 2131824057;
            wbvs_filter_beauty_smoothskin = 2131824058;
            wbvs_filter_beauty_smoothskin_des = 2131824059;
            wbvs_filter_beauty_sunshine = 2131824060;
            wbvs_filter_beauty_sunshine_des = 2131824061;
            wbvs_filter_beauty_sweet = 2131824062;
            wbvs_filter_beauty_sweet_des = 2131824063;
            wbvs_filter_beauty_tender = 2131824064;
            wbvs_filter_beauty_tender_des = 2131824065;
            wbvs_filter_beauty_warm = 2131824066;
            wbvs_filter_beauty_warm_des = 2131824067;
            wbvs_filter_lomo_twilight = 2131824068;
            wbvs_filter_lomo_twilight_des = 2131824069;
            wbvs_filter_none = 2131824070;
            wbvs_filter_portray_classical = 2131824071;
            wbvs_filter_portray_classical_des = 2131824072;
            wbvs_filter_portray_elegant = 2131824073;
            wbvs_filter_portray_elegant_des = 2131824074;
            wbvs_filter_portray_fantasy = 2131824075;
            wbvs_filter_portray_fantasy_des = 2131824076;
            wbvs_filter_portray_fashion = 2131824077;
            wbvs_filter_portray_fashion_des = 2131824078;
            wbvs_filter_scene1 = 2131824079;
            wbvs_filter_scene6 = 2131824084;
        }

        private string() {
        }
    }

    public static final class style {
        public static final int mypopwindow_anim_style;
        public static final int wbvs_filter_item_text = 2131887141;
        public static final int wbvs_loading_dialog;

        static {
            mypopwindow_anim_style = 2131887045;
            wbvs_loading_dialog = 2131887142;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int WBVS_CircleProgressStyle_circlebackgroundColor = 0;
        public static final int WBVS_CircleProgressStyle_circleprogressColor = 1;
        public static final int WBVS_CircleProgressViewAttr_circleType = 0;
        public static final int WBVS_HorizontalListView_android_divider = 1;
        public static final int WBVS_HorizontalListView_android_fadingEdgeLength = 0;
        public static final int WBVS_HorizontalListView_android_requiresFadingEdge = 2;
        public static final int WBVS_HorizontalListView_dividerWidth = 3;
        public static final int WBVS_ProgressStyle_backgroundColor = 0;
        public static final int WBVS_ProgressStyle_cursorImage = 1;
        public static final int WBVS_ProgressStyle_pendingColor = 2;
        public static final int WBVS_ProgressStyle_progressColor = 3;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969363, 2130969840, 2130969975, 2130969995};
        public static final int[] WBVS_CircleProgressStyle = {2130968841, 2130968842};
        public static final int[] WBVS_CircleProgressViewAttr = {2130968833};
        public static final int[] WBVS_HorizontalListView = {16842976, 16843049, 16843685, 2130969038};
        public static final int[] WBVS_ProgressStyle = {2130968672, 2130968984, 2130969688, 2130969732};

        private styleable() {
        }
    }

    private R() {
    }
}
