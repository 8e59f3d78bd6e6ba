/*
 * Holds named int constants and nothing else: no methods, no logic, no mutable state. Names are
 * listed in ASCII order and the values rise strictly with them, so every value is distinct. Each
 * field is static final with a literal initializer, so it is a compile-time constant that javac
 * copies into any class reading it. A changed value therefore reaches such classes only when they
 * are recompiled.
 */
package app.search.res;

/**
 * The only constructor is the implicit public one, and every field is static, so an instance
 * carries nothing.
 */
public final class DrawableIds {
    /**
     * abc_ab_share_pack_mtrl_alpha through abc_vector_test form one run of 79 names with
     * consecutive values, 2131230728 to 2131230806, each value one more than the one before it.
     */
    public final static int abc_ab_share_pack_mtrl_alpha = 2131230728;

    public final static int abc_action_bar_item_background_material = 2131230729;

    public final static int abc_btn_borderless_material = 2131230730;

    /**
     * Distinct values let any of these serve together as case labels in one switch; two equal
     * values would be a duplicate case label compile error.
     */
    public final static int abc_btn_check_material = 2131230731;

    public final static int abc_btn_check_material_anim = 2131230732;

    /**
     * Frame-suffixed names sort by their digits as text: _000 precedes _015, and the values
     * follow, 2131230733 then 2131230734.
     */
    public final static int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public final static int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public final static int abc_btn_colored_material = 2131230735;

    public final static int abc_btn_default_mtrl_shape = 2131230736;

    public final static int abc_btn_radio_material = 2131230737;

    public final static int abc_btn_radio_material_anim = 2131230738;

    public final static int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public final static int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    /**
     * The switch frames follow the same rule: _00001 gets 2131230741 and _00012 gets 2131230742.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public final static int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public final static int abc_cab_background_internal_bg = 2131230743;

    public final static int abc_cab_background_top_material = 2131230744;

    public final static int abc_cab_background_top_mtrl_alpha = 2131230745;

    public final static int abc_control_background_material = 2131230746;

    public final static int abc_dialog_material_background = 2131230747;

    public final static int abc_edit_text_material = 2131230748;

    public final static int abc_ic_ab_back_material = 2131230749;

    public final static int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public final static int abc_ic_clear_material = 2131230751;

    public final static int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public final static int abc_ic_go_search_api_material = 2131230753;

    public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public final static int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public final static int abc_ic_menu_overflow_material = 2131230756;

    public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public final static int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public final static int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public final static int abc_ic_search_api_material = 2131230760;

    public final static int abc_ic_voice_search_api_material = 2131230761;

    public final static int abc_item_background_holo_dark = 2131230762;

    public final static int abc_item_background_holo_light = 2131230763;

    public final static int abc_list_divider_material = 2131230764;

    public final static int abc_list_divider_mtrl_alpha = 2131230765;

    public final static int abc_list_focused_holo = 2131230766;

    public final static int abc_list_longpressed_holo = 2131230767;

    /**
     * Among the holo list entries, dark sorts before light, so each dark variant is one below its
     * light twin, e.g. 2131230768 and 2131230769.
     */
    public final static int abc_list_pressed_holo_dark = 2131230768;

    public final static int abc_list_pressed_holo_light = 2131230769;

    public final static int abc_list_selector_background_transition_holo_dark = 2131230770;

    public final static int abc_list_selector_background_transition_holo_light = 2131230771;

    public final static int abc_list_selector_disabled_holo_dark = 2131230772;

    public final static int abc_list_selector_disabled_holo_light = 2131230773;

    public final static int abc_list_selector_holo_dark = 2131230774;

    public final static int abc_list_selector_holo_light = 2131230775;

    public final static int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

    public final static int abc_popup_background_mtrl_mult = 2131230777;

    public final static int abc_ratingbar_indicator_material = 2131230778;

    public final static int abc_ratingbar_material = 2131230779;

    public final static int abc_ratingbar_small_material = 2131230780;

    public final static int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    public final static int abc_scrubber_primary_mtrl_alpha = 2131230784;

    public final static int abc_scrubber_track_mtrl_alpha = 2131230785;

    public final static int abc_seekbar_thumb_material = 2131230786;

    public final static int abc_seekbar_tick_mark_material = 2131230787;

    public final static int abc_seekbar_track_material = 2131230788;

    public final static int abc_spinner_mtrl_am_alpha = 2131230789;

    public final static int abc_spinner_textfield_background_material = 2131230790;

    public final static int abc_star_black_48dp = 2131230791;

    public final static int abc_star_half_black_48dp = 2131230792;

    public final static int abc_switch_thumb_material = 2131230793;

    public final static int abc_switch_track_mtrl_alpha = 2131230794;

    public final static int abc_tab_indicator_material = 2131230795;

    public final static int abc_tab_indicator_mtrl_alpha = 2131230796;

    public final static int abc_text_cursor_material = 2131230797;

    public final static int abc_text_select_handle_left_mtrl = 2131230798;

    public final static int abc_text_select_handle_middle_mtrl = 2131230799;

    public final static int abc_text_select_handle_right_mtrl = 2131230800;

    public final static int abc_textfield_activated_mtrl_alpha = 2131230801;

    public final static int abc_textfield_default_mtrl_alpha = 2131230802;

    public final static int abc_textfield_search_activated_mtrl_alpha = 2131230803;

    public final static int abc_textfield_search_default_mtrl_alpha = 2131230804;

    public final static int abc_textfield_search_material = 2131230805;

    public final static int abc_vector_test = 2131230806;

    /**
     * Contiguity breaks here: the value jumps from 2131230806 to 2131231765, so arithmetic between
     * values holds only inside a run, not across the class.
     */
    public final static int btn_checkbox_checked_mtrl = 2131231765;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766;

    public final static int btn_checkbox_unchecked_mtrl = 2131231767;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768;

    /**
     * The radio run starts at 2131231778 after the checkbox run ends at 2131231768; each of these
     * two runs is four consecutive values.
     */
    public final static int btn_radio_off_mtrl = 2131231778;

    public final static int btn_radio_off_to_on_mtrl_animation = 2131231779;

    public final static int btn_radio_on_mtrl = 2131231780;

    public final static int btn_radio_on_to_off_mtrl_animation = 2131231781;

    /**
     * These two module entries are not adjacent in value, 2131233915 and 2131233922, though
     * ascending order still holds.
     */
    public final static int module_image_editor_ic_remove = 2131233915;

    public final static int module_image_editor_rounded_border_tv = 2131233922;

    /**
     * notification_action_background through notify_panel_notification_icon_bg span twelve
     * consecutive values, 2131234020 to 2131234031; notify sorts after notification because 'y'
     * follows 'i'.
     */
    public final static int notification_action_background = 2131234020;

    public final static int notification_bg = 2131234021;

    public final static int notification_bg_low = 2131234022;

    /**
     * A shorter name sorts before its extensions: notification_bg_low (2131234022) precedes
     * notification_bg_low_normal (2131234023) and notification_bg_low_pressed (2131234024).
     */
    public final static int notification_bg_low_normal = 2131234023;

    public final static int notification_bg_low_pressed = 2131234024;

    public final static int notification_bg_normal = 2131234025;

    public final static int notification_bg_normal_pressed = 2131234026;

    public final static int notification_icon_background = 2131234027;

    public final static int notification_template_icon_bg = 2131234028;

    public final static int notification_template_icon_low_bg = 2131234029;

    public final static int notification_tile_bg = 2131234030;

    public final static int notify_panel_notification_icon_bg = 2131234031;

    /**
     * tooltip_frame_dark and tooltip_frame_light end the class as a pair, 2131234766 and
     * 2131234767, the largest values here, so the ascending order finishes on them.
     */
    public final static int tooltip_frame_dark = 2131234766;

    public final static int tooltip_frame_light = 2131234767;
}
