/*
 * Holds animator resource ids as literal int constants rather than references into R. Because each
 * value is a literal, the compiler copies it into every class that reads it, so a changed id takes
 * effect only once those readers are recompiled. Nothing here checks the numbers against the
 * resource build.
 */
package app.ui.ids2;

/**
 * Animator resource IDs, kept apart from AnimRes.
 */
public final class AnimatorRes {
    public static final int design_appbar_state_list_animator = 2130837506;

    public static final int design_fab_hide_motion_spec = 2130837507;

    public static final int design_fab_show_motion_spec = 2130837508;

    public static final int fade_in = 2130837509;

    public static final int fade_out = 2130837510;

    public static final int fragment_close_enter = 2130837511;

    public static final int fragment_close_exit = 2130837512;

    public static final int fragment_fade_enter = 2130837513;

    public static final int fragment_fade_exit = 2130837514;

    public static final int fragment_open_enter = 2130837515;

    public static final int fragment_open_exit = 2130837516;

    /**
     * The values are not contiguous: fragment_open_exit is 2130837516 and marquee_fade_in is
     * 2130837521, and mtrl_chip_state_list_anim is 2130837526 while the next is 2130837529. A new
     * entry's number therefore cannot be found by adding one to its neighbour.
     */
    public static final int marquee_fade_in = 2130837521;

    public static final int marquee_fade_out = 2130837522;

    public static final int mtrl_btn_state_list_anim = 2130837523;

    public static final int mtrl_btn_unelevated_state_list_anim = 2130837524;

    public static final int mtrl_card_state_list_anim = 2130837525;

    public static final int mtrl_chip_state_list_anim = 2130837526;

    public static final int mtrl_extended_fab_hide_motion_spec = 2130837529;

    public static final int mtrl_extended_fab_show_motion_spec = 2130837530;

    public static final int mtrl_extended_fab_state_list_animator = 2130837531;

    public static final int mtrl_fab_hide_motion_spec = 2130837532;

    public static final int mtrl_fab_show_motion_spec = 2130837533;

    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130837534;

    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130837535;

    public static final int topic_fade_in = 2130837536;

    public static final int topic_fade_out = 2130837537;
}
