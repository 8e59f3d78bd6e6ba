package app.ui.dialog;

/**
 * Animation resource ids held as compile-time constants. Java copies each static final int into
 * every class that reads it, so a changed value here reaches those classes only after they are
 * recompiled.
 */
public final class AnimResources {
    /**
     * Names are in alphabetical order and ids rise with them, starting at 2130771968 here and
     * 2130771969 on the next line. A new entry keeps both orders only if its id falls between its
     * neighbours' ids.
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
     * The step from 2130771979 to 2130771991 skips eleven ids. No name in this class has any of
     * them, so neither a lookup nor an offset from a neighbour reaches a constant here.
     */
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
    public static final int common_bottom_dialog_slide_in_from_bottom = 2130772011;
    public static final int common_bottom_dialog_slide_out_to_bottom = 2130772012;
    public static final int common_dialog_in = 2130772013;
    public static final int common_dialog_out = 2130772014;
    public static final int design_bottom_sheet_slide_in = 2130772017;
    public static final int design_bottom_sheet_slide_out = 2130772018;
    public static final int design_snackbar_in = 2130772019;
    public static final int design_snackbar_out = 2130772020;
    public static final int fragment_fast_out_extra_slow_in = 2130772027;
    public static final int mtrl_bottom_sheet_slide_in = 2130772056;
    public static final int mtrl_bottom_sheet_slide_out = 2130772057;
    public static final int mtrl_card_lowers_interpolator = 2130772058;
    public static final int popwindow_layout_alpha_in = 2130772067;
    public static final int popwindow_layout_alpha_in_call_phone = 2130772068;
    public static final int popwindow_layout_alpha_out = 2130772069;
    public static final int popwindow_layout_alpha_out_long = 2130772070;
    public static final int popwindow_layout_translate_out = 2130772071;
    public static final int scale_from_big_to_small = 2130772093;
    public static final int scale_from_small_to_big = 2130772094;
    public static final int slide_in_from_bottom = 2130772103;
    public static final int slide_in_from_bottom_call_phone = 2130772104;
    public static final int slide_in_from_bottom_test = 2130772105;
    public static final int slide_in_from_left = 2130772106;
    public static final int slide_in_from_right = 2130772107;
    public static final int slide_in_from_top = 2130772108;
    public static final int slide_out_to_bottom = 2130772111;
    public static final int slide_out_to_bottom_test = 2130772112;
    public static final int slide_out_to_left = 2130772113;
    public static final int slide_out_to_right = 2130772114;
    public static final int slide_out_to_top = 2130772115;
}
