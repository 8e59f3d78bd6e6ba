/*
 * Exposes the app's animation resource ids as int constants in one class, so code can refer to
 * them through this class instead of R, and each value equals the R.anim field it names.
 */
package app.resources;

import com.dortefen.ralsavex.R;

/**
 * Animation resource ids. Each field is the app's R field of the same name (an anim id cannot be pinned to the
 * number it had: the resource packager keeps type 1 for attr).
 */
public final class AnimResources {
    /**
     * Configuration variants of one name share a single ID.
     */
    public static final int abc_fade_in=R.anim.abc_fade_in;
    /**
     * A field can exist here only while the anim resource of that name exists; deleting or
     * renaming the resource makes this line fail to compile, so the field must change with it.
     */
    public static final int abc_fade_out=R.anim.abc_fade_out;
    public static final int abc_grow_fade_in_from_bottom=R.anim.abc_grow_fade_in_from_bottom;
    public static final int abc_popup_enter=R.anim.abc_popup_enter;
    public static final int abc_popup_exit=R.anim.abc_popup_exit;
    public static final int abc_shrink_fade_out_from_bottom=R.anim.abc_shrink_fade_out_from_bottom;
    public static final int abc_slide_in_bottom=R.anim.abc_slide_in_bottom;
    public static final int abc_slide_in_top=R.anim.abc_slide_in_top;
    public static final int abc_slide_out_bottom=R.anim.abc_slide_out_bottom;
    public static final int abc_slide_out_top=R.anim.abc_slide_out_top;
    public static final int abc_tooltip_enter=R.anim.abc_tooltip_enter;
    public static final int abc_tooltip_exit=R.anim.abc_tooltip_exit;
    /**
     * Fields are kept in ascending name order from abc_ through webmodule_; a new id goes at its
     * sorted place so duplicates stand out, and Java rejects two fields with one name anyway.
     */
    public static final int alpha_enter=R.anim.alpha_enter;
    public static final int alpha_exit=R.anim.alpha_exit;
    public static final int alpha_next_show=R.anim.alpha_next_show;
    public static final int alpha_show=R.anim.alpha_show;
    public static final int base_page_alpha_enter=R.anim.base_page_alpha_enter;
    public static final int base_page_alpha_exit=R.anim.base_page_alpha_exit;
    /**
     * Long names are copied exactly as R has them, since a field name that differs from its
     * resource would break the same-name rule stated on the class.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=R.anim.btn_checkbox_to_checked_box_inner_merged_animation;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=R.anim.btn_checkbox_to_checked_box_outer_merged_animation;
    public static final int btn_checkbox_to_checked_icon_null_animation=R.anim.btn_checkbox_to_checked_icon_null_animation;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=R.anim.btn_checkbox_to_unchecked_box_inner_merged_animation;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=R.anim.btn_checkbox_to_unchecked_check_path_merged_animation;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=R.anim.btn_checkbox_to_unchecked_icon_null_animation;
    /**
     * Whether callers get the number inlined or read at class initialization depends on whether
     * the R.anim fields are compile-time constants; the value is the same either way.
     */
    public static final int btn_radio_to_off_mtrl_dot_group_animation=R.anim.btn_radio_to_off_mtrl_dot_group_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=R.anim.btn_radio_to_off_mtrl_ring_outer_animation;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=R.anim.btn_radio_to_off_mtrl_ring_outer_path_animation;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=R.anim.btn_radio_to_on_mtrl_dot_group_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=R.anim.btn_radio_to_on_mtrl_ring_outer_animation;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=R.anim.btn_radio_to_on_mtrl_ring_outer_path_animation;
    /**
     * Names pass through unchanged, and this class adds no grouping or meaning beyond the id.
     */
    public static final int common_bottom_dialog_slide_in_from_bottom=R.anim.common_bottom_dialog_slide_in_from_bottom;
    public static final int common_bottom_dialog_slide_out_to_bottom=R.anim.common_bottom_dialog_slide_out_to_bottom;
    public static final int common_dialog_in=R.anim.common_dialog_in;
    public static final int common_dialog_out=R.anim.common_dialog_out;
    public static final int ct_account_rotate_anim_iv=R.anim.ct_account_rotate_anim_iv;
    /**
     * Every field is static final int, so the ids cannot be reassigned at run time and all callers
     * share them.
     */
    public static final int design_bottom_sheet_slide_in=R.anim.design_bottom_sheet_slide_in;
    public static final int design_bottom_sheet_slide_out=R.anim.design_bottom_sheet_slide_out;
    public static final int design_snackbar_in=R.anim.design_snackbar_in;
    public static final int design_snackbar_out=R.anim.design_snackbar_out;
    public static final int fragment_fast_out_extra_slow_in=R.anim.fragment_fast_out_extra_slow_in;
    /**
     * The class is final, so the constant set cannot be extended by subclassing, and new ids are
     * added here.
     */
    public static final int frozen_activity=R.anim.frozen_activity;
    public static final int hide_to_top_right=R.anim.hide_to_top_right;
    public static final int in_activity=R.anim.in_activity;
    public static final int in_from_bottom=R.anim.in_from_bottom;
    public static final int lib_basepage_slide_in_from_bottom=R.anim.lib_basepage_slide_in_from_bottom;
    public static final int lib_basepage_slide_in_from_left=R.anim.lib_basepage_slide_in_from_left;
    public static final int lib_basepage_slide_in_from_right=R.anim.lib_basepage_slide_in_from_right;
    public static final int lib_basepage_slide_in_from_top=R.anim.lib_basepage_slide_in_from_top;
    public static final int lib_basepage_slide_out_to_bottom=R.anim.lib_basepage_slide_out_to_bottom;
    public static final int lib_basepage_slide_out_to_left=R.anim.lib_basepage_slide_out_to_left;
    public static final int lib_basepage_slide_out_to_right=R.anim.lib_basepage_slide_out_to_right;
    public static final int lib_basepage_slide_out_to_top=R.anim.lib_basepage_slide_out_to_top;
    /**
     * Every field reads the single imported R class, so each id is resolved through that one class
     * whatever its prefix.
     */
    public static final int mtrl_bottom_sheet_slide_in=R.anim.mtrl_bottom_sheet_slide_in;
    public static final int mtrl_bottom_sheet_slide_out=R.anim.mtrl_bottom_sheet_slide_out;
    public static final int mtrl_card_lowers_interpolator=R.anim.mtrl_card_lowers_interpolator;
    public static final int out_activity=R.anim.out_activity;
    /**
     * An id taken from here and one taken from R directly are equal ints, because each field is
     * assigned that very R value.
     */
    public static final int pophidden_anim=R.anim.pophidden_anim;
    public static final int popshow_anim=R.anim.popshow_anim;
    public static final int popwindow_layout_alpha_in=R.anim.popwindow_layout_alpha_in;
    public static final int popwindow_layout_alpha_in_call_phone=R.anim.popwindow_layout_alpha_in_call_phone;
    public static final int popwindow_layout_alpha_out=R.anim.popwindow_layout_alpha_out;
    public static final int popwindow_layout_alpha_out_long=R.anim.popwindow_layout_alpha_out_long;
    public static final int popwindow_layout_translate_out=R.anim.popwindow_layout_translate_out;
    /**
     * No field is computed or offset: each right-hand side is a single R reference, so nothing
     * needs adjusting when a new build renumbers the ids.
     */
    public static final int scale_from_big_to_small=R.anim.scale_from_big_to_small;
    public static final int scale_from_small_to_big=R.anim.scale_from_small_to_big;
    public static final int skeleton_anim_hide=R.anim.skeleton_anim_hide;
    public static final int skeleton_anim_show=R.anim.skeleton_anim_show;
    /**
     * Names that share a stem, such as the slide_in_from_bottom variants, are separate resources
     * with distinct ids and must stay separate fields.
     */
    public static final int slide_in_from_bottom=R.anim.slide_in_from_bottom;
    public static final int slide_in_from_bottom_call_phone=R.anim.slide_in_from_bottom_call_phone;
    public static final int slide_in_from_bottom_test=R.anim.slide_in_from_bottom_test;
    public static final int slide_in_from_left=R.anim.slide_in_from_left;
    public static final int slide_in_from_right=R.anim.slide_in_from_right;
    public static final int slide_in_from_top=R.anim.slide_in_from_top;
    public static final int slide_out_to_bottom=R.anim.slide_out_to_bottom;
    public static final int slide_out_to_bottom_test=R.anim.slide_out_to_bottom_test;
    public static final int slide_out_to_left=R.anim.slide_out_to_left;
    public static final int slide_out_to_right=R.anim.slide_out_to_right;
    public static final int slide_out_to_top=R.anim.slide_out_to_top;
    /**
     * The last entries follow the same pattern, and the list has no end marker, so appending after
     * them needs no other change.
     */
    public static final int umcsdk_anim_loading=R.anim.umcsdk_anim_loading;
    public static final int umcsdk_anim_shake=R.anim.umcsdk_anim_shake;
    public static final int umcsdk_anim_shake_interpolator=R.anim.umcsdk_anim_shake_interpolator;
    /**
     * This is the last field in name order, so any id that sorts after it is appended below it.
     */
    public static final int webmodule_second_floor_dialog_close=R.anim.webmodule_second_floor_dialog_close;
}
