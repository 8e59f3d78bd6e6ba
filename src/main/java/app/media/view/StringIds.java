/*
 * Holds integer ids for string resources as static final fields, grouped by name prefix, sorted by
 * character code and rising in value down the list. Most fields are compile-time constants
 * initialised inline, which javac copies into any class that reads them, so changing such a value
 * reaches callers only after they are recompiled. The twenty-one beauty_setting_pannel fields are
 * instead blank finals assigned in the static initializer, so they are read at run time and cannot
 * serve as switch case labels. The class is final and has no instance fields.
 */
package app.media.view;

public final class StringIds {
    /**
     * The abc_ group runs from 2131820839 to 2131820865 without gaps: twenty-seven fields, one
     * value each, in listed order.
     */
    public static final int abc_action_bar_home_description = 2131820839;
    public static final int abc_action_bar_up_description = 2131820840;
    public static final int abc_action_menu_overflow_description = 2131820841;
    public static final int abc_action_mode_done = 2131820842;
    public static final int abc_activity_chooser_view_see_all = 2131820843;
    public static final int abc_activitychooserview_choose_application = 2131820844;
    public static final int abc_capital_off = 2131820845;
    public static final int abc_capital_on = 2131820846;
    public static final int abc_menu_alt_shortcut_label = 2131820847;
    public static final int abc_menu_ctrl_shortcut_label = 2131820848;
    public static final int abc_menu_delete_shortcut_label = 2131820849;
    public static final int abc_menu_enter_shortcut_label = 2131820850;
    public static final int abc_menu_function_shortcut_label = 2131820851;
    public static final int abc_menu_meta_shortcut_label = 2131820852;
    public static final int abc_menu_shift_shortcut_label = 2131820853;
    public static final int abc_menu_space_shortcut_label = 2131820854;
    public static final int abc_menu_sym_shortcut_label = 2131820855;
    public static final int abc_prepend_shortcut_label = 2131820856;
    public static final int abc_search_hint = 2131820857;
    public static final int abc_searchview_description_clear = 2131820858;
    public static final int abc_searchview_description_query = 2131820859;
    public static final int abc_searchview_description_search = 2131820860;
    public static final int abc_searchview_description_submit = 2131820861;
    public static final int abc_searchview_description_voice = 2131820862;
    public static final int abc_shareactionprovider_share_with = 2131820863;
    public static final int abc_shareactionprovider_share_with_application = 2131820864;
    public static final int abc_toolbar_collapse_description = 2131820865;
    /**
     * Values jump here from 2131820865 to 2131820953, so neighbours in this list are not always
     * numeric neighbours; look each id up by name and never derive it from an adjacent field.
     */
    public static final int app_name = 2131820953;
    public static final int appbar_scrolling_view_behavior = 2131820954;

    /**
     * Declared without a value, so as a blank final it must be assigned exactly once in the static
     * block below; the compiler rejects the class if any of these is left unassigned or assigned
     * twice.
     */
    public static final int beauty_setting_pannel_beauty_big_eye;

    public static final int beauty_setting_pannel_beauty_chin;

    public static final int beauty_setting_pannel_beauty_ruddy;

    public static final int beauty_setting_pannel_beauty_short_face;

    public static final int beauty_setting_pannel_beauty_small_nose;

    public static final int beauty_setting_pannel_beauty_thin_face;

    public static final int beauty_setting_pannel_beauty_v_face;

    public static final int beauty_setting_pannel_beauty_whitening;

    /**
     * filter_Japanese sorts ahead of filter_beautiful because uppercase letters come before
     * lowercase in character order, and its id 2131821038 is likewise one below 2131821039.
     */
    public static final int beauty_setting_pannel_filter_Japanese;

    public static final int beauty_setting_pannel_filter_beautiful;

    public static final int beauty_setting_pannel_filter_blues;

    public static final int beauty_setting_pannel_filter_cool;

    public static final int beauty_setting_pannel_filter_fresh;

    public static final int beauty_setting_pannel_filter_none;

    public static final int beauty_setting_pannel_filter_pink;

    public static final int beauty_setting_pannel_filter_reminiscence;

    public static final int beauty_setting_pannel_filter_romantic;

    public static final int beauty_setting_pannel_filter_white;

    public static final int beauty_setting_pannel_style_hazy;

    public static final int beauty_setting_pannel_style_natural;

    public static final int beauty_setting_pannel_style_smooth;
    /**
     * Inline constants resume at 2131821094, above the last value the static block assigns
     * (2131821050), so the ascending order holds across both ways of initialising.
     */
    public static final int bottom_sheet_behavior = 2131821094;
    public static final int character_counter_content_description = 2131821213;
    public static final int character_counter_overflowed_content_description = 2131821214;
    public static final int character_counter_pattern = 2131821215;
    /**
     * chip_text (2131821303) and clear_text_end_icon_content_description (2131821316) show the
     * same pattern: sorted by name, rising in value, with gaps between prefixes.
     */
    public static final int chip_text = 2131821303;
    public static final int clear_text_end_icon_content_description = 2131821316;
    public static final int error_icon_content_description = 2131821748;
    public static final int exposed_dropdown_menu_content_description = 2131821811;
    public static final int fab_transformation_scrim_behavior = 2131821818;
    public static final int fab_transformation_sheet_behavior = 2131821819;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822041;
    public static final int hms_apk_not_installed_hints = 2131822050;
    public static final int hms_bindfaildlg_message = 2131822051;
    public static final int hms_bindfaildlg_title = 2131822052;
    public static final int hms_confirm = 2131822053;
    public static final int hms_is_spoof = 2131822054;
    /**
     * No field here holds 2131822055, although hms_is_spoof is 2131822054, so ids within one
     * prefix are not guaranteed to be consecutive either.
     */
    public static final int hms_spoof_hints = 2131822056;
    public static final int icon_content_description = 2131822082;
    public static final int identifier_hiad_str_2 = 2131822083;
    public static final int identifier_hiad_str_3 = 2131822084;
    public static final int image_has_save = 2131822093;
    public static final int image_not_found = 2131822096;
    public static final int image_save_complete = 2131822098;
    public static final int image_save_fail = 2131822099;
    /**
     * mtrl_chip_close_icon_content_description is 2131822470 and
     * mtrl_exceed_max_badge_number_suffix is 2131822472, another skipped value inside one prefix.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822469;
    public static final int mtrl_chip_close_icon_content_description = 2131822470;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822472;
    /**
     * The mtrl_picker_ fields fill 2131822473 through 2131822503 contiguously: thirty-one ids for
     * thirty-one fields.
     */
    public static final int mtrl_picker_a11y_next_month = 2131822473;
    public static final int mtrl_picker_a11y_prev_month = 2131822474;
    public static final int mtrl_picker_announce_current_selection = 2131822475;
    public static final int mtrl_picker_cancel = 2131822476;
    public static final int mtrl_picker_confirm = 2131822477;
    public static final int mtrl_picker_date_header_selected = 2131822478;
    public static final int mtrl_picker_date_header_title = 2131822479;
    public static final int mtrl_picker_date_header_unselected = 2131822480;
    public static final int mtrl_picker_day_of_week_column_header = 2131822481;
    public static final int mtrl_picker_invalid_format = 2131822482;
    public static final int mtrl_picker_invalid_format_example = 2131822483;
    public static final int mtrl_picker_invalid_format_use = 2131822484;
    public static final int mtrl_picker_invalid_range = 2131822485;
    public static final int mtrl_picker_navigate_to_year_description = 2131822486;
    public static final int mtrl_picker_out_of_range = 2131822487;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822488;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822489;
    public static final int mtrl_picker_range_header_selected = 2131822490;
    public static final int mtrl_picker_range_header_title = 2131822491;
    public static final int mtrl_picker_range_header_unselected = 2131822492;
    public static final int mtrl_picker_save = 2131822493;
    public static final int mtrl_picker_text_input_date_hint = 2131822494;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822495;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822496;
    public static final int mtrl_picker_text_input_day_abbr = 2131822497;
    public static final int mtrl_picker_text_input_month_abbr = 2131822498;
    public static final int mtrl_picker_text_input_year_abbr = 2131822499;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822500;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822501;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822502;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822503;
    /**
     * 2131822821 is followed by 2131822823 on the next field, so the password and path groups are
     * not adjacent either.
     */
    public static final int password_toggle_content_description = 2131822821;
    public static final int path_password_eye = 2131822823;
    public static final int path_password_eye_mask_strike_through = 2131822824;
    public static final int path_password_eye_mask_visible = 2131822825;
    public static final int path_password_strike_through = 2131822826;

    /**
     * push_cat_body and push_cat_head take consecutive ids, 2131823294 and 2131823295, in name
     * order.
     */
    public static final int push_cat_body = 2131823294;

    public static final int push_cat_head = 2131823295;
    public static final int recently = 2131823328;
    public static final int search_menu_title = 2131823514;
    /**
     * The several_ fields are ordered by name (days, hours, minutes, month, year) and not by the
     * size of the time unit, with ids 2131823628 to 2131823632 following that order.
     */
    public static final int several_days_ago = 2131823628;
    public static final int several_hours_ago = 2131823629;
    public static final int several_minutes_ago = 2131823630;
    public static final int several_month_ago = 2131823631;
    public static final int several_year_ago = 2131823632;
    public static final int status_bar_notification_info_overflow = 2131823697;
    /**
     * to_expand_hint and to_shrink_hint are the last pair and hold the two highest ids in the
     * class, 2131823845 and 2131823846.
     */
    public static final int to_expand_hint = 2131823845;
    public static final int to_shrink_hint = 2131823846;

    static {
        // Runs once, during class initialisation. Reading any beauty field triggers that step, but
        // reading only the inline constants from another class does not, because those reads are
        // folded in at compile time. The assigned values run from 2131821030 to 2131821050, one
        // per field in declaration order.
        beauty_setting_pannel_beauty_big_eye = 2131821030;
        beauty_setting_pannel_beauty_chin = 2131821031;
        beauty_setting_pannel_beauty_ruddy = 2131821032;
        beauty_setting_pannel_beauty_short_face = 2131821033;
        beauty_setting_pannel_beauty_small_nose = 2131821034;
        beauty_setting_pannel_beauty_thin_face = 2131821035;
        beauty_setting_pannel_beauty_v_face = 2131821036;
        beauty_setting_pannel_beauty_whitening = 2131821037;
        beauty_setting_pannel_filter_Japanese = 2131821038;
        beauty_setting_pannel_filter_beautiful = 2131821039;
        beauty_setting_pannel_filter_blues = 2131821040;
        beauty_setting_pannel_filter_cool = 2131821041;
        beauty_setting_pannel_filter_fresh = 2131821042;
        beauty_setting_pannel_filter_none = 2131821043;
        beauty_setting_pannel_filter_pink = 2131821044;
        beauty_setting_pannel_filter_reminiscence = 2131821045;
        beauty_setting_pannel_filter_romantic = 2131821046;
        beauty_setting_pannel_filter_white = 2131821047;
        beauty_setting_pannel_style_hazy = 2131821048;
        beauty_setting_pannel_style_natural = 2131821049;
        // The final assignment, 2131821050. There are twenty-one assignments, which must match the
        // twenty-one blank finals declared above, or compilation fails.
        beauty_setting_pannel_style_smooth = 2131821050;
    }
}
