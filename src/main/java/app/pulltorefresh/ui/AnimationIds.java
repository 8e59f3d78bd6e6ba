package app.pulltorefresh.ui;

/**
 * Constant ints named after animation resources.
 */
public final class AnimationIds {
  /**
   * These are constant expressions, so they are compile-time constants copied into classes that
   * use them. Those classes must be recompiled if a value changes.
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
  public static final int design_bottom_sheet_slide_in = 2130772017;
  public static final int design_bottom_sheet_slide_out = 2130772018;
  public static final int design_snackbar_in = 2130772019;
  public static final int design_snackbar_out = 2130772020;
  public static final int fragment_fast_out_extra_slow_in = 2130772027;
  public static final int mtrl_bottom_sheet_slide_in = 2130772056;
  public static final int mtrl_bottom_sheet_slide_out = 2130772057;
  public static final int mtrl_card_lowers_interpolator = 2130772058;
  public static final int slide_in_from_bottom;
  public static final int slide_in_from_top;
  public static final int slide_out_to_bottom;
  public static final int slide_out_to_top;

  static {
    // Assigned in the static block rather than at declaration, so these four are not compile-time
    // constants. Users read the current value at run time.
    slide_in_from_bottom = 2130772103;
    slide_in_from_top = 2130772108;
    slide_out_to_bottom = 2130772111;
    slide_out_to_top = 2130772115;
  }
}
