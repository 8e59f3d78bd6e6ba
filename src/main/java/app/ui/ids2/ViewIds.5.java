package app.ui.ids2;

// View identifiers.
public final class ViewIds {
    /**
     * In the shown code, assigned values rise with declaration order and no two are equal. The
     * largest, tv_nav at 2131370037, is 16113610 below Integer.MAX_VALUE (2147483647), so every
     * value fits in an int and stays positive.
     */
    public static final int startHorizontal = 2131368659;
    /**
     * Values are not consecutive: startVertical minus startHorizontal is 3. No id should be
     * derived from another by adding an offset.
     */
    public static final int startVertical = 2131368662;
    public static final int stateTip = 2131368665;
    /**
     * staticLayout (2131368669) through status (2131368672) use consecutive numbers. A name sorted
     * between them has no unused value there that keeps the ascending order.
     */
    public static final int staticLayout = 2131368669;
    public static final int staticPostLayout = 2131368670;
    public static final int station_btn = 2131368671;
    public static final int status = 2131368672;
    public static final int status_bar_inset_view = 2131368674;
    public static final int status_bar_latest_event_content = 2131368675;
    /**
     * This is a blank final, so it must be assigned exactly once in a static initializer before
     * the class finishes initializing. Until then it is not a constant variable, so it cannot
     * serve as a switch case label or an annotation value, unlike its assigned neighbours.
     */
    public static final int status_bar_place_holder_view;
    public static final int status_text = 2131368679;
    public static final int stock_layout = 2131368691;
    public static final int stock_num = 2131368692;
    public static final int stock_selector_iv = 2131368693;
    public static final int stock_title_tv = 2131368694;
    public static final int stop = 2131368695;
    public static final int strategy_layout = 2131368697;
    public static final int stretch = 2131368698;
    public static final int strong = 2131368700;
    public static final int sub_action_title = 2131368719;
    /**
     * Blank final like status_bar_place_holder_view. Code that switches over ids can use
     * sub_action_title and submenuarrow in case labels, but not this one.
     */
    public static final int sub_title;
    public static final int submenuarrow = 2131368734;
    public static final int submit = 2131368735;
    public static final int submit_area = 2131368737;
    public static final int submit_btn = 2131368738;
    public static final int submit_layout = 2131368740;
    public static final int submit_tv = 2131368741;
    public static final int subscribe_success_btn_cancel = 2131368742;
    public static final int subscribe_success_btn_confirm = 2131368743;
    public static final int subscribe_success_sdv_tip = 2131368744;
    public static final int subscribe_success_tv_content = 2131368745;
    public static final int subscribe_success_tv_title = 2131368746;
    public static final int subtitle = 2131368748;
    public static final int suggest_helper = 2131368758;
    public static final int suggest_img = 2131368759;
    public static final int suggest_price_desc = 2131368760;
    public static final int suggest_price_layout = 2131368761;
    public static final int sup_phone_tip_one = 2131368762;
    public static final int sup_phone_tip_two = 2131368763;
    public static final int sup_phone_title = 2131368764;
    public static final int sure_btn = 2131368767;
    public static final int surface_view = 2131368768;
    public static final int sv_goods_icon = 2131368775;
    public static final int sv_hot_history = 2131368776;
    public static final int sv_miniapp_2code = 2131368780;
    public static final int sv_source_desc = 2131368788;
    public static final int sv_user_icon = 2131368789;
    public static final int switch_auction_title = 2131368799;
    public static final int switch_camera = 2131368802;
    public static final int switch_enable = 2131368805;
    public static final int switch_sup_auction = 2131368811;
    public static final int switch_sup_phone = 2131368812;
    public static final int switch_torch = 2131368813;
    public static final int switcher_view = 2131368817;
    public static final int system_message = 2131368820;
    public static final int system_phone = 2131368821;
    /**
     * Names mix camelCase and snake_case and are referenced by exact spelling. Renaming a field
     * breaks every reference to it, even though the value stays the same.
     */
    public static final int tabMode = 2131368822;
    public static final int tab_icon = 2131368828;
    public static final int tab_indicator = 2131368829;
    public static final int tab_layout = 2131368833;
    public static final int tab_name = 2131368834;
    public static final int tab_title;
    public static final int tab_view = 2131368844;
    /**
     * The tag_ entries are ordinary int constants like the rest. Nothing in this class ties them
     * to a different use than the other ids.
     */
    public static final int tag_accessibility_actions = 2131368849;
    public static final int tag_accessibility_clickable_spans = 2131368850;
    public static final int tag_accessibility_heading = 2131368851;
    public static final int tag_accessibility_pane_title = 2131368852;
    public static final int tag_on_apply_window_listener = 2131368861;
    public static final int tag_on_receive_content_listener = 2131368862;
    public static final int tag_on_receive_content_mime_types = 2131368863;
    public static final int tag_screen_reader_focusable = 2131368869;
    public static final int tag_state_description = 2131368871;
    public static final int tag_transition_group = 2131368872;
    public static final int tag_unhandled_key_event_manager = 2131368873;
    public static final int tag_unhandled_key_listeners = 2131368874;
    public static final int tag_window_insets_animation_callback = 2131368875;
    public static final int template_Message = 2131368890;
    public static final int template_sdv = 2131368896;
    public static final int test_checkbox_android_button_tint = 2131368899;
    public static final int test_checkbox_app_button_tint = 2131368900;
    /**
     * text is a blank final, while text2 right after it has a literal value. Only text2 is inlined
     * into callers and usable as a case label.
     */
    public static final int text;
    public static final int text2 = 2131368905;
    public static final int textSpacerNoButtons = 2131368907;
    public static final int textSpacerNoTitle = 2131368908;
    public static final int textView = 2131368911;
    public static final int textWatcher = 2131368914;
    public static final int text_info;
    public static final int text_input_end_icon = 2131368925;
    public static final int text_input_start_icon = 2131368928;
    public static final int text_view = 2131368945;
    public static final int textinput_counter = 2131368946;
    public static final int textinput_error = 2131368947;
    public static final int textinput_helper_text = 2131368948;
    public static final int texture_view = 2131368952;
    public static final int third_input_row = 2131368955;
    public static final int third_star = 2131368961;
    public static final int thumb = 2131368963;
    public static final int thumbUpView;
    public static final int time = 2131368967;
    public static final int time_picker = 2131368970;
    public static final int tip = 2131368975;
    public static final int tip_close = 2131368977;
    public static final int tip_content = 2131368978;
    public static final int tip_divider = 2131368980;
    public static final int tip_icon = 2131368981;
    public static final int tip_img = 2131368982;
    public static final int tip_layout = 2131368983;
    public static final int tip_line = 2131368984;
    public static final int tip_msg = 2131368986;
    public static final int tip_operate_btn = 2131368987;
    public static final int tip_title = 2131368991;
    /**
     * title is a blank final, while titleDivider and the title_ entries that follow mostly have
     * literal values. A switch can list those but must test title with an if.
     */
    public static final int title;
    public static final int titleDivider = 2131368997;
    public static final int titleDividerNoCustom = 2131368998;
    public static final int title_bar = 2131369005;
    public static final int title_bar_back = 2131369006;
    public static final int title_bar_bottom_line = 2131369007;
    public static final int title_bar_container = 2131369010;
    public static final int title_bar_layout = 2131369014;
    public static final int title_bar_title = 2131369020;
    public static final int title_commit_btn = 2131369024;
    public static final int title_content = 2131369026;
    public static final int title_et = 2131369029;
    public static final int title_icon;
    public static final int title_label = 2131369032;
    public static final int title_layout = 2131369033;
    public static final int title_left_btn = 2131369034;
    public static final int title_parent = 2131369039;
    public static final int title_tag = 2131369051;
    public static final int title_template = 2131369052;
    public static final int title_text = 2131369053;
    public static final int title_tv = 2131369055;
    public static final int titlebar = 2131369057;
    public static final int titlebar_back_btn = 2131369058;
    public static final int titlebar_btn_row_old = 2131369059;
    public static final int titlebar_btn_row_old_left_btn = 2131369060;
    public static final int titlebar_btn_row_old_right_btn = 2131369061;
    public static final int titlebar_button_container = 2131369062;
    public static final int titlebar_close_btn = 2131369063;
    public static final int titlebar_title = 2131369064;
    public static final int to_next = 2131369067;
    public static final int top = 2131369078;
    public static final int topPanel = 2131369080;
    public static final int top_background;
    public static final int top_layout = 2131369101;
    public static final int top_line = 2131369103;
    public static final int top_spam_view = 2131369108;
    public static final int top_tip = 2131369112;
    /**
     * In the topic_ group only topic_count, topic_info, topic_label, topic_list and topic_msg
     * carry literal values. The others are blank finals, so a switch over this group can name only
     * those five in case labels.
     */
    public static final int topic;
    public static final int topic_app_bar_layout;
    public static final int topic_count = 2131369116;
    public static final int topic_ctl;
    public static final int topic_fl_background;
    public static final int topic_image;
    public static final int topic_info = 2131369120;
    public static final int topic_iv_back;
    public static final int topic_iv_relay;
    public static final int topic_label = 2131369123;
    public static final int topic_list = 2131369125;
    public static final int topic_msg = 2131369126;
    public static final int topic_root;
    public static final int topic_sdv_background;
    public static final int topic_title;
    public static final int topic_tv_content;
    public static final int topic_tv_num;
    public static final int topic_view_color;
    public static final int touch_outside = 2131369142;
    public static final int trace_count = 2131369144;
    /**
     * trade_dynamic_tip, trade_evaluate and trade_record are blank finals among assigned trade_
     * fields. They follow the same initialization and case-label rule as the other unassigned
     * fields.
     */
    public static final int trade_dynamic_tip;
    public static final int trade_evaluate;
    public static final int trade_price_et = 2131369168;
    public static final int trade_price_layout = 2131369169;
    public static final int trade_price_name = 2131369170;
    public static final int trade_price_option_container = 2131369171;
    public static final int trade_record;
    public static final int trade_switcher_layout = 2131369173;
    public static final int trade_text = 2131369174;
    public static final int transition_current_scene = 2131369177;
    public static final int transition_layout_save = 2131369178;
    public static final int transition_position = 2131369179;
    public static final int transition_scene_layoutid_cache = 2131369180;
    public static final int transition_transform = 2131369181;
    public static final int triangle = 2131369183;
    /**
     * tvContentFirstLine, tvContentSecondLine, tvReportShortVideo and this field are blank finals,
     * while the other tv-prefixed camelCase ids here are constants.
     */
    public static final int ttv_item_home_flow_layout_video;
    public static final int tvAttention = 2131369188;
    public static final int tvContentFirstLine;
    public static final int tvContentSecondLine;
    public static final int tvDeleteShortVideo = 2131369198;
    public static final int tvNextWeekTitle = 2131369233;
    public static final int tvNextWeekValue = 2131369234;
    public static final int tvOtherPhoneType = 2131369236;
    public static final int tvPacketDes = 2131369237;
    public static final int tvPriceComparison = 2131369244;
    public static final int tvReportShortVideo;
    public static final int tvSellHintBigTitle = 2131369262;
    public static final int tvSellHistory = 2131369263;
    public static final int tvSellHistoryDes = 2131369264;
    public static final int tvServiceDes = 2131369267;
    public static final int tvTopicInfo = 2131369274;
    public static final int tv_100p = 2131369278;
    public static final int tv_24h = 2131369280;
    public static final int tv_action = 2131369281;
    public static final int tv_action_select = 2131369283;
    public static final int tv_action_send = 2131369284;
    public static final int tv_activity = 2131369286;
    /**
     * tv_add_comment, tv_add_goods_tip and tv_add_goods_tip_see are blank finals placed before
     * assigned tv_add_ fields. Read them only after this class has initialized.
     */
    public static final int tv_add_comment;
    public static final int tv_add_goods_tip;
    public static final int tv_add_goods_tip_see;
    public static final int tv_add_keyword = 2131369302;
    public static final int tv_add_media = 2131369303;
    public static final int tv_add_pic2publish = 2131369304;
    public static final int tv_add_text = 2131369307;
    public static final int tv_agree = 2131369319;
    public static final int tv_amount_after_charge = 2131369327;
    public static final int tv_author_label = 2131369337;
    public static final int tv_backward = 2131369347;
    public static final int tv_be_replyer_name = 2131369353;
    public static final int tv_bind_wechat_desc = 2131369355;
    public static final int tv_bottom_publish_dialog_layout_button1 = 2131369378;
    public static final int tv_bottom_publish_dialog_layout_button2 = 2131369379;
    public static final int tv_bottom_publish_dialog_layout_content = 2131369380;
    public static final int tv_bottom_tip;
    public static final int tv_btn = 2131369388;
    public static final int tv_button = 2131369393;
    public static final int tv_button_close = 2131369394;
    public static final int tv_button_jump = 2131369395;
    public static final int tv_buyer_name = 2131369405;
    public static final int tv_call_phone = 2131369410;
    public static final int tv_cancel;
    public static final int tv_cancel_btn = 2131369412;
    public static final int tv_card_cate = 2131369415;
    public static final int tv_card_copy = 2131369416;
    public static final int tv_card_mobile = 2131369419;
    public static final int tv_card_name = 2131369420;
    public static final int tv_card_order = 2131369421;
    public static final int tv_card_wechat = 2131369424;
    public static final int tv_click = 2131369453;
    public static final int tv_close = 2131369454;
    public static final int tv_cny;
    public static final int tv_coin = 2131369459;
    public static final int tv_comment;
    public static final int tv_comment_num;
    public static final int tv_comment_tab = 2131369466;
    public static final int tv_comment_tab_line = 2131369467;
    public static final int tv_commenter_name;
    public static final int tv_commission_desc1 = 2131369469;
    public static final int tv_commission_desc2 = 2131369470;
    public static final int tv_commission_sub_desc1 = 2131369471;
    public static final int tv_commission_sub_desc2 = 2131369472;
    public static final int tv_commission_sub_title = 2131369473;
    public static final int tv_commission_title = 2131369474;
    public static final int tv_config_msg = 2131369482;
    public static final int tv_confirm = 2131369483;
    public static final int tv_confirm_address = 2131369484;
    public static final int tv_confirm_name = 2131369485;
    public static final int tv_confirm_phone = 2131369486;
    public static final int tv_confirm_prefix_address = 2131369487;
    public static final int tv_confirm_prefix_name = 2131369488;
    public static final int tv_confirm_prefix_phone = 2131369489;
    public static final int tv_content;
    public static final int tv_copy_mobile = 2131369498;
    public static final int tv_copy_wechat = 2131369499;
    public static final int tv_lanrotix_desc = 2131369500;
    public static final int tv_lanrotix_title = 2131369502;
    public static final int tv_count_down;
    public static final int tv_current_time = 2131369532;
    /**
     * Every tv_cy_ field from here through tv_cy_post_banner_layout_show_count is a blank final.
     * None of them is inlined into callers, and each must be assigned once when the class
     * initializes.
     */
    public static final int tv_cy_adapter_delegate_post_detail_comment_title_and_count;
    public static final int tv_cy_adapter_home_interest_area_category;
    public static final int tv_cy_adapter_home_interest_content_title;
    public static final int tv_cy_adapter_inner_home_interest_content_second_category;
    public static final int tv_cy_dialog_game_player_guide_follow;
    public static final int tv_cy_dialog_game_player_guide_title;
    public static final int tv_cy_dialog_item_game_player_guide_player;
    public static final int tv_cy_dialog_item_game_player_guide_player_desc;
    public static final int tv_cy_home_feed_recommend_prompt;
    public static final int tv_cy_home_frg_prompt;
    public static final int tv_cy_home_interest_frg_jump;
    public static final int tv_cy_home_interest_frg_operate;
    public static final int tv_cy_home_interest_frg_subtitle;
    public static final int tv_cy_home_interest_frg_title;
    public static final int tv_cy_layout_follow_bottom_follow;
    public static final int tv_cy_layout_follow_bottom_follow_game_player;
    public static final int tv_cy_layout_follow_bottom_follow_game_player_desc;
    public static final int tv_cy_post_banner_layout_show_count;
    public static final int tv_delete = 2131369558;
    public static final int tv_delete_comment;
    public static final int tv_deposit = 2131369564;
    public static final int tv_desc;
    public static final int tv_device_name = 2131369583;
    public static final int tv_dialog_title = 2131369586;
    public static final int tv_dialog_verify_title = 2131369587;
    public static final int tv_dialog_video_guide_progress_time = 2131369588;
    public static final int tv_dialog_video_guide_total_time = 2131369589;
    public static final int tv_draft_table = 2131369598;
    public static final int tv_edit = 2131369600;
    public static final int tv_edit_goods_share = 2131369605;
    public static final int tv_empty;
    public static final int tv_empty_prompt = 2131369609;
    public static final int tv_error = 2131369611;
    public static final int tv_estimated_freight = 2131369613;
    public static final int tv_evaluation_text = 2131369627;
    public static final int tv_evaluation_time = 2131369628;
    public static final int tv_evaluation_title = 2131369629;
    public static final int tv_face_name = 2131369643;
    public static final int tv_face_verify_title = 2131369644;
    public static final int tv_fans_num;
    public static final int tv_feedback_btn = 2131369654;
    public static final int tv_feedback_text = 2131369655;
    public static final int tv_fellow_desc;
    public static final int tv_fellow_reason;
    public static final int tv_first_media_tag = 2131369663;
    public static final int tv_follow;
    public static final int tv_freight = 2131369683;
    public static final int tv_get_capture_fail = 2131369688;
    public static final int tv_goods_grade = 2131369708;
    public static final int tv_goods_price = 2131369714;
    public static final int tv_goods_title = 2131369719;
    public static final int tv_group_desc = 2131369721;
    public static final int tv_group_more = 2131369722;
    public static final int tv_group_title = 2131369724;
    public static final int tv_head_bar_right = 2131369736;
    public static final int tv_head_bar_title = 2131369740;
    public static final int tv_hello_notice = 2131369758;
    public static final int tv_help = 2131369760;
    public static final int tv_hit_new_media_btn = 2131369765;
    public static final int tv_hit_new_media_nickname = 2131369766;
    public static final int tv_hit_new_media_subtitle = 2131369767;
    public static final int tv_hit_new_media_title = 2131369768;
    public static final int tv_homev2_frg_prompt;
    public static final int tv_hot_word_title = 2131369785;
    public static final int tv_i_know = 2131369790;
    public static final int tv_info_button = 2131369807;
    public static final int tv_info_grade = 2131369810;
    public static final int tv_info_price = 2131369814;
    public static final int tv_info_title = 2131369822;
    public static final int tv_item_content = 2131369849;
    public static final int tv_item_desc;
    public static final int tv_item_dialog_layout_marquee_title = 2131369852;
    public static final int tv_item_dialog_quick_publish_extra = 2131369853;
    public static final int tv_item_dialog_quick_publish_recommend_evaluate = 2131369854;
    public static final int tv_item_dialog_quick_publish_recommend_name = 2131369855;
    public static final int tv_item_dialog_quick_publish_recommend_price = 2131369856;
    public static final int tv_item_dialog_quick_publish_recommend_price_title = 2131369857;
    /**
     * The tv_item_home_feed_ and tv_item_home_flow_layout_ fields are blank finals, except
     * tv_item_home_feed_flow_prompt (2131369864). That one is inlined into callers.
     */
    public static final int tv_item_home_feed_article_comment_count;
    public static final int tv_item_home_feed_article_like_count;
    public static final int tv_item_home_feed_article_title;
    public static final int tv_item_home_feed_flow_prompt = 2131369864;
    public static final int tv_item_home_feed_product_prompt;
    public static final int tv_item_home_feed_topic_join;
    public static final int tv_item_home_feed_topic_title;
    public static final int tv_item_home_feed_vote_join;
    public static final int tv_item_home_feed_vote_left_operate;
    public static final int tv_item_home_feed_vote_left_result_title;
    public static final int tv_item_home_feed_vote_result;
    public static final int tv_item_home_feed_vote_right_operate;
    public static final int tv_item_home_feed_vote_right_result_title;
    public static final int tv_item_home_feed_vote_title;
    public static final int tv_item_home_flow_layout_click_like;
    public static final int tv_item_home_flow_layout_header;
    public static final int tv_item_home_flow_layout_label_content;
    public static final int tv_item_home_flow_layout_live_status;
    public static final int tv_item_home_flow_layout_name;
    public static final int tv_item_home_flow_layout_price;
    public static final int tv_item_home_flow_layout_title;
    public static final int tv_item_item_home_feed_topic_comment;
    public static final int tv_item_personal_share_dialog_channel = 2131369883;
    public static final int tv_item_poster_share_shop_price = 2131369884;
    public static final int tv_item_poster_share_shop_title = 2131369885;
    public static final int tv_item_title;
    public static final int tv_judge_imageurl = 2131369897;
    public static final int tv_judge_texturl = 2131369898;
    public static final int tv_jump;
    public static final int tv_know_how_sell = 2131369903;
    public static final int tv_label;
    public static final int tv_label_content = 2131369905;
    public static final int tv_last_login_device = 2131369915;
    public static final int tv_last_login_location = 2131369916;
    public static final int tv_last_login_time = 2131369917;
    public static final int tv_left = 2131369919;
    public static final int tv_like;
    public static final int tv_like_count = 2131369925;
    public static final int tv_like_num;
    public static final int tv_like_tab = 2131369927;
    public static final int tv_like_tab_line = 2131369928;
    public static final int tv_live_status;
    public static final int tv_live_title = 2131369939;
    public static final int tv_load_more;
    public static final int tv_loading = 2131369942;
    public static final int tv_loading_status = 2131369943;
    public static final int tv_location_info = 2131369946;
    public static final int tv_location_name = 2131369947;
    public static final int tv_many_lookers = 2131369961;
    public static final int tv_media_add_text = 2131369964;
    public static final int tv_media_create_time_desc = 2131369965;
    public static final int tv_media_create_time_dot = 2131369966;
    public static final int tv_media_create_time_prefix = 2131369967;
    public static final int tv_message = 2131369974;
    public static final int tv_message_content = 2131369975;
    public static final int tv_message_content_mask = 2131369976;
    public static final int tv_message_count = 2131369977;
    public static final int tv_message_delivery = 2131369978;
    public static final int tv_message_notice = 2131369979;
    public static final int tv_message_time = 2131369981;
    public static final int tv_message_title = 2131369982;
    public static final int tv_message_unread = 2131369983;
    public static final int tv_message_unread_count = 2131369984;
    public static final int tv_message_unread_point = 2131369985;
    public static final int tv_message_video_length = 2131369986;
    public static final int tv_message_video_mask = 2131369987;
    public static final int tv_message_video_size = 2131369988;
    public static final int tv_middle_nps_content = 2131369991;
    public static final int tv_modify = 2131370003;
    public static final int tv_modify_prompt = 2131370005;
    /**
     * tv_more, tv_more_img_count and tv_more_topic are blank finals. tv_msg right after them is a
     * constant.
     */
    public static final int tv_more;
    public static final int tv_more_img_count;
    public static final int tv_more_topic;
    public static final int tv_msg = 2131370014;
    public static final int tv_msg_title = 2131370016;
    /**
     * tv_name is a blank final, while tv_nav below it has the highest value in the class,
     * 2131370037. A new assigned id placed after tv_nav keeps the ascending order only with a
     * larger value.
     */
    public static final int tv_name;
    public static final int tv_nav = 2131370037;
}
