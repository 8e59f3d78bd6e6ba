/*
 * Holds named int constants that login code refers to by name. All but one are compile-time
 * constants, so their values are copied into calling code when it is compiled.
 * validate_code_length is instead assigned in a static initializer, so callers read it from this
 * class at run time.
 */
package app.login;

public final class DurationResIds {
    public static final int abc_config_activityDefaultDur = 2131427328;
    public static final int abc_config_activityShortDur = 2131427329;
    public static final int app_bar_elevation_anim_duration = 2131427331;
    public static final int bottom_sheet_slide_duration = 2131427332;
    public static final int cancel_button_image_alpha = 2131427333;
    public static final int config_animTime = 2131427334;
    public static final int config_animTime_call_phone = 2131427335;
    public static final int config_tooltipAnimTime = 2131427336;
    public static final int design_snackbar_text_max_lines = 2131427337;
    public static final int design_tab_indicator_anim_duration_ms = 2131427338;
    public static final int exo_media_button_opacity_percentage_disabled = 2131427339;
    public static final int exo_media_button_opacity_percentage_enabled = 2131427340;
    public static final int hide_password_duration = 2131427341;
    public static final int mtrl_badge_max_character_count = 2131427349;
    public static final int mtrl_btn_anim_delay_ms = 2131427350;
    public static final int mtrl_btn_anim_duration_ms = 2131427351;
    public static final int mtrl_calendar_header_orientation = 2131427352;
    public static final int mtrl_calendar_selection_text_lines = 2131427353;
    public static final int mtrl_calendar_year_selector_span = 2131427354;
    public static final int mtrl_card_anim_delay_ms = 2131427355;
    public static final int mtrl_card_anim_duration_ms = 2131427356;
    public static final int mtrl_chip_anim_duration = 2131427357;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131427358;
    public static final int show_password_duration = 2131427361;
    public static final int status_bar_notification_info_maxnum = 2131427362;

    /**
     * As a blank final set in the static block, this is not a constant expression. It cannot serve
     * as a switch case label, and changing its value reaches callers without recompiling them.
     */
    public static final int validate_code_length;

    static {
        validate_code_length = 2131427363;
    }
}
