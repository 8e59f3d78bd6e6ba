/*
 * Holds named int ids for drawables as public static final fields of one final class, with no
 * methods and no state beyond these values. Most fields take their number in the declaration, so
 * they are constant variables: a class that reads one gets the number copied into its own compiled
 * code and never needs this class initialized. The rest are blank finals that the static block at
 * the bottom assigns once, when the class is first initialized, and reading any of them starts
 * that step. Read in declaration order the values rise, so no two fields share a number, and gaps
 * separate some neighbours.
 */
package app.res2;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class. The fields from here through active_red_or_dark form an unbroken
     * run of 81 consecutive values, 2131230727 to 2131230807. Because the declaration supplies a
     * constant, a reader in another class compiles 2131230727 in directly. Changing the number
     * here therefore reaches only code rebuilt afterwards, and readers built earlier keep the old
     * value.
     */
    public final static int aaaaa = 2131230727;
    /**
     * As a constant variable this field may serve as a switch case label or an annotation element
     * in other code, which the blank finals assigned in the static block cannot. Turning a field
     * of this form into a blank final, or the reverse, can therefore break callers at compile
     * time.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public final static int abc_action_bar_item_background_material = 2131230729;
    public final static int abc_btn_borderless_material = 2131230730;
    public final static int abc_btn_check_material = 2131230731;
    public final static int abc_btn_check_material_anim = 2131230732;
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public final static int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public final static int abc_btn_colored_material = 2131230735;
    public final static int abc_btn_default_mtrl_shape = 2131230736;
    public final static int abc_btn_radio_material = 2131230737;
    public final static int abc_btn_radio_material_anim = 2131230738;
    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public final static int abc_cab_background_internal_bg = 2131230743;
    public final static int abc_cab_background_top_material = 2131230744;
    public final static int abc_cab_background_top_mtrl_alpha = 2131230745;
    public final static int abc_control_background_material = 2131230746;
    public final static int abc_dialog_material_background = 2131230747;
    public final static int abc_edit_text_material = 2131230748;
    public final static int abc_ic_ab_back_material = 2131230749;
    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public final static int abc_ic_clear_material = 2131230751;
    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public final static int abc_ic_go_search_api_material = 2131230753;
    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public final static int abc_ic_menu_overflow_material = 2131230756;
    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public final static int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public final static int abc_ic_search_api_material = 2131230760;
    public final static int abc_ic_voice_search_api_material = 2131230761;
    public final static int abc_item_background_holo_dark = 2131230762;
    public final static int abc_item_background_holo_light = 2131230763;
    public final static int abc_list_divider_material = 2131230764;
    public final static int abc_list_divider_mtrl_alpha = 2131230765;
    public final static int abc_list_focused_holo = 2131230766;
    public final static int abc_list_longpressed_holo = 2131230767;
    public final static int abc_list_pressed_holo_dark = 2131230768;
    public final static int abc_list_pressed_holo_light = 2131230769;
    public final static int abc_list_selector_background_transition_holo_dark = 2131230770;
    public final static int abc_list_selector_background_transition_holo_light = 2131230771;
    public final static int abc_list_selector_disabled_holo_dark = 2131230772;
    public final static int abc_list_selector_disabled_holo_light = 2131230773;
    public final static int abc_list_selector_holo_dark = 2131230774;
    public final static int abc_list_selector_holo_light = 2131230775;
    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public final static int abc_popup_background_mtrl_mult = 2131230777;
    public final static int abc_ratingbar_indicator_material = 2131230778;
    public final static int abc_ratingbar_material = 2131230779;
    public final static int abc_ratingbar_small_material = 2131230780;
    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public final static int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public final static int abc_scrubber_track_mtrl_alpha = 2131230785;
    public final static int abc_seekbar_thumb_material = 2131230786;
    public final static int abc_seekbar_tick_mark_material = 2131230787;
    public final static int abc_seekbar_track_material = 2131230788;
    public final static int abc_spinner_mtrl_am_alpha = 2131230789;
    public final static int abc_spinner_textfield_background_material = 2131230790;
    public final static int abc_star_black_48dp = 2131230791;
    public final static int abc_star_half_black_48dp = 2131230792;
    public final static int abc_switch_thumb_material = 2131230793;
    public final static int abc_switch_track_mtrl_alpha = 2131230794;
    public final static int abc_tab_indicator_material = 2131230795;
    public final static int abc_tab_indicator_mtrl_alpha = 2131230796;
    public final static int abc_text_cursor_material = 2131230797;
    public final static int abc_text_select_handle_left_mtrl = 2131230798;
    public final static int abc_text_select_handle_middle_mtrl = 2131230799;
    public final static int abc_text_select_handle_right_mtrl = 2131230800;
    public final static int abc_textfield_activated_mtrl_alpha = 2131230801;
    public final static int abc_textfield_default_mtrl_alpha = 2131230802;
    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public final static int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public final static int abc_textfield_search_material = 2131230805;
    public final static int abc_vector_test = 2131230806;
    /**
     * Last field of the consecutive run that starts at aaaaa. The next field jumps from 2131230807
     * to 2131230820, and no field in this class holds any of the twelve numbers 2131230808 through
     * 2131230819.
     */
    public final static int active_red_or_dark = 2131230807;
    public final static int alert_banned = 2131230820;
    public final static int alert_left_button_background = 2131230821;
    public final static int alert_left_button_textcolor = 2131230822;
    public final static int alert_middle_button_background = 2131230823;
    public final static int alert_right_button_background = 2131230824;
    public final static int alert_round_background = 2131230825;
    public final static int alert_single_button_background = 2131230826;
    public final static int alert_white_button_background = 2131230827;
    public final static int arrow_cate_nav = 2131230840;
    public final static int arrow_right_gray = 2131230847;
    /**
     * First blank final. Its declaration gives no value, and the language requires exactly one
     * assignment in a static initializer, which here is 2131230849 at the top of the static block.
     * Dropping that assignment, or adding a second one, fails compilation. The value sits between
     * arrow_right_gray at 2131230847 and avd_hide_password at 2131230856, so the rising order
     * holds.
     */
    public final static int attention_bg_grey;
    /**
     * Paired with attention_bg_grey: 2131230850 is one above its 2131230849. Because it is a blank
     * final it cannot label a switch case, so code that branches on it has to compare with
     * if/else.
     */
    public final static int attention_bg_red;
    public final static int avd_hide_password = 2131230856;
    public final static int avd_show_password = 2131230857;
    public final static int background_dialog_quick_publish_recommend_extra = 2131230877;
    public final static int background_item_cate_select = 2131230882;
    public final static int background_item_cate_select_bottom = 2131230883;
    public final static int background_item_cate_select_top = 2131230884;
    public final static int background_item_cate_unselect = 2131230885;
    public final static int background_item_dialog_quick_publish_category = 2131230886;
    public final static int background_item_quick_publish_recommend = 2131230887;
    public final static int background_item_quick_publish_recommend_label = 2131230888;
    public final static int background_personal_share = 2131230891;
    public final static int background_personal_share_dialog_channel = 2131230892;
    public final static int background_personal_share_dialog_poster = 2131230893;
    public final static int background_personal_share_header = 2131230894;
    public final static int background_quick_publish_btn = 2131230897;
    public final static int background_quick_publish_category_ui_4 = 2131230898;
    public final static int background_service_pop_activity = 2131230902;
    /**
     * bbbb holds 2131230913. That value falls between background_service_pop_activity at
     * 2131230902 and the next field at 2131230914, one below the latter.
     */
    public final static int bbbb = 2131230913;
    public final static int bear_publish_no_selected_last_category_bg = 2131230914;
    public final static int bg_64_red_package = 2131230916;
    public final static int bg_64_text = 2131230917;
    public final static int bg_add_topic = 2131230922;
    public final static int bg_auto_reply_edit = 2131230928;
    public final static int bg_background_white_circle = 2131230929;
    public final static int bg_beauty_item = 2131230930;
    public final static int bg_beauty_item_black = 2131230931;
    public final static int bg_bind_wechat = 2131230937;
    /**
     * Assigned 2131230940 in the static block. It lies between the declared neighbours 2131230937
     * and 2131230964, so a blank final still takes its place in the value order by declaration
     * position.
     */
    public final static int bg_black_pic_piazza;
    public final static int bg_brick_red_with_brick_red_rectangle_border = 2131230964;
    public final static int bg_browser_image_load_original = 2131230965;
    public final static int bg_btn_chat_spam_fake_delivery_dialog_confirm = 2131230969;
    public final static int bg_btn_guide_rectangle = 2131230970;
    public final static int bg_btn_quick_reply_sub_item = 2131230973;
    public final static int bg_btn_video_short_follow = 2131230980;
    public final static int bg_btn_video_short_round_red = 2131230981;
    public final static int bg_button_negative = 2131230985;
    public final static int bg_button_positive = 2131230986;
    public final static int bg_card = 2131230999;
    public final static int bg_chat_business_card_left = 2131231001;
    public final static int bg_chat_business_card_right = 2131231002;
    public final static int bg_chat_face_preview = 2131231003;
    public final static int bg_chat_hello_notice = 2131231004;
    public final static int bg_chat_input_text = 2131231005;
    public final static int bg_chat_input_text_shape = 2131231006;
    public final static int bg_chat_modify_evaluation = 2131231007;
    public final static int bg_chat_modify_evaluation_gray = 2131231008;
    public final static int bg_chat_modify_evaluation_white = 2131231009;
    public final static int bg_chat_poke_read_status = 2131231010;
    public final static int bg_chat_poke_unread_status = 2131231011;
    public final static int bg_chat_spam_fake_delivery_dialog = 2131231012;
    public final static int bg_chat_spam_fake_delivery_dialog_input = 2131231013;
    public final static int bg_chat_video_info = 2131231014;
    public final static int bg_circle_orange = 2131231018;
    public final static int bg_collected_star_red_packet_bottom = 2131231022;
    public final static int bg_confirm_address_failed = 2131231029;
    public final static int bg_confirm_address_info = 2131231030;
    public final static int bg_confirm_address_normal = 2131231031;
    public final static int bg_contact_msg_center_header_tip = 2131231038;
    public final static int bg_contact_red_dot_character_custom = 2131231039;
    /**
     * This field and the next take 2131231041 and 2131231042 in the static block. With the
     * declared neighbours at 2131231039 and 2131231043, only 2131231040 in that stretch has no
     * field here.
     */
    public final static int bg_count_indicator_selected;
    public final static int bg_count_indicator_unselected;
    public final static int bg_countdown_price = 2131231043;
    public final static int bg_deer_info_detail_video_create_time = 2131231062;
    public final static int bg_deer_info_detail_video_create_time_dot = 2131231063;
    public final static int bg_detail_topic = 2131231069;
    public final static int bg_dialog_marquee = 2131231074;
    public final static int bg_dialog_round_top_12 = 2131231078;
    public final static int bg_dialog_search_param = 2131231081;
    public final static int bg_edit_goods_share_btn = 2131231096;
    public final static int bg_fff0f0_round_rect = 2131231106;
    public final static int bg_goods_bottom = 2131231122;
    public final static int bg_goods_hunter_grade = 2131231129;
    public final static int bg_gradient_ffffff_to_fafafa = 2131231131;
    public final static int bg_grant_notification_permission = 2131231132;
    public final static int bg_gray_border = 2131231137;
    public final static int bg_grey_bbb_stroke_with_corners = 2131231144;
    /**
     * Static-block value 2131231205, between the declared 2131231144 above and 2131231211 below.
     * Reading it from another class initializes DrawableIds first.
     */
    public final static int bg_hot_word_selector;
    public final static int bg_im_chat_head = 2131231211;
    public final static int bg_indicator = 2131231212;
    public final static int bg_interactive_comment_button = 2131231222;
    public final static int bg_interactive_tip_red_oval = 2131231223;
    public final static int bg_judge_edit = 2131231237;
    public final static int bg_label_banned_tip_view = 2131231240;
    public final static int bg_layout_quick_publish_bubble = 2131231243;
    public final static int bg_layout_quick_publish_bubble_bottom = 2131231244;
    public final static int bg_login_agreement_dialog = 2131231260;
    public final static int bg_login_oauth_fail_default = 2131231262;
    public final static int bg_login_oauth_success_default = 2131231263;
    public final static int bg_login_verify_btn = 2131231264;
    public final static int bg_login_verify_info_dialog = 2131231265;
    public final static int bg_luxury_button = 2131231266;
    public final static int bg_luxury_button_v2 = 2131231267;
    /**
     * Static-block value 2131231283, between the neighbours at 2131231267 and 2131231308.
     */
    public final static int bg_media_edit_panel_v2_style_black;
    public final static int bg_middle_risk_dialog_selected = 2131231308;
    public final static int bg_middle_risk_dialog_selection = 2131231309;
    public final static int bg_middle_risk_tip_msg = 2131231310;
    public final static int bg_music_item = 2131231331;
    public final static int bg_new_commer_cate_item = 2131231356;
    public final static int bg_new_feature_content_container = 2131231358;
    public final static int bg_next_step = 2131231377;
    public final static int bg_normal_chat_goods_buy_button = 2131231383;
    public final static int bg_open_red_packet_btn = 2131231386;
    public final static int bg_pangu_batch_publish_add_good = 2131231401;
    public final static int bg_pangu_publish_comfy_btn = 2131231402;
    public final static int bg_pangu_publish_guide_cate_item = 2131231403;
    public final static int bg_pangu_publish_guide_head_item = 2131231404;
    public final static int bg_pangu_publish_item_media = 2131231405;
    public final static int bg_pangu_publish_media_cover_mark = 2131231407;
    public final static int bg_pangu_publish_tinct_dialog_publish_btn_black = 2131231408;
    public final static int bg_pangu_publish_tinct_dialog_publish_btn_white = 2131231409;
    public final static int bg_pangu_publish_tinct_dialog_recommend_black = 2131231410;
    public final static int bg_pangu_publish_tinct_dialog_recommend_change_black = 2131231411;
    public final static int bg_pangu_publish_tinct_dialog_recommend_change_white = 2131231412;
    public final static int bg_pangu_publish_tinct_dialog_recommend_white = 2131231413;
    public final static int bg_pangu_publish_white_radius_16 = 2131231414;
    public final static int bg_pangu_sell_way_feature = 2131231415;
    public final static int bg_pangu_sell_way_item = 2131231416;
    public final static int bg_pangu_sell_way_red_point = 2131231417;
    public final static int bg_planet = 2131231424;
    public final static int bg_popup_menu_copy = 2131231425;
    public final static int bg_popup_menu_left = 2131231426;
    public final static int bg_popup_menu_right = 2131231427;
    public final static int bg_poster_edit_bottom = 2131231428;
    public final static int bg_poster_share_bitmap = 2131231429;
    public final static int bg_poster_share_dialog_shop = 2131231430;
    public final static int bg_poster_share_xcx = 2131231431;
    public final static int bg_product_area = 2131231433;
    public final static int bg_product_image_stroke = 2131231434;
    public final static int bg_prompt_input_item = 2131231435;
    public final static int bg_ptr_lottie_header = 2131231436;
    public final static int bg_publish_add_in = 2131231437;
    public final static int bg_publish_background_search = 2131231438;
    public final static int bg_publish_merchant_dialog_btn = 2131231442;
    public final static int bg_publish_merchant_entry = 2131231443;
    public final static int bg_publish_process_num = 2131231445;
    public final static int bg_publish_safe_sell_blue = 2131231446;
    public final static int bg_publish_safe_sell_forbidden = 2131231447;
    public final static int bg_publish_safe_sell_gray = 2131231448;
    public final static int bg_publish_safe_sell_red = 2131231449;
    public final static int bg_publish_search_cate_param_input = 2131231450;
    public final static int bg_publish_search_tip = 2131231451;
    public final static int bg_publish_service_feature_tip = 2131231452;
    public final static int bg_publish_service_info_dialog = 2131231453;
    public final static int bg_publish_service_info_header = 2131231454;
    public final static int bg_publish_success_buz_group_tag = 2131231455;
    public final static int bg_publish_success_share_img = 2131231456;
    public final static int bg_publish_suggest_price = 2131231457;
    public final static int bg_publish_tab = 2131231458;
    public final static int bg_publish_use_suggest_price = 2131231459;
    public final static int bg_publish_z_plus_banner = 2131231460;
    public final static int bg_quick_hint_selection_selected = 2131231466;
    public final static int bg_quick_hint_selection_unselected = 2131231467;
    public final static int bg_rank_item_gradient = 2131231469;
    public final static int bg_rect_round_8_f2f2f2 = 2131231490;
    public final static int bg_red_dot_big = 2131231495;
    public final static int bg_red_dot_big_hunter = 2131231496;
    public final static int bg_red_dot_character = 2131231497;
    public final static int bg_red_dot_character_hunter = 2131231498;
    public final static int bg_red_dot_small = 2131231499;
    public final static int bg_red_dot_small_hunter = 2131231500;
    public final static int bg_red_pack_dash_line = 2131231501;
    public final static int bg_red_pack_dialog_bottom_option = 2131231502;
    public final static int bg_red_pack_dialog_item = 2131231503;
    public final static int bg_red_packet_bottom = 2131231505;
    public final static int bg_red_packet_dialog = 2131231506;
    public final static int bg_red_packet_open_result = 2131231507;
    public final static int bg_red_packet_top = 2131231508;
    public final static int bg_round_fd483b = 2131231529;
    public final static int bg_round_fff1c8 = 2131231530;
    public final static int bg_round_red = 2131231532;
    public final static int bg_round_stroke_f0f0f0 = 2131231537;
    public final static int bg_scroll_bar = 2131231544;
    public final static int bg_search_param_add_selector = 2131231555;
    public final static int bg_selector_chat_goods_buy_button = 2131231589;
    public final static int bg_sell_way_activity_info = 2131231590;
    public final static int bg_sell_way_tab_1 = 2131231591;
    public final static int bg_sell_way_tab_2 = 2131231592;
    public final static int bg_send_comment = 2131231594;
    public final static int bg_short_video_appendage = 2131231601;
    public final static int bg_short_video_detail_guide = 2131231602;
    public final static int bg_short_video_draft = 2131231603;
    /**
     * Static-block value 2131231604, one above bg_short_video_draft at 2131231603. The next
     * declared field, bg_small_shadow, is 2131231608.
     */
    public final static int bg_short_video_small_appendage;
    public final static int bg_small_shadow = 2131231608;
    public final static int bg_spider_drag_transparent_layer = 2131231612;
    public final static int bg_spider_media_quality_tip = 2131231613;
    public final static int bg_spider_picture_drag_delete = 2131231614;
    public final static int bg_spider_picture_quality_fail_tip = 2131231615;
    public final static int bg_spider_picture_quality_tip = 2131231616;
    public final static int bg_spider_publish_media_bg_first_media_tag = 2131231617;
    public final static int bg_spider_publish_media_bg_media_remove = 2131231618;
    public final static int bg_spider_publish_media_item = 2131231619;
    public final static int bg_spider_publish_media_mask = 2131231620;
    public final static int bg_spider_publish_media_upload_clip_drawable = 2131231621;
    public final static int bg_sv_lucky_red_packet = 2131231630;
    public final static int bg_sv_red_circle = 2131231631;
    public final static int bg_top_pop_gray = 2131231643;
    public final static int bg_topic = 2131231644;
    public final static int bg_topic_with_record = 2131231645;
    public final static int bg_update_video_progress_dialog = 2131231653;
    public final static int bg_video_progress_flag = 2131231658;
    public final static int bg_video_short_home_item = 2131231659;
    public final static int bg_video_short_home_piazza_item = 2131231660;
    public final static int bg_white_border = 2131231696;
    public final static int bg_white_dialog = 2131231702;
    public final static int bg_white_dialog_round_12dp = 2131231703;
    public final static int bg_white_stroke_with_corners = 2131231710;
    public final static int bg_white_with_gray_rectangle_border = 2131231714;
    public final static int bg_wx_popup_btn = 2131231719;
    public final static int bg_wx_share_img = 2131231720;
    public final static int bg_wxcard_edit = 2131231721;
    public final static int bg_wxcard_edit_input = 2131231722;
    public final static int bg_wxcard_left = 2131231723;
    public final static int bg_z_plus_service_banner_round = 2131231725;
    public final static int bg_z_plus_service_banner_slogan = 2131231726;
    public final static int bg_zilean_publish_popular_cate_item = 2131231729;
    public final static int bg_zilean_publish_search_param = 2131231730;
    public final static int bg_zilean_publish_search_param_empty = 2131231731;
    public final static int bg_zilean_publish_sell_way_tip = 2131231732;
    public final static int bg_zilean_publish_sell_way_type = 2131231733;
    public final static int block_img = 2131231745;
    public final static int blue_down_arrow = 2131231746;
    public final static int border_background = 2131231749;
    public final static int brick_red_button_bg_selector = 2131231755;
    public final static int btn_bg_red_round = 2131231762;
    /**
     * The four checkbox fields here take 2131231765 to 2131231768 in declaration order, followed
     * directly by the three btn_dialog_ fields at 2131231769 to 2131231771.
     */
    public final static int btn_checkbox_checked_mtrl = 2131231765;
    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;
    public final static int btn_checkbox_unchecked_mtrl = 2131231767;
    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;
    public final static int btn_dialog_left = 2131231769;
    public final static int btn_dialog_right = 2131231770;
    public final static int btn_dialog_single = 2131231771;
    public final static int btn_im_risk_alert = 2131231773;
    public final static int btn_login_press = 2131231774;
    public final static int btn_negative = 2131231775;
    public final static int btn_new_b2c_media = 2131231776;
    public final static int btn_positive = 2131231777;
    /**
     * The four radio fields here run 2131231778 to 2131231781, one step apart, the same shape as
     * the checkbox group above.
     */
    public final static int btn_radio_off_mtrl = 2131231778;
    public final static int btn_radio_off_to_on_mtrl_animation = 2131231779;
    public final static int btn_radio_on_mtrl = 2131231780;
    public final static int btn_radio_on_to_off_mtrl_animation = 2131231781;
    public final static int btn_red_call_phone = 2131231782;
    public final static int btn_red_rect_selector = 2131231783;
    public final static int btn_second_disable = 2131231784;
    public final static int btn_second_enable = 2131231785;
    public final static int btn_second_style = 2131231786;
    public final static int btn_second_transparent = 2131231787;
    public final static int btn_strong_disable = 2131231788;
    public final static int btn_strong_enable = 2131231789;
    public final static int btn_strong_style = 2131231790;
    public final static int btn_weak_style = 2131231792;
    public final static int btn_weak_trasparent = 2131231793;
    public final static int bubble_popup_close = 2131231801;
    public final static int bubble_shadow = 2131231802;
    public final static int business_card_bg = 2131231809;
    public final static int businesscard_line = 2131231810;
    public final static int button_bg_selector = 2131231811;
    public final static int button_normal_bg = 2131231812;
    public final static int button_press_bg = 2131231813;
    public final static int buttons_bar_button_highlight = 2131231815;
    public final static int buttons_bar_button_normal = 2131231816;
    public final static int c2b_new_media_rank_jump = 2131231820;
    public final static int chat_face_download_fail = 2131231844;
    public final static int chat_input_button_red_bg = 2131231845;
    public final static int chat_input_button_white_bg = 2131231846;
    public final static int chat_middle_msg_bg = 2131231847;
    public final static int chat_middle_service_prompt_bg = 2131231848;
    public final static int chat_msg_been_read_bg = 2131231849;
    public final static int chat_msg_delivery_bg = 2131231850;
    public final static int chat_new_msg_bg = 2131231851;
    public final static int chat_quick_reply_item_selector = 2131231852;
    public final static int chat_system_bg = 2131231853;
    public final static int chat_to_seller_tip = 2131231854;
    public final static int clear_topic = 2131231861;
    public final static int comment_edittext_selector = 2131231863;
    public final static int common_dialog_bg_with_rounded_rectangle = 2131231870;
    public final static int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;
    public final static int common_dialog_bottom_button_background = 2131231872;
    public final static int common_dialog_no_bg_with_rounded_rectangle = 2131231873;
    public final static int common_dialog_top_button_background = 2131231874;
    public final static int common_red_rectangle_border = 2131231877;
    public final static int countdown_coupon_dialog_bg = 2131231893;
    /**
     * Fields from here through cucc_selector_button_cucc hold 26 consecutive values, 2131231895 to
     * 2131231920. cursor_color then skips to 2131231922.
     */
    public final static int ct_account_auth_goback_nomal = 2131231895;
    public final static int ct_account_auth_goback_press = 2131231896;
    public final static int ct_account_auth_goback_selector = 2131231897;
    public final static int ct_account_auth_loginbtn_disable = 2131231898;
    public final static int ct_account_auth_loginbtn_selector = 2131231899;
    public final static int ct_account_auth_privacy_checkbox = 2131231900;
    public final static int ct_account_auth_privacy_checked = 2131231901;
    public final static int ct_account_auth_privacy_uncheck = 2131231902;
    public final static int ct_account_brand_logo = 2131231903;
    public final static int ct_account_dialog_cancel_selector = 2131231904;
    public final static int ct_account_dialog_confirm_selector = 2131231905;
    public final static int ct_account_dialog_conner_bg = 2131231906;
    public final static int ct_account_login_loading = 2131231907;
    public final static int ct_account_login_loading_icon = 2131231908;
    public final static int ct_account_logo_circle_shade = 2131231909;
    public final static int ct_account_logo_corner_shade = 2131231910;
    public final static int ct_account_progressbar_gradient = 2131231911;
    public final static int ct_logo_image = 2131231912;
    public final static int cucc_login_bg = 2131231913;
    public final static int cucc_login_bg_ctc = 2131231914;
    public final static int cucc_login_bg_gray = 2131231915;
    public final static int cucc_oauth_anim_loading_dialog = 2131231916;
    public final static int cucc_oauth_cursor = 2131231917;
    public final static int cucc_oauth_loading_bg = 2131231918;
    /**
     * cucc_selector_button_ctc is 2131231919, while selector_button_ctc further down is
     * 2131234572. The two names differ only by a prefix, yet their ids have nothing to do with
     * each other.
     */
    public final static int cucc_selector_button_ctc = 2131231919;
    public final static int cucc_selector_button_cucc = 2131231920;
    public final static int cursor_color = 2131231922;
    /**
     * delete is 2131232086, 164 above cursor_color's 2131231922, with no field here holding a
     * number in between.
     */
    public final static int delete = 2131232086;
    public final static int design_fab_background = 2131232091;
    public final static int design_ic_visibility = 2131232092;
    public final static int design_ic_visibility_off = 2131232093;
    public final static int design_password_eye = 2131232094;
    public final static int design_snackbar_background = 2131232095;
    /**
     * The eleven devil_beauty_style_ fields take consecutive values 2131232099 to 2131232109, so
     * their order by value matches their order by line.
     */
    public final static int devil_beauty_style_big_eye = 2131232099;
    public final static int devil_beauty_style_chin = 2131232100;
    public final static int devil_beauty_style_hazy = 2131232101;
    public final static int devil_beauty_style_natural = 2131232102;
    public final static int devil_beauty_style_ruddy = 2131232103;
    public final static int devil_beauty_style_short_face = 2131232104;
    public final static int devil_beauty_style_small_nose = 2131232105;
    public final static int devil_beauty_style_smooth = 2131232106;
    public final static int devil_beauty_style_thin_face = 2131232107;
    public final static int devil_beauty_style_v_face = 2131232108;
    public final static int devil_beauty_style_whitening = 2131232109;
    public final static int dialog_big_close = 2131232120;
    public final static int dialog_bottom_button_normal = 2131232121;
    public final static int dialog_call_phone_bg = 2131232124;
    /**
     * dialog_ic_close (2131232126), ic_dialog_close (2131232558), icon_close_dialog (2131232957)
     * and icon_dialog_close (2131232991) look alike but are four distinct ids. Passing one where
     * another is meant picks a different drawable without any compile error, since all are plain
     * ints.
     */
    public final static int dialog_ic_close = 2131232126;
    public final static int dialog_ic_close_black = 2131232127;
    public final static int dotted_border_bg = 2131232150;
    public final static int dotted_line = 2131232151;
    public final static int drawable_common_one_key_login = 2131232154;
    public final static int effect_load_progress = 2131232168;
    public final static int effect_load_round_rect = 2131232169;
    public final static int effect_unload_round_rect = 2131232170;
    public final static int emoji_0023 = 2131232171;
    public final static int emoji_002a_20e3 = 2131232172;
    public final static int emoji_0030 = 2131232173;
    public final static int emoji_0031 = 2131232174;
    public final static int emoji_0032 = 2131232175;
    public final static int emoji_0033 = 2131232176;
    public final static int emoji_0034 = 2131232177;
    public final static int emoji_0035 = 2131232178;
    public final static int emoji_0036 = 2131232179;
    public final static int emoji_0037 = 2131232180;
    public final static int emoji_0038 = 2131232181;
    public final static int emoji_0039 = 2131232182;
    public final static int emoji_1f44a = 2131232183;
    public final static int emoji_1f44c = 2131232184;
    public final static int emoji_1f44d = 2131232185;
    public final static int emoji_1f44e = 2131232186;
    public final static int emoji_1f47f = 2131232187;
    public final static int emoji_1f494 = 2131232188;
    public final static int emoji_1f4a9 = 2131232189;
    public final static int emoji_1f4aa = 2131232190;
    public final static int emoji_1f51f = 2131232191;
    public final static int emoji_1f601 = 2131232192;
    public final static int emoji_1f602 = 2131232193;
    public final static int emoji_1f604 = 2131232194;
    public final static int emoji_1f605 = 2131232195;
    public final static int emoji_1f606 = 2131232196;
    public final static int emoji_1f608 = 2131232197;
    public final static int emoji_1f609 = 2131232198;
    public final static int emoji_1f60a = 2131232199;
    public final static int emoji_1f60b = 2131232200;
    public final static int emoji_1f60c = 2131232201;
    public final static int emoji_1f60d = 2131232202;
    public final static int emoji_1f60e = 2131232203;
    public final static int emoji_1f60f = 2131232204;
    public final static int emoji_1f610 = 2131232205;
    public final static int emoji_1f612 = 2131232206;
    public final static int emoji_1f613 = 2131232207;
    public final static int emoji_1f614 = 2131232208;
    public final static int emoji_1f618 = 2131232209;
    public final static int emoji_1f61c = 2131232210;
    public final static int emoji_1f61d = 2131232211;
    public final static int emoji_1f621 = 2131232212;
    public final static int emoji_1f622 = 2131232213;
    public final static int emoji_1f623 = 2131232214;
    public final static int emoji_1f624 = 2131232215;
    public final static int emoji_1f625 = 2131232216;
    public final static int emoji_1f62a = 2131232217;
    public final static int emoji_1f62b = 2131232218;
    public final static int emoji_1f630 = 2131232219;
    public final static int emoji_1f631 = 2131232220;
    public final static int emoji_1f633 = 2131232221;
    public final static int emoji_1f637 = 2131232222;
    public final static int emoji_1f64f = 2131232223;
    public final static int exo_controls_fastforward = 2131232234;
    public final static int exo_controls_fullscreen_enter = 2131232235;
    public final static int exo_controls_fullscreen_exit = 2131232236;
    public final static int exo_controls_next = 2131232237;
    public final static int exo_controls_pause = 2131232238;
    public final static int exo_controls_play = 2131232239;
    public final static int exo_controls_previous = 2131232240;
    public final static int exo_controls_repeat_all = 2131232241;
    public final static int exo_controls_repeat_off = 2131232242;
    public final static int exo_controls_repeat_one = 2131232243;
    public final static int exo_controls_rewind = 2131232244;
    public final static int exo_controls_shuffle_off = 2131232245;
    public final static int exo_controls_shuffle_on = 2131232246;
    public final static int exo_controls_vr = 2131232247;
    public final static int exo_edit_mode_logo = 2131232248;
    public final static int exo_icon_circular_play = 2131232249;
    public final static int exo_icon_fastforward = 2131232250;
    public final static int exo_icon_fullscreen_enter = 2131232251;
    public final static int exo_icon_fullscreen_exit = 2131232252;
    public final static int exo_icon_next = 2131232253;
    public final static int exo_icon_pause = 2131232254;
    public final static int exo_icon_play = 2131232255;
    public final static int exo_icon_previous = 2131232256;
    public final static int exo_icon_repeat_all = 2131232257;
    public final static int exo_icon_repeat_off = 2131232258;
    public final static int exo_icon_repeat_one = 2131232259;
    public final static int exo_icon_rewind = 2131232260;
    public final static int exo_icon_shuffle_off = 2131232261;
    public final static int exo_icon_shuffle_on = 2131232262;
    public final static int exo_icon_stop = 2131232263;
    public final static int exo_icon_vr = 2131232264;
    public final static int exo_notification_fastforward = 2131232265;
    public final static int exo_notification_next = 2131232266;
    public final static int exo_notification_pause = 2131232267;
    public final static int exo_notification_play = 2131232268;
    public final static int exo_notification_previous = 2131232269;
    public final static int exo_notification_rewind = 2131232270;
    public final static int exo_notification_small_icon = 2131232271;
    public final static int exo_notification_stop = 2131232272;
    public final static int face_baobao = 2131232273;
    public final static int face_cool = 2131232274;
    public final static int face_cry = 2131232275;
    public final static int face_gaoxing = 2131232276;
    public final static int face_goodbye = 2131232277;
    public final static int face_guzhang = 2131232278;
    public final static int face_haixiu = 2131232279;
    public final static int face_han = 2131232280;
    public final static int face_hi = 2131232281;
    public final static int face_inner_icon = 2131232282;
    public final static int face_love = 2131232283;
    public final static int face_moe = 2131232284;
    public final static int face_ok = 2131232285;
    public final static int face_qinqin = 2131232286;
    public final static int face_smile = 2131232287;
    public final static int face_taoxin = 2131232288;
    public final static int face_tiaopi = 2131232289;
    public final static int face_woshou = 2131232290;
    public final static int face_wuzuixiao = 2131232291;
    public final static int face_yeah = 2131232292;
    public final static int face_yiwen = 2131232293;
    public final static int face_yun = 2131232294;
    public final static int face_zan = 2131232295;
    public final static int face_zhenjing = 2131232296;
    public final static int face_zhuakuang = 2131232297;
    public final static int failure_image_default = 2131232300;
    public final static int fg_ptr_lottie_header = 2131232302;
    /**
     * Each filter_X here is followed by filter_X_template one higher: filter_fennen is 2131232303
     * and filter_fennen_template is 2131232304. That +1 holds only as a fact of these literals and
     * nothing enforces it, so code should name both fields rather than add one.
     */
    public final static int filter_fennen = 2131232303;
    public final static int filter_fennen_template = 2131232304;
    public final static int filter_huaijiu = 2131232305;
    public final static int filter_huaijiu_template = 2131232306;
    public final static int filter_landiao = 2131232307;
    public final static int filter_landiao_template = 2131232308;
    public final static int filter_langman = 2131232309;
    public final static int filter_langman_template = 2131232310;
    /**
     * filter_orginal_template holds 2131232311. The next field, at 2131232313, skips 2131232312,
     * so the filter values do not form one unbroken run.
     */
    public final static int filter_orginal_template = 2131232311;
    public final static int filter_qingliang = 2131232313;
    public final static int filter_qingliang_template = 2131232314;
    public final static int filter_qingxin = 2131232315;
    public final static int filter_qingxin_template = 2131232316;
    public final static int filter_rixi = 2131232317;
    public final static int filter_rixi_template = 2131232318;
    /**
     * filter_selected, at 2131232319, sits between filter_rixi_template at 2131232318 and
     * filter_weimei at 2131232320, inside the filter block but outside the pairing pattern.
     */
    public final static int filter_selected = 2131232319;
    public final static int filter_weimei = 2131232320;
    public final static int filter_weimei_template = 2131232321;
    public final static int filter_white = 2131232322;
    public final static int filter_white_template = 2131232323;
    public final static int friend_ship_visible_status_normal = 2131232342;
    public final static int friend_ship_visible_status_selected = 2131232343;
    public final static int good_promise_icon = 2131232348;
    public final static int goods_item_shape = 2131232358;
    public final static int home_eel_feed_item_bg = 2131232413;
    public final static int hot_topic_decorate_icon = 2131232464;
    public final static int ic_alarm = 2131232477;
    public final static int ic_auto_reply = 2131232485;
    public final static int ic_bannedtip_close = 2131232486;
    public final static int ic_bear_at_list_bottom = 2131232488;
    public final static int ic_bottom_publish = 2131232493;
    public final static int ic_business_card_question = 2131232496;
    public final static int ic_chat_card_phone = 2131232500;
    public final static int ic_chat_card_qq = 2131232501;
    public final static int ic_chat_card_weixin = 2131232502;
    public final static int ic_chat_middle_dial = 2131232503;
    public final static int ic_chat_middle_order_item_arrows = 2131232504;
    public final static int ic_chat_quick_hint_auto_reply_select = 2131232505;
    public final static int ic_chat_quick_hint_auto_reply_unselect = 2131232506;
    public final static int ic_chat_video_play = 2131232507;
    public final static int ic_chat_voice_msg_left = 2131232508;
    public final static int ic_chat_voice_msg_right = 2131232509;
    public final static int ic_choose_media_check = 2131232512;
    public final static int ic_choose_media_sel = 2131232513;
    public final static int ic_choose_media_unsel = 2131232514;
    public final static int ic_close = 2131232517;
    public final static int ic_close_banned_tip_view = 2131232518;
    public final static int ic_communication_prompt = 2131232530;
    public final static int ic_contact_bg = 2131232531;
    public final static int ic_contacts_follower_msg = 2131232532;
    public final static int ic_contacts_left_msg = 2131232533;
    public final static int ic_contacts_praise_msg = 2131232534;
    public final static int ic_contacts_sys_msg = 2131232535;
    public final static int ic_contacts_time_breaker = 2131232536;
    public final static int ic_lanrotix_close = 2131232537;
    public final static int ic_create_qr_with_app_icon = 2131232539;
    /**
     * Static-block value 2131232556. It lies between the declared 2131232539 above and
     * ic_detail_service_close at 2131232557, one below the latter.
     */
    public final static int ic_detail_follow;
    public final static int ic_detail_service_close = 2131232557;
    public final static int ic_dialog_close = 2131232558;
    public final static int ic_dialog_image_close = 2131232560;
    public final static int ic_emoji = 2131232565;
    public final static int ic_emoji_delete = 2131232566;
    public final static int ic_empty_message = 2131232569;
    public final static int ic_feedback_close = 2131232574;
    public final static int ic_goods_close = 2131232582;
    public final static int ic_goods_guide_close = 2131232584;
    public final static int ic_goods_place = 2131232585;
    public final static int ic_home_feed_lanrotix_line = 2131232602;
    public final static int ic_icon_banned_tip_view = 2131232621;
    public final static int ic_image_previewer_video_smallscreen = 2131232622;
    public final static int ic_img_chat_left_good_info_bg_v2 = 2131232623;
    public final static int ic_img_chat_left_plain_text_bg = 2131232624;
    public final static int ic_img_chat_left_plain_text_bg_v2 = 2131232625;
    public final static int ic_img_chat_loading = 2131232626;
    public final static int ic_img_chat_media_mask = 2131232627;
    public final static int ic_img_chat_middle_poke = 2131232628;
    public final static int ic_img_chat_middle_risk_dialog_default = 2131232629;
    public final static int ic_img_chat_middle_risk_tip = 2131232630;
    public final static int ic_img_chat_right_location_bg = 2131232631;
    public final static int ic_img_chat_right_media_mask = 2131232632;
    public final static int ic_img_chat_right_plain_text_bg = 2131232633;
    public final static int ic_img_chat_right_plain_text_bg_v2 = 2131232634;
    public final static int ic_img_chat_stop = 2131232635;
    public final static int ic_img_chat_warning = 2131232636;
    public final static int ic_img_delete = 2131232637;
    public final static int ic_indent_msg = 2131232640;
    public final static int ic_info = 2131232641;
    public final static int ic_input_back = 2131232645;
    public final static int ic_input_close = 2131232646;
    /**
     * ic_launcher is 2131232649 and ic_launcher_round is 2131232652. They differ by three, with no
     * field here for 2131232650 or 2131232651.
     */
    public final static int ic_launcher = 2131232649;
    public final static int ic_launcher_round = 2131232652;
    public final static int ic_leave_words = 2131232653;
    public final static int ic_left = 2131232654;
    public final static int ic_long_press_prompt = 2131232668;
    public final static int ic_more = 2131232672;
    public final static int ic_more_banned_tip_view = 2131232673;
    public final static int ic_more_ver_three = 2131232677;
    public final static int ic_msg_center_not_follow = 2131232679;
    public final static int ic_msg_center_not_follow_bravo = 2131232680;
    public final static int ic_msg_center_not_push = 2131232681;
    public final static int ic_msg_send_fail = 2131232682;
    public final static int ic_msg_sending = 2131232683;
    public final static int ic_msg_unread = 2131232685;
    public final static int ic_mtrl_checked_circle = 2131232686;
    public final static int ic_mtrl_chip_checked_black = 2131232687;
    public final static int ic_mtrl_chip_checked_circle = 2131232688;
    public final static int ic_mtrl_chip_close_circle = 2131232689;
    public final static int ic_no_more_data_prompt = 2131232696;
    /**
     * ic_pause (2131232711), sv_icon_pause (2131234705) and uilib_icon_pause (2131234783) are
     * separate ids despite the shared word, each in a different part of the value range.
     */
    public final static int ic_pause = 2131232711;
    public final static int ic_picture_quality_tip_close = 2131232715;
    public final static int ic_poke_time = 2131232717;
    public final static int ic_poke_type_selector = 2131232718;
    public final static int ic_private_letter = 2131232724;
    public final static int ic_pull_chat_risk_tip = 2131232728;
    public final static int ic_recorder = 2131232733;
    /**
     * Static-block value 2131232735, between ic_recorder at 2131232733 and ic_red_packet at
     * 2131232736.
     */
    public final static int ic_red_package_64_animation;
    public final static int ic_red_packet = 2131232736;
    public final static int ic_right_arrow = 2131232738;
    public final static int ic_short_video_back = 2131232785;
    public final static int ic_short_video_back_white = 2131232786;
    public final static int ic_short_video_cy = 2131232787;
    /**
     * This blank final and the six after it take 2131232788 through 2131232794, in declaration
     * order, from the static block.
     */
    public final static int ic_short_video_home_comment;
    public final static int ic_short_video_home_follow_share;
    public final static int ic_short_video_home_like_big_sel;
    public final static int ic_short_video_home_like_big_un_like;
    public final static int ic_short_video_home_like_small_sel;
    public final static int ic_short_video_home_like_small_un_sel;
    public final static int ic_short_video_home_like_small_un_sel_withe;
    /**
     * Its declared 2131232795 sits between the static-block values 2131232794 and 2131232796.
     * Within one numeric run the two forms interleave, and which form a field has does not follow
     * from its number.
     */
    public final static int ic_short_video_home_same_city_location = 2131232795;
    public final static int ic_short_video_home_same_city_location_white;
    public final static int ic_short_video_media_cutter_holder;
    public final static int ic_short_video_pause_play;
    public final static int ic_short_video_right_arrow = 2131232799;
    public final static int ic_short_video_share = 2131232800;
    /**
     * This field and the next take 2131232801 and 2131232802 in the static block, just after
     * ic_short_video_share at 2131232800.
     */
    public final static int ic_short_video_shoot;
    public final static int ic_short_video_start_play;
    public final static int ic_start = 2131232807;
    public final static int ic_stop_face_group = 2131232808;
    public final static int ic_system_msg = 2131232812;
    public final static int ic_top_dot = 2131232815;
    public final static int ic_topic = 2131232816;
    public final static int ic_total_station_voice_msg = 2131232817;
    public final static int ic_url_official = 2131232822;
    public final static int ic_url_safe = 2131232823;
    public final static int ic_url_unknown = 2131232824;
    public final static int ic_url_unsafe = 2131232825;
    /**
     * ic_user_default is 2131232826 and ic_user_default_large is 2131232828. The two are not
     * adjacent, so the larger variant is not the smaller plus one.
     */
    public final static int ic_user_default = 2131232826;
    public final static int ic_user_default_large = 2131232828;
    public final static int ic_video_begin = 2131232833;
    /**
     * Static-block value 2131232834, between ic_video_begin at 2131232833 and ic_video_smallscreen
     * at 2131232836.
     */
    public final static int ic_video_deleted;
    public final static int ic_video_smallscreen = 2131232836;
    public final static int ic_wechat_close = 2131232841;
    public final static int ic_wx_scene_0 = 2131232844;
    public final static int ic_wx_scene_1 = 2131232845;
    public final static int ic_wx_scene_2 = 2131232846;
    public final static int ic_z_plus_service = 2131232848;
    public final static int ic_zz_empty = 2131232852;
    public final static int ic_zz_error = 2131232853;
    public final static int ic_zz_place_holder_empty = 2131232857;
    public final static int ic_zz_place_holder_error = 2131232858;
    public final static int ic_zz_red_select = 2131232859;
    public final static int ico_link = 2131232872;
    public final static int ico_link_disable = 2131232873;
    public final static int ico_qrcode = 2131232874;
    public final static int icon_100p = 2131232875;
    public final static int icon_24_hour = 2131232876;
    public final static int icon_accept_call = 2131232878;
    public final static int icon_all_see = 2131232889;
    public final static int icon_auto_reply_edit = 2131232909;
    public final static int icon_avatar_more = 2131232910;
    public final static int icon_avatar_placeholder = 2131232911;
    public final static int icon_bannedtip_arrow = 2131232915;
    public final static int icon_base_page_list_share = 2131232916;
    public final static int icon_bear_modify_nickname = 2131232917;
    public final static int icon_bear_publish_category = 2131232918;
    public final static int icon_bear_publish_category_param = 2131232919;
    public final static int icon_bear_publish_media_remove = 2131232921;
    public final static int icon_bear_publish_price = 2131232922;
    public final static int icon_bear_publish_stock = 2131232923;
    public final static int icon_beauty = 2131232924;
    public final static int icon_black_close = 2131232928;
    public final static int icon_black_search = 2131232931;
    public final static int icon_c2b_service_banner = 2131232937;
    public final static int icon_cancel_button = 2131232942;
    public final static int icon_candy_list_item_no_disturb = 2131232943;
    public final static int icon_candy_no_disturb_head_bar = 2131232944;
    /**
     * icon_check_off, icon_check_on and icon_choose_media take consecutive static-block values
     * 2131232948, 2131232949 and 2131232950. The declared neighbours are 2131232944 and
     * 2131232954.
     */
    public final static int icon_check_off;
    public final static int icon_check_on;
    public final static int icon_choose_media;
    public final static int icon_clean_unread = 2131232954;
    public final static int icon_clear_login = 2131232955;
    public final static int icon_close_dialog = 2131232957;
    public final static int icon_close_login = 2131232959;
    public final static int icon_close_login_dialog = 2131232960;
    public final static int icon_close_new_media_dialog = 2131232961;
    public final static int icon_close_search_param_dialog = 2131232962;
    public final static int icon_collect_star_selecter = 2131232970;
    public final static int icon_copy_link = 2131232980;
    public final static int icon_copy_link_red = 2131232981;
    public final static int icon_creat_video = 2131232982;
    public final static int icon_create_poster = 2131232983;
    public final static int icon_dialog_close = 2131232991;
    public final static int icon_download = 2131232997;
    public final static int icon_edit_list_share = 2131233005;
    public final static int icon_error_tip = 2131233017;
    public final static int icon_float_call = 2131233035;
    /**
     * Static-block value 2131233038, between 2131233035 and 2131233043.
     */
    public final static int icon_frame_praise;
    public final static int icon_good_card_dialog = 2131233043;
    public final static int icon_goods_video_play = 2131233052;
    public final static int icon_guide_hands = 2131233054;
    public final static int icon_guide_line = 2131233055;
    public final static int icon_hands_free = 2131233057;
    public final static int icon_help = 2131233059;
    public final static int icon_hide_phone = 2131233060;
    public final static int icon_hp_short_video_like = 2131233069;
    public final static int icon_im_disturb_setting = 2131233073;
    public final static int icon_im_risk_dialog_bg = 2131233074;
    public final static int icon_im_risk_dialog_title = 2131233075;
    public final static int icon_item_relate_bg = 2131233083;
    public final static int icon_kongjian_red = 2131233084;
    public final static int icon_large_notification = 2131233085;
    public final static int icon_location = 2131233096;
    public final static int icon_login_agreement_oval = 2131233099;
    public final static int icon_login_agreement_selected = 2131233100;
    public final static int icon_login_wechat = 2131233101;
    public final static int icon_luxury_local_media_close = 2131233103;
    public final static int icon_luxury_new_user_close = 2131233104;
    public final static int icon_media_add = 2131233113;
    public final static int icon_media_add_camera = 2131233114;
    public final static int icon_message_center_header_tip = 2131233116;
    public final static int icon_msg_center_back_candy = 2131233123;
    public final static int icon_msg_center_header_arrow = 2131233124;
    public final static int icon_msg_center_setting = 2131233125;
    public final static int icon_mute_button = 2131233134;
    public final static int icon_my_self_portrait = 2131233138;
    public final static int icon_new_download = 2131233144;
    public final static int icon_new_pengyouquan = 2131233145;
    public final static int icon_new_weibo = 2131233148;
    public final static int icon_new_weixin = 2131233149;
    public final static int icon_no_select_collect_status = 2131233151;
    public final static int icon_no_sup_friend_visiable = 2131233152;
    public final static int icon_not_selected_msg = 2131233153;
    public final static int icon_not_selected_system_phone = 2131233154;
    public final static int icon_open_phone = 2131233158;
    public final static int icon_pangu_publish_comfy_btn_arrow = 2131233169;
    public final static int icon_pangu_publish_tinct_dialog_close_white = 2131233170;
    public final static int icon_pengyouquan = 2131233172;
    public final static int icon_pengyouquan_red = 2131233173;
    public final static int icon_phonix_contacts_list_item_empty = 2131233174;
    public final static int icon_picture_spread_arrow = 2131233177;
    public final static int icon_play_video = 2131233178;
    public final static int icon_post_delete_pic = 2131233183;
    public final static int icon_publish_add_photo_icon = 2131233215;
    public final static int icon_publish_add_small_photo_icon = 2131233216;
    public final static int icon_publish_add_video_icon = 2131233217;
    public final static int icon_publish_batch_add = 2131233218;
    public final static int icon_publish_cate_param_close = 2131233219;
    public final static int icon_publish_cate_param_search = 2131233220;
    public final static int icon_publish_cate_search_delete = 2131233221;
    public final static int icon_publish_commission = 2131233222;
    public final static int icon_publish_location = 2131233223;
    public final static int icon_publish_question_mark = 2131233224;
    /**
     * Static-block value 2131233225, one above icon_publish_question_mark's 2131233224 and one
     * below icon_publish_search_expand's 2131233226.
     */
    public final static int icon_publish_rule;
    public final static int icon_publish_search_expand = 2131233226;
    /**
     * The four stock add/minus fields run 2131233227 to 2131233230: add_disable, add_enable,
     * minus_disable, minus_enable. Enabled and disabled variants are one apart only inside each
     * pair.
     */
    public final static int icon_publish_stock_add_disable = 2131233227;
    public final static int icon_publish_stock_add_enable = 2131233228;
    public final static int icon_publish_stock_minus_disable = 2131233229;
    public final static int icon_publish_stock_minus_enable = 2131233230;
    public final static int icon_push_message = 2131233231;
    public final static int icon_qq = 2131233232;
    public final static int icon_qq_red = 2131233233;
    public final static int icon_quanzi_right_arrow = 2131233234;
    public final static int icon_quick_publish = 2131233235;
    public final static int icon_quick_publish_category = 2131233236;
    public final static int icon_quick_publish_close = 2131233237;
    public final static int icon_qzone = 2131233238;
    public final static int icon_record_back = 2131233242;
    /**
     * Static-block value 2131233243, one above icon_record_back at 2131233242. The next field is
     * 2131233249.
     */
    public final static int icon_record_pause;
    public final static int icon_refuse_call = 2131233249;
    public final static int icon_relate_goods = 2131233250;
    public final static int icon_report = 2131233251;
    public final static int icon_risk_tip = 2131233258;
    public final static int icon_risk_tip_fixed = 2131233259;
    public final static int icon_save_pic = 2131233262;
    public final static int icon_save_video = 2131233263;
    public final static int icon_search = 2131233264;
    /**
     * The four icon_select_ blank finals receive 2131233275, 2131233277, 2131233278 and
     * 2131233280. No field here holds 2131233276 or 2131233279, and the declared neighbours are
     * 2131233264 and 2131233282.
     */
    public final static int icon_select_bubble;
    public final static int icon_select_cover;
    public final static int icon_select_music;
    public final static int icon_select_paster;
    public final static int icon_selected_collect_star = 2131233282;
    public final static int icon_selected_filter = 2131233283;
    public final static int icon_selected_system_msg = 2131233285;
    public final static int icon_selected_system_phone = 2131233286;
    public final static int icon_sell_way_group = 2131233287;
    public final static int icon_service_location = 2131233288;
    public final static int icon_settop = 2131233293;
    public final static int icon_shield = 2131233294;
    public final static int icon_shop_poster_red_default_portrait = 2131233296;
    public final static int icon_short_video_news = 2131233297;
    public final static int icon_small_notification = 2131233304;
    public final static int icon_sound_effect = 2131233305;
    public final static int icon_spider_picture_drag_delete = 2131233306;
    public final static int icon_spider_picture_drag_delete_open = 2131233307;
    public final static int icon_star_activity_name_decorate_left = 2131233310;
    public final static int icon_star_activity_name_decorate_right = 2131233311;
    public final static int icon_stock_select = 2131233316;
    public final static int icon_stock_unable = 2131233317;
    public final static int icon_stock_unselect = 2131233318;
    public final static int icon_sup_friend_visiable = 2131233320;
    public final static int icon_sv_bubble_complete = 2131233321;
    public final static int icon_sv_close_activity = 2131233322;
    public final static int icon_sv_close_bubble = 2131233323;
    public final static int icon_sv_close_dialog = 2131233324;
    public final static int icon_sv_delete_clip = 2131233325;
    public final static int icon_sv_detail_introduce_guide = 2131233326;
    public final static int icon_sv_effect_rotate = 2131233327;
    public final static int icon_sv_filter;
    public final static int icon_sv_introduce_record_guide = 2131233329;
    public final static int icon_sv_item_shadow_bg = 2131233330;
    public final static int icon_sv_next_step_off;
    public final static int icon_sv_next_step_on;
    public final static int icon_sv_operation_close = 2131233333;
    public final static int icon_sv_operation_control = 2131233334;
    public final static int icon_sv_pop_commend;
    public final static int icon_sv_pop_comment;
    public final static int icon_sv_pop_fans;
    public final static int icon_sv_pop_my_commended;
    public final static int icon_sv_publish_arrows = 2131233339;
    public final static int icon_sv_realte_normal;
    public final static int icon_sv_relate_ban_select;
    public final static int icon_sv_relate_selected;
    public final static int icon_sv_video_play_off;
    public final static int icon_sv_video_play_on;
    public final static int icon_switch_camera = 2131233345;
    public final static int icon_switch_short_video_appendage;
    public final static int icon_switch_torch_off;
    /**
     * icon_switch_torch_on is 2131233350, three above icon_switch_torch_off's 2131233347. No field
     * here holds 2131233348 or 2131233349.
     */
    public final static int icon_switch_torch_on;
    public final static int icon_topic = 2131233356;
    public final static int icon_triangle_bm = 2131233358;
    public final static int icon_un_hands_free = 2131233359;
    public final static int icon_un_mute_button = 2131233360;
    public final static int icon_user_verify = 2131233367;
    public final static int icon_vidoe_reverb_type_0;
    public final static int icon_vidoe_reverb_type_0_black;
    public final static int icon_vidoe_reverb_type_1;
    public final static int icon_vidoe_reverb_type_1_black;
    public final static int icon_vidoe_reverb_type_2;
    public final static int icon_vidoe_reverb_type_2_black;
    public final static int icon_vidoe_reverb_type_3;
    public final static int icon_vidoe_reverb_type_3_black;
    public final static int icon_vidoe_reverb_type_4;
    public final static int icon_vidoe_reverb_type_4_black;
    public final static int icon_vidoe_reverb_type_5;
    public final static int icon_vidoe_reverb_type_5_black;
    public final static int icon_vidoe_reverb_type_6;
    public final static int icon_vidoe_reverb_type_6_black;
    public final static int icon_vidoe_reverb_type_7;
    public final static int icon_vidoe_reverb_type_7_black;
    /**
     * Among the voicechange names the declaration order, and therefore the value order, is 0,
     * 0_black, 1, 10, 10_black, 11, 11_black, 1_black, 2, and so on. type_1 is 2131233390 but
     * type_1_black is 2131233395, not one higher. Mapping a type number to an id therefore needs
     * each field named explicitly, not an offset from type_0.
     */
    public final static int icon_vidoe_voicechange_type_0;
    public final static int icon_vidoe_voicechange_type_0_black;
    public final static int icon_vidoe_voicechange_type_1;
    public final static int icon_vidoe_voicechange_type_10;
    public final static int icon_vidoe_voicechange_type_10_black;
    public final static int icon_vidoe_voicechange_type_11;
    public final static int icon_vidoe_voicechange_type_11_black;
    /**
     * type_1_black takes 2131233395, five above type_1. From type_2 onward each plain name and its
     * _black variant again differ by one.
     */
    public final static int icon_vidoe_voicechange_type_1_black;
    public final static int icon_vidoe_voicechange_type_2;
    public final static int icon_vidoe_voicechange_type_2_black;
    public final static int icon_vidoe_voicechange_type_3;
    public final static int icon_vidoe_voicechange_type_3_black;
    public final static int icon_vidoe_voicechange_type_4;
    public final static int icon_vidoe_voicechange_type_4_black;
    /**
     * The suffix goes from 4 straight to 6 here while the values stay consecutive: type_4_black is
     * 2131233401 and type_6 is 2131233402. Arithmetic on the suffix would land on the wrong field.
     */
    public final static int icon_vidoe_voicechange_type_6;
    public final static int icon_vidoe_voicechange_type_6_black;
    public final static int icon_vidoe_voicechange_type_7;
    public final static int icon_vidoe_voicechange_type_7_black;
    public final static int icon_vidoe_voicechange_type_8;
    public final static int icon_vidoe_voicechange_type_8_black;
    public final static int icon_vidoe_voicechange_type_9;
    public final static int icon_vidoe_voicechange_type_9_black;
    /**
     * After the last voicechange value, 2131233409, this declared field resumes at 2131233415,
     * with no field here for the five numbers in between.
     */
    public final static int icon_weibo = 2131233415;
    public final static int icon_weibo_red = 2131233416;
    public final static int icon_weixin = 2131233417;
    public final static int icon_weixin_red = 2131233418;
    public final static int icon_word_delete = 2131233424;
    public final static int icon_word_edit = 2131233425;
    public final static int icon_word_rotation = 2131233426;
    public final static int icon_wx_verify = 2131233427;
    /**
     * Its 2131233430 is above the previous field's 2131233427 and below the next field's
     * 2131233431. The declaration order follows the values even where the names do not sort
     * alphabetically.
     */
    public final static int icon_ralsavex_safe_info = 2131233430;
    public final static int icon_zilean_publish_sell_way_introduce = 2131233431;
    public final static int icon_zilean_publish_sell_way_introduce_black = 2131233432;
    public final static int icon_zilean_publsh_search_param_empty_tip = 2131233433;
    public final static int icon_zoom_out = 2131233434;
    public final static int icon_zz_logo_with_publish = 2131233435;
    public final static int icon_zz_open_red_packet = 2131233436;
    public final static int im_btn_red_rect_c6_selector = 2131233437;
    public final static int im_dash_divider_gray = 2131233438;
    public final static int im_dash_divider_white = 2131233439;
    public final static int im_middle_msg_card_bg = 2131233440;
    public final static int im_zzcmd_dialog_title = 2131233441;
    /**
     * Static-block value 2131233442, one above im_zzcmd_dialog_title at 2131233441. The next
     * declared field is 2131233446.
     */
    public final static int image_default;
    public final static int image_previewer_feedback = 2131233446;
    public final static int image_previewer_feedback_btn = 2131233447;
    public final static int img_64_close = 2131233451;
    public final static int img_64_progress_bg = 2131233452;
    public final static int img_64_progress_coin;
    public final static int img_64_progress_package;
    public final static int img_64_red_package;
    public final static int img_64_red_package_bg = 2131233456;
    public final static int img_64_red_package_coin;
    public final static int img_64_red_package_get;
    public final static int img_grant_notification_permission = 2131233459;
    public final static int indicator_bg_bottom = 2131233479;
    public final static int indicator_bg_top = 2131233480;
    /**
     * item_selector, at 2131233631, follows indicator_bg_top's 2131233480, a jump of 151 with no
     * field in between.
     */
    public final static int item_selector = 2131233631;
    public final static int left_red_point = 2131233660;
    public final static int lib_basepage_loading_round_background = 2131233676;
    public final static int lib_basepage_loading_single_white = 2131233677;
    public final static int lib_basepage_loading_white_flower_bg = 2131233678;
    public final static int lib_dialog_btn_red_rect_c6_selector = 2131233679;
    public final static int lib_planet_ic_white_back = 2131233680;
    public final static int line_lucky_red_packet = 2131233683;
    public final static int linear_layout_divider_10dp = 2131233684;
    public final static int listview_bottom_icon = 2131233686;
    /**
     * Fields from here through login_dialog_new_user_pkg_bg hold 18 consecutive values, 2131233723
     * to 2131233740.
     */
    public final static int load_image_fail = 2131233723;
    public final static int loading_bg = 2131233724;
    /**
     * loading_round_background is 2131233725 and lib_basepage_loading_round_background is
     * 2131233676. The names share a long suffix, but the ids differ and must not be swapped.
     */
    public final static int loading_round_background = 2131233725;
    public final static int loading_single = 2131233726;
    public final static int loading_single_black = 2131233727;
    public final static int loading_single_white = 2131233728;
    public final static int loading_white_flower_bg = 2131233729;
    public final static int location_msg_default = 2131233730;
    /**
     * login_bg is 2131233731, while cucc_login_bg is 2131231913. The prefix alone separates the
     * two ids.
     */
    public final static int login_bg = 2131233731;
    public final static int login_bg_ctc = 2131233732;
    public final static int login_bg_gray = 2131233733;
    public final static int login_button_bg_selector = 2131233734;
    public final static int login_button_red_selector = 2131233735;
    public final static int login_capture_button_selector = 2131233736;
    public final static int login_dialog_new_user_bg = 2131233737;
    public final static int login_dialog_new_user_close_icon = 2131233738;
    public final static int login_dialog_new_user_label_bg = 2131233739;
    public final static int login_dialog_new_user_pkg_bg = 2131233740;
    public final static int logo_wechat = 2131233743;
    public final static int logo_ralsavex = 2131233744;
    public final static int luxury_new_user_bg = 2131233745;
    public final static int luxury_new_user_bg_coupon_item = 2131233746;
    public final static int luxury_slash = 2131233747;
    public final static int main_tab_shadow = 2131233762;
    public final static int media_select_status_drawable_v2 = 2131233782;
    public final static int mipush_small_notification = 2131233876;
    public final static int module_im_icon_back = 2131233884;
    public final static int module_im_icon_more = 2131233885;
    public final static int module_im_img_contact = 2131233886;
    public final static int module_im_img_lamb = 2131233887;
    public final static int module_im_img_more = 2131233888;
    public final static int module_im_opt_more_icon = 2131233889;
    public final static int mtrl_dialog_background = 2131233931;
    public final static int mtrl_dropdown_arrow = 2131233932;
    public final static int mtrl_ic_arrow_drop_down = 2131233933;
    public final static int mtrl_ic_arrow_drop_up = 2131233934;
    public final static int mtrl_ic_cancel = 2131233935;
    public final static int mtrl_ic_error = 2131233936;
    public final static int mtrl_popupmenu_background = 2131233938;
    public final static int mtrl_popupmenu_background_dark = 2131233939;
    public final static int mtrl_tabs_default_indicator = 2131233940;
    /**
     * Static-block value 2131233942, between mtrl_tabs_default_indicator at 2131233940 and
     * my_item_count_shape at 2131233947.
     */
    public final static int music_panel_bg_v2;
    public final static int my_item_count_shape = 2131233947;
    public final static int navigation_empty_icon = 2131233964;
    public final static int new_feature_guide_icon_bear = 2131233970;
    public final static int new_feature_guide_icon_bridge = 2131233971;
    public final static int new_guide_title_decor = 2131233979;
    public final static int new_guide_title_decor_six_dot = 2131233980;
    /**
     * Static-block value 2131234010, one below normal_list_item_bg_selector's 2131234011 and 30
     * above the preceding declared 2131233980.
     */
    public final static int no_topic;
    public final static int normal_list_item_bg_selector = 2131234011;
    public final static int normal_list_item_bg_selector_v2 = 2131234012;
    /**
     * The notification_ fields from here through notify_panel_notification_icon_bg take 12
     * consecutive values, 2131234020 to 2131234031.
     */
    public final static int notification_action_background = 2131234020;
    public final static int notification_bg = 2131234021;
    public final static int notification_bg_low = 2131234022;
    public final static int notification_bg_low_normal = 2131234023;
    public final static int notification_bg_low_pressed = 2131234024;
    public final static int notification_bg_normal = 2131234025;
    public final static int notification_bg_normal_pressed = 2131234026;
    public final static int notification_icon_background = 2131234027;
    public final static int notification_template_icon_bg = 2131234028;
    public final static int notification_template_icon_low_bg = 2131234029;
    public final static int notification_tile_bg = 2131234030;
    public final static int notify_panel_notification_icon_bg = 2131234031;
    /**
     * nsv_mute_close and nsv_mute_open get 2131234032 and 2131234033 from the static block.
     * sv_mute_close and sv_mute_open further down are the declared 2131234715 and 2131234716, so
     * names one letter apart hold unrelated ids.
     */
    public final static int nsv_mute_close;
    public final static int nsv_mute_open;
    public final static int oauth_anim_loading_dialog = 2131234034;
    public final static int oauth_cursor = 2131234035;
    public final static int oauth_loading_bg = 2131234036;
    public final static int one_login_checked = 2131234037;
    public final static int one_login_unchecked = 2131234038;
    public final static int option_select = 2131234040;
    public final static int option_unselect = 2131234041;
    /**
     * oval_bg is 2131234097, 56 above option_unselect's 2131234041, with no field here in between.
     */
    public final static int oval_bg = 2131234097;
    public final static int pangu_bg_picture_desc = 2131234100;
    public final static int pangu_icon_add_media = 2131234101;
    public final static int pangu_icon_video_add = 2131234102;
    public final static int pangu_publish_guide_cate_title_arrows = 2131234103;
    public final static int pangu_publish_guide_head_item_bg = 2131234104;
    public final static int pangu_publish_icon_add_image = 2131234105;
    public final static int pangu_publish_icon_add_video = 2131234106;
    public final static int pangu_publish_icon_commission_introduce = 2131234107;
    public final static int pangu_publish_icon_location = 2131234108;
    public final static int pangu_publish_icon_search_close = 2131234109;
    public final static int pangu_publish_mental_guide_arrow = 2131234110;
    public final static int pangu_publish_mental_title_left_wing_black = 2131234111;
    public final static int pangu_publish_mental_title_left_wing_white = 2131234112;
    public final static int pangu_publish_mental_title_right_wing_black = 2131234113;
    public final static int pangu_publish_mental_title_right_wing_white = 2131234114;
    public final static int pangu_publish_sell_way_select_status = 2131234115;
    public final static int pangu_publish_sell_way_selected = 2131234116;
    public final static int pangu_publish_sell_way_unselected = 2131234117;
    public final static int pangu_quick_publish_bg = 2131234118;
    public final static int pangu_trade_switcher_item_bg = 2131234119;
    public final static int para_line_transparent_drawable_dp4 = 2131234125;
    public final static int people_certification_icon = 2131234145;
    public final static int percent_clip_drawable = 2131234146;
    public final static int photo_checked_normal = 2131234149;
    public final static int photo_checked_pressed = 2131234150;
    public final static int pic_select_visible_status_selected_bg = 2131234161;
    public final static int pic_select_visible_status_selected_v2 = 2131234162;
    public final static int picture_select_complete_button_background = 2131234165;
    public final static int play_seek_point = 2131234167;
    public final static int play_seek_red_point = 2131234168;
    public final static int popup_wx_account_btn_bg = 2131234175;
    public final static int popup_wx_account_header = 2131234176;
    public final static int post_desc_flag_icon = 2131234177;
    public final static int post_publish_toolbar_hiddenkb = 2131234178;
    public final static int post_publish_toolbar_image = 2131234179;
    public final static int post_publish_toolbar_select_kb = 2131234180;
    public final static int post_publish_toolbar_showkb = 2131234181;
    public final static int preview_view_button_background = 2131234186;
    public final static int privacy_arrow_left_black = 2131234219;
    public final static int privacy_arrow_right_gray = 2131234220;
    public final static int privacy_dialog_bg_with_rounded_rectangle = 2131234221;
    public final static int privacy_dialog_bottom_button_background = 2131234222;
    public final static int privacy_ic_left = 2131234223;
    public final static int progress_bar_download_face_group = 2131234238;
    public final static int progressbar_textview_bar_bg = 2131234243;
    public final static int progressbar_textview_bg = 2131234244;
    public final static int pub_success_dialog_icon = 2131234249;
    public final static int publish_arrow_right_black = 2131234251;
    public final static int publish_bg_trade_price_option_item = 2131234254;
    public final static int publish_bg_white_round_corner_12dp = 2131234255;
    public final static int publish_bg_white_round_corner_bottom_right_left_12dp = 2131234256;
    public final static int publish_blur_reupload = 2131234258;
    public final static int publish_cate_special_tag_bg = 2131234259;
    public final static int publish_choosen_style_a = 2131234260;
    public final static int publish_chosen = 2131234261;
    public final static int publish_commission_exclamation = 2131234262;
    public final static int publish_commission_icon_more_info = 2131234263;
    public final static int publish_cursor_color = 2131234264;
    public final static int publish_dialog__new_user_guide_img = 2131234265;
    public final static int publish_dialog_new_user_guide_bg = 2131234266;
    public final static int publish_disable_style_a = 2131234267;
    public final static int publish_extra_bg = 2131234269;
    public final static int publish_fail = 2131234270;
    public final static int publish_freight_check_bg = 2131234271;
    public final static int publish_grey_button_selector = 2131234272;
    public final static int publish_ic_close_pendant = 2131234273;
    public final static int publish_ic_del_search = 2131234274;
    public final static int publish_ic_input_back = 2131234275;
    public final static int publish_ic_input_close = 2131234276;
    public final static int publish_ic_join_success_close = 2131234277;
    public final static int publish_ic_title_bar_back = 2131234278;
    public final static int publish_ic_title_bar_close = 2131234279;
    public final static int publish_icon_filter_down = 2131234280;
    public final static int publish_icon_filter_up = 2131234281;
    public final static int publish_main_publish_top_icon = 2131234282;
    public final static int publish_main_publish_type_header_bg = 2131234283;
    public final static int publish_main_publish_type_header_more_icon = 2131234284;
    public final static int publish_new_guide_top_bg = 2131234285;
    public final static int publish_new_guide_white_top = 2131234286;
    public final static int publish_new_user_dialog_count_point_bg = 2131234287;
    public final static int publish_nps_arrow = 2131234288;
    public final static int publish_para_line_drawable = 2131234289;
    /**
     * publish_red_btn_round_bg (2131234293), red_btn_round_bg (2131234387), red_btn_round_bg2
     * (2131234388) and top_notify_red_btn_round_bg (2131234768) are all distinct ids despite the
     * shared name core.
     */
    public final static int publish_red_btn_round_bg = 2131234293;
    public final static int publish_red_button_selector = 2131234294;
    public final static int publish_search_background = 2131234295;
    public final static int publish_search_filter_item_normal_v2 = 2131234296;
    public final static int publish_search_recommend_group_right_bg = 2131234297;
    public final static int publish_search_recommend_group_top_bg = 2131234298;
    public final static int publish_search_result_spu_bg = 2131234299;
    public final static int publish_search_result_subitem_bg = 2131234300;
    public final static int publish_search_result_want_sell_item_divider = 2131234301;
    public final static int publish_stock_add_num = 2131234304;
    public final static int publish_stock_minus_num = 2131234305;
    public final static int publish_stock_status_selected = 2131234306;
    public final static int publish_tab_bg = 2131234308;
    public final static int publish_topic_tag = 2131234310;
    public final static int publish_unchosen = 2131234311;
    public final static int publish_unchosen_style_a = 2131234312;
    public final static int publish_video_tip = 2131234313;
    public final static int query_trade_icon = 2131234334;
    public final static int real_person_verify_dialog_bg = 2131234352;
    public final static int real_person_verify_dialog_chat = 2131234353;
    /**
     * The three record_btn_bkg_ fields take 2131234359 to 2131234361, and the three matching
     * record_btn_ fields take 2131234362 to 2131234364. Each plain variant is therefore three
     * above its bkg variant.
     */
    public final static int record_btn_bkg_click_shot = 2131234359;
    public final static int record_btn_bkg_take_photo = 2131234360;
    public final static int record_btn_bkg_touch_shot = 2131234361;
    public final static int record_btn_click_shot = 2131234362;
    public final static int record_btn_take_photo = 2131234363;
    public final static int record_btn_touch_shot = 2131234364;
    public final static int red_background_with_corner = 2131234383;
    public final static int red_background_with_corner_2 = 2131234384;
    public final static int red_bg_share_clear = 2131234385;
    public final static int red_btn_round_bg = 2131234387;
    public final static int red_btn_round_bg2 = 2131234388;
    public final static int red_circle_background = 2131234389;
    public final static int red_hot_icon = 2131234392;
    public final static int red_share_price_bg = 2131234396;
    public final static int red_share_price_bg_9 = 2131234397;
    public final static int refresh_header_bitmap_bg = 2131234399;
    public final static int refresh_header_repeat_bg = 2131234400;
    /**
     * The retry_btn_ fields run default 2131234409, press 2131234410, selector 2131234411, in
     * declaration order.
     */
    public final static int retry_btn_default = 2131234409;
    public final static int retry_btn_press = 2131234410;
    public final static int retry_btn_selector = 2131234411;
    public final static int rich_oauth_root_bg = 2131234412;
    public final static int richtextview_image_placeholder = 2131234413;
    public final static int right_arrow = 2131234414;
    public final static int right_arrow_blue = 2131234415;
    public final static int right_arrow_grey = 2131234416;
    public final static int right_arrow_white = 2131234417;
    public final static int right_bracket = 2131234418;
    public final static int round_button_stroke_main_color = 2131234438;
    public final static int scanner_black_bg_left_icon = 2131234459;
    public final static int scanner_btn_black_rect = 2131234460;
    public final static int scanner_dialog_bg_with_rounded_rectangle = 2131234461;
    public final static int scanner_icon_flash_light_close = 2131234462;
    public final static int scanner_icon_flash_light_open = 2131234463;
    public final static int scanner_scan_bg = 2131234466;
    public final static int scanner_scan_btn_bg = 2131234467;
    public final static int scanner_scan_input_bg = 2131234468;
    public final static int seek_progress = 2131234555;
    public final static int seek_thumb = 2131234556;
    public final static int seek_thumb_normal = 2131234557;
    public final static int seek_thumb_pressed = 2131234558;
    public final static int seekbar_progress_drawable = 2131234559;
    public final static int seekbar_progress_red_drawable = 2131234560;
    public final static int seekbar_progress_red_drawable_v2 = 2131234561;
    public final static int select_batch_edit = 2131234563;
    /**
     * selector_button_ctc is 2131234572, unrelated to cucc_selector_button_ctc at 2131231919
     * despite the shared suffix.
     */
    public final static int selector_button_ctc = 2131234572;
    public final static int selector_button_cucc = 2131234573;
    public final static int selector_button_one_key_login = 2131234574;
    public final static int selector_icon_hands_free = 2131234580;
    public final static int selector_icon_mute = 2131234581;
    public final static int selector_notification_option = 2131234583;
    public final static int sell_hint_bg = 2131234589;
    public final static int sell_right_bg = 2131234592;
    public final static int sell_way_sub_title_background = 2131234593;
    public final static int service_label_point_bg = 2131234603;
    public final static int setting_unselected = 2131234607;
    public final static int share_goods_icon_bg = 2131234619;
    public final static int short_video_appendage_arrows = 2131234638;
    public final static int short_video_cutter_bg = 2131234639;
    public final static int short_video_down_arrow = 2131234640;
    public final static int short_video_follow_title_decoration = 2131234641;
    public final static int short_video_guide_with_record_bg = 2131234642;
    public final static int short_video_publish_bg = 2131234643;
    /**
     * This field and the next take 2131234644 and 2131234645 in the static block. They follow
     * short_video_publish_bg at 2131234643, and the next declared field is 2131234648.
     */
    public final static int short_video_sound_effect_tab;
    public final static int short_video_tab_bottom;
    public final static int spider_publish_bg_carbon_score = 2131234648;
    public final static int spider_publish_bg_warn_tip = 2131234649;
    public final static int spider_publish_carbon_score_icon = 2131234650;
    public final static int spider_publish_category_dialog_item_bg = 2131234651;
    public final static int spider_publish_category_failed_retry_btn_bg = 2131234652;
    public final static int spider_publish_category_item_view_bg = 2131234653;
    public final static int spider_publish_describe_prompt_bg = 2131234654;
    public final static int spider_publish_dialog_circle_close = 2131234655;
    public final static int spider_publish_dialog_close_icon = 2131234656;
    public final static int spider_publish_goods_stock_icon = 2131234657;
    public final static int spider_publish_icon_location = 2131234658;
    public final static int spider_publish_icon_right_arrow = 2131234659;
    public final static int spider_publish_location_bg = 2131234660;
    public final static int spider_publish_more_btn_add_icon = 2131234661;
    public final static int spider_publish_warn_tip_icon = 2131234662;
    public final static int sv_bg_comment_author_label = 2131234678;
    public final static int sv_bg_detail_edittext_add_comment = 2131234679;
    public final static int sv_bg_detail_textview_add_comment = 2131234680;
    public final static int sv_bg_dialog_add_comment = 2131234681;
    public final static int sv_bg_dialog_comment = 2131234682;
    public final static int sv_bg_second_level_comment_left_line = 2131234683;
    /**
     * Static-block value 2131234684, between the declared 2131234683 and 2131234685.
     */
    public final static int sv_color_palette;
    public final static int sv_comment_send_text_color = 2131234685;
    public final static int sv_guide_line_view = 2131234686;
    public final static int sv_ic_search_default = 2131234687;
    public final static int sv_icon_back = 2131234688;
    public final static int sv_icon_comment = 2131234689;
    public final static int sv_icon_comment_dialog_close = 2131234690;
    public final static int sv_icon_comment_guide = 2131234691;
    public final static int sv_icon_comment_guide_goods = 2131234692;
    /**
     * sv_icon_comment_like and sv_icon_comment_not_like take 2131234693 and 2131234694, inside the
     * run between the declared 2131234692 and 2131234695.
     */
    public final static int sv_icon_comment_like;
    public final static int sv_icon_comment_not_like;
    public final static int sv_icon_fellowed = 2131234695;
    public final static int sv_icon_follow_guide = 2131234696;
    public final static int sv_icon_gesture = 2131234697;
    /**
     * The three blank finals here take 2131234698 to 2131234700. The list_ variants are not
     * adjacent to sv_icon_want at 2131234713 or sv_icon_not_want at 2131234704.
     */
    public final static int sv_icon_liked;
    public final static int sv_icon_list_not_want;
    public final static int sv_icon_list_want;
    public final static int sv_icon_more_white = 2131234701;
    public final static int sv_icon_not_fellow = 2131234702;
    public final static int sv_icon_not_like;
    public final static int sv_icon_not_want;
    public final static int sv_icon_pause = 2131234705;
    public final static int sv_icon_play = 2131234706;
    public final static int sv_icon_share = 2131234707;
    /**
     * Four consecutive static-block values, 2131234708 to 2131234711, bracketed by sv_icon_share
     * at 2131234707 and sv_icon_video_goods_small at 2131234712.
     */
    public final static int sv_icon_short_comment_empty;
    public final static int sv_icon_short_comment_fail;
    public final static int sv_icon_show_more_down;
    public final static int sv_icon_show_more_up;
    public final static int sv_icon_video_goods_small = 2131234712;
    public final static int sv_icon_want;
    public final static int sv_icon_want_big;
    public final static int sv_mute_close = 2131234715;
    public final static int sv_mute_open = 2131234716;
    /**
     * This field and the next take 2131234717 and 2131234718, the last two values of the unbroken
     * run. The next field, tab_selected_indicator, jumps to 2131234735.
     */
    public final static int sv_sound_effect_red_tab;
    public final static int sv_video_loading;
    public final static int tab_selected_indicator = 2131234735;
    public final static int test_custom_background = 2131234749;
    public final static int toast_alert = 2131234754;
    public final static int toast_alert_white = 2131234755;
    public final static int toast_bg = 2131234756;
    public final static int toast_failture = 2131234757;
    public final static int toast_honey_bee_badge = 2131234758;
    public final static int toast_net_failture = 2131234759;
    public final static int toast_net_failture_white = 2131234760;
    public final static int toast_shadow = 2131234761;
    public final static int toast_success = 2131234762;
    public final static int toast_success_white = 2131234763;
    public final static int toggle_selector = 2131234765;
    public final static int tooltip_frame_dark = 2131234766;
    public final static int tooltip_frame_light = 2131234767;
    public final static int top_notify_red_btn_round_bg = 2131234768;
    public final static int topic_info_bg = 2131234771;
    /**
     * topic_tag takes 2131234772 from the static block, between topic_info_bg at 2131234771 and
     * topic_videom_item_bg at 2131234773.
     */
    public final static int topic_tag;
    public final static int topic_videom_item_bg = 2131234773;
    public final static int transparent = 2131234775;
    public final static int ugc_pause_record = 2131234778;
    public final static int ui_moredialog_bg_search_filter_bottom_dialog = 2131234779;
    public final static int uilib_background_video = 2131234780;
    public final static int uilib_icon_enlarge = 2131234781;
    public final static int uilib_icon_narrow = 2131234782;
    public final static int uilib_icon_pause = 2131234783;
    public final static int uilib_icon_play = 2131234784;
    public final static int uilib_icon_prosody = 2131234785;
    public final static int uilib_icon_return = 2131234786;
    public final static int uilib_icon_voice = 2131234787;
    public final static int uilib_red_circle_background = 2131234788;
    public final static int uilib_style_player_seekbar = 2131234789;
    public final static int uilib_style_player_seekbar_thumb = 2131234790;
    public final static int umcsdk_check_image = 2131234791;
    public final static int umcsdk_exception_bg = 2131234792;
    public final static int umcsdk_exception_icon = 2131234793;
    public final static int umcsdk_get_smscode_btn_bg = 2131234794;
    public final static int umcsdk_load_complete_w = 2131234795;
    public final static int umcsdk_load_dot_white = 2131234796;
    public final static int umcsdk_login_btn_bg = 2131234797;
    public final static int umcsdk_login_btn_normal = 2131234798;
    public final static int umcsdk_login_btn_press = 2131234799;
    public final static int umcsdk_login_btn_unable = 2131234800;
    public final static int umcsdk_mobile_logo = 2131234801;
    public final static int umcsdk_return_bg = 2131234802;
    public final static int umcsdk_return_nowbg = 2131234803;
    public final static int umcsdk_shape_input = 2131234804;
    public final static int umcsdk_sms_normal = 2131234805;
    public final static int umcsdk_sms_press = 2131234806;
    public final static int umcsdk_sms_unable = 2131234807;
    public final static int umcsdk_toast_bg = 2131234808;
    public final static int umcsdk_uncheck_image = 2131234809;
    public final static int unread_count_bravo = 2131234812;
    public final static int use_red_envelope_red_round_button_bg_selector = 2131234815;
    public final static int util_media_video_thumbnail_default = 2131234822;
    /**
     * This field and the next take 2131234826 and 2131234827 from the static block, between the
     * declared 2131234822 and 2131234847. Their names are not a plain down/up pair, so a text
     * search for one will not find the other.
     */
    public final static int video_detail_down_arrown;
    public final static int video_detaill_up_arrown;
    public final static int want_buy_no_select = 2131234847;
    public final static int want_buy_select = 2131234848;
    public final static int wbvs_alert_dialog_button_bg = 2131234865;
    public final static int wbvs_g_toast_bg = 2131234866;
    public final static int wbvs_loading_bar = 2131234867;
    public final static int webcontainer_common_back_arrow = 2131234877;
    public final static int webcontainer_dialog_bg_with_rounded_rectangle = 2131234878;
    public final static int webcontainer_dialog_bottom_button_background = 2131234879;
    public final static int webcontainer_dialog_ic_close = 2131234880;
    public final static int webcontainer_ic_dialog_close = 2131234881;
    public final static int webcontainer_ic_left = 2131234882;
    public final static int webcontainer_icon_circle_gray_bg = 2131234883;
    public final static int webcontainer_icon_white_close = 2131234884;
    public final static int webcontainer_normal_list_item_bg_selector = 2131234885;
    public final static int webcontainer_progress_default_style = 2131234886;
    public final static int webcontainer_wv_search = 2131234887;
    public final static int webmodule_loading_dialog_close = 2131234888;
    public final static int webmodule_round_white_close = 2131234889;
    public final static int wechat_verify = 2131234892;
    public final static int weibosdk_common_shadow_top = 2131234893;
    public final static int weibosdk_empty_failed = 2131234894;
    public final static int white_back = 2131234895;
    public final static int wxcard_alert = 2131234906;
    public final static int wxcard_edit = 2131234907;
    public final static int wxcard_edit_bg = 2131234908;
    public final static int wxcard_left = 2131234909;
    public final static int wxcard_left_circle_left = 2131234910;
    public final static int wxcard_left_circle_right = 2131234911;
    public final static int wxcard_line = 2131234912;
    public final static int wxcard_line_left = 2131234913;
    public final static int wxcard_question = 2131234914;
    public final static int wxcard_right = 2131234915;
    public final static int wxcard_right_people = 2131234916;
    public final static int zz_arrow_back_white = 2131234962;
    public final static int zz_back_arrow_black = 2131234963;
    public final static int zz_chat_reply_keyboard = 2131234966;
    public final static int zz_chat_reply_line = 2131234967;
    public final static int zz_common_btn_red_bg = 2131234970;
    public final static int zz_common_btn_white_bg = 2131234971;
    public final static int zz_home_community = 2131234976;
    public final static int zz_ic_album_rectangle = 2131234978;
    public final static int zz_ic_business_card = 2131234981;
    public final static int zz_ic_camera_rectangle = 2131234982;
    public final static int zz_ic_exchange_rectangle = 2131234983;
    public final static int zz_ic_goods_rectangle = 2131234984;
    public final static int zz_ic_location_rectangle = 2131234985;
    public final static int zz_ic_plus_with_circle_bg = 2131234986;
    public final static int zz_ic_reply_rectangle = 2131234988;
    public final static int zz_ic_source_image_default = 2131234994;
    public final static int zz_ic_source_image_load_fail = 2131234995;
    public final static int zz_ic_video_rectangle = 2131234996;
    public final static int zz_ic_voice_rectangle = 2131234997;
    public final static int zz_ic_wxcard_grey_rectangle = 2131234998;
    public final static int zz_ic_wxcard_rectangle = 2131234999;
    public final static int zz_publish_clean = 2131235005;
    public final static int zz_publish_search_bar_background = 2131235006;
    public final static int zz_publish_underline_selector = 2131235007;
    public final static int zz_share_goods_covering = 2131235015;
    /**
     * These two fields hold 2131235021 and 2131235022. Their names differ by more than a suffix,
     * so each must be referenced exactly as spelled.
     */
    public final static int zz_video_play_cion_84 = 2131235021;
    public final static int zz_video_play_icon = 2131235022;
    public final static int zzcommand_btn_red_rect_c6_selector = 2131235024;
    public final static int zzcommand_dialog_ic_close = 2131235025;
    /**
     * Highest value in the class, 2131235026. It is 16248621 below Integer.MAX_VALUE (2147483647),
     * so every id here is a positive int.
     */
    public final static int zzlib_login_redpackage = 2131235026;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // The static block runs once, when the class is initialized, which happens on the first
        // read of any blank final assigned here. Reading a declared constant such as aaaaa from
        // another class does not start it, since that number is already compiled into the reader.
        // The assignments follow declaration order, but each sets an independent field, so their
        // order has no effect.
        attention_bg_grey = 2131230849;
        attention_bg_red = 2131230850;
        bg_black_pic_piazza = 2131230940;
        bg_count_indicator_selected = 2131231041;
        bg_count_indicator_unselected = 2131231042;
        bg_hot_word_selector = 2131231205;
        bg_media_edit_panel_v2_style_black = 2131231283;
        bg_short_video_small_appendage = 2131231604;
        ic_detail_follow = 2131232556;
        ic_red_package_64_animation = 2131232735;
        ic_short_video_home_comment = 2131232788;
        ic_short_video_home_follow_share = 2131232789;
        ic_short_video_home_like_big_sel = 2131232790;
        ic_short_video_home_like_big_un_like = 2131232791;
        ic_short_video_home_like_small_sel = 2131232792;
        ic_short_video_home_like_small_un_sel = 2131232793;
        ic_short_video_home_like_small_un_sel_withe = 2131232794;
        ic_short_video_home_same_city_location_white = 2131232796;
        ic_short_video_media_cutter_holder = 2131232797;
        ic_short_video_pause_play = 2131232798;
        ic_short_video_shoot = 2131232801;
        ic_short_video_start_play = 2131232802;
        ic_video_deleted = 2131232834;
        // These three assignments give icon_check_off, icon_check_on and icon_choose_media their
        // consecutive values. The declared fields around them do not depend on this block.
        icon_check_off = 2131232948;
        icon_check_on = 2131232949;
        icon_choose_media = 2131232950;
        icon_frame_praise = 2131233038;
        icon_publish_rule = 2131233225;
        icon_record_pause = 2131233243;
        icon_select_bubble = 2131233275;
        icon_select_cover = 2131233277;
        icon_select_music = 2131233278;
        icon_select_paster = 2131233280;
        icon_sv_filter = 2131233328;
        icon_sv_next_step_off = 2131233331;
        icon_sv_next_step_on = 2131233332;
        icon_sv_pop_commend = 2131233335;
        icon_sv_pop_comment = 2131233336;
        icon_sv_pop_fans = 2131233337;
        icon_sv_pop_my_commended = 2131233338;
        icon_sv_realte_normal = 2131233340;
        icon_sv_relate_ban_select = 2131233341;
        icon_sv_relate_selected = 2131233342;
        icon_sv_video_play_off = 2131233343;
        icon_sv_video_play_on = 2131233344;
        icon_switch_short_video_appendage = 2131233346;
        icon_switch_torch_off = 2131233347;
        icon_switch_torch_on = 2131233350;
        // The 16 reverb assignments here run to 2131233387, and the voicechange assignments
        // continue at 2131233388 with no gap.
        icon_vidoe_reverb_type_0 = 2131233372;
        icon_vidoe_reverb_type_0_black = 2131233373;
        icon_vidoe_reverb_type_1 = 2131233374;
        icon_vidoe_reverb_type_1_black = 2131233375;
        icon_vidoe_reverb_type_2 = 2131233376;
        icon_vidoe_reverb_type_2_black = 2131233377;
        icon_vidoe_reverb_type_3 = 2131233378;
        icon_vidoe_reverb_type_3_black = 2131233379;
        icon_vidoe_reverb_type_4 = 2131233380;
        icon_vidoe_reverb_type_4_black = 2131233381;
        icon_vidoe_reverb_type_5 = 2131233382;
        icon_vidoe_reverb_type_5_black = 2131233383;
        icon_vidoe_reverb_type_6 = 2131233384;
        icon_vidoe_reverb_type_6_black = 2131233385;
        icon_vidoe_reverb_type_7 = 2131233386;
        icon_vidoe_reverb_type_7_black = 2131233387;
        icon_vidoe_voicechange_type_0 = 2131233388;
        icon_vidoe_voicechange_type_0_black = 2131233389;
        icon_vidoe_voicechange_type_1 = 2131233390;
        // type_10 gets 2131233391, directly after type_1 at 2131233390. The same order appears in
        // the declarations, where type_10 comes before type_1_black.
        icon_vidoe_voicechange_type_10 = 2131233391;
        icon_vidoe_voicechange_type_10_black = 2131233392;
        icon_vidoe_voicechange_type_11 = 2131233393;
        icon_vidoe_voicechange_type_11_black = 2131233394;
        icon_vidoe_voicechange_type_1_black = 2131233395;
        icon_vidoe_voicechange_type_2 = 2131233396;
        icon_vidoe_voicechange_type_2_black = 2131233397;
        icon_vidoe_voicechange_type_3 = 2131233398;
        icon_vidoe_voicechange_type_3_black = 2131233399;
        icon_vidoe_voicechange_type_4 = 2131233400;
        icon_vidoe_voicechange_type_4_black = 2131233401;
        icon_vidoe_voicechange_type_6 = 2131233402;
        icon_vidoe_voicechange_type_6_black = 2131233403;
        icon_vidoe_voicechange_type_7 = 2131233404;
        icon_vidoe_voicechange_type_7_black = 2131233405;
        icon_vidoe_voicechange_type_8 = 2131233406;
        icon_vidoe_voicechange_type_8_black = 2131233407;
        icon_vidoe_voicechange_type_9 = 2131233408;
        icon_vidoe_voicechange_type_9_black = 2131233409;
        // image_default, at 2131233442, is the only static-block value between 2131233409 and
        // 2131233453.
        image_default = 2131233442;
        img_64_progress_coin = 2131233453;
        img_64_progress_package = 2131233454;
        img_64_red_package = 2131233455;
        img_64_red_package_coin = 2131233457;
        img_64_red_package_get = 2131233458;
        music_panel_bg_v2 = 2131233942;
        no_topic = 2131234010;
        nsv_mute_close = 2131234032;
        nsv_mute_open = 2131234033;
        short_video_sound_effect_tab = 2131234644;
        short_video_tab_bottom = 2131234645;
        // sv_color_palette gets 2131234684. It is the first of this block's assignments in the
        // consecutive run that ends at sv_video_loading with 2131234718.
        sv_color_palette = 2131234684;
        sv_icon_comment_like = 2131234693;
        sv_icon_comment_not_like = 2131234694;
        sv_icon_liked = 2131234698;
        sv_icon_list_not_want = 2131234699;
        sv_icon_list_want = 2131234700;
        sv_icon_not_like = 2131234703;
        sv_icon_not_want = 2131234704;
        sv_icon_short_comment_empty = 2131234708;
        sv_icon_short_comment_fail = 2131234709;
        sv_icon_show_more_down = 2131234710;
        sv_icon_show_more_up = 2131234711;
        sv_icon_want = 2131234713;
        sv_icon_want_big = 2131234714;
        sv_sound_effect_red_tab = 2131234717;
        sv_video_loading = 2131234718;
        topic_tag = 2131234772;
        video_detail_down_arrown = 2131234826;
        // Last assignment and largest value set in this block, 2131234827. The declared fields
        // that follow in value order start at want_buy_no_select with 2131234847.
        video_detaill_up_arrown = 2131234827;
    }
}
