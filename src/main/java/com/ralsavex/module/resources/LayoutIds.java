package com.ralsavex.module.resources;

/**
 * Holds layout resource ids as plain int constants. Each value has to equal the id of the
 * same-named layout in the packaged resources. A mismatched value inflates a different layout, or
 * fails the lookup at runtime if no resource has that id.
 */
public final class LayoutIds {

	/**
	 * Fields given a value in their declaration are compile-time constants, so javac copies the
	 * number into every class that reads them. After changing one, callers must be recompiled or
	 * they keep the old id. Such fields can also serve as switch case labels.
	 */
	public static final class Layout{
		/** Layout adapter_child_loading */
		public static final int adapter_child_loading;

		/** Layout fragment_neko */
		public static final int fragment_neko;

		/**
		 * The ids below ascend in name order but leave gaps (for example, 2131427354 is followed
		 * by 2131427362). A value therefore cannot be worked out from its position in the list.
		 */
		public static final int abc_action_bar_title_item = 2131427328;

		public static final int abc_action_bar_up_container = 2131427329;

		public static final int abc_action_bar_view_list_nav_layout = 2131427330;

		public static final int abc_action_menu_item_layout = 2131427331;

		public static final int abc_action_menu_layout = 2131427332;

		public static final int abc_action_mode_bar = 2131427333;

		public static final int abc_action_mode_close_item_material = 2131427334;

		public static final int abc_activity_chooser_view = 2131427335;

		public static final int abc_activity_chooser_view_list_item = 2131427336;

		public static final int abc_alert_dialog_button_bar_material = 2131427337;

		public static final int abc_alert_dialog_material = 2131427338;

		public static final int abc_alert_dialog_title_material = 2131427339;

		public static final int abc_dialog_title_material = 2131427340;

		public static final int abc_expanded_menu_layout = 2131427341;

		public static final int abc_list_menu_item_checkbox = 2131427342;

		public static final int abc_list_menu_item_icon = 2131427343;

		public static final int abc_list_menu_item_layout = 2131427344;

		public static final int abc_list_menu_item_radio = 2131427345;

		public static final int abc_popup_menu_header_item_layout = 2131427346;

		public static final int abc_popup_menu_item_layout = 2131427347;

		public static final int abc_screen_content_include = 2131427348;

		public static final int abc_screen_simple = 2131427349;

		public static final int abc_screen_simple_overlay_action_mode = 2131427350;

		public static final int abc_screen_toolbar = 2131427351;

		public static final int abc_search_dropdown_item_icons_2line = 2131427352;

		public static final int abc_search_view = 2131427353;

		public static final int abc_select_dialog_material = 2131427354;

		public static final int activity_common_with_head_bar = 2131427362;

		public static final int adapter_abtest_debug = 2131427413;

		public static final int basepage_busy_progress_dialog = 2131427657;

		public static final int basepage_normal_share_menu_module = 2131427658;

		public static final int basepage_progress_dialog = 2131427659;

		public static final int big_image_controller = 2131427660;

		public static final int bubble_simple_image = 2131427662;

		public static final int bubble_simple_text = 2131427663;

		public static final int bubble_simple_text_with_close = 2131427664;

		public static final int common_dialog_layout_content = 2131427848;

		public static final int common_dialog_layout_content_style_b = 2131427849;

		public static final int common_dialog_layout_content_style_c = 2131427851;

		public static final int common_dialog_layout_content_style_d = 2131427852;

		public static final int common_dialog_layout_content_style_d2 = 2131427853;

		public static final int common_dialog_layout_content_style_e = 2131427854;

		public static final int common_dialog_layout_content_style_e2 = 2131427855;

		public static final int common_dialog_layout_content_style_f = 2131427856;

		public static final int common_dialog_layout_image = 2131427859;

		public static final int common_dialog_layout_image_content = 2131427860;

		public static final int common_dialog_layout_image_content_left_high = 2131427864;

		public static final int common_dialog_layout_image_content_no_high = 2131427865;

		public static final int common_dialog_layout_image_content_style_b = 2131427867;

		public static final int common_dialog_layout_image_content_style_b_left_high = 2131427871;

		public static final int common_dialog_layout_image_content_style_b_no_high = 2131427872;

		public static final int common_dialog_layout_image_content_style_c = 2131427875;

		public static final int common_dialog_layout_image_content_style_d = 2131427877;

		public static final int common_dialog_layout_image_content_style_e = 2131427879;

		public static final int demo_activity_main = 2131427971;

		public static final int dialog_judge = 2131428013;

		public static final int dialog_mock_abtest = 2131428025;

		public static final int dialog_qrcode_tips = 2131428047;

		public static final int dialog_zzcommand = 2131428061;

		public static final int fragment_abtest_debug = 2131428080;

		public static final int fragment_loading = 2131428186;

		public static final int fragment_ptr_with_swipe_rv = 2131428253;

		public static final int image_pager_item = 2131428430;

		public static final int item_abtest_mock_custom = 2131428451;

		public static final int item_abtest_mock_normal = 2131428452;

		public static final int layout_place_holder_default = 2131428619;

		public static final int layout_place_holder_default_with_button = 2131428621;

		public static final int layout_place_holder_lottie = 2131428622;

		public static final int layout_real_person_verify_dialog = 2131428656;

		public static final int listview_loading_more_group = 2131428693;

		public static final int listview_loading_more_layout = 2131428694;

		public static final int listview_no_more_data_single_image = 2131428696;

		public static final int listview_no_more_data_single_text = 2131428698;

		public static final int listview_no_more_data_text_button = 2131428699;

		public static final int local_image_pager_version_two = 2131428729;

		public static final int menu_module_action_item = 2131428767;

		public static final int menu_share_menu_without_title_module = 2131428783;

		public static final int menu_single_select_menu_module = 2131428789;

		public static final int mpw_head_bar = 2131428806;

		public static final int notification_action = 2131428821;

		public static final int notification_action_tombstone = 2131428822;

		public static final int notification_media_action = 2131428823;

		public static final int notification_media_cancel_action = 2131428824;

		public static final int notification_template_big_media = 2131428826;

		public static final int notification_template_big_media_custom = 2131428827;

		public static final int notification_template_big_media_narrow = 2131428828;

		public static final int notification_template_big_media_narrow_custom = 2131428829;

		public static final int notification_template_custom_big = 2131428830;

		public static final int notification_template_icon_group = 2131428831;

		public static final int notification_template_lines_media = 2131428832;

		public static final int notification_template_media = 2131428833;

		public static final int notification_template_media_custom = 2131428834;

		public static final int notification_template_part_chronometer = 2131428835;

		public static final int notification_template_part_time = 2131428836;

		public static final int original_image_pager_item = 2131428841;

		public static final int planet_flow_back_layout = 2131428867;

		public static final int progress_textview = 2131428876;

		public static final int red_bg_share_icon = 2131428906;

		public static final int select_dialog_item_material = 2131428932;

		public static final int select_dialog_multichoice_material = 2131428933;

		public static final int select_dialog_singlechoice_material = 2131428934;

		public static final int support_simple_spinner_dropdown_item = 2131428954;

		public static final int tooltip = 2131428960;

		public static final int ui_fresco_thumbnail = 2131428964;

		public static final int uilib_alert_edit_text = 2131428965;

		public static final int uilib_alert_view = 2131428966;

		public static final int uilib_common_dialog_layout_content = 2131428967;

		public static final int uilib_common_dialog_layout_content_style_b = 2131428968;

		public static final int uilib_fragment_dialog = 2131428969;

		public static final int uilib_layout_empty_prompt = 2131428970;

		public static final int uilib_more_pop_window = 2131428971;

		public static final int uilib_more_pop_window_divider = 2131428972;

		public static final int uilib_more_pop_window_item = 2131428973;

		public static final int uilib_pull_to_refresh_header = 2131428974;

		public static final int uilib_toast_honey_bee_layout = 2131428975;

		public static final int uilib_toast_layout = 2131428976;

		public static final int uilib_toast_layout_none = 2131428977;

		public static final int video_pager_item = 2131428990;

		static {
			// These two are blank finals, assigned once when Layout is initialized, so they are
			// not constant expressions. Readers fetch them at runtime, which means a changed value
			// takes effect without recompiling callers, but they cannot be used as switch case
			// labels. Each must be assigned exactly once here, or the class will not compile.
			adapter_child_loading = 2131427477;
			fragment_neko = 2131428221;
		}

	}

}
