/*
 * Declares 494 named int identifiers as static fields of one final class, with no methods and no
 * instance state, so callers read each value through the class name. Most fields get their value
 * inline and are therefore compile-time constants that the compiler copies into any code that
 * reads them. Ten fields are declared blank and get their values in the static block at the end.
 * The static block runs once, when the class is first initialized, and every blank field must be
 * assigned there before any code can read it. Names are sorted by character code, and the values
 * climb strictly in the same order from 2131820839 to 2131824209, so no two fields share a value.
 */
package app.login;

/**
 * The class is final, so it cannot be subclassed, and every field is static, so no instance is
 * needed to read an identifier. A new field must follow the same pattern: placing it by name among
 * its neighbours keeps the rule that values rise in declaration order.
 */
public final class StringResourceIds {
    public static final int abc_action_bar_home_description = 2131820839;
    public static final int abc_action_bar_up_description = 2131820840;
    public static final int abc_action_menu_overflow_description = 2131820841;
    public static final int abc_action_mode_done = 2131820842;
    public static final int abc_activity_chooser_view_see_all = 2131820843;
    /**
     * The underscore (code 95) sorts before the letter c (code 99). That is why
     * abc_activity_chooser_view_see_all at 2131820843 comes ahead of
     * abc_activitychooserview_choose_application at 2131820844, even though the two names differ
     * only in their separators.
     */
    public static final int abc_activitychooserview_choose_application = 2131820844;
    public static final int abc_capital_off = 2131820845;
    public static final int abc_capital_on = 2131820846;
    public static final int abc_menu_alt_shortcut_label = 2131820847;
    public static final int abc_menu_ctrl_shortcut_label = 2131820848;
    public static final int abc_menu_delete_shortcut_label = 2131820849;
    public static final int abc_menu_enter_shortcut_label = 2131820850;
    public static final int abc_menu_function_shortcut_label = 2131820851;
    public static final int abc_menu_meta_shortcut_label = 2131820852;
    public static final int abc_menu_shift_shortcut_label = 2131820853;
    public static final int abc_menu_space_shortcut_label = 2131820854;
    public static final int abc_menu_sym_shortcut_label = 2131820855;
    public static final int abc_prepend_shortcut_label = 2131820856;
    public static final int abc_search_hint = 2131820857;
    public static final int abc_searchview_description_clear = 2131820858;
    public static final int abc_searchview_description_query = 2131820859;
    public static final int abc_searchview_description_search = 2131820860;
    public static final int abc_searchview_description_submit = 2131820861;
    public static final int abc_searchview_description_voice = 2131820862;
    public static final int abc_shareactionprovider_share_with = 2131820863;
    public static final int abc_shareactionprovider_share_with_application = 2131820864;
    public static final int abc_toolbar_collapse_description = 2131820865;
    /**
     * The numbering has holes. The previous field is 2131820865 and this one is 2131820874, so
     * eight values between them belong to no field here. An identifier cannot be computed by
     * adding an offset to a neighbouring one; always refer to the named field.
     */
    public static final int action_settings = 2131820874;
    public static final int active_block_mode = 2131820879;
    public static final int add_qrcode = 2131820898;
    public static final int anonymous_number = 2131820950;
    public static final int app_name = 2131820953;
    public static final int appbar_scrolling_view_behavior = 2131820954;
    public static final int beauty_setting_pannel_beauty_big_eye = 2131821030;
    public static final int beauty_setting_pannel_beauty_chin = 2131821031;
    public static final int beauty_setting_pannel_beauty_ruddy = 2131821032;
    public static final int beauty_setting_pannel_beauty_short_face = 2131821033;
    public static final int beauty_setting_pannel_beauty_small_nose = 2131821034;
    public static final int beauty_setting_pannel_beauty_thin_face = 2131821035;
    public static final int beauty_setting_pannel_beauty_v_face = 2131821036;
    public static final int beauty_setting_pannel_beauty_whitening = 2131821037;
    /**
     * The uppercase J (code 74) sorts before every lowercase letter. As a result,
     * beauty_setting_pannel_filter_Japanese takes 2131821038 and comes ahead of
     * beauty_setting_pannel_filter_beautiful at 2131821039, rather than sitting after it as a
     * case-insensitive sort would place it.
     */
    public static final int beauty_setting_pannel_filter_Japanese = 2131821038;
    public static final int beauty_setting_pannel_filter_beautiful = 2131821039;
    public static final int beauty_setting_pannel_filter_blues = 2131821040;
    public static final int beauty_setting_pannel_filter_cool = 2131821041;
    public static final int beauty_setting_pannel_filter_fresh = 2131821042;
    public static final int beauty_setting_pannel_filter_none = 2131821043;
    public static final int beauty_setting_pannel_filter_pink = 2131821044;
    public static final int beauty_setting_pannel_filter_reminiscence = 2131821045;
    public static final int beauty_setting_pannel_filter_romantic = 2131821046;
    public static final int beauty_setting_pannel_filter_white = 2131821047;
    public static final int beauty_setting_pannel_style_hazy = 2131821048;
    public static final int beauty_setting_pannel_style_natural = 2131821049;
    public static final int beauty_setting_pannel_style_smooth = 2131821050;
    /**
     * This is a blank final with no inline value. The static block gives it 2131821057, which
     * falls between the 2131821050 above and the 2131821058 below, so the rising order still
     * holds. Because its value is not a constant expression, it cannot be used as a switch case
     * label or as an annotation element value.
     */
    public static final int bind_success;
    public static final int bind_wechat_btn = 2131821058;
    public static final int bind_wechat_desc = 2131821059;
    public static final int block_all = 2131821061;
    public static final int block_by_blacklist = 2131821062;
    public static final int block_by_contacts = 2131821063;
    public static final int block_by_custom_rule = 2131821064;
    public static final int block_by_default_rule = 2131821065;
    public static final int block_by_whitelist = 2131821066;
    public static final int block_fake_basestation = 2131821067;
    public static final int block_filter_date = 2131821068;
    public static final int block_reason_all = 2131821069;
    public static final int block_reason_area = 2131821070;
    public static final int block_reason_blacklist = 2131821071;
    public static final int block_reason_cloud_marker = 2131821072;
    public static final int block_reason_cloud_ringonce = 2131821073;
    public static final int block_reason_contact = 2131821074;
    public static final int block_reason_contains_keyword = 2131821075;
    public static final int block_reason_fake_base_station = 2131821076;
    public static final int block_reason_hidenumber = 2131821077;
    public static final int block_reason_highly_suspected_fraud = 2131821078;
    public static final int block_reason_local_marker = 2131821079;
    public static final int block_reason_none_contact = 2131821080;
    public static final int block_reason_none_white = 2131821081;
    public static final int block_reason_none_white_contact = 2131821082;
    public static final int block_reason_normal_ringonce = 2131821083;
    public static final int block_reason_public_black_number = 2131821084;
    public static final int block_reason_reported_msg = 2131821085;
    public static final int block_reason_smart = 2131821086;
    public static final int block_reason_stranger_mms = 2131821087;
    public static final int block_reason_stranger_number = 2131821088;
    public static final int block_reason_url_check_dangerous = 2131821089;
    public static final int block_reason_url_check_risky = 2131821090;
    public static final int block_reason_wappush = 2131821091;
    public static final int bottom_sheet_behavior = 2131821094;
    public static final int call_show_display_type_short_number_enterprise = 2131821139;
    public static final int call_show_display_type_short_number_family = 2131821140;
    public static final int call_show_mark_little = 2131821141;
    public static final int call_show_mark_more = 2131821142;
    public static final int cancel = 2131821149;
    public static final int captcha = 2131821169;
    public static final int character_counter_content_description = 2131821213;
    public static final int character_counter_overflowed_content_description = 2131821214;
    public static final int character_counter_pattern = 2131821215;
    public static final int cheat_call = 2131821285;
    /**
     * This is a blank final; the static block assigns it 2131821294, which lies between cheat_call
     * at 2131821285 and chip_text at 2131821303. A class that reads this field loads the value
     * from this class at run time instead of holding a copied literal. Reading it therefore
     * triggers initialization of this class, if that has not already happened.
     */
    public static final int check_protocol_tip;
    public static final int chip_text = 2131821303;
    public static final int choose_to_first_page = 2131821314;
    public static final int clear_text_end_icon_content_description = 2131821316;
    public static final int collision_lite_version_toast = 2131821334;
    public static final int collision_mobilesafe_version_toast = 2131821335;
    public static final int complete = 2131821354;
    public static final int countdown_text = 2131821516;
    public static final int ct_account_auth_custom_privacy_text = 2131821528;
    public static final int ct_account_auth_privacy_text = 2131821529;
    public static final int ct_account_brand_text = 2131821530;
    public static final int cube_ptr_pull_down_to_refresh = 2131821531;
    public static final int cube_ptr_refreshing = 2131821532;
    public static final int cube_ptr_release_to_refresh = 2131821533;
    public static final int cucc_app_name = 2131821534;
    public static final int cucc_hint_txt = 2131821535;
    public static final int cucc_loading = 2131821536;
    public static final int cucc_oauth_login = 2131821537;
    public static final int cucc_oauth_title = 2131821538;
    public static final int cucc_other_login = 2131821539;
    public static final int cucc_service_and_privacy = 2131821540;
    public static final int cucc_service_and_privacy_ctc = 2131821541;
    public static final int cucc_service_name = 2131821542;
    public static final int cucc_service_name_ctc = 2131821543;
    public static final int custom_blacklist = 2131821547;
    public static final int custom_ip_header = 2131821548;
    public static final int delete = 2131821633;
    public static final int delete_picture = 2131821638;
    public static final int demo_module_name = 2131821643;
    public static final int dialog_default_cancel = 2131821661;
    public static final int dialog_default_ok = 2131821662;
    /**
     * The eight dialog_zzcommand_ names take 2131821669 through 2131821676 without a hole.
     * dialog_zzcommand_no_qrcode (2131821672) precedes dialog_zzcommand_no_qrcode_tips
     * (2131821673) because the shorter name is a prefix of the longer one.
     */
    public static final int dialog_zzcommand_hint = 2131821669;
    public static final int dialog_zzcommand_network_error = 2131821670;
    public static final int dialog_zzcommand_new_tips = 2131821671;
    public static final int dialog_zzcommand_no_qrcode = 2131821672;
    public static final int dialog_zzcommand_no_qrcode_tips = 2131821673;
    public static final int dialog_zzcommand_ok = 2131821674;
    public static final int dialog_zzcommand_report_success = 2131821675;
    public static final int dialog_zzcommand_tips = 2131821676;
    public static final int disturb_call = 2131821679;
    public static final int download = 2131821684;
    public static final int edit = 2131821697;
    public static final int error_icon_content_description = 2131821748;
    public static final int estate_agent = 2131821749;
    public static final int exo_controls_fastforward_description = 2131821770;
    public static final int exo_controls_fullscreen_description = 2131821771;
    public static final int exo_controls_hide = 2131821772;
    public static final int exo_controls_next_description = 2131821773;
    public static final int exo_controls_pause_description = 2131821774;
    public static final int exo_controls_play_description = 2131821775;
    public static final int exo_controls_previous_description = 2131821776;
    public static final int exo_controls_repeat_all_description = 2131821777;
    public static final int exo_controls_repeat_off_description = 2131821778;
    public static final int exo_controls_repeat_one_description = 2131821779;
    public static final int exo_controls_rewind_description = 2131821780;
    public static final int exo_controls_show = 2131821781;
    public static final int exo_controls_shuffle_off_description = 2131821782;
    public static final int exo_controls_shuffle_on_description = 2131821783;
    public static final int exo_controls_stop_description = 2131821784;
    public static final int exo_controls_vr_description = 2131821785;
    public static final int exo_download_completed = 2131821786;
    public static final int exo_download_description = 2131821787;
    public static final int exo_download_downloading = 2131821788;
    public static final int exo_download_failed = 2131821789;
    public static final int exo_download_notification_channel_name = 2131821790;
    public static final int exo_download_removing = 2131821791;
    public static final int exo_item_list = 2131821792;
    public static final int exo_track_bitrate = 2131821793;
    public static final int exo_track_mono = 2131821794;
    public static final int exo_track_resolution = 2131821795;
    public static final int exo_track_role_alternate = 2131821796;
    public static final int exo_track_role_closed_captions = 2131821797;
    public static final int exo_track_role_commentary = 2131821798;
    public static final int exo_track_role_supplementary = 2131821799;
    public static final int exo_track_selection_auto = 2131821800;
    public static final int exo_track_selection_none = 2131821801;
    public static final int exo_track_selection_title_audio = 2131821802;
    public static final int exo_track_selection_title_text = 2131821803;
    public static final int exo_track_selection_title_video = 2131821804;
    public static final int exo_track_stereo = 2131821805;
    public static final int exo_track_surround = 2131821806;
    /**
     * The digits sort before the underscore, and the name order follows character codes only. So
     * exo_track_surround (2131821806) comes first, then exo_track_surround_5_point_1 (2131821807),
     * then exo_track_surround_7_point_1 (2131821808).
     */
    public static final int exo_track_surround_5_point_1 = 2131821807;
    public static final int exo_track_surround_7_point_1 = 2131821808;
    public static final int exo_track_unknown = 2131821809;
    public static final int exposed_dropdown_menu_content_description = 2131821811;
    public static final int express = 2131821812;
    public static final int fab_transformation_scrim_behavior = 2131821818;
    public static final int fab_transformation_sheet_behavior = 2131821819;
    /**
     * The four fail_ names are ordered alphabetically, not by the number word in them: fail_four
     * 2131821847, fail_one 2131821851, fail_three 2131821855, fail_two 2131821857. The steps of 4,
     * 4 and 2 show more holes. Code that needs them in numeric order must map them itself.
     */
    public static final int fail_four = 2131821847;
    public static final int fail_one = 2131821851;
    public static final int fail_three = 2131821855;
    public static final int fail_two = 2131821857;
    public static final int fetion_number = 2131821871;
    public static final int flashsms = 2131821893;
    public static final int for_account_security_tip = 2131821900;
    public static final int has_been_first_page = 2131822006;
    public static final int has_copy_link_to_clip = 2131822008;
    public static final int hello_world = 2131822036;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822041;
    public static final int hint_txt = 2131822046;
    public static final int hms_apk_not_installed_hints = 2131822050;
    public static final int hms_bindfaildlg_message = 2131822051;
    public static final int hms_bindfaildlg_title = 2131822052;
    public static final int hms_confirm = 2131822053;
    public static final int hms_is_spoof = 2131822054;
    public static final int hms_spoof_hints = 2131822056;
    public static final int home_font_family = 2131822061;
    public static final int icon_content_description = 2131822082;
    public static final int identifier_hiad_str_2 = 2131822083;
    public static final int identifier_hiad_str_3 = 2131822084;
    public static final int image_has_save = 2131822093;
    public static final int image_not_found = 2131822096;
    public static final int image_pager_want_delete = 2131822097;
    public static final int image_save_complete = 2131822098;
    public static final int image_save_fail = 2131822099;
    public static final int intercept = 2131822151;
    public static final int ip_call = 2131822161;
    /**
     * lastUpdateTime is the one name here written in mixed case. It still sorts by character code:
     * "la" comes before "li", so it takes 2131822185, just ahead of the blank final on the next
     * line.
     */
    public static final int lastUpdateTime = 2131822185;
    /**
     * This is a blank final; the static block sets it to 2131822192. Since readers fetch the value
     * from this class rather than holding a copy, changing the assignment in the static block
     * reaches other classes without recompiling them. That is not true of the inline fields around
     * it, whose copied literals stay as they were compiled.
     */
    public static final int lib_basepage_loading_tip;
    public static final int load_full = 2131822215;
    public static final int loading = 2131822217;
    public static final int loading_more = 2131822222;
    public static final int loading_tip = 2131822223;
    public static final int login_activity = 2131822237;
    public static final int login_button = 2131822239;
    public static final int login_captcha_captcha_hint = 2131822240;
    public static final int login_captcha_login = 2131822241;
    public static final int login_captcha_mobile_hint = 2131822242;
    public static final int login_captcha_send_captcha = 2131822243;
    public static final int login_captcha_tip = 2131822244;
    public static final int login_captcha_title = 2131822245;
    public static final int login_slogan_tip;
    public static final int login_text_one = 2131822264;
    public static final int login_text_two = 2131822265;
    public static final int long_press_see_details = 2131822281;
    public static final int main_notify_cloud_ring_once = 2131822298;
    public static final int main_notify_ring_once = 2131822299;
    public static final int marker_type_finance = 2131822305;
    public static final int marker_type_recruit = 2131822306;
    public static final int marker_type_taxi = 2131822307;
    public static final int miscall = 2131822368;
    public static final int mobile = 2131822369;
    public static final int money_rmb = 2131822446;
    public static final int more = 2131822450;
    public static final int mtrl_badge_numberless_content_description = 2131822469;
    public static final int mtrl_chip_close_icon_content_description = 2131822470;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131822472;
    public static final int mtrl_picker_a11y_next_month = 2131822473;
    public static final int mtrl_picker_a11y_prev_month = 2131822474;
    public static final int mtrl_picker_announce_current_selection = 2131822475;
    public static final int mtrl_picker_cancel = 2131822476;
    public static final int mtrl_picker_confirm = 2131822477;
    public static final int mtrl_picker_date_header_selected = 2131822478;
    public static final int mtrl_picker_date_header_title = 2131822479;
    public static final int mtrl_picker_date_header_unselected = 2131822480;
    public static final int mtrl_picker_day_of_week_column_header = 2131822481;
    public static final int mtrl_picker_invalid_format = 2131822482;
    public static final int mtrl_picker_invalid_format_example = 2131822483;
    public static final int mtrl_picker_invalid_format_use = 2131822484;
    public static final int mtrl_picker_invalid_range = 2131822485;
    public static final int mtrl_picker_navigate_to_year_description = 2131822486;
    public static final int mtrl_picker_out_of_range = 2131822487;
    public static final int mtrl_picker_range_header_only_end_selected = 2131822488;
    public static final int mtrl_picker_range_header_only_start_selected = 2131822489;
    public static final int mtrl_picker_range_header_selected = 2131822490;
    public static final int mtrl_picker_range_header_title = 2131822491;
    public static final int mtrl_picker_range_header_unselected = 2131822492;
    public static final int mtrl_picker_save = 2131822493;
    public static final int mtrl_picker_text_input_date_hint = 2131822494;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131822495;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131822496;
    public static final int mtrl_picker_text_input_day_abbr = 2131822497;
    public static final int mtrl_picker_text_input_month_abbr = 2131822498;
    public static final int mtrl_picker_text_input_year_abbr = 2131822499;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131822500;
    public static final int mtrl_picker_toggle_to_day_selection = 2131822501;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131822502;
    public static final int mtrl_picker_toggle_to_year_selection = 2131822503;
    public static final int net_useless_tip = 2131822565;
    public static final int network_error_please_retry = 2131822568;
    public static final int network_not_available = 2131822572;
    public static final int no_data = 2131822589;
    public static final int no_edit_txt = 2131822590;
    public static final int no_more_data = 2131822600;
    public static final int no_more_data_prompt_text = 2131822603;
    public static final int no_network_connection_toast = 2131822608;
    public static final int notify_title_unread_blocked_call = 2131822647;
    public static final int notify_title_unread_blocked_message = 2131822648;
    public static final int notify_title_web_push_message = 2131822649;
    public static final int oauth = 2131822653;
    public static final int oauth_login = 2131822654;
    public static final int oauth_title = 2131822655;
    public static final int other_login = 2131822791;
    public static final int password_toggle_content_description = 2131822821;
    public static final int path_password_eye = 2131822823;
    public static final int path_password_eye_mask_strike_through = 2131822824;
    public static final int path_password_eye_mask_visible = 2131822825;
    public static final int path_password_strike_through = 2131822826;
    public static final int pg_save_fail = 2131822903;
    public static final int pg_save_success = 2131822904;
    /**
     * This is a blank final; the static block assigns it 2131822931. That value sits between
     * pg_save_success at 2131822904 and price_prefix at 2131823201, a gap of 297 values holding no
     * field here.
     */
    public static final int please_input_verification_code;
    public static final int price_prefix = 2131823201;
    /**
     * These two blank finals are assigned 2131823210 and 2131823211 in the static block.
     * privacy_policy_diy_content sorts before privacy_policy_diy_content_policy because it is a
     * prefix of it, and the static block keeps the same order.
     */
    public static final int privacy_policy_diy_content;
    public static final int privacy_policy_diy_content_policy;
    /**
     * The 27 ptr_prompt_text names are sorted as strings, not as numbers. ptr_prompt_text1 takes
     * 2131823219, then ptr_prompt_text10 through ptr_prompt_text19 take 2131823220 to 2131823229,
     * and ptr_prompt_text2 comes only after them at 2131823230. To pick the text for index n, look
     * up the named field and do not add n to ptr_prompt_text0.
     */
    public static final int ptr_prompt_text0 = 2131823218;
    public static final int ptr_prompt_text1 = 2131823219;
    public static final int ptr_prompt_text10 = 2131823220;
    public static final int ptr_prompt_text11 = 2131823221;
    public static final int ptr_prompt_text12 = 2131823222;
    public static final int ptr_prompt_text13 = 2131823223;
    public static final int ptr_prompt_text14 = 2131823224;
    public static final int ptr_prompt_text15 = 2131823225;
    public static final int ptr_prompt_text16 = 2131823226;
    public static final int ptr_prompt_text17 = 2131823227;
    public static final int ptr_prompt_text18 = 2131823228;
    public static final int ptr_prompt_text19 = 2131823229;
    public static final int ptr_prompt_text2 = 2131823230;
    public static final int ptr_prompt_text20 = 2131823231;
    public static final int ptr_prompt_text21 = 2131823232;
    public static final int ptr_prompt_text22 = 2131823233;
    public static final int ptr_prompt_text23 = 2131823234;
    public static final int ptr_prompt_text24 = 2131823235;
    public static final int ptr_prompt_text25 = 2131823236;
    public static final int ptr_prompt_text26 = 2131823237;
    public static final int ptr_prompt_text3 = 2131823238;
    public static final int ptr_prompt_text4 = 2131823239;
    public static final int ptr_prompt_text5 = 2131823240;
    public static final int ptr_prompt_text6 = 2131823241;
    public static final int ptr_prompt_text7 = 2131823242;
    public static final int ptr_prompt_text8 = 2131823243;
    public static final int ptr_prompt_text9 = 2131823244;
    public static final int ptr_pull_down_to_refresh = 2131823245;
    public static final int ptr_refresh_complete = 2131823246;
    public static final int ptr_refreshing = 2131823247;
    public static final int ptr_release_to_refresh = 2131823248;
    /**
     * The seven pull_to_refresh names take 2131823285 through 2131823291. The _from_bottom_
     * variants come first because "f" sorts before "p" and "r".
     */
    public static final int pull_to_refresh = 2131823285;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131823286;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131823287;
    public static final int pull_to_refresh_from_bottom_release_label = 2131823288;
    public static final int pull_to_refresh_pull_label = 2131823289;
    public static final int pull_to_refresh_refreshing_label = 2131823290;
    public static final int pull_to_refresh_release_label = 2131823291;
    public static final int push_cat_body = 2131823294;
    public static final int push_cat_head = 2131823295;
    public static final int reality_show_captcha = 2131823324;
    public static final int recently = 2131823328;
    public static final int recognize_url = 2131823330;
    public static final int register_for_selling_tip = 2131823409;
    /**
     * These three blank finals are assigned 2131823410, 2131823411 and 2131823412 in the static
     * block. They directly follow register_for_selling_tip at 2131823409 and leave a hole before
     * release_to_refresh at 2131823420.
     */
    public static final int register_platform_terms_dialog_left_btn;
    public static final int register_platform_terms_dialog_right_btn;
    public static final int register_platform_terms_dialog_title;
    public static final int release_to_refresh = 2131823420;
    public static final int replace_special_chars = 2131823428;
    public static final int resim = 2131823436;
    public static final int save = 2131823462;
    public static final int scan_qrcode = 2131823473;
    public static final int scan_qrcode_album = 2131823474;
    public static final int scan_qrcode_tip = 2131823475;
    public static final int search_menu_title = 2131823514;
    public static final int service_and_privacy = 2131823592;
    public static final int service_and_privacy_ctc = 2131823593;
    public static final int service_name = 2131823594;
    public static final int service_name_ctc = 2131823595;
    public static final int several_days_ago = 2131823628;
    public static final int several_hours_ago = 2131823629;
    public static final int several_minutes_ago = 2131823630;
    public static final int several_month_ago = 2131823631;
    public static final int several_year_ago = 2131823632;
    /**
     * The eight share_dialog_ names run from 2131823635 to 2131823642 in plain alphabetical order
     * of their suffixes. Each suffix is used as written.
     */
    public static final int share_dialog_fuzhilianjie = 2131823635;
    public static final int share_dialog_kongjian = 2131823636;
    public static final int share_dialog_pengyouquan = 2131823637;
    public static final int share_dialog_poster = 2131823638;
    public static final int share_dialog_qq = 2131823639;
    public static final int share_dialog_title = 2131823640;
    public static final int share_dialog_weibo = 2131823641;
    public static final int share_dialog_weixin = 2131823642;
    public static final int short_time_ring = 2131823660;
    public static final int spam_call = 2131823676;
    public static final int special_chars = 2131823679;
    public static final int status_bar_notification_info_overflow = 2131823697;
    public static final int str_other_mobile_login = 2131823710;
    public static final int tag_home_tab_vo = 2131823774;
    public static final int text_login_slogan = 2131823796;
    public static final int text_too_long = 2131823805;
    public static final int to_expand_hint = 2131823845;
    public static final int to_shrink_hint = 2131823846;
    public static final int uilib_video_play_error = 2131823884;
    public static final int umcsdk_account_login = 2131823885;
    public static final int umcsdk_account_name = 2131823886;
    public static final int umcsdk_auto_login = 2131823887;
    public static final int umcsdk_auto_login_ing = 2131823888;
    public static final int umcsdk_capability = 2131823889;
    public static final int umcsdk_capaids_text = 2131823890;
    public static final int umcsdk_cmcc_wap = 2131823892;
    public static final int umcsdk_cmcc_wifi = 2131823893;
    public static final int umcsdk_get = 2131823894;
    public static final int umcsdk_get_sms_code = 2131823895;
    public static final int umcsdk_getphonenumber_timeout = 2131823896;
    public static final int umcsdk_getsmscode_failure = 2131823897;
    public static final int umcsdk_hint_passwd = 2131823898;
    public static final int umcsdk_hint_username = 2131823899;
    public static final int umcsdk_local_mobile = 2131823900;
    public static final int umcsdk_login = 2131823901;
    public static final int umcsdk_login_account_info_expire = 2131823902;
    public static final int umcsdk_login_failure = 2131823903;
    public static final int umcsdk_login_ing = 2131823904;
    public static final int umcsdk_login_limit = 2131823905;
    public static final int umcsdk_login_other_number = 2131823906;
    public static final int umcsdk_login_owner_number = 2131823907;
    public static final int umcsdk_login_success = 2131823908;
    public static final int umcsdk_network_error = 2131823909;
    public static final int umcsdk_oauth_version_name = 2131823910;
    public static final int umcsdk_openapi_error = 2131823911;
    public static final int umcsdk_other_wap = 2131823912;
    public static final int umcsdk_other_wifi = 2131823913;
    public static final int umcsdk_permission = 2131823914;
    public static final int umcsdk_permission_no = 2131823915;
    public static final int umcsdk_permission_ok = 2131823916;
    public static final int umcsdk_permission_tips = 2131823917;
    public static final int umcsdk_phonenumber_failure = 2131823918;
    public static final int umcsdk_pref_about = 2131823919;
    public static final int umcsdk_pref_item1 = 2131823920;
    public static final int umcsdk_pref_item2 = 2131823921;
    public static final int umcsdk_pref_value1 = 2131823922;
    public static final int umcsdk_pref_value2 = 2131823923;
    public static final int umcsdk_sms_login = 2131823924;
    public static final int umcsdk_smscode_error = 2131823925;
    public static final int umcsdk_smscode_wait_time = 2131823926;
    public static final int umcsdk_smslogin_failure = 2131823927;
    public static final int umcsdk_sure = 2131823928;
    public static final int umcsdk_switch_account = 2131823929;
    public static final int umcsdk_verify_identity = 2131823930;
    public static final int umcsdk_version_name = 2131823931;
    public static final int use_edit_txt = 2131823951;
    public static final int ussd = 2131823978;
    public static final int video_delete_tip = 2131823990;
    public static final int view_detail = 2131824003;
    public static final int vsim = 2131824024;
    public static final int wap_push_danger_content = 2131824038;
    public static final int wap_push_message_header = 2131824039;
    public static final int wbvs_camera_disabled = 2131824043;
    public static final int wbvs_camera_error_title = 2131824044;
    public static final int wbvs_cannot_connect_camera = 2131824045;
    public static final int wbvs_filter_abao = 2131824046;
    public static final int wbvs_filter_abao_des = 2131824047;
    /**
     * The uppercase S in wbvs_filter_beauty_Skin (code 83) sorts before the lowercase f of
     * wbvs_filter_beauty_filter1 (code 102). That is why the Skin pair takes 2131824048 and
     * 2131824049, ahead of the filter1 pair at 2131824050.
     */
    public static final int wbvs_filter_beauty_Skin = 2131824048;
    public static final int wbvs_filter_beauty_Skin_des = 2131824049;
    public static final int wbvs_filter_beauty_filter1 = 2131824050;
    public static final int wbvs_filter_beauty_filter1_des = 2131824051;
    public static final int wbvs_filter_beauty_filter4 = 2131824052;
    public static final int wbvs_filter_beauty_filter4_des = 2131824053;
    public static final int wbvs_filter_beauty_fresh = 2131824054;
    public static final int wbvs_filter_beauty_fresh_des = 2131824055;
    public static final int wbvs_filter_beauty_smallfresh = 2131824056;
    public static final int wbvs_filter_beauty_smallfresh_des = 2131824057;
    public static final int wbvs_filter_beauty_smoothskin = 2131824058;
    public static final int wbvs_filter_beauty_smoothskin_des = 2131824059;
    public static final int wbvs_filter_beauty_sunshine = 2131824060;
    public static final int wbvs_filter_beauty_sunshine_des = 2131824061;
    public static final int wbvs_filter_beauty_sweet = 2131824062;
    public static final int wbvs_filter_beauty_sweet_des = 2131824063;
    public static final int wbvs_filter_beauty_tender = 2131824064;
    public static final int wbvs_filter_beauty_tender_des = 2131824065;
    public static final int wbvs_filter_beauty_warm = 2131824066;
    public static final int wbvs_filter_beauty_warm_des = 2131824067;
    public static final int wbvs_filter_lomo_twilight = 2131824068;
    public static final int wbvs_filter_lomo_twilight_des = 2131824069;
    public static final int wbvs_filter_none = 2131824070;
    public static final int wbvs_filter_portray_classical = 2131824071;
    public static final int wbvs_filter_portray_classical_des = 2131824072;
    public static final int wbvs_filter_portray_elegant = 2131824073;
    public static final int wbvs_filter_portray_elegant_des = 2131824074;
    public static final int wbvs_filter_portray_fantasy = 2131824075;
    public static final int wbvs_filter_portray_fantasy_des = 2131824076;
    public static final int wbvs_filter_portray_fashion = 2131824077;
    public static final int wbvs_filter_portray_fashion_des = 2131824078;
    /**
     * With single digits only, string order and numeric order agree. So wbvs_filter_scene1 to
     * wbvs_filter_scene6 take 2131824079 to 2131824084 in counting order, unlike the
     * ptr_prompt_text run, where two-digit suffixes break that match.
     */
    public static final int wbvs_filter_scene1 = 2131824079;
    public static final int wbvs_filter_scene2 = 2131824080;
    public static final int wbvs_filter_scene3 = 2131824081;
    public static final int wbvs_filter_scene4 = 2131824082;
    public static final int wbvs_filter_scene5 = 2131824083;
    public static final int wbvs_filter_scene6 = 2131824084;
    public static final int wbvs_video_gen_failed = 2131824085;
    public static final int wbvs_video_min_dur = 2131824086;
    public static final int wbvs_video_process_fail = 2131824087;
    public static final int webcontainer_cancel = 2131824088;
    public static final int webcontainer_confirm = 2131824089;
    public static final int webcontainer_tip = 2131824090;
    public static final int wifi_change_tip = 2131824109;
    /**
     * The zz_ names open the last stretch, with wide holes: 2131824175, then 2131824182, then
     * 2131824189 to 2131824191, then 2131824209. The first three of the zz_place_holder_ names are
     * consecutive; the rest are not.
     */
    public static final int zz_generate_share_poster_fail = 2131824175;
    public static final int zz_leave_tip_content = 2131824182;
    public static final int zz_place_holder_empty_data = 2131824189;
    public static final int zz_place_holder_error_data = 2131824190;
    public static final int zz_place_holder_loading_data = 2131824191;
    /**
     * This is the largest value in the class. 2131824209 minus the smallest, 2131820839, gives
     * 3370, so 494 names spread over 3371 possible values. It is also 15659438 below
     * Integer.MAX_VALUE (2147483647), so every value here fits in an int without overflow.
     */
    public static final int zz_share_poster_fail = 2131824209;

    // Assigned here rather than inline so these are not compile-time constants.
    static {
        // Each of the ten blank finals must be assigned exactly once in this block. Leaving one
        // out makes the compiler reject it as possibly uninitialized, and assigning one twice is
        // also rejected. The assignments appear in the same name order as the declarations, and
        // the values keep rising: 2131821057, 2131821294, 2131822192, 2131822263, 2131822931,
        // 2131823210, 2131823211, 2131823410, 2131823411, 2131823412.
        bind_success = 2131821057;
        check_protocol_tip = 2131821294;
        lib_basepage_loading_tip = 2131822192;
        login_slogan_tip = 2131822263;
        please_input_verification_code = 2131822931;
        privacy_policy_diy_content = 2131823210;
        privacy_policy_diy_content_policy = 2131823211;
        register_platform_terms_dialog_left_btn = 2131823410;
        register_platform_terms_dialog_right_btn = 2131823411;
        // This is the last of the ten assignments. Once the block finishes, all 494 fields hold
        // their final values and cannot be changed at run time, since each field is declared
        // final.
        register_platform_terms_dialog_title = 2131823412;
    }
}
