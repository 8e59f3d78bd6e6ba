/*
 * Flat table of int resource ids grouped by name prefix. Each is a compile-time constant, so javac
 * copies the value into every class that reads it; changing a value here does not update
 * already-compiled callers.
 */
package ui.popup;

public final class ResourceIds {

    /**
     * Values rise by one within this run of 27 names, and declaration order follows names
     * alphabetically across the whole table.
     */
    public static final int abc_action_bar_home_description = 0x7f110127;
    public static final int abc_action_bar_up_description = 0x7f110128;
    public static final int abc_action_menu_overflow_description = 0x7f110129;
    public static final int abc_action_mode_done = 0x7f11012a;
    public static final int abc_activity_chooser_view_see_all = 0x7f11012b;
    public static final int abc_activitychooserview_choose_application = 0x7f11012c;
    public static final int abc_capital_off = 0x7f11012d;
    public static final int abc_capital_on = 0x7f11012e;
    public static final int abc_menu_alt_shortcut_label = 0x7f11012f;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110130;
    public static final int abc_menu_delete_shortcut_label = 0x7f110131;
    public static final int abc_menu_enter_shortcut_label = 0x7f110132;
    public static final int abc_menu_function_shortcut_label = 0x7f110133;
    public static final int abc_menu_meta_shortcut_label = 0x7f110134;
    public static final int abc_menu_shift_shortcut_label = 0x7f110135;
    public static final int abc_menu_space_shortcut_label = 0x7f110136;
    public static final int abc_menu_sym_shortcut_label = 0x7f110137;
    public static final int abc_prepend_shortcut_label = 0x7f110138;
    public static final int abc_search_hint = 0x7f110139;
    public static final int abc_searchview_description_clear = 0x7f11013a;
    public static final int abc_searchview_description_query = 0x7f11013b;
    public static final int abc_searchview_description_search = 0x7f11013c;
    public static final int abc_searchview_description_submit = 0x7f11013d;
    public static final int abc_searchview_description_voice = 0x7f11013e;
    public static final int abc_shareactionprovider_share_with = 0x7f11013f;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110140;
    public static final int abc_toolbar_collapse_description = 0x7f110141;
    /**
     * Jumps past a gap after the previous run; ids are not contiguous, so no id may be derived
     * from another by adding an offset.
     */
    public static final int app_name = 0x7f110199;
    public static final int appbar_scrolling_view_behavior = 0x7f11019a;
    /**
     * Every constant in the table is an int, so any of them can be passed as res_id to
     * Toaster.makeFromResource. Activity.getString resolves it to text only when it names a string
     * resource.
     */
    public static final int bottom_sheet_behavior = 0x7f110226;
    public static final int character_counter_content_description = 0x7f11029d;
    public static final int character_counter_overflowed_content_description = 0x7f11029e;
    public static final int character_counter_pattern = 0x7f11029f;
    public static final int chip_text = 0x7f1102f7;
    public static final int clear_text_end_icon_content_description = 0x7f110304;
    /**
     * The ids from here on keep rising, and no two constants in the table share a value.
     */
    public static final int error_icon_content_description = 0x7f1104b4;
    public static final int exposed_dropdown_menu_content_description = 0x7f1104f3;
    public static final int fab_transformation_scrim_behavior = 0x7f1104fa;
    public static final int fab_transformation_sheet_behavior = 0x7f1104fb;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f1105d9;
    /**
     * The hms_ run skips one value: hms_is_spoof is followed by hms_spoof_hints two steps later.
     */
    public static final int hms_apk_not_installed_hints = 0x7f1105e2;
    public static final int hms_bindfaildlg_message = 0x7f1105e3;
    public static final int hms_bindfaildlg_title = 0x7f1105e4;
    public static final int hms_confirm = 0x7f1105e5;
    public static final int hms_is_spoof = 0x7f1105e6;
    public static final int hms_spoof_hints = 0x7f1105e8;
    public static final int icon_content_description = 0x7f110602;
    /**
     * Two consecutive ids whose names differ only in their numeric suffix.
     */
    public static final int identifier_hiad_str_2 = 0x7f110603;
    public static final int identifier_hiad_str_3 = 0x7f110604;
    public static final int image_has_save = 0x7f11060d;
    public static final int image_not_found = 0x7f110610;
    public static final int image_save_complete = 0x7f110612;
    public static final int image_save_fail = 0x7f110613;
    /**
     * The mtrl_ run also skips one value, between the close-icon description and the exceed-max
     * suffix; from mtrl_exceed_max_badge_number_suffix onward the values are consecutive.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110785;
    public static final int mtrl_chip_close_icon_content_description = 0x7f110786;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110788;
    public static final int mtrl_picker_a11y_next_month = 0x7f110789;
    public static final int mtrl_picker_a11y_prev_month = 0x7f11078a;
    public static final int mtrl_picker_announce_current_selection = 0x7f11078b;
    public static final int mtrl_picker_cancel = 0x7f11078c;
    public static final int mtrl_picker_confirm = 0x7f11078d;
    public static final int mtrl_picker_date_header_selected = 0x7f11078e;
    public static final int mtrl_picker_date_header_title = 0x7f11078f;
    public static final int mtrl_picker_date_header_unselected = 0x7f110790;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110791;
    public static final int mtrl_picker_invalid_format = 0x7f110792;
    public static final int mtrl_picker_invalid_format_example = 0x7f110793;
    public static final int mtrl_picker_invalid_format_use = 0x7f110794;
    public static final int mtrl_picker_invalid_range = 0x7f110795;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f110796;
    public static final int mtrl_picker_out_of_range = 0x7f110797;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f110798;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f110799;
    public static final int mtrl_picker_range_header_selected = 0x7f11079a;
    public static final int mtrl_picker_range_header_title = 0x7f11079b;
    public static final int mtrl_picker_range_header_unselected = 0x7f11079c;
    public static final int mtrl_picker_save = 0x7f11079d;
    public static final int mtrl_picker_text_input_date_hint = 0x7f11079e;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11079f;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1107a0;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f1107a1;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f1107a2;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f1107a3;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1107a4;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f1107a5;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1107a6;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f1107a7;
    /**
     * After password_toggle_content_description one value is skipped before the four consecutive
     * path_ ids.
     */
    public static final int password_toggle_content_description = 0x7f1108e5;
    public static final int path_password_eye = 0x7f1108e7;
    public static final int path_password_eye_mask_strike_through = 0x7f1108e8;
    public static final int path_password_eye_mask_visible = 0x7f1108e9;
    public static final int path_password_strike_through = 0x7f1108ea;
    /**
     * Two consecutive push_cat_ ids.
     */
    public static final int push_cat_body = 0x7f110abe;
    public static final int push_cat_head = 0x7f110abf;
    public static final int recently = 0x7f110ae0;
    public static final int search_menu_title = 0x7f110b9a;
    /**
     * Five consecutive ids ordered by name (days, hours, minutes, month, year), not by unit size,
     * so stepping by one does not move to the next larger or smaller unit.
     */
    public static final int several_days_ago = 0x7f110c0c;
    public static final int several_hours_ago = 0x7f110c0d;
    public static final int several_minutes_ago = 0x7f110c0e;
    public static final int several_month_ago = 0x7f110c0f;
    public static final int several_year_ago = 0x7f110c10;
    /**
     * Stands alone between gaps on both sides.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110c51;
    /**
     * The last two ids are consecutive and the highest values in the table.
     */
    public static final int to_expand_hint = 0x7f110ce5;
    public static final int to_shrink_hint = 0x7f110ce6;
}
