/*
 * Holds int constants, one per drawable name, with values rising in declaration order; callers use
 * the field names rather than the raw numbers. Because each field is a static final int with a
 * constant initializer, Java copies its value into the code that reads it, so a changed value here
 * reaches other classes only after they are recompiled too.
 */
package app.res;

public final class DrawableIds {
    /**
     * The abc_ entries come first; their values are mostly consecutive but not always, so no id
     * should be derived from another by adding an offset.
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
    /**
     * Gap: abc_spinner_textfield_background_material is 2131230790 and this is 2131230793, so the
     * two values in between have no field here.
     */
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Another gap: abc_text_cursor_material is 2131230797 and this is 2131230801, leaving
     * 2131230798 to 2131230800 without a field.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * From here on the values jump between name prefixes, for example from 2131230857 here to
     * 2131231765 at the first btn_ entry.
     */
    public static final int avd_hide_password = 2131230856;
    public static final int avd_show_password = 2131230857;
    /**
     * The btn_checkbox entries run 2131231765 to 2131231768; the btn_radio entries restart at
     * 2131231778, ten above the first of them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231765;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;
    public static final int btn_checkbox_unchecked_mtrl = 2131231767;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;
    public static final int btn_radio_off_mtrl = 2131231778;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231779;
    public static final int btn_radio_on_mtrl = 2131231780;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231781;
    /**
     * The design_ entries are consecutive, 2131232091 to 2131232095.
     */
    public static final int design_fab_background = 2131232091;
    public static final int design_ic_visibility = 2131232092;
    public static final int design_ic_visibility_off = 2131232093;
    public static final int design_password_eye = 2131232094;
    public static final int design_snackbar_background = 2131232095;
    /**
     * The ic_mtrl entries are consecutive, 2131232686 to 2131232689.
     */
    public static final int ic_mtrl_checked_circle = 2131232686;
    public static final int ic_mtrl_chip_checked_black = 2131232687;
    public static final int ic_mtrl_chip_checked_circle = 2131232688;
    public static final int ic_mtrl_chip_close_circle = 2131232689;
    /**
     * The mtrl_ entries run 2131233931 to 2131233940 with one gap: mtrl_ic_error is 2131233936 and
     * mtrl_popupmenu_background is 2131233938.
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
    /**
     * The notification entries are twelve consecutive values, 2131234020 to 2131234031.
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
     * The qa_ entries run 2131234316 to 2131234327 without gaps.
     */
    public static final int qa_btn_white = 2131234316;
    /**
     * AbstractKit's default icon is read from a same-named constant in KitDrawableIds, not from
     * this field.
     */
    public static final int qa_debug_kit_default = 2131234317;
    public static final int qa_debug_kit_icon_minus = 2131234318;
    public static final int qa_debug_kit_icon_plus = 2131234319;
    public static final int qa_debug_kit_main_icon = 2131234320;
    public static final int qa_debug_kit_right_arrow = 2131234321;
    public static final int qa_group_icon_selector = 2131234322;
    public static final int qa_rect_stroke_black_r4_bg = 2131234323;
    public static final int qa_rect_stroke_gray_r4_bg = 2131234324;
    public static final int qa_search_edit_bg = 2131234325;
    public static final int qa_search_list_bg = 2131234326;
    public static final int qa_text_cursor = 2131234327;
    /**
     * These three stand apart from the runs around them; only the two tooltip_frame values are
     * adjacent.
     */
    public static final int test_custom_background = 2131234749;
    public static final int tooltip_frame_dark = 2131234766;
    public static final int tooltip_frame_light = 2131234767;
    /**
     * The zk_ entries close the class as twenty-eight consecutive values, 2131234928 to
     * 2131234955.
     */
    public static final int zk_checkbox_checked = 2131234928;
    public static final int zk_checkbox_unchecked = 2131234929;
    public static final int zk_close_icon = 2131234930;
    public static final int zk_close_icon_big = 2131234931;
    public static final int zk_dialog_button_background = 2131234932;
    public static final int zk_dir_icon = 2131234933;
    public static final int zk_file_db = 2131234934;
    public static final int zk_file_icon = 2131234935;
    public static final int zk_input_cursor = 2131234936;
    public static final int zk_jpg_icon = 2131234937;
    public static final int zk_more_icon = 2131234938;
    public static final int zk_radio_button_background = 2131234939;
    /**
     * Left, middle and right variants of each radio button background sit on adjacent values, in
     * that order, for the plain, checked and normal sets.
     */
    public static final int zk_radio_button_background_left = 2131234940;
    public static final int zk_radio_button_background_middle = 2131234941;
    public static final int zk_radio_button_background_right = 2131234942;
    public static final int zk_radio_button_checked_background = 2131234943;
    public static final int zk_radio_button_checked_background_left = 2131234944;
    public static final int zk_radio_button_checked_background_middle = 2131234945;
    public static final int zk_radio_button_checked_background_right = 2131234946;
    public static final int zk_radio_button_normal_background = 2131234947;
    public static final int zk_radio_button_normal_background_left = 2131234948;
    public static final int zk_radio_button_normal_background_middle = 2131234949;
    public static final int zk_radio_button_normal_background_right = 2131234950;
    public static final int zk_setting_item_background = 2131234951;
    public static final int zk_shadow_bottom = 2131234952;
    public static final int zk_switch_background = 2131234953;
    public static final int zk_title_back = 2131234954;
    public static final int zk_txt_icon = 2131234955;
}
