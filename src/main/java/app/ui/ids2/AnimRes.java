package app.ui.ids2;

/**
 * Animation resource IDs. Each value must equal the ID in the built resource table, so change
 * values only together with the resources.
 */
public final class AnimRes {
    /**
     * Consecutive entries step by one, e.g. abc_fade_in 2130771968 and abc_fade_out 2130771969.
     */
    public static final int abc_fade_in = 2130771968;

    public static final int abc_fade_out = 2130771969;

    public static final int abc_grow_fade_in_from_bottom = 2130771970;

    public static final int abc_popup_enter = 2130771971;

    public static final int abc_popup_exit = 2130771972;

    public static final int abc_shrink_fade_out_from_bottom = 2130771973;

    public static final int abc_slide_in_bottom = 2130771974;

    public static final int abc_slide_in_top = 2130771975;

    public static final int abc_slide_out_bottom = 2130771976;

    public static final int abc_slide_out_top = 2130771977;

    public static final int abc_tooltip_enter = 2130771978;

    public static final int abc_tooltip_exit = 2130771979;

    /**
     * These are compile-time constants that Java inlines into callers. Code compiled against old
     * values keeps them until it is rebuilt.
     */
    public static final int activity_close = 2130771980;

    public static final int activity_open = 2130771981;

    public static final int alpha_enter = 2130771982;

    public static final int alpha_exit = 2130771983;

    public static final int alpha_next_show = 2130771984;

    public static final int alpha_show = 2130771985;

    /**
     * The IDs are not dense: alpha_show is 2130771985 but base_page_alpha_enter is 2130771989.
     * Never derive an ID from a neighbour.
     */
    public static final int base_page_alpha_enter = 2130771989;

    public static final int base_page_alpha_exit = 2130771990;

    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771991;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771992;

    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771993;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771994;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771995;

    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771996;

    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771997;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771998;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771999;

    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772000;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772001;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772002;

    /**
     * Another jump, from 2130772003 here to 2130772010 for chat_message_loading_animation. Keep
     * each value exactly as generated.
     */
    public static final int calling_hide = 2130772003;

    public static final int chat_message_loading_animation = 2130772010;

    public static final int common_bottom_dialog_slide_in_from_bottom = 2130772011;

    public static final int common_bottom_dialog_slide_out_to_bottom = 2130772012;

    public static final int common_dialog_in = 2130772013;

    public static final int common_dialog_out = 2130772014;

    public static final int ct_account_rotate_anim_iv = 2130772015;

    public static final int cy_rotate_anim = 2130772016;

    public static final int design_bottom_sheet_slide_in = 2130772017;

    public static final int design_bottom_sheet_slide_out = 2130772018;

    public static final int design_snackbar_in = 2130772019;

    public static final int design_snackbar_out = 2130772020;

    public static final int fragment_fast_out_extra_slow_in = 2130772027;

    public static final int frozen_activity = 2130772028;

    public static final int hide_to_top_right = 2130772029;

    public static final int in_activity = 2130772034;

    public static final int in_from_bottom = 2130772035;

    public static final int lib_basepage_slide_in_from_bottom = 2130772036;

    public static final int lib_basepage_slide_in_from_left = 2130772037;

    public static final int lib_basepage_slide_in_from_right = 2130772038;

    public static final int lib_basepage_slide_in_from_top = 2130772039;

    public static final int lib_basepage_slide_out_to_bottom = 2130772040;

    public static final int lib_basepage_slide_out_to_left = 2130772041;

    public static final int lib_basepage_slide_out_to_right = 2130772042;

    public static final int lib_basepage_slide_out_to_top = 2130772043;

    /**
     * The values stay ascending in name order, but gaps appear, e.g. lib_basepage_slide_out_to_top
     * 2130772043 then 2130772056.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772056;

    public static final int mtrl_bottom_sheet_slide_out = 2130772057;

    public static final int mtrl_card_lowers_interpolator = 2130772058;

    public static final int out_activity = 2130772060;

    public static final int pangu_publish_guide_fake_anim = 2130772061;

    public static final int pophidden_anim = 2130772063;

    public static final int popshow_anim = 2130772064;

    public static final int popwindow_layout_alpha_in = 2130772067;

    public static final int popwindow_layout_alpha_in_call_phone = 2130772068;

    public static final int popwindow_layout_alpha_out = 2130772069;

    public static final int popwindow_layout_alpha_out_long = 2130772070;

    public static final int popwindow_layout_translate_out = 2130772071;

    public static final int publish_video_preview_activity_close = 2130772072;

    public static final int publish_video_preview_activity_open = 2130772073;

    public static final int scale_from_big_to_small = 2130772093;

    public static final int scale_from_small_to_big = 2130772094;

    public static final int skeleton_anim_hide = 2130772097;

    public static final int skeleton_anim_show = 2130772098;

    public static final int slide_in_from_bottom = 2130772103;

    public static final int slide_in_from_bottom_call_phone = 2130772104;

    /**
     * Names ending in _test are ordinary entries with their own IDs, 2130772105 here and
     * 2130772112 for the slide-out one.
     */
    public static final int slide_in_from_bottom_test = 2130772105;

    public static final int slide_in_from_left = 2130772106;

    public static final int slide_in_from_right = 2130772107;

    public static final int slide_in_from_top = 2130772108;

    public static final int slide_out_to_bottom = 2130772111;

    public static final int slide_out_to_bottom_test = 2130772112;

    public static final int slide_out_to_left = 2130772113;

    public static final int slide_out_to_right = 2130772114;

    public static final int slide_out_to_top = 2130772115;

    public static final int umcsdk_anim_loading = 2130772119;

    public static final int umcsdk_anim_shake = 2130772120;

    public static final int umcsdk_anim_shake_interpolator = 2130772121;

    public static final int webmodule_second_floor_dialog_close = 2130772122;
}
