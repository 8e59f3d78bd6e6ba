/*
 * Holds a flat table of named int constants, one per drawable name, for other code to use in place
 * of the raw numbers. The class has no methods and no state that changes: every field but one is a
 * compile-time constant, so callers receive the literal value when they are compiled. The one
 * exception, selector_button_one_key_login, is a blank final that gets its value when the class is
 * initialized. Field order does not affect any value, but from abc_ab_share_pack_mtrl_alpha onward
 * the values rise down the list. The gaps between them are numbers that no field here names.
 */
package app.login;

/**
 * Declared final so it cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but an instance carries nothing beyond the static fields.
 */
public final class DrawableIds {

    /**
     * These two sit above the sorted list, yet by value they belong between bg_round_fd483b
     * (2131231529) and bg_round_stroke_f0f0f0 (2131231537). In that neighbourhood 2131231529,
     * 2131231530 and 2131231532 are named, while 2131231531 and 2131231533 to 2131231536 are not
     * named by any field.
     */
    public static final int bg_round_fff1c8 = 2131231530;
    /**
     * Being a constant initialized from a literal, this value is copied into every class compiled
     * against it. A caller compiled earlier keeps the old number until it is recompiled, even if
     * this line changes.
     */
    public static final int bg_round_red = 2131231532;

    /**
     * The abc_ run is one unbroken sequence: 79 fields taking every value from 2131230728 through
     * 2131230806 with no holes. Nothing in Java checks that two constants hold different numbers,
     * so a field added or renumbered here has to avoid a value already used further down.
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
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * The values jump here from 2131230806 to 2131230820, so 2131230807 to 2131230819 are not
     * named in this class. Code that searches this table for a number in that span finds no field.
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
     * These two names take adjacent values, 2131230856 and 2131230857, and the jump that follows
     * to background_personal_share (2131230891) leaves a wider unnamed span.
     */
    public static final int avd_hide_password = 2131230856;
    public static final int avd_show_password = 2131230857;
    public static final int background_personal_share = 2131230891;
    public static final int background_personal_share_dialog_channel = 2131230892;
    public static final int background_personal_share_dialog_poster = 2131230893;
    public static final int background_personal_share_header = 2131230894;
    public static final int bg_background_white_circle = 2131230929;
    public static final int bg_beauty_item = 2131230930;
    public static final int bg_bind_wechat = 2131230937;
    public static final int bg_browser_image_load_original = 2131230965;
    public static final int bg_circle_orange = 2131231018;
    public static final int bg_countdown_price = 2131231043;
    public static final int bg_deer_info_detail_video_create_time = 2131231062;
    public static final int bg_deer_info_detail_video_create_time_dot = 2131231063;
    public static final int bg_dialog_marquee = 2131231074;
    public static final int bg_dialog_round_top_12 = 2131231078;
    public static final int bg_edit_goods_share_btn = 2131231096;
    public static final int bg_goods_bottom = 2131231122;
    public static final int bg_grant_notification_permission = 2131231132;
    public static final int bg_judge_edit = 2131231237;
    public static final int bg_label_banned_tip_view = 2131231240;
    public static final int bg_login_agreement_dialog = 2131231260;
    public static final int bg_login_oauth_fail_default = 2131231262;
    public static final int bg_login_oauth_success_default = 2131231263;
    public static final int bg_login_verify_btn = 2131231264;
    public static final int bg_login_verify_info_dialog = 2131231265;
    public static final int bg_luxury_button = 2131231266;
    public static final int bg_luxury_button_v2 = 2131231267;
    public static final int bg_media_edit_panel_v2_style_black = 2131231283;
    public static final int bg_new_commer_cate_item = 2131231356;
    public static final int bg_new_feature_content_container = 2131231358;
    public static final int bg_planet = 2131231424;
    public static final int bg_poster_edit_bottom = 2131231428;
    public static final int bg_poster_share_bitmap = 2131231429;
    public static final int bg_poster_share_dialog_shop = 2131231430;
    public static final int bg_poster_share_xcx = 2131231431;
    public static final int bg_product_area = 2131231433;
    public static final int bg_product_image_stroke = 2131231434;
    public static final int bg_publish_success_share_img = 2131231456;
    public static final int bg_rank_item_gradient = 2131231469;
    /**
     * The red dot names come in pairs, with each _hunter value exactly one above its plain
     * partner, for example 2131231495 and 2131231496. This holds for big, character and small.
     */
    public static final int bg_red_dot_big = 2131231495;
    public static final int bg_red_dot_big_hunter = 2131231496;
    public static final int bg_red_dot_character = 2131231497;
    public static final int bg_red_dot_character_hunter = 2131231498;
    public static final int bg_red_dot_small = 2131231499;
    public static final int bg_red_dot_small_hunter = 2131231500;
    /**
     * This is the lowest neighbour of bg_round_fff1c8 and bg_round_red, which are declared at the
     * top of the class. Their placement there is only a matter of source order, since a constant's
     * value does not depend on where it is declared.
     */
    public static final int bg_round_fd483b = 2131231529;
    public static final int bg_round_stroke_f0f0f0 = 2131231537;
    public static final int bg_small_shadow = 2131231608;
    public static final int bg_top_pop_gray = 2131231643;
    public static final int bg_white_dialog = 2131231702;
    public static final int bg_white_dialog_round_12dp = 2131231703;
    public static final int bg_wx_share_img = 2131231720;
    public static final int bg_z_plus_service_banner_round = 2131231725;
    public static final int bg_z_plus_service_banner_slogan = 2131231726;
    public static final int blue_down_arrow = 2131231746;
    public static final int border_background = 2131231749;
    public static final int brick_red_button_bg_selector = 2131231755;
    /**
     * The four btn_checkbox_ names occupy 2131231765 to 2131231768 in a row, and the dialog button
     * names continue straight on from 2131231769.
     */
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
    public static final int btn_new_b2c_media = 2131231776;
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
    public static final int button_bg_selector = 2131231811;
    public static final int button_normal_bg = 2131231812;
    public static final int button_press_bg = 2131231813;
    public static final int buttons_bar_button_highlight = 2131231815;
    public static final int buttons_bar_button_normal = 2131231816;
    public static final int c2b_new_media_rank_jump = 2131231820;
    public static final int common_dialog_bg_with_rounded_rectangle = 2131231870;
    public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;
    public static final int common_dialog_bottom_button_background = 2131231872;
    public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873;
    public static final int common_dialog_top_button_background = 2131231874;
    public static final int common_red_rectangle_border = 2131231877;
    public static final int countdown_coupon_dialog_bg = 2131231893;
    /**
     * The ct_account_ run and the cucc_ run after it form one block of consecutive values, from
     * 2131231895 through 2131231920, with no number skipped.
     */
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
    /**
     * After the last cucc_ value (2131231920) the list jumps to 2131232086, the largest unnamed
     * span in this part of the table.
     */
    public static final int delete = 2131232086;
    public static final int design_fab_background = 2131232091;
    public static final int design_ic_visibility = 2131232092;
    public static final int design_ic_visibility_off = 2131232093;
    public static final int design_password_eye = 2131232094;
    public static final int design_snackbar_background = 2131232095;
    /**
     * The devil_beauty_style_ names fill 11 consecutive values, 2131232099 through 2131232109, in
     * the alphabetical order of their suffixes.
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
    public static final int dotted_border_bg = 2131232150;
    public static final int drawable_common_one_key_login = 2131232154;
    public static final int effect_load_progress = 2131232168;
    public static final int effect_load_round_rect = 2131232169;
    public static final int effect_unload_round_rect = 2131232170;
    /**
     * The emoji_ run covers 53 fields with every value from 2131232171 through 2131232223 and no
     * holes. The suffixes are used as they stand, and the order of values follows the order of the
     * names here.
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
     * The exo_ names form one unbroken block of 39 values, 2131232234 through 2131232272. It
     * covers the controls, edit mode logo, icon and notification groups in that order.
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
    public static final int failure_image_default = 2131232300;
    /**
     * Filter names mostly come in pairs, with the _template value one above the plain one:
     * filter_fennen is 2131232303 and filter_fennen_template is 2131232304. The exceptions are
     * filter_orginal_template (2131232311), which has no plain partner here and is followed by an
     * unnamed 2131232312, and filter_selected (2131232319), which stands alone between the rixi
     * and weimei pairs.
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
     * Because the value 2131232312 is skipped just after this field, a calculation that moves from
     * a plain filter value to its template by adding one only lands on a named field for the
     * paired names.
     */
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
    public static final int good_promise_icon = 2131232348;
    public static final int goods_item_shape = 2131232358;
    public static final int ic_bannedtip_close = 2131232486;
    public static final int ic_bear_at_list_bottom = 2131232488;
    public static final int ic_bottom_publish = 2131232493;
    public static final int ic_close = 2131232517;
    public static final int ic_close_banned_tip_view = 2131232518;
    public static final int ic_create_qr_with_app_icon = 2131232539;
    public static final int ic_dialog_close = 2131232558;
    public static final int ic_dialog_image_close = 2131232560;
    public static final int ic_feedback_close = 2131232574;
    public static final int ic_goods_close = 2131232582;
    public static final int ic_goods_place = 2131232585;
    public static final int ic_icon_banned_tip_view = 2131232621;
    public static final int ic_image_previewer_video_smallscreen = 2131232622;
    public static final int ic_img_chat_loading = 2131232626;
    public static final int ic_img_delete = 2131232637;
    /**
     * ic_launcher is 2131232649 and ic_launcher_round is 2131232652, so the two values in between
     * are not named here.
     */
    public static final int ic_launcher = 2131232649;
    public static final int ic_launcher_round = 2131232652;
    public static final int ic_left = 2131232654;
    public static final int ic_more_banned_tip_view = 2131232673;
    public static final int ic_mtrl_checked_circle = 2131232686;
    public static final int ic_mtrl_chip_checked_black = 2131232687;
    public static final int ic_mtrl_chip_checked_circle = 2131232688;
    public static final int ic_mtrl_chip_close_circle = 2131232689;
    public static final int ic_no_more_data_prompt = 2131232696;
    public static final int ic_pause = 2131232711;
    public static final int ic_right_arrow = 2131232738;
    public static final int ic_start = 2131232807;
    public static final int ic_system_msg = 2131232812;
    public static final int ic_top_dot = 2131232815;
    public static final int ic_user_default = 2131232826;
    public static final int ic_user_default_large = 2131232828;
    public static final int ic_video_begin = 2131232833;
    public static final int ic_video_smallscreen = 2131232836;
    public static final int ic_z_plus_service = 2131232848;
    public static final int ic_zz_empty = 2131232852;
    public static final int ic_zz_error = 2131232853;
    public static final int ic_zz_place_holder_empty = 2131232857;
    public static final int ic_zz_place_holder_error = 2131232858;
    public static final int ico_link = 2131232872;
    public static final int ico_link_disable = 2131232873;
    public static final int ico_qrcode = 2131232874;
    public static final int icon_bannedtip_arrow = 2131232915;
    public static final int icon_base_page_list_share = 2131232916;
    public static final int icon_bear_modify_nickname = 2131232917;
    public static final int icon_clear_login = 2131232955;
    public static final int icon_close_login = 2131232959;
    public static final int icon_close_login_dialog = 2131232960;
    public static final int icon_close_new_media_dialog = 2131232961;
    public static final int icon_cn_verify = 2131232963;
    public static final int icon_copy_link = 2131232980;
    public static final int icon_copy_link_red = 2131232981;
    public static final int icon_create_poster = 2131232983;
    public static final int icon_dialog_close = 2131232991;
    public static final int icon_download = 2131232997;
    public static final int icon_edit_list_share = 2131233005;
    public static final int icon_good_card_dialog = 2131233043;
    public static final int icon_im_risk_dialog_bg = 2131233074;
    public static final int icon_im_risk_dialog_title = 2131233075;
    public static final int icon_kongjian_red = 2131233084;
    public static final int icon_large_notification = 2131233085;
    public static final int icon_login_agreement_oval = 2131233099;
    public static final int icon_login_agreement_selected = 2131233100;
    public static final int icon_login_wechat = 2131233101;
    public static final int icon_luxury_local_media_close = 2131233103;
    public static final int icon_luxury_new_user_close = 2131233104;
    public static final int icon_my_self_portrait = 2131233138;
    public static final int icon_new_download = 2131233144;
    public static final int icon_new_pengyouquan = 2131233145;
    public static final int icon_new_weibo = 2131233148;
    public static final int icon_new_weixin = 2131233149;
    public static final int icon_pengyouquan = 2131233172;
    public static final int icon_pengyouquan_red = 2131233173;
    public static final int icon_push_message = 2131233231;
    public static final int icon_qq = 2131233232;
    public static final int icon_qq_red = 2131233233;
    public static final int icon_quanzi_right_arrow = 2131233234;
    public static final int icon_qzone = 2131233238;
    public static final int icon_save_pic = 2131233262;
    public static final int icon_save_video = 2131233263;
    public static final int icon_selected_filter = 2131233283;
    public static final int icon_shop_poster_red_default_portrait = 2131233296;
    public static final int icon_small_notification = 2131233304;
    public static final int icon_user_verify = 2131233367;
    public static final int icon_weibo = 2131233415;
    public static final int icon_weibo_red = 2131233416;
    public static final int icon_weixin = 2131233417;
    public static final int icon_weixin_red = 2131233418;
    public static final int icon_wx_verify = 2131233427;
    public static final int im_btn_red_rect_c6_selector = 2131233437;
    public static final int im_zzcmd_dialog_title = 2131233441;
    public static final int image_default = 2131233442;
    public static final int image_previewer_feedback = 2131233446;
    public static final int image_previewer_feedback_btn = 2131233447;
    public static final int img_grant_notification_permission = 2131233459;
    public static final int indicator_bg_bottom = 2131233479;
    public static final int indicator_bg_top = 2131233480;
    /**
     * The lib_basepage_loading_ names and the plain loading_ names further down use different
     * values (2131233676 to 2131233678 against 2131233725 to 2131233729). The similar suffixes do
     * not mean shared numbers.
     */
    public static final int lib_basepage_loading_round_background = 2131233676;
    public static final int lib_basepage_loading_single_white = 2131233677;
    public static final int lib_basepage_loading_white_flower_bg = 2131233678;
    public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679;
    public static final int lib_planet_ic_white_back = 2131233680;
    public static final int linear_layout_divider_10dp = 2131233684;
    public static final int listview_bottom_icon = 2131233686;
    public static final int load_image_fail = 2131233723;
    public static final int loading_bg = 2131233724;
    public static final int loading_round_background = 2131233725;
    public static final int loading_single = 2131233726;
    public static final int loading_single_black = 2131233727;
    public static final int loading_single_white = 2131233728;
    public static final int loading_white_flower_bg = 2131233729;
    /**
     * The login_ names run consecutively from 2131233731 through 2131233740. logo_wechat and
     * logo_ralsavex then continue the count at 2131233743 and 2131233744.
     */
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
    public static final int logo_ralsavex = 2131233744;

    /**
     * The luxury_ names continue directly from logo_ralsavex, taking 2131233745 to 2131233747.
     */
    public static final int luxury_new_user_bg = 2131233745;
    public static final int luxury_new_user_bg_coupon_item = 2131233746;
    public static final int luxury_slash = 2131233747;
    public static final int main_tab_shadow = 2131233762;

    public static final int media_select_status_drawable_v2 = 2131233782;
    public static final int mipush_small_notification = 2131233876;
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
     * The notification_ and notify_panel_ names occupy 12 consecutive values, 2131234020 through
     * 2131234031.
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
    public static final int oauth_anim_loading_dialog = 2131234034;
    public static final int oauth_cursor = 2131234035;
    public static final int oauth_loading_bg = 2131234036;
    public static final int one_login_checked = 2131234037;
    public static final int one_login_unchecked = 2131234038;
    public static final int oval_bg = 2131234097;
    public static final int people_certification_icon = 2131234145;
    public static final int photo_checked_normal = 2131234149;
    public static final int photo_checked_pressed = 2131234150;
    public static final int pic_select_visible_status_selected_bg = 2131234161;
    public static final int pic_select_visible_status_selected_v2 = 2131234162;
    public static final int picture_select_complete_button_background = 2131234165;
    public static final int play_seek_point = 2131234167;
    public static final int preview_view_button_background = 2131234186;
    public static final int privacy_arrow_left_black = 2131234219;
    public static final int privacy_arrow_right_gray = 2131234220;
    public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221;
    public static final int privacy_dialog_bottom_button_background = 2131234222;
    public static final int privacy_ic_left = 2131234223;
    public static final int progressbar_textview_bar_bg = 2131234243;
    public static final int progressbar_textview_bg = 2131234244;
    public static final int publish_fail = 2131234270;
    public static final int real_person_verify_dialog_bg = 2131234352;
    public static final int red_background_with_corner = 2131234383;
    public static final int red_bg_share_clear = 2131234385;
    public static final int red_hot_icon = 2131234392;
    public static final int red_share_price_bg = 2131234396;
    public static final int red_share_price_bg_9 = 2131234397;
    public static final int retry_btn_default = 2131234409;
    public static final int retry_btn_press = 2131234410;
    public static final int retry_btn_selector = 2131234411;
    public static final int rich_oauth_root_bg = 2131234412;
    public static final int seek_progress = 2131234555;
    public static final int seek_thumb = 2131234556;
    public static final int seek_thumb_normal = 2131234557;
    public static final int seek_thumb_pressed = 2131234558;
    public static final int seekbar_progress_drawable = 2131234559;
    public static final int select_batch_edit = 2131234563;
    /**
     * The three selector_button_ names hold 2131234572, 2131234573 and, set in the static
     * initializer, 2131234574, which keeps them consecutive by value. Only the first two can serve
     * as case labels in a switch or as annotation values. The third is not a constant expression,
     * so it can be compared only with if tests.
     */
    public static final int selector_button_ctc = 2131234572;
    public static final int selector_button_cucc = 2131234573;
    // assigned in the static initializer, so it is not inlined as a compile-time constant
    public static final int selector_button_one_key_login;
    /**
     * The value 2131234574 given to selector_button_one_key_login falls between
     * selector_button_cucc and this field, so the list stays in rising order by value even though
     * that field's initializer sits at the end of the class.
     */
    public static final int sell_right_bg = 2131234592;
    public static final int share_goods_icon_bg = 2131234619;
    public static final int tab_selected_indicator = 2131234735;
    public static final int test_custom_background = 2131234749;
    /**
     * The toast_ names take 10 consecutive values, 2131234754 through 2131234763, and the tooltip_
     * names right after continue at 2131234766.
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
    public static final int transparent = 2131234775;
    /**
     * The uilib_ run (2131234780 to 2131234790) is followed directly by the umcsdk_ run
     * (2131234791 to 2131234809), so together they fill 30 values without a hole.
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
    public static final int util_media_video_thumbnail_default = 2131234822;
    public static final int want_buy_no_select = 2131234847;
    public static final int want_buy_select = 2131234848;
    public static final int wbvs_alert_dialog_button_bg = 2131234865;

    public static final int wbvs_g_toast_bg = 2131234866;
    public static final int wbvs_loading_bar = 2131234867;
    /**
     * The webcontainer_ names take 11 consecutive values, 2131234877 through 2131234887.
     */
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
    public static final int weibosdk_common_shadow_top = 2131234893;
    public static final int weibosdk_empty_failed = 2131234894;
    public static final int white_back = 2131234895;

    /**
     * The zz_ names near the end jump from 2131234971 to 2131235015 and then to 2131235024.
     * zzlib_login_redpackage, at 2131235026, is the largest value in the class.
     */
    public static final int zz_arrow_back_white = 2131234962;
    public static final int zz_back_arrow_black = 2131234963;
    public static final int zz_common_btn_red_bg = 2131234970;
    public static final int zz_common_btn_white_bg = 2131234971;
    public static final int zz_share_goods_covering = 2131235015;
    public static final int zzcommand_btn_red_rect_c6_selector = 2131235024;
    public static final int zzcommand_dialog_ic_close = 2131235025;
    public static final int zzlib_login_redpackage = 2131235026;

    static {
        // This block runs once, when the class is first initialized, and it is the only place the
        // blank final gets its value. Reading any compile-time constant field above does not
        // trigger that initialization, but reading selector_button_one_key_login does. A read made
        // while initialization is still in progress, as in a cycle of static initializers, sees
        // the default 0 rather than 2131234574.
        selector_button_one_key_login = 2131234574;
    }
}
