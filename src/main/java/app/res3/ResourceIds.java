/*
 * Maps color resource names to fixed int identifiers, one public static final field per name, with
 * no methods. Most fields are compile-time constants sorted by name, with values rising in the
 * same order. The last five are blank finals filled in by the static initializer, which makes them
 * values that are set when the class is initialized.
 */
package app.res3;

/**
 * 颜色资源ID。
 */
public final class ResourceIds {
   /**
    * Each initialized field is a compile-time constant, so javac copies its value into every class
    * that reads it. A changed number here reaches those callers only once they are recompiled too.
    * Every field in this class has a distinct value.
    */
   public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
   /**
    * Where a name has both _dark and _light variants, the two sit on consecutive values with _dark
    * first, as 2131099648 and 2131099649 do here.
    */
   public static final int abc_background_cache_hint_selector_material_light = 2131099649;
   public static final int abc_btn_colored_borderless_text_material = 2131099650;
   public static final int abc_btn_colored_text_material = 2131099651;
   public static final int abc_color_highlight_material = 2131099652;
   public static final int abc_hint_foreground_material_dark = 2131099655;
   public static final int abc_hint_foreground_material_light = 2131099656;
   public static final int abc_primary_text_disable_only_material_dark = 2131099657;
   public static final int abc_primary_text_disable_only_material_light = 2131099658;
   public static final int abc_primary_text_material_dark = 2131099659;
   public static final int abc_primary_text_material_light = 2131099660;
   /**
    * The four abc_search_url_text names take four consecutive values, 2131099661 to 2131099664, in
    * name order.
    */
   public static final int abc_search_url_text = 2131099661;
   public static final int abc_search_url_text_normal = 2131099662;
   public static final int abc_search_url_text_pressed = 2131099663;
   public static final int abc_search_url_text_selected = 2131099664;
   public static final int abc_secondary_text_material_dark = 2131099665;
   public static final int abc_secondary_text_material_light = 2131099666;
   /**
    * Being constants, these can serve as case labels in a switch over a resource id.
    */
   public static final int abc_tint_btn_checkable = 2131099667;
   public static final int abc_tint_default = 2131099668;
   public static final int abc_tint_edittext = 2131099669;
   public static final int abc_tint_seek_thumb = 2131099670;
   public static final int abc_tint_spinner = 2131099671;
   public static final int abc_tint_switch_track = 2131099672;
   public static final int accent_material_dark = 2131099674;
   public static final int accent_material_light = 2131099675;
   public static final int androidx_core_ripple_material_light = 2131099684;
   public static final int androidx_core_secondary_text_default_material_light = 2131099685;
   public static final int background_floating_material_dark = 2131099694;
   public static final int background_floating_material_light = 2131099695;
   public static final int background_material_dark = 2131099696;
   public static final int background_material_light = 2131099697;
   public static final int bright_foreground_disabled_material_dark = 2131099778;
   public static final int bright_foreground_disabled_material_light = 2131099779;
   public static final int bright_foreground_inverse_material_dark = 2131099780;
   public static final int bright_foreground_inverse_material_light = 2131099781;
   public static final int bright_foreground_material_dark = 2131099782;
   public static final int bright_foreground_material_light = 2131099783;
   public static final int button_material_dark = 2131099793;
   public static final int button_material_light = 2131099794;
   /**
    * This pair differs in the middle of the name rather than in a suffix, yet it still takes
    * consecutive values, 2131099810 and 2131099811.
    */
   public static final int cardview_dark_background = 2131099810;
   public static final int cardview_light_background = 2131099811;
   public static final int cardview_shadow_end_color = 2131099812;
   public static final int cardview_shadow_start_color = 2131099813;
   public static final int checkbox_themeable_attribute_color = 2131099824;
   /**
    * Values jump between groups, here from 2131099824 to 2131100207. A value cannot be worked out
    * from a neighbour's, so each must be read by name.
    */
   public static final int design_bottom_navigation_shadow_color = 2131100207;
   public static final int design_box_stroke_color = 2131100208;
   /**
    * The design_dark_default_color_* names run from 2131100209 to 2131100221 and the
    * design_default_color_* names from 2131100222 to 2131100234, thirteen each, with the same
    * suffix order. Each plain value is therefore the dark one plus 13: background goes from
    * 2131100209 to 2131100222.
    */
   public static final int design_dark_default_color_background = 2131100209;
   public static final int design_dark_default_color_error = 2131100210;
   public static final int design_dark_default_color_on_background = 2131100211;
   public static final int design_dark_default_color_on_error = 2131100212;
   public static final int design_dark_default_color_on_primary = 2131100213;
   public static final int design_dark_default_color_on_secondary = 2131100214;
   public static final int design_dark_default_color_on_surface = 2131100215;
   public static final int design_dark_default_color_primary = 2131100216;
   public static final int design_dark_default_color_primary_dark = 2131100217;
   public static final int design_dark_default_color_primary_variant = 2131100218;
   public static final int design_dark_default_color_secondary = 2131100219;
   public static final int design_dark_default_color_secondary_variant = 2131100220;
   public static final int design_dark_default_color_surface = 2131100221;
   public static final int design_default_color_background = 2131100222;
   public static final int design_default_color_error = 2131100223;
   public static final int design_default_color_on_background = 2131100224;
   public static final int design_default_color_on_error = 2131100225;
   public static final int design_default_color_on_primary = 2131100226;
   public static final int design_default_color_on_secondary = 2131100227;
   public static final int design_default_color_on_surface = 2131100228;
   public static final int design_default_color_primary = 2131100229;
   public static final int design_default_color_primary_dark = 2131100230;
   public static final int design_default_color_primary_variant = 2131100231;
   public static final int design_default_color_secondary = 2131100232;
   public static final int design_default_color_secondary_variant = 2131100233;
   public static final int design_default_color_surface = 2131100234;
   public static final int design_error = 2131100235;
   public static final int design_fab_shadow_end_color = 2131100236;
   /**
    * Order follows the name text, not the position words, so end is 2131100236, mid is 2131100237
    * and start is 2131100238.
    */
   public static final int design_fab_shadow_mid_color = 2131100237;
   public static final int design_fab_shadow_start_color = 2131100238;
   public static final int design_fab_stroke_end_inner_color = 2131100239;
   public static final int design_fab_stroke_end_outer_color = 2131100240;
   public static final int design_fab_stroke_top_inner_color = 2131100241;
   public static final int design_fab_stroke_top_outer_color = 2131100242;
   public static final int design_icon_tint = 2131100243;
   public static final int design_snackbar_background_color = 2131100244;
   public static final int dim_foreground_disabled_material_dark = 2131100262;
   public static final int dim_foreground_disabled_material_light = 2131100263;
   public static final int dim_foreground_material_dark = 2131100264;
   public static final int dim_foreground_material_light = 2131100265;
   public static final int error_color_material_dark = 2131100285;
   public static final int error_color_material_light = 2131100286;
   public static final int foreground_material_dark = 2131100302;
   public static final int foreground_material_light = 2131100303;
   public static final int highlighted_text_material_dark = 2131100376;
   public static final int highlighted_text_material_light = 2131100377;
   /**
    * Palette names sort as text, not by number. For that reason material_grey_50 (2131100555)
    * comes after material_grey_300 (2131100554).
    */
   public static final int material_blue_grey_800 = 2131100547;
   public static final int material_blue_grey_900 = 2131100548;
   public static final int material_blue_grey_950 = 2131100549;
   public static final int material_deep_teal_200 = 2131100551;
   public static final int material_deep_teal_500 = 2131100552;
   public static final int material_grey_100 = 2131100553;
   public static final int material_grey_300 = 2131100554;
   public static final int material_grey_50 = 2131100555;
   public static final int material_grey_600 = 2131100556;
   public static final int material_grey_800 = 2131100557;
   public static final int material_grey_850 = 2131100558;
   public static final int material_grey_900 = 2131100559;
   /**
    * The material_on_* names form three groups of three, for background, primary and surface. Each
    * group holds disabled, emphasis_high_type and emphasis_medium, together covering 2131100560 to
    * 2131100568.
    */
   public static final int material_on_background_disabled = 2131100560;
   public static final int material_on_background_emphasis_high_type = 2131100561;
   public static final int material_on_background_emphasis_medium = 2131100562;
   public static final int material_on_primary_disabled = 2131100563;
   public static final int material_on_primary_emphasis_high_type = 2131100564;
   public static final int material_on_primary_emphasis_medium = 2131100565;
   public static final int material_on_surface_disabled = 2131100566;
   public static final int material_on_surface_emphasis_high_type = 2131100567;
   public static final int material_on_surface_emphasis_medium = 2131100568;
   /**
    * The mtrl_* names occupy 2131100640 to 2131100690, and none of their values is shared with any
    * other field.
    */
   public static final int mtrl_btn_bg_color_selector = 2131100640;
   public static final int mtrl_btn_ripple_color = 2131100641;
   public static final int mtrl_btn_stroke_color_selector = 2131100642;
   public static final int mtrl_btn_text_btn_bg_color_selector = 2131100643;
   public static final int mtrl_btn_text_btn_ripple_color = 2131100644;
   public static final int mtrl_btn_text_color_disabled = 2131100645;
   public static final int mtrl_btn_text_color_selector = 2131100646;
   public static final int mtrl_btn_transparent_bg_color = 2131100647;
   public static final int mtrl_calendar_item_stroke_color = 2131100648;
   public static final int mtrl_calendar_selected_range = 2131100649;
   public static final int mtrl_card_view_foreground = 2131100650;
   public static final int mtrl_card_view_ripple = 2131100651;
   public static final int mtrl_chip_background_color = 2131100652;
   public static final int mtrl_chip_close_icon_tint = 2131100653;
   public static final int mtrl_chip_surface_color = 2131100654;
   public static final int mtrl_chip_text_color = 2131100655;
   public static final int mtrl_choice_chip_background_color = 2131100656;
   public static final int mtrl_choice_chip_ripple_color = 2131100657;
   public static final int mtrl_choice_chip_text_color = 2131100658;
   public static final int mtrl_error = 2131100659;
   public static final int mtrl_fab_ripple_color = 2131100662;
   public static final int mtrl_filled_background_color = 2131100663;
   public static final int mtrl_filled_icon_tint = 2131100664;
   public static final int mtrl_filled_stroke_color = 2131100665;
   public static final int mtrl_indicator_text_color = 2131100666;
   public static final int mtrl_navigation_item_background_color = 2131100671;
   public static final int mtrl_navigation_item_icon_tint = 2131100672;
   public static final int mtrl_navigation_item_text_color = 2131100673;
   public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100674;
   public static final int mtrl_outlined_icon_tint = 2131100676;
   public static final int mtrl_outlined_stroke_color = 2131100677;
   public static final int mtrl_popupmenu_overlay_color = 2131100678;
   public static final int mtrl_scrim_color = 2131100679;
   public static final int mtrl_tabs_colored_ripple_color = 2131100680;
   public static final int mtrl_tabs_icon_color_selector = 2131100681;
   public static final int mtrl_tabs_icon_color_selector_colored = 2131100682;
   public static final int mtrl_tabs_legacy_text_color_selector = 2131100683;
   public static final int mtrl_tabs_ripple_color = 2131100684;
   public static final int mtrl_text_btn_text_color_selector = 2131100685;
   public static final int mtrl_textinput_default_box_stroke_color = 2131100686;
   public static final int mtrl_textinput_disabled_color = 2131100687;
   public static final int mtrl_textinput_filled_box_default_background_color = 2131100688;
   public static final int mtrl_textinput_focused_box_stroke_color = 2131100689;
   public static final int mtrl_textinput_hovered_box_stroke_color = 2131100690;
   public static final int notification_action_color_filter = 2131100715;
   public static final int notification_icon_bg_color = 2131100716;
   public static final int notification_material_background_media_default_color = 2131100717;
   public static final int primary_dark_material_dark = 2131100808;
   public static final int primary_dark_material_light = 2131100809;
   public static final int primary_material_dark = 2131100810;
   public static final int primary_material_light = 2131100811;
   public static final int primary_text_default_material_dark = 2131100812;
   public static final int primary_text_default_material_light = 2131100813;
   public static final int primary_text_disabled_material_dark = 2131100814;
   public static final int primary_text_disabled_material_light = 2131100815;
   public static final int ripple_material_dark = 2131100925;
   public static final int ripple_material_light = 2131100926;
   public static final int secondary_text_default_material_dark = 2131100995;
   public static final int secondary_text_default_material_light = 2131100996;
   public static final int secondary_text_disabled_material_dark = 2131100997;
   public static final int secondary_text_disabled_material_light = 2131100998;
   public static final int switch_thumb_disabled_material_dark = 2131101075;
   public static final int switch_thumb_disabled_material_light = 2131101076;
   public static final int switch_thumb_material_dark = 2131101077;
   public static final int switch_thumb_material_light = 2131101078;
   public static final int switch_thumb_normal_material_dark = 2131101079;
   public static final int switch_thumb_normal_material_light = 2131101080;
   public static final int test_mtrl_calendar_day = 2131101092;
   public static final int test_mtrl_calendar_day_selected = 2131101093;
   /**
    * At 2131101132, this is the largest value among the initialized fields. The static-block
    * values 2131101182 to 2131101184 lie above it.
    */
   public static final int tooltip_background_dark = 2131101131;
   public static final int tooltip_background_light = 2131101132;
   /**
    * These five are blank finals. Without an initializer they are not compile-time constants: they
    * cannot be case labels, and every read goes through this class at run time. Reading one
    * therefore triggers class initialization, which reading the constants above does not. Their
    * declared order differs from the assignment order below, and Java allows this.
    */
   public static final int result_view;
   public static final int viewfinder_mask;
   public static final int viewfinder_laser;
   public static final int possible_result_points;
   public static final int viewfinder_frame;

   static {
      // The static initializer must assign each blank final exactly once, or compilation fails.
      // Assignments run in rising order, from 2131100793 up to 2131101184, and the three
      // viewfinder_* names take three consecutive values. possible_result_points (2131100793) and
      // result_view (2131100923) fall inside the range of the constants above without matching any
      // of them.
      possible_result_points = 2131100793;
      result_view = 2131100923;
      viewfinder_frame = 2131101182;
      viewfinder_laser = 2131101183;
      viewfinder_mask = 2131101184;
   }
}
