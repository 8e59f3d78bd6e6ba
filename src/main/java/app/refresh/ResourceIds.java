/*
 * Defines named int constants, one per entry, grouped by name prefix, with values rising in the
 * same order as the alphabetically listed names. Every value is distinct, so any of these
 * constants can serve together as case labels in a single switch.
 */
package app.refresh;

/**
 * Each field is a static final int initialised with a literal, so it is a compile-time constant
 * that javac copies into every class using it; after a value changes here, those classes keep the
 * old number until they are recompiled.
 */
public final class ResourceIds {
    /**
     * The abc_ entries take 27 consecutive values, 2131820839 through 2131820865, in the order
     * listed.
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
     * app_name and appbar_scrolling_view_behavior are adjacent values; from here on, most groups
     * are separated by larger steps, but the values keep ascending.
     */
    public static final int app_name = 2131820953;
    public static final int appbar_scrolling_view_behavior = 2131820954;
    public static final int bottom_sheet_behavior = 2131821094;
    /**
     * The three character_counter_ entries are consecutive, 2131821213 to 2131821215.
     */
    public static final int character_counter_content_description = 2131821213;
    public static final int character_counter_overflowed_content_description = 2131821214;
    public static final int character_counter_pattern = 2131821215;
    public static final int chip_text = 2131821303;
    public static final int clear_text_end_icon_content_description = 2131821316;
    public static final int error_icon_content_description = 2131821748;
    public static final int exposed_dropdown_menu_content_description = 2131821811;
    public static final int fab_transformation_scrim_behavior = 2131821818;
    public static final int fab_transformation_sheet_behavior = 2131821819;
    /**
     * These three share the has_ prefix but do not form one run: 2131822014 stands apart, while
     * the two has_pt_ values after it are adjacent.
     */
    public static final int has_not_pt_refresh_line = 2131822014;
    public static final int has_pt_refresh_line = 2131822018;
    public static final int has_pt_refreshing = 2131822019;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822041;
    /**
     * The hms_ values run from 2131822050 to 2131822054, then step over one value before
     * hms_spoof_hints at 2131822056.
     */
    public static final int hms_apk_not_installed_hints = 2131822050;
    public static final int hms_bindfaildlg_message = 2131822051;
    public static final int hms_bindfaildlg_title = 2131822052;
    public static final int hms_confirm = 2131822053;
    public static final int hms_is_spoof = 2131822054;
    public static final int hms_spoof_hints = 2131822056;
    public static final int icon_content_description = 2131822082;
    /**
     * identifier_hiad_str_2 and identifier_hiad_str_3 directly follow icon_content_description,
     * covering 2131822082 to 2131822084.
     */
    public static final int identifier_hiad_str_2 = 2131822083;
    public static final int identifier_hiad_str_3 = 2131822084;
    /**
     * The four image_ values are not consecutive: 2131822093, 2131822096, 2131822098 and
     * 2131822099.
     */
    public static final int image_has_save = 2131822093;
    public static final int image_not_found = 2131822096;
    public static final int image_save_complete = 2131822098;
    public static final int image_save_fail = 2131822099;
    /**
     * The mtrl_ entries span 2131822469 to 2131822503. One value is stepped over after the chip
     * close icon entry, and from mtrl_exceed_max_badge_number_suffix onward they are consecutive.
     */
    public static final int mtrl_badge_numberless_content_description = 2131822469;
    public static final int mtrl_chip_close_icon_content_description = 2131822470;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822472;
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
     * password_toggle_content_description is followed, after one stepped-over value, by four
     * consecutive path_password_ entries, 2131822823 to 2131822826.
     */
    public static final int password_toggle_content_description = 2131822821;
    public static final int path_password_eye = 2131822823;
    public static final int path_password_eye_mask_strike_through = 2131822824;
    public static final int path_password_eye_mask_visible = 2131822825;
    public static final int path_password_strike_through = 2131822826;
    /**
     * push_cat_body and push_cat_head are adjacent values, 2131823294 and 2131823295.
     */
    public static final int push_cat_body = 2131823294;
    public static final int push_cat_head = 2131823295;
    public static final int recently = 2131823328;
    public static final int search_menu_title = 2131823514;
    /**
     * The five several_*_ago entries are consecutive, 2131823628 to 2131823632, and sit apart from
     * recently at 2131823328.
     */
    public static final int several_days_ago = 2131823628;
    public static final int several_hours_ago = 2131823629;
    public static final int several_minutes_ago = 2131823630;
    public static final int several_month_ago = 2131823631;
    public static final int several_year_ago = 2131823632;
    public static final int status_bar_notification_info_overflow = 2131823697;
    /**
     * to_expand_hint and to_shrink_hint hold the last and largest values, 2131823845 and
     * 2131823846.
     */
    public static final int to_expand_hint = 2131823845;
    public static final int to_shrink_hint = 2131823846;
}
