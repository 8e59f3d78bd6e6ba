/*
 * Maps names to fixed int values through public static final fields and has no methods of its own.
 * Most fields get a literal where they are declared, which makes them compile-time constants that
 * javac copies into every class that reads them, so changing one of those values means recompiling
 * its readers. The last six are blank finals filled in by the static initializer, so their readers
 * load the field at run time and first trigger initialization of this class. Read in declaration
 * order, the literals rise strictly, and the six late values fill single gaps inside the meltevio
 * group.
 */
package app.res.drawable2;

/**
 * Declared final, so no subclass can shadow or extend the set of ids, and every member shown is
 * static, so callers read a value as DrawableIds.name without needing an instance.
 */
public final class DrawableIds {
  /**
   * The abc_ entries form one unbroken run from 2131230728 to 2131230806: seventy-nine lines and
   * seventy-nine values, so the last equals the first plus 78. Within the run the names sort by
   * character code, so abc_btn_check_material (2131230731) comes before
   * abc_btn_check_material_anim (2131230732), because a name sorts ahead of any longer name that
   * begins with it.
   */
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
  /**
   * abc_text_select_handle_right_mtrl (2131230800) comes just before this one (2131230801) because
   * the underscore after text sorts below the letter f, which is why all abc_text_ names precede
   * the abc_textfield_ names.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
  public static final int abc_textfield_default_mtrl_alpha = 2131230802;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
  public static final int abc_textfield_search_material = 2131230805;
  public static final int abc_vector_test = 2131230806;
  /**
   * No field here holds the thirteen values 2131230807 to 2131230819 that lie between
   * abc_vector_test and this one; the alert_ names then run without a break from 2131230820 to
   * 2131230827.
   */
  public static final int alert_banned = 2131230820;
  public static final int alert_left_button_background = 2131230821;
  public static final int alert_left_button_textcolor = 2131230822;
  public static final int alert_middle_button_background = 2131230823;
  public static final int alert_right_button_background = 2131230824;
  public static final int alert_round_background = 2131230825;
  public static final int alert_single_button_background = 2131230826;
  public static final int alert_white_button_background = 2131230827;
  /**
   * The two avd_ values are adjacent, 2131230856 and 2131230857, and sit 29 above the last alert_
   * value.
   */
  public static final int avd_hide_password = 2131230856;
  public static final int avd_show_password = 2131230857;
  /**
   * The bg_ values are sparse: bg_beauty_item is 2131230930 and the next one, bg_countdown_price,
   * is 2131231043, a step of 113. A neighbour's id therefore cannot be reached by adding one, and
   * nothing in the class relies on a fixed stride.
   */
  public static final int bg_background_white_circle = 2131230929;
  public static final int bg_beauty_item = 2131230930;
  public static final int bg_countdown_price = 2131231043;
  public static final int bg_dialog_marquee = 2131231074;
  public static final int bg_dialog_round_top_12 = 2131231078;
  public static final int bg_judge_edit = 2131231237;
  public static final int bg_label_banned_tip_view = 2131231240;
  public static final int bg_media_edit_panel_v2_style_black = 2131231283;
  public static final int bg_new_commer_cate_item = 2131231356;
  public static final int bg_new_feature_content_container = 2131231358;
  /**
   * The six red dot values 2131231495 to 2131231500 are consecutive, and each plain name is
   * followed at the next value by its _hunter form, as in bg_red_dot_big (2131231495) and
   * bg_red_dot_big_hunter (2131231496).
   */
  public static final int bg_red_dot_big = 2131231495;
  public static final int bg_red_dot_big_hunter = 2131231496;
  public static final int bg_red_dot_character = 2131231497;
  public static final int bg_red_dot_character_hunter = 2131231498;
  public static final int bg_red_dot_small = 2131231499;
  public static final int bg_red_dot_small_hunter = 2131231500;
  public static final int bg_round_fff1c8 = 2131231530;
  public static final int bg_round_red = 2131231532;
  public static final int bg_round_stroke_f0f0f0 = 2131231537;
  public static final int bg_small_shadow = 2131231608;
  public static final int bg_top_pop_gray = 2131231643;
  public static final int bg_white_dialog = 2131231702;
  public static final int bg_white_dialog_round_12dp = 2131231703;
  public static final int bg_z_plus_service_banner_round = 2131231725;
  public static final int bg_z_plus_service_banner_slogan = 2131231726;
  public static final int border_background = 2131231749;
  /**
   * The names from btn_checkbox_checked_mtrl through btn_dialog_single take 2131231765 to
   * 2131231771 without a gap. After that the btn_ values skip 2131231772, 2131231774, 2131231776,
   * 2131231787 and 2131231791, none of which any field here holds.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231765;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;
  public static final int btn_checkbox_unchecked_mtrl = 2131231767;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;
  public static final int btn_dialog_left = 2131231769;
  public static final int btn_dialog_right = 2131231770;
  public static final int btn_dialog_single = 2131231771;
  public static final int btn_im_risk_alert = 2131231773;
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
  public static final int btn_strong_disable = 2131231788;
  public static final int btn_strong_enable = 2131231789;
  public static final int btn_strong_style = 2131231790;
  public static final int btn_weak_style = 2131231792;
  public static final int bubble_popup_close = 2131231801;
  public static final int bubble_shadow = 2131231802;
  /**
   * The button_ names come before the buttons_bar_ ones because the underscore sorts below s. This
   * matches their values: 2131231811 to 2131231813, then 2131231815 and 2131231816.
   */
  public static final int button_bg_selector = 2131231811;
  public static final int button_normal_bg = 2131231812;
  public static final int button_press_bg = 2131231813;
  public static final int buttons_bar_button_highlight = 2131231815;
  public static final int buttons_bar_button_normal = 2131231816;
  /**
   * The five common_dialog_ entries are the consecutive values 2131231870 to 2131231874; the next
   * field, countdown_coupon_dialog_bg, jumps to 2131231893.
   */
  public static final int common_dialog_bg_with_rounded_rectangle = 2131231870;
  public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;
  public static final int common_dialog_bottom_button_background = 2131231872;
  public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873;
  public static final int common_dialog_top_button_background = 2131231874;
  public static final int countdown_coupon_dialog_bg = 2131231893;
  /**
   * delete (2131232086) sits 193 above countdown_coupon_dialog_bg (2131231893). The design_ run
   * that follows is consecutive from 2131232091 to 2131232095.
   */
  public static final int delete = 2131232086;
  public static final int design_fab_background = 2131232091;
  public static final int design_ic_visibility = 2131232092;
  public static final int design_ic_visibility_off = 2131232093;
  public static final int design_password_eye = 2131232094;
  public static final int design_snackbar_background = 2131232095;
  /**
   * The eleven devil_beauty_style_ names take the unbroken values 2131232099 to 2131232109, in
   * name order from big_eye to whitening.
   */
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
  /**
   * The emoji_ entries run without a break from 2131232171 to 2131232223, fifty-three values.
   * Their suffixes of digits and the letters a to f are compared as plain text, digits before
   * letters, so emoji_1f494 (2131232188) comes just before emoji_1f4a9 (2131232189).
   */
  public static final int emoji_0023 = 2131232171;
  /**
   * This is the only emoji_ name with a second segment. It sorts on its first segment, where 002a
   * falls after 0023 and before 0030, which gives it 2131232172 between those two.
   */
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
   * The exo_ names run unbroken from 2131232234 to 2131232272, thirty-nine values covering the
   * controls, edit_mode, icon and notification groups in that name order.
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
  /**
   * failure_image_default is 2131232300. No field here holds 2131232273 to 2131232299, nor
   * 2131232301 and 2131232302 just before filter_fennen.
   */
  public static final int failure_image_default = 2131232300;
  /**
   * Most filter_ names come as a pair, the plain name followed by its _template form at the next
   * value: filter_fennen is 2131232303 and filter_fennen_template is 2131232304.
   */
  public static final int filter_fennen = 2131232303;
  public static final int filter_fennen_template = 2131232304;
  public static final int filter_huaijiu = 2131232305;
  public static final int filter_huaijiu_template = 2131232306;
  public static final int filter_landiao = 2131232307;
  public static final int filter_landiao_template = 2131232308;
  public static final int filter_langman = 2131232309;
  public static final int filter_langman_template = 2131232310;
  /**
   * filter_orginal_template (2131232311) has no plain partner, and no field here holds 2131232312,
   * which lies between it and filter_qingliang (2131232313).
   */
  public static final int filter_orginal_template = 2131232311;
  public static final int filter_qingliang = 2131232313;
  public static final int filter_qingliang_template = 2131232314;
  public static final int filter_qingxin = 2131232315;
  public static final int filter_qingxin_template = 2131232316;
  public static final int filter_rixi = 2131232317;
  public static final int filter_rixi_template = 2131232318;
  /**
   * filter_selected has no _template partner and takes 2131232319 because its name sorts between
   * filter_rixi_template and filter_weimei. This shifts the pairs that follow to start on an even
   * value: filter_weimei is 2131232320, while filter_rixi was 2131232317.
   */
  public static final int filter_selected = 2131232319;
  public static final int filter_weimei = 2131232320;
  public static final int filter_weimei_template = 2131232321;
  public static final int filter_white = 2131232322;
  public static final int filter_white_template = 2131232323;
  /**
   * 2131232360 is one above meltevio_bg_billion_sub_left (2131232359), which is assigned in the
   * static block below. Sorted by value, that field comes right before this one, just as its name
   * sorts first.
   */
  public static final int meltevio_bg_billion_sub_left_large = 2131232360;
  /**
   * 2131232362 is two above the previous line. The skipped 2131232361 is
   * meltevio_bg_billion_sub_left_only, set in the static block, whose name sorts between these
   * two.
   */
  public static final int meltevio_bg_billion_sub_right_border = 2131232362;
  public static final int meltevio_bg_goods_coupon_border = 2131232363;
  public static final int meltevio_bg_price_right_btn = 2131232364;
  /**
   * 2131232365, between 2131232364 above and 2131232366 here, is taken by
   * meltevio_bg_search_result_item_border_grey in the static block. A new constant must not reuse
   * it.
   */
  public static final int meltevio_bg_search_result_item_grey = 2131232366;
  /**
   * From meltevio_goods_img_default to meltevio_line_gray_dp05 the values step by one, 2131232367
   * to 2131232373, with no static-block field between them.
   */
  public static final int meltevio_goods_img_default = 2131232367;
  public static final int meltevio_ic_billion_flash = 2131232368;
  public static final int meltevio_ic_search_item_grid_goods_img_border = 2131232369;
  public static final int meltevio_ic_service_arrow = 2131232370;
  public static final int meltevio_ic_user_green_dot = 2131232371;
  public static final int meltevio_ic_video_play = 2131232372;
  public static final int meltevio_line_gray_dp05 = 2131232373;
  /**
   * meltevio_line_gray_dp05 is 2131232373 and this is 2131232377. The three values 2131232374 to
   * 2131232376 are the meltevio_para_line_transparent_dp4/dp5/dp6 fields set in the static block,
   * again in name order.
   */
  public static final int meltevio_split_dot = 2131232377;
  /**
   * meltevio_store_rect_dot (2131232378) ends the meltevio group; the next value,
   * ic_bannedtip_close, is 2131232486, 108 higher.
   */
  public static final int meltevio_store_rect_dot = 2131232378;
  /**
   * Name order holds within the groups here but not across the whole list: ic_ sorts before
   * meltevio by name, yet its values are higher. The ic_, ico_ and icon_ groups follow one another
   * because an underscore sorts below both o and n.
   */
  public static final int ic_bannedtip_close = 2131232486;
  public static final int ic_bottom_publish = 2131232493;
  public static final int ic_close = 2131232517;
  public static final int ic_close_banned_tip_view = 2131232518;
  public static final int ic_dialog_close = 2131232558;
  public static final int ic_dialog_image_close = 2131232560;
  public static final int ic_goods_place = 2131232585;
  public static final int ic_icon_banned_tip_view = 2131232621;
  public static final int ic_img_chat_loading = 2131232626;
  public static final int ic_left = 2131232654;
  public static final int ic_more_banned_tip_view = 2131232673;
  public static final int ic_mtrl_checked_circle = 2131232686;
  public static final int ic_mtrl_chip_checked_black = 2131232687;
  public static final int ic_mtrl_chip_checked_circle = 2131232688;
  public static final int ic_mtrl_chip_close_circle = 2131232689;
  public static final int ic_right_arrow = 2131232738;
  public static final int ic_system_msg = 2131232812;
  public static final int ic_user_default = 2131232826;
  /**
   * ic_user_default_large is 2131232828, two above ic_user_default; no field here holds
   * 2131232827.
   */
  public static final int ic_user_default_large = 2131232828;
  public static final int ic_z_plus_service = 2131232848;
  public static final int ic_zz_empty = 2131232852;
  public static final int ic_zz_error = 2131232853;
  public static final int ic_zz_place_holder_empty = 2131232857;
  public static final int ic_zz_place_holder_error = 2131232858;
  public static final int ico_link = 2131232872;
  public static final int ico_link_disable = 2131232873;
  public static final int ico_qrcode = 2131232874;
  public static final int icon_bannedtip_arrow = 2131232915;
  public static final int icon_close_new_media_dialog = 2131232961;
  public static final int icon_dialog_close = 2131232991;
  public static final int icon_im_risk_dialog_bg = 2131233074;
  public static final int icon_im_risk_dialog_title = 2131233075;
  public static final int icon_push_message = 2131233231;
  public static final int icon_quanzi_right_arrow = 2131233234;
  public static final int icon_selected_filter = 2131233283;
  /**
   * The im_ names come before image_default because the underscore after im sorts below a, so
   * im_zzcmd_dialog_title (2131233441) is directly followed by image_default (2131233442).
   */
  public static final int im_btn_red_rect_c6_selector = 2131233437;
  public static final int im_zzcmd_dialog_title = 2131233441;
  public static final int image_default = 2131233442;
  public static final int indicator_bg_bottom = 2131233479;
  public static final int indicator_bg_top = 2131233480;
  public static final int lib_basepage_loading_round_background = 2131233676;
  public static final int lib_basepage_loading_single_white = 2131233677;
  public static final int lib_basepage_loading_white_flower_bg = 2131233678;
  public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679;
  public static final int linear_layout_divider_10dp = 2131233684;
  public static final int load_image_fail = 2131233723;
  public static final int loading_bg = 2131233724;
  public static final int loading_single_black = 2131233727;
  public static final int main_tab_shadow = 2131233762;
  public static final int media_select_status_drawable_v2 = 2131233782;
  /**
   * The mtrl_ values run from 2131233931 to 2131233936, skip 2131233937, which no field here
   * holds, and resume at 2131233938 for the popup menu and tabs entries.
   */
  public static final int mtrl_dialog_background = 2131233931;
  public static final int mtrl_dropdown_arrow = 2131233932;
  public static final int mtrl_ic_arrow_drop_down = 2131233933;
  public static final int mtrl_ic_arrow_drop_up = 2131233934;
  public static final int mtrl_ic_cancel = 2131233935;
  public static final int mtrl_ic_error = 2131233936;
  public static final int mtrl_popupmenu_background = 2131233938;
  public static final int mtrl_popupmenu_background_dark = 2131233939;
  public static final int mtrl_tabs_default_indicator = 2131233940;
  public static final int navigation_empty_icon = 2131233964;
  public static final int new_feature_guide_icon_bear = 2131233970;
  public static final int new_feature_guide_icon_bridge = 2131233971;
  public static final int normal_list_item_bg_selector = 2131234011;
  /**
   * The twelve values 2131234020 to 2131234031 are consecutive and include
   * notify_panel_notification_icon_bg, because notifi sorts before notify.
   */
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
  public static final int people_certification_icon = 2131234145;
  public static final int photo_checked_normal = 2131234149;
  public static final int photo_checked_pressed = 2131234150;
  public static final int picture_select_complete_button_background = 2131234165;
  public static final int play_seek_point = 2131234167;
  public static final int preview_view_button_background = 2131234186;
  public static final int privacy_arrow_left_black = 2131234219;
  public static final int privacy_arrow_right_gray = 2131234220;
  public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221;
  public static final int privacy_dialog_bottom_button_background = 2131234222;
  public static final int progressbar_textview_bar_bg = 2131234243;
  public static final int progressbar_textview_bg = 2131234244;
  public static final int publish_fail = 2131234270;
  public static final int real_person_verify_dialog_bg = 2131234352;
  public static final int seekbar_progress_drawable = 2131234559;
  public static final int tab_selected_indicator = 2131234735;
  public static final int test_custom_background = 2131234749;
  /**
   * The ten toast_ values 2131234754 to 2131234763 are consecutive; the tooltip_ and top_notify_
   * entries then take 2131234766 to 2131234768, with tooltip first because o sorts below p.
   */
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
  public static final int tooltip_frame_dark = 2131234766;
  public static final int tooltip_frame_light = 2131234767;
  public static final int top_notify_red_btn_round_bg = 2131234768;
  /**
   * The eleven uilib_ values 2131234780 to 2131234790 are consecutive.
   */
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
  public static final int util_media_video_thumbnail_default = 2131234822;
  public static final int white_back = 2131234895;
  public static final int zz_common_btn_red_bg = 2131234970;
  public static final int zz_common_btn_white_bg = 2131234971;
  /**
   * 2131235024 and 2131235025 are the two largest literals in the class; every value assigned in
   * the static initializer is far smaller.
   */
  public static final int zzcommand_btn_red_rect_c6_selector = 2131235024;
  public static final int zzcommand_dialog_ic_close = 2131235025;

  /**
   * This is a blank final with no initializer. Java requires the static initializer to assign it
   * exactly once, so dropping or duplicating its assignment stops compilation. Because it is not a
   * constant variable, it cannot serve as a switch case label or an annotation value, unlike the
   * fields above.
   */
  public static final int meltevio_bg_billion_sub_left;

  /**
   * The static initializer sets this to 2131232361. Because it is a blank final, each read goes
   * through the field instead of being inlined, so a caller compiled against this class sees a
   * changed value without being recompiled.
   */
  public static final int meltevio_bg_billion_sub_left_only;

  /**
   * The static initializer assigns this 2131232365; reading it from another class makes this class
   * initialize first if it has not done so already.
   */
  public static final int meltevio_bg_search_result_item_border_grey;

  /**
   * This is the first of three blank finals given consecutive values in the static initializer;
   * their names differ only in the dp4, dp5 and dp6 suffix.
   */
  public static final int meltevio_para_line_transparent_dp4;

  public static final int meltevio_para_line_transparent_dp5;

  public static final int meltevio_para_line_transparent_dp6;

  static {
    // 2131232359 is one below meltevio_bg_billion_sub_left_large (2131232360), the next name in
    // alphabetical order.
    meltevio_bg_billion_sub_left = 2131232359;
    // 2131232361 sits between meltevio_bg_billion_sub_left_large (2131232360) and
    // meltevio_bg_billion_sub_right_border (2131232362).
    meltevio_bg_billion_sub_left_only = 2131232361;
    // 2131232365 sits between meltevio_bg_price_right_btn (2131232364) and
    // meltevio_bg_search_result_item_grey (2131232366).
    meltevio_bg_search_result_item_border_grey = 2131232365;
    // The dp4, dp5 and dp6 values are consecutive (2131232374 to 2131232376). They sit between
    // meltevio_line_gray_dp05 (2131232373) and meltevio_split_dot (2131232377).
    meltevio_para_line_transparent_dp4 = 2131232374;
    meltevio_para_line_transparent_dp5 = 2131232375;
    // Each assignment here is a literal that reads no other field, so the order of these lines
    // inside the block does not affect the result. Removing any one of them leaves a blank final
    // unassigned, which javac rejects.
    meltevio_para_line_transparent_dp6 = 2131232376;
  }
}
