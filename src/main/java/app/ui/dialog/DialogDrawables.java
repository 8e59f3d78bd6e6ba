/*
 * Maps each drawable name to a fixed int, with no methods and no state beyond these fields. The
 * fields are sorted by name and the values ascend in that same order, so no two fields share a
 * value and a number can be traced back to its name by a search over the ascending values. Unlike
 * AnimResources, nothing here reads R, so a drawable renamed or renumbered in the resource table
 * leaves these numbers as they are and the compiler reports nothing. Each value is a constant
 * expression, usable as a case label in a switch over a drawable id.
 */
package app.ui.dialog;

/**
 * Drawable resource ids held as compile-time constants. Java copies each static final int into
 * every class that reads it, so a changed value here reaches those classes only after they are
 * recompiled.
 */
public final class DialogDrawables {
    /**
     * The 79 abc_ fields run without a gap from 2131230728 to 2131230806 (2131230806 − 2131230728
     * + 1 = 79), the longest unbroken run in the class.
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
     * After abc_vector_test the values jump by 14 to 2131230820, so an id cannot be derived from
     * its neighbour by adding one; the eight alert_ fields then run consecutively to 2131230827.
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
     * The two avd_ values are adjacent, 2131230856 and 2131230857, and stand well apart from both
     * the alert_ and the bg_ values.
     */
    public static final int avd_hide_password = 2131230856;
    public static final int avd_show_password = 2131230857;
    /**
     * bg_label_banned_tip_view sits alone at 2131231240, far below the six bg_red_dot_ values that
     * follow, which run consecutively from 2131231495 to 2131231500.
     */
    public static final int bg_label_banned_tip_view = 2131231240;
    public static final int bg_red_dot_big = 2131231495;
    public static final int bg_red_dot_big_hunter = 2131231496;
    public static final int bg_red_dot_character = 2131231497;
    public static final int bg_red_dot_character_hunter = 2131231498;
    public static final int bg_red_dot_small = 2131231499;
    public static final int bg_red_dot_small_hunter = 2131231500;
    public static final int border_background = 2131231749;
    /**
     * The four btn_checkbox_ values 2131231765 to 2131231768 are consecutive, as are the four
     * btn_radio_ values 2131231778 to 2131231781 further down.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231765;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;
    public static final int btn_checkbox_unchecked_mtrl = 2131231767;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;
    /**
     * btn_negative (2131231775) and btn_positive (2131231777) are two apart, not adjacent, so
     * neither value can be worked out from the other by adding one.
     */
    public static final int btn_negative = 2131231775;
    public static final int btn_positive = 2131231777;
    public static final int btn_radio_off_mtrl = 2131231778;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231779;
    public static final int btn_radio_on_mtrl = 2131231780;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231781;
    /**
     * btn_second_ and btn_strong_ each hold disable, enable and style ids in three consecutive
     * values (2131231784 to 2131231786 and 2131231788 to 2131231790); btn_weak_style at 2131231792
     * has no disable or enable partner.
     */
    public static final int btn_second_disable = 2131231784;
    public static final int btn_second_enable = 2131231785;
    public static final int btn_second_style = 2131231786;
    public static final int btn_strong_disable = 2131231788;
    public static final int btn_strong_enable = 2131231789;
    public static final int btn_strong_style = 2131231790;
    public static final int btn_weak_style = 2131231792;
    /**
     * bubble_ (2131231801, 2131231802), button_ (2131231811 to 2131231813) and buttons_bar_
     * (2131231815, 2131231816) each form a short consecutive run, separated by gaps.
     */
    public static final int bubble_popup_close = 2131231801;
    public static final int bubble_shadow = 2131231802;
    public static final int button_bg_selector = 2131231811;
    public static final int button_normal_bg = 2131231812;
    public static final int button_press_bg = 2131231813;
    public static final int buttons_bar_button_highlight = 2131231815;
    public static final int buttons_bar_button_normal = 2131231816;
    /**
     * The five common_dialog_ values run consecutively from 2131231870 to 2131231874, with the _v2
     * entry directly after the plain one.
     */
    public static final int common_dialog_bg_with_rounded_rectangle = 2131231870;
    public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;
    public static final int common_dialog_bottom_button_background = 2131231872;
    public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873;
    public static final int common_dialog_top_button_background = 2131231874;
    /**
     * The five design_ values run consecutively from 2131232091 to 2131232095.
     */
    public static final int design_fab_background = 2131232091;
    public static final int design_ic_visibility = 2131232092;
    public static final int design_ic_visibility_off = 2131232093;
    public static final int design_password_eye = 2131232094;
    public static final int design_snackbar_background = 2131232095;
    /**
     * The two dialog_ values, 2131232121 and 2131232127, are six apart.
     */
    public static final int dialog_bottom_button_normal = 2131232121;
    public static final int dialog_ic_close_black = 2131232127;
    public static final int failure_image_default = 2131232300;
    /**
     * Most ic_ values stand apart from one another, with ic_dialog_close (2131232558) and
     * ic_dialog_image_close (2131232560) two apart; only the four ic_mtrl_ entries from 2131232686
     * to 2131232689 form a consecutive run.
     */
    public static final int ic_bannedtip_close = 2131232486;
    public static final int ic_close_banned_tip_view = 2131232518;
    public static final int ic_dialog_close = 2131232558;
    public static final int ic_dialog_image_close = 2131232560;
    public static final int ic_icon_banned_tip_view = 2131232621;
    public static final int ic_more_banned_tip_view = 2131232673;
    public static final int ic_mtrl_checked_circle = 2131232686;
    public static final int ic_mtrl_chip_checked_black = 2131232687;
    public static final int ic_mtrl_chip_checked_circle = 2131232688;
    public static final int ic_mtrl_chip_close_circle = 2131232689;
    public static final int ic_user_default = 2131232826;
    public static final int icon_bannedtip_arrow = 2131232915;
    public static final int image_default = 2131233442;
    public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679;
    public static final int load_image_fail = 2131233723;
    /**
     * The mtrl_ values run from 2131233931 to 2131233940 with one step of two, between
     * mtrl_ic_error (2131233936) and mtrl_popupmenu_background (2131233938).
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
    public static final int normal_list_item_bg_selector = 2131234011;
    /**
     * The twelve notification_ and notify_ values 2131234020 to 2131234031 are consecutive, the
     * second longest run here after the abc_ fields.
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
    /**
     * The four privacy_ values run consecutively from 2131234219 to 2131234222, and the two
     * progressbar_ values below are adjacent at 2131234243 and 2131234244.
     */
    public static final int privacy_arrow_left_black = 2131234219;
    public static final int privacy_arrow_right_gray = 2131234220;
    public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221;
    public static final int privacy_dialog_bottom_button_background = 2131234222;
    public static final int progressbar_textview_bar_bg = 2131234243;
    public static final int progressbar_textview_bg = 2131234244;
    /**
     * test_custom_background at 2131234749 stands alone, followed by the adjacent tooltip_frame_
     * pair at 2131234766 and 2131234767.
     */
    public static final int test_custom_background = 2131234749;
    public static final int tooltip_frame_dark = 2131234766;
    public static final int tooltip_frame_light = 2131234767;
    /**
     * As the last names in order, the zz_common_btn_ fields hold the two largest values,
     * 2131234970 and 2131234971, which still lie 16,248,676 below Integer.MAX_VALUE, so every id
     * here is a positive int.
     */
    public static final int zz_common_btn_red_bg = 2131234970;
    public static final int zz_common_btn_white_bg = 2131234971;

}
