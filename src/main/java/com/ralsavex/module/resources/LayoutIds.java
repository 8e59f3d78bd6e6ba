/*
 * Re-exposes layout resource ids from the app's R class as int constants in LayoutIds.Layout, each
 * field copying the R.layout entry of the same name. Most fields are set by their own initializers
 * and are listed in alphabetical order. adapter_child_loading and fragment_neko are declared first
 * as blank finals and are assigned in the static block at the end, which runs after the other
 * initializers when Layout is initialized. Because every value is read from R, renaming or
 * deleting a layout resource stops this class compiling until the matching field is changed.
 */
package com.ralsavex.module.resources;

import com.dortefen.ralsavex.R;

public final class LayoutIds {

	/**
	 * Nested so that callers write LayoutIds.Layout.name, mirroring R.layout.name; LayoutIds
	 * declares no other members.
	 */
	public static final class Layout{
		/** Layout adapter_child_loading */
		public static final int adapter_child_loading;

		/** Layout fragment_neko */
		public static final int fragment_neko;

		/**
		 * The 27 abc_ entries run from here through abc_select_dialog_material. To add a layout,
		 * add a field with the resource's name, initialized from R.layout, and keep the
		 * alphabetical order used here.
		 */
		public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;

		public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;

		public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;

		public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;

		/**
		 * These two names differ only by the item_ segment, but they are separate resources; every
		 * field is a plain int, so using the wrong one inflates a different layout with no compile
		 * error.
		 */
		public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;

		public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;

		public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;

		public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;

		public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;

		public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;

		public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;

		public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;

		public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;

		public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;

		/**
		 * The four abc_list_menu_item entries (checkbox, icon, layout, radio) are distinct ids,
		 * one per variant.
		 */
		public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;

		public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;

		public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;

		public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;

		public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;

		public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;

		public static final int abc_screen_content_include = R.layout.abc_screen_content_include;

		public static final int abc_screen_simple = R.layout.abc_screen_simple;

		public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;

		public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;

		public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;

		public static final int abc_search_view = R.layout.abc_search_view;

		public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;

		/**
		 * From here the fields no longer share the abc_ prefix, but the order stays alphabetical;
		 * adapter_child_loading would sort just after adapter_abtest_debug, yet it is declared at
		 * the top.
		 */
		public static final int activity_common_with_head_bar = R.layout.activity_common_with_head_bar;

		public static final int adapter_abtest_debug = R.layout.adapter_abtest_debug;

		/**
		 * The three basepage_ entries are independent ids; the two dialog variants differ only by
		 * the busy_ segment.
		 */
		public static final int basepage_busy_progress_dialog = R.layout.basepage_busy_progress_dialog;

		public static final int basepage_normal_share_menu_module = R.layout.basepage_normal_share_menu_module;

		public static final int basepage_progress_dialog = R.layout.basepage_progress_dialog;

		public static final int big_image_controller = R.layout.big_image_controller;

		/**
		 * The three bubble_simple_ variants cover image, text, and text with close, each with its
		 * own id.
		 */
		public static final int bubble_simple_image = R.layout.bubble_simple_image;

		public static final int bubble_simple_text = R.layout.bubble_simple_text;

		public static final int bubble_simple_text_with_close = R.layout.bubble_simple_text_with_close;

		/**
		 * The common_dialog_layout_content family has eight ids: plain, b, c, d, d2, e, e2 and f,
		 * where d2 and e2 are separate resources from d and e.
		 */
		public static final int common_dialog_layout_content = R.layout.common_dialog_layout_content;

		public static final int common_dialog_layout_content_style_b = R.layout.common_dialog_layout_content_style_b;

		public static final int common_dialog_layout_content_style_c = R.layout.common_dialog_layout_content_style_c;

		public static final int common_dialog_layout_content_style_d = R.layout.common_dialog_layout_content_style_d;

		public static final int common_dialog_layout_content_style_d2 = R.layout.common_dialog_layout_content_style_d2;

		public static final int common_dialog_layout_content_style_e = R.layout.common_dialog_layout_content_style_e;

		public static final int common_dialog_layout_content_style_e2 = R.layout.common_dialog_layout_content_style_e2;

		public static final int common_dialog_layout_content_style_f = R.layout.common_dialog_layout_content_style_f;

		/**
		 * The image dialog variants combine content, left_high, no_high and style letters, with
		 * eleven ids from here to style_e, and each one must be picked by its exact name.
		 */
		public static final int common_dialog_layout_image = R.layout.common_dialog_layout_image;

		public static final int common_dialog_layout_image_content = R.layout.common_dialog_layout_image_content;

		public static final int common_dialog_layout_image_content_left_high = R.layout.common_dialog_layout_image_content_left_high;

		public static final int common_dialog_layout_image_content_no_high = R.layout.common_dialog_layout_image_content_no_high;

		public static final int common_dialog_layout_image_content_style_b = R.layout.common_dialog_layout_image_content_style_b;

		public static final int common_dialog_layout_image_content_style_b_left_high = R.layout.common_dialog_layout_image_content_style_b_left_high;

		public static final int common_dialog_layout_image_content_style_b_no_high = R.layout.common_dialog_layout_image_content_style_b_no_high;

		public static final int common_dialog_layout_image_content_style_c = R.layout.common_dialog_layout_image_content_style_c;

		public static final int common_dialog_layout_image_content_style_d = R.layout.common_dialog_layout_image_content_style_d;

		public static final int common_dialog_layout_image_content_style_e = R.layout.common_dialog_layout_image_content_style_e;

		/**
		 * A single demo_ entry sits alphabetically between the common_dialog group and the dialog_
		 * group.
		 */
		public static final int demo_activity_main = R.layout.demo_activity_main;

		/**
		 * The four dialog_ entries are unrelated to the common_dialog_layout and
		 * uilib_fragment_dialog ids.
		 */
		public static final int dialog_judge = R.layout.dialog_judge;

		public static final int dialog_mock_abtest = R.layout.dialog_mock_abtest;

		public static final int dialog_qrcode_tips = R.layout.dialog_qrcode_tips;

		public static final int dialog_zzcommand = R.layout.dialog_zzcommand;

		/**
		 * Three fragment_ entries are listed here; fragment_neko sorts between fragment_loading
		 * and fragment_ptr_with_swipe_rv but is declared at the top and assigned in the static
		 * block.
		 */
		public static final int fragment_abtest_debug = R.layout.fragment_abtest_debug;

		public static final int fragment_loading = R.layout.fragment_loading;

		public static final int fragment_ptr_with_swipe_rv = R.layout.fragment_ptr_with_swipe_rv;

		/**
		 * image_pager_item, local_image_pager_version_two, original_image_pager_item and
		 * video_pager_item are four separate pager layouts, placed apart by the alphabetical
		 * order.
		 */
		public static final int image_pager_item = R.layout.image_pager_item;

		public static final int item_abtest_mock_custom = R.layout.item_abtest_mock_custom;

		public static final int item_abtest_mock_normal = R.layout.item_abtest_mock_normal;

		/**
		 * The three layout_place_holder_ entries are plain, with a button, and lottie.
		 */
		public static final int layout_place_holder_default = R.layout.layout_place_holder_default;

		public static final int layout_place_holder_default_with_button = R.layout.layout_place_holder_default_with_button;

		public static final int layout_place_holder_lottie = R.layout.layout_place_holder_lottie;

		public static final int layout_real_person_verify_dialog = R.layout.layout_real_person_verify_dialog;

		/**
		 * The five listview_ entries split into two loading_more ids and three no_more_data ids.
		 */
		public static final int listview_loading_more_group = R.layout.listview_loading_more_group;

		public static final int listview_loading_more_layout = R.layout.listview_loading_more_layout;

		public static final int listview_no_more_data_single_image = R.layout.listview_no_more_data_single_image;

		public static final int listview_no_more_data_single_text = R.layout.listview_no_more_data_single_text;

		public static final int listview_no_more_data_text_button = R.layout.listview_no_more_data_text_button;

		public static final int local_image_pager_version_two = R.layout.local_image_pager_version_two;

		/**
		 * The three menu_ entries each take their own id; the share menu one differs from
		 * basepage_normal_share_menu_module.
		 */
		public static final int menu_module_action_item = R.layout.menu_module_action_item;

		public static final int menu_share_menu_without_title_module = R.layout.menu_share_menu_without_title_module;

		public static final int menu_single_select_menu_module = R.layout.menu_single_select_menu_module;

		/**
		 * mpw_head_bar is independent of activity_common_with_head_bar.
		 */
		public static final int mpw_head_bar = R.layout.mpw_head_bar;

		/**
		 * The fifteen notification_ entries run from here through notification_template_part_time,
		 * including custom and narrow variants of the big media template.
		 */
		public static final int notification_action = R.layout.notification_action;

		public static final int notification_action_tombstone = R.layout.notification_action_tombstone;

		public static final int notification_media_action = R.layout.notification_media_action;

		public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;

		public static final int notification_template_big_media = R.layout.notification_template_big_media;

		public static final int notification_template_big_media_custom = R.layout.notification_template_big_media_custom;

		public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;

		public static final int notification_template_big_media_narrow_custom = R.layout.notification_template_big_media_narrow_custom;

		public static final int notification_template_custom_big = R.layout.notification_template_custom_big;

		public static final int notification_template_icon_group = R.layout.notification_template_icon_group;

		public static final int notification_template_lines_media = R.layout.notification_template_lines_media;

		public static final int notification_template_media = R.layout.notification_template_media;

		public static final int notification_template_media_custom = R.layout.notification_template_media_custom;

		public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;

		public static final int notification_template_part_time = R.layout.notification_template_part_time;

		/**
		 * original_image_pager_item, planet_flow_back_layout, progress_textview and
		 * red_bg_share_icon are single entries that follow the notification group in alphabetical
		 * order.
		 */
		public static final int original_image_pager_item = R.layout.original_image_pager_item;

		public static final int planet_flow_back_layout = R.layout.planet_flow_back_layout;

		public static final int progress_textview = R.layout.progress_textview;

		public static final int red_bg_share_icon = R.layout.red_bg_share_icon;

		/**
		 * The three select_dialog_ material entries cover a plain item, multichoice and
		 * singlechoice, distinct from abc_select_dialog_material above.
		 */
		public static final int select_dialog_item_material = R.layout.select_dialog_item_material;

		public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;

		public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;

		public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

		/**
		 * tooltip and ui_fresco_thumbnail come before the uilib_ block because ui_ sorts before
		 * uilib_.
		 */
		public static final int tooltip = R.layout.tooltip;

		public static final int ui_fresco_thumbnail = R.layout.ui_fresco_thumbnail;

		/**
		 * The thirteen uilib_ entries run from here through uilib_toast_layout_none;
		 * uilib_common_dialog_layout_content is a separate resource from
		 * common_dialog_layout_content.
		 */
		public static final int uilib_alert_edit_text = R.layout.uilib_alert_edit_text;

		public static final int uilib_alert_view = R.layout.uilib_alert_view;

		public static final int uilib_common_dialog_layout_content = R.layout.uilib_common_dialog_layout_content;

		public static final int uilib_common_dialog_layout_content_style_b = R.layout.uilib_common_dialog_layout_content_style_b;

		public static final int uilib_fragment_dialog = R.layout.uilib_fragment_dialog;

		public static final int uilib_layout_empty_prompt = R.layout.uilib_layout_empty_prompt;

		public static final int uilib_more_pop_window = R.layout.uilib_more_pop_window;

		public static final int uilib_more_pop_window_divider = R.layout.uilib_more_pop_window_divider;

		public static final int uilib_more_pop_window_item = R.layout.uilib_more_pop_window_item;

		public static final int uilib_pull_to_refresh_header = R.layout.uilib_pull_to_refresh_header;

		public static final int uilib_toast_honey_bee_layout = R.layout.uilib_toast_honey_bee_layout;

		public static final int uilib_toast_layout = R.layout.uilib_toast_layout;

		public static final int uilib_toast_layout_none = R.layout.uilib_toast_layout_none;

		/**
		 * This is the last entry in alphabetical order, so a new field whose name sorts after
		 * video_ belongs below it.
		 */
		public static final int video_pager_item = R.layout.video_pager_item;

		static {
			// A blank static final must be assigned exactly once during static initialization, so
			// deleting or duplicating this line stops the class compiling; as blank finals, these
			// two fields are not constant variables and cannot be used as switch case labels.
			adapter_child_loading = R.layout.adapter_child_loading;
			// Same rule as the line above; this assignment runs after every field initializer
			// above, in textual order.
			fragment_neko = R.layout.fragment_neko;
		}

	}

}
