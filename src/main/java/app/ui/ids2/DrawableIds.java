/*
 * Declares a final holder of public static final int constants with no methods and no mutable
 * state, so code elsewhere reads them only by name. Each initializer is a literal, which makes
 * each field a compile-time constant. Code compiled against this class copies the number into its
 * own bytecode instead of reading the field at run time. The first value is 2131230727 at aaaaa
 * and the last is 2131235026 at zzlib_login_redpackage.
 */
package app.ui.ids2;

/** Drawable resource ids. */
@SuppressWarnings("unused")
public final class DrawableIds {

  /**
   * Because aaaaa is static, final and set from a literal, a caller that reads it gets 2131230727
   * embedded when that caller is compiled. Changing the number here therefore changes nothing in
   * an already-compiled caller until that caller is rebuilt. For the same reason, these fields are
   * constant expressions, so they can be used as case labels in a switch over an int and as
   * annotation element values.
   */
  public static final int aaaaa = 2131230727;

  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  public static final int abc_action_bar_item_background_material = 2131230729;

  public static final int abc_btn_borderless_material = 2131230730;

  public static final int abc_btn_check_material = 2131230731;

  public static final int abc_btn_check_material_anim = 2131230732;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_voice_search_api_material = 2131230761;

  public static final int abc_item_background_holo_dark = 2131230762;

  public static final int abc_item_background_holo_light = 2131230763;

  public static final int abc_list_divider_material = 2131230764;

  public static final int abc_list_divider_mtrl_alpha = 2131230765;

  public static final int abc_list_focused_holo = 2131230766;

  public static final int abc_list_longpressed_holo = 2131230767;

  public static final int abc_list_pressed_holo_dark = 2131230768;

  public static final int abc_list_pressed_holo_light = 2131230769;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

  public static final int abc_list_selector_background_transition_holo_light = 2131230771;

  public static final int abc_list_selector_disabled_holo_dark = 2131230772;

  public static final int abc_list_selector_disabled_holo_light = 2131230773;

  public static final int abc_list_selector_holo_dark = 2131230774;

  public static final int abc_list_selector_holo_light = 2131230775;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

  public static final int abc_popup_background_mtrl_mult = 2131230777;

  public static final int abc_ratingbar_indicator_material = 2131230778;

  public static final int abc_ratingbar_material = 2131230779;

  public static final int abc_ratingbar_small_material = 2131230780;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

  public static final int abc_seekbar_thumb_material = 2131230786;

  public static final int abc_seekbar_tick_mark_material = 2131230787;

  public static final int abc_seekbar_track_material = 2131230788;

  public static final int abc_spinner_mtrl_am_alpha = 2131230789;

  public static final int abc_spinner_textfield_background_material = 2131230790;

  public static final int abc_star_black_48dp = 2131230791;

  public static final int abc_star_half_black_48dp = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl = 2131230798;

  public static final int abc_text_select_handle_middle_mtrl = 2131230799;

  public static final int abc_text_select_handle_right_mtrl = 2131230800;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

  public static final int abc_textfield_default_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_material = 2131230805;

  public static final int abc_vector_test = 2131230806;

  public static final int active_red_or_dark = 2131230807;

  /**
   * Adjacent declarations do not always hold adjacent numbers: active_red_or_dark is 2131230807
   * and alert_banned is 2131230820, a jump of 13. Code must not find one id by adding an offset to
   * its neighbour.
   */
  public static final int alert_banned = 2131230820;

  public static final int alert_left_button_background = 2131230821;

  public static final int alert_left_button_textcolor = 2131230822;

  public static final int alert_middle_button_background = 2131230823;

  public static final int alert_right_button_background = 2131230824;

  public static final int alert_round_background = 2131230825;

  public static final int alert_single_button_background = 2131230826;

  public static final int alert_white_button_background = 2131230827;

  public static final int arrow_cate_nav = 2131230840;

  /**
   * Another jump inside one name group: arrow_cate_nav is 2131230840 and arrow_right_gray is
   * 2131230847, 7 apart, with no declarations between them.
   */
  public static final int arrow_right_gray = 2131230847;

  public static final int attention_bg_grey = 2131230849;

  public static final int attention_bg_red = 2131230850;

  public static final int avd_hide_password = 2131230856;

  public static final int avd_show_password = 2131230857;

  public static final int background_dialog_quick_publish_recommend_extra = 2131230877;

  public static final int background_item_cate_select = 2131230882;

  public static final int background_item_cate_select_bottom = 2131230883;

  public static final int background_item_cate_select_top = 2131230884;

  public static final int background_item_cate_unselect = 2131230885;

  public static final int background_item_dialog_quick_publish_category = 2131230886;

  public static final int background_item_quick_publish_recommend = 2131230887;

  public static final int background_item_quick_publish_recommend_label = 2131230888;

  public static final int background_personal_share = 2131230891;

  public static final int background_personal_share_dialog_channel = 2131230892;

  public static final int background_personal_share_dialog_poster = 2131230893;

  public static final int background_personal_share_header = 2131230894;

  public static final int background_quick_publish_btn = 2131230897;

  public static final int background_quick_publish_category_ui_4 = 2131230898;

  public static final int background_service_pop_activity = 2131230902;

  public static final int bbbb = 2131230913;

  public static final int bear_publish_no_selected_last_category_bg = 2131230914;

  public static final int bg_64_red_package = 2131230916;

  public static final int bg_64_text = 2131230917;

  public static final int bg_add_topic = 2131230922;

  public static final int bg_auto_reply_edit = 2131230928;

  public static final int bg_background_white_circle = 2131230929;

  public static final int bg_beauty_item = 2131230930;

  public static final int bg_beauty_item_black = 2131230931;

  public static final int bg_bind_wechat = 2131230937;

  public static final int bg_black_pic_piazza = 2131230940;

  public static final int bg_black_round_alpha_40 = 2131230944;

  public static final int bg_brick_red_with_brick_red_rectangle_border = 2131230964;

  public static final int bg_browser_image_load_original = 2131230965;

  public static final int bg_btn_chat_spam_fake_delivery_dialog_confirm = 2131230969;

  public static final int bg_btn_guide_rectangle = 2131230970;

  public static final int bg_btn_quick_reply_sub_item = 2131230973;

  public static final int bg_btn_video_short_follow = 2131230980;

  public static final int bg_btn_video_short_round_red = 2131230981;

  public static final int bg_button_negative = 2131230985;

  public static final int bg_button_positive = 2131230986;

  public static final int bg_card = 2131230999;

  public static final int bg_cate_gray_selector = 2131231000;

  public static final int bg_chat_business_card_left = 2131231001;

  public static final int bg_chat_business_card_right = 2131231002;

  public static final int bg_chat_face_preview = 2131231003;

  public static final int bg_chat_hello_notice = 2131231004;

  public static final int bg_chat_input_text = 2131231005;

  public static final int bg_chat_input_text_shape = 2131231006;

  public static final int bg_chat_modify_evaluation = 2131231007;

  public static final int bg_chat_modify_evaluation_gray = 2131231008;

  public static final int bg_chat_modify_evaluation_white = 2131231009;

  public static final int bg_chat_poke_read_status = 2131231010;

  public static final int bg_chat_poke_unread_status = 2131231011;

  public static final int bg_chat_spam_fake_delivery_dialog = 2131231012;

  public static final int bg_chat_spam_fake_delivery_dialog_input = 2131231013;

  public static final int bg_chat_video_info = 2131231014;

  public static final int bg_collected_star_red_packet_bottom = 2131231022;

  public static final int bg_confirm_address_failed = 2131231029;

  public static final int bg_confirm_address_info = 2131231030;

  public static final int bg_confirm_address_normal = 2131231031;

  public static final int bg_contact_msg_center_header_tip = 2131231038;

  public static final int bg_contact_red_dot_character_custom = 2131231039;

  public static final int bg_count_indicator_selected = 2131231041;

  public static final int bg_count_indicator_unselected = 2131231042;

  public static final int bg_countdown_price = 2131231043;

  public static final int bg_cy_home_top = 2131231045;

  public static final int bg_cy_recommend_product_item = 2131231046;

  public static final int bg_deer_info_detail_video_create_time = 2131231062;

  public static final int bg_deer_info_detail_video_create_time_dot = 2131231063;

  public static final int bg_detail_topic = 2131231069;

  public static final int bg_dialog_marquee = 2131231074;

  public static final int bg_dialog_round_top_12 = 2131231078;

  public static final int bg_dialog_search_param = 2131231081;

  public static final int bg_edit_goods_share_btn = 2131231096;

  public static final int bg_fff0f0_round_rect = 2131231106;

  public static final int bg_goods_bottom = 2131231122;

  public static final int bg_goods_hunter_grade = 2131231129;

  public static final int bg_gradient_ffffff_to_fafafa = 2131231131;

  public static final int bg_grant_notification_permission = 2131231132;

  public static final int bg_gray_border = 2131231137;

  public static final int bg_grey_bbb_stroke_with_corners = 2131231144;

  /**
   * bg_grey_bbb_stroke_with_corners is 2131231144 and bg_hot_word_selector is 2131231205, a gap of
   * 61. Position in this list says nothing about how far apart two values are.
   */
  public static final int bg_hot_word_selector = 2131231205;

  public static final int bg_im_chat_head = 2131231211;

  public static final int bg_indicator = 2131231212;

  public static final int bg_interactive_comment_button = 2131231222;

  public static final int bg_interactive_tip_red_oval = 2131231223;

  public static final int bg_judge_edit = 2131231237;

  public static final int bg_label_banned_tip_view = 2131231240;

  public static final int bg_layout_quick_publish_bubble = 2131231243;

  public static final int bg_layout_quick_publish_bubble_bottom = 2131231244;

  public static final int bg_live_user_avatar = 2131231257;

  public static final int bg_login_agreement_dialog = 2131231260;

  public static final int bg_login_oauth_fail_default = 2131231262;

  public static final int bg_login_oauth_success_default = 2131231263;

  public static final int bg_login_verify_btn = 2131231264;

  public static final int bg_login_verify_info_dialog = 2131231265;

  public static final int bg_market_count_down_time_item = 2131231274;

  public static final int bg_market_digital_auction_marquee_item = 2131231275;

  public static final int bg_market_feed_expert_card_item = 2131231276;

  public static final int bg_market_feed_item_expert_goods_container = 2131231277;

  public static final int bg_market_home_head = 2131231278;

  public static final int bg_market_home_top_search = 2131231279;

  public static final int bg_market_operation_item_bg = 2131231280;

  public static final int bg_market_recommend_feed_goods_item = 2131231281;

  public static final int bg_market_recommend_head = 2131231282;

  public static final int bg_media_edit_panel_v2_style_black = 2131231283;

  public static final int bg_middle_risk_dialog_selected = 2131231308;

  public static final int bg_middle_risk_dialog_selection = 2131231309;

  public static final int bg_middle_risk_tip_msg = 2131231310;

  public static final int bg_music_item = 2131231331;

  public static final int bg_new_commer_cate_item = 2131231356;

  public static final int bg_new_feature_content_container = 2131231358;

  public static final int bg_next_step = 2131231377;

  public static final int bg_normal_chat_goods_buy_button = 2131231383;

  public static final int bg_open_red_packet_btn = 2131231386;

  public static final int bg_pangu_batch_publish_add_good = 2131231401;

  public static final int bg_pangu_publish_comfy_btn = 2131231402;

  public static final int bg_pangu_publish_guide_cate_item = 2131231403;

  public static final int bg_pangu_publish_guide_head_item = 2131231404;

  public static final int bg_pangu_publish_item_media = 2131231405;

  public static final int bg_pangu_publish_media_cover_mark = 2131231407;

  public static final int bg_pangu_publish_tinct_dialog_publish_btn_black = 2131231408;

  public static final int bg_pangu_publish_tinct_dialog_publish_btn_white = 2131231409;

  public static final int bg_pangu_publish_tinct_dialog_recommend_black = 2131231410;

  public static final int bg_pangu_publish_tinct_dialog_recommend_change_black = 2131231411;

  public static final int bg_pangu_publish_tinct_dialog_recommend_change_white = 2131231412;

  public static final int bg_pangu_publish_tinct_dialog_recommend_white = 2131231413;

  public static final int bg_pangu_publish_white_radius_16 = 2131231414;

  public static final int bg_pangu_sell_way_feature = 2131231415;

  public static final int bg_pangu_sell_way_item = 2131231416;

  public static final int bg_pangu_sell_way_red_point = 2131231417;

  public static final int bg_pic_num = 2131231423;

  public static final int bg_planet = 2131231424;

  public static final int bg_popup_menu_copy = 2131231425;

  public static final int bg_popup_menu_left = 2131231426;

  public static final int bg_popup_menu_right = 2131231427;

  public static final int bg_poster_edit_bottom = 2131231428;

  public static final int bg_poster_share_bitmap = 2131231429;

  public static final int bg_poster_share_dialog_shop = 2131231430;

  public static final int bg_poster_share_xcx = 2131231431;

  public static final int bg_prompt_input_item = 2131231435;

  public static final int bg_ptr_lottie_header = 2131231436;

  public static final int bg_publish_add_in = 2131231437;

  public static final int bg_publish_background_search = 2131231438;

  public static final int bg_publish_merchant_dialog_btn = 2131231442;

  public static final int bg_publish_merchant_entry = 2131231443;

  public static final int bg_publish_process_num = 2131231445;

  public static final int bg_publish_safe_sell_blue = 2131231446;

  public static final int bg_publish_safe_sell_forbidden = 2131231447;

  public static final int bg_publish_safe_sell_gray = 2131231448;

  public static final int bg_publish_safe_sell_red = 2131231449;

  public static final int bg_publish_search_cate_param_input = 2131231450;

  public static final int bg_publish_search_tip = 2131231451;

  public static final int bg_publish_service_feature_tip = 2131231452;

  public static final int bg_publish_service_info_dialog = 2131231453;

  public static final int bg_publish_service_info_header = 2131231454;

  public static final int bg_publish_success_buz_group_tag = 2131231455;

  public static final int bg_publish_success_share_img = 2131231456;

  public static final int bg_publish_suggest_price = 2131231457;

  public static final int bg_publish_tab = 2131231458;

  public static final int bg_publish_use_suggest_price = 2131231459;

  public static final int bg_publish_z_plus_banner = 2131231460;

  public static final int bg_quick_hint_selection_selected = 2131231466;

  public static final int bg_quick_hint_selection_unselected = 2131231467;

  public static final int bg_rect_round_8_f2f2f2 = 2131231490;

  public static final int bg_red_dot_big = 2131231495;

  public static final int bg_red_dot_big_hunter = 2131231496;

  public static final int bg_red_dot_character = 2131231497;

  public static final int bg_red_dot_character_hunter = 2131231498;

  public static final int bg_red_dot_small = 2131231499;

  public static final int bg_red_dot_small_hunter = 2131231500;

  public static final int bg_red_pack_dash_line = 2131231501;

  public static final int bg_red_pack_dialog_bottom_option = 2131231502;

  public static final int bg_red_pack_dialog_item = 2131231503;

  public static final int bg_red_packet_bottom = 2131231505;

  public static final int bg_red_packet_dialog = 2131231506;

  public static final int bg_red_packet_open_result = 2131231507;

  public static final int bg_red_packet_top = 2131231508;

  public static final int bg_round_red = 2131231532;

  public static final int bg_round_stroke_f0f0f0 = 2131231537;

  public static final int bg_scroll_bar = 2131231544;

  public static final int bg_search_param_add_selector = 2131231555;

  public static final int bg_selector_chat_goods_buy_button = 2131231589;

  public static final int bg_sell_way_activity_info = 2131231590;

  public static final int bg_sell_way_tab_1 = 2131231591;

  public static final int bg_sell_way_tab_2 = 2131231592;

  public static final int bg_send_comment = 2131231594;

  public static final int bg_short_video_appendage = 2131231601;

  public static final int bg_short_video_detail_guide = 2131231602;

  public static final int bg_short_video_draft = 2131231603;

  public static final int bg_short_video_small_appendage = 2131231604;

  public static final int bg_small_shadow = 2131231608;

  public static final int bg_spider_drag_transparent_layer = 2131231612;

  public static final int bg_spider_media_quality_tip = 2131231613;

  public static final int bg_spider_picture_drag_delete = 2131231614;

  public static final int bg_spider_picture_quality_fail_tip = 2131231615;

  public static final int bg_spider_picture_quality_tip = 2131231616;

  public static final int bg_spider_publish_media_bg_first_media_tag = 2131231617;

  public static final int bg_spider_publish_media_bg_media_remove = 2131231618;

  public static final int bg_spider_publish_media_item = 2131231619;

  public static final int bg_spider_publish_media_mask = 2131231620;

  public static final int bg_spider_publish_media_upload_clip_drawable = 2131231621;

  public static final int bg_sv_lucky_red_packet = 2131231630;

  public static final int bg_sv_red_circle = 2131231631;

  public static final int bg_top_pop_gray = 2131231643;

  public static final int bg_topic = 2131231644;

  public static final int bg_topic_with_record = 2131231645;

  public static final int bg_update_video_progress_dialog = 2131231653;

  public static final int bg_video_progress_flag = 2131231658;

  public static final int bg_video_short_home_item = 2131231659;

  public static final int bg_video_short_home_piazza_item = 2131231660;

  public static final int bg_video_time = 2131231663;

  public static final int bg_white_border = 2131231696;

  public static final int bg_white_dialog = 2131231702;

  public static final int bg_white_dialog_round_12dp = 2131231703;

  public static final int bg_white_stroke_with_corners = 2131231710;

  public static final int bg_white_with_gray_rectangle_border = 2131231714;

  public static final int bg_wx_popup_btn = 2131231719;

  public static final int bg_wx_share_img = 2131231720;

  public static final int bg_wxcard_edit = 2131231721;

  public static final int bg_wxcard_edit_input = 2131231722;

  public static final int bg_wxcard_left = 2131231723;

  public static final int bg_z_plus_service_banner_round = 2131231725;

  public static final int bg_z_plus_service_banner_slogan = 2131231726;

  public static final int bg_zhuan_bear = 2131231727;

  public static final int bg_zilean_publish_popular_cate_item = 2131231729;

  public static final int bg_zilean_publish_search_param = 2131231730;

  public static final int bg_zilean_publish_search_param_empty = 2131231731;

  public static final int bg_zilean_publish_sell_way_tip = 2131231732;

  public static final int bg_zilean_publish_sell_way_type = 2131231733;

  public static final int block_img = 2131231745;

  public static final int blue_down_arrow = 2131231746;

  public static final int border_background = 2131231749;

  public static final int brick_red_button_bg_selector = 2131231755;

  public static final int btn_bg_red_round = 2131231762;

  public static final int btn_checkbox_checked_mtrl = 2131231765;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;

  public static final int btn_checkbox_unchecked_mtrl = 2131231767;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;

  public static final int btn_dialog_left = 2131231769;

  public static final int btn_dialog_right = 2131231770;

  public static final int btn_dialog_single = 2131231771;

  public static final int btn_im_risk_alert = 2131231773;

  public static final int btn_login_press = 2131231774;

  public static final int btn_negative = 2131231775;

  public static final int btn_positive = 2131231777;

  public static final int btn_radio_off_mtrl = 2131231778;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231779;

  public static final int btn_radio_on_mtrl = 2131231780;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231781;

  public static final int btn_red_call_phone = 2131231782;

  public static final int btn_red_rect_selector = 2131231783;

  public static final int btn_second_disable = 2131231784;

  public static final int btn_second_enable = 2131231785;

  public static final int btn_second_style = 2131231786;

  public static final int btn_second_transparent = 2131231787;

  public static final int btn_strong_disable = 2131231788;

  public static final int btn_strong_enable = 2131231789;

  public static final int btn_strong_style = 2131231790;

  public static final int btn_weak_style = 2131231792;

  public static final int btn_weak_trasparent = 2131231793;

  public static final int bubble_popup_close = 2131231801;

  public static final int bubble_shadow = 2131231802;

  public static final int business_card_bg = 2131231809;

  public static final int businesscard_line = 2131231810;

  public static final int button_bg_selector = 2131231811;

  public static final int button_normal_bg = 2131231812;

  public static final int button_press_bg = 2131231813;

  public static final int buttons_bar_button_highlight = 2131231815;

  public static final int buttons_bar_button_normal = 2131231816;

  public static final int chat_face_download_fail = 2131231844;

  public static final int chat_input_button_red_bg = 2131231845;

  public static final int chat_input_button_white_bg = 2131231846;

  public static final int chat_middle_msg_bg = 2131231847;

  public static final int chat_middle_service_prompt_bg = 2131231848;

  public static final int chat_msg_been_read_bg = 2131231849;

  public static final int chat_msg_delivery_bg = 2131231850;

  public static final int chat_new_msg_bg = 2131231851;

  public static final int chat_quick_reply_item_selector = 2131231852;

  public static final int chat_system_bg = 2131231853;

  public static final int chat_to_seller_tip = 2131231854;

  public static final int clear_topic = 2131231861;

  public static final int comment_edittext_selector = 2131231863;

  public static final int common_dialog_bg_with_rounded_rectangle = 2131231870;

  public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;

  public static final int common_dialog_bottom_button_background = 2131231872;

  public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873;

  public static final int common_dialog_top_button_background = 2131231874;

  public static final int common_red_rectangle_border = 2131231877;

  public static final int countdown_coupon_dialog_bg = 2131231893;

  public static final int ct_account_auth_goback_nomal = 2131231895;

  public static final int ct_account_auth_goback_press = 2131231896;

  public static final int ct_account_auth_goback_selector = 2131231897;

  public static final int ct_account_auth_loginbtn_disable = 2131231898;

  public static final int ct_account_auth_loginbtn_selector = 2131231899;

  public static final int ct_account_auth_privacy_checkbox = 2131231900;

  public static final int ct_account_auth_privacy_checked = 2131231901;

  public static final int ct_account_auth_privacy_uncheck = 2131231902;

  public static final int ct_account_brand_logo = 2131231903;

  public static final int ct_account_dialog_cancel_selector = 2131231904;

  public static final int ct_account_dialog_confirm_selector = 2131231905;

  public static final int ct_account_dialog_conner_bg = 2131231906;

  public static final int ct_account_login_loading = 2131231907;

  public static final int ct_account_login_loading_icon = 2131231908;

  public static final int ct_account_logo_circle_shade = 2131231909;

  public static final int ct_account_logo_corner_shade = 2131231910;

  public static final int ct_account_progressbar_gradient = 2131231911;

  public static final int ct_logo_image = 2131231912;

  public static final int cucc_login_bg = 2131231913;

  public static final int cucc_login_bg_ctc = 2131231914;

  public static final int cucc_login_bg_gray = 2131231915;

  public static final int cucc_oauth_anim_loading_dialog = 2131231916;

  public static final int cucc_oauth_cursor = 2131231917;

  public static final int cucc_oauth_loading_bg = 2131231918;

  public static final int cucc_selector_button_ctc = 2131231919;

  public static final int cucc_selector_button_cucc = 2131231920;

  public static final int cursor_color = 2131231922;

  public static final int cy_background_dialog_game_player_guide = 2131231923;

  public static final int cy_background_dialog_game_player_guide_follow_btn = 2131231924;

  public static final int cy_background_dialog_item_game_player_guide = 2131231925;

  public static final int cy_background_follow_bottom = 2131231926;

  public static final int cy_background_follow_guide_header = 2131231927;

  public static final int cy_background_followed_btn = 2131231928;

  public static final int cy_background_home_feed_hot_topic = 2131231929;

  public static final int cy_background_home_feed_vote_left = 2131231930;

  public static final int cy_background_home_feed_vote_right = 2131231931;

  public static final int cy_background_home_interest_content = 2131231932;

  public static final int cy_background_home_page_prompt = 2131231933;

  public static final int cy_background_homev2_banner_selected = 2131231934;

  public static final int cy_background_homev2_banner_unselect = 2131231935;

  public static final int cy_background_homev2_flow_item = 2131231936;

  public static final int cy_background_homev2_label = 2131231937;

  public static final int cy_background_homev2_live_status = 2131231938;

  public static final int cy_background_input_dialog = 2131231939;

  public static final int cy_background_interest_second_category_selected = 2131231940;

  public static final int cy_background_interest_second_category_unselected = 2131231941;

  public static final int cy_background_mantle = 2131231942;

  public static final int cy_background_not_follow_btn = 2131231943;

  public static final int cy_background_shape_btn = 2131231944;

  public static final int cy_background_vote_left_result = 2131231945;

  public static final int cy_background_vote_right_result = 2131231946;

  public static final int cy_bg_home_btn = 2131231947;

  public static final int cy_bg_home_btn_negative = 2131231948;

  public static final int cy_bg_home_feed_article_item = 2131231949;

  public static final int cy_bg_home_feed_item = 2131231950;

  public static final int cy_bg_home_publish_btn = 2131231951;

  public static final int cy_bg_image_preview_goods_item = 2131231952;

  public static final int cy_bg_image_preview_text = 2131231953;

  public static final int cy_bg_indicator_selected = 2131231954;

  public static final int cy_bg_indicator_unselected = 2131231955;

  public static final int cy_bg_more_img_count = 2131231956;

  public static final int cy_bg_post_banner_show_count = 2131231957;

  public static final int cy_bg_publish_added_goods_item = 2131231958;

  public static final int cy_bg_publish_pic_add = 2131231959;

  public static final int cy_bg_status_left_corners = 2131231960;

  public static final int cy_bg_status_right_corners = 2131231961;

  public static final int cy_bg_topic_detail_join = 2131231962;

  public static final int cy_bg_topic_detail_pager_tab = 2131231963;

  public static final int cy_bg_topic_rank_banner = 2131231964;

  public static final int cy_bg_tv_count_down = 2131231965;

  public static final int cy_collect_user_portrait_option_bg_selector = 2131231966;

  public static final int cy_collect_user_portrait_option_divider = 2131231967;

  public static final int cy_collect_user_portrait_option_icon_selected = 2131231968;

  public static final int cy_collect_user_portrait_option_icon_selector = 2131231969;

  public static final int cy_collect_user_portrait_option_icon_unselect = 2131231970;

  public static final int cy_comment_bg_edit = 2131231971;

  public static final int cy_comment_bg_edit_shade = 2131231972;

  public static final int cy_comment_bg_publish_btn = 2131231973;

  public static final int cy_comment_bg_send_btn = 2131231974;

  public static final int cy_comment_dialog_bg = 2131231975;

  public static final int cy_comment_ic_arrow_blue_more = 2131231976;

  public static final int cy_comment_ic_arrow_up = 2131231977;

  public static final int cy_comment_ic_comment = 2131231978;

  public static final int cy_comment_ic_like = 2131231979;

  public static final int cy_comment_ic_relay = 2131231980;

  public static final int cy_comment_ic_share = 2131231981;

  public static final int cy_comment_ic_unlike = 2131231982;

  public static final int cy_comment_send_btn_text_color = 2131231983;

  public static final int cy_common_dialog_bg = 2131231984;

  public static final int cy_cursor_color = 2131231985;

  public static final int cy_default_horizontal = 2131231986;

  public static final int cy_default_pic = 2131231987;

  public static final int cy_default_portrait = 2131231988;

  public static final int cy_home_module_bg = 2131231989;

  public static final int cy_home_rec_live_card_bg = 2131231990;

  public static final int cy_home_rec_live_fellow_bg = 2131231991;

  public static final int cy_home_rec_official_bg = 2131231992;

  public static final int cy_hot_topic_right_bg = 2131231993;

  public static final int cy_ic_home_publish = 2131231994;

  public static final int cy_ic_home_un_like = 2131231995;

  public static final int cy_ic_left = 2131231996;

  public static final int cy_ic_post_detail_comment_empty = 2131231997;

  public static final int cy_ic_post_detail_left = 2131231998;

  public static final int cy_ic_post_liked = 2131231999;

  public static final int cy_ic_post_un_like = 2131232000;

  public static final int cy_icon_add_fellow = 2131232001;

  public static final int cy_icon_arrow_circle_grey = 2131232002;

  public static final int cy_icon_article_comment = 2131232003;

  public static final int cy_icon_article_liked = 2131232004;

  public static final int cy_icon_article_not_like = 2131232005;

  public static final int cy_icon_card_comment = 2131232006;

  public static final int cy_icon_certify = 2131232007;

  public static final int cy_icon_choose_no_select = 2131232008;

  public static final int cy_icon_choose_not_select = 2131232009;

  public static final int cy_icon_choose_selected = 2131232010;

  public static final int cy_icon_comment = 2131232011;

  public static final int cy_icon_delete = 2131232012;

  public static final int cy_icon_dialog_round_white_close = 2131232013;

  public static final int cy_icon_do_like = 2131232014;

  public static final int cy_icon_edit = 2131232015;

  public static final int cy_icon_empty = 2131232016;

  public static final int cy_icon_follow = 2131232017;

  public static final int cy_icon_follow_close = 2131232018;

  public static final int cy_icon_home_comment = 2131232019;

  public static final int cy_icon_home_feed_vote_agree = 2131232020;

  public static final int cy_icon_home_feed_vote_click_like = 2131232021;

  public static final int cy_icon_home_feed_vote_disagree = 2131232022;

  public static final int cy_icon_home_interest_category_selected = 2131232023;

  public static final int cy_icon_homev2_flow_video_play = 2131232024;

  public static final int cy_icon_homev2_like = 2131232025;

  public static final int cy_icon_homev2_live_status = 2131232026;

  public static final int cy_icon_homev2_unlike = 2131232027;

  public static final int cy_icon_image_preview_close = 2131232028;

  public static final int cy_icon_into_store = 2131232029;

  public static final int cy_icon_more = 2131232030;

  public static final int cy_icon_msg = 2131232031;

  public static final int cy_icon_post_live = 2131232032;

  public static final int cy_icon_refresh = 2131232033;

  public static final int cy_icon_report = 2131232034;

  public static final int cy_icon_round_arrow_right = 2131232035;

  public static final int cy_icon_see_ta = 2131232036;

  public static final int cy_icon_separator = 2131232037;

  public static final int cy_icon_share = 2131232038;

  public static final int cy_icon_short_comment_empty = 2131232039;

  public static final int cy_icon_short_comment_fail = 2131232040;

  public static final int cy_icon_titlebar_publish = 2131232041;

  public static final int cy_icon_topic_rank_five = 2131232042;

  public static final int cy_icon_topic_rank_four = 2131232043;

  public static final int cy_icon_topic_rank_one = 2131232044;

  public static final int cy_icon_topic_rank_three = 2131232045;

  public static final int cy_icon_topic_rank_two = 2131232046;

  public static final int cy_image_preview_comment = 2131232047;

  public static final int cy_image_preview_like = 2131232048;

  public static final int cy_image_preview_share = 2131232049;

  public static final int cy_img_big_image_goods_list_cover = 2131232050;

  public static final int cy_post_detail_recommend_goods_bg = 2131232051;

  public static final int cy_publish_bg_choose_goods_num = 2131232052;

  public static final int cy_publish_bg_cover = 2131232053;

  public static final int cy_publish_bg_delete = 2131232054;

  public static final int cy_publish_btn = 2131232055;

  public static final int cy_publish_ic_choose_goods_selected = 2131232056;

  public static final int cy_publish_ic_go = 2131232057;

  public static final int cy_publish_ic_go_not_enable = 2131232058;

  public static final int cy_publish_ic_goods_choose = 2131232059;

  public static final int cy_publish_ic_img_delete = 2131232060;

  public static final int cy_publish_ic_topic = 2131232061;

  public static final int cy_publish_ic_topic_delete = 2131232062;

  public static final int cy_publish_ic_video_play = 2131232063;

  public static final int cy_publish_pic_add = 2131232064;

  public static final int cy_right_arrow_blue = 2131232065;

  public static final int cy_selector_add_goods_right_arrow = 2131232066;

  public static final int cy_shape_gray_rectangle = 2131232067;

  public static final int cy_shape_red_rectangle = 2131232068;

  public static final int cy_square_topic_rank_bg = 2131232069;

  public static final int cy_status_bar_bg = 2131232070;

  public static final int cy_topic_cate_bg_cover = 2131232071;

  public static final int cy_topic_cate_parent_item_decoration = 2131232072;

  public static final int cy_topic_detail_ic_relay_add = 2131232073;

  public static final int cy_topic_detail_join = 2131232074;

  public static final int cy_topic_detail_titlebar_back = 2131232075;

  public static final int cy_topic_detail_titlebar_relay = 2131232076;

  public static final int cy_user_portrait_submit_btn = 2131232077;

  public static final int decor_avatar = 2131232079;

  public static final int decor_senior_notify = 2131232080;

  public static final int delete = 2131232086;

  public static final int design_fab_background = 2131232091;

  public static final int design_ic_visibility = 2131232092;

  public static final int design_ic_visibility_off = 2131232093;

  public static final int design_password_eye = 2131232094;

  public static final int design_snackbar_background = 2131232095;

  public static final int devil_beauty_style_big_eye = 2131232099;

  public static final int devil_beauty_style_chin = 2131232100;

  public static final int devil_beauty_style_hazy = 2131232101;

  public static final int devil_beauty_style_natural = 2131232102;

  public static final int devil_beauty_style_ruddy = 2131232103;

  public static final int devil_beauty_style_short_face = 2131232104;

  public static final int devil_beauty_style_small_nose = 2131232105;

  public static final int devil_beauty_style_smooth = 2131232106;

  public static final int devil_beauty_style_thin_face = 2131232107;

  public static final int devil_beauty_style_v_face = 2131232108;

  public static final int devil_beauty_style_whitening = 2131232109;

  public static final int dialog_big_close = 2131232120;

  public static final int dialog_bottom_button_normal = 2131232121;

  public static final int dialog_call_phone_bg = 2131232124;

  public static final int dialog_ic_close = 2131232126;

  public static final int dialog_ic_close_black = 2131232127;

  public static final int dotted_border_bg = 2131232150;

  public static final int dotted_line = 2131232151;

  public static final int drawable_common_one_key_login = 2131232154;

  public static final int effect_load_progress = 2131232168;

  public static final int effect_load_round_rect = 2131232169;

  public static final int effect_unload_round_rect = 2131232170;

  /**
   * From emoji_0023 at 2131232171 to emoji_1f64f at 2131232223, the 53 declarations take every
   * number in that range without a gap (2131232223 − 2131232171 + 1 = 53). The run does not
   * continue past either end: exo_controls_fastforward after it starts at 2131232234.
   */
  public static final int emoji_0023 = 2131232171;

  public static final int emoji_002a_20e3 = 2131232172;

  public static final int emoji_0030 = 2131232173;

  public static final int emoji_0031 = 2131232174;

  public static final int emoji_0032 = 2131232175;

  public static final int emoji_0033 = 2131232176;

  public static final int emoji_0034 = 2131232177;

  public static final int emoji_0035 = 2131232178;

  public static final int emoji_0036 = 2131232179;

  public static final int emoji_0037 = 2131232180;

  public static final int emoji_0038 = 2131232181;

  public static final int emoji_0039 = 2131232182;

  public static final int emoji_1f44a = 2131232183;

  public static final int emoji_1f44c = 2131232184;

  public static final int emoji_1f44d = 2131232185;

  public static final int emoji_1f44e = 2131232186;

  public static final int emoji_1f47f = 2131232187;

  public static final int emoji_1f494 = 2131232188;

  public static final int emoji_1f4a9 = 2131232189;

  public static final int emoji_1f4aa = 2131232190;

  public static final int emoji_1f51f = 2131232191;

  public static final int emoji_1f601 = 2131232192;

  public static final int emoji_1f602 = 2131232193;

  public static final int emoji_1f604 = 2131232194;

  public static final int emoji_1f605 = 2131232195;

  public static final int emoji_1f606 = 2131232196;

  public static final int emoji_1f608 = 2131232197;

  public static final int emoji_1f609 = 2131232198;

  public static final int emoji_1f60a = 2131232199;

  public static final int emoji_1f60b = 2131232200;

  public static final int emoji_1f60c = 2131232201;

  public static final int emoji_1f60d = 2131232202;

  public static final int emoji_1f60e = 2131232203;

  public static final int emoji_1f60f = 2131232204;

  public static final int emoji_1f610 = 2131232205;

  public static final int emoji_1f612 = 2131232206;

  public static final int emoji_1f613 = 2131232207;

  public static final int emoji_1f614 = 2131232208;

  public static final int emoji_1f618 = 2131232209;

  public static final int emoji_1f61c = 2131232210;

  public static final int emoji_1f61d = 2131232211;

  public static final int emoji_1f621 = 2131232212;

  public static final int emoji_1f622 = 2131232213;

  public static final int emoji_1f623 = 2131232214;

  public static final int emoji_1f624 = 2131232215;

  public static final int emoji_1f625 = 2131232216;

  public static final int emoji_1f62a = 2131232217;

  public static final int emoji_1f62b = 2131232218;

  public static final int emoji_1f630 = 2131232219;

  public static final int emoji_1f631 = 2131232220;

  public static final int emoji_1f633 = 2131232221;

  public static final int emoji_1f637 = 2131232222;

  public static final int emoji_1f64f = 2131232223;

  /**
   * The exo_ names form another unbroken run, 39 declarations from 2131232234 to 2131232272. That
   * holds only for the values as written; adding or removing an entry in the middle would leave a
   * hole or a clash that the compiler does not report.
   */
  public static final int exo_controls_fastforward = 2131232234;

  public static final int exo_controls_fullscreen_enter = 2131232235;

  public static final int exo_controls_fullscreen_exit = 2131232236;

  public static final int exo_controls_next = 2131232237;

  public static final int exo_controls_pause = 2131232238;

  public static final int exo_controls_play = 2131232239;

  public static final int exo_controls_previous = 2131232240;

  public static final int exo_controls_repeat_all = 2131232241;

  public static final int exo_controls_repeat_off = 2131232242;

  public static final int exo_controls_repeat_one = 2131232243;

  public static final int exo_controls_rewind = 2131232244;

  public static final int exo_controls_shuffle_off = 2131232245;

  public static final int exo_controls_shuffle_on = 2131232246;

  public static final int exo_controls_vr = 2131232247;

  public static final int exo_edit_mode_logo = 2131232248;

  public static final int exo_icon_circular_play = 2131232249;

  public static final int exo_icon_fastforward = 2131232250;

  public static final int exo_icon_fullscreen_enter = 2131232251;

  public static final int exo_icon_fullscreen_exit = 2131232252;

  public static final int exo_icon_next = 2131232253;

  public static final int exo_icon_pause = 2131232254;

  public static final int exo_icon_play = 2131232255;

  public static final int exo_icon_previous = 2131232256;

  public static final int exo_icon_repeat_all = 2131232257;

  public static final int exo_icon_repeat_off = 2131232258;

  public static final int exo_icon_repeat_one = 2131232259;

  public static final int exo_icon_rewind = 2131232260;

  public static final int exo_icon_shuffle_off = 2131232261;

  public static final int exo_icon_shuffle_on = 2131232262;

  public static final int exo_icon_stop = 2131232263;

  public static final int exo_icon_vr = 2131232264;

  public static final int exo_notification_fastforward = 2131232265;

  public static final int exo_notification_next = 2131232266;

  public static final int exo_notification_pause = 2131232267;

  public static final int exo_notification_play = 2131232268;

  public static final int exo_notification_previous = 2131232269;

  public static final int exo_notification_rewind = 2131232270;

  public static final int exo_notification_small_icon = 2131232271;

  public static final int exo_notification_stop = 2131232272;

  public static final int face_baobao = 2131232273;

  public static final int face_cool = 2131232274;

  public static final int face_cry = 2131232275;

  public static final int face_gaoxing = 2131232276;

  public static final int face_goodbye = 2131232277;

  public static final int face_guzhang = 2131232278;

  public static final int face_haixiu = 2131232279;

  public static final int face_han = 2131232280;

  public static final int face_hi = 2131232281;

  public static final int face_inner_icon = 2131232282;

  public static final int face_love = 2131232283;

  public static final int face_moe = 2131232284;

  public static final int face_ok = 2131232285;

  public static final int face_qinqin = 2131232286;

  public static final int face_smile = 2131232287;

  public static final int face_taoxin = 2131232288;

  public static final int face_tiaopi = 2131232289;

  public static final int face_woshou = 2131232290;

  public static final int face_wuzuixiao = 2131232291;

  public static final int face_yeah = 2131232292;

  public static final int face_yiwen = 2131232293;

  public static final int face_yun = 2131232294;

  public static final int face_zan = 2131232295;

  public static final int face_zhenjing = 2131232296;

  public static final int face_zhuakuang = 2131232297;

  /**
   * face_zhuakuang is 2131232297 and failure_image_default is 2131232300, so the two numbers
   * between them have no name in this class.
   */
  public static final int failure_image_default = 2131232300;

  public static final int fg_ptr_lottie_header = 2131232302;

  public static final int filter_fennen = 2131232303;

  public static final int filter_fennen_template = 2131232304;

  public static final int filter_huaijiu = 2131232305;

  public static final int filter_huaijiu_template = 2131232306;

  public static final int filter_landiao = 2131232307;

  public static final int filter_landiao_template = 2131232308;

  public static final int filter_langman = 2131232309;

  public static final int filter_langman_template = 2131232310;

  public static final int filter_orginal_template = 2131232311;

  public static final int filter_qingliang = 2131232313;

  public static final int filter_qingliang_template = 2131232314;

  public static final int filter_qingxin = 2131232315;

  public static final int filter_qingxin_template = 2131232316;

  public static final int filter_rixi = 2131232317;

  public static final int filter_rixi_template = 2131232318;

  public static final int filter_selected = 2131232319;

  public static final int filter_weimei = 2131232320;

  public static final int filter_weimei_template = 2131232321;

  public static final int filter_white = 2131232322;

  public static final int filter_white_template = 2131232323;

  public static final int friend_ship_visible_status_normal = 2131232342;

  public static final int friend_ship_visible_status_selected = 2131232343;

  public static final int good_promise_icon = 2131232348;

  public static final int goods_item_shape = 2131232358;

  public static final int home_bg_topic = 2131232402;

  public static final int home_eel_feed_item_bg = 2131232413;

  public static final int hot_topic_decorate_icon = 2131232464;

  public static final int ic_alarm = 2131232477;

  public static final int ic_auto_reply = 2131232485;

  public static final int ic_bannedtip_close = 2131232486;

  public static final int ic_bear_at_list_bottom = 2131232488;

  public static final int ic_bottom_publish = 2131232493;

  public static final int ic_business_card_question = 2131232496;

  public static final int ic_chat_card_phone = 2131232500;

  public static final int ic_chat_card_qq = 2131232501;

  public static final int ic_chat_card_weixin = 2131232502;

  public static final int ic_chat_middle_dial = 2131232503;

  public static final int ic_chat_middle_order_item_arrows = 2131232504;

  public static final int ic_chat_quick_hint_auto_reply_select = 2131232505;

  public static final int ic_chat_quick_hint_auto_reply_unselect = 2131232506;

  public static final int ic_chat_video_play = 2131232507;

  public static final int ic_chat_voice_msg_left = 2131232508;

  public static final int ic_chat_voice_msg_right = 2131232509;

  public static final int ic_choose_media_check = 2131232512;

  public static final int ic_choose_media_sel = 2131232513;

  public static final int ic_choose_media_unsel = 2131232514;

  public static final int ic_close = 2131232517;

  public static final int ic_close_banned_tip_view = 2131232518;

  public static final int ic_communication_prompt = 2131232530;

  public static final int ic_contact_bg = 2131232531;

  public static final int ic_contacts_follower_msg = 2131232532;

  public static final int ic_contacts_left_msg = 2131232533;

  public static final int ic_contacts_praise_msg = 2131232534;

  public static final int ic_contacts_sys_msg = 2131232535;

  public static final int ic_contacts_time_breaker = 2131232536;

  /**
   * Declaration order is not strictly alphabetical by name. ic_lanrotix_close follows
   * ic_contacts_time_breaker and comes before ic_create_qr_with_app_icon, while its value
   * 2131232537 is still one above 2131232536. Look constants up by name, not by their place in the
   * list.
   */
  public static final int ic_lanrotix_close = 2131232537;

  public static final int ic_create_qr_with_app_icon = 2131232539;

  public static final int ic_detail_follow = 2131232556;

  public static final int ic_detail_service_close = 2131232557;

  public static final int ic_dialog_close = 2131232558;

  public static final int ic_dialog_image_close = 2131232560;

  public static final int ic_emoji = 2131232565;

  public static final int ic_emoji_delete = 2131232566;

  public static final int ic_empty_message = 2131232569;

  public static final int ic_feedback_close = 2131232574;

  public static final int ic_goods_close = 2131232582;

  public static final int ic_goods_guide_close = 2131232584;

  public static final int ic_goods_place = 2131232585;

  public static final int ic_home_feed_lanrotix_line = 2131232602;

  public static final int ic_icon_banned_tip_view = 2131232621;

  public static final int ic_image_previewer_video_smallscreen = 2131232622;

  public static final int ic_img_chat_left_good_info_bg_v2 = 2131232623;

  public static final int ic_img_chat_left_plain_text_bg = 2131232624;

  public static final int ic_img_chat_left_plain_text_bg_v2 = 2131232625;

  public static final int ic_img_chat_loading = 2131232626;

  public static final int ic_img_chat_media_mask = 2131232627;

  public static final int ic_img_chat_middle_poke = 2131232628;

  public static final int ic_img_chat_middle_risk_dialog_default = 2131232629;

  public static final int ic_img_chat_middle_risk_tip = 2131232630;

  public static final int ic_img_chat_right_location_bg = 2131232631;

  public static final int ic_img_chat_right_media_mask = 2131232632;

  public static final int ic_img_chat_right_plain_text_bg = 2131232633;

  public static final int ic_img_chat_right_plain_text_bg_v2 = 2131232634;

  public static final int ic_img_chat_stop = 2131232635;

  public static final int ic_img_chat_warning = 2131232636;

  public static final int ic_img_delete = 2131232637;

  public static final int ic_indent_msg = 2131232640;

  public static final int ic_info = 2131232641;

  public static final int ic_input_back = 2131232645;

  public static final int ic_input_close = 2131232646;

  public static final int ic_launcher = 2131232649;

  public static final int ic_launcher_round = 2131232652;

  public static final int ic_leave_words = 2131232653;

  public static final int ic_left = 2131232654;

  public static final int ic_long_press_prompt = 2131232668;

  public static final int ic_more = 2131232672;

  public static final int ic_more_banned_tip_view = 2131232673;

  public static final int ic_more_ver_three = 2131232677;

  public static final int ic_msg_center_not_follow = 2131232679;

  public static final int ic_msg_center_not_follow_bravo = 2131232680;

  public static final int ic_msg_center_not_push = 2131232681;

  public static final int ic_msg_send_fail = 2131232682;

  public static final int ic_msg_sending = 2131232683;

  public static final int ic_msg_unread = 2131232685;

  public static final int ic_mtrl_checked_circle = 2131232686;

  public static final int ic_mtrl_chip_checked_black = 2131232687;

  public static final int ic_mtrl_chip_checked_circle = 2131232688;

  public static final int ic_mtrl_chip_close_circle = 2131232689;

  public static final int ic_no_more_data_prompt = 2131232696;

  public static final int ic_pause = 2131232711;

  public static final int ic_picture_quality_tip_close = 2131232715;

  public static final int ic_poke_time = 2131232717;

  public static final int ic_poke_type_selector = 2131232718;

  public static final int ic_private_letter = 2131232724;

  public static final int ic_pull_chat_risk_tip = 2131232728;

  public static final int ic_recorder = 2131232733;

  public static final int ic_red_package_64_animation = 2131232735;

  public static final int ic_red_packet = 2131232736;

  public static final int ic_right_arrow = 2131232738;

  public static final int ic_short_video_back = 2131232785;

  public static final int ic_short_video_back_white = 2131232786;

  public static final int ic_short_video_cy = 2131232787;

  public static final int ic_short_video_home_comment = 2131232788;

  public static final int ic_short_video_home_follow_share = 2131232789;

  public static final int ic_short_video_home_like_big_sel = 2131232790;

  public static final int ic_short_video_home_like_big_un_like = 2131232791;

  public static final int ic_short_video_home_like_small_sel = 2131232792;

  public static final int ic_short_video_home_like_small_un_sel = 2131232793;

  public static final int ic_short_video_home_like_small_un_sel_withe = 2131232794;

  public static final int ic_short_video_home_same_city_location = 2131232795;

  public static final int ic_short_video_home_same_city_location_white = 2131232796;

  public static final int ic_short_video_media_cutter_holder = 2131232797;

  public static final int ic_short_video_pause_play = 2131232798;

  public static final int ic_short_video_right_arrow = 2131232799;

  public static final int ic_short_video_share = 2131232800;

  public static final int ic_short_video_shoot = 2131232801;

  public static final int ic_short_video_start_play = 2131232802;

  public static final int ic_start = 2131232807;

  public static final int ic_stop_face_group = 2131232808;

  public static final int ic_system_msg = 2131232812;

  public static final int ic_top_dot = 2131232815;

  public static final int ic_topic = 2131232816;

  public static final int ic_total_station_voice_msg = 2131232817;

  public static final int ic_url_official = 2131232822;

  public static final int ic_url_safe = 2131232823;

  public static final int ic_url_unknown = 2131232824;

  public static final int ic_url_unsafe = 2131232825;

  public static final int ic_user_default = 2131232826;

  public static final int ic_user_default_large = 2131232828;

  public static final int ic_video_begin = 2131232833;

  public static final int ic_video_deleted = 2131232834;

  public static final int ic_video_smallscreen = 2131232836;

  public static final int ic_wechat_close = 2131232841;

  public static final int ic_wx_scene_0 = 2131232844;

  public static final int ic_wx_scene_1 = 2131232845;

  public static final int ic_wx_scene_2 = 2131232846;

  public static final int ic_z_plus_service = 2131232848;

  public static final int ic_zz_empty = 2131232852;

  public static final int ic_zz_error = 2131232853;

  public static final int ic_zz_place_holder_empty = 2131232857;

  public static final int ic_zz_place_holder_error = 2131232858;

  public static final int ic_zz_red_select = 2131232859;

  public static final int ico_link = 2131232872;

  public static final int ico_link_disable = 2131232873;

  public static final int ico_qrcode = 2131232874;

  public static final int icon_100p = 2131232875;

  public static final int icon_24_hour = 2131232876;

  public static final int icon_accept_call = 2131232878;

  public static final int icon_all_see = 2131232889;

  public static final int icon_auto_reply_edit = 2131232909;

  public static final int icon_avatar_more = 2131232910;

  public static final int icon_avatar_placeholder = 2131232911;

  public static final int icon_bannedtip_arrow = 2131232915;

  public static final int icon_base_page_list_share = 2131232916;

  public static final int icon_bear_modify_nickname = 2131232917;

  public static final int icon_bear_publish_category = 2131232918;

  public static final int icon_bear_publish_category_param = 2131232919;

  public static final int icon_bear_publish_media_remove = 2131232921;

  public static final int icon_bear_publish_price = 2131232922;

  public static final int icon_bear_publish_stock = 2131232923;

  public static final int icon_beauty = 2131232924;

  public static final int icon_black_close = 2131232928;

  public static final int icon_black_search = 2131232931;

  public static final int icon_c2b_service_banner = 2131232937;

  public static final int icon_cancel_button = 2131232942;

  public static final int icon_candy_list_item_no_disturb = 2131232943;

  public static final int icon_candy_no_disturb_head_bar = 2131232944;

  public static final int icon_check_off = 2131232948;

  public static final int icon_check_on = 2131232949;

  public static final int icon_choose_media = 2131232950;

  public static final int icon_clean_unread = 2131232954;

  public static final int icon_clear_login = 2131232955;

  public static final int icon_close_dialog = 2131232957;

  public static final int icon_close_login = 2131232959;

  public static final int icon_close_login_dialog = 2131232960;

  public static final int icon_close_new_media_dialog = 2131232961;

  public static final int icon_close_search_param_dialog = 2131232962;

  public static final int icon_collect_star_selecter = 2131232970;

  public static final int icon_comment = 2131232973;

  public static final int icon_copy_link = 2131232980;

  public static final int icon_copy_link_red = 2131232981;

  public static final int icon_creat_video = 2131232982;

  public static final int icon_create_poster = 2131232983;

  public static final int icon_dialog_close = 2131232991;

  public static final int icon_download = 2131232997;

  public static final int icon_edit_list_share = 2131233005;

  public static final int icon_error_tip = 2131233017;

  public static final int icon_float_call = 2131233035;

  public static final int icon_follow = 2131233036;

  public static final int icon_following = 2131233037;

  public static final int icon_frame_praise = 2131233038;

  public static final int icon_goods_video_play = 2131233052;

  public static final int icon_guide_hands = 2131233054;

  public static final int icon_guide_line = 2131233055;

  public static final int icon_hands_free = 2131233057;

  public static final int icon_help = 2131233059;

  public static final int icon_hide_phone = 2131233060;

  public static final int icon_hp_short_video_like = 2131233069;

  public static final int icon_im_disturb_setting = 2131233073;

  public static final int icon_im_risk_dialog_bg = 2131233074;

  public static final int icon_im_risk_dialog_title = 2131233075;

  public static final int icon_item_relate_bg = 2131233083;

  public static final int icon_kongjian_red = 2131233084;

  public static final int icon_large_notification = 2131233085;

  public static final int icon_like = 2131233086;

  public static final int icon_like_default = 2131233087;

  public static final int icon_like_home = 2131233088;

  public static final int icon_like_home_default = 2131233089;

  public static final int icon_live = 2131233091;

  public static final int icon_location = 2131233096;

  public static final int icon_login_agreement_oval = 2131233099;

  public static final int icon_login_agreement_selected = 2131233100;

  public static final int icon_login_wechat = 2131233101;

  public static final int icon_luxury_local_media_close = 2131233103;

  public static final int icon_market_home_item_user_green_dot = 2131233111;

  public static final int icon_market_home_top_search = 2131233112;

  public static final int icon_media_add = 2131233113;

  public static final int icon_media_add_camera = 2131233114;

  public static final int icon_message_center_header_tip = 2131233116;

  public static final int icon_msg_center_back_candy = 2131233123;

  public static final int icon_msg_center_header_arrow = 2131233124;

  public static final int icon_msg_center_setting = 2131233125;

  public static final int icon_mute_button = 2131233134;

  public static final int icon_my_self_portrait = 2131233138;

  public static final int icon_new_download = 2131233144;

  public static final int icon_new_pengyouquan = 2131233145;

  public static final int icon_new_weibo = 2131233148;

  public static final int icon_new_weixin = 2131233149;

  public static final int icon_no_select_collect_status = 2131233151;

  public static final int icon_no_sup_friend_visiable = 2131233152;

  public static final int icon_not_selected_msg = 2131233153;

  public static final int icon_not_selected_system_phone = 2131233154;

  public static final int icon_on_live = 2131233155;

  public static final int icon_open_phone = 2131233158;

  public static final int icon_pangu_publish_comfy_btn_arrow = 2131233169;

  public static final int icon_pangu_publish_tinct_dialog_close_white = 2131233170;

  public static final int icon_pengyouquan = 2131233172;

  public static final int icon_pengyouquan_red = 2131233173;

  public static final int icon_phonix_contacts_list_item_empty = 2131233174;

  public static final int icon_picture_spread_arrow = 2131233177;

  public static final int icon_play_video = 2131233178;

  public static final int icon_plus = 2131233179;

  public static final int icon_post_delete_pic = 2131233183;

  public static final int icon_post_video = 2131233184;

  public static final int icon_product_video = 2131233211;

  public static final int icon_publish_add_photo_icon = 2131233215;

  public static final int icon_publish_add_small_photo_icon = 2131233216;

  public static final int icon_publish_add_video_icon = 2131233217;

  public static final int icon_publish_batch_add = 2131233218;

  public static final int icon_publish_cate_param_close = 2131233219;

  public static final int icon_publish_cate_param_search = 2131233220;

  public static final int icon_publish_cate_search_delete = 2131233221;

  public static final int icon_publish_commission = 2131233222;

  public static final int icon_publish_location = 2131233223;

  public static final int icon_publish_question_mark = 2131233224;

  public static final int icon_publish_rule = 2131233225;

  public static final int icon_publish_search_expand = 2131233226;

  public static final int icon_publish_stock_add_disable = 2131233227;

  public static final int icon_publish_stock_add_enable = 2131233228;

  public static final int icon_publish_stock_minus_disable = 2131233229;

  public static final int icon_publish_stock_minus_enable = 2131233230;

  public static final int icon_push_message = 2131233231;

  public static final int icon_qq = 2131233232;

  public static final int icon_qq_red = 2131233233;

  public static final int icon_quanzi_right_arrow = 2131233234;

  public static final int icon_quick_publish = 2131233235;

  public static final int icon_quick_publish_category = 2131233236;

  public static final int icon_quick_publish_close = 2131233237;

  public static final int icon_qzone = 2131233238;

  public static final int icon_record_back = 2131233242;

  public static final int icon_record_pause = 2131233243;

  public static final int icon_refuse_call = 2131233249;

  public static final int icon_relate_goods = 2131233250;

  public static final int icon_report = 2131233251;

  public static final int icon_repost = 2131233253;

  public static final int icon_risk_tip = 2131233258;

  public static final int icon_risk_tip_fixed = 2131233259;

  public static final int icon_save_pic = 2131233262;

  public static final int icon_save_video = 2131233263;

  public static final int icon_search = 2131233264;

  public static final int icon_select_bubble = 2131233275;

  public static final int icon_select_cover = 2131233277;

  public static final int icon_select_music = 2131233278;

  public static final int icon_select_paster = 2131233280;

  public static final int icon_selected_collect_star = 2131233282;

  public static final int icon_selected_filter = 2131233283;

  public static final int icon_selected_system_msg = 2131233285;

  public static final int icon_selected_system_phone = 2131233286;

  public static final int icon_sell_way_group = 2131233287;

  public static final int icon_service_location = 2131233288;

  public static final int icon_settop = 2131233293;

  public static final int icon_shield = 2131233294;

  public static final int icon_shop_poster_red_default_portrait = 2131233296;

  public static final int icon_short_video_news = 2131233297;

  public static final int icon_small_notification = 2131233304;

  public static final int icon_sound_effect = 2131233305;

  public static final int icon_spider_picture_drag_delete = 2131233306;

  public static final int icon_spider_picture_drag_delete_open = 2131233307;

  public static final int icon_star_activity_name_decorate_left = 2131233310;

  public static final int icon_star_activity_name_decorate_right = 2131233311;

  public static final int icon_stock_select = 2131233316;

  public static final int icon_stock_unable = 2131233317;

  public static final int icon_stock_unselect = 2131233318;

  public static final int icon_sup_friend_visiable = 2131233320;

  public static final int icon_sv_bubble_complete = 2131233321;

  public static final int icon_sv_close_activity = 2131233322;

  public static final int icon_sv_close_bubble = 2131233323;

  public static final int icon_sv_close_dialog = 2131233324;

  public static final int icon_sv_delete_clip = 2131233325;

  public static final int icon_sv_detail_introduce_guide = 2131233326;

  public static final int icon_sv_effect_rotate = 2131233327;

  public static final int icon_sv_filter = 2131233328;

  public static final int icon_sv_introduce_record_guide = 2131233329;

  public static final int icon_sv_item_shadow_bg = 2131233330;

  public static final int icon_sv_next_step_off = 2131233331;

  public static final int icon_sv_next_step_on = 2131233332;

  public static final int icon_sv_operation_close = 2131233333;

  public static final int icon_sv_operation_control = 2131233334;

  public static final int icon_sv_pop_commend = 2131233335;

  public static final int icon_sv_pop_comment = 2131233336;

  public static final int icon_sv_pop_fans = 2131233337;

  public static final int icon_sv_pop_my_commended = 2131233338;

  public static final int icon_sv_publish_arrows = 2131233339;

  public static final int icon_sv_realte_normal = 2131233340;

  public static final int icon_sv_relate_ban_select = 2131233341;

  public static final int icon_sv_relate_selected = 2131233342;

  public static final int icon_sv_video_play_off = 2131233343;

  public static final int icon_sv_video_play_on = 2131233344;

  public static final int icon_switch_camera = 2131233345;

  public static final int icon_switch_short_video_appendage = 2131233346;

  public static final int icon_switch_torch_off = 2131233347;

  public static final int icon_switch_torch_on = 2131233350;

  public static final int icon_topic = 2131233356;

  public static final int icon_triangle_bm = 2131233358;

  public static final int icon_un_hands_free = 2131233359;

  public static final int icon_un_mute_button = 2131233360;

  public static final int icon_user_verify = 2131233367;

  /**
   * In the reverb group, each _black variant is one above its base: type_0 is 2131233372 and
   * type_0_black is 2131233373. This pattern is not a rule for the whole class; see the
   * voice-change group below, where it breaks.
   */
  public static final int icon_vidoe_reverb_type_0 = 2131233372;

  public static final int icon_vidoe_reverb_type_0_black = 2131233373;

  public static final int icon_vidoe_reverb_type_1 = 2131233374;

  public static final int icon_vidoe_reverb_type_1_black = 2131233375;

  public static final int icon_vidoe_reverb_type_2 = 2131233376;

  public static final int icon_vidoe_reverb_type_2_black = 2131233377;

  public static final int icon_vidoe_reverb_type_3 = 2131233378;

  public static final int icon_vidoe_reverb_type_3_black = 2131233379;

  public static final int icon_vidoe_reverb_type_4 = 2131233380;

  public static final int icon_vidoe_reverb_type_4_black = 2131233381;

  public static final int icon_vidoe_reverb_type_5 = 2131233382;

  public static final int icon_vidoe_reverb_type_5_black = 2131233383;

  public static final int icon_vidoe_reverb_type_6 = 2131233384;

  public static final int icon_vidoe_reverb_type_6_black = 2131233385;

  public static final int icon_vidoe_reverb_type_7 = 2131233386;

  public static final int icon_vidoe_reverb_type_7_black = 2131233387;

  public static final int icon_vidoe_voicechange_type_0 = 2131233388;

  public static final int icon_vidoe_voicechange_type_0_black = 2131233389;

  public static final int icon_vidoe_voicechange_type_1 = 2131233390;

  /**
   * In the voice-change group, icon_vidoe_voicechange_type_1 is 2131233390, but
   * icon_vidoe_voicechange_type_1_black is 2131233395, because type_10, type_10_black, type_11 and
   * type_11_black sit between them at 391 to 394. Computing a _black id as base + 1 would give
   * 2131233391, which is type_10 here.
   */
  public static final int icon_vidoe_voicechange_type_10 = 2131233391;

  public static final int icon_vidoe_voicechange_type_10_black = 2131233392;

  public static final int icon_vidoe_voicechange_type_11 = 2131233393;

  public static final int icon_vidoe_voicechange_type_11_black = 2131233394;

  public static final int icon_vidoe_voicechange_type_1_black = 2131233395;

  public static final int icon_vidoe_voicechange_type_2 = 2131233396;

  public static final int icon_vidoe_voicechange_type_2_black = 2131233397;

  public static final int icon_vidoe_voicechange_type_3 = 2131233398;

  public static final int icon_vidoe_voicechange_type_3_black = 2131233399;

  public static final int icon_vidoe_voicechange_type_4 = 2131233400;

  public static final int icon_vidoe_voicechange_type_4_black = 2131233401;

  public static final int icon_vidoe_voicechange_type_6 = 2131233402;

  public static final int icon_vidoe_voicechange_type_6_black = 2131233403;

  public static final int icon_vidoe_voicechange_type_7 = 2131233404;

  public static final int icon_vidoe_voicechange_type_7_black = 2131233405;

  public static final int icon_vidoe_voicechange_type_8 = 2131233406;

  public static final int icon_vidoe_voicechange_type_8_black = 2131233407;

  public static final int icon_vidoe_voicechange_type_9 = 2131233408;

  public static final int icon_vidoe_voicechange_type_9_black = 2131233409;

  public static final int icon_weibo = 2131233415;

  public static final int icon_weibo_red = 2131233416;

  public static final int icon_weixin = 2131233417;

  public static final int icon_weixin_red = 2131233418;

  public static final int icon_white_right_arrow = 2131233422;

  public static final int icon_word_delete = 2131233424;

  public static final int icon_word_edit = 2131233425;

  public static final int icon_word_rotation = 2131233426;

  public static final int icon_wx_verify = 2131233427;

  /**
   * icon_ralsavex_safe_info (2131233430) comes after icon_wx_verify (2131233427) even though its
   * name sorts earlier. This is another place where list order follows the numbers rather than the
   * names.
   */
  public static final int icon_ralsavex_safe_info = 2131233430;

  public static final int icon_zilean_publish_sell_way_introduce = 2131233431;

  public static final int icon_zilean_publish_sell_way_introduce_black = 2131233432;

  public static final int icon_zilean_publsh_search_param_empty_tip = 2131233433;

  public static final int icon_zoom_out = 2131233434;

  public static final int icon_zz_logo_with_publish = 2131233435;

  public static final int icon_zz_open_red_packet = 2131233436;

  public static final int im_btn_red_rect_c6_selector = 2131233437;

  public static final int im_dash_divider_gray = 2131233438;

  public static final int im_dash_divider_white = 2131233439;

  public static final int im_middle_msg_card_bg = 2131233440;

  public static final int im_zzcmd_dialog_title = 2131233441;

  public static final int image_default = 2131233442;

  public static final int image_previewer_feedback = 2131233446;

  public static final int image_previewer_feedback_btn = 2131233447;

  public static final int img_64_close = 2131233451;

  public static final int img_64_progress_bg = 2131233452;

  public static final int img_64_progress_coin = 2131233453;

  public static final int img_64_progress_package = 2131233454;

  public static final int img_64_red_package = 2131233455;

  public static final int img_64_red_package_bg = 2131233456;

  public static final int img_64_red_package_coin = 2131233457;

  public static final int img_64_red_package_get = 2131233458;

  public static final int img_grant_notification_permission = 2131233459;

  public static final int indicator_bg_bottom = 2131233479;

  public static final int indicator_bg_top = 2131233480;

  /**
   * indicator_bg_top is 2131233480 and item_selector is 2131233631, a gap of 151. The values step
   * unevenly through the list.
   */
  public static final int item_selector = 2131233631;

  public static final int left_red_point = 2131233660;

  public static final int lib_basepage_loading_round_background = 2131233676;

  public static final int lib_basepage_loading_single_white = 2131233677;

  public static final int lib_basepage_loading_white_flower_bg = 2131233678;

  public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679;

  public static final int lib_planet_ic_white_back = 2131233680;

  public static final int line_lucky_red_packet = 2131233683;

  public static final int linear_layout_divider_10dp = 2131233684;

  public static final int listview_bottom_icon = 2131233686;

  public static final int live_ico_left_back = 2131233691;

  public static final int load_image_fail = 2131233723;

  public static final int loading_bg = 2131233724;

  public static final int loading_round_background = 2131233725;

  public static final int loading_single = 2131233726;

  public static final int loading_single_black = 2131233727;

  public static final int loading_single_white = 2131233728;

  public static final int loading_white_flower_bg = 2131233729;

  public static final int location_msg_default = 2131233730;

  public static final int login_bg = 2131233731;

  public static final int login_bg_ctc = 2131233732;

  public static final int login_bg_gray = 2131233733;

  public static final int login_button_bg_selector = 2131233734;

  public static final int login_button_red_selector = 2131233735;

  public static final int login_capture_button_selector = 2131233736;

  public static final int login_dialog_new_user_bg = 2131233737;

  public static final int login_dialog_new_user_close_icon = 2131233738;

  public static final int login_dialog_new_user_label_bg = 2131233739;

  public static final int login_dialog_new_user_pkg_bg = 2131233740;

  public static final int logo_wechat = 2131233743;

  /**
   * logo_ralsavex is 2131233744 and directly follows logo_wechat at 2131233743, so the names in
   * this pair are also out of alphabetical order.
   */
  public static final int logo_ralsavex = 2131233744;

  public static final int luxury_slash = 2131233747;

  public static final int main_tab_shadow = 2131233762;

  public static final int market_background_operation_label = 2131233765;

  public static final int market_head_operation_item_bg = 2131233766;

  public static final int market_operation_picture_default = 2131233767;

  public static final int market_recommend_head_operation_title_bg = 2131233768;

  public static final int market_recommend_header_operations_bg = 2131233769;

  public static final int market_recommend_operation_view_bg = 2131233770;

  public static final int media_select_status_drawable_v2 = 2131233782;

  /**
   * media_select_status_drawable_v2 is 2131233782 and mipush_small_notification is 2131233876, 94
   * apart. No value between them appears in this class.
   */
  public static final int mipush_small_notification = 2131233876;

  public static final int module_im_icon_back = 2131233884;

  public static final int module_im_icon_more = 2131233885;

  public static final int module_im_img_contact = 2131233886;

  public static final int module_im_img_lamb = 2131233887;

  public static final int module_im_img_more = 2131233888;

  public static final int module_im_opt_more_icon = 2131233889;

  public static final int mtrl_dialog_background = 2131233931;

  public static final int mtrl_dropdown_arrow = 2131233932;

  public static final int mtrl_ic_arrow_drop_down = 2131233933;

  public static final int mtrl_ic_arrow_drop_up = 2131233934;

  public static final int mtrl_ic_cancel = 2131233935;

  public static final int mtrl_ic_error = 2131233936;

  public static final int mtrl_popupmenu_background = 2131233938;

  public static final int mtrl_popupmenu_background_dark = 2131233939;

  public static final int mtrl_tabs_default_indicator = 2131233940;

  public static final int music_panel_bg_v2 = 2131233942;

  public static final int my_item_count_shape = 2131233947;

  public static final int navigation_empty_icon = 2131233964;

  public static final int new_feature_guide_icon_bear = 2131233970;

  public static final int new_feature_guide_icon_bridge = 2131233971;

  public static final int new_guide_title_decor = 2131233979;

  public static final int new_guide_title_decor_six_dot = 2131233980;

  public static final int no_topic = 2131234010;

  public static final int normal_list_item_bg_selector = 2131234011;

  public static final int normal_list_item_bg_selector_v2 = 2131234012;

  public static final int notification_action_background = 2131234020;

  public static final int notification_bg = 2131234021;

  public static final int notification_bg_low = 2131234022;

  public static final int notification_bg_low_normal = 2131234023;

  public static final int notification_bg_low_pressed = 2131234024;

  public static final int notification_bg_normal = 2131234025;

  public static final int notification_bg_normal_pressed = 2131234026;

  public static final int notification_icon_background = 2131234027;

  public static final int notification_template_icon_bg = 2131234028;

  public static final int notification_template_icon_low_bg = 2131234029;

  public static final int notification_tile_bg = 2131234030;

  public static final int notify_panel_notification_icon_bg = 2131234031;

  public static final int nsv_mute_close = 2131234032;

  public static final int nsv_mute_open = 2131234033;

  public static final int oauth_anim_loading_dialog = 2131234034;

  public static final int oauth_cursor = 2131234035;

  public static final int oauth_loading_bg = 2131234036;

  public static final int one_login_checked = 2131234037;

  public static final int one_login_unchecked = 2131234038;

  public static final int option_select = 2131234040;

  public static final int option_unselect = 2131234041;

  public static final int oval_bg = 2131234097;

  public static final int pangu_bg_picture_desc = 2131234100;

  public static final int pangu_icon_add_media = 2131234101;

  public static final int pangu_icon_video_add = 2131234102;

  public static final int pangu_publish_guide_cate_title_arrows = 2131234103;

  public static final int pangu_publish_guide_head_item_bg = 2131234104;

  public static final int pangu_publish_icon_add_image = 2131234105;

  public static final int pangu_publish_icon_add_video = 2131234106;

  public static final int pangu_publish_icon_commission_introduce = 2131234107;

  public static final int pangu_publish_icon_location = 2131234108;

  public static final int pangu_publish_icon_search_close = 2131234109;

  public static final int pangu_publish_mental_guide_arrow = 2131234110;

  public static final int pangu_publish_mental_title_left_wing_black = 2131234111;

  public static final int pangu_publish_mental_title_left_wing_white = 2131234112;

  public static final int pangu_publish_mental_title_right_wing_black = 2131234113;

  public static final int pangu_publish_mental_title_right_wing_white = 2131234114;

  public static final int pangu_publish_sell_way_select_status = 2131234115;

  public static final int pangu_publish_sell_way_selected = 2131234116;

  public static final int pangu_publish_sell_way_unselected = 2131234117;

  public static final int pangu_quick_publish_bg = 2131234118;

  public static final int pangu_trade_switcher_item_bg = 2131234119;

  public static final int para_line_transparent_drawable_dp4 = 2131234125;

  public static final int people_certification_icon = 2131234145;

  public static final int percent_clip_drawable = 2131234146;

  public static final int photo_checked_normal = 2131234149;

  public static final int photo_checked_pressed = 2131234150;

  public static final int pic_select_visible_status_selected_bg = 2131234161;

  public static final int pic_select_visible_status_selected_v2 = 2131234162;

  public static final int picture_select_complete_button_background = 2131234165;

  public static final int play_seek_point = 2131234167;

  public static final int play_seek_red_point = 2131234168;

  public static final int popup_wx_account_btn_bg = 2131234175;

  public static final int popup_wx_account_header = 2131234176;

  public static final int post_desc_flag_icon = 2131234177;

  public static final int post_publish_toolbar_hiddenkb = 2131234178;

  public static final int post_publish_toolbar_image = 2131234179;

  public static final int post_publish_toolbar_select_kb = 2131234180;

  public static final int post_publish_toolbar_showkb = 2131234181;

  public static final int preview_view_button_background = 2131234186;

  public static final int privacy_arrow_left_black = 2131234219;

  public static final int privacy_arrow_right_gray = 2131234220;

  public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221;

  public static final int privacy_dialog_bottom_button_background = 2131234222;

  public static final int privacy_ic_left = 2131234223;

  public static final int progress_bar_download_face_group = 2131234238;

  public static final int progressbar_textview_bar_bg = 2131234243;

  public static final int progressbar_textview_bg = 2131234244;

  public static final int pub_success_dialog_icon = 2131234249;

  public static final int publish_arrow_right_black = 2131234251;

  public static final int publish_bg_trade_price_option_item = 2131234254;

  public static final int publish_bg_white_round_corner_12dp = 2131234255;

  public static final int publish_bg_white_round_corner_bottom_right_left_12dp = 2131234256;

  public static final int publish_blur_reupload = 2131234258;

  public static final int publish_cate_special_tag_bg = 2131234259;

  public static final int publish_choosen_style_a = 2131234260;

  public static final int publish_chosen = 2131234261;

  public static final int publish_commission_exclamation = 2131234262;

  public static final int publish_commission_icon_more_info = 2131234263;

  public static final int publish_cursor_color = 2131234264;

  public static final int publish_dialog__new_user_guide_img = 2131234265;

  public static final int publish_dialog_new_user_guide_bg = 2131234266;

  public static final int publish_disable_style_a = 2131234267;

  public static final int publish_extra_bg = 2131234269;

  public static final int publish_fail = 2131234270;

  public static final int publish_freight_check_bg = 2131234271;

  public static final int publish_grey_button_selector = 2131234272;

  public static final int publish_ic_close_pendant = 2131234273;

  public static final int publish_ic_del_search = 2131234274;

  public static final int publish_ic_input_back = 2131234275;

  public static final int publish_ic_input_close = 2131234276;

  public static final int publish_ic_join_success_close = 2131234277;

  public static final int publish_ic_title_bar_back = 2131234278;

  public static final int publish_ic_title_bar_close = 2131234279;

  public static final int publish_icon_filter_down = 2131234280;

  public static final int publish_icon_filter_up = 2131234281;

  public static final int publish_main_publish_top_icon = 2131234282;

  public static final int publish_main_publish_type_header_bg = 2131234283;

  public static final int publish_main_publish_type_header_more_icon = 2131234284;

  public static final int publish_new_guide_top_bg = 2131234285;

  public static final int publish_new_guide_white_top = 2131234286;

  public static final int publish_new_user_dialog_count_point_bg = 2131234287;

  public static final int publish_nps_arrow = 2131234288;

  public static final int publish_para_line_drawable = 2131234289;

  public static final int publish_red_btn_round_bg = 2131234293;

  public static final int publish_red_button_selector = 2131234294;

  public static final int publish_search_background = 2131234295;

  public static final int publish_search_filter_item_normal_v2 = 2131234296;

  public static final int publish_search_recommend_group_right_bg = 2131234297;

  public static final int publish_search_recommend_group_top_bg = 2131234298;

  public static final int publish_search_result_spu_bg = 2131234299;

  public static final int publish_search_result_subitem_bg = 2131234300;

  public static final int publish_search_result_want_sell_item_divider = 2131234301;

  public static final int publish_stock_add_num = 2131234304;

  public static final int publish_stock_minus_num = 2131234305;

  public static final int publish_stock_status_selected = 2131234306;

  public static final int publish_tab_bg = 2131234308;

  public static final int publish_topic_tag = 2131234310;

  public static final int publish_unchosen = 2131234311;

  public static final int publish_unchosen_style_a = 2131234312;

  public static final int publish_video_tip = 2131234313;

  public static final int query_trade_icon = 2131234334;

  public static final int real_person_verify_dialog_bg = 2131234352;

  public static final int real_person_verify_dialog_chat = 2131234353;

  public static final int record_btn_bkg_click_shot = 2131234359;

  public static final int record_btn_bkg_take_photo = 2131234360;

  public static final int record_btn_bkg_touch_shot = 2131234361;

  public static final int record_btn_click_shot = 2131234362;

  public static final int record_btn_take_photo = 2131234363;

  public static final int record_btn_touch_shot = 2131234364;

  public static final int red_background_with_corner = 2131234383;

  public static final int red_background_with_corner_2 = 2131234384;

  public static final int red_bg_share_clear = 2131234385;

  public static final int red_btn_round_bg = 2131234387;

  public static final int red_btn_round_bg2 = 2131234388;

  public static final int red_circle_background = 2131234389;

  public static final int red_hot_icon = 2131234392;

  public static final int red_share_price_bg = 2131234396;

  public static final int red_share_price_bg_9 = 2131234397;

  public static final int refresh_header_bitmap_bg = 2131234399;

  public static final int refresh_header_repeat_bg = 2131234400;

  public static final int retry_btn_default = 2131234409;

  public static final int retry_btn_press = 2131234410;

  public static final int retry_btn_selector = 2131234411;

  public static final int rich_oauth_root_bg = 2131234412;

  public static final int richtextview_image_placeholder = 2131234413;

  public static final int right_arrow = 2131234414;

  public static final int right_arrow_blue = 2131234415;

  public static final int right_arrow_grey = 2131234416;

  public static final int right_arrow_white = 2131234417;

  public static final int right_bracket = 2131234418;

  public static final int round_button_stroke_main_color = 2131234438;

  public static final int scanner_black_bg_left_icon = 2131234459;

  public static final int scanner_btn_black_rect = 2131234460;

  public static final int scanner_dialog_bg_with_rounded_rectangle = 2131234461;

  public static final int scanner_icon_flash_light_close = 2131234462;

  public static final int scanner_icon_flash_light_open = 2131234463;

  public static final int scanner_scan_bg = 2131234466;

  public static final int scanner_scan_btn_bg = 2131234467;

  public static final int scanner_scan_input_bg = 2131234468;

  public static final int seek_progress = 2131234555;

  public static final int seek_thumb = 2131234556;

  public static final int seek_thumb_normal = 2131234557;

  public static final int seek_thumb_pressed = 2131234558;

  public static final int seekbar_progress_drawable = 2131234559;

  public static final int seekbar_progress_red_drawable = 2131234560;

  public static final int seekbar_progress_red_drawable_v2 = 2131234561;

  public static final int select_batch_edit = 2131234563;

  public static final int selector_button_ctc = 2131234572;

  public static final int selector_button_cucc = 2131234573;

  public static final int selector_button_one_key_login = 2131234574;

  public static final int selector_icon_hands_free = 2131234580;

  public static final int selector_icon_mute = 2131234581;

  public static final int selector_notification_option = 2131234583;

  public static final int sell_hint_bg = 2131234589;

  public static final int sell_right_bg = 2131234592;

  public static final int sell_way_sub_title_background = 2131234593;

  public static final int service_label_point_bg = 2131234603;

  public static final int setting_unselected = 2131234607;

  public static final int shape_post_detail_pink_corners = 2131234617;

  public static final int share_goods_icon_bg = 2131234619;

  public static final int short_video_appendage_arrows = 2131234638;

  public static final int short_video_cutter_bg = 2131234639;

  public static final int short_video_down_arrow = 2131234640;

  public static final int short_video_follow_title_decoration = 2131234641;

  public static final int short_video_guide_with_record_bg = 2131234642;

  public static final int short_video_publish_bg = 2131234643;

  public static final int short_video_sound_effect_tab = 2131234644;

  public static final int short_video_tab_bottom = 2131234645;

  public static final int spider_publish_bg_carbon_score = 2131234648;

  public static final int spider_publish_bg_warn_tip = 2131234649;

  public static final int spider_publish_carbon_score_icon = 2131234650;

  public static final int spider_publish_category_dialog_item_bg = 2131234651;

  public static final int spider_publish_category_failed_retry_btn_bg = 2131234652;

  public static final int spider_publish_category_item_view_bg = 2131234653;

  public static final int spider_publish_describe_prompt_bg = 2131234654;

  public static final int spider_publish_dialog_circle_close = 2131234655;

  public static final int spider_publish_dialog_close_icon = 2131234656;

  public static final int spider_publish_goods_stock_icon = 2131234657;

  public static final int spider_publish_icon_location = 2131234658;

  public static final int spider_publish_icon_right_arrow = 2131234659;

  public static final int spider_publish_location_bg = 2131234660;

  public static final int spider_publish_more_btn_add_icon = 2131234661;

  public static final int spider_publish_warn_tip_icon = 2131234662;

  public static final int sv_bg_comment_author_label = 2131234678;

  public static final int sv_bg_detail_edittext_add_comment = 2131234679;

  public static final int sv_bg_detail_textview_add_comment = 2131234680;

  public static final int sv_bg_dialog_add_comment = 2131234681;

  public static final int sv_bg_dialog_comment = 2131234682;

  public static final int sv_bg_second_level_comment_left_line = 2131234683;

  public static final int sv_color_palette = 2131234684;

  public static final int sv_comment_send_text_color = 2131234685;

  public static final int sv_guide_line_view = 2131234686;

  public static final int sv_ic_search_default = 2131234687;

  public static final int sv_icon_back = 2131234688;

  public static final int sv_icon_comment = 2131234689;

  public static final int sv_icon_comment_dialog_close = 2131234690;

  public static final int sv_icon_comment_guide = 2131234691;

  public static final int sv_icon_comment_guide_goods = 2131234692;

  public static final int sv_icon_comment_like = 2131234693;

  public static final int sv_icon_comment_not_like = 2131234694;

  public static final int sv_icon_fellowed = 2131234695;

  public static final int sv_icon_follow_guide = 2131234696;

  public static final int sv_icon_gesture = 2131234697;

  public static final int sv_icon_liked = 2131234698;

  public static final int sv_icon_list_not_want = 2131234699;

  public static final int sv_icon_list_want = 2131234700;

  public static final int sv_icon_more_white = 2131234701;

  public static final int sv_icon_not_fellow = 2131234702;

  public static final int sv_icon_not_like = 2131234703;

  public static final int sv_icon_not_want = 2131234704;

  public static final int sv_icon_pause = 2131234705;

  public static final int sv_icon_play = 2131234706;

  public static final int sv_icon_share = 2131234707;

  public static final int sv_icon_short_comment_empty = 2131234708;

  public static final int sv_icon_short_comment_fail = 2131234709;

  public static final int sv_icon_show_more_down = 2131234710;

  public static final int sv_icon_show_more_up = 2131234711;

  public static final int sv_icon_video_goods_small = 2131234712;

  public static final int sv_icon_want = 2131234713;

  public static final int sv_icon_want_big = 2131234714;

  public static final int sv_mute_close = 2131234715;

  public static final int sv_mute_open = 2131234716;

  public static final int sv_sound_effect_red_tab = 2131234717;

  public static final int sv_video_loading = 2131234718;

  public static final int tab_selected_indicator = 2131234735;

  public static final int test_custom_background = 2131234749;

  public static final int toast_alert = 2131234754;

  public static final int toast_alert_white = 2131234755;

  public static final int toast_bg = 2131234756;

  public static final int toast_failture = 2131234757;

  public static final int toast_honey_bee_badge = 2131234758;

  public static final int toast_net_failture = 2131234759;

  public static final int toast_net_failture_white = 2131234760;

  public static final int toast_shadow = 2131234761;

  public static final int toast_success = 2131234762;

  public static final int toast_success_white = 2131234763;

  public static final int toggle_selector = 2131234765;

  public static final int tooltip_frame_dark = 2131234766;

  public static final int tooltip_frame_light = 2131234767;

  public static final int top_notify_red_btn_round_bg = 2131234768;

  public static final int topic_info_bg = 2131234771;

  public static final int topic_tag = 2131234772;

  public static final int topic_videom_item_bg = 2131234773;

  public static final int transparent = 2131234775;

  public static final int ugc_pause_record = 2131234778;

  public static final int ui_moredialog_bg_search_filter_bottom_dialog = 2131234779;

  public static final int uilib_background_video = 2131234780;

  public static final int uilib_icon_enlarge = 2131234781;

  public static final int uilib_icon_narrow = 2131234782;

  public static final int uilib_icon_pause = 2131234783;

  public static final int uilib_icon_play = 2131234784;

  public static final int uilib_icon_prosody = 2131234785;

  public static final int uilib_icon_return = 2131234786;

  public static final int uilib_icon_voice = 2131234787;

  public static final int uilib_red_circle_background = 2131234788;

  public static final int uilib_style_player_seekbar = 2131234789;

  public static final int uilib_style_player_seekbar_thumb = 2131234790;

  public static final int umcsdk_check_image = 2131234791;

  public static final int umcsdk_exception_bg = 2131234792;

  public static final int umcsdk_exception_icon = 2131234793;

  public static final int umcsdk_get_smscode_btn_bg = 2131234794;

  public static final int umcsdk_load_complete_w = 2131234795;

  public static final int umcsdk_load_dot_white = 2131234796;

  public static final int umcsdk_login_btn_bg = 2131234797;

  public static final int umcsdk_login_btn_normal = 2131234798;

  public static final int umcsdk_login_btn_press = 2131234799;

  public static final int umcsdk_login_btn_unable = 2131234800;

  public static final int umcsdk_mobile_logo = 2131234801;

  public static final int umcsdk_return_bg = 2131234802;

  public static final int umcsdk_return_nowbg = 2131234803;

  public static final int umcsdk_shape_input = 2131234804;

  public static final int umcsdk_sms_normal = 2131234805;

  public static final int umcsdk_sms_press = 2131234806;

  public static final int umcsdk_sms_unable = 2131234807;

  public static final int umcsdk_toast_bg = 2131234808;

  public static final int umcsdk_uncheck_image = 2131234809;

  public static final int unread_count_bravo = 2131234812;

  public static final int use_red_envelope_red_round_button_bg_selector = 2131234815;

  public static final int video_detail_down_arrown = 2131234826;

  public static final int video_detaill_up_arrown = 2131234827;

  public static final int want_buy_no_select = 2131234847;

  public static final int want_buy_select = 2131234848;

  public static final int wbvs_alert_dialog_button_bg = 2131234865;

  public static final int wbvs_g_toast_bg = 2131234866;

  public static final int wbvs_loading_bar = 2131234867;

  public static final int webcontainer_common_back_arrow = 2131234877;

  public static final int webcontainer_dialog_bg_with_rounded_rectangle = 2131234878;

  public static final int webcontainer_dialog_bottom_button_background = 2131234879;

  public static final int webcontainer_dialog_ic_close = 2131234880;

  public static final int webcontainer_ic_dialog_close = 2131234881;

  public static final int webcontainer_ic_left = 2131234882;

  public static final int webcontainer_icon_circle_gray_bg = 2131234883;

  public static final int webcontainer_icon_white_close = 2131234884;

  public static final int webcontainer_normal_list_item_bg_selector = 2131234885;

  public static final int webcontainer_progress_default_style = 2131234886;

  public static final int webcontainer_wv_search = 2131234887;

  public static final int webmodule_loading_dialog_close = 2131234888;

  public static final int webmodule_round_white_close = 2131234889;

  public static final int wechat_verify = 2131234892;

  public static final int weibosdk_common_shadow_top = 2131234893;

  public static final int weibosdk_empty_failed = 2131234894;

  public static final int white_back = 2131234895;

  public static final int wxcard_alert = 2131234906;

  public static final int wxcard_edit = 2131234907;

  public static final int wxcard_edit_bg = 2131234908;

  public static final int wxcard_left = 2131234909;

  public static final int wxcard_left_circle_left = 2131234910;

  public static final int wxcard_left_circle_right = 2131234911;

  public static final int wxcard_line = 2131234912;

  public static final int wxcard_line_left = 2131234913;

  public static final int wxcard_question = 2131234914;

  public static final int wxcard_right = 2131234915;

  public static final int wxcard_right_people = 2131234916;

  public static final int zhuan_senior_logo = 2131234926;

  public static final int zz_arrow_back_white = 2131234962;

  public static final int zz_back_arrow_black = 2131234963;

  public static final int zz_chat_reply_keyboard = 2131234966;

  public static final int zz_chat_reply_line = 2131234967;

  public static final int zz_common_btn_red_bg = 2131234970;

  public static final int zz_common_btn_white_bg = 2131234971;

  public static final int zz_error_tip_no_publish = 2131234974;

  public static final int zz_home_community = 2131234976;

  public static final int zz_ic_album_rectangle = 2131234978;

  public static final int zz_ic_business_card = 2131234981;

  public static final int zz_ic_camera_rectangle = 2131234982;

  public static final int zz_ic_exchange_rectangle = 2131234983;

  public static final int zz_ic_goods_rectangle = 2131234984;

  public static final int zz_ic_location_rectangle = 2131234985;

  public static final int zz_ic_plus_with_circle_bg = 2131234986;

  public static final int zz_ic_reply_rectangle = 2131234988;

  public static final int zz_ic_source_image_default = 2131234994;

  public static final int zz_ic_source_image_load_fail = 2131234995;

  public static final int zz_ic_video_rectangle = 2131234996;

  public static final int zz_ic_voice_rectangle = 2131234997;

  public static final int zz_ic_wxcard_grey_rectangle = 2131234998;

  public static final int zz_ic_wxcard_rectangle = 2131234999;

  public static final int zz_publish_clean = 2131235005;

  public static final int zz_publish_search_bar_background = 2131235006;

  public static final int zz_publish_underline_selector = 2131235007;

  public static final int zz_share_goods_covering = 2131235015;

  public static final int zz_video_play_cion_84 = 2131235021;

  public static final int zz_video_play_icon = 2131235022;

  public static final int zzcommand_btn_red_rect_c6_selector = 2131235024;

  public static final int zzcommand_dialog_ic_close = 2131235025;

  /**
   * This is the highest value declared here, 2131235026. The full range from 2131230727 spans 4300
   * numbers, far more than the constants declared, so a value inside that range is not proof that
   * a constant with that value exists in this class.
   */
  public static final int zzlib_login_redpackage = 2131235026;
}
