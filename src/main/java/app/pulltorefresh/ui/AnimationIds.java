/*
 * Maps each animation name to the app's generated R.anim id, so code in this package can refer to
 * these ids as AnimationIds fields. Most fields are set by inline initializers, and the last four
 * are assigned in a static initializer. Either way, every value is read once, when the class is
 * first initialized, and then stays fixed. No methods are declared, and the private-less final
 * class is used only through its static fields.
 */
package app.pulltorefresh.ui;

import com.dortefen.ralsavex.R;

/**
 * Animation resource ids. Each field is the app's R field of the same name (an anim id cannot be pinned to the
 * number it had: the resource packager keeps type 1 for attr).
 */
public final class AnimationIds {
  /**
   * Every inline initializer copies the matching R.anim value as written. Renaming or deleting the
   * resource breaks compilation here instead of failing later at run time.
   */
  public static final int abc_fade_in = R.anim.abc_fade_in;
  public static final int abc_fade_out = R.anim.abc_fade_out;
  public static final int abc_grow_fade_in_from_bottom = R.anim.abc_grow_fade_in_from_bottom;
  public static final int abc_popup_enter = R.anim.abc_popup_enter;
  public static final int abc_popup_exit = R.anim.abc_popup_exit;
  public static final int abc_shrink_fade_out_from_bottom = R.anim.abc_shrink_fade_out_from_bottom;
  public static final int abc_slide_in_bottom = R.anim.abc_slide_in_bottom;
  public static final int abc_slide_in_top = R.anim.abc_slide_in_top;
  public static final int abc_slide_out_bottom = R.anim.abc_slide_out_bottom;
  public static final int abc_slide_out_top = R.anim.abc_slide_out_top;
  public static final int abc_tooltip_enter = R.anim.abc_tooltip_enter;
  public static final int abc_tooltip_exit = R.anim.abc_tooltip_exit;
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
  public static final int btn_checkbox_to_checked_icon_null_animation = R.anim.btn_checkbox_to_checked_icon_null_animation;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = R.anim.btn_checkbox_to_unchecked_icon_null_animation;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = R.anim.btn_radio_to_off_mtrl_dot_group_animation;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = R.anim.btn_radio_to_on_mtrl_dot_group_animation;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
  public static final int design_bottom_sheet_slide_in = R.anim.design_bottom_sheet_slide_in;
  public static final int design_bottom_sheet_slide_out = R.anim.design_bottom_sheet_slide_out;
  public static final int design_snackbar_in = R.anim.design_snackbar_in;
  public static final int design_snackbar_out = R.anim.design_snackbar_out;
  public static final int fragment_fast_out_extra_slow_in = R.anim.fragment_fast_out_extra_slow_in;
  public static final int mtrl_bottom_sheet_slide_in = R.anim.mtrl_bottom_sheet_slide_in;
  public static final int mtrl_bottom_sheet_slide_out = R.anim.mtrl_bottom_sheet_slide_out;
  public static final int mtrl_card_lowers_interpolator = R.anim.mtrl_card_lowers_interpolator;
  /**
   * These four are blank static finals. Java requires the static block below to assign each of
   * them exactly once. Dropping one assignment, or assigning one twice, is a compile error.
   */
  public static final int slide_in_from_bottom;
  public static final int slide_in_from_top;
  public static final int slide_out_to_bottom;
  public static final int slide_out_to_top;

  static {
    // These assignments run during class initialization, after the inline initializers above, in
    // the order written. Code that reads one of these fields first triggers that initialization.
    slide_in_from_bottom = R.anim.slide_in_from_bottom;
    slide_in_from_top = R.anim.slide_in_from_top;
    slide_out_to_bottom = R.anim.slide_out_to_bottom;
    slide_out_to_top = R.anim.slide_out_to_top;
  }
}
