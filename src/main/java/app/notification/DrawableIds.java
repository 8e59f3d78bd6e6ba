package app.notification;

/**
 * These ints are used directly as drawable resource ids. Each must equal the id of the matching
 * drawable in the packaged resources; otherwise a lookup resolves to a different drawable or none.
 */
public final class DrawableIds {

    /**
     * Passed to setSmallIcon. The platform rejects a notification with no valid small icon, and
     * notifySafely skips any notification whose icon is 0, so this value must name a real
     * drawable.
     */
    public static final int icon_small_notification = 2131233304;

    /**
     * Decoded into a bitmap for the large icon, which is skipped on Oppo devices.
     * NotificationUtils.defaultIconRes also points here.
     */
    public static final int icon_large_notification = 2131233085;


    /**@resType drawable */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    /**@resType drawable */
    public static final int abc_action_bar_item_background_material = 2131230729;
    /**@resType drawable */
    public static final int abc_btn_borderless_material = 2131230730;
    /**@resType drawable */
    public static final int abc_btn_check_material = 2131230731;
    /**@resType drawable */
    public static final int abc_btn_check_material_anim = 2131230732;
    /**@resType drawable */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    /**@resType drawable */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    /**@resType drawable */
    public static final int abc_btn_colored_material = 2131230735;
    /**@resType drawable */
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    /**@resType drawable */
    public static final int abc_btn_radio_material = 2131230737;
    /**@resType drawable */
    public static final int abc_btn_radio_material_anim = 2131230738;
    /**@resType drawable */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    /**@resType drawable */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    /**@resType drawable */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    /**@resType drawable */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    /**@resType drawable */
    public static final int abc_cab_background_internal_bg = 2131230743;
    /**@resType drawable */
    public static final int abc_cab_background_top_material = 2131230744;
    /**@resType drawable */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    /**@resType drawable */
    public static final int abc_control_background_material = 2131230746;
    /**@resType drawable */
    public static final int abc_dialog_material_background = 2131230747;
    /**@resType drawable */
    public static final int abc_edit_text_material = 2131230748;
    /**@resType drawable */
    public static final int abc_ic_ab_back_material = 2131230749;
    /**@resType drawable */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    /**@resType drawable */
    public static final int abc_ic_clear_material = 2131230751;
    /**@resType drawable */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    /**@resType drawable */
    public static final int abc_ic_go_search_api_material = 2131230753;
    /**@resType drawable */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    /**@resType drawable */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    /**@resType drawable */
    public static final int abc_ic_menu_overflow_material = 2131230756;
    /**@resType drawable */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    /**@resType drawable */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    /**@resType drawable */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    /**@resType drawable */
    public static final int abc_ic_search_api_material = 2131230760;
    /**@resType drawable */
    public static final int abc_ic_voice_search_api_material = 2131230761;
    /**@resType drawable */
    public static final int abc_item_background_holo_dark = 2131230762;
    /**@resType drawable */
    public static final int abc_item_background_holo_light = 2131230763;
    /**@resType drawable */
    public static final int abc_list_divider_material = 2131230764;
    /**@resType drawable */
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    /**@resType drawable */
    public static final int abc_list_focused_holo = 2131230766;
    /**@resType drawable */
    public static final int abc_list_longpressed_holo = 2131230767;
    /**@resType drawable */
    public static final int abc_list_pressed_holo_dark = 2131230768;
    /**@resType drawable */
    public static final int abc_list_pressed_holo_light = 2131230769;
    /**@resType drawable */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    /**@resType drawable */
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    /**@resType drawable */
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    /**@resType drawable */
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    /**@resType drawable */
    public static final int abc_list_selector_holo_dark = 2131230774;
    /**@resType drawable */
    public static final int abc_list_selector_holo_light = 2131230775;
    /**@resType drawable */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    /**@resType drawable */
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    /**@resType drawable */
    public static final int abc_ratingbar_indicator_material = 2131230778;
    /**@resType drawable */
    public static final int abc_ratingbar_material = 2131230779;
    /**@resType drawable */
    public static final int abc_ratingbar_small_material = 2131230780;
    /**@resType drawable */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    /**@resType drawable */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    /**@resType drawable */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    /**@resType drawable */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    /**@resType drawable */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    /**@resType drawable */
    public static final int abc_seekbar_thumb_material = 2131230786;
    /**@resType drawable */
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    /**@resType drawable */
    public static final int abc_seekbar_track_material = 2131230788;
    /**@resType drawable */
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    /**@resType drawable */
    public static final int abc_spinner_textfield_background_material = 2131230790;
    /**@resType drawable */
    public static final int abc_switch_thumb_material = 2131230793;
    /**@resType drawable */
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    /**@resType drawable */
    public static final int abc_tab_indicator_material = 2131230795;
    /**@resType drawable */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    /**@resType drawable */
    public static final int abc_text_cursor_material = 2131230797;
    /**@resType drawable */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    /**@resType drawable */
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    /**@resType drawable */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    /**@resType drawable */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    /**@resType drawable */
    public static final int abc_textfield_search_material = 2131230805;
    /**@resType drawable */
    public static final int abc_vector_test = 2131230806;
    /**@resType drawable */
    public static final int alert_banned = 2131230820;
    /**@resType drawable */
    public static final int alert_left_button_background = 2131230821;
    /**@resType drawable */
    public static final int alert_left_button_textcolor = 2131230822;
    /**@resType drawable */
    public static final int alert_middle_button_background = 2131230823;
    /**@resType drawable */
    public static final int alert_right_button_background = 2131230824;
    /**@resType drawable */
    public static final int alert_round_background = 2131230825;
    /**@resType drawable */
    public static final int alert_single_button_background = 2131230826;
    /**@resType drawable */
    public static final int alert_white_button_background = 2131230827;
    /**@resType drawable */
    public static final int avd_hide_password = 2131230856;
    /**@resType drawable */
    public static final int avd_show_password = 2131230857;
    /**@resType drawable */
    public static final int bg_grant_notification_permission = 2131231132;
    /**@resType drawable */
    public static final int bg_label_banned_tip_view = 2131231240;
    /**@resType drawable */
    public static final int bg_red_dot_big = 2131231495;
    /**@resType drawable */
    public static final int bg_red_dot_big_hunter = 2131231496;
    /**@resType drawable */
    public static final int bg_red_dot_character = 2131231497;
    /**@resType drawable */
    public static final int bg_red_dot_character_hunter = 2131231498;
    /**@resType drawable */
    public static final int bg_red_dot_small = 2131231499;
    /**@resType drawable */
    public static final int bg_red_dot_small_hunter = 2131231500;
    /**@resType drawable */
    public static final int border_background = 2131231749;
    /**@resType drawable */
    public static final int btn_checkbox_checked_mtrl = 2131231765;
    /**@resType drawable */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;
    /**@resType drawable */
    public static final int btn_checkbox_unchecked_mtrl = 2131231767;
    /**@resType drawable */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;
    /**@resType drawable */
    public static final int btn_radio_off_mtrl = 2131231778;
    /**@resType drawable */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231779;
    /**@resType drawable */
    public static final int btn_radio_on_mtrl = 2131231780;
    /**@resType drawable */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231781;
    /**@resType drawable */
    public static final int btn_second_disable = 2131231784;
    /**@resType drawable */
    public static final int btn_second_enable = 2131231785;
    /**@resType drawable */
    public static final int btn_second_style = 2131231786;
    /**@resType drawable */
    public static final int btn_strong_disable = 2131231788;
    /**@resType drawable */
    public static final int btn_strong_enable = 2131231789;
    /**@resType drawable */
    public static final int btn_strong_style = 2131231790;
    /**@resType drawable */
    public static final int btn_weak_style = 2131231792;
    /**@resType drawable */
    public static final int bubble_popup_close = 2131231801;
    /**@resType drawable */
    public static final int bubble_shadow = 2131231802;
    /**@resType drawable */
    public static final int button_bg_selector = 2131231811;
    /**@resType drawable */
    public static final int button_normal_bg = 2131231812;
    /**@resType drawable */
    public static final int button_press_bg = 2131231813;
    /**@resType drawable */
    public static final int buttons_bar_button_highlight = 2131231815;
    /**@resType drawable */
    public static final int buttons_bar_button_normal = 2131231816;

    /**@resType drawable */
    public static final int common_dialog_bg_with_rounded_rectangle = 2131231870;
    /**@resType drawable */
    public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871;
    /**@resType drawable */
    public static final int common_dialog_bottom_button_background = 2131231872;
    /**@resType drawable */
    public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873;
    /**@resType drawable */
    public static final int common_dialog_top_button_background = 2131231874;
    /**@resType drawable */
    public static final int design_fab_background = 2131232091;
    /**@resType drawable */
    public static final int design_ic_visibility = 2131232092;
    /**@resType drawable */
    public static final int design_ic_visibility_off = 2131232093;
    /**@resType drawable */
    public static final int design_password_eye = 2131232094;
    /**@resType drawable */
    public static final int design_snackbar_background = 2131232095;
    /**@resType drawable */
    public static final int dialog_bottom_button_normal = 2131232121;
    /**@resType drawable */
    public static final int dialog_ic_close_black = 2131232127;
    /**@resType drawable */
    public static final int failure_image_default = 2131232300;
    /**@resType drawable */
    public static final int ic_bannedtip_close = 2131232486;
    /**@resType drawable */
    public static final int ic_close_banned_tip_view = 2131232518;
    /**@resType drawable */
    public static final int ic_dialog_close = 2131232558;
    /**@resType drawable */
    public static final int ic_dialog_image_close = 2131232560;
    /**@resType drawable */
    public static final int ic_icon_banned_tip_view = 2131232621;
    /**@resType drawable */
    public static final int ic_more_banned_tip_view = 2131232673;
    /**@resType drawable */
    public static final int ic_mtrl_checked_circle = 2131232686;
    /**@resType drawable */
    public static final int ic_mtrl_chip_checked_black = 2131232687;
    /**@resType drawable */
    public static final int ic_mtrl_chip_checked_circle = 2131232688;
    /**@resType drawable */
    public static final int ic_mtrl_chip_close_circle = 2131232689;
    /**@resType drawable */
    public static final int ic_user_default = 2131232826;
    /**@resType drawable */
    public static final int icon_bannedtip_arrow = 2131232915;
    /**@resType drawable */
    public static final int image_default = 2131233442;
    /**@resType drawable */
    public static final int img_grant_notification_permission = 2131233459;
    /**@resType drawable */
    public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679;
    /**@resType drawable */
    public static final int load_image_fail = 2131233723;
    /**@resType drawable */
    public static final int mtrl_dialog_background = 2131233931;
    /**@resType drawable */
    public static final int mtrl_dropdown_arrow = 2131233932;
    /**@resType drawable */
    public static final int mtrl_ic_arrow_drop_down = 2131233933;
    /**@resType drawable */
    public static final int mtrl_ic_arrow_drop_up = 2131233934;
    /**@resType drawable */
    public static final int mtrl_ic_cancel = 2131233935;
    /**@resType drawable */
    public static final int mtrl_ic_error = 2131233936;
    /**@resType drawable */
    public static final int mtrl_popupmenu_background = 2131233938;
    /**@resType drawable */
    public static final int mtrl_popupmenu_background_dark = 2131233939;
    /**@resType drawable */
    public static final int mtrl_tabs_default_indicator = 2131233940;
    /**@resType drawable */
    public static final int navigation_empty_icon = 2131233964;
    /**@resType drawable */
    public static final int normal_list_item_bg_selector = 2131234011;
    /**@resType drawable */
    public static final int notification_action_background = 2131234020;
    /**@resType drawable */
    public static final int notification_bg = 2131234021;
    /**@resType drawable */
    public static final int notification_bg_low = 2131234022;
    /**@resType drawable */
    public static final int notification_bg_low_normal = 2131234023;
    /**@resType drawable */
    public static final int notification_bg_low_pressed = 2131234024;
    /**@resType drawable */
    public static final int notification_bg_normal = 2131234025;
    public static final int notification_bg_normal_pressed = 2131234026;
    /**@resType drawable */
    public static final int notification_icon_background = 2131234027;
    /**@resType drawable */
    public static final int notification_template_icon_bg = 2131234028;
    /**@resType drawable */
    public static final int notification_template_icon_low_bg = 2131234029;
    /**@resType drawable */
    public static final int notification_tile_bg = 2131234030;
    /**@resType drawable */
    public static final int notify_panel_notification_icon_bg = 2131234031;
    public static final int privacy_arrow_left_black = 2131234219;
    public static final int privacy_arrow_right_gray = 2131234220;
    /**@resType drawable */
    public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221;
    /**@resType drawable */
    public static final int privacy_dialog_bottom_button_background = 2131234222;
    /**@resType drawable */
    public static final int progressbar_textview_bar_bg = 2131234243;
    /**@resType drawable */
    public static final int progressbar_textview_bg = 2131234244;
    /**@resType drawable */
    public static final int test_custom_background = 2131234749;
    /**@resType drawable */
    public static final int tooltip_frame_dark = 2131234766;
    /**@resType drawable */
    public static final int tooltip_frame_light = 2131234767;
    /**@resType drawable */
    public static final int zz_common_btn_red_bg = 2131234970;
    /**@resType drawable */
    public static final int zz_common_btn_white_bg = 2131234971;
}
