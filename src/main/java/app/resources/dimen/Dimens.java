/*
 * Holds a flat table of int constants, one per named dimension entry, and has no methods and no
 * instance state. Every field but SW_DIMEN_WIDTH has a literal initializer, which makes it a
 * compile-time constant that javac copies into each class reading it, so a changed value reaches
 * those classes only when they are recompiled. SW_DIMEN_WIDTH is instead a blank final set in the
 * static initializer, so readers fetch it at run time, and the first such read initializes this
 * class. Fields are listed in ASCII order of their names, and along that order the values rise,
 * starting one above SW_DIMEN_WIDTH.
 */
package app.resources.dimen;

/**
 * Dimension resource identifiers.
 */
final public class Dimens {
    /**
     * A blank final with no initializer on this line; javac accepts it only because the static
     * block assigns it exactly once. Without a constant initializer it is not a constant variable,
     * so it cannot serve as a switch case label or an annotation element value. Other classes load
     * it from this class at run time instead of embedding the number. Its value, 2131165184, is
     * one below abc_action_bar_content_inset_material, the lowest of the other fields.
     */
    public static final int SW_DIMEN_WIDTH;
    /**
     * The abc_ fields run in steps of one from 2131165185 up to
     * abc_select_dialog_padding_start_material at 2131165243, a run of 59 fields, and then resume
     * at 2131165247. Because this initializer is a literal, javac inlines 2131165185 into any
     * class that reads the field. If this number is edited and a caller is not rebuilt, that
     * caller keeps passing the old value.
     */
    public static final int abc_action_bar_content_inset_material = 2131165185;
    public static final int abc_action_bar_content_inset_with_nav = 2131165186;
    public static final int abc_action_bar_default_height_material = 2131165187;
    /**
     * The end variant comes before the start variant because fields follow ASCII name order, not
     * layout order, and 'e' sorts before 's'. So padding_end_material holds 2131165188 and
     * padding_start_material the next value, 2131165189. Since names and values rise together, a
     * field can be located by bisecting on either its name or its number.
     */
    public static final int abc_action_bar_default_padding_end_material = 2131165188;
    public static final int abc_action_bar_default_padding_start_material = 2131165189;
    public static final int abc_action_bar_elevation_material = 2131165190;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165191;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165192;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165193;
    /**
     * The two stacked_ entries are neighbours by name and by value: stacked_max_height is
     * 2131165194 and stacked_tab_max_width is 2131165195. The number depends only on the field's
     * place in the ordering, not on what the name describes.
     */
    public static final int abc_action_bar_stacked_max_height = 2131165194;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165195;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165196;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165197;
    public static final int abc_action_button_min_height_material = 2131165198;
    public static final int abc_action_button_min_width_material = 2131165199;
    public static final int abc_action_button_min_width_overflow_material = 2131165200;
    /**
     * button_bar_height (2131165201) sorts before button_dimen (2131165202) because 'b' in "bar"
     * comes before 'd' in "dimen" after the shared prefix. Each of the two is a separate
     * identifier, so passing one where the other is meant gives a different entry, not a scaled
     * version of the same one.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131165201;
    public static final int abc_alert_dialog_button_dimen = 2131165202;
    public static final int abc_button_inset_horizontal_material = 2131165203;
    public static final int abc_button_inset_vertical_material = 2131165204;
    public static final int abc_button_padding_horizontal_material = 2131165205;
    public static final int abc_button_padding_vertical_material = 2131165206;
    public static final int abc_cascading_menus_min_smallest_width = 2131165207;
    /**
     * The mixed-case part of this name, prefDialogWidth, must be written exactly this way in any
     * reference, because Java field names are case-sensitive. Its place in ASCII order still puts
     * it between abc_cascading_menus_min_smallest_width (2131165207) and
     * abc_control_corner_material (2131165209).
     */
    public static final int abc_config_prefDialogWidth = 2131165208;
    public static final int abc_control_corner_material = 2131165209;
    public static final int abc_control_inset_material = 2131165210;
    public static final int abc_control_padding_material = 2131165211;
    public static final int abc_dialog_corner_radius_material = 2131165212;
    /**
     * The four fixed_ entries hold four consecutive values: height_major 2131165213, height_minor
     * 2131165214, width_major 2131165215 and width_minor 2131165216. Major sorts before minor, and
     * height before width, so a caller choosing among them by axis and size class gets numbers
     * that differ only by these small offsets.
     */
    public static final int abc_dialog_fixed_height_major = 2131165213;
    public static final int abc_dialog_fixed_height_minor = 2131165214;
    public static final int abc_dialog_fixed_width_major = 2131165215;
    public static final int abc_dialog_fixed_width_minor = 2131165216;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165217;
    public static final int abc_dialog_list_padding_top_no_title = 2131165218;
    public static final int abc_dialog_min_width_major = 2131165219;
    public static final int abc_dialog_min_width_minor = 2131165220;
    public static final int abc_dialog_padding_material = 2131165221;
    public static final int abc_dialog_padding_top_material = 2131165222;
    public static final int abc_dialog_title_divider_material = 2131165223;
    /**
     * Although the name speaks of alpha, the field is an int identifier like every other field
     * here and holds 2131165224. Whatever the entry resolves to is not stored in this class. The
     * light variant that follows holds 2131165225.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165224;
    public static final int abc_disabled_alpha_material_light = 2131165225;
    public static final int abc_dropdownitem_icon_width = 2131165226;
    public static final int abc_dropdownitem_text_padding_left = 2131165227;
    public static final int abc_dropdownitem_text_padding_right = 2131165228;
    public static final int abc_edit_text_inset_bottom_material = 2131165229;
    public static final int abc_edit_text_inset_horizontal_material = 2131165230;
    public static final int abc_edit_text_inset_top_material = 2131165231;
    /**
     * abc_floating_window_z (2131165232) sits between the edit_text insets and the list_item
     * heights purely by name order. Its value is the next after abc_edit_text_inset_top_material
     * (2131165231).
     */
    public static final int abc_floating_window_z = 2131165232;
    /**
     * The three list_item_height entries are ordered large, plain, small (2131165233, 2131165234,
     * 2131165235) because "large" sorts before "material", which sorts before "small". The
     * ordering is by text, not by size, so the values say nothing about which entry is larger.
     */
    public static final int abc_list_item_height_large_material = 2131165233;
    public static final int abc_list_item_height_material = 2131165234;
    public static final int abc_list_item_height_small_material = 2131165235;
    public static final int abc_list_item_padding_horizontal_material = 2131165236;
    public static final int abc_panel_menu_list_width = 2131165237;
    public static final int abc_progress_bar_height_material = 2131165238;
    public static final int abc_search_view_preferred_height = 2131165239;
    public static final int abc_search_view_preferred_width = 2131165240;
    public static final int abc_seekbar_track_background_height_material = 2131165241;
    public static final int abc_seekbar_track_progress_height_material = 2131165242;
    /**
     * Last field of the first unbroken abc_ run. The next field, abc_switch_padding, jumps from
     * this 2131165243 to 2131165247.
     */
    public static final int abc_select_dialog_padding_start_material = 2131165243;
    /**
     * At 2131165247 this is four above the previous field, so 2131165244, 2131165245 and
     * 2131165246 belong to no field in this class. A field's value therefore cannot be computed by
     * adding one to its neighbour's; read the field itself.
     */
    public static final int abc_switch_padding = 2131165247;
    /**
     * The eighteen abc_text_size_ fields run without a break from 2131165248 to 2131165265.
     * display_1 to display_4 take 2131165252 to 2131165255, so the trailing digit and the value
     * rise together within that subgroup only.
     */
    public static final int abc_text_size_body_1_material = 2131165248;
    public static final int abc_text_size_body_2_material = 2131165249;
    public static final int abc_text_size_button_material = 2131165250;
    public static final int abc_text_size_caption_material = 2131165251;
    public static final int abc_text_size_display_1_material = 2131165252;
    public static final int abc_text_size_display_2_material = 2131165253;
    public static final int abc_text_size_display_3_material = 2131165254;
    public static final int abc_text_size_display_4_material = 2131165255;
    public static final int abc_text_size_headline_material = 2131165256;
    public static final int abc_text_size_large_material = 2131165257;
    public static final int abc_text_size_medium_material = 2131165258;
    public static final int abc_text_size_menu_header_material = 2131165259;
    public static final int abc_text_size_menu_material = 2131165260;
    public static final int abc_text_size_small_material = 2131165261;
    public static final int abc_text_size_subhead_material = 2131165262;
    /**
     * The _toolbar variants of subtitle and title sort after the plain title entry:
     * subtitle_material_toolbar is 2131165263, title_material is 2131165264 and
     * title_material_toolbar is 2131165265. Each is its own identifier rather than a derivation of
     * the plain one.
     */
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    public static final int abc_text_size_title_material = 2131165264;
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    /**
     * action_bar_size is 2131165266, and the next field, appcompat_dialog_background_inset, is
     * 2131165288. The 21 values between them belong to no field in this class.
     */
    public static final int action_bar_size = 2131165266;
    public static final int appcompat_dialog_background_inset = 2131165288;
    /**
     * The three cardview_ fields hold 2131165360 to 2131165362. The run starts 72 above
     * appcompat_dialog_background_inset (2131165288), so 71 values in between are unassigned here.
     */
    public static final int cardview_compat_inset_shadow = 2131165360;
    public static final int cardview_default_elevation = 2131165361;
    public static final int cardview_default_radius = 2131165362;
    /**
     * Seven compat_ fields hold the consecutive values 2131165454 to 2131165460. The four button
     * entries come first, then the control corner, then the two notification icon limits, again in
     * name order.
     */
    public static final int compat_button_inset_horizontal_material = 2131165454;
    public static final int compat_button_inset_vertical_material = 2131165455;
    public static final int compat_button_padding_horizontal_material = 2131165456;
    public static final int compat_button_padding_vertical_material = 2131165457;
    public static final int compat_control_corner_material = 2131165458;
    public static final int compat_notification_large_icon_max_height = 2131165459;
    public static final int compat_notification_large_icon_max_width = 2131165460;
    /**
     * default_dimension holds 2131165489. The design_ run begins two above it at 2131165491,
     * leaving 2131165490 unassigned in this class.
     */
    public static final int default_dimension = 2131165489;
    /**
     * The design_ fields span 2131165491 to 2131165537, which is 47 values. They hold 46 fields
     * because 2131165500 is skipped, just before design_bottom_navigation_margin.
     */
    public static final int design_appbar_elevation = 2131165491;
    public static final int design_bottom_navigation_active_item_max_width = 2131165492;
    public static final int design_bottom_navigation_active_item_min_width = 2131165493;
    public static final int design_bottom_navigation_active_text_size = 2131165494;
    public static final int design_bottom_navigation_elevation = 2131165495;
    public static final int design_bottom_navigation_height = 2131165496;
    public static final int design_bottom_navigation_icon_size = 2131165497;
    public static final int design_bottom_navigation_item_max_width = 2131165498;
    /**
     * design_bottom_navigation_item_min_width is 2131165499. The next field,
     * design_bottom_navigation_margin, is 2131165501, so 2131165500 is the single gap inside the
     * design_ run.
     */
    public static final int design_bottom_navigation_item_min_width = 2131165499;
    public static final int design_bottom_navigation_margin = 2131165501;
    public static final int design_bottom_navigation_shadow_height = 2131165502;
    public static final int design_bottom_navigation_text_size = 2131165503;
    public static final int design_bottom_sheet_elevation = 2131165504;
    public static final int design_bottom_sheet_modal_elevation = 2131165505;
    public static final int design_bottom_sheet_peek_height_min = 2131165506;
    /**
     * The seven design_fab_ fields run from 2131165507 to 2131165513. The two size_ entries, mini
     * and normal, are neighbours at 2131165510 and 2131165511, followed by the two translation_z
     * entries.
     */
    public static final int design_fab_border_width = 2131165507;
    public static final int design_fab_elevation = 2131165508;
    public static final int design_fab_image_size = 2131165509;
    public static final int design_fab_size_mini = 2131165510;
    public static final int design_fab_size_normal = 2131165511;
    public static final int design_fab_translation_z_hovered_focused = 2131165512;
    public static final int design_fab_translation_z_pressed = 2131165513;
    public static final int design_navigation_elevation = 2131165514;
    public static final int design_navigation_icon_padding = 2131165515;
    public static final int design_navigation_icon_size = 2131165516;
    public static final int design_navigation_item_horizontal_padding = 2131165517;
    public static final int design_navigation_item_icon_padding = 2131165518;
    public static final int design_navigation_max_width = 2131165519;
    public static final int design_navigation_padding_bottom = 2131165520;
    public static final int design_navigation_separator_vertical_padding = 2131165521;
    public static final int design_snackbar_action_inline_max_width = 2131165522;
    /**
     * A name containing "alpha" does not change the type; this is an int identifier, 2131165523,
     * like its snackbar neighbours on either side.
     */
    public static final int design_snackbar_action_text_color_alpha = 2131165523;
    public static final int design_snackbar_background_corner_radius = 2131165524;
    public static final int design_snackbar_elevation = 2131165525;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165526;
    public static final int design_snackbar_max_width = 2131165527;
    public static final int design_snackbar_min_width = 2131165528;
    public static final int design_snackbar_padding_horizontal = 2131165529;
    public static final int design_snackbar_padding_vertical = 2131165530;
    public static final int design_snackbar_padding_vertical_2lines = 2131165531;
    public static final int design_snackbar_text_size = 2131165532;
    public static final int design_tab_max_width = 2131165533;
    public static final int design_tab_scrollable_min_width = 2131165534;
    public static final int design_tab_text_size = 2131165535;
    public static final int design_tab_text_size_2line = 2131165536;
    public static final int design_textinput_caption_translate_y = 2131165537;
    /**
     * Not the same field as abc_disabled_alpha_material_dark, even though the names share
     * everything after the prefix. This one holds 2131165568 and the abc_ one holds 2131165224.
     * The light pair is likewise 2131165569 against 2131165225.
     */
    public static final int disabled_alpha_material_dark = 2131165568;
    public static final int disabled_alpha_material_light = 2131165569;
    /**
     * dp0 opens the dp block at 2131165574, which ends with dp9_9 at 2131166412. The names are
     * whole numbers 0 to 375 (376 fields), _5 steps on 10 to 374 (365 fields) and _1 to _9 steps
     * on 0 to 9 (90 fields), 831 in all. The span of 839 values minus eight unassigned ones also
     * gives 831.
     */
    public static final int dp0 = 2131165574;
    /**
     * dp0_1 to dp0_9 take the consecutive values 2131165575 to 2131165583, directly after dp0 and
     * before dp1, because "dp0_" sorts after "dp0" and before "dp1".
     */
    public static final int dp0_1 = 2131165575;
    public static final int dp0_2 = 2131165576;
    public static final int dp0_3 = 2131165577;
    public static final int dp0_4 = 2131165578;
    public static final int dp0_5 = 2131165579;
    public static final int dp0_6 = 2131165580;
    public static final int dp0_7 = 2131165581;
    public static final int dp0_8 = 2131165582;
    public static final int dp0_9 = 2131165583;
    /**
     * The list is in text order, not numeric order, so dp1 (2131165584) is followed by dp10
     * (2131165585) and dp100 (2131165586), while dp2 is far away at 2131165814. Comparing two dp
     * fields' values does not tell which name carries the bigger number.
     */
    public static final int dp1 = 2131165584;
    public static final int dp10 = 2131165585;
    public static final int dp100 = 2131165586;
    /**
     * A _5 name follows its whole-number partner directly: dp100 is 2131165586 and dp100_5 is
     * 2131165587. This pairing holds for the whole names from 10 to 374.
     */
    public static final int dp100_5 = 2131165587;
    public static final int dp101 = 2131165588;
    public static final int dp101_5 = 2131165589;
    public static final int dp102 = 2131165590;
    public static final int dp102_5 = 2131165591;
    public static final int dp103 = 2131165592;
    public static final int dp103_5 = 2131165593;
    public static final int dp104 = 2131165594;
    public static final int dp104_5 = 2131165595;
    public static final int dp105 = 2131165596;
    public static final int dp105_5 = 2131165597;
    public static final int dp106 = 2131165598;
    public static final int dp106_5 = 2131165599;
    public static final int dp107 = 2131165600;
    public static final int dp107_5 = 2131165601;
    public static final int dp108 = 2131165602;
    public static final int dp108_5 = 2131165603;
    public static final int dp109 = 2131165604;
    public static final int dp109_5 = 2131165605;
    /**
     * dp10_5 (2131165606) appears after dp109_5 (2131165605), not after dp10, because '_' (code
     * 95) sorts after every digit (codes 48 to 57). Every dp1xx name therefore comes before
     * dp10_5.
     */
    public static final int dp10_5 = 2131165606;
    public static final int dp11 = 2131165607;
    public static final int dp110 = 2131165608;
    public static final int dp110_5 = 2131165609;
    public static final int dp111 = 2131165610;
    public static final int dp111_5 = 2131165611;
    public static final int dp112 = 2131165612;
    public static final int dp112_5 = 2131165613;
    public static final int dp113 = 2131165614;
    public static final int dp113_5 = 2131165615;
    public static final int dp114 = 2131165616;
    public static final int dp114_5 = 2131165617;
    public static final int dp115 = 2131165618;
    public static final int dp115_5 = 2131165619;
    public static final int dp116 = 2131165620;
    public static final int dp116_5 = 2131165621;
    public static final int dp117 = 2131165622;
    public static final int dp117_5 = 2131165623;
    public static final int dp118 = 2131165624;
    public static final int dp118_5 = 2131165625;
    public static final int dp119 = 2131165626;
    public static final int dp119_5 = 2131165627;
    public static final int dp11_5 = 2131165628;
    /**
     * dp12 is 2131165629, one above dp11_5 at 2131165628. The same shape repeats for each
     * two-digit prefix: whole name, ten three-digit names with their _5 partners, then the
     * two-digit _5 entry.
     */
    public static final int dp12 = 2131165629;
    public static final int dp120 = 2131165630;
    public static final int dp120_5 = 2131165631;
    public static final int dp121 = 2131165632;
    public static final int dp121_5 = 2131165633;
    public static final int dp122 = 2131165634;
    public static final int dp122_5 = 2131165635;
    public static final int dp123 = 2131165636;
    public static final int dp123_5 = 2131165637;
    public static final int dp124 = 2131165638;
    public static final int dp124_5 = 2131165639;
    public static final int dp125 = 2131165640;
    public static final int dp125_5 = 2131165641;
    public static final int dp126 = 2131165642;
    public static final int dp126_5 = 2131165643;
    public static final int dp127 = 2131165644;
    public static final int dp127_5 = 2131165645;
    public static final int dp128 = 2131165646;
    public static final int dp128_5 = 2131165647;
    public static final int dp129 = 2131165648;
    public static final int dp129_5 = 2131165649;
    public static final int dp12_5 = 2131165650;
    public static final int dp13 = 2131165651;
    public static final int dp130 = 2131165652;
    public static final int dp130_5 = 2131165653;
    public static final int dp131 = 2131165654;
    public static final int dp131_5 = 2131165655;
    public static final int dp132 = 2131165656;
    public static final int dp132_5 = 2131165657;
    public static final int dp133 = 2131165658;
    public static final int dp133_5 = 2131165659;
    public static final int dp134 = 2131165660;
    public static final int dp134_5 = 2131165661;
    public static final int dp135 = 2131165662;
    public static final int dp135_5 = 2131165663;
    public static final int dp136 = 2131165664;
    public static final int dp136_5 = 2131165665;
    public static final int dp137 = 2131165666;
    public static final int dp137_5 = 2131165667;
    public static final int dp138 = 2131165668;
    public static final int dp138_5 = 2131165669;
    public static final int dp139 = 2131165670;
    public static final int dp139_5 = 2131165671;
    public static final int dp13_5 = 2131165672;
    public static final int dp14 = 2131165673;
    public static final int dp140 = 2131165674;
    public static final int dp140_5 = 2131165675;
    public static final int dp141 = 2131165676;
    public static final int dp141_5 = 2131165677;
    public static final int dp142 = 2131165678;
    public static final int dp142_5 = 2131165679;
    public static final int dp143 = 2131165680;
    public static final int dp143_5 = 2131165681;
    public static final int dp144 = 2131165682;
    public static final int dp144_5 = 2131165683;
    public static final int dp145 = 2131165684;
    public static final int dp145_5 = 2131165685;
    public static final int dp146 = 2131165686;
    public static final int dp146_5 = 2131165687;
    public static final int dp147 = 2131165688;
    public static final int dp147_5 = 2131165689;
    public static final int dp148 = 2131165690;
    public static final int dp148_5 = 2131165691;
    public static final int dp149 = 2131165692;
    public static final int dp149_5 = 2131165693;
    public static final int dp14_5 = 2131165694;
    public static final int dp15 = 2131165695;
    public static final int dp150 = 2131165696;
    public static final int dp150_5 = 2131165697;
    public static final int dp151 = 2131165698;
    public static final int dp151_5 = 2131165699;
    public static final int dp152 = 2131165700;
    public static final int dp152_5 = 2131165701;
    public static final int dp153 = 2131165702;
    public static final int dp153_5 = 2131165703;
    public static final int dp154 = 2131165704;
    public static final int dp154_5 = 2131165705;
    public static final int dp155 = 2131165706;
    public static final int dp155_5 = 2131165707;
    public static final int dp156 = 2131165708;
    public static final int dp156_5 = 2131165709;
    public static final int dp157 = 2131165710;
    public static final int dp157_5 = 2131165711;
    public static final int dp158 = 2131165712;
    public static final int dp158_5 = 2131165713;
    public static final int dp159 = 2131165714;
    public static final int dp159_5 = 2131165715;
    public static final int dp15_5 = 2131165716;
    public static final int dp16 = 2131165717;
    public static final int dp160 = 2131165718;
    public static final int dp160_5 = 2131165719;
    public static final int dp161 = 2131165720;
    public static final int dp161_5 = 2131165721;
    public static final int dp162 = 2131165722;
    public static final int dp162_5 = 2131165723;
    public static final int dp163 = 2131165724;
    public static final int dp163_5 = 2131165725;
    public static final int dp164 = 2131165726;
    public static final int dp164_5 = 2131165727;
    public static final int dp165 = 2131165728;
    public static final int dp165_5 = 2131165729;
    public static final int dp166 = 2131165730;
    public static final int dp166_5 = 2131165731;
    public static final int dp167 = 2131165732;
    public static final int dp167_5 = 2131165733;
    public static final int dp168 = 2131165734;
    public static final int dp168_5 = 2131165735;
    public static final int dp169 = 2131165736;
    public static final int dp169_5 = 2131165737;
    public static final int dp16_5 = 2131165738;
    public static final int dp17 = 2131165739;
    public static final int dp170 = 2131165740;
    public static final int dp170_5 = 2131165741;
    public static final int dp171 = 2131165742;
    public static final int dp171_5 = 2131165743;
    public static final int dp172 = 2131165744;
    public static final int dp172_5 = 2131165745;
    public static final int dp173 = 2131165746;
    public static final int dp173_5 = 2131165747;
    public static final int dp174 = 2131165748;
    public static final int dp174_5 = 2131165749;
    public static final int dp175 = 2131165750;
    public static final int dp175_5 = 2131165751;
    public static final int dp176 = 2131165752;
    public static final int dp176_5 = 2131165753;
    public static final int dp177 = 2131165754;
    public static final int dp177_5 = 2131165755;
    public static final int dp178 = 2131165756;
    public static final int dp178_5 = 2131165757;
    public static final int dp179 = 2131165758;
    public static final int dp179_5 = 2131165759;
    public static final int dp17_5 = 2131165760;
    public static final int dp18 = 2131165761;
    public static final int dp180 = 2131165762;
    public static final int dp180_5 = 2131165763;
    public static final int dp181 = 2131165764;
    public static final int dp181_5 = 2131165765;
    public static final int dp182 = 2131165766;
    public static final int dp182_5 = 2131165767;
    public static final int dp183 = 2131165768;
    public static final int dp183_5 = 2131165769;
    public static final int dp184 = 2131165770;
    public static final int dp184_5 = 2131165771;
    public static final int dp185 = 2131165772;
    public static final int dp185_5 = 2131165773;
    public static final int dp186 = 2131165774;
    public static final int dp186_5 = 2131165775;
    public static final int dp187 = 2131165776;
    public static final int dp187_5 = 2131165777;
    public static final int dp188 = 2131165778;
    public static final int dp188_5 = 2131165779;
    public static final int dp189 = 2131165780;
    public static final int dp189_5 = 2131165781;
    public static final int dp18_5 = 2131165782;
    public static final int dp19 = 2131165783;
    public static final int dp190 = 2131165784;
    public static final int dp190_5 = 2131165785;
    public static final int dp191 = 2131165786;
    public static final int dp191_5 = 2131165787;
    public static final int dp192 = 2131165788;
    public static final int dp192_5 = 2131165789;
    public static final int dp193 = 2131165790;
    public static final int dp193_5 = 2131165791;
    public static final int dp194 = 2131165792;
    public static final int dp194_5 = 2131165793;
    public static final int dp195 = 2131165794;
    public static final int dp195_5 = 2131165795;
    public static final int dp196 = 2131165796;
    public static final int dp196_5 = 2131165797;
    public static final int dp197 = 2131165798;
    public static final int dp197_5 = 2131165799;
    public static final int dp198 = 2131165800;
    public static final int dp198_5 = 2131165801;
    public static final int dp199 = 2131165802;
    public static final int dp199_5 = 2131165803;
    public static final int dp19_5 = 2131165804;
    /**
     * dp1_1 to dp1_9 take 2131165805 to 2131165813, after dp19_5 (2131165804). "dp1_" sorts after
     * every "dp1" followed by a digit, so these tenth steps come last among names starting with
     * dp1.
     */
    public static final int dp1_1 = 2131165805;
    public static final int dp1_2 = 2131165806;
    public static final int dp1_3 = 2131165807;
    public static final int dp1_4 = 2131165808;
    public static final int dp1_5 = 2131165809;
    public static final int dp1_6 = 2131165810;
    public static final int dp1_7 = 2131165811;
    public static final int dp1_8 = 2131165812;
    public static final int dp1_9 = 2131165813;
    /**
     * dp2 is 2131165814, exactly 230 above dp1 (2131165584). Between them lie dp10 to dp19 (10),
     * their _5 partners (10), dp100 to dp199 (100), their _5 partners (100) and dp1_1 to dp1_9
     * (9), which makes 229 fields, so the step is 229 + 1 = 230.
     */
    public static final int dp2 = 2131165814;
    public static final int dp20 = 2131165815;
    /**
     * dp200 holds 2131165816, two above dp2. dp20 takes the value in between, following the same
     * text ordering as the dp1 block.
     */
    public static final int dp200 = 2131165816;
    public static final int dp200_5 = 2131165817;
    public static final int dp201 = 2131165818;
    public static final int dp201_5 = 2131165819;
    public static final int dp202 = 2131165820;
    public static final int dp202_5 = 2131165821;
    public static final int dp203 = 2131165822;
    public static final int dp203_5 = 2131165823;
    public static final int dp204 = 2131165824;
    public static final int dp204_5 = 2131165825;
    public static final int dp205 = 2131165826;
    public static final int dp205_5 = 2131165827;
    public static final int dp206 = 2131165828;
    public static final int dp206_5 = 2131165829;
    public static final int dp207 = 2131165830;
    public static final int dp207_5 = 2131165831;
    public static final int dp208 = 2131165832;
    public static final int dp208_5 = 2131165833;
    public static final int dp209 = 2131165834;
    public static final int dp209_5 = 2131165835;
    public static final int dp20_5 = 2131165836;
    public static final int dp21 = 2131165837;
    public static final int dp210 = 2131165838;
    public static final int dp210_5 = 2131165839;
    public static final int dp211 = 2131165840;
    public static final int dp211_5 = 2131165841;
    public static final int dp212 = 2131165842;
    public static final int dp212_5 = 2131165843;
    public static final int dp213 = 2131165844;
    public static final int dp213_5 = 2131165845;
    public static final int dp214 = 2131165846;
    public static final int dp214_5 = 2131165847;
    public static final int dp215 = 2131165848;
    public static final int dp215_5 = 2131165849;
    public static final int dp216 = 2131165850;
    public static final int dp216_5 = 2131165851;
    public static final int dp217 = 2131165852;
    public static final int dp217_5 = 2131165853;
    public static final int dp218 = 2131165854;
    public static final int dp218_5 = 2131165855;
    public static final int dp219 = 2131165856;
    public static final int dp219_5 = 2131165857;
    public static final int dp21_5 = 2131165858;
    public static final int dp22 = 2131165859;
    public static final int dp220 = 2131165860;
    public static final int dp220_5 = 2131165861;
    public static final int dp221 = 2131165862;
    public static final int dp221_5 = 2131165863;
    public static final int dp222 = 2131165864;
    public static final int dp222_5 = 2131165865;
    public static final int dp223 = 2131165866;
    public static final int dp223_5 = 2131165867;
    public static final int dp224 = 2131165868;
    public static final int dp224_5 = 2131165869;
    public static final int dp225 = 2131165870;
    public static final int dp225_5 = 2131165871;
    public static final int dp226 = 2131165872;
    public static final int dp226_5 = 2131165873;
    public static final int dp227 = 2131165874;
    public static final int dp227_5 = 2131165875;
    public static final int dp228 = 2131165876;
    public static final int dp228_5 = 2131165877;
    public static final int dp229 = 2131165878;
    public static final int dp229_5 = 2131165879;
    public static final int dp22_5 = 2131165880;
    public static final int dp23 = 2131165881;
    public static final int dp230 = 2131165882;
    public static final int dp230_5 = 2131165883;
    public static final int dp231 = 2131165884;
    public static final int dp231_5 = 2131165885;
    public static final int dp232 = 2131165886;
    public static final int dp232_5 = 2131165887;
    public static final int dp233 = 2131165888;
    public static final int dp233_5 = 2131165889;
    public static final int dp234 = 2131165890;
    public static final int dp234_5 = 2131165891;
    public static final int dp235 = 2131165892;
    public static final int dp235_5 = 2131165893;
    public static final int dp236 = 2131165894;
    public static final int dp236_5 = 2131165895;
    public static final int dp237 = 2131165896;
    public static final int dp237_5 = 2131165897;
    public static final int dp238 = 2131165898;
    public static final int dp238_5 = 2131165899;
    public static final int dp239 = 2131165900;
    public static final int dp239_5 = 2131165901;
    public static final int dp23_5 = 2131165902;
    public static final int dp24 = 2131165903;
    public static final int dp240 = 2131165904;
    public static final int dp240_5 = 2131165905;
    public static final int dp241 = 2131165906;
    public static final int dp241_5 = 2131165907;
    public static final int dp242 = 2131165908;
    public static final int dp242_5 = 2131165909;
    public static final int dp243 = 2131165910;
    public static final int dp243_5 = 2131165911;
    public static final int dp244 = 2131165912;
    public static final int dp244_5 = 2131165913;
    public static final int dp245 = 2131165914;
    public static final int dp245_5 = 2131165915;
    public static final int dp246 = 2131165916;
    public static final int dp246_5 = 2131165917;
    public static final int dp247 = 2131165918;
    public static final int dp247_5 = 2131165919;
    public static final int dp248 = 2131165920;
    public static final int dp248_5 = 2131165921;
    public static final int dp249 = 2131165922;
    public static final int dp249_5 = 2131165923;
    public static final int dp24_5 = 2131165924;
    public static final int dp25 = 2131165925;
    public static final int dp250 = 2131165926;
    public static final int dp250_5 = 2131165927;
    public static final int dp251 = 2131165928;
    public static final int dp251_5 = 2131165929;
    public static final int dp252 = 2131165930;
    public static final int dp252_5 = 2131165931;
    public static final int dp253 = 2131165932;
    public static final int dp253_5 = 2131165933;
    public static final int dp254 = 2131165934;
    public static final int dp254_5 = 2131165935;
    public static final int dp255 = 2131165936;
    public static final int dp255_5 = 2131165937;
    public static final int dp256 = 2131165938;
    public static final int dp256_5 = 2131165939;
    public static final int dp257 = 2131165940;
    public static final int dp257_5 = 2131165941;
    public static final int dp258 = 2131165942;
    public static final int dp258_5 = 2131165943;
    public static final int dp259 = 2131165944;
    public static final int dp259_5 = 2131165945;
    public static final int dp25_5 = 2131165946;
    public static final int dp26 = 2131165947;
    public static final int dp260 = 2131165948;
    public static final int dp260_5 = 2131165949;
    public static final int dp261 = 2131165950;
    public static final int dp261_5 = 2131165951;
    public static final int dp262 = 2131165952;
    public static final int dp262_5 = 2131165953;
    public static final int dp263 = 2131165954;
    public static final int dp263_5 = 2131165955;
    public static final int dp264 = 2131165956;
    public static final int dp264_5 = 2131165957;
    public static final int dp265 = 2131165958;
    public static final int dp265_5 = 2131165959;
    public static final int dp266 = 2131165960;
    public static final int dp266_5 = 2131165961;
    public static final int dp267 = 2131165962;
    public static final int dp267_5 = 2131165963;
    public static final int dp268 = 2131165964;
    public static final int dp268_5 = 2131165965;
    public static final int dp269 = 2131165966;
    public static final int dp269_5 = 2131165967;
    public static final int dp26_5 = 2131165968;
    public static final int dp27 = 2131165969;
    public static final int dp270 = 2131165970;
    public static final int dp270_5 = 2131165971;
    public static final int dp271 = 2131165972;
    public static final int dp271_5 = 2131165973;
    public static final int dp272 = 2131165974;
    public static final int dp272_5 = 2131165975;
    public static final int dp273 = 2131165976;
    public static final int dp273_5 = 2131165977;
    public static final int dp274 = 2131165978;
    public static final int dp274_5 = 2131165979;
    public static final int dp275 = 2131165980;
    public static final int dp275_5 = 2131165981;
    public static final int dp276 = 2131165982;
    public static final int dp276_5 = 2131165983;
    public static final int dp277 = 2131165984;
    public static final int dp277_5 = 2131165985;
    public static final int dp278 = 2131165986;
    public static final int dp278_5 = 2131165987;
    public static final int dp279 = 2131165988;
    public static final int dp279_5 = 2131165989;
    public static final int dp27_5 = 2131165990;
    public static final int dp28 = 2131165991;
    public static final int dp280 = 2131165992;
    public static final int dp280_5 = 2131165993;
    public static final int dp281 = 2131165994;
    public static final int dp281_5 = 2131165995;
    public static final int dp282 = 2131165996;
    public static final int dp282_5 = 2131165997;
    public static final int dp283 = 2131165998;
    public static final int dp283_5 = 2131165999;
    public static final int dp284 = 2131166000;
    public static final int dp284_5 = 2131166001;
    public static final int dp285 = 2131166002;
    public static final int dp285_5 = 2131166003;
    public static final int dp286 = 2131166004;
    public static final int dp286_5 = 2131166005;
    public static final int dp287 = 2131166006;
    public static final int dp287_5 = 2131166007;
    public static final int dp288 = 2131166008;
    public static final int dp288_5 = 2131166009;
    public static final int dp289 = 2131166010;
    public static final int dp289_5 = 2131166011;
    public static final int dp28_5 = 2131166012;
    public static final int dp29 = 2131166013;
    public static final int dp290 = 2131166014;
    public static final int dp290_5 = 2131166015;
    public static final int dp291 = 2131166016;
    public static final int dp291_5 = 2131166017;
    public static final int dp292 = 2131166018;
    public static final int dp292_5 = 2131166019;
    public static final int dp293 = 2131166020;
    public static final int dp293_5 = 2131166021;
    public static final int dp294 = 2131166022;
    public static final int dp294_5 = 2131166023;
    public static final int dp295 = 2131166024;
    public static final int dp295_5 = 2131166025;
    public static final int dp296 = 2131166026;
    public static final int dp296_5 = 2131166027;
    public static final int dp297 = 2131166028;
    public static final int dp297_5 = 2131166029;
    public static final int dp298 = 2131166030;
    public static final int dp298_5 = 2131166031;
    public static final int dp299 = 2131166032;
    public static final int dp299_5 = 2131166033;
    public static final int dp29_5 = 2131166034;
    public static final int dp2_1 = 2131166035;
    public static final int dp2_2 = 2131166036;
    public static final int dp2_3 = 2131166037;
    public static final int dp2_4 = 2131166038;
    public static final int dp2_5 = 2131166039;
    public static final int dp2_6 = 2131166040;
    public static final int dp2_7 = 2131166041;
    public static final int dp2_8 = 2131166042;
    public static final int dp2_9 = 2131166043;
    /**
     * dp3 is 2131166044, again 230 above dp2 (2131165814), because the names starting with dp2
     * form the same 229-field group as those starting with dp1 and the range holds no unassigned
     * values.
     */
    public static final int dp3 = 2131166044;
    public static final int dp30 = 2131166045;
    /**
     * dp300 (2131166046) begins the last run of three-digit names, which ends at dp375
     * (2131166211). There are 76 whole names here rather than 100, so the step from dp3 to dp4 is
     * shorter than the earlier ones.
     */
    public static final int dp300 = 2131166046;
    public static final int dp300_5 = 2131166047;
    public static final int dp301 = 2131166048;
    public static final int dp301_5 = 2131166049;
    public static final int dp302 = 2131166050;
    public static final int dp302_5 = 2131166051;
    public static final int dp303 = 2131166052;
    public static final int dp303_5 = 2131166053;
    public static final int dp304 = 2131166054;
    public static final int dp304_5 = 2131166055;
    public static final int dp305 = 2131166056;
    public static final int dp305_5 = 2131166057;
    public static final int dp306 = 2131166058;
    public static final int dp306_5 = 2131166059;
    public static final int dp307 = 2131166060;
    public static final int dp307_5 = 2131166061;
    public static final int dp308 = 2131166062;
    public static final int dp308_5 = 2131166063;
    public static final int dp309 = 2131166064;
    public static final int dp309_5 = 2131166065;
    public static final int dp30_5 = 2131166066;
    public static final int dp31 = 2131166067;
    public static final int dp310 = 2131166068;
    public static final int dp310_5 = 2131166069;
    public static final int dp311 = 2131166070;
    public static final int dp311_5 = 2131166071;
    public static final int dp312 = 2131166072;
    public static final int dp312_5 = 2131166073;
    public static final int dp313 = 2131166074;
    public static final int dp313_5 = 2131166075;
    public static final int dp314 = 2131166076;
    public static final int dp314_5 = 2131166077;
    public static final int dp315 = 2131166078;
    public static final int dp315_5 = 2131166079;
    public static final int dp316 = 2131166080;
    public static final int dp316_5 = 2131166081;
    public static final int dp317 = 2131166082;
    public static final int dp317_5 = 2131166083;
    public static final int dp318 = 2131166084;
    public static final int dp318_5 = 2131166085;
    public static final int dp319 = 2131166086;
    public static final int dp319_5 = 2131166087;
    public static final int dp31_5 = 2131166088;
    public static final int dp32 = 2131166089;
    public static final int dp320 = 2131166090;
    public static final int dp320_5 = 2131166091;
    public static final int dp321 = 2131166092;
    public static final int dp321_5 = 2131166093;
    public static final int dp322 = 2131166094;
    public static final int dp322_5 = 2131166095;
    public static final int dp323 = 2131166096;
    public static final int dp323_5 = 2131166097;
    public static final int dp324 = 2131166098;
    public static final int dp324_5 = 2131166099;
    public static final int dp325 = 2131166100;
    public static final int dp325_5 = 2131166101;
    public static final int dp326 = 2131166102;
    public static final int dp326_5 = 2131166103;
    public static final int dp327 = 2131166104;
    public static final int dp327_5 = 2131166105;
    public static final int dp328 = 2131166106;
    public static final int dp328_5 = 2131166107;
    public static final int dp329 = 2131166108;
    public static final int dp329_5 = 2131166109;
    public static final int dp32_5 = 2131166110;
    public static final int dp33 = 2131166111;
    public static final int dp330 = 2131166112;
    public static final int dp330_5 = 2131166113;
    public static final int dp331 = 2131166114;
    public static final int dp331_5 = 2131166115;
    public static final int dp332 = 2131166116;
    public static final int dp332_5 = 2131166117;
    public static final int dp333 = 2131166118;
    public static final int dp333_5 = 2131166119;
    public static final int dp334 = 2131166120;
    public static final int dp334_5 = 2131166121;
    public static final int dp335 = 2131166122;
    public static final int dp335_5 = 2131166123;
    public static final int dp336 = 2131166124;
    public static final int dp336_5 = 2131166125;
    public static final int dp337 = 2131166126;
    public static final int dp337_5 = 2131166127;
    public static final int dp338 = 2131166128;
    public static final int dp338_5 = 2131166129;
    public static final int dp339 = 2131166130;
    public static final int dp339_5 = 2131166131;
    public static final int dp33_5 = 2131166132;
    public static final int dp34 = 2131166133;
    public static final int dp340 = 2131166134;
    public static final int dp340_5 = 2131166135;
    public static final int dp341 = 2131166136;
    public static final int dp341_5 = 2131166137;
    public static final int dp342 = 2131166138;
    public static final int dp342_5 = 2131166139;
    public static final int dp343 = 2131166140;
    public static final int dp343_5 = 2131166141;
    public static final int dp344 = 2131166142;
    public static final int dp344_5 = 2131166143;
    public static final int dp345 = 2131166144;
    public static final int dp345_5 = 2131166145;
    public static final int dp346 = 2131166146;
    public static final int dp346_5 = 2131166147;
    public static final int dp347 = 2131166148;
    public static final int dp347_5 = 2131166149;
    public static final int dp348 = 2131166150;
    public static final int dp348_5 = 2131166151;
    public static final int dp349 = 2131166152;
    public static final int dp349_5 = 2131166153;
    public static final int dp34_5 = 2131166154;
    public static final int dp35 = 2131166155;
    public static final int dp350 = 2131166156;
    public static final int dp350_5 = 2131166157;
    public static final int dp351 = 2131166158;
    public static final int dp351_5 = 2131166159;
    public static final int dp352 = 2131166160;
    public static final int dp352_5 = 2131166161;
    public static final int dp353 = 2131166162;
    public static final int dp353_5 = 2131166163;
    public static final int dp354 = 2131166164;
    public static final int dp354_5 = 2131166165;
    public static final int dp355 = 2131166166;
    public static final int dp355_5 = 2131166167;
    public static final int dp356 = 2131166168;
    public static final int dp356_5 = 2131166169;
    public static final int dp357 = 2131166170;
    public static final int dp357_5 = 2131166171;
    public static final int dp358 = 2131166172;
    public static final int dp358_5 = 2131166173;
    public static final int dp359 = 2131166174;
    public static final int dp359_5 = 2131166175;
    public static final int dp35_5 = 2131166176;
    public static final int dp36 = 2131166177;
    public static final int dp360 = 2131166178;
    public static final int dp360_5 = 2131166179;
    public static final int dp361 = 2131166180;
    public static final int dp361_5 = 2131166181;
    public static final int dp362 = 2131166182;
    public static final int dp362_5 = 2131166183;
    public static final int dp363 = 2131166184;
    public static final int dp363_5 = 2131166185;
    public static final int dp364 = 2131166186;
    public static final int dp364_5 = 2131166187;
    public static final int dp365 = 2131166188;
    public static final int dp365_5 = 2131166189;
    public static final int dp366 = 2131166190;
    public static final int dp366_5 = 2131166191;
    public static final int dp367 = 2131166192;
    public static final int dp367_5 = 2131166193;
    public static final int dp368 = 2131166194;
    public static final int dp368_5 = 2131166195;
    public static final int dp369 = 2131166196;
    public static final int dp369_5 = 2131166197;
    public static final int dp36_5 = 2131166198;
    /**
     * dp37 is 2131166200, two above dp36_5 (2131166198), so 2131166199 belongs to no field in this
     * class. Because of this gap, the step from dp3 to dp4 works out to 182: 180 fields lie
     * between them, plus this one unassigned value.
     */
    public static final int dp37 = 2131166200;
    public static final int dp370 = 2131166201;
    public static final int dp370_5 = 2131166202;
    public static final int dp371 = 2131166203;
    public static final int dp371_5 = 2131166204;
    public static final int dp372 = 2131166205;
    public static final int dp372_5 = 2131166206;
    public static final int dp373 = 2131166207;
    public static final int dp373_5 = 2131166208;
    public static final int dp374 = 2131166209;
    public static final int dp374_5 = 2131166210;
    /**
     * dp375 (2131166211) is the highest whole number in the dp names, and it has no _5 partner.
     * The next field is dp37_5 at 2131166212.
     */
    public static final int dp375 = 2131166211;
    /**
     * dp37_5 comes only after the whole dp370 to dp375 run because of the '_' ordering rule. At
     * 2131166212 it is one above dp375.
     */
    public static final int dp37_5 = 2131166212;
    public static final int dp38 = 2131166213;
    public static final int dp38_5 = 2131166214;
    public static final int dp39 = 2131166215;
    public static final int dp39_5 = 2131166216;
    public static final int dp3_1 = 2131166217;
    public static final int dp3_2 = 2131166218;
    public static final int dp3_3 = 2131166219;
    public static final int dp3_4 = 2131166220;
    public static final int dp3_5 = 2131166221;
    public static final int dp3_6 = 2131166222;
    public static final int dp3_7 = 2131166223;
    public static final int dp3_8 = 2131166224;
    public static final int dp3_9 = 2131166225;
    /**
     * dp4 is 2131166226. From here on the names have at most two digits before any underscore, so
     * each leading digit covers far fewer fields than dp1 to dp3 did.
     */
    public static final int dp4 = 2131166226;
    public static final int dp40 = 2131166227;
    /**
     * dp40_5 is 2131166229, two above dp40 (2131166227), so 2131166228 is unassigned in this
     * class. This is one of three such gaps between dp4 and dp5.
     */
    public static final int dp40_5 = 2131166229;
    public static final int dp41 = 2131166230;
    public static final int dp41_5 = 2131166231;
    public static final int dp42 = 2131166232;
    public static final int dp42_5 = 2131166233;
    public static final int dp43 = 2131166234;
    public static final int dp43_5 = 2131166235;
    public static final int dp44 = 2131166236;
    public static final int dp44_5 = 2131166237;
    public static final int dp45 = 2131166238;
    public static final int dp45_5 = 2131166239;
    public static final int dp46 = 2131166240;
    public static final int dp46_5 = 2131166241;
    public static final int dp47 = 2131166242;
    public static final int dp47_5 = 2131166243;
    public static final int dp48 = 2131166244;
    /**
     * dp48_5 (2131166246) sits two above dp48 (2131166244), so 2131166245 belongs to no field
     * here.
     */
    public static final int dp48_5 = 2131166246;
    public static final int dp49 = 2131166247;
    public static final int dp49_5 = 2131166248;
    /**
     * dp4_1 (2131166250) is two above dp49_5 (2131166248), leaving 2131166249 unassigned. Together
     * with the gaps at 2131166228 and 2131166245, the 29 fields between dp4 and dp5 make dp5
     * exactly 33 above dp4.
     */
    public static final int dp4_1 = 2131166250;
    public static final int dp4_2 = 2131166251;
    public static final int dp4_3 = 2131166252;
    public static final int dp4_4 = 2131166253;
    public static final int dp4_5 = 2131166254;
    public static final int dp4_6 = 2131166255;
    public static final int dp4_7 = 2131166256;
    public static final int dp4_8 = 2131166257;
    public static final int dp4_9 = 2131166258;
    /**
     * dp5 holds 2131166259, 33 above dp4 (2131166226): dp40 to dp49 (10), their _5 partners (10),
     * dp4_1 to dp4_9 (9) and three unassigned values add up to 32 numbers between them.
     */
    public static final int dp5 = 2131166259;
    public static final int dp50 = 2131166260;
    public static final int dp50_5 = 2131166261;
    public static final int dp51 = 2131166262;
    /**
     * dp51_5 (2131166264) is two above dp51 (2131166262), so 2131166263 is unassigned in this
     * class.
     */
    public static final int dp51_5 = 2131166264;
    public static final int dp52 = 2131166265;
    public static final int dp52_5 = 2131166266;
    public static final int dp53 = 2131166267;
    public static final int dp53_5 = 2131166268;
    public static final int dp54 = 2131166269;
    public static final int dp54_5 = 2131166270;
    public static final int dp55 = 2131166271;
    /**
     * dp55_5 is 2131166273, two above dp55 (2131166271), leaving 2131166272 without a field here.
     */
    public static final int dp55_5 = 2131166273;
    public static final int dp56 = 2131166274;
    public static final int dp56_5 = 2131166275;
    public static final int dp57 = 2131166276;
    public static final int dp57_5 = 2131166277;
    public static final int dp58 = 2131166278;
    public static final int dp58_5 = 2131166279;
    public static final int dp59 = 2131166280;
    public static final int dp59_5 = 2131166281;
    public static final int dp5_1 = 2131166282;
    public static final int dp5_2 = 2131166283;
    public static final int dp5_3 = 2131166284;
    public static final int dp5_4 = 2131166285;
    public static final int dp5_5 = 2131166286;
    public static final int dp5_6 = 2131166287;
    public static final int dp5_7 = 2131166288;
    public static final int dp5_8 = 2131166289;
    public static final int dp5_9 = 2131166290;
    public static final int dp6 = 2131166291;
    public static final int dp60 = 2131166292;
    public static final int dp60_5 = 2131166293;
    public static final int dp61 = 2131166294;
    public static final int dp61_5 = 2131166295;
    public static final int dp62 = 2131166296;
    /**
     * dp62_5 (2131166298) is two above dp62 (2131166296), so 2131166297 is unassigned in this
     * class.
     */
    public static final int dp62_5 = 2131166298;
    public static final int dp63 = 2131166299;
    public static final int dp63_5 = 2131166300;
    public static final int dp64 = 2131166301;
    public static final int dp64_5 = 2131166302;
    public static final int dp65 = 2131166303;
    public static final int dp65_5 = 2131166304;
    public static final int dp66 = 2131166305;
    /**
     * dp66_5 (2131166307) is two above dp66 (2131166305), leaving 2131166306 unassigned. From this
     * point to the end of the dp block the values run without any further gap.
     */
    public static final int dp66_5 = 2131166307;
    public static final int dp67 = 2131166308;
    public static final int dp67_5 = 2131166309;
    public static final int dp68 = 2131166310;
    public static final int dp68_5 = 2131166311;
    public static final int dp69 = 2131166312;
    public static final int dp69_5 = 2131166313;
    public static final int dp6_1 = 2131166314;
    public static final int dp6_2 = 2131166315;
    public static final int dp6_3 = 2131166316;
    public static final int dp6_4 = 2131166317;
    public static final int dp6_5 = 2131166318;
    public static final int dp6_6 = 2131166319;
    public static final int dp6_7 = 2131166320;
    public static final int dp6_8 = 2131166321;
    public static final int dp6_9 = 2131166322;
    /**
     * dp7 is 2131166323, 32 above dp6 (2131166291), which is the gap-free step for one-digit
     * prefixes: 10 whole names, 10 _5 partners and 9 tenth steps give 29 fields, plus 1, is 30 per
     * prefix. Between dp6 and dp7 the unassigned 2131166297 and 2131166306 add the other 2.
     */
    public static final int dp7 = 2131166323;
    public static final int dp70 = 2131166324;
    public static final int dp70_5 = 2131166325;
    public static final int dp71 = 2131166326;
    public static final int dp71_5 = 2131166327;
    public static final int dp72 = 2131166328;
    public static final int dp72_5 = 2131166329;
    public static final int dp73 = 2131166330;
    public static final int dp73_5 = 2131166331;
    public static final int dp74 = 2131166332;
    public static final int dp74_5 = 2131166333;
    public static final int dp75 = 2131166334;
    public static final int dp75_5 = 2131166335;
    public static final int dp76 = 2131166336;
    public static final int dp76_5 = 2131166337;
    public static final int dp77 = 2131166338;
    public static final int dp77_5 = 2131166339;
    public static final int dp78 = 2131166340;
    public static final int dp78_5 = 2131166341;
    public static final int dp79 = 2131166342;
    public static final int dp79_5 = 2131166343;
    public static final int dp7_1 = 2131166344;
    public static final int dp7_2 = 2131166345;
    public static final int dp7_3 = 2131166346;
    public static final int dp7_4 = 2131166347;
    public static final int dp7_5 = 2131166348;
    public static final int dp7_6 = 2131166349;
    public static final int dp7_7 = 2131166350;
    public static final int dp7_8 = 2131166351;
    public static final int dp7_9 = 2131166352;
    public static final int dp8 = 2131166353;
    public static final int dp80 = 2131166354;
    public static final int dp80_5 = 2131166355;
    public static final int dp81 = 2131166356;
    public static final int dp81_5 = 2131166357;
    public static final int dp82 = 2131166358;
    public static final int dp82_5 = 2131166359;
    public static final int dp83 = 2131166360;
    public static final int dp83_5 = 2131166361;
    public static final int dp84 = 2131166362;
    public static final int dp84_5 = 2131166363;
    public static final int dp85 = 2131166364;
    public static final int dp85_5 = 2131166365;
    public static final int dp86 = 2131166366;
    public static final int dp86_5 = 2131166367;
    public static final int dp87 = 2131166368;
    public static final int dp87_5 = 2131166369;
    public static final int dp88 = 2131166370;
    public static final int dp88_5 = 2131166371;
    public static final int dp89 = 2131166372;
    public static final int dp89_5 = 2131166373;
    public static final int dp8_1 = 2131166374;
    public static final int dp8_2 = 2131166375;
    public static final int dp8_3 = 2131166376;
    public static final int dp8_4 = 2131166377;
    public static final int dp8_5 = 2131166378;
    public static final int dp8_6 = 2131166379;
    public static final int dp8_7 = 2131166380;
    public static final int dp8_8 = 2131166381;
    public static final int dp8_9 = 2131166382;
    /**
     * dp9 is 2131166383, 30 above dp8 (2131166353), matching the gap-free step of 29 fields plus
     * one.
     */
    public static final int dp9 = 2131166383;
    public static final int dp90 = 2131166384;
    public static final int dp90_5 = 2131166385;
    public static final int dp91 = 2131166386;
    public static final int dp91_5 = 2131166387;
    public static final int dp92 = 2131166388;
    public static final int dp92_5 = 2131166389;
    public static final int dp93 = 2131166390;
    public static final int dp93_5 = 2131166391;
    public static final int dp94 = 2131166392;
    public static final int dp94_5 = 2131166393;
    public static final int dp95 = 2131166394;
    public static final int dp95_5 = 2131166395;
    public static final int dp96 = 2131166396;
    public static final int dp96_5 = 2131166397;
    public static final int dp97 = 2131166398;
    public static final int dp97_5 = 2131166399;
    public static final int dp98 = 2131166400;
    public static final int dp98_5 = 2131166401;
    public static final int dp99 = 2131166402;
    public static final int dp99_5 = 2131166403;
    public static final int dp9_1 = 2131166404;
    public static final int dp9_2 = 2131166405;
    public static final int dp9_3 = 2131166406;
    public static final int dp9_4 = 2131166407;
    public static final int dp9_5 = 2131166408;
    public static final int dp9_6 = 2131166409;
    public static final int dp9_7 = 2131166410;
    public static final int dp9_8 = 2131166411;
    /**
     * dp9_9 closes the dp block at 2131166412. The next field, fastscroll_default_thickness, jumps
     * to 2131166444, so the 31 values in between belong to no field in this class.
     */
    public static final int dp9_9 = 2131166412;
    /**
     * The three fastscroll_ fields hold 2131166444, 2131166445 and 2131166446, ordered
     * default_thickness, margin, minimum_range by name.
     */
    public static final int fastscroll_default_thickness = 2131166444;
    public static final int fastscroll_margin = 2131166445;
    public static final int fastscroll_minimum_range = 2131166446;
    /**
     * highlight_ and hint_ alpha entries run without a break from 2131166494 to 2131166500. The
     * names describe alpha levels, but each field is only an int identifier.
     */
    public static final int highlight_alpha_material_colored = 2131166494;
    public static final int highlight_alpha_material_dark = 2131166495;
    public static final int highlight_alpha_material_light = 2131166496;
    public static final int hint_alpha_material_dark = 2131166497;
    public static final int hint_alpha_material_light = 2131166498;
    public static final int hint_pressed_alpha_material_dark = 2131166499;
    public static final int hint_pressed_alpha_material_light = 2131166500;
    /**
     * The three item_touch_helper_ fields hold 2131166602 to 2131166604. Two of them differ only
     * by "max_" in the name, yet they are separate identifiers one apart.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166602;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166603;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166604;
    /**
     * The material_emphasis_ trio holds 2131166724 to 2131166726. The two material_text_view_test_
     * fields follow at 2131166737 and 2131166738, so ten values between the groups are unassigned
     * here.
     */
    public static final int material_emphasis_disabled = 2131166724;
    public static final int material_emphasis_high_type = 2131166725;
    public static final int material_emphasis_medium = 2131166726;
    public static final int material_text_view_test_line_height = 2131166737;
    public static final int material_text_view_test_line_height_override = 2131166738;
    /**
     * The mtrl_ fields run from 2131166808 to mtrl_toolbar_default_height at 2131166996, with
     * several unassigned values along the way. Within each unbroken stretch the values still rise
     * by one in name order.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131166808;
    public static final int mtrl_alert_dialog_background_inset_end = 2131166809;
    public static final int mtrl_alert_dialog_background_inset_start = 2131166810;
    public static final int mtrl_alert_dialog_background_inset_top = 2131166811;
    public static final int mtrl_alert_dialog_picker_background_inset = 2131166812;
    /**
     * The five mtrl_badge_ fields before with_text_radius take 2131166813 to 2131166817.
     * mtrl_badge_with_text_radius then jumps to 2131166820, so 2131166818 and 2131166819 belong to
     * no field in this class.
     */
    public static final int mtrl_badge_horizontal_edge_offset = 2131166813;
    public static final int mtrl_badge_long_text_horizontal_padding = 2131166814;
    public static final int mtrl_badge_radius = 2131166815;
    public static final int mtrl_badge_text_horizontal_edge_offset = 2131166816;
    public static final int mtrl_badge_text_size = 2131166817;
    public static final int mtrl_badge_with_text_radius = 2131166820;
    /**
     * The capitalised part of fabOffsetEndMode must match exactly in references. Because uppercase
     * letters sort before lowercase in ASCII, this name (2131166821) precedes
     * mtrl_bottomappbar_fab_bottom_margin (2131166822).
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166821;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131166822;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166823;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166824;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166825;
    public static final int mtrl_bottomappbar_height = 2131166826;
    /**
     * The mtrl_btn_ fields start at 2131166827 and end with mtrl_btn_z at 2131166850. 2131166838
     * and 2131166844 fall inside that range but belong to no field here.
     */
    public static final int mtrl_btn_corner_radius = 2131166827;
    public static final int mtrl_btn_dialog_btn_min_width = 2131166828;
    public static final int mtrl_btn_disabled_elevation = 2131166829;
    public static final int mtrl_btn_disabled_z = 2131166830;
    public static final int mtrl_btn_elevation = 2131166831;
    public static final int mtrl_btn_focused_z = 2131166832;
    public static final int mtrl_btn_hovered_z = 2131166833;
    public static final int mtrl_btn_icon_btn_padding_left = 2131166834;
    public static final int mtrl_btn_icon_padding = 2131166835;
    public static final int mtrl_btn_inset = 2131166836;
    /**
     * mtrl_btn_letter_spacing holds 2131166837. The next field, mtrl_btn_padding_bottom, is
     * 2131166839, so the value in between is unassigned in this class.
     */
    public static final int mtrl_btn_letter_spacing = 2131166837;
    public static final int mtrl_btn_padding_bottom = 2131166839;
    public static final int mtrl_btn_padding_left = 2131166840;
    public static final int mtrl_btn_padding_right = 2131166841;
    public static final int mtrl_btn_padding_top = 2131166842;
    public static final int mtrl_btn_pressed_z = 2131166843;
    /**
     * mtrl_btn_stroke_size is 2131166845, two above mtrl_btn_pressed_z (2131166843).
     */
    public static final int mtrl_btn_stroke_size = 2131166845;
    public static final int mtrl_btn_text_btn_icon_padding = 2131166846;
    public static final int mtrl_btn_text_btn_padding_left = 2131166847;
    public static final int mtrl_btn_text_btn_padding_right = 2131166848;
    public static final int mtrl_btn_text_size = 2131166849;
    public static final int mtrl_btn_z = 2131166850;
    /**
     * The 41 mtrl_calendar_ fields occupy 2131166852 to 2131166892 with no gap. The run starts two
     * above mtrl_btn_z (2131166850), so 2131166851 is unassigned.
     */
    public static final int mtrl_calendar_action_height = 2131166852;
    public static final int mtrl_calendar_action_padding = 2131166853;
    public static final int mtrl_calendar_bottom_padding = 2131166854;
    public static final int mtrl_calendar_content_padding = 2131166855;
    public static final int mtrl_calendar_day_corner = 2131166856;
    public static final int mtrl_calendar_day_height = 2131166857;
    public static final int mtrl_calendar_day_horizontal_padding = 2131166858;
    public static final int mtrl_calendar_day_today_stroke = 2131166859;
    public static final int mtrl_calendar_day_vertical_padding = 2131166860;
    public static final int mtrl_calendar_day_width = 2131166861;
    public static final int mtrl_calendar_days_of_week_height = 2131166862;
    public static final int mtrl_calendar_dialog_background_inset = 2131166863;
    public static final int mtrl_calendar_header_content_padding = 2131166864;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131166865;
    public static final int mtrl_calendar_header_divider_thickness = 2131166866;
    public static final int mtrl_calendar_header_height = 2131166867;
    public static final int mtrl_calendar_header_height_fullscreen = 2131166868;
    public static final int mtrl_calendar_header_selection_line_height = 2131166869;
    public static final int mtrl_calendar_header_text_padding = 2131166870;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131166871;
    public static final int mtrl_calendar_header_toggle_margin_top = 2131166872;
    public static final int mtrl_calendar_landscape_header_width = 2131166873;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131166874;
    public static final int mtrl_calendar_month_horizontal_padding = 2131166875;
    public static final int mtrl_calendar_month_vertical_padding = 2131166876;
    public static final int mtrl_calendar_navigation_bottom_padding = 2131166877;
    public static final int mtrl_calendar_navigation_height = 2131166878;
    public static final int mtrl_calendar_navigation_top_padding = 2131166879;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131166880;
    /**
     * Several calendar entries come in plain and _fullscreen pairs, and the pairs are neighbours.
     * For example, selection_text_baseline_to_bottom is 2131166882 and its _fullscreen partner is
     * 2131166883.
     */
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131166881;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131166882;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131166883;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131166884;
    public static final int mtrl_calendar_text_input_padding_top = 2131166885;
    public static final int mtrl_calendar_title_baseline_to_top = 2131166886;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131166887;
    public static final int mtrl_calendar_year_corner = 2131166888;
    public static final int mtrl_calendar_year_height = 2131166889;
    public static final int mtrl_calendar_year_horizontal_padding = 2131166890;
    public static final int mtrl_calendar_year_vertical_padding = 2131166891;
    public static final int mtrl_calendar_year_width = 2131166892;
    /**
     * The mtrl_card_ fields hold 2131166893 to 2131166898 and continue directly from the last
     * calendar entry, mtrl_calendar_year_width (2131166892).
     */
    public static final int mtrl_card_checked_icon_margin = 2131166893;
    public static final int mtrl_card_checked_icon_size = 2131166894;
    public static final int mtrl_card_corner_radius = 2131166895;
    public static final int mtrl_card_dragged_z = 2131166896;
    public static final int mtrl_card_elevation = 2131166897;
    public static final int mtrl_card_spacing = 2131166898;
    /**
     * The two mtrl_chip_ fields hold 2131166899 and 2131166900. The dropdown entries then start at
     * 2131166902, skipping 2131166901.
     */
    public static final int mtrl_chip_pressed_translation_z = 2131166899;
    public static final int mtrl_chip_text_size = 2131166900;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131166902;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131166903;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131166904;
    /**
     * Seventeen mtrl_extended_fab_ fields run without a break from 2131166905 to 2131166921.
     * end_padding and end_padding_icon are neighbours, as are start_padding and
     * start_padding_icon.
     */
    public static final int mtrl_extended_fab_bottom_padding = 2131166905;
    public static final int mtrl_extended_fab_corner_radius = 2131166906;
    public static final int mtrl_extended_fab_disabled_elevation = 2131166907;
    public static final int mtrl_extended_fab_disabled_translation_z = 2131166908;
    public static final int mtrl_extended_fab_elevation = 2131166909;
    public static final int mtrl_extended_fab_end_padding = 2131166910;
    public static final int mtrl_extended_fab_end_padding_icon = 2131166911;
    public static final int mtrl_extended_fab_icon_size = 2131166912;
    public static final int mtrl_extended_fab_icon_text_spacing = 2131166913;
    public static final int mtrl_extended_fab_min_height = 2131166914;
    public static final int mtrl_extended_fab_min_width = 2131166915;
    public static final int mtrl_extended_fab_start_padding = 2131166916;
    public static final int mtrl_extended_fab_start_padding_icon = 2131166917;
    public static final int mtrl_extended_fab_top_padding = 2131166918;
    public static final int mtrl_extended_fab_translation_z_base = 2131166919;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131166920;
    public static final int mtrl_extended_fab_translation_z_pressed = 2131166921;
    public static final int mtrl_fab_elevation = 2131166922;
    public static final int mtrl_fab_min_touch_target = 2131166923;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131166924;
    public static final int mtrl_fab_translation_z_pressed = 2131166925;
    /**
     * mtrl_large_touch_target (2131166930) sits between the four high_ripple and four low_ripple
     * alpha fields because "large" sorts between "high" and "low". The high ripple fields take
     * 2131166926 to 2131166929 and the low ones 2131166931 to 2131166934.
     */
    public static final int mtrl_high_ripple_default_alpha = 2131166926;
    public static final int mtrl_high_ripple_focused_alpha = 2131166927;
    public static final int mtrl_high_ripple_hovered_alpha = 2131166928;
    public static final int mtrl_high_ripple_pressed_alpha = 2131166929;
    public static final int mtrl_large_touch_target = 2131166930;
    public static final int mtrl_low_ripple_default_alpha = 2131166931;
    public static final int mtrl_low_ripple_focused_alpha = 2131166932;
    public static final int mtrl_low_ripple_hovered_alpha = 2131166933;
    public static final int mtrl_low_ripple_pressed_alpha = 2131166934;
    /**
     * mtrl_min_touch_target_size is 2131166935. The navigation entries resume at 2131166938, so
     * 2131166936 and 2131166937 belong to no field here.
     */
    public static final int mtrl_min_touch_target_size = 2131166935;
    public static final int mtrl_navigation_elevation = 2131166938;
    public static final int mtrl_navigation_item_horizontal_padding = 2131166939;
    public static final int mtrl_navigation_item_icon_padding = 2131166940;
    public static final int mtrl_navigation_item_icon_size = 2131166941;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131166942;
    public static final int mtrl_navigation_item_shape_vertical_margin = 2131166943;
    /**
     * The three mtrl_shape_corner_size_ fields, large, medium and small, hold 2131166967 to
     * 2131166969. They come 24 above the last navigation entry (2131166943).
     */
    public static final int mtrl_shape_corner_size_large_component = 2131166967;
    public static final int mtrl_shape_corner_size_medium_component = 2131166968;
    public static final int mtrl_shape_corner_size_small_component = 2131166969;
    /**
     * The four mtrl_snackbar_ fields hold 2131166980 to 2131166983. They are distinct from the
     * design_snackbar_ fields with similar suffixes, such as
     * design_snackbar_action_text_color_alpha at 2131165523.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 2131166980;
    public static final int mtrl_snackbar_background_corner_radius = 2131166981;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131166982;
    public static final int mtrl_snackbar_margin = 2131166983;
    public static final int mtrl_switch_thumb_elevation = 2131166986;
    /**
     * The mtrl_textinput_ fields hold 2131166987 to 2131166991 and then 2131166993 to 2131166995.
     * The unassigned 2131166992 sits just before end_icon_margin_start.
     */
    public static final int mtrl_textinput_box_corner_radius_medium = 2131166987;
    public static final int mtrl_textinput_box_corner_radius_small = 2131166988;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131166989;
    public static final int mtrl_textinput_box_stroke_width_default = 2131166990;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131166991;
    public static final int mtrl_textinput_end_icon_margin_start = 2131166993;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166994;
    public static final int mtrl_textinput_start_icon_margin_end = 2131166995;
    /**
     * The last mtrl_ field, at 2131166996. The ndp block that follows starts at 2131167022.
     */
    public static final int mtrl_toolbar_default_height = 2131166996;
    /**
     * The ndp block runs without a gap from 2131167022 to 2131167261, which is 240 values for 240
     * fields. These are ndp1 to ndp80 (80), _5 partners on 10 to 79 (70) and _1 to _9 steps on 0
     * to 9 (90). There is no plain ndp0, so the block opens with ndp0_1.
     */
    public static final int ndp0_1 = 2131167022;
    public static final int ndp0_2 = 2131167023;
    public static final int ndp0_3 = 2131167024;
    public static final int ndp0_4 = 2131167025;
    public static final int ndp0_5 = 2131167026;
    public static final int ndp0_6 = 2131167027;
    public static final int ndp0_7 = 2131167028;
    public static final int ndp0_8 = 2131167029;
    public static final int ndp0_9 = 2131167030;
    /**
     * ndp1 is 2131167031, directly after ndp0_9 (2131167030). It is followed by ndp10 rather than
     * ndp1_1, by the same underscore ordering as in the dp block.
     */
    public static final int ndp1 = 2131167031;
    public static final int ndp10 = 2131167032;
    public static final int ndp10_5 = 2131167033;
    public static final int ndp11 = 2131167034;
    public static final int ndp11_5 = 2131167035;
    public static final int ndp12 = 2131167036;
    public static final int ndp12_5 = 2131167037;
    public static final int ndp13 = 2131167038;
    public static final int ndp13_5 = 2131167039;
    public static final int ndp14 = 2131167040;
    public static final int ndp14_5 = 2131167041;
    public static final int ndp15 = 2131167042;
    public static final int ndp15_5 = 2131167043;
    public static final int ndp16 = 2131167044;
    public static final int ndp16_5 = 2131167045;
    public static final int ndp17 = 2131167046;
    public static final int ndp17_5 = 2131167047;
    public static final int ndp18 = 2131167048;
    public static final int ndp18_5 = 2131167049;
    public static final int ndp19 = 2131167050;
    public static final int ndp19_5 = 2131167051;
    public static final int ndp1_1 = 2131167052;
    public static final int ndp1_2 = 2131167053;
    public static final int ndp1_3 = 2131167054;
    public static final int ndp1_4 = 2131167055;
    public static final int ndp1_5 = 2131167056;
    public static final int ndp1_6 = 2131167057;
    public static final int ndp1_7 = 2131167058;
    public static final int ndp1_8 = 2131167059;
    public static final int ndp1_9 = 2131167060;
    /**
     * ndp2 is 2131167061, 30 above ndp1. The 29 fields between them are ndp10 to ndp19, their ten
     * _5 partners and ndp1_1 to ndp1_9. Since the block has no gaps, every one-digit prefix from 1
     * to 7 gives the same step of 30.
     */
    public static final int ndp2 = 2131167061;
    public static final int ndp20 = 2131167062;
    public static final int ndp20_5 = 2131167063;
    public static final int ndp21 = 2131167064;
    public static final int ndp21_5 = 2131167065;
    public static final int ndp22 = 2131167066;
    public static final int ndp22_5 = 2131167067;
    public static final int ndp23 = 2131167068;
    public static final int ndp23_5 = 2131167069;
    public static final int ndp24 = 2131167070;
    public static final int ndp24_5 = 2131167071;
    public static final int ndp25 = 2131167072;
    public static final int ndp25_5 = 2131167073;
    public static final int ndp26 = 2131167074;
    public static final int ndp26_5 = 2131167075;
    public static final int ndp27 = 2131167076;
    public static final int ndp27_5 = 2131167077;
    public static final int ndp28 = 2131167078;
    public static final int ndp28_5 = 2131167079;
    public static final int ndp29 = 2131167080;
    public static final int ndp29_5 = 2131167081;
    public static final int ndp2_1 = 2131167082;
    public static final int ndp2_2 = 2131167083;
    public static final int ndp2_3 = 2131167084;
    public static final int ndp2_4 = 2131167085;
    public static final int ndp2_5 = 2131167086;
    public static final int ndp2_6 = 2131167087;
    public static final int ndp2_7 = 2131167088;
    public static final int ndp2_8 = 2131167089;
    public static final int ndp2_9 = 2131167090;
    public static final int ndp3 = 2131167091;
    public static final int ndp30 = 2131167092;
    public static final int ndp30_5 = 2131167093;
    public static final int ndp31 = 2131167094;
    public static final int ndp31_5 = 2131167095;
    public static final int ndp32 = 2131167096;
    public static final int ndp32_5 = 2131167097;
    public static final int ndp33 = 2131167098;
    public static final int ndp33_5 = 2131167099;
    public static final int ndp34 = 2131167100;
    public static final int ndp34_5 = 2131167101;
    public static final int ndp35 = 2131167102;
    public static final int ndp35_5 = 2131167103;
    public static final int ndp36 = 2131167104;
    public static final int ndp36_5 = 2131167105;
    public static final int ndp37 = 2131167106;
    public static final int ndp37_5 = 2131167107;
    public static final int ndp38 = 2131167108;
    public static final int ndp38_5 = 2131167109;
    public static final int ndp39 = 2131167110;
    public static final int ndp39_5 = 2131167111;
    public static final int ndp3_1 = 2131167112;
    public static final int ndp3_2 = 2131167113;
    public static final int ndp3_3 = 2131167114;
    public static final int ndp3_4 = 2131167115;
    public static final int ndp3_5 = 2131167116;
    public static final int ndp3_6 = 2131167117;
    public static final int ndp3_7 = 2131167118;
    public static final int ndp3_8 = 2131167119;
    public static final int ndp3_9 = 2131167120;
    public static final int ndp4 = 2131167121;
    public static final int ndp40 = 2131167122;
    public static final int ndp40_5 = 2131167123;
    public static final int ndp41 = 2131167124;
    public static final int ndp41_5 = 2131167125;
    public static final int ndp42 = 2131167126;
    public static final int ndp42_5 = 2131167127;
    public static final int ndp43 = 2131167128;
    public static final int ndp43_5 = 2131167129;
    public static final int ndp44 = 2131167130;
    public static final int ndp44_5 = 2131167131;
    public static final int ndp45 = 2131167132;
    public static final int ndp45_5 = 2131167133;
    public static final int ndp46 = 2131167134;
    public static final int ndp46_5 = 2131167135;
    public static final int ndp47 = 2131167136;
    public static final int ndp47_5 = 2131167137;
    public static final int ndp48 = 2131167138;
    public static final int ndp48_5 = 2131167139;
    public static final int ndp49 = 2131167140;
    public static final int ndp49_5 = 2131167141;
    public static final int ndp4_1 = 2131167142;
    public static final int ndp4_2 = 2131167143;
    public static final int ndp4_3 = 2131167144;
    public static final int ndp4_4 = 2131167145;
    public static final int ndp4_5 = 2131167146;
    public static final int ndp4_6 = 2131167147;
    public static final int ndp4_7 = 2131167148;
    public static final int ndp4_8 = 2131167149;
    public static final int ndp4_9 = 2131167150;
    public static final int ndp5 = 2131167151;
    public static final int ndp50 = 2131167152;
    public static final int ndp50_5 = 2131167153;
    public static final int ndp51 = 2131167154;
    public static final int ndp51_5 = 2131167155;
    public static final int ndp52 = 2131167156;
    public static final int ndp52_5 = 2131167157;
    public static final int ndp53 = 2131167158;
    public static final int ndp53_5 = 2131167159;
    public static final int ndp54 = 2131167160;
    public static final int ndp54_5 = 2131167161;
    public static final int ndp55 = 2131167162;
    public static final int ndp55_5 = 2131167163;
    public static final int ndp56 = 2131167164;
    public static final int ndp56_5 = 2131167165;
    public static final int ndp57 = 2131167166;
    public static final int ndp57_5 = 2131167167;
    public static final int ndp58 = 2131167168;
    public static final int ndp58_5 = 2131167169;
    public static final int ndp59 = 2131167170;
    public static final int ndp59_5 = 2131167171;
    public static final int ndp5_1 = 2131167172;
    public static final int ndp5_2 = 2131167173;
    public static final int ndp5_3 = 2131167174;
    public static final int ndp5_4 = 2131167175;
    public static final int ndp5_5 = 2131167176;
    public static final int ndp5_6 = 2131167177;
    public static final int ndp5_7 = 2131167178;
    public static final int ndp5_8 = 2131167179;
    public static final int ndp5_9 = 2131167180;
    public static final int ndp6 = 2131167181;
    public static final int ndp60 = 2131167182;
    public static final int ndp60_5 = 2131167183;
    public static final int ndp61 = 2131167184;
    public static final int ndp61_5 = 2131167185;
    public static final int ndp62 = 2131167186;
    public static final int ndp62_5 = 2131167187;
    public static final int ndp63 = 2131167188;
    public static final int ndp63_5 = 2131167189;
    public static final int ndp64 = 2131167190;
    public static final int ndp64_5 = 2131167191;
    public static final int ndp65 = 2131167192;
    public static final int ndp65_5 = 2131167193;
    public static final int ndp66 = 2131167194;
    public static final int ndp66_5 = 2131167195;
    public static final int ndp67 = 2131167196;
    public static final int ndp67_5 = 2131167197;
    public static final int ndp68 = 2131167198;
    public static final int ndp68_5 = 2131167199;
    public static final int ndp69 = 2131167200;
    public static final int ndp69_5 = 2131167201;
    public static final int ndp6_1 = 2131167202;
    public static final int ndp6_2 = 2131167203;
    public static final int ndp6_3 = 2131167204;
    public static final int ndp6_4 = 2131167205;
    public static final int ndp6_5 = 2131167206;
    public static final int ndp6_6 = 2131167207;
    public static final int ndp6_7 = 2131167208;
    public static final int ndp6_8 = 2131167209;
    public static final int ndp6_9 = 2131167210;
    public static final int ndp7 = 2131167211;
    public static final int ndp70 = 2131167212;
    public static final int ndp70_5 = 2131167213;
    public static final int ndp71 = 2131167214;
    public static final int ndp71_5 = 2131167215;
    public static final int ndp72 = 2131167216;
    public static final int ndp72_5 = 2131167217;
    public static final int ndp73 = 2131167218;
    public static final int ndp73_5 = 2131167219;
    public static final int ndp74 = 2131167220;
    public static final int ndp74_5 = 2131167221;
    public static final int ndp75 = 2131167222;
    public static final int ndp75_5 = 2131167223;
    public static final int ndp76 = 2131167224;
    public static final int ndp76_5 = 2131167225;
    public static final int ndp77 = 2131167226;
    public static final int ndp77_5 = 2131167227;
    public static final int ndp78 = 2131167228;
    public static final int ndp78_5 = 2131167229;
    public static final int ndp79 = 2131167230;
    public static final int ndp79_5 = 2131167231;
    public static final int ndp7_1 = 2131167232;
    public static final int ndp7_2 = 2131167233;
    public static final int ndp7_3 = 2131167234;
    public static final int ndp7_4 = 2131167235;
    public static final int ndp7_5 = 2131167236;
    public static final int ndp7_6 = 2131167237;
    public static final int ndp7_7 = 2131167238;
    public static final int ndp7_8 = 2131167239;
    public static final int ndp7_9 = 2131167240;
    public static final int ndp8 = 2131167241;
    /**
     * ndp80 (2131167242) is the only ndp name of two or more digits that starts with 8, and it has
     * no _5 partner. So the step from ndp8 to ndp9 is only 11: ndp80 plus ndp8_1 to ndp8_9, plus
     * one.
     */
    public static final int ndp80 = 2131167242;
    public static final int ndp8_1 = 2131167243;
    public static final int ndp8_2 = 2131167244;
    public static final int ndp8_3 = 2131167245;
    public static final int ndp8_4 = 2131167246;
    public static final int ndp8_5 = 2131167247;
    public static final int ndp8_6 = 2131167248;
    public static final int ndp8_7 = 2131167249;
    public static final int ndp8_8 = 2131167250;
    public static final int ndp8_9 = 2131167251;
    /**
     * ndp9 holds 2131167252, eleven above ndp8 (2131167241). No ndp9x names exist, so ndp9_1
     * follows it directly.
     */
    public static final int ndp9 = 2131167252;
    public static final int ndp9_1 = 2131167253;
    public static final int ndp9_2 = 2131167254;
    public static final int ndp9_3 = 2131167255;
    public static final int ndp9_4 = 2131167256;
    public static final int ndp9_5 = 2131167257;
    public static final int ndp9_6 = 2131167258;
    public static final int ndp9_7 = 2131167259;
    public static final int ndp9_8 = 2131167260;
    /**
     * ndp9_9 closes the ndp block at 2131167261. The notification_ fields resume at 2131167315,
     * and the 53 values between are unassigned in this class.
     */
    public static final int ndp9_9 = 2131167261;
    /**
     * Fifteen notification_ fields run without a break from 2131167315 to 2131167329. They are
     * separate from the two compat_notification_large_icon_ fields at 2131165459 and 2131165460,
     * even though the names overlap.
     */
    public static final int notification_action_icon_size = 2131167315;
    public static final int notification_action_text_size = 2131167316;
    public static final int notification_big_circle_margin = 2131167317;
    public static final int notification_content_margin_start = 2131167318;
    public static final int notification_large_icon_height = 2131167319;
    public static final int notification_large_icon_width = 2131167320;
    public static final int notification_main_column_padding_top = 2131167321;
    public static final int notification_media_narrow_margin = 2131167322;
    public static final int notification_right_icon_size = 2131167323;
    public static final int notification_right_side_padding_top = 2131167324;
    public static final int notification_small_icon_background_padding = 2131167325;
    public static final int notification_small_icon_size_as_large = 2131167326;
    public static final int notification_subtext_size = 2131167327;
    public static final int notification_top_pad = 2131167328;
    public static final int notification_top_pad_large_text = 2131167329;
    /**
     * The four subtitle_ fields hold 2131167723 to 2131167726, ordered corner_radius,
     * outline_width, shadow_offset, shadow_radius by name.
     */
    public static final int subtitle_corner_radius = 2131167723;
    public static final int subtitle_outline_width = 2131167724;
    public static final int subtitle_shadow_offset = 2131167725;
    public static final int subtitle_shadow_radius = 2131167726;
    /**
     * test_mtrl_calendar_day_cornerSize (2131167757) is placed by name among the t entries, not
     * beside the mtrl_calendar_ fields. Its capital S must be matched exactly in references.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131167757;
    /**
     * The eight tooltip_ fields run without a break from 2131167776 to 2131167783. The two
     * precise_anchor_ entries are neighbours, as are the two y_offset_ entries.
     */
    public static final int tooltip_corner_radius = 2131167776;
    public static final int tooltip_horizontal_padding = 2131167777;
    public static final int tooltip_margin = 2131167778;
    public static final int tooltip_precise_anchor_extra_offset = 2131167779;
    public static final int tooltip_precise_anchor_threshold = 2131167780;
    public static final int tooltip_vertical_padding = 2131167781;
    public static final int tooltip_y_offset_non_touch = 2131167782;
    /**
     * The highest value in the class, 2131167783. It is still 16315864 below Integer.MAX_VALUE
     * (2147483647), so every field here is a positive int.
     */
    public static final int tooltip_y_offset_touch = 2131167783;

    static {
        // Sets the blank final exactly once, when the class is initialized. A second assignment
        // anywhere else, or removing this one, would stop the class from compiling. Because the
        // field is not a compile-time constant, other classes read 2131165184 from here at run
        // time, and the first such read triggers this block if the class is not yet initialized.
        SW_DIMEN_WIDTH = 2131165184;
    }
}
