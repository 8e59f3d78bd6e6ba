/*
 * Maps drawable names to fixed integer identifiers, held as public static final int fields in one
 * final class with no methods. Most fields carry their hexadecimal value on the declaration, which
 * makes them compile-time constants that other classes copy in when they are compiled. Eight
 * fields are declared without a value and receive one from the static initializer at the end, so
 * they are read from the class at run time instead. Every value begins with 0x7f08, and the values
 * are pairwise distinct across the whole class.
 */
package app.ui.ids;

// Drawable resource ids.
public final class ResourceIds {

  /**
   * This entry sits first although its value 0x7f080056 is larger than that of the next entry,
   * 0x7f080008. Numerically it comes right after abc_textfield_search_material (0x7f080055),
   * closing that run. Declaration order has no effect on any value, so moving this line changes
   * nothing at run time.
   */
  public static final int abc_vector_test = 0x7f080056;

  /**
   * From here to abc_textfield_search_material, each value is one more than the line above it,
   * running from 0x7f080008 to 0x7f080055. That gives 0x55 - 0x08 + 1 = 78 values for 78 lines.
   * Each is a constant expression, so any class compiled against this one keeps its own copy of
   * the number. If a value here changes, callers that are not recompiled keep using the old
   * number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
  public static final int abc_action_bar_item_background_material = 0x7f080009;
  public static final int abc_btn_borderless_material = 0x7f08000a;
  public static final int abc_btn_check_material = 0x7f08000b;
  public static final int abc_btn_check_material_anim = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
  public static final int abc_btn_colored_material = 0x7f08000f;
  public static final int abc_btn_default_mtrl_shape = 0x7f080010;
  public static final int abc_btn_radio_material = 0x7f080011;
  public static final int abc_btn_radio_material_anim = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
  public static final int abc_cab_background_internal_bg = 0x7f080017;
  public static final int abc_cab_background_top_material = 0x7f080018;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
  public static final int abc_control_background_material = 0x7f08001a;
  public static final int abc_dialog_material_background = 0x7f08001b;
  public static final int abc_edit_text_material = 0x7f08001c;
  public static final int abc_ic_ab_back_material = 0x7f08001d;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
  public static final int abc_ic_clear_material = 0x7f08001f;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
  public static final int abc_ic_go_search_api_material = 0x7f080021;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_menu_overflow_material = 0x7f080024;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
  public static final int abc_ic_search_api_material = 0x7f080028;
  public static final int abc_ic_voice_search_api_material = 0x7f080029;
  public static final int abc_item_background_holo_dark = 0x7f08002a;
  public static final int abc_item_background_holo_light = 0x7f08002b;
  public static final int abc_list_divider_material = 0x7f08002c;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
  public static final int abc_list_focused_holo = 0x7f08002e;
  public static final int abc_list_longpressed_holo = 0x7f08002f;
  public static final int abc_list_pressed_holo_dark = 0x7f080030;
  public static final int abc_list_pressed_holo_light = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
  public static final int abc_list_selector_holo_dark = 0x7f080036;
  public static final int abc_list_selector_holo_light = 0x7f080037;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
  public static final int abc_popup_background_mtrl_mult = 0x7f080039;
  public static final int abc_ratingbar_indicator_material = 0x7f08003a;
  public static final int abc_ratingbar_material = 0x7f08003b;
  public static final int abc_ratingbar_small_material = 0x7f08003c;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
  public static final int abc_seekbar_thumb_material = 0x7f080042;
  public static final int abc_seekbar_tick_mark_material = 0x7f080043;
  public static final int abc_seekbar_track_material = 0x7f080044;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
  public static final int abc_spinner_textfield_background_material = 0x7f080046;
  public static final int abc_star_black_48dp = 0x7f080047;
  public static final int abc_star_half_black_48dp = 0x7f080048;
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;
  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_material = 0x7f080055;
  /**
   * This and the next seven fields are blank finals with no initializer. Java requires each to be
   * assigned exactly once in a static initializer, and the block at the end of the class does
   * that. Removing an assignment or adding a second one is a compile error. Because they are not
   * constant variables, they cannot serve as switch case labels or annotation element values.
   * Readers in other classes fetch them through the field at run time, which first triggers
   * initialization of this class.
   */
  public static final int live_kit_host_info_bg;
  public static final int livekit_bg_goods_pendant_card;
  public static final int livekit_ic_float_close;
  public static final int livekit_ic_floating_window_volume_off;
  public static final int livekit_ic_floating_window_volume_on;
  public static final int livekit_room_barrage_msg_plain_text_bg;
  public static final int live_barrage_ic_emoticons;
  public static final int live_barrage_softkeyboard;
  /**
   * From this line to the last declared field, each value is strictly larger than the one above
   * it, starting at 0x7f080064. No field in this class holds a value from 0x7f080057 through
   * 0x7f080063. The eight alert_ values here are consecutive: 0x6b - 0x64 + 1 = 8.
   */
  public static final int alert_banned = 0x7f080064;
  public static final int alert_left_button_background = 0x7f080065;
  public static final int alert_left_button_textcolor = 0x7f080066;
  public static final int alert_middle_button_background = 0x7f080067;
  public static final int alert_right_button_background = 0x7f080068;
  public static final int alert_round_background = 0x7f080069;
  public static final int alert_single_button_background = 0x7f08006a;
  public static final int alert_white_button_background = 0x7f08006b;
  /**
   * The two avd_ entries are adjacent values, 0x7f080088 and 0x7f080089. They follow the alert_
   * run after a jump of 0x1d from 0x7f08006b.
   */
  public static final int avd_hide_password = 0x7f080088;
  public static final int avd_show_password = 0x7f080089;
  /**
   * These four background_personal_share entries are consecutive from 0x7f0800ab to 0x7f0800ae.
   * Names sharing that prefix share a contiguous block of values.
   */
  public static final int background_personal_share = 0x7f0800ab;
  public static final int background_personal_share_dialog_channel = 0x7f0800ac;
  public static final int background_personal_share_dialog_poster = 0x7f0800ad;
  public static final int background_personal_share_header = 0x7f0800ae;
  /**
   * The bg_ names run in alphabetical order and their values rise with them, from 0x7f0800d1 here
   * to 0x7f0803ee at bg_z_plus_service_banner_slogan. The steps between neighbours vary, for
   * example 0x7f0800d2 to 0x7f0800f5, so values cannot be computed from a name's position in the
   * list.
   */
  public static final int bg_background_white_circle = 0x7f0800d1;
  public static final int bg_beauty_item = 0x7f0800d2;
  public static final int bg_browser_image_load_original = 0x7f0800f5;
  public static final int bg_circle_orange = 0x7f08012a;
  public static final int bg_countdown_price = 0x7f080143;
  /**
   * The two deer_info entries are adjacent, 0x7f080156 and 0x7f080157. The _dot variant is the
   * higher one because it sorts after the shorter name.
   */
  public static final int bg_deer_info_detail_video_create_time = 0x7f080156;
  public static final int bg_deer_info_detail_video_create_time_dot = 0x7f080157;
  public static final int bg_dialog_marquee = 0x7f080162;
  public static final int bg_dialog_round_top_12 = 0x7f080166;
  public static final int bg_edit_goods_share_btn = 0x7f080178;
  public static final int bg_goods_bottom = 0x7f080192;
  public static final int bg_grant_notification_permission = 0x7f08019c;
  public static final int bg_judge_edit = 0x7f080205;
  public static final int bg_label_banned_tip_view = 0x7f080208;
  public static final int bg_luxury_button = 0x7f080222;
  public static final int bg_luxury_button_v2 = 0x7f080223;
  public static final int bg_media_edit_panel_v2_style_black = 0x7f080233;
  public static final int bg_new_commer_cate_item = 0x7f08027c;
  public static final int bg_new_feature_content_container = 0x7f08027e;
  public static final int bg_planet = 0x7f0802c0;
  /**
   * The four poster entries from bg_poster_edit_bottom to bg_poster_share_xcx are consecutive,
   * 0x7f0802c4 through 0x7f0802c7, and bg_product_area follows at 0x7f0802c9.
   */
  public static final int bg_poster_edit_bottom = 0x7f0802c4;
  public static final int bg_poster_share_bitmap = 0x7f0802c5;
  public static final int bg_poster_share_dialog_shop = 0x7f0802c6;
  public static final int bg_poster_share_xcx = 0x7f0802c7;
  public static final int bg_product_area = 0x7f0802c9;
  public static final int bg_product_image_stroke = 0x7f0802ca;
  public static final int bg_ptr_lottie_header = 0x7f0802cc;
  public static final int bg_publish_success_share_img = 0x7f0802e0;
  public static final int bg_rank_item_gradient = 0x7f0802ed;
  /**
   * These six red_dot entries are consecutive from 0x7f080307 to 0x7f08030c. Each plain size is
   * followed by its _hunter variant, so the plain variant always has the even value and the
   * _hunter variant the odd one.
   */
  public static final int bg_red_dot_big = 0x7f080307;
  public static final int bg_red_dot_big_hunter = 0x7f080308;
  public static final int bg_red_dot_character = 0x7f080309;
  public static final int bg_red_dot_character_hunter = 0x7f08030a;
  public static final int bg_red_dot_small = 0x7f08030b;
  public static final int bg_red_dot_small_hunter = 0x7f08030c;
  /**
   * The four bg_round entries do not form a block: 0x7f080329 and 0x7f08032a are adjacent, then
   * the values jump to 0x7f08032c and 0x7f080331.
   */
  public static final int bg_round_fd483b = 0x7f080329;
  public static final int bg_round_fff1c8 = 0x7f08032a;
  public static final int bg_round_red = 0x7f08032c;
  public static final int bg_round_stroke_f0f0f0 = 0x7f080331;
  public static final int bg_small_shadow = 0x7f080378;
  public static final int bg_top_pop_gray = 0x7f08039b;
  public static final int bg_white_dialog = 0x7f0803d6;
  public static final int bg_white_dialog_round_12dp = 0x7f0803d7;
  public static final int bg_wx_share_img = 0x7f0803e8;
  public static final int bg_z_plus_service_banner_round = 0x7f0803ed;
  public static final int bg_z_plus_service_banner_slogan = 0x7f0803ee;
  /**
   * After the bg_ group, values continue upward from 0x7f080402. No field in this class holds a
   * value between 0x7f0803ee and 0x7f080402.
   */
  public static final int blue_down_arrow = 0x7f080402;
  public static final int border_background = 0x7f080405;
  public static final int brick_red_button_bg_selector = 0x7f08040b;
  /**
   * The four checkbox drawables run from 0x7f080415 to 0x7f080418, and the three btn_dialog
   * entries continue the run to 0x7f08041b. That makes seven consecutive values.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080415;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080416;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080417;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080418;
  public static final int btn_dialog_left = 0x7f080419;
  public static final int btn_dialog_right = 0x7f08041a;
  public static final int btn_dialog_single = 0x7f08041b;
  public static final int btn_im_risk_alert = 0x7f08041d;
  public static final int btn_negative = 0x7f08041f;
  public static final int btn_new_b2c_media = 0x7f080420;
  public static final int btn_positive = 0x7f080421;
  /**
   * The four radio button entries are consecutive, 0x7f080422 to 0x7f080425. The run continues
   * without a break through btn_second_style at 0x7f08042a.
   */
  public static final int btn_radio_off_mtrl = 0x7f080422;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080423;
  public static final int btn_radio_on_mtrl = 0x7f080424;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080425;
  public static final int btn_red_call_phone = 0x7f080426;
  public static final int btn_red_rect_selector = 0x7f080427;
  public static final int btn_second_disable = 0x7f080428;
  public static final int btn_second_enable = 0x7f080429;
  public static final int btn_second_style = 0x7f08042a;
  /**
   * The btn_strong trio uses 0x7f08042c to 0x7f08042e. No field here holds 0x7f08042b, between
   * btn_second_style and btn_strong_disable, or 0x7f08042f, before btn_weak_style at 0x7f080430.
   */
  public static final int btn_strong_disable = 0x7f08042c;
  public static final int btn_strong_enable = 0x7f08042d;
  public static final int btn_strong_style = 0x7f08042e;
  public static final int btn_weak_style = 0x7f080430;
  public static final int bubble_popup_close = 0x7f080439;
  public static final int bubble_shadow = 0x7f08043a;
  public static final int button_bg_selector = 0x7f080443;
  public static final int button_normal_bg = 0x7f080444;
  public static final int button_press_bg = 0x7f080445;
  public static final int buttons_bar_button_highlight = 0x7f080447;
  public static final int buttons_bar_button_normal = 0x7f080448;
  public static final int c2b_new_media_rank_jump = 0x7f08044c;
  /**
   * common_bg_confirm_dialog is at 0x7f08047a. The next five common_dialog and permission entries
   * are consecutive from 0x7f08047e to 0x7f080483, and common_red_rectangle_border follows at
   * 0x7f080485.
   */
  public static final int common_bg_confirm_dialog = 0x7f08047a;
  public static final int common_dialog_bg_with_rounded_rectangle = 0x7f08047e;
  public static final int common_dialog_bg_with_rounded_rectangle_v2 = 0x7f08047f;
  public static final int common_dialog_bottom_button_background = 0x7f080480;
  public static final int common_dialog_no_bg_with_rounded_rectangle = 0x7f080481;
  public static final int common_dialog_top_button_background = 0x7f080482;
  public static final int common_permission_dialog_bg = 0x7f080483;
  public static final int common_red_rectangle_border = 0x7f080485;
  public static final int core_list_divider = 0x7f08048e;
  public static final int core_permission_dialog_bg = 0x7f08048f;
  public static final int countdown_coupon_dialog_bg = 0x7f080495;
  /**
   * The value jumps from 0x7f080495 to 0x7f080556 here. No field in this class has a value in
   * between, so the values show no fixed relation to how many names come before.
   */
  public static final int delete = 0x7f080556;
  public static final int design_fab_background = 0x7f08055b;
  public static final int design_ic_visibility = 0x7f08055c;
  public static final int design_ic_visibility_off = 0x7f08055d;
  public static final int design_password_eye = 0x7f08055e;
  public static final int design_snackbar_background = 0x7f08055f;
  /**
   * The eleven devil_beauty_style entries are consecutive from 0x7f080563 to 0x7f08056d (0x6d -
   * 0x63 + 1 = 11), in the alphabetical order of their suffixes.
   */
  public static final int devil_beauty_style_big_eye = 0x7f080563;
  public static final int devil_beauty_style_chin = 0x7f080564;
  public static final int devil_beauty_style_hazy = 0x7f080565;
  public static final int devil_beauty_style_natural = 0x7f080566;
  public static final int devil_beauty_style_ruddy = 0x7f080567;
  public static final int devil_beauty_style_short_face = 0x7f080568;
  public static final int devil_beauty_style_small_nose = 0x7f080569;
  public static final int devil_beauty_style_smooth = 0x7f08056a;
  public static final int devil_beauty_style_thin_face = 0x7f08056b;
  public static final int devil_beauty_style_v_face = 0x7f08056c;
  public static final int devil_beauty_style_whitening = 0x7f08056d;
  public static final int dialog_big_close = 0x7f080578;
  public static final int dialog_bottom_button_normal = 0x7f080579;
  public static final int dialog_call_phone_bg = 0x7f08057c;
  public static final int dialog_ic_close = 0x7f08057e;
  public static final int dialog_ic_close_black = 0x7f08057f;
  public static final int dotted_border_bg = 0x7f080596;
  /**
   * The three effect_ entries end at 0x7f0805aa, and the emoji block starts at the very next
   * value, 0x7f0805ab.
   */
  public static final int effect_load_progress = 0x7f0805a8;
  public static final int effect_load_round_rect = 0x7f0805a9;
  public static final int effect_unload_round_rect = 0x7f0805aa;
  /**
   * The emoji_ names keep their suffixes exactly as written and are ordered as strings, not as
   * numbers. Their values are consecutive from 0x7f0805ab to 0x7f0805df, which is 0x5df - 0x5ab +
   * 1 = 53 values for 53 names. The suffix text plays no part in computing any value.
   */
  public static final int emoji_0023 = 0x7f0805ab;
  public static final int emoji_002a_20e3 = 0x7f0805ac;
  public static final int emoji_0030 = 0x7f0805ad;
  public static final int emoji_0031 = 0x7f0805ae;
  public static final int emoji_0032 = 0x7f0805af;
  public static final int emoji_0033 = 0x7f0805b0;
  public static final int emoji_0034 = 0x7f0805b1;
  public static final int emoji_0035 = 0x7f0805b2;
  public static final int emoji_0036 = 0x7f0805b3;
  public static final int emoji_0037 = 0x7f0805b4;
  public static final int emoji_0038 = 0x7f0805b5;
  public static final int emoji_0039 = 0x7f0805b6;
  public static final int emoji_1f44a = 0x7f0805b7;
  public static final int emoji_1f44c = 0x7f0805b8;
  public static final int emoji_1f44d = 0x7f0805b9;
  public static final int emoji_1f44e = 0x7f0805ba;
  public static final int emoji_1f47f = 0x7f0805bb;
  public static final int emoji_1f494 = 0x7f0805bc;
  public static final int emoji_1f4a9 = 0x7f0805bd;
  public static final int emoji_1f4aa = 0x7f0805be;
  public static final int emoji_1f51f = 0x7f0805bf;
  public static final int emoji_1f601 = 0x7f0805c0;
  public static final int emoji_1f602 = 0x7f0805c1;
  public static final int emoji_1f604 = 0x7f0805c2;
  public static final int emoji_1f605 = 0x7f0805c3;
  public static final int emoji_1f606 = 0x7f0805c4;
  public static final int emoji_1f608 = 0x7f0805c5;
  public static final int emoji_1f609 = 0x7f0805c6;
  public static final int emoji_1f60a = 0x7f0805c7;
  public static final int emoji_1f60b = 0x7f0805c8;
  public static final int emoji_1f60c = 0x7f0805c9;
  public static final int emoji_1f60d = 0x7f0805ca;
  public static final int emoji_1f60e = 0x7f0805cb;
  public static final int emoji_1f60f = 0x7f0805cc;
  public static final int emoji_1f610 = 0x7f0805cd;
  public static final int emoji_1f612 = 0x7f0805ce;
  public static final int emoji_1f613 = 0x7f0805cf;
  public static final int emoji_1f614 = 0x7f0805d0;
  public static final int emoji_1f618 = 0x7f0805d1;
  public static final int emoji_1f61c = 0x7f0805d2;
  public static final int emoji_1f61d = 0x7f0805d3;
  public static final int emoji_1f621 = 0x7f0805d4;
  public static final int emoji_1f622 = 0x7f0805d5;
  public static final int emoji_1f623 = 0x7f0805d6;
  public static final int emoji_1f624 = 0x7f0805d7;
  public static final int emoji_1f625 = 0x7f0805d8;
  public static final int emoji_1f62a = 0x7f0805d9;
  public static final int emoji_1f62b = 0x7f0805da;
  public static final int emoji_1f630 = 0x7f0805db;
  public static final int emoji_1f631 = 0x7f0805dc;
  public static final int emoji_1f633 = 0x7f0805dd;
  public static final int emoji_1f637 = 0x7f0805de;
  public static final int emoji_1f64f = 0x7f0805df;
  /**
   * The exo_ entries form one unbroken run of 39 values, from 0x7f0805ea to 0x7f080610 (0x610 -
   * 0x5ea + 1 = 39). The controls, icon and notification subgroups follow each other without gaps.
   */
  public static final int exo_controls_fastforward = 0x7f0805ea;
  public static final int exo_controls_fullscreen_enter = 0x7f0805eb;
  public static final int exo_controls_fullscreen_exit = 0x7f0805ec;
  public static final int exo_controls_next = 0x7f0805ed;
  public static final int exo_controls_pause = 0x7f0805ee;
  public static final int exo_controls_play = 0x7f0805ef;
  public static final int exo_controls_previous = 0x7f0805f0;
  public static final int exo_controls_repeat_all = 0x7f0805f1;
  public static final int exo_controls_repeat_off = 0x7f0805f2;
  public static final int exo_controls_repeat_one = 0x7f0805f3;
  public static final int exo_controls_rewind = 0x7f0805f4;
  public static final int exo_controls_shuffle_off = 0x7f0805f5;
  public static final int exo_controls_shuffle_on = 0x7f0805f6;
  public static final int exo_controls_vr = 0x7f0805f7;
  public static final int exo_edit_mode_logo = 0x7f0805f8;
  public static final int exo_icon_circular_play = 0x7f0805f9;
  public static final int exo_icon_fastforward = 0x7f0805fa;
  public static final int exo_icon_fullscreen_enter = 0x7f0805fb;
  public static final int exo_icon_fullscreen_exit = 0x7f0805fc;
  public static final int exo_icon_next = 0x7f0805fd;
  public static final int exo_icon_pause = 0x7f0805fe;
  public static final int exo_icon_play = 0x7f0805ff;
  public static final int exo_icon_previous = 0x7f080600;
  public static final int exo_icon_repeat_all = 0x7f080601;
  public static final int exo_icon_repeat_off = 0x7f080602;
  public static final int exo_icon_repeat_one = 0x7f080603;
  public static final int exo_icon_rewind = 0x7f080604;
  public static final int exo_icon_shuffle_off = 0x7f080605;
  public static final int exo_icon_shuffle_on = 0x7f080606;
  public static final int exo_icon_stop = 0x7f080607;
  public static final int exo_icon_vr = 0x7f080608;
  public static final int exo_notification_fastforward = 0x7f080609;
  public static final int exo_notification_next = 0x7f08060a;
  public static final int exo_notification_pause = 0x7f08060b;
  public static final int exo_notification_play = 0x7f08060c;
  public static final int exo_notification_previous = 0x7f08060d;
  public static final int exo_notification_rewind = 0x7f08060e;
  public static final int exo_notification_small_icon = 0x7f08060f;
  public static final int exo_notification_stop = 0x7f080610;
  /**
   * failure_image_default is at 0x7f08062c and fg_ptr_lottie_header at 0x7f08062e. No field in
   * this class holds 0x7f08062d.
   */
  public static final int failure_image_default = 0x7f08062c;
  public static final int fg_ptr_lottie_header = 0x7f08062e;
  /**
   * Each filter name is usually followed by its _template twin at the next value, for example
   * 0x7f08062f and 0x7f080630. The run breaks after filter_orginal_template at 0x7f080637: no
   * field here has 0x7f080638, and filter_qingliang resumes at 0x7f080639. The group ends with
   * filter_white_template at 0x7f080643.
   */
  public static final int filter_fennen = 0x7f08062f;
  public static final int filter_fennen_template = 0x7f080630;
  public static final int filter_huaijiu = 0x7f080631;
  public static final int filter_huaijiu_template = 0x7f080632;
  public static final int filter_landiao = 0x7f080633;
  public static final int filter_landiao_template = 0x7f080634;
  public static final int filter_langman = 0x7f080635;
  public static final int filter_langman_template = 0x7f080636;
  public static final int filter_orginal_template = 0x7f080637;
  public static final int filter_qingliang = 0x7f080639;
  public static final int filter_qingliang_template = 0x7f08063a;
  public static final int filter_qingxin = 0x7f08063b;
  public static final int filter_qingxin_template = 0x7f08063c;
  public static final int filter_rixi = 0x7f08063d;
  public static final int filter_rixi_template = 0x7f08063e;
  public static final int filter_selected = 0x7f08063f;
  public static final int filter_weimei = 0x7f080640;
  public static final int filter_weimei_template = 0x7f080641;
  public static final int filter_white = 0x7f080642;
  public static final int filter_white_template = 0x7f080643;
  /**
   * After the filter group, values jump from 0x7f080643 to 0x7f080656 and then to 0x7f08065c and
   * 0x7f080666. No field in this class holds the values in between.
   */
  public static final int friend_ship_visible_status_normal = 0x7f080656;
  public static final int good_promise_icon = 0x7f08065c;
  public static final int goods_item_shape = 0x7f080666;
  /**
   * The ic_ entries begin at 0x7f0806e6 and rise to 0x7f08085a at ic_zz_place_holder_error. Steps
   * vary from 1 up to 0x2e, as between ic_right_arrow at 0x7f0807e2 and ic_share_poster at
   * 0x7f080810.
   */
  public static final int ic_bannedtip_close = 0x7f0806e6;
  public static final int ic_bear_at_list_bottom = 0x7f0806e8;
  public static final int ic_bottom_publish = 0x7f0806ed;
  public static final int ic_clock_black_24dp = 0x7f080704;
  public static final int ic_close = 0x7f080705;
  public static final int ic_close_banned_tip_view = 0x7f080706;
  public static final int ic_create_qr_with_app_icon = 0x7f08071b;
  public static final int ic_dialog_close = 0x7f08072e;
  public static final int ic_dialog_image_close = 0x7f080730;
  public static final int ic_feedback_close = 0x7f08073e;
  public static final int ic_goods_close = 0x7f080746;
  public static final int ic_goods_place = 0x7f080749;
  public static final int ic_icon_banned_tip_view = 0x7f08076d;
  public static final int ic_image_previewer_video_smallscreen = 0x7f08076e;
  public static final int ic_img_chat_loading = 0x7f080772;
  public static final int ic_img_delete = 0x7f08077d;
  public static final int ic_keyboard_black_24dp = 0x7f080788;
  public static final int ic_launcher = 0x7f080789;
  public static final int ic_launcher_round = 0x7f08078c;
  public static final int ic_left = 0x7f08078e;
  public static final int ic_more_banned_tip_view = 0x7f0807a1;
  /**
   * The four ic_mtrl entries are consecutive, 0x7f0807ae to 0x7f0807b1.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0807ae;
  public static final int ic_mtrl_chip_checked_black = 0x7f0807af;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0807b0;
  public static final int ic_mtrl_chip_close_circle = 0x7f0807b1;
  public static final int ic_no_more_data_prompt = 0x7f0807b8;
  public static final int ic_pause = 0x7f0807c7;
  public static final int ic_right_arrow = 0x7f0807e2;
  public static final int ic_share_poster = 0x7f080810;
  public static final int ic_start = 0x7f080827;
  public static final int ic_system_msg = 0x7f08082c;
  public static final int ic_top_dot = 0x7f08082f;
  public static final int ic_user_default = 0x7f08083a;
  public static final int ic_user_default_large = 0x7f08083c;
  public static final int ic_video_begin = 0x7f080841;
  public static final int ic_video_smallscreen = 0x7f080844;
  public static final int ic_wechat = 0x7f080848;
  public static final int ic_z_plus_service = 0x7f080850;
  public static final int ic_zz_empty = 0x7f080854;
  public static final int ic_zz_error = 0x7f080855;
  public static final int ic_zz_place_holder_empty = 0x7f080859;
  public static final int ic_zz_place_holder_error = 0x7f08085a;
  /**
   * The three ico_ entries are consecutive, 0x7f080868 to 0x7f08086a. They sort between ic_zz_ and
   * icon_ because "ico_" comes after "ic_z" and before "icon".
   */
  public static final int ico_link = 0x7f080868;
  public static final int ico_link_disable = 0x7f080869;
  public static final int ico_qrcode = 0x7f08086a;
  /**
   * The icon_ entries rise from 0x7f080893 to 0x7f080a8a at icon_weixin_red. Paired names such as
   * icon_copy_link and icon_copy_link_red sit on adjacent values, 0x7f0808d4 and 0x7f0808d5.
   */
  public static final int icon_bannedtip_arrow = 0x7f080893;
  public static final int icon_base_page_list_share = 0x7f080894;
  public static final int icon_close_new_media_dialog = 0x7f0808c1;
  public static final int icon_copy_link = 0x7f0808d4;
  public static final int icon_copy_link_red = 0x7f0808d5;
  public static final int icon_create_poster = 0x7f0808d7;
  public static final int icon_dialog_close = 0x7f0808df;
  public static final int icon_download = 0x7f0808e5;
  public static final int icon_edit_list_share = 0x7f0808ed;
  public static final int icon_good_card_dialog = 0x7f080913;
  public static final int icon_im_risk_dialog_bg = 0x7f080932;
  public static final int icon_im_risk_dialog_title = 0x7f080933;
  public static final int icon_kongjian_red = 0x7f08093c;
  public static final int icon_large_notification = 0x7f08093d;
  public static final int icon_luxury_local_media_close = 0x7f08094f;
  public static final int icon_luxury_new_user_close = 0x7f080950;
  public static final int icon_my_self_portrait = 0x7f080972;
  public static final int icon_new_download = 0x7f080978;
  public static final int icon_new_pengyouquan = 0x7f080979;
  public static final int icon_new_weibo = 0x7f08097c;
  public static final int icon_new_weixin = 0x7f08097d;
  public static final int icon_pengyouquan = 0x7f080994;
  public static final int icon_pengyouquan_red = 0x7f080995;
  public static final int icon_push_message = 0x7f0809cf;
  public static final int icon_qq = 0x7f0809d0;
  public static final int icon_qq_red = 0x7f0809d1;
  public static final int icon_quanzi_right_arrow = 0x7f0809d2;
  public static final int icon_qzone = 0x7f0809d6;
  public static final int icon_save_pic = 0x7f0809ee;
  public static final int icon_save_video = 0x7f0809ef;
  public static final int icon_selected_filter = 0x7f080a03;
  public static final int icon_shop_poster_red_default_portrait = 0x7f080a10;
  public static final int icon_small_notification = 0x7f080a18;
  /**
   * These four entries are consecutive, 0x7f080a87 to 0x7f080a8a. Each base name is followed by
   * its _red variant.
   */
  public static final int icon_weibo = 0x7f080a87;
  public static final int icon_weibo_red = 0x7f080a88;
  public static final int icon_weixin = 0x7f080a89;
  public static final int icon_weixin_red = 0x7f080a8a;
  public static final int im_btn_red_rect_c6_selector = 0x7f080a9d;
  public static final int im_zzcmd_dialog_title = 0x7f080aa1;
  public static final int image_default = 0x7f080aa2;
  public static final int image_previewer_feedback = 0x7f080aa6;
  public static final int image_previewer_feedback_btn = 0x7f080aa7;
  public static final int img_grant_notification_permission = 0x7f080ab3;
  public static final int indicator_bg_bottom = 0x7f080ac7;
  public static final int indicator_bg_top = 0x7f080ac8;
  /**
   * The five lib_ entries are consecutive, 0x7f080b8c to 0x7f080b90. The next value in this class,
   * 0x7f080b94, skips three numbers.
   */
  public static final int lib_basepage_loading_round_background = 0x7f080b8c;
  public static final int lib_basepage_loading_single_white = 0x7f080b8d;
  public static final int lib_basepage_loading_white_flower_bg = 0x7f080b8e;
  public static final int lib_dialog_btn_red_rect_c6_selector = 0x7f080b8f;
  public static final int lib_planet_ic_white_back = 0x7f080b90;
  public static final int linear_layout_divider_10dp = 0x7f080b94;
  public static final int listview_bottom_icon = 0x7f080b96;
  /**
   * The two delete entries are at 0x7f080b97 and 0x7f080b98. The static initializer gives the next
   * two numbers, 0x7f080b99 and 0x7f080b9a, to live_barrage_ic_emoticons and
   * live_barrage_softkeyboard, so the four live_barrage values form one run.
   */
  public static final int live_barrage_delete_disable = 0x7f080b97;
  public static final int live_barrage_delete_enable = 0x7f080b98;
  /**
   * live_kit_close is at 0x7f080b9c. The blank final live_kit_host_info_bg gets the next value,
   * 0x7f080b9d, from the static initializer.
   */
  public static final int live_kit_close = 0x7f080b9c;
  /**
   * The ten entries from here to livekit_bg_goods_pendant_badge are consecutive, 0x7f080ba0 to
   * 0x7f080ba9. The static initializer gives 0x7f080baa to livekit_bg_goods_pendant_card, and
   * livekit_bg_host_info_capsule resumes at 0x7f080bab.
   */
  public static final int livekit_barrage_bg_anchor_flag = 0x7f080ba0;
  public static final int livekit_barrage_bg_msg_item = 0x7f080ba1;
  public static final int livekit_barrage_bg_select_item = 0x7f080ba2;
  public static final int livekit_barrage_button_bg = 0x7f080ba3;
  public static final int livekit_barrage_img_emoji_delete = 0x7f080ba4;
  public static final int livekit_bg_audience_count = 0x7f080ba5;
  public static final int livekit_bg_enter_room_notice = 0x7f080ba6;
  public static final int livekit_bg_floating_live_window = 0x7f080ba7;
  public static final int livekit_bg_goods_pendant_action = 0x7f080ba8;
  public static final int livekit_bg_goods_pendant_badge = 0x7f080ba9;
  public static final int livekit_bg_host_info_capsule = 0x7f080bab;
  public static final int livekit_bg_live_tip_notice = 0x7f080bac;
  public static final int livekit_coupon_button_bg = 0x7f080bad;
  public static final int livekit_coupon_title_bg = 0x7f080bae;
  public static final int livekit_fragment_bg = 0x7f080baf;
  /**
   * livekit_ic_coupon_popup_close is at 0x7f080bb0. The next value, 0x7f080bb1, goes to the blank
   * final livekit_ic_float_close in the static initializer, and livekit_ic_floating_window_close
   * takes 0x7f080bb2.
   */
  public static final int livekit_ic_coupon_popup_close = 0x7f080bb0;
  public static final int livekit_ic_floating_window_close = 0x7f080bb2;
  /**
   * livekit_ic_goods_pendant_close is at 0x7f080bb5. The two values just below it, 0x7f080bb3 and
   * 0x7f080bb4, go to the volume_off and volume_on blank finals in the static initializer.
   */
  public static final int livekit_ic_goods_pendant_close = 0x7f080bb5;
  public static final int livekit_room_barrage_input_bg = 0x7f080bb6;
  /**
   * livekit_room_barrage_new_tip_bg is at 0x7f080bb8. Its lower neighbour 0x7f080bb7 goes to
   * livekit_room_barrage_msg_plain_text_bg in the static initializer, and
   * livekit_room_barrage_input_bg holds 0x7f080bb6.
   */
  public static final int livekit_room_barrage_new_tip_bg = 0x7f080bb8;
  public static final int livekit_room_barrage_send_bg = 0x7f080bb9;
  public static final int livekit_room_barrage_send_button_bg = 0x7f080bba;
  /**
   * The seven load_ and loading_ entries are consecutive, 0x7f080bbb to 0x7f080bc1 (0xc1 - 0xbb +
   * 1 = 7).
   */
  public static final int load_image_fail = 0x7f080bbb;
  public static final int loading_bg = 0x7f080bbc;
  public static final int loading_round_background = 0x7f080bbd;
  public static final int loading_single = 0x7f080bbe;
  public static final int loading_single_black = 0x7f080bbf;
  public static final int loading_single_white = 0x7f080bc0;
  public static final int loading_white_flower_bg = 0x7f080bc1;
  public static final int luxury_new_user_bg = 0x7f080bd1;
  public static final int luxury_new_user_bg_coupon_item = 0x7f080bd2;
  public static final int luxury_slash = 0x7f080bd3;
  public static final int main_tab_shadow = 0x7f080be2;
  /**
   * The eleven entries from material_cursor_drawable to media_select_status_drawable_v2 are
   * consecutive, 0x7f080bec to 0x7f080bf6.
   */
  public static final int material_cursor_drawable = 0x7f080bec;
  public static final int material_ic_calendar_black_24dp = 0x7f080bed;
  public static final int material_ic_clear_black_24dp = 0x7f080bee;
  public static final int material_ic_edit_black_24dp = 0x7f080bef;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080bf0;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080bf1;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080bf2;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080bf3;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080bf4;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080bf5;
  public static final int media_select_status_drawable_v2 = 0x7f080bf6;
  public static final int mipush_small_notification = 0x7f080c54;
  /**
   * The ten mtrl_ entries are consecutive, 0x7f080c8b to 0x7f080c94. They follow
   * mipush_small_notification at 0x7f080c54.
   */
  public static final int mtrl_dialog_background = 0x7f080c8b;
  public static final int mtrl_dropdown_arrow = 0x7f080c8c;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080c8d;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080c8e;
  public static final int mtrl_ic_cancel = 0x7f080c8f;
  public static final int mtrl_ic_error = 0x7f080c90;
  public static final int mtrl_navigation_bar_item_background = 0x7f080c91;
  public static final int mtrl_popupmenu_background = 0x7f080c92;
  public static final int mtrl_popupmenu_background_dark = 0x7f080c93;
  public static final int mtrl_tabs_default_indicator = 0x7f080c94;
  public static final int navigation_empty_icon = 0x7f080cac;
  public static final int new_feature_guide_icon_bear = 0x7f080cb2;
  public static final int new_feature_guide_icon_bridge = 0x7f080cb3;
  public static final int normal_list_item_bg_selector = 0x7f080cdb;
  /**
   * The twelve notification entries, ending with notify_panel_notification_icon_bg, are
   * consecutive from 0x7f080ce4 to 0x7f080cef (0xef - 0xe4 + 1 = 12).
   */
  public static final int notification_action_background = 0x7f080ce4;
  public static final int notification_bg = 0x7f080ce5;
  public static final int notification_bg_low = 0x7f080ce6;
  public static final int notification_bg_low_normal = 0x7f080ce7;
  public static final int notification_bg_low_pressed = 0x7f080ce8;
  public static final int notification_bg_normal = 0x7f080ce9;
  public static final int notification_bg_normal_pressed = 0x7f080cea;
  public static final int notification_icon_background = 0x7f080ceb;
  public static final int notification_template_icon_bg = 0x7f080cec;
  public static final int notification_template_icon_low_bg = 0x7f080ced;
  public static final int notification_tile_bg = 0x7f080cee;
  public static final int notify_panel_notification_icon_bg = 0x7f080cef;
  public static final int oval_bg = 0x7f080d31;
  public static final int people_certification_icon = 0x7f080d61;
  public static final int photo_checked_normal = 0x7f080d65;
  public static final int photo_checked_pressed = 0x7f080d66;
  public static final int pic_select_visible_status_selected_bg = 0x7f080d71;
  public static final int pic_select_visible_status_selected_v2 = 0x7f080d72;
  public static final int picture_select_complete_button_background = 0x7f080d75;
  public static final int play_seek_point = 0x7f080d77;
  public static final int preview_view_button_background = 0x7f080d8a;
  /**
   * The four privacy_ entries are consecutive, 0x7f080dab to 0x7f080dae.
   */
  public static final int privacy_arrow_left_black = 0x7f080dab;
  public static final int privacy_arrow_right_gray = 0x7f080dac;
  public static final int privacy_dialog_bg_with_rounded_rectangle = 0x7f080dad;
  public static final int privacy_dialog_bottom_button_background = 0x7f080dae;
  public static final int progressbar_textview_bar_bg = 0x7f080dc3;
  public static final int progressbar_textview_bg = 0x7f080dc4;
  public static final int publish_fail = 0x7f080dde;
  /**
   * The twelve qa_ entries are consecutive, 0x7f080e0c to 0x7f080e17.
   */
  public static final int qa_btn_white = 0x7f080e0c;
  public static final int qa_debug_kit_default = 0x7f080e0d;
  public static final int qa_debug_kit_icon_minus = 0x7f080e0e;
  public static final int qa_debug_kit_icon_plus = 0x7f080e0f;
  public static final int qa_debug_kit_main_icon = 0x7f080e10;
  public static final int qa_debug_kit_right_arrow = 0x7f080e11;
  public static final int qa_group_icon_selector = 0x7f080e12;
  public static final int qa_rect_stroke_black_r4_bg = 0x7f080e13;
  public static final int qa_rect_stroke_gray_r4_bg = 0x7f080e14;
  public static final int qa_search_edit_bg = 0x7f080e15;
  public static final int qa_search_list_bg = 0x7f080e16;
  public static final int qa_text_cursor = 0x7f080e17;
  public static final int real_person_verify_dialog_bg = 0x7f080e30;
  public static final int red_background_with_corner = 0x7f080e4f;
  public static final int red_bg_share_clear = 0x7f080e51;
  public static final int red_hot_icon = 0x7f080e58;
  public static final int red_share_price_bg = 0x7f080e5c;
  public static final int red_share_price_bg_9 = 0x7f080e5d;
  public static final int refresh_header_bitmap_bg = 0x7f080e5f;
  public static final int refresh_header_repeat_bg = 0x7f080e60;
  /**
   * The three retry_btn entries are consecutive, 0x7f080e69 to 0x7f080e6b. The _selector entry
   * comes last because it sorts after _default and _press.
   */
  public static final int retry_btn_default = 0x7f080e69;
  public static final int retry_btn_press = 0x7f080e6a;
  public static final int retry_btn_selector = 0x7f080e6b;
  /**
   * The scanner_ entries run 0x7f080e9b to 0x7f080e9f, then 0x7f080ea2 to 0x7f080ea4. No field in
   * this class holds 0x7f080ea0 or 0x7f080ea1.
   */
  public static final int scanner_black_bg_left_icon = 0x7f080e9b;
  public static final int scanner_btn_black_rect = 0x7f080e9c;
  public static final int scanner_dialog_bg_with_rounded_rectangle = 0x7f080e9d;
  public static final int scanner_icon_flash_light_close = 0x7f080e9e;
  public static final int scanner_icon_flash_light_open = 0x7f080e9f;
  public static final int scanner_scan_bg = 0x7f080ea2;
  public static final int scanner_scan_btn_bg = 0x7f080ea3;
  public static final int scanner_scan_input_bg = 0x7f080ea4;
  /**
   * The five seek entries are consecutive, 0x7f080efb to 0x7f080eff. The name
   * seekbar_progress_drawable sorts after seek_thumb_pressed because "b" sorts after "_" in plain
   * character order.
   */
  public static final int seek_progress = 0x7f080efb;
  public static final int seek_thumb = 0x7f080efc;
  public static final int seek_thumb_normal = 0x7f080efd;
  public static final int seek_thumb_pressed = 0x7f080efe;
  public static final int seekbar_progress_drawable = 0x7f080eff;
  public static final int sell_right_bg = 0x7f080f20;
  public static final int share_goods_icon_bg = 0x7f080f3b;
  public static final int tab_selected_indicator = 0x7f080faf;
  public static final int test_custom_background = 0x7f080fbd;
  /**
   * The ten toast_ entries are consecutive, 0x7f080fc2 to 0x7f080fcb (0xcb - 0xc2 + 1 = 10).
   */
  public static final int toast_alert = 0x7f080fc2;
  public static final int toast_alert_white = 0x7f080fc3;
  public static final int toast_bg = 0x7f080fc4;
  public static final int toast_failture = 0x7f080fc5;
  public static final int toast_honey_bee_badge = 0x7f080fc6;
  public static final int toast_net_failture = 0x7f080fc7;
  public static final int toast_net_failture_white = 0x7f080fc8;
  public static final int toast_shadow = 0x7f080fc9;
  public static final int toast_success = 0x7f080fca;
  public static final int toast_success_white = 0x7f080fcb;
  public static final int tooltip_frame_dark = 0x7f080fce;
  public static final int tooltip_frame_light = 0x7f080fcf;
  public static final int top_notify_red_btn_round_bg = 0x7f080fd0;
  public static final int transparent = 0x7f080fd7;
  /**
   * The twelve entries from ui_moredialog_bg_search_filter_bottom_dialog to
   * uilib_style_player_seekbar_thumb are consecutive, 0x7f080fdb to 0x7f080fe6.
   */
  public static final int ui_moredialog_bg_search_filter_bottom_dialog = 0x7f080fdb;
  public static final int uilib_background_video = 0x7f080fdc;
  public static final int uilib_icon_enlarge = 0x7f080fdd;
  public static final int uilib_icon_narrow = 0x7f080fde;
  public static final int uilib_icon_pause = 0x7f080fdf;
  public static final int uilib_icon_play = 0x7f080fe0;
  public static final int uilib_icon_prosody = 0x7f080fe1;
  public static final int uilib_icon_return = 0x7f080fe2;
  public static final int uilib_icon_voice = 0x7f080fe3;
  public static final int uilib_red_circle_background = 0x7f080fe4;
  public static final int uilib_style_player_seekbar = 0x7f080fe5;
  public static final int uilib_style_player_seekbar_thumb = 0x7f080fe6;
  public static final int util_media_video_thumbnail_default = 0x7f081006;
  public static final int want_buy_no_select = 0x7f08101f;
  public static final int want_buy_select = 0x7f081020;
  /**
   * The 23 entries from wbvs_alert_dialog_button_bg to webcontainer_wv_search are consecutive,
   * 0x7f081031 to 0x7f081047 (0x47 - 0x31 + 1 = 23). The web_debuger and web_debugger spellings
   * are kept as written; each name is a distinct field.
   */
  public static final int wbvs_alert_dialog_button_bg = 0x7f081031;
  public static final int wbvs_g_toast_bg = 0x7f081032;
  public static final int wbvs_loading_bar = 0x7f081033;
  public static final int web_debuger_prerender_log_filter_bg = 0x7f081034;
  public static final int web_debuger_prerender_log_filter_color = 0x7f081035;
  public static final int web_debugger_button_bg = 0x7f081036;
  public static final int web_debugger_entry_bg = 0x7f081037;
  public static final int web_debugger_ic_refresh = 0x7f081038;
  public static final int web_debugger_icon = 0x7f081039;
  public static final int web_debugger_prerender_log_label_bg = 0x7f08103a;
  public static final int web_debugger_refresh_button_bg = 0x7f08103b;
  public static final int web_debugger_search_input_bg = 0x7f08103c;
  public static final int webcontainer_common_back_arrow = 0x7f08103d;
  public static final int webcontainer_dialog_bg_with_rounded_rectangle = 0x7f08103e;
  public static final int webcontainer_dialog_bottom_button_background = 0x7f08103f;
  public static final int webcontainer_dialog_ic_close = 0x7f081040;
  public static final int webcontainer_ic_dialog_close = 0x7f081041;
  public static final int webcontainer_ic_left = 0x7f081042;
  public static final int webcontainer_icon_circle_gray_bg = 0x7f081043;
  public static final int webcontainer_icon_white_close = 0x7f081044;
  public static final int webcontainer_normal_list_item_bg_selector = 0x7f081045;
  public static final int webcontainer_progress_default_style = 0x7f081046;
  public static final int webcontainer_wv_search = 0x7f081047;
  /**
   * The three entries here are consecutive, 0x7f08104d to 0x7f08104f.
   */
  public static final int weibosdk_common_shadow_top = 0x7f08104d;
  public static final int weibosdk_empty_failed = 0x7f08104e;
  public static final int white_back = 0x7f08104f;
  /**
   * The 28 zk_ entries are consecutive, 0x7f081070 to 0x7f08108b (0x8b - 0x70 + 1 = 28).
   */
  public static final int zk_checkbox_checked = 0x7f081070;
  public static final int zk_checkbox_unchecked = 0x7f081071;
  public static final int zk_close_icon = 0x7f081072;
  public static final int zk_close_icon_big = 0x7f081073;
  public static final int zk_dialog_button_background = 0x7f081074;
  public static final int zk_dir_icon = 0x7f081075;
  public static final int zk_file_db = 0x7f081076;
  public static final int zk_file_icon = 0x7f081077;
  public static final int zk_input_cursor = 0x7f081078;
  public static final int zk_jpg_icon = 0x7f081079;
  public static final int zk_more_icon = 0x7f08107a;
  /**
   * The twelve radio button backgrounds come in three groups, plain, checked and normal. Each
   * group has a whole, left, middle and right form on four adjacent values, for example 0x7f08107b
   * to 0x7f08107e for the plain group.
   */
  public static final int zk_radio_button_background = 0x7f08107b;
  public static final int zk_radio_button_background_left = 0x7f08107c;
  public static final int zk_radio_button_background_middle = 0x7f08107d;
  public static final int zk_radio_button_background_right = 0x7f08107e;
  public static final int zk_radio_button_checked_background = 0x7f08107f;
  public static final int zk_radio_button_checked_background_left = 0x7f081080;
  public static final int zk_radio_button_checked_background_middle = 0x7f081081;
  public static final int zk_radio_button_checked_background_right = 0x7f081082;
  public static final int zk_radio_button_normal_background = 0x7f081083;
  public static final int zk_radio_button_normal_background_left = 0x7f081084;
  public static final int zk_radio_button_normal_background_middle = 0x7f081085;
  public static final int zk_radio_button_normal_background_right = 0x7f081086;
  public static final int zk_setting_item_background = 0x7f081087;
  public static final int zk_shadow_bottom = 0x7f081088;
  public static final int zk_switch_background = 0x7f081089;
  public static final int zk_title_back = 0x7f08108a;
  public static final int zk_txt_icon = 0x7f08108b;
  /**
   * The zz_ entries come in pairs of adjacent values, 0x7f081092 and 0x7f081093, then 0x7f08109a
   * and 0x7f08109b. No field here holds the values between the pairs.
   */
  public static final int zz_arrow_back_white = 0x7f081092;
  public static final int zz_back_arrow_black = 0x7f081093;
  public static final int zz_common_btn_red_bg = 0x7f08109a;
  public static final int zz_common_btn_white_bg = 0x7f08109b;
  /**
   * zz_share_goods_covering is at 0x7f0810c7. The two zzcommand entries end the declared list at
   * 0x7f0810d0 and 0x7f0810d1, the largest values in the class.
   */
  public static final int zz_share_goods_covering = 0x7f0810c7;
  public static final int zzcommand_btn_red_rect_c6_selector = 0x7f0810d0;
  public static final int zzcommand_dialog_ic_close = 0x7f0810d1;

  static {
    // The static initializer runs once, when the class is initialized, and assigns each of the
    // eight blank finals exactly once. Each statement writes a different field and reads none, so
    // the order of statements here, which differs from the declaration order, does not change any
    // result. Each value falls between two declared neighbours, as the comments on those
    // neighbours trace, so none equals another value in the class.
    live_barrage_ic_emoticons = 0x7f080b99;
    live_barrage_softkeyboard = 0x7f080b9a;
    // Assigned 0x7f080b9d, one above live_kit_close at 0x7f080b9c and below
    // livekit_barrage_bg_anchor_flag at 0x7f080ba0.
    live_kit_host_info_bg = 0x7f080b9d;
    // Assigned 0x7f080baa, between livekit_bg_goods_pendant_badge at 0x7f080ba9 and
    // livekit_bg_host_info_capsule at 0x7f080bab.
    livekit_bg_goods_pendant_card = 0x7f080baa;
    // Assigned 0x7f080bb1, between livekit_ic_coupon_popup_close at 0x7f080bb0 and
    // livekit_ic_floating_window_close at 0x7f080bb2.
    livekit_ic_float_close = 0x7f080bb1;
    // This value and the next, 0x7f080bb3 and 0x7f080bb4, sit between
    // livekit_ic_floating_window_close at 0x7f080bb2 and livekit_ic_goods_pendant_close at
    // 0x7f080bb5. The _off variant takes the lower value.
    livekit_ic_floating_window_volume_off = 0x7f080bb3;
    livekit_ic_floating_window_volume_on = 0x7f080bb4;
    // Assigned 0x7f080bb7, between livekit_room_barrage_input_bg at 0x7f080bb6 and
    // livekit_room_barrage_new_tip_bg at 0x7f080bb8.
    livekit_room_barrage_msg_plain_text_bg = 0x7f080bb7;
  }
}
