package app.ui.ids2;

/**
 * Public constant identifiers for view resources, from recent_sell_record
 * through start.
 */
public final class ViewIds {

    /**
     * Every field with an initializer is a compile-time constant. Callers compile the number into
     * their own code, so changing a value here only reaches them once they are recompiled. Because
     * these are constant expressions, they can also be used as case labels in a switch.
     */
    public static final int recent_sell_record = 2131367333;

    public static final int recommend_list = 2131367340;

    public static final int recommend_phone_divider = 2131367342;

    public static final int record_btn = 2131367349;

    public static final int record_progress = 2131367353;

    public static final int record_time = 2131367354;

    public static final int rectangles = 2131367363;

    /**
     * recyclerView, recycler_View, recycler_view and recyclerview are four separate fields,
     * because Java names are case-sensitive and the underscore counts. The two that have values
     * here hold different numbers, 2131367365 and 2131367366, so one cannot stand in for another.
     */
    public static final int recyclerView = 2131367365;

    public static final int recycler_View = 2131367366;

    public static final int recycler_chat_reply = 2131367367;

    public static final int recycler_view;

    public static final int recycler_view_media = 2131367371;

    public static final int recyclerview;

    public static final int red_package_layout = 2131367376;

    public static final int red_packet_container = 2131367378;

    public static final int red_packet_top = 2131367379;

    public static final int refresh_loading = 2131367386;

    public static final int refuse_button = 2131367437;

    public static final int relate_goods_layout = 2131367440;

    public static final int relate_goods_line = 2131367441;

    public static final int relativeLayout = 2131367442;

    public static final int remind_reason = 2131367443;

    public static final int restart = 2131367482;

    public static final int restart_preview = 2131367483;

    public static final int result_container = 2131367484;

    public static final int result_handler_container = 2131367485;

    public static final int result_tip = 2131367486;

    public static final int retry_btn = 2131367487;

    public static final int returnId = 2131367488;

    public static final int return_scan_result = 2131367489;

    public static final int reverb = 2131367491;

    public static final int reverse = 2131367492;

    public static final int reverseSawtooth = 2131367493;

    public static final int rich_editor = 2131367497;

    public static final int right = 2131367498;

    public static final int right_arrow = 2131367506;

    public static final int right_bottom = 2131367507;

    public static final int right_icon = 2131367518;

    public static final int right_layout = 2131367519;

    public static final int right_setting_layout = 2131367523;

    public static final int right_side = 2131367524;

    public static final int right_space_view = 2131367525;

    public static final int right_top = 2131367527;

    public static final int right_view = 2131367529;

    /**
     * rlTitleBar sorts ahead of every rl_ name because 'T' has a lower character code than '_'.
     */
    public static final int rlTitleBar = 2131367540;

    public static final int rl_comment_tab_layout = 2131367546;

    public static final int rl_head_bar;

    public static final int rl_info_layout = 2131367557;

    public static final int rl_like_tab_layout = 2131367559;

    public static final int rl_login_btn_layout = 2131367560;

    public static final int rl_message = 2131367561;

    public static final int rl_other_login_way_title = 2131367565;

    public static final int rl_pop_guide;

    public static final int rl_prompt_jump = 2131367570;

    public static final int rl_refresh;

    public static final int rl_right_operate;

    public static final int rl_sub_root_view = 2131367579;

    public static final int root_view = 2131367621;

    public static final int rotate = 2131367622;

    public static final int rounded = 2131367628;

    public static final int row = 2131367631;

    public static final int row_reverse = 2131367633;

    public static final int rtl = 2131367639;

    /**
     * rvUserIconLike comes before the rv_ names for the same reason: uppercase sorts below
     * underscore.
     */
    public static final int rvUserIconLike;

    public static final int rv_banner;

    public static final int rv_child_comment;

    public static final int rv_comment;

    public static final int rv_emoji = 2131367684;

    public static final int rv_face_group = 2131367686;

    public static final int rv_goods;

    public static final int rv_group_top = 2131367695;

    public static final int rv_idle_goods = 2131367700;

    public static final int rv_items = 2131367704;

    public static final int rv_live_user;

    public static final int rv_nav = 2131367712;

    public static final int rv_nlp = 2131367713;

    public static final int rv_search_result = 2131367735;

    public static final int rv_selected_media = 2131367737;

    public static final int rv_senior;

    public static final int rv_topic_cate_container;

    public static final int rv_uplaod_image_fail = 2131367760;

    public static final int rv_video_thumbnail = 2131367765;

    public static final int safe_sell_rule = 2131367769;

    public static final int save_media = 2131367785;

    public static final int save_non_transition_alpha = 2131367786;

    public static final int save_overlay_view = 2131367787;

    public static final int sawtooth = 2131367788;

    public static final int sb_dialog_video_guide_total_progress = 2131367792;

    public static final int scale = 2131367794;

    public static final int scan_desc_tip = 2131367795;

    public static final int scan_qrcode_center_layout = 2131367798;

    public static final int scan_title_tip = 2131367799;

    public static final int scanner_dialog_content_layout = 2131367801;

    public static final int scanner_dialog_content_text = 2131367802;

    public static final int scanner_dialog_operate_btn = 2131367803;

    public static final int scanner_dialog_part_line = 2131367804;

    public static final int scanner_dialog_title_text = 2131367805;

    public static final int screen = 2131367806;

    public static final int scroll = 2131367807;

    public static final int scrollIndicatorDown = 2131367808;

    public static final int scrollIndicatorUp = 2131367809;

    /**
     * scrollView (2131367810) and scroll_view (2131367815) are separate fields with separate
     * values. scrollable sorts after both because '_' has a lower code than 'a'.
     */
    public static final int scrollView = 2131367810;

    public static final int scroll_view = 2131367815;

    public static final int scrollable = 2131367817;

    public static final int sd_close = 2131367819;

    public static final int sd_head = 2131367825;

    public static final int sd_image_mask = 2131367829;

    public static final int sd_pre_image = 2131367832;

    public static final int sd_upload_fail_image = 2131367838;

    /**
     * The camel-case sdv names sort before sdv_animation because 'S' and 'T' have lower codes than
     * '_'.
     */
    public static final int sdvSellFlowDetail = 2131367860;

    public static final int sdvTopicState = 2131367861;

    public static final int sdv_animation = 2131367869;

    public static final int sdv_avatar;

    /**
     * The four numbered avatar fields happen to hold consecutive values, 2131367872 through
     * 2131367875, one apart each. That pattern holds only for these four.
     */
    public static final int sdv_avatar_1 = 2131367872;

    public static final int sdv_avatar_2 = 2131367873;

    public static final int sdv_avatar_3 = 2131367874;

    public static final int sdv_avatar_4 = 2131367875;

    public static final int sdv_banner;

    public static final int sdv_base_image = 2131367879;

    public static final int sdv_bg = 2131367882;

    /**
     * sdv_bm and sdv_buyer_icon are 13 apart (2131367891 and 2131367904), which again shows that
     * neighbouring names need not have neighbouring numbers.
     */
    public static final int sdv_bm = 2131367891;

    public static final int sdv_buyer_icon = 2131367904;

    public static final int sdv_c2b_bg = 2131367905;

    public static final int sdv_c2b_user_avatar = 2131367906;

    public static final int sdv_c2b_user_label = 2131367907;

    public static final int sdv_card_level = 2131367912;

    public static final int sdv_cate = 2131367918;

    public static final int sdv_cate_topic_image;

    public static final int sdv_close = 2131367925;

    public static final int sdv_lanrotix_image = 2131367930;

    public static final int sdv_cover;

    public static final int sdv_dialog_content = 2131367939;

    public static final int sdv_dialog_header = 2131367940;

    public static final int sdv_face_item = 2131367947;

    public static final int sdv_float_icon = 2131367952;

    public static final int sdv_full = 2131367959;

    public static final int sdv_goods_image = 2131367967;

    public static final int sdv_group = 2131367971;

    public static final int sdv_head_img = 2131367974;

    public static final int sdv_header_bg = 2131367978;

    public static final int sdv_hit_new_media_avatar = 2131367980;

    public static final int sdv_hit_new_media_bg = 2131367981;

    public static final int sdv_hit_new_media_content = 2131367982;

    public static final int sdv_icon;

    public static final int sdv_icon_bg;

    public static final int sdv_identify_grade_icon;

    public static final int sdv_image = 2131367993;

    public static final int sdv_img = 2131367998;

    public static final int sdv_img_bg = 2131367999;

    public static final int sdv_info_image = 2131368010;

    public static final int sdv_item_icon;

    public static final int sdv_label_icon = 2131368022;

    public static final int sdv_label_star;

    public static final int sdv_line = 2131368028;

    public static final int sdv_live_icon;

    public static final int sdv_live_status;

    public static final int sdv_live_status_motion;

    public static final int sdv_local_label = 2131368032;

    public static final int sdv_login_dialog_bg = 2131368033;

    public static final int sdv_mask_image = 2131368040;

    public static final int sdv_message_content = 2131368043;

    public static final int sdv_middle_nps_icon = 2131368045;

    public static final int sdv_net_img = 2131368060;

    public static final int sdv_new_comer_bg = 2131368061;

    public static final int sdv_new_comer_btn_bg_left = 2131368062;

    public static final int sdv_new_comer_btn_bg_right = 2131368063;

    public static final int sdv_new_comer_content = 2131368064;

    public static final int sdv_operate;

    public static final int sdv_order_state_icon = 2131368073;

    public static final int sdv_poke_image = 2131368085;

    public static final int sdv_product;

    public static final int sdv_professional_opinion_icon;

    public static final int sdv_ptr_lottie_header_bg = 2131368092;

    public static final int sdv_publish_img = 2131368096;

    public static final int sdv_publish_rule = 2131368097;

    public static final int sdv_question = 2131368107;

    public static final int sdv_return_nps_icon = 2131368117;

    public static final int sdv_sell_way_activity_info_icon = 2131368139;

    public static final int sdv_service_icon = 2131368143;

    public static final int sdv_short_video_cover = 2131368148;

    public static final int sdv_tab_img = 2131368154;

    public static final int sdv_tip_icon = 2131368159;

    public static final int sdv_top_image;

    public static final int sdv_top_spam_btn_bg = 2131368166;

    public static final int sdv_top_spam_btn_icon = 2131368167;

    public static final int sdv_top_spam_icon = 2131368168;

    public static final int sdv_topic_join;

    public static final int sdv_topic_second;

    public static final int sdv_topic_single;

    public static final int sdv_topic_third;

    public static final int sdv_user_icon;

    public static final int sdv_video_cover;

    public static final int sdv_video_loading;

    public static final int search_badge = 2131368200;

    public static final int search_bar = 2131368201;

    public static final int search_btn = 2131368204;

    public static final int search_btn_cancel_or_confirm = 2131368205;

    public static final int search_button = 2131368206;

    public static final int search_close_btn = 2131368207;

    public static final int search_edit_frame = 2131368211;

    public static final int search_et_input = 2131368213;

    public static final int search_go_btn = 2131368215;

    public static final int search_icon = 2131368219;

    public static final int search_input = 2131368220;

    public static final int search_input_container = 2131368221;

    public static final int search_input_layout = 2131368222;

    public static final int search_mag_icon = 2131368225;

    public static final int search_plate = 2131368227;

    public static final int search_result = 2131368230;

    public static final int search_result_iv_input_delete = 2131368240;

    public static final int search_result_list = 2131368241;

    public static final int search_result_tv_model_name = 2131368247;

    public static final int search_result_tv_price = 2131368248;

    public static final int search_result_tv_price_desc = 2131368249;

    public static final int search_src_text = 2131368251;

    public static final int search_suggest = 2131368254;

    public static final int search_suggest_lab = 2131368255;

    public static final int search_suggest_tv_title = 2131368256;

    public static final int search_top_bar = 2131368262;

    public static final int search_voice_btn = 2131368271;

    public static final int second;

    public static final int second_input_row = 2131368285;

    public static final int second_star = 2131368292;

    public static final int seek = 2131368301;

    public static final int seek_bar = 2131368302;

    public static final int select = 2131368304;

    public static final int select_btn = 2131368305;

    public static final int select_cate_view = 2131368306;

    public static final int select_lanrotix = 2131368309;

    public static final int select_lanrotix_tv = 2131368310;

    public static final int select_dialog_listview = 2131368311;

    public static final int select_filter = 2131368314;

    public static final int select_media_cancel = 2131368320;

    public static final int select_media_main = 2131368321;

    public static final int select_media_pic = 2131368322;

    public static final int select_media_sdv = 2131368323;

    public static final int select_media_video = 2131368324;

    public static final int select_pic = 2131368328;

    public static final int select_rect = 2131368342;

    public static final int select_sign = 2131368343;

    public static final int select_video_cover = 2131368344;

    public static final int selected = 2131368346;

    public static final int sell_price = 2131368366;

    public static final int sell_way_desc = 2131368373;

    public static final int sell_way_introduce = 2131368374;

    public static final int sell_way_layout = 2131368375;

    public static final int sell_way_list = 2131368376;

    public static final int sell_way_progress = 2131368377;

    public static final int sell_way_sdv_sub_title = 2131368378;

    public static final int sell_way_sub_title = 2131368379;

    public static final int sell_way_sub_title_layout = 2131368380;

    public static final int sell_way_tip = 2131368381;

    public static final int sell_way_tip_layout = 2131368382;

    public static final int sell_way_title = 2131368383;

    public static final int send = 2131368395;

    public static final int sendee = 2131368402;

    /**
     * separate1 to separate4 run from 2131368405 to 2131368408, one apart. separate_backward then
     * skips to 2131368410.
     */
    public static final int separate1 = 2131368405;

    public static final int separate2 = 2131368406;

    public static final int separate3 = 2131368407;

    public static final int separate4 = 2131368408;

    public static final int separate_backward = 2131368410;

    public static final int separate_publish_video = 2131368411;

    public static final int separate_report = 2131368412;

    public static final int series_view = 2131368416;

    public static final int serve_introduce = 2131368417;

    public static final int serve_name_tv = 2131368418;

    public static final int server_icon = 2131368419;

    public static final int service_and_privacy = 2131368420;

    public static final int service_and_privacy_ctc = 2131368421;

    public static final int service_desc = 2131368423;

    public static final int service_label = 2131368428;

    public static final int service_label_introduce = 2131368429;

    public static final int service_label_picture = 2131368430;

    public static final int service_label_title = 2131368432;

    public static final int service_location = 2131368434;

    public static final int service_price = 2131368438;

    public static final int setting_entrance = 2131368454;

    public static final int share_dialog_layout = 2131368474;

    public static final int share_dialog_title = 2131368475;

    /**
     * sharedValueSet and sharedValueUnset are separate constants one apart (2131368478 and
     * 2131368479). They sort after share_dialog_title because '_' has a lower code than 'd'.
     */
    public static final int sharedValueSet = 2131368478;

    public static final int sharedValueUnset = 2131368479;

    public static final int short_good_video_main = 2131368481;

    public static final int short_video_back = 2131368482;

    public static final int short_video_bottom = 2131368483;

    public static final int short_video_detail_topic_icon;

    public static final int short_video_detail_topic_title;

    public static final int short_video_home_follow_comment = 2131368486;

    public static final int short_video_home_follow_comment_content = 2131368487;

    public static final int short_video_home_follow_comment_count = 2131368488;

    public static final int short_video_home_follow_comment_icon = 2131368489;

    public static final int short_video_home_follow_comment_name = 2131368490;

    public static final int short_video_home_follow_comment_praise_count = 2131368491;

    public static final int short_video_home_follow_comment_praise_icon = 2131368492;

    public static final int short_video_home_follow_comment_time = 2131368493;

    public static final int short_video_home_follow_control = 2131368494;

    public static final int short_video_home_follow_hd = 2131368495;

    public static final int short_video_home_follow_location = 2131368496;

    public static final int short_video_home_follow_praise_count = 2131368497;

    public static final int short_video_home_follow_share = 2131368498;

    public static final int short_video_home_follow_user_follow = 2131368499;

    public static final int short_video_home_follow_user_group_item_icon = 2131368500;

    public static final int short_video_home_follow_user_group_item_user_follow = 2131368501;

    public static final int short_video_home_follow_user_group_item_user_name = 2131368502;

    public static final int short_video_home_follow_user_group_item_user_reason = 2131368503;

    public static final int short_video_home_follow_user_group_loading = 2131368504;

    public static final int short_video_home_follow_user_group_main = 2131368505;

    public static final int short_video_home_follow_user_group_sub_title = 2131368506;

    public static final int short_video_home_follow_user_group_title = 2131368507;

    public static final int short_video_home_follow_user_icon = 2131368508;

    public static final int short_video_home_follow_user_location = 2131368509;

    public static final int short_video_home_follow_user_name = 2131368510;

    /**
     * The three numbered pic fields are consecutive (2131368511 to 2131368513).
     * short_video_home_follow_user_pics, the next field, follows at 2131368514.
     */
    public static final int short_video_home_follow_user_pic1 = 2131368511;

    public static final int short_video_home_follow_user_pic2 = 2131368512;

    public static final int short_video_home_follow_user_pic3 = 2131368513;

    public static final int short_video_home_follow_user_pics = 2131368514;

    public static final int short_video_home_follow_user_time = 2131368515;

    public static final int short_video_home_follow_video = 2131368516;

    public static final int short_video_home_follow_video_cover = 2131368517;

    public static final int short_video_home_follow_video_desc = 2131368518;

    public static final int short_video_home_item_cover = 2131368519;

    public static final int short_video_home_item_desc = 2131368520;

    public static final int short_video_home_item_follow_empty_sub_title = 2131368521;

    public static final int short_video_home_item_line = 2131368522;

    public static final int short_video_home_item_praise_count = 2131368523;

    public static final int short_video_home_item_topic_pic = 2131368524;

    public static final int short_video_home_item_topic_title = 2131368525;

    public static final int short_video_home_item_topic_video_count = 2131368526;

    public static final int short_video_home_item_user_icon = 2131368527;

    public static final int short_video_home_item_user_name = 2131368528;

    /**
     * banner_1 and banner_2 (2131368529, 2131368530) and banner_view_1 and banner_view_2
     * (2131368531, 2131368532) are four distinct values, even though the names pair up.
     */
    public static final int short_video_home_piazza_banner_1 = 2131368529;

    public static final int short_video_home_piazza_banner_2 = 2131368530;

    public static final int short_video_home_piazza_banner_view_1 = 2131368531;

    public static final int short_video_home_piazza_banner_view_2 = 2131368532;

    public static final int short_video_home_piazza_title_label = 2131368533;

    public static final int short_video_home_piazza_topic_count = 2131368534;

    public static final int short_video_home_piazza_topic_pic_list = 2131368535;

    public static final int short_video_home_piazza_topic_pics = 2131368536;

    public static final int short_video_home_piazza_topic_publish_video = 2131368537;

    public static final int short_video_home_piazza_topic_title = 2131368538;

    public static final int short_video_home_play_icon = 2131368539;

    public static final int short_video_home_tab_view = 2131368540;

    public static final int short_video_invite = 2131368541;

    public static final int short_video_main = 2131368543;

    public static final int short_video_news = 2131368544;

    public static final int short_video_preview = 2131368545;

    public static final int short_video_ptr;

    public static final int short_video_recycler_view = 2131368547;

    public static final int short_video_ru_main = 2131368548;

    public static final int short_video_same_city_main = 2131368549;

    public static final int short_video_share = 2131368551;

    public static final int short_video_shoot = 2131368552;

    public static final int short_video_title = 2131368553;

    public static final int short_video_topic_item_sub_title = 2131368554;

    public static final int short_video_topic_item_tab_hot = 2131368555;

    public static final int short_video_topic_item_tab_new = 2131368556;

    public static final int short_video_topic_item_title = 2131368557;

    public static final int short_video_topic_main = 2131368558;

    public static final int short_video_topic_main_tab = 2131368559;

    public static final int short_video_topic_main_view = 2131368560;

    public static final int shortcut = 2131368561;

    /**
     * showCustom, showHome and showTitle sort ahead of show_picture_list because uppercase letters
     * have lower codes than '_'.
     */
    public static final int showCustom = 2131368562;

    public static final int showHome = 2131368563;

    public static final int showTitle = 2131368565;

    public static final int show_picture_list = 2131368568;

    public static final int shrink = 2131368572;

    public static final int simg_dialog_video_guide_player_frame = 2131368574;

    public static final int sin = 2131368575;

    public static final int single_model_adapter_target = 2131368576;

    public static final int single_model_callback_wrapper = 2131368577;

    public static final int single_stock = 2131368580;

    public static final int skeleton = 2131368581;

    public static final int skipped = 2131368583;

    public static final int sl_cy_post_banner_layout_indicator;

    public static final int slide = 2131368586;

    public static final int slide_menu = 2131368587;

    public static final int small = 2131368589;

    public static final int small_appendage = 2131368590;

    public static final int small_icon = 2131368591;

    public static final int small_title = 2131368593;

    public static final int snackbar_action = 2131368595;

    public static final int snackbar_text = 2131368596;

    public static final int snap = 2131368597;

    public static final int software = 2131368599;

    public static final int sound_effect = 2131368602;

    public static final int sound_effect_icon = 2131368603;

    public static final int sound_effect_name = 2131368604;

    public static final int sound_effect_setting_panel = 2131368605;

    public static final int sound_effect_switch_container = 2131368606;

    public static final int sound_effect_type_list = 2131368607;

    public static final int south = 2131368608;

    public static final int sp_cy_dialog_input_layout_key_board_place_holder;

    public static final int space = 2131368610;

    public static final int space_around = 2131368611;

    public static final int space_between = 2131368612;

    public static final int space_evenly = 2131368614;

    public static final int spacer = 2131368619;

    public static final int special_basic_param_btn = 2131368620;

    public static final int special_basic_param_layout = 2131368621;

    public static final int special_basic_param_title = 2131368622;

    public static final int special_effects_controller_view_tag = 2131368623;

    public static final int spherical_gl_surface_view = 2131368625;

    public static final int spider_media_quality_tip = 2131368626;

    public static final int spline = 2131368632;

    public static final int split_action_bar = 2131368633;

    public static final int split_line = 2131368635;

    public static final int spread = 2131368636;

    public static final int spread_inside = 2131368637;

    public static final int spring = 2131368638;

    public static final int spu_icon = 2131368639;

    public static final int square = 2131368640;

    public static final int src_atop = 2131368641;

    public static final int src_in = 2131368642;

    public static final int src_over = 2131368643;

    public static final int standard = 2131368644;

    public static final int star_container = 2131368655;

    /**
     * This is the last field covered by the class comment and the highest value, 2131368657. The
     * full span from recent_sell_record is 2131368657 − 2131367333 = 1324, far more numbers than
     * there are fields, because of the gaps between entries.
     */
    public static final int start = 2131368657;
}
