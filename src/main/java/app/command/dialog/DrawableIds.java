/*
 * Holds int handles for drawable resources as public static final fields in one final class, which
 * other code reads by name. The class has no methods and no state beyond these fields. All fields
 * but ico_link and ico_link_disable are compile-time constants. Those two are blank finals that
 * get their values in the static initializer when the class is first initialized.
 */
package app.command.dialog;

/**
 * The fields appear in ASCII order of their names, and their values strictly rise in that same
 * order. Because '_' sorts before letters, button_press_bg (0x7f080445) comes before
 * buttons_bar_button_highlight (0x7f080447), and ic_user_default comes before ico_link. Keeping
 * this order lets a reader find a name, or check a value, by its position.
 */
public final class DrawableIds {

    /**
     * A field like this is a compile-time constant, so javac copies its literal into every class
     * that reads it. If a value here changes, any class compiled against the old value keeps the
     * old number until it is recompiled too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

    public static final int abc_action_bar_item_background_material = 0x7f080009;

    public static final int abc_btn_borderless_material = 0x7f08000a;

    public static final int abc_btn_check_material = 0x7f08000b;

    public static final int abc_btn_check_material_anim = 0x7f08000c;

    /**
     * The _000 and _015 entries take the adjacent values 0x7f08000d and 0x7f08000e. They are
     * adjacent only because no other name sorts between them.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

    public static final int abc_btn_colored_material = 0x7f08000f;

    public static final int abc_btn_default_mtrl_shape = 0x7f080010;

    public static final int abc_btn_radio_material = 0x7f080011;

    public static final int abc_btn_radio_material_anim = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

    /**
     * The _00001 and _00012 switch entries are likewise adjacent, at 0x7f080015 and 0x7f080016.
     */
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

    /**
     * Each _dark name is directly followed by its _light partner with the next value. Here that
     * gives 0x7f080032 and 0x7f080033, the disabled pair gives 0x7f080034 and 0x7f080035, and the
     * plain selector pair gives 0x7f080036 and 0x7f080037.
     */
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

    /**
     * The three scrubber_control entries run 0x7f08003d to 0x7f08003f. The _000 and _005 variants
     * sort after the _off name because 't' follows 'o'.
     */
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

    public static final int abc_vector_test = 0x7f080056;

    /**
     * The values are not contiguous across the table. abc_vector_test is 0x7f080056 and
     * alert_banned is 0x7f080064, a step of 14. So one id cannot be derived from another by adding
     * an offset.
     */
    public static final int alert_banned = 0x7f080064;

    public static final int alert_left_button_background = 0x7f080065;

    public static final int alert_left_button_textcolor = 0x7f080066;

    public static final int alert_middle_button_background = 0x7f080067;

    public static final int alert_right_button_background = 0x7f080068;

    public static final int alert_round_background = 0x7f080069;

    public static final int alert_single_button_background = 0x7f08006a;

    public static final int alert_white_button_background = 0x7f08006b;

    public static final int avd_hide_password = 0x7f080088;

    public static final int avd_show_password = 0x7f080089;

    /**
     * The step is larger here: from avd_show_password at 0x7f080089 to bg_judge_edit at 0x7f080205
     * is 380. Arithmetic on these ids would land on values that no field in this class holds.
     */
    public static final int bg_judge_edit = 0x7f080205;

    public static final int bg_label_banned_tip_view = 0x7f080208;

    /**
     * Each bg_red_dot_* name is directly followed by its _hunter variant. The six entries fill
     * 0x7f080307 through 0x7f08030c with no gap.
     */
    public static final int bg_red_dot_big = 0x7f080307;

    public static final int bg_red_dot_big_hunter = 0x7f080308;

    public static final int bg_red_dot_character = 0x7f080309;

    public static final int bg_red_dot_character_hunter = 0x7f08030a;

    public static final int bg_red_dot_small = 0x7f08030b;

    public static final int bg_red_dot_small_hunter = 0x7f08030c;

    public static final int bg_white_dialog = 0x7f0803d6;

    public static final int border_background = 0x7f080405;

    /**
     * The four btn_checkbox_* entries take 0x7f080415 to 0x7f080418 in name order. The
     * checked_mtrl entry precedes checked_to_unchecked because 'm' sorts before 't'.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080415;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080416;

    public static final int btn_checkbox_unchecked_mtrl = 0x7f080417;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080418;

    public static final int btn_dialog_left = 0x7f080419;

    public static final int btn_dialog_right = 0x7f08041a;

    public static final int btn_dialog_single = 0x7f08041b;

    /**
     * btn_negative (0x7f08041f) and btn_positive (0x7f080421) are neighbours here but differ by
     * two. Adjacent fields in this table do not always differ by one.
     */
    public static final int btn_negative = 0x7f08041f;

    public static final int btn_positive = 0x7f080421;

    /**
     * The btn_radio_* entries fill 0x7f080422 to 0x7f080425. off sorts before on because 'f'
     * precedes 'n' after "o".
     */
    public static final int btn_radio_off_mtrl = 0x7f080422;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080423;

    public static final int btn_radio_on_mtrl = 0x7f080424;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080425;

    public static final int btn_second_disable = 0x7f080428;

    public static final int btn_second_enable = 0x7f080429;

    public static final int btn_second_style = 0x7f08042a;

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

    /**
     * The _v2 name sorts directly after its base name, so the two take 0x7f08047e and 0x7f08047f.
     * The bottom_button entry follows because "bg_" sorts before "bo".
     */
    public static final int common_dialog_bg_with_rounded_rectangle = 0x7f08047e;

    public static final int common_dialog_bg_with_rounded_rectangle_v2 = 0x7f08047f;

    public static final int common_dialog_bottom_button_background = 0x7f080480;

    public static final int common_dialog_no_bg_with_rounded_rectangle = 0x7f080481;

    public static final int common_dialog_top_button_background = 0x7f080482;

    public static final int design_fab_background = 0x7f08055b;

    public static final int design_ic_visibility = 0x7f08055c;

    public static final int design_ic_visibility_off = 0x7f08055d;

    public static final int design_password_eye = 0x7f08055e;

    public static final int design_snackbar_background = 0x7f08055f;

    /**
     * dialog_bottom_button_normal and dialog_ic_close_black are neighbours but sit six apart, at
     * 0x7f080579 and 0x7f08057f.
     */
    public static final int dialog_bottom_button_normal = 0x7f080579;

    public static final int dialog_ic_close_black = 0x7f08057f;

    public static final int failure_image_default = 0x7f08062c;

    public static final int ic_bannedtip_close = 0x7f0806e6;

    public static final int ic_close_banned_tip_view = 0x7f080706;

    public static final int ic_dialog_close = 0x7f08072e;

    public static final int ic_dialog_image_close = 0x7f080730;

    public static final int ic_icon_banned_tip_view = 0x7f08076d;

    public static final int ic_more_banned_tip_view = 0x7f0807a1;

    public static final int ic_mtrl_checked_circle = 0x7f0807ae;

    public static final int ic_mtrl_chip_checked_black = 0x7f0807af;

    public static final int ic_mtrl_chip_checked_circle = 0x7f0807b0;

    public static final int ic_mtrl_chip_close_circle = 0x7f0807b1;

    public static final int ic_user_default = 0x7f08083a;

    /**
     * This is a blank final with no initializer, so it is not a constant expression. Readers fetch
     * it at run time instead of inlining it, and it cannot be used as a switch case label. The
     * compiler requires exactly one assignment, which the static block makes.
     */
    public static final int ico_link;

    /**
     * This is also a blank final. The static block gives it 0x7f080869, one above ico_link.
     */
    public static final int ico_link_disable;

    /**
     * 0x7f08086a follows ico_link_disable's value directly, so the two fields set in the static
     * block still fit the ascending sequence.
     */
    public static final int ico_qrcode = 0x7f08086a;

    public static final int icon_bannedtip_arrow = 0x7f080893;

    public static final int im_zzcmd_dialog_title = 0x7f080aa1;

    public static final int image_default = 0x7f080aa2;

    public static final int lib_dialog_btn_red_rect_c6_selector = 0x7f080b8f;

    public static final int load_image_fail = 0x7f080bbb;

    public static final int mtrl_dialog_background = 0x7f080c8b;

    public static final int mtrl_dropdown_arrow = 0x7f080c8c;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080c8d;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080c8e;

    public static final int mtrl_ic_cancel = 0x7f080c8f;

    public static final int mtrl_ic_error = 0x7f080c90;

    public static final int mtrl_popupmenu_background = 0x7f080c92;

    public static final int mtrl_popupmenu_background_dark = 0x7f080c93;

    public static final int mtrl_tabs_default_indicator = 0x7f080c94;

    public static final int navigation_empty_icon = 0x7f080cac;

    public static final int normal_list_item_bg_selector = 0x7f080cdb;

    /**
     * The twelve notification_* and notify_* entries fill 0x7f080ce4 through 0x7f080cef with no
     * gap.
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

    /**
     * The four privacy_* entries take 0x7f080dab to 0x7f080dae. arrow_left precedes arrow_right,
     * and dialog_bg precedes dialog_bottom.
     */
    public static final int privacy_arrow_left_black = 0x7f080dab;

    public static final int privacy_arrow_right_gray = 0x7f080dac;

    public static final int privacy_dialog_bg_with_rounded_rectangle = 0x7f080dad;

    public static final int privacy_dialog_bottom_button_background = 0x7f080dae;

    public static final int progressbar_textview_bar_bg = 0x7f080dc3;

    public static final int progressbar_textview_bg = 0x7f080dc4;

    public static final int test_custom_background = 0x7f080fbd;

    /**
     * The ten toast_* entries fill 0x7f080fc2 through 0x7f080fcb. Each _white variant directly
     * follows its base name.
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

    /**
     * The zz_ names sort before the zzcommand names because '_' precedes 'c'. The last two
     * entries, at 0x7f0810d0 and 0x7f0810d1, hold the highest values in the table.
     */
    public static final int zz_common_btn_red_bg = 0x7f08109a;

    public static final int zz_common_btn_white_bg = 0x7f08109b;

    public static final int zzcommand_btn_red_rect_c6_selector = 0x7f0810d0;

    public static final int zzcommand_dialog_ic_close = 0x7f0810d1;

    static {
        // This block runs once, during class initialization, before any outside read of these two
        // fields sees a value. It is the only place they are assigned. Removing either line is a
        // compile error, because a blank static final must be definitely assigned.
        ico_link = 0x7f080868;
        ico_link_disable = 0x7f080869;
    }
}
