/*
 * Maps drawable names to fixed int identifiers, one public static final field per name, so other
 * code can refer to a drawable by a named number instead of a literal. The class has no methods
 * and no mutable state; it is used only by reading its fields. Most fields get their value where
 * they are declared, which makes them compile-time constants. Four toast fields are blank finals
 * set by the static initializer at the end, which makes them ordinary runtime reads with the
 * limits described there.
 */
package app.toast;

/*
 * All the references to @drawable/foo identifiers.
 */

public final class DrawableIds {
  /**
   * Field names run in alphabetical order, and the hex values rise with them through the whole
   * list, from 0x7f080008 here to 0x7f080fcf at the end. Every value also shares the same upper
   * half, 0x7f08. Nothing in this class relies on that order, but keeping it makes a clash between
   * two values easy to spot.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;
  public static final int abc_action_bar_item_background_material = 0x7f080009;
  public static final int abc_btn_borderless_material = 0x7f08000a;
  public static final int abc_btn_check_material = 0x7f08000b;
  public static final int abc_btn_check_material_anim = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;
  public static final int abc_btn_colored_material = 0x7f08000f;
  public static final int abc_btn_default_mtrl_shape = 0x7f080010;
  public static final int abc_btn_radio_material = 0x7f080011;
  public static final int abc_btn_radio_material_anim = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;
  public static final int abc_cab_background_internal_bg = 0x7f080017;
  public static final int abc_cab_background_top_material = 0x7f080018;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;
  public static final int abc_control_background_material = 0x7f08001a;
  public static final int abc_dialog_material_background = 0x7f08001b;
  public static final int abc_edit_text_material = 0x7f08001c;
  public static final int abc_ic_ab_back_material = 0x7f08001d;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;
  public static final int abc_ic_clear_material = 0x7f08001f;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;
  public static final int abc_ic_go_search_api_material = 0x7f080021;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_menu_overflow_material = 0x7f080024;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;
  public static final int abc_ic_search_api_material = 0x7f080028;
  public static final int abc_ic_voice_search_api_material = 0x7f080029;
  public static final int abc_item_background_holo_dark = 0x7f08002a;
  public static final int abc_item_background_holo_light = 0x7f08002b;
  public static final int abc_list_divider_material = 0x7f08002c;
  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;
  public static final int abc_list_focused_holo = 0x7f08002e;
  public static final int abc_list_longpressed_holo = 0x7f08002f;
  public static final int abc_list_pressed_holo_dark = 0x7f080030;
  public static final int abc_list_pressed_holo_light = 0x7f080031;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;
  public static final int abc_list_selector_holo_dark = 0x7f080036;
  public static final int abc_list_selector_holo_light = 0x7f080037;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;
  public static final int abc_popup_background_mtrl_mult = 0x7f080039;
  public static final int abc_ratingbar_indicator_material = 0x7f08003a;
  public static final int abc_ratingbar_material = 0x7f08003b;
  public static final int abc_ratingbar_small_material = 0x7f08003c;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;
  public static final int abc_seekbar_thumb_material = 0x7f080042;
  public static final int abc_seekbar_tick_mark_material = 0x7f080043;
  public static final int abc_seekbar_track_material = 0x7f080044;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;
  public static final int abc_spinner_textfield_background_material = 0x7f080046;
  /**
   * The values are not contiguous. After 0x7f080046 the next one is 0x7f080049, so 0x7f080047 and
   * 0x7f080048 have no name in this class. Skipped numbers change nothing here, but giving a taken
   * number to a second name would make the two names stand for the same drawable.
   */
  public static final int abc_switch_thumb_material = 0x7f080049;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
  public static final int abc_tab_indicator_material = 0x7f08004b;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
  public static final int abc_text_cursor_material = 0x7f08004d;
  /**
   * This is another gap: 0x7f08004e through 0x7f080050 fall between this value and the one above.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_search_material = 0x7f080055;
  public static final int abc_vector_test = 0x7f080056;
  public static final int avd_hide_password = 0x7f080088;
  public static final int avd_show_password = 0x7f080089;
  /**
   * These fields are constant variables, so the Java compiler copies their values into every class
   * that reads them. A changed number here reaches such a class only after that class is
   * recompiled too. They can also serve as switch case labels, and there two equal values would be
   * rejected as duplicate labels.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080415;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080416;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080417;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080418;
  public static final int btn_radio_off_mtrl = 0x7f080422;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080423;
  public static final int btn_radio_on_mtrl = 0x7f080424;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080425;
  public static final int design_fab_background = 0x7f08055b;
  public static final int design_ic_visibility = 0x7f08055c;
  public static final int design_ic_visibility_off = 0x7f08055d;
  public static final int design_password_eye = 0x7f08055e;
  public static final int design_snackbar_background = 0x7f08055f;
  public static final int ic_mtrl_checked_circle = 0x7f0807ae;
  public static final int ic_mtrl_chip_checked_black = 0x7f0807af;
  public static final int ic_mtrl_chip_checked_circle = 0x7f0807b0;
  public static final int ic_mtrl_chip_close_circle = 0x7f0807b1;
  public static final int mtrl_dialog_background = 0x7f080c8b;
  public static final int mtrl_dropdown_arrow = 0x7f080c8c;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080c8d;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080c8e;
  public static final int mtrl_ic_cancel = 0x7f080c8f;
  public static final int mtrl_ic_error = 0x7f080c90;
  /**
   * 0x7f080c91 is skipped between mtrl_ic_error and this field.
   */
  public static final int mtrl_popupmenu_background = 0x7f080c92;
  public static final int mtrl_popupmenu_background_dark = 0x7f080c93;
  public static final int mtrl_tabs_default_indicator = 0x7f080c94;
  public static final int navigation_empty_icon = 0x7f080cac;
  public static final int notification_action_background = 0x7f080ce4;
  public static final int notification_bg = 0x7f080ce5;
  public static final int notification_bg_low = 0x7f080ce6;
  public static final int notification_bg_low_normal = 0x7f080ce7;
  public static final int notification_bg_low_pressed = 0x7f080ce8;
  public static final int notification_bg_normal = 0x7f080ce9;
  public static final int notification_bg_normal_pressed = 0x7f080cea;
  public static final int notification_icon_background = 0x7f080ceb;
  public static final int notification_template_icon_bg = 0x7f080cec;
  public static final int notification_template_icon_low_bg = 0x7f080ced;
  public static final int notification_tile_bg = 0x7f080cee;
  public static final int notify_panel_notification_icon_bg = 0x7f080cef;
  public static final int privacy_arrow_left_black = 0x7f080dab;
  public static final int privacy_arrow_right_gray = 0x7f080dac;
  public static final int privacy_dialog_bg_with_rounded_rectangle = 0x7f080dad;
  public static final int privacy_dialog_bottom_button_background = 0x7f080dae;
  public static final int test_custom_background = 0x7f080fbd;
  /**
   * The toast variants ending in _white, and the badge, take the value one above their neighbour.
   * For example, toast_alert is 0x7f080fc2 and toast_alert_white is 0x7f080fc3, which the static
   * initializer assigns.
   */
  public static final int toast_alert = 0x7f080fc2;
  /**
   * This blank final has no initializer here. Java requires the static block below to assign it
   * exactly once, so removing that assignment or adding a second one fails to compile.
   */
  public static final int toast_alert_white;
  public static final int toast_bg = 0x7f080fc4;
  public static final int toast_failture = 0x7f080fc5;
  /**
   * Like toast_alert_white, this field gets its value, 0x7f080fc6, from the static initializer.
   * That value fills the slot between toast_failture (0x7f080fc5) and toast_net_failture
   * (0x7f080fc7).
   */
  public static final int toast_honey_bee_badge;
  public static final int toast_net_failture = 0x7f080fc7;
  public static final int toast_net_failture_white;
  public static final int toast_shadow = 0x7f080fc9;
  public static final int toast_success = 0x7f080fca;
  public static final int toast_success_white;
  /**
   * The last two values, 0x7f080fce and 0x7f080fcf, leave 0x7f080fcc and 0x7f080fcd unnamed after
   * toast_success_white's 0x7f080fcb.
   */
  public static final int tooltip_frame_dark = 0x7f080fce;
  public static final int tooltip_frame_light = 0x7f080fcf;

  static {
    // Values assigned here are not constant expressions, so unlike the other fields they are not
    // inlined into callers. They cannot be used as switch case labels or annotation element
    // values. They also read as 0 if accessed during a class-initialization cycle before this
    // block has run.
    toast_alert_white = 0x7f080fc3;
    toast_honey_bee_badge = 0x7f080fc6;
    toast_net_failture_white = 0x7f080fc8;
    // There are four assignments, one for each blank final declared above. Their numbers slot into
    // the otherwise ascending sequence exactly as if they had been written at the declarations.
    toast_success_white = 0x7f080fcb;
  }
}
