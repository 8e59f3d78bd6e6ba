package app.resources;

/**
 * Animation resource IDs. Each value follows the Android ID layout 0xPPTTEEEE: package 0x7f, type
 * 0x01 for every entry in this class, then a 16-bit entry index. Values are unique and ascend in
 * the same order as the names.
 */
public final class AnimResources {
    /**
     * A value must equal the ID in the packaged resource table. A mismatched value loads a
     * different animation or throws Resources.NotFoundException. Configuration variants of one
     * name share a single ID.
     */
    public static final int abc_fade_in=0x7f010000;
    public static final int abc_fade_out=0x7f010001;
    public static final int abc_grow_fade_in_from_bottom=0x7f010002;
    public static final int abc_popup_enter=0x7f010003;
    public static final int abc_popup_exit=0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom=0x7f010005;
    public static final int abc_slide_in_bottom=0x7f010006;
    public static final int abc_slide_in_top=0x7f010007;
    public static final int abc_slide_out_bottom=0x7f010008;
    public static final int abc_slide_out_top=0x7f010009;
    public static final int abc_tooltip_enter=0x7f01000a;
    public static final int abc_tooltip_exit=0x7f01000b;
    /**
     * Entry indices jump here from 0x000b to 0x000e. Indices are not contiguous across this class,
     * so no ID can be derived from another by arithmetic.
     */
    public static final int alpha_enter=0x7f01000e;
    public static final int alpha_exit=0x7f01000f;
    public static final int alpha_next_show=0x7f010010;
    public static final int alpha_show=0x7f010011;
    public static final int base_page_alpha_enter=0x7f010015;
    public static final int base_page_alpha_exit=0x7f010016;
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=0x7f010017;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation=0x7f010018;
    public static final int btn_checkbox_to_checked_icon_null_animation=0x7f010019;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=0x7f01001a;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=0x7f01001b;
    public static final int btn_checkbox_to_unchecked_icon_null_animation=0x7f01001c;
    public static final int btn_radio_to_off_mtrl_dot_group_animation=0x7f01001d;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation=0x7f01001e;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=0x7f01001f;
    public static final int btn_radio_to_on_mtrl_dot_group_animation=0x7f010020;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation=0x7f010021;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=0x7f010022;
    /**
     * Another jump, from 0x0022 to 0x002b. Position in this list says nothing about the entry
     * index.
     */
    public static final int common_bottom_dialog_slide_in_from_bottom=0x7f01002b;
    public static final int common_bottom_dialog_slide_out_to_bottom=0x7f01002c;
    public static final int common_dialog_in=0x7f01002d;
    public static final int common_dialog_out=0x7f01002e;
    public static final int ct_account_rotate_anim_iv=0x7f01002f;
    public static final int design_bottom_sheet_slide_in=0x7f010031;
    public static final int design_bottom_sheet_slide_out=0x7f010032;
    public static final int design_snackbar_in=0x7f010033;
    public static final int design_snackbar_out=0x7f010034;
    public static final int fragment_fast_out_extra_slow_in=0x7f01003b;
    public static final int frozen_activity=0x7f01003c;
    public static final int hide_to_top_right=0x7f01003d;
    public static final int in_activity=0x7f010042;
    public static final int in_from_bottom=0x7f010043;
    public static final int lib_basepage_slide_in_from_bottom=0x7f010044;
    public static final int lib_basepage_slide_in_from_left=0x7f010045;
    public static final int lib_basepage_slide_in_from_right=0x7f010046;
    public static final int lib_basepage_slide_in_from_top=0x7f010047;
    public static final int lib_basepage_slide_out_to_bottom=0x7f010048;
    public static final int lib_basepage_slide_out_to_left=0x7f010049;
    public static final int lib_basepage_slide_out_to_right=0x7f01004a;
    public static final int lib_basepage_slide_out_to_top=0x7f01004b;
    public static final int mtrl_bottom_sheet_slide_in=0x7f010058;
    public static final int mtrl_bottom_sheet_slide_out=0x7f010059;
    public static final int mtrl_card_lowers_interpolator=0x7f01005a;
    public static final int out_activity=0x7f01005c;
    public static final int pophidden_anim=0x7f01005f;
    public static final int popshow_anim=0x7f010060;
    public static final int popwindow_layout_alpha_in=0x7f010063;
    public static final int popwindow_layout_alpha_in_call_phone=0x7f010064;
    public static final int popwindow_layout_alpha_out=0x7f010065;
    public static final int popwindow_layout_alpha_out_long=0x7f010066;
    public static final int popwindow_layout_translate_out=0x7f010067;
    public static final int scale_from_big_to_small=0x7f01007d;
    public static final int scale_from_small_to_big=0x7f01007e;
    public static final int skeleton_anim_hide=0x7f010081;
    public static final int skeleton_anim_show=0x7f010082;
    public static final int slide_in_from_bottom=0x7f010087;
    public static final int slide_in_from_bottom_call_phone=0x7f010088;
    /**
     * The _test and _call_phone names are separate resources with their own IDs, not variants
     * picked at runtime.
     */
    public static final int slide_in_from_bottom_test=0x7f010089;
    public static final int slide_in_from_left=0x7f01008a;
    public static final int slide_in_from_right=0x7f01008b;
    public static final int slide_in_from_top=0x7f01008c;
    public static final int slide_out_to_bottom=0x7f01008f;
    public static final int slide_out_to_bottom_test=0x7f010090;
    public static final int slide_out_to_left=0x7f010091;
    public static final int slide_out_to_right=0x7f010092;
    public static final int slide_out_to_top=0x7f010093;
    public static final int umcsdk_anim_loading=0x7f010097;
    public static final int umcsdk_anim_shake=0x7f010098;
    public static final int umcsdk_anim_shake_interpolator=0x7f010099;
    public static final int webmodule_second_floor_dialog_close=0x7f01009a;
}
