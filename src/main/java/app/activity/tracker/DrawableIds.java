/*
 * Gives Java names to integer ids, one public static final int per drawable as each trailing
 * "drawable:" tag labels it, so other code can pass or compare a name instead of a bare number.
 * The class has no methods and no per-instance state; all of its data lives in these static
 * fields. Most fields carry their number in the declaration and are compile-time constants. 99 are
 * declared without a value and are filled in by the static block at the bottom, which the JVM runs
 * once when the class is initialized. Which kind a field is decides whether a change here reaches
 * callers without recompiling them, and whether the field can appear as a switch case label.
 */
package app.activity.tracker;

/**
 * Being final, the class cannot be extended. With no constructor declared, Java supplies a default
 * one whose instances hold nothing, so fields are read as DrawableIds.name. For a field whose
 * value is written in its declaration, Java's rules for constant variables copy the literal into
 * each class that reads it when that class is compiled. Editing such a number here therefore
 * leaves previously compiled callers holding the old value until they are rebuilt.
 */
public final class DrawableIds {
  /**
   * The list opens at 2131230727, and from here down the numbers rise, with gaps. Nothing in the
   * class checks that values are distinct, so a new drawable needs a number no other field holds.
   * Two names sharing one id could not be told apart by code that compares ids, and a switch
   * naming both, if both are constants, would not compile because of the duplicate case label.
   */
  public static final int aaaaa = 2131230727; // drawable:aaaaa
  /**
   * The abc_ names, from here to abc_vector_test, leave no hole: 79 fields on the values
   * 2131230728 through 2131230806, since 2131230806 - 2131230728 + 1 = 79. Each value is its own
   * literal, so deleting or renaming one entry leaves its neighbours' numbers unchanged.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728; // drawable:abc_ab_share_pack_mtrl_alpha
  public static final int abc_action_bar_item_background_material = 2131230729; // drawable:abc_action_bar_item_background_material
  public static final int abc_btn_borderless_material = 2131230730; // drawable:abc_btn_borderless_material
  public static final int abc_btn_check_material = 2131230731; // drawable:abc_btn_check_material
  public static final int abc_btn_check_material_anim = 2131230732; // drawable:abc_btn_check_material_anim
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733; // drawable:abc_btn_check_to_on_mtrl_000
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734; // drawable:abc_btn_check_to_on_mtrl_015
  public static final int abc_btn_colored_material = 2131230735; // drawable:abc_btn_colored_material
  public static final int abc_btn_default_mtrl_shape = 2131230736; // drawable:abc_btn_default_mtrl_shape
  public static final int abc_btn_radio_material = 2131230737; // drawable:abc_btn_radio_material
  public static final int abc_btn_radio_material_anim = 2131230738; // drawable:abc_btn_radio_material_anim
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739; // drawable:abc_btn_radio_to_on_mtrl_000
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740; // drawable:abc_btn_radio_to_on_mtrl_015
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741; // drawable:abc_btn_switch_to_on_mtrl_00001
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742; // drawable:abc_btn_switch_to_on_mtrl_00012
  public static final int abc_cab_background_internal_bg = 2131230743; // drawable:abc_cab_background_internal_bg
  public static final int abc_cab_background_top_material = 2131230744; // drawable:abc_cab_background_top_material
  public static final int abc_cab_background_top_mtrl_alpha = 2131230745; // drawable:abc_cab_background_top_mtrl_alpha
  public static final int abc_control_background_material = 2131230746; // drawable:abc_control_background_material
  public static final int abc_dialog_material_background = 2131230747; // drawable:abc_dialog_material_background
  public static final int abc_edit_text_material = 2131230748; // drawable:abc_edit_text_material
  public static final int abc_ic_ab_back_material = 2131230749; // drawable:abc_ic_ab_back_material
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750; // drawable:abc_ic_arrow_drop_right_black_24dp
  public static final int abc_ic_clear_material = 2131230751; // drawable:abc_ic_clear_material
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752; // drawable:abc_ic_commit_search_api_mtrl_alpha
  public static final int abc_ic_go_search_api_material = 2131230753; // drawable:abc_ic_go_search_api_material
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754; // drawable:abc_ic_menu_copy_mtrl_am_alpha
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755; // drawable:abc_ic_menu_cut_mtrl_alpha
  public static final int abc_ic_menu_overflow_material = 2131230756; // drawable:abc_ic_menu_overflow_material
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757; // drawable:abc_ic_menu_paste_mtrl_am_alpha
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758; // drawable:abc_ic_menu_selectall_mtrl_alpha
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759; // drawable:abc_ic_menu_share_mtrl_alpha
  public static final int abc_ic_search_api_material = 2131230760; // drawable:abc_ic_search_api_material
  public static final int abc_ic_voice_search_api_material = 2131230761; // drawable:abc_ic_voice_search_api_material
  public static final int abc_item_background_holo_dark = 2131230762; // drawable:abc_item_background_holo_dark
  public static final int abc_item_background_holo_light = 2131230763; // drawable:abc_item_background_holo_light
  public static final int abc_list_divider_material = 2131230764; // drawable:abc_list_divider_material
  public static final int abc_list_divider_mtrl_alpha = 2131230765; // drawable:abc_list_divider_mtrl_alpha
  public static final int abc_list_focused_holo = 2131230766; // drawable:abc_list_focused_holo
  public static final int abc_list_longpressed_holo = 2131230767; // drawable:abc_list_longpressed_holo
  public static final int abc_list_pressed_holo_dark = 2131230768; // drawable:abc_list_pressed_holo_dark
  public static final int abc_list_pressed_holo_light = 2131230769; // drawable:abc_list_pressed_holo_light
  public static final int abc_list_selector_background_transition_holo_dark = 2131230770; // drawable:abc_list_selector_background_transition_holo_dark
  public static final int abc_list_selector_background_transition_holo_light = 2131230771; // drawable:abc_list_selector_background_transition_holo_light
  public static final int abc_list_selector_disabled_holo_dark = 2131230772; // drawable:abc_list_selector_disabled_holo_dark
  public static final int abc_list_selector_disabled_holo_light = 2131230773; // drawable:abc_list_selector_disabled_holo_light
  public static final int abc_list_selector_holo_dark = 2131230774; // drawable:abc_list_selector_holo_dark
  public static final int abc_list_selector_holo_light = 2131230775; // drawable:abc_list_selector_holo_light
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776; // drawable:abc_menu_hardkey_panel_mtrl_mult
  public static final int abc_popup_background_mtrl_mult = 2131230777; // drawable:abc_popup_background_mtrl_mult
  public static final int abc_ratingbar_indicator_material = 2131230778; // drawable:abc_ratingbar_indicator_material
  public static final int abc_ratingbar_material = 2131230779; // drawable:abc_ratingbar_material
  public static final int abc_ratingbar_small_material = 2131230780; // drawable:abc_ratingbar_small_material
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781; // drawable:abc_scrubber_control_off_mtrl_alpha
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782; // drawable:abc_scrubber_control_to_pressed_mtrl_000
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783; // drawable:abc_scrubber_control_to_pressed_mtrl_005
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784; // drawable:abc_scrubber_primary_mtrl_alpha
  public static final int abc_scrubber_track_mtrl_alpha = 2131230785; // drawable:abc_scrubber_track_mtrl_alpha
  public static final int abc_seekbar_thumb_material = 2131230786; // drawable:abc_seekbar_thumb_material
  public static final int abc_seekbar_tick_mark_material = 2131230787; // drawable:abc_seekbar_tick_mark_material
  public static final int abc_seekbar_track_material = 2131230788; // drawable:abc_seekbar_track_material
  public static final int abc_spinner_mtrl_am_alpha = 2131230789; // drawable:abc_spinner_mtrl_am_alpha
  public static final int abc_spinner_textfield_background_material = 2131230790; // drawable:abc_spinner_textfield_background_material
  public static final int abc_star_black_48dp = 2131230791; // drawable:abc_star_black_48dp
  public static final int abc_star_half_black_48dp = 2131230792; // drawable:abc_star_half_black_48dp
  public static final int abc_switch_thumb_material = 2131230793; // drawable:abc_switch_thumb_material
  public static final int abc_switch_track_mtrl_alpha = 2131230794; // drawable:abc_switch_track_mtrl_alpha
  public static final int abc_tab_indicator_material = 2131230795; // drawable:abc_tab_indicator_material
  public static final int abc_tab_indicator_mtrl_alpha = 2131230796; // drawable:abc_tab_indicator_mtrl_alpha
  public static final int abc_text_cursor_material = 2131230797; // drawable:abc_text_cursor_material
  public static final int abc_text_select_handle_left_mtrl = 2131230798; // drawable:abc_text_select_handle_left_mtrl
  public static final int abc_text_select_handle_middle_mtrl = 2131230799; // drawable:abc_text_select_handle_middle_mtrl
  public static final int abc_text_select_handle_right_mtrl = 2131230800; // drawable:abc_text_select_handle_right_mtrl
  public static final int abc_textfield_activated_mtrl_alpha = 2131230801; // drawable:abc_textfield_activated_mtrl_alpha
  public static final int abc_textfield_default_mtrl_alpha = 2131230802; // drawable:abc_textfield_default_mtrl_alpha
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803; // drawable:abc_textfield_search_activated_mtrl_alpha
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804; // drawable:abc_textfield_search_default_mtrl_alpha
  public static final int abc_textfield_search_material = 2131230805; // drawable:abc_textfield_search_material
  public static final int abc_vector_test = 2131230806; // drawable:abc_vector_test
  public static final int active_red_or_dark = 2131230807; // drawable:active_red_or_dark
  /**
   * After active_red_or_dark at 2131230807 the next value is 2131230820. The twelve numbers
   * 2131230808 to 2131230819 therefore have no name in this class, and a reverse lookup built from
   * these fields would find nothing for them. The eight alert_ fields from here down then take
   * 2131230820 to 2131230827 in order, with no gap.
   */
  public static final int alert_banned = 2131230820; // drawable:alert_banned
  public static final int alert_left_button_background = 2131230821; // drawable:alert_left_button_background
  public static final int alert_left_button_textcolor = 2131230822; // drawable:alert_left_button_textcolor
  public static final int alert_middle_button_background = 2131230823; // drawable:alert_middle_button_background
  public static final int alert_right_button_background = 2131230824; // drawable:alert_right_button_background
  public static final int alert_round_background = 2131230825; // drawable:alert_round_background
  public static final int alert_single_button_background = 2131230826; // drawable:alert_single_button_background
  public static final int alert_white_button_background = 2131230827; // drawable:alert_white_button_background
  /**
   * arrow_cate_nav at 2131230840 follows alert_white_button_background at 2131230827, skipping
   * 2131230828 to 2131230839. The next lines climb by uneven steps, to 2131230847, 2131230849,
   * 2131230850, 2131230856 and 2131230857, before the background_ group.
   */
  public static final int arrow_cate_nav = 2131230840; // drawable:arrow_cate_nav
  public static final int arrow_right_gray = 2131230847; // drawable:arrow_right_gray
  public static final int attention_bg_grey = 2131230849; // drawable:attention_bg_grey
  public static final int attention_bg_red = 2131230850; // drawable:attention_bg_red
  public static final int avd_hide_password = 2131230856; // drawable:avd_hide_password
  public static final int avd_show_password = 2131230857; // drawable:avd_show_password
  /**
   * The fifteen background_ fields from here to background_service_pop_activity spread over
   * 2131230877 to 2131230902, a span of twenty-six numbers, so eleven numbers inside it are unused
   * here. For instance, 2131230889 and 2131230890 fall between
   * background_item_quick_publish_recommend_label (2131230888) and background_personal_share
   * (2131230891).
   */
  public static final int background_dialog_quick_publish_recommend_extra = 2131230877; // drawable:background_dialog_quick_publish_recommend_extra
  public static final int background_item_cate_select = 2131230882; // drawable:background_item_cate_select
  public static final int background_item_cate_select_bottom = 2131230883; // drawable:background_item_cate_select_bottom
  public static final int background_item_cate_select_top = 2131230884; // drawable:background_item_cate_select_top
  public static final int background_item_cate_unselect = 2131230885; // drawable:background_item_cate_unselect
  public static final int background_item_dialog_quick_publish_category = 2131230886; // drawable:background_item_dialog_quick_publish_category
  public static final int background_item_quick_publish_recommend = 2131230887; // drawable:background_item_quick_publish_recommend
  public static final int background_item_quick_publish_recommend_label = 2131230888; // drawable:background_item_quick_publish_recommend_label
  public static final int background_personal_share = 2131230891; // drawable:background_personal_share
  public static final int background_personal_share_dialog_channel = 2131230892; // drawable:background_personal_share_dialog_channel
  public static final int background_personal_share_dialog_poster = 2131230893; // drawable:background_personal_share_dialog_poster
  public static final int background_personal_share_header = 2131230894; // drawable:background_personal_share_header
  public static final int background_quick_publish_btn = 2131230897; // drawable:background_quick_publish_btn
  public static final int background_quick_publish_category_ui_4 = 2131230898; // drawable:background_quick_publish_category_ui_4
  public static final int background_service_pop_activity = 2131230902; // drawable:background_service_pop_activity
  public static final int bbbb = 2131230913; // drawable:bbbb
  public static final int bear_publish_no_selected_last_category_bg = 2131230914; // drawable:bear_publish_no_selected_last_category_bg
  /**
   * From bg_64_red_package here to bg_zilean_publish_sell_way_type, the 207 bg_ fields sit in
   * 2131230916 to 2131231733, a span of 818 numbers, so more than half of that span has no name in
   * this class. Nine of the 207 are valueless declarations assigned in the static block. Each of
   * those nine still fits numerically between the constants declared around it.
   */
  public static final int bg_64_red_package = 2131230916; // drawable:bg_64_red_package
  public static final int bg_64_text = 2131230917; // drawable:bg_64_text
  public static final int bg_add_topic = 2131230922; // drawable:bg_add_topic
  public static final int bg_auto_reply_edit = 2131230928; // drawable:bg_auto_reply_edit
  public static final int bg_background_white_circle = 2131230929; // drawable:bg_background_white_circle
  public static final int bg_beauty_item = 2131230930; // drawable:bg_beauty_item
  public static final int bg_beauty_item_black = 2131230931; // drawable:bg_beauty_item_black
  public static final int bg_bind_wechat = 2131230937; // drawable:bg_bind_wechat
  public static final int bg_black_pic_piazza = 2131230940; // drawable:bg_black_pic_piazza
  /**
   * bg_brick_red_with_brick_red_rectangle_border at 2131230964 comes 24 after bg_black_pic_piazza
   * at 2131230940. That leaves 2131230941 to 2131230963, twenty-three numbers, without a name
   * here.
   */
  public static final int bg_brick_red_with_brick_red_rectangle_border = 2131230964; // drawable:bg_brick_red_with_brick_red_rectangle_border
  public static final int bg_browser_image_load_original = 2131230965; // drawable:bg_browser_image_load_original
  public static final int bg_btn_chat_spam_fake_delivery_dialog_confirm = 2131230969; // drawable:bg_btn_chat_spam_fake_delivery_dialog_confirm
  public static final int bg_btn_guide_rectangle = 2131230970; // drawable:bg_btn_guide_rectangle
  /**
   * No value on this line: the static block sets it to 2131230973. That places it between
   * bg_btn_guide_rectangle (2131230970) above and bg_btn_video_short_follow (2131230980) below, so
   * the rising order of the list still holds. As a blank final it is not a constant expression, so
   * it cannot be a switch case label or an annotation element value; code branching on it has to
   * compare with == instead.
   */
  public static final int bg_btn_quick_reply_sub_item; // drawable:bg_btn_quick_reply_sub_item
  public static final int bg_btn_video_short_follow = 2131230980; // drawable:bg_btn_video_short_follow
  public static final int bg_btn_video_short_round_red = 2131230981; // drawable:bg_btn_video_short_round_red
  public static final int bg_button_negative = 2131230985; // drawable:bg_button_negative
  public static final int bg_button_positive = 2131230986; // drawable:bg_button_positive
  /**
   * bg_card is 2131230999. The fourteen bg_chat_ fields that follow run 2131231001 to 2131231014
   * with no hole, so 2131231000 is the only number left unnamed between bg_card and them.
   */
  public static final int bg_card = 2131230999; // drawable:bg_card
  public static final int bg_chat_business_card_left = 2131231001; // drawable:bg_chat_business_card_left
  public static final int bg_chat_business_card_right = 2131231002; // drawable:bg_chat_business_card_right
  public static final int bg_chat_face_preview = 2131231003; // drawable:bg_chat_face_preview
  public static final int bg_chat_hello_notice = 2131231004; // drawable:bg_chat_hello_notice
  public static final int bg_chat_input_text = 2131231005; // drawable:bg_chat_input_text
  public static final int bg_chat_input_text_shape = 2131231006; // drawable:bg_chat_input_text_shape
  public static final int bg_chat_modify_evaluation = 2131231007; // drawable:bg_chat_modify_evaluation
  public static final int bg_chat_modify_evaluation_gray = 2131231008; // drawable:bg_chat_modify_evaluation_gray
  public static final int bg_chat_modify_evaluation_white = 2131231009; // drawable:bg_chat_modify_evaluation_white
  public static final int bg_chat_poke_read_status = 2131231010; // drawable:bg_chat_poke_read_status
  public static final int bg_chat_poke_unread_status = 2131231011; // drawable:bg_chat_poke_unread_status
  public static final int bg_chat_spam_fake_delivery_dialog = 2131231012; // drawable:bg_chat_spam_fake_delivery_dialog
  public static final int bg_chat_spam_fake_delivery_dialog_input = 2131231013; // drawable:bg_chat_spam_fake_delivery_dialog_input
  public static final int bg_chat_video_info = 2131231014; // drawable:bg_chat_video_info
  public static final int bg_circle_orange = 2131231018; // drawable:bg_circle_orange
  public static final int bg_collected_star_red_packet_bottom = 2131231022; // drawable:bg_collected_star_red_packet_bottom
  /**
   * bg_confirm_address_failed here and bg_confirm_address_normal two lines down get 2131231029 and
   * 2131231031 from the static block. They bracket the constant bg_confirm_address_info at
   * 2131231030. A switch over these three can name only the middle one in a case; the other two
   * need an if/else comparison.
   */
  public static final int bg_confirm_address_failed; // drawable:bg_confirm_address_failed
  public static final int bg_confirm_address_info = 2131231030; // drawable:bg_confirm_address_info
  public static final int bg_confirm_address_normal; // drawable:bg_confirm_address_normal
  public static final int bg_contact_msg_center_header_tip = 2131231038; // drawable:bg_contact_msg_center_header_tip
  public static final int bg_contact_red_dot_character_custom = 2131231039; // drawable:bg_contact_red_dot_character_custom
  public static final int bg_count_indicator_selected = 2131231041; // drawable:bg_count_indicator_selected
  public static final int bg_count_indicator_unselected = 2131231042; // drawable:bg_count_indicator_unselected
  public static final int bg_countdown_price = 2131231043; // drawable:bg_countdown_price
  public static final int bg_deer_info_detail_video_create_time = 2131231062; // drawable:bg_deer_info_detail_video_create_time
  public static final int bg_deer_info_detail_video_create_time_dot = 2131231063; // drawable:bg_deer_info_detail_video_create_time_dot
  public static final int bg_detail_topic = 2131231069; // drawable:bg_detail_topic
  /**
   * The bg_dialog_ fields step from 2131231074 to 2131231078 to 2131231081, gaps of 4 and 3. So
   * 2131231075 to 2131231077 and 2131231079 to 2131231080 are unnamed here.
   */
  public static final int bg_dialog_marquee = 2131231074; // drawable:bg_dialog_marquee
  public static final int bg_dialog_round_top_12 = 2131231078; // drawable:bg_dialog_round_top_12
  public static final int bg_dialog_search_param = 2131231081; // drawable:bg_dialog_search_param
  public static final int bg_edit_goods_share_btn = 2131231096; // drawable:bg_edit_goods_share_btn
  public static final int bg_fff0f0_round_rect = 2131231106; // drawable:bg_fff0f0_round_rect
  public static final int bg_goods_bottom = 2131231122; // drawable:bg_goods_bottom
  public static final int bg_goods_hunter_grade = 2131231129; // drawable:bg_goods_hunter_grade
  public static final int bg_gradient_ffffff_to_fafafa = 2131231131; // drawable:bg_gradient_ffffff_to_fafafa
  public static final int bg_grant_notification_permission = 2131231132; // drawable:bg_grant_notification_permission
  public static final int bg_gray_border = 2131231137; // drawable:bg_gray_border
  public static final int bg_grey_bbb_stroke_with_corners = 2131231144; // drawable:bg_grey_bbb_stroke_with_corners
  /**
   * bg_hot_word_selector at 2131231205 follows bg_grey_bbb_stroke_with_corners at 2131231144. The
   * jump leaves sixty numbers, 2131231145 through 2131231204, without a field.
   */
  public static final int bg_hot_word_selector = 2131231205; // drawable:bg_hot_word_selector
  public static final int bg_im_chat_head = 2131231211; // drawable:bg_im_chat_head
  public static final int bg_indicator = 2131231212; // drawable:bg_indicator
  public static final int bg_interactive_comment_button = 2131231222; // drawable:bg_interactive_comment_button
  public static final int bg_interactive_tip_red_oval = 2131231223; // drawable:bg_interactive_tip_red_oval
  public static final int bg_item_label = 2131231227; // drawable:bg_item_label
  public static final int bg_item_text_content = 2131231231; // drawable:bg_item_text_content
  public static final int bg_item_text_tip = 2131231232; // drawable:bg_item_text_tip
  public static final int bg_item_text_title = 2131231233; // drawable:bg_item_text_title
  public static final int bg_item_top_image = 2131231234; // drawable:bg_item_top_image
  public static final int bg_item_top_image_text = 2131231235; // drawable:bg_item_top_image_text
  public static final int bg_judge_edit = 2131231237; // drawable:bg_judge_edit
  public static final int bg_label_banned_tip_view = 2131231240; // drawable:bg_label_banned_tip_view
  public static final int bg_layout_quick_publish_bubble = 2131231243; // drawable:bg_layout_quick_publish_bubble
  public static final int bg_layout_quick_publish_bubble_bottom = 2131231244; // drawable:bg_layout_quick_publish_bubble_bottom
  /**
   * The bg_login_ fields take 2131231260 and then 2131231262 to 2131231265. This skips 2131231261,
   * between bg_login_agreement_dialog and bg_login_oauth_fail_default.
   */
  public static final int bg_login_agreement_dialog = 2131231260; // drawable:bg_login_agreement_dialog
  public static final int bg_login_oauth_fail_default = 2131231262; // drawable:bg_login_oauth_fail_default
  public static final int bg_login_oauth_success_default = 2131231263; // drawable:bg_login_oauth_success_default
  public static final int bg_login_verify_btn = 2131231264; // drawable:bg_login_verify_btn
  public static final int bg_login_verify_info_dialog = 2131231265; // drawable:bg_login_verify_info_dialog
  public static final int bg_luxury_button = 2131231266; // drawable:bg_luxury_button
  public static final int bg_luxury_button_v2 = 2131231267; // drawable:bg_luxury_button_v2
  public static final int bg_media_edit_panel_v2_style_black = 2131231283; // drawable:bg_media_edit_panel_v2_style_black
  /**
   * bg_middle_risk_dialog_selected and bg_middle_risk_dialog_selection receive 2131231308 and
   * 2131231309 in the static block. The constant bg_middle_risk_tip_msg right after them holds
   * 2131231310, so the three form a run of consecutive numbers split between the two ways of
   * assigning.
   */
  public static final int bg_middle_risk_dialog_selected; // drawable:bg_middle_risk_dialog_selected
  public static final int bg_middle_risk_dialog_selection; // drawable:bg_middle_risk_dialog_selection
  public static final int bg_middle_risk_tip_msg = 2131231310; // drawable:bg_middle_risk_tip_msg
  public static final int bg_music_item = 2131231331; // drawable:bg_music_item
  public static final int bg_new_commer_cate_item = 2131231356; // drawable:bg_new_commer_cate_item
  public static final int bg_new_feature_content_container = 2131231358; // drawable:bg_new_feature_content_container
  public static final int bg_next_step = 2131231377; // drawable:bg_next_step
  public static final int bg_normal_chat_goods_buy_button = 2131231383; // drawable:bg_normal_chat_goods_buy_button
  public static final int bg_open_red_packet_btn = 2131231386; // drawable:bg_open_red_packet_btn
  /**
   * The sixteen bg_pangu_ fields, through bg_pangu_sell_way_red_point, cover 2131231401 to
   * 2131231417, which is seventeen numbers. The one number not used is 2131231406, between
   * bg_pangu_publish_item_media (2131231405) and bg_pangu_publish_media_cover_mark (2131231407).
   */
  public static final int bg_pangu_batch_publish_add_good = 2131231401; // drawable:bg_pangu_batch_publish_add_good
  public static final int bg_pangu_publish_comfy_btn = 2131231402; // drawable:bg_pangu_publish_comfy_btn
  public static final int bg_pangu_publish_guide_cate_item = 2131231403; // drawable:bg_pangu_publish_guide_cate_item
  public static final int bg_pangu_publish_guide_head_item = 2131231404; // drawable:bg_pangu_publish_guide_head_item
  public static final int bg_pangu_publish_item_media = 2131231405; // drawable:bg_pangu_publish_item_media
  public static final int bg_pangu_publish_media_cover_mark = 2131231407; // drawable:bg_pangu_publish_media_cover_mark
  public static final int bg_pangu_publish_tinct_dialog_publish_btn_black = 2131231408; // drawable:bg_pangu_publish_tinct_dialog_publish_btn_black
  public static final int bg_pangu_publish_tinct_dialog_publish_btn_white = 2131231409; // drawable:bg_pangu_publish_tinct_dialog_publish_btn_white
  public static final int bg_pangu_publish_tinct_dialog_recommend_black = 2131231410; // drawable:bg_pangu_publish_tinct_dialog_recommend_black
  public static final int bg_pangu_publish_tinct_dialog_recommend_change_black = 2131231411; // drawable:bg_pangu_publish_tinct_dialog_recommend_change_black
  public static final int bg_pangu_publish_tinct_dialog_recommend_change_white = 2131231412; // drawable:bg_pangu_publish_tinct_dialog_recommend_change_white
  public static final int bg_pangu_publish_tinct_dialog_recommend_white = 2131231413; // drawable:bg_pangu_publish_tinct_dialog_recommend_white
  public static final int bg_pangu_publish_white_radius_16 = 2131231414; // drawable:bg_pangu_publish_white_radius_16
  public static final int bg_pangu_sell_way_feature = 2131231415; // drawable:bg_pangu_sell_way_feature
  public static final int bg_pangu_sell_way_item = 2131231416; // drawable:bg_pangu_sell_way_item
  public static final int bg_pangu_sell_way_red_point = 2131231417; // drawable:bg_pangu_sell_way_red_point
  public static final int bg_planet = 2131231424; // drawable:bg_planet
  public static final int bg_popup_menu_copy = 2131231425; // drawable:bg_popup_menu_copy
  /**
   * bg_popup_menu_left and bg_popup_menu_right are filled in as 2131231426 and 2131231427, between
   * bg_popup_menu_copy (2131231425) and bg_poster_edit_bottom (2131231428) with no hole. Reading
   * either of them from another class makes the JVM initialize DrawableIds, which runs the whole
   * static block once. Reading bg_popup_menu_copy does not trigger that, because its literal is
   * already compiled into the reader.
   */
  public static final int bg_popup_menu_left; // drawable:bg_popup_menu_left
  public static final int bg_popup_menu_right; // drawable:bg_popup_menu_right
  public static final int bg_poster_edit_bottom = 2131231428; // drawable:bg_poster_edit_bottom
  public static final int bg_poster_share_bitmap = 2131231429; // drawable:bg_poster_share_bitmap
  public static final int bg_poster_share_dialog_shop = 2131231430; // drawable:bg_poster_share_dialog_shop
  public static final int bg_poster_share_xcx = 2131231431; // drawable:bg_poster_share_xcx
  public static final int bg_product_area = 2131231433; // drawable:bg_product_area
  public static final int bg_product_image_stroke = 2131231434; // drawable:bg_product_image_stroke
  public static final int bg_prompt_input_item = 2131231435; // drawable:bg_prompt_input_item
  public static final int bg_ptr_lottie_header = 2131231436; // drawable:bg_ptr_lottie_header
  /**
   * The bg_publish_ fields start at 2131231437 and 2131231438, then jump to 2131231442 and
   * 2131231443. From bg_publish_process_num at 2131231445 to bg_publish_z_plus_banner at
   * 2131231460, sixteen lines hold sixteen consecutive numbers.
   */
  public static final int bg_publish_add_in = 2131231437; // drawable:bg_publish_add_in
  public static final int bg_publish_background_search = 2131231438; // drawable:bg_publish_background_search
  public static final int bg_publish_merchant_dialog_btn = 2131231442; // drawable:bg_publish_merchant_dialog_btn
  public static final int bg_publish_merchant_entry = 2131231443; // drawable:bg_publish_merchant_entry
  public static final int bg_publish_process_num = 2131231445; // drawable:bg_publish_process_num
  public static final int bg_publish_safe_sell_blue = 2131231446; // drawable:bg_publish_safe_sell_blue
  public static final int bg_publish_safe_sell_forbidden = 2131231447; // drawable:bg_publish_safe_sell_forbidden
  public static final int bg_publish_safe_sell_gray = 2131231448; // drawable:bg_publish_safe_sell_gray
  public static final int bg_publish_safe_sell_red = 2131231449; // drawable:bg_publish_safe_sell_red
  public static final int bg_publish_search_cate_param_input = 2131231450; // drawable:bg_publish_search_cate_param_input
  public static final int bg_publish_search_tip = 2131231451; // drawable:bg_publish_search_tip
  public static final int bg_publish_service_feature_tip = 2131231452; // drawable:bg_publish_service_feature_tip
  public static final int bg_publish_service_info_dialog = 2131231453; // drawable:bg_publish_service_info_dialog
  public static final int bg_publish_service_info_header = 2131231454; // drawable:bg_publish_service_info_header
  public static final int bg_publish_success_buz_group_tag = 2131231455; // drawable:bg_publish_success_buz_group_tag
  public static final int bg_publish_success_share_img = 2131231456; // drawable:bg_publish_success_share_img
  public static final int bg_publish_suggest_price = 2131231457; // drawable:bg_publish_suggest_price
  public static final int bg_publish_tab = 2131231458; // drawable:bg_publish_tab
  public static final int bg_publish_use_suggest_price = 2131231459; // drawable:bg_publish_use_suggest_price
  public static final int bg_publish_z_plus_banner = 2131231460; // drawable:bg_publish_z_plus_banner
  /**
   * bg_quick_hint_selection_selected and bg_quick_hint_selection_unselected become 2131231466 and
   * 2131231467. The constants around them stop at 2131231460 above and restart at 2131231469
   * below. So 2131231461 to 2131231465, and 2131231468, carry no name in this class.
   */
  public static final int bg_quick_hint_selection_selected; // drawable:bg_quick_hint_selection_selected
  public static final int bg_quick_hint_selection_unselected; // drawable:bg_quick_hint_selection_unselected
  public static final int bg_rank_item_gradient = 2131231469; // drawable:bg_rank_item_gradient
  public static final int bg_rect_round_8_f2f2f2 = 2131231490; // drawable:bg_rect_round_8_f2f2f2
  /**
   * The six bg_red_dot_ fields hold 2131231495 to 2131231500 in a row. The red pack and red packet
   * lines after them continue at 2131231501 to 2131231503, skip 2131231504, and resume at
   * 2131231505 with bg_red_packet_bottom.
   */
  public static final int bg_red_dot_big = 2131231495; // drawable:bg_red_dot_big
  public static final int bg_red_dot_big_hunter = 2131231496; // drawable:bg_red_dot_big_hunter
  public static final int bg_red_dot_character = 2131231497; // drawable:bg_red_dot_character
  public static final int bg_red_dot_character_hunter = 2131231498; // drawable:bg_red_dot_character_hunter
  public static final int bg_red_dot_small = 2131231499; // drawable:bg_red_dot_small
  public static final int bg_red_dot_small_hunter = 2131231500; // drawable:bg_red_dot_small_hunter
  public static final int bg_red_pack_dash_line = 2131231501; // drawable:bg_red_pack_dash_line
  public static final int bg_red_pack_dialog_bottom_option = 2131231502; // drawable:bg_red_pack_dialog_bottom_option
  public static final int bg_red_pack_dialog_item = 2131231503; // drawable:bg_red_pack_dialog_item
  public static final int bg_red_packet_bottom = 2131231505; // drawable:bg_red_packet_bottom
  public static final int bg_red_packet_dialog = 2131231506; // drawable:bg_red_packet_dialog
  public static final int bg_red_packet_open_result = 2131231507; // drawable:bg_red_packet_open_result
  public static final int bg_red_packet_top = 2131231508; // drawable:bg_red_packet_top
  public static final int bg_round_fd483b = 2131231529; // drawable:bg_round_fd483b
  public static final int bg_round_fff1c8 = 2131231530; // drawable:bg_round_fff1c8
  public static final int bg_round_red = 2131231532; // drawable:bg_round_red
  public static final int bg_round_stroke_f0f0f0 = 2131231537; // drawable:bg_round_stroke_f0f0f0
  public static final int bg_scroll_bar = 2131231544; // drawable:bg_scroll_bar
  public static final int bg_search_param_add_selector = 2131231555; // drawable:bg_search_param_add_selector
  public static final int bg_selector_chat_goods_buy_button = 2131231589; // drawable:bg_selector_chat_goods_buy_button
  public static final int bg_sell_way_activity_info = 2131231590; // drawable:bg_sell_way_activity_info
  public static final int bg_sell_way_tab_1 = 2131231591; // drawable:bg_sell_way_tab_1
  public static final int bg_sell_way_tab_2 = 2131231592; // drawable:bg_sell_way_tab_2
  public static final int bg_send_comment = 2131231594; // drawable:bg_send_comment
  public static final int bg_short_video_appendage = 2131231601; // drawable:bg_short_video_appendage
  public static final int bg_short_video_detail_guide = 2131231602; // drawable:bg_short_video_detail_guide
  public static final int bg_short_video_draft = 2131231603; // drawable:bg_short_video_draft
  public static final int bg_short_video_small_appendage = 2131231604; // drawable:bg_short_video_small_appendage
  public static final int bg_small_shadow = 2131231608; // drawable:bg_small_shadow
  public static final int bg_speed_play_indicator = 2131231611; // drawable:bg_speed_play_indicator
  /**
   * The ten bg_spider_ fields run 2131231612 to 2131231621 without a hole, one number per line.
   */
  public static final int bg_spider_drag_transparent_layer = 2131231612; // drawable:bg_spider_drag_transparent_layer
  public static final int bg_spider_media_quality_tip = 2131231613; // drawable:bg_spider_media_quality_tip
  public static final int bg_spider_picture_drag_delete = 2131231614; // drawable:bg_spider_picture_drag_delete
  public static final int bg_spider_picture_quality_fail_tip = 2131231615; // drawable:bg_spider_picture_quality_fail_tip
  public static final int bg_spider_picture_quality_tip = 2131231616; // drawable:bg_spider_picture_quality_tip
  public static final int bg_spider_publish_media_bg_first_media_tag = 2131231617; // drawable:bg_spider_publish_media_bg_first_media_tag
  public static final int bg_spider_publish_media_bg_media_remove = 2131231618; // drawable:bg_spider_publish_media_bg_media_remove
  public static final int bg_spider_publish_media_item = 2131231619; // drawable:bg_spider_publish_media_item
  public static final int bg_spider_publish_media_mask = 2131231620; // drawable:bg_spider_publish_media_mask
  public static final int bg_spider_publish_media_upload_clip_drawable = 2131231621; // drawable:bg_spider_publish_media_upload_clip_drawable
  public static final int bg_sv_lucky_red_packet = 2131231630; // drawable:bg_sv_lucky_red_packet
  public static final int bg_sv_red_circle = 2131231631; // drawable:bg_sv_red_circle
  public static final int bg_top_pop_gray = 2131231643; // drawable:bg_top_pop_gray
  public static final int bg_topic = 2131231644; // drawable:bg_topic
  public static final int bg_topic_with_record = 2131231645; // drawable:bg_topic_with_record
  public static final int bg_update_video_progress_dialog = 2131231653; // drawable:bg_update_video_progress_dialog
  public static final int bg_video_progress_flag = 2131231658; // drawable:bg_video_progress_flag
  public static final int bg_video_short_home_item = 2131231659; // drawable:bg_video_short_home_item
  public static final int bg_video_short_home_piazza_item = 2131231660; // drawable:bg_video_short_home_piazza_item
  /**
   * bg_white_border at 2131231696 comes after bg_video_short_home_piazza_item at 2131231660. So
   * 2131231661 through 2131231695, thirty-five numbers, are unnamed here.
   */
  public static final int bg_white_border = 2131231696; // drawable:bg_white_border
  public static final int bg_white_dialog = 2131231702; // drawable:bg_white_dialog
  public static final int bg_white_dialog_round_12dp = 2131231703; // drawable:bg_white_dialog_round_12dp
  public static final int bg_white_stroke_with_corners = 2131231710; // drawable:bg_white_stroke_with_corners
  public static final int bg_white_with_gray_rectangle_border = 2131231714; // drawable:bg_white_with_gray_rectangle_border
  /**
   * From bg_wx_popup_btn to bg_wxcard_left, the five fields take 2131231719 to 2131231723
   * consecutively. The bg_z_plus_ pair follows at 2131231725 and 2131231726, and the five
   * bg_zilean_ fields at 2131231729 to 2131231733.
   */
  public static final int bg_wx_popup_btn = 2131231719; // drawable:bg_wx_popup_btn
  public static final int bg_wx_share_img = 2131231720; // drawable:bg_wx_share_img
  public static final int bg_wxcard_edit = 2131231721; // drawable:bg_wxcard_edit
  public static final int bg_wxcard_edit_input = 2131231722; // drawable:bg_wxcard_edit_input
  public static final int bg_wxcard_left = 2131231723; // drawable:bg_wxcard_left
  public static final int bg_z_plus_service_banner_round = 2131231725; // drawable:bg_z_plus_service_banner_round
  public static final int bg_z_plus_service_banner_slogan = 2131231726; // drawable:bg_z_plus_service_banner_slogan
  public static final int bg_zilean_publish_popular_cate_item = 2131231729; // drawable:bg_zilean_publish_popular_cate_item
  public static final int bg_zilean_publish_search_param = 2131231730; // drawable:bg_zilean_publish_search_param
  public static final int bg_zilean_publish_search_param_empty = 2131231731; // drawable:bg_zilean_publish_search_param_empty
  public static final int bg_zilean_publish_sell_way_tip = 2131231732; // drawable:bg_zilean_publish_sell_way_tip
  public static final int bg_zilean_publish_sell_way_type = 2131231733; // drawable:bg_zilean_publish_sell_way_type
  /**
   * block_img at 2131231745 is the first value after the bg_ names end at 2131231733, leaving
   * eleven numbers between them unnamed.
   */
  public static final int block_img = 2131231745; // drawable:block_img
  public static final int blue_down_arrow = 2131231746; // drawable:blue_down_arrow
  public static final int border_background = 2131231749; // drawable:border_background
  public static final int brick_red_button_bg_selector = 2131231755; // drawable:brick_red_button_bg_selector
  public static final int btn_bg_red_round = 2131231762; // drawable:btn_bg_red_round
  /**
   * The four btn_checkbox_ fields hold 2131231765 to 2131231768. The three btn_dialog_ fields
   * continue at 2131231769 to 2131231771 without a break.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231765; // drawable:btn_checkbox_checked_mtrl
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231766; // drawable:btn_checkbox_checked_to_unchecked_mtrl_animation
  public static final int btn_checkbox_unchecked_mtrl = 2131231767; // drawable:btn_checkbox_unchecked_mtrl
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231768; // drawable:btn_checkbox_unchecked_to_checked_mtrl_animation
  public static final int btn_dialog_left = 2131231769; // drawable:btn_dialog_left
  public static final int btn_dialog_right = 2131231770; // drawable:btn_dialog_right
  public static final int btn_dialog_single = 2131231771; // drawable:btn_dialog_single
  /**
   * From btn_im_risk_alert here to btn_strong_style, eighteen lines hold the eighteen consecutive
   * numbers 2131231773 to 2131231790. Two of those numbers, for btn_second_transparent and
   * btn_strong_style, come from the static block. The list then skips 2131231791 before
   * btn_weak_style.
   */
  public static final int btn_im_risk_alert = 2131231773; // drawable:btn_im_risk_alert
  public static final int btn_login_press = 2131231774; // drawable:btn_login_press
  public static final int btn_negative = 2131231775; // drawable:btn_negative
  public static final int btn_new_b2c_media = 2131231776; // drawable:btn_new_b2c_media
  public static final int btn_positive = 2131231777; // drawable:btn_positive
  public static final int btn_radio_off_mtrl = 2131231778; // drawable:btn_radio_off_mtrl
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231779; // drawable:btn_radio_off_to_on_mtrl_animation
  public static final int btn_radio_on_mtrl = 2131231780; // drawable:btn_radio_on_mtrl
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231781; // drawable:btn_radio_on_to_off_mtrl_animation
  public static final int btn_red_call_phone = 2131231782; // drawable:btn_red_call_phone
  public static final int btn_red_rect_selector = 2131231783; // drawable:btn_red_rect_selector
  public static final int btn_second_disable = 2131231784; // drawable:btn_second_disable
  public static final int btn_second_enable = 2131231785; // drawable:btn_second_enable
  public static final int btn_second_style = 2131231786; // drawable:btn_second_style
  /**
   * Filled in as 2131231787 by the static block. Reading this field from another class makes the
   * JVM initialize DrawableIds before the read completes. Reading btn_second_style one line up
   * does not, because that literal is compiled into the reader.
   */
  public static final int btn_second_transparent; // drawable:btn_second_transparent
  public static final int btn_strong_disable = 2131231788; // drawable:btn_strong_disable
  public static final int btn_strong_enable = 2131231789; // drawable:btn_strong_enable
  /**
   * Set to 2131231790 in the static block. A switch over btn_strong_disable, btn_strong_enable and
   * this field compiles only with the first two as case labels; this one has to be matched by a
   * comparison instead.
   */
  public static final int btn_strong_style; // drawable:btn_strong_style
  public static final int btn_weak_style = 2131231792; // drawable:btn_weak_style
  public static final int btn_weak_trasparent = 2131231793; // drawable:btn_weak_trasparent
  /**
   * bubble_popup_close and bubble_shadow take 2131231801 and 2131231802. After them,
   * business_card_bg starts a run from 2131231809 to 2131231813, and the buttons_bar_ pair resumes
   * at 2131231815 after skipping 2131231814.
   */
  public static final int bubble_popup_close = 2131231801; // drawable:bubble_popup_close
  public static final int bubble_shadow = 2131231802; // drawable:bubble_shadow
  public static final int business_card_bg = 2131231809; // drawable:business_card_bg
  public static final int businesscard_line = 2131231810; // drawable:businesscard_line
  public static final int button_bg_selector = 2131231811; // drawable:button_bg_selector
  public static final int button_normal_bg = 2131231812; // drawable:button_normal_bg
  public static final int button_press_bg = 2131231813; // drawable:button_press_bg
  public static final int buttons_bar_button_highlight = 2131231815; // drawable:buttons_bar_button_highlight
  public static final int buttons_bar_button_normal = 2131231816; // drawable:buttons_bar_button_normal
  public static final int c2b_new_media_rank_jump = 2131231820; // drawable:c2b_new_media_rank_jump
  /**
   * chat_face_download_fail is given 2131231844 by the static block. The chat_ constants on the
   * next ten lines count up from 2131231845 (chat_input_button_red_bg) to 2131231854
   * (chat_to_seller_tip), one number per line.
   */
  public static final int chat_face_download_fail; // drawable:chat_face_download_fail
  public static final int chat_input_button_red_bg = 2131231845; // drawable:chat_input_button_red_bg
  public static final int chat_input_button_white_bg = 2131231846; // drawable:chat_input_button_white_bg
  public static final int chat_middle_msg_bg = 2131231847; // drawable:chat_middle_msg_bg
  public static final int chat_middle_service_prompt_bg = 2131231848; // drawable:chat_middle_service_prompt_bg
  public static final int chat_msg_been_read_bg = 2131231849; // drawable:chat_msg_been_read_bg
  public static final int chat_msg_delivery_bg = 2131231850; // drawable:chat_msg_delivery_bg
  public static final int chat_new_msg_bg = 2131231851; // drawable:chat_new_msg_bg
  public static final int chat_quick_reply_item_selector = 2131231852; // drawable:chat_quick_reply_item_selector
  public static final int chat_system_bg = 2131231853; // drawable:chat_system_bg
  public static final int chat_to_seller_tip = 2131231854; // drawable:chat_to_seller_tip
  public static final int clear_topic = 2131231861; // drawable:clear_topic
  public static final int comment_edittext_selector = 2131231863; // drawable:comment_edittext_selector
  /**
   * The five common_dialog_ fields take 2131231870 to 2131231874 in a row.
   * common_red_rectangle_border then sits at 2131231877, leaving 2131231875 and 2131231876
   * unnamed.
   */
  public static final int common_dialog_bg_with_rounded_rectangle = 2131231870; // drawable:common_dialog_bg_with_rounded_rectangle
  public static final int common_dialog_bg_with_rounded_rectangle_v2 = 2131231871; // drawable:common_dialog_bg_with_rounded_rectangle_v2
  public static final int common_dialog_bottom_button_background = 2131231872; // drawable:common_dialog_bottom_button_background
  public static final int common_dialog_no_bg_with_rounded_rectangle = 2131231873; // drawable:common_dialog_no_bg_with_rounded_rectangle
  public static final int common_dialog_top_button_background = 2131231874; // drawable:common_dialog_top_button_background
  public static final int common_red_rectangle_border = 2131231877; // drawable:common_red_rectangle_border
  public static final int countdown_coupon_dialog_bg = 2131231893; // drawable:countdown_coupon_dialog_bg
  /**
   * The seventeen ct_account_ fields hold 2131231895 to 2131231911 consecutively. ct_logo_image at
   * 2131231912 and the eight cucc_ fields at 2131231913 to 2131231920 continue the same run, which
   * breaks only at cursor_color, 2131231922.
   */
  public static final int ct_account_auth_goback_nomal = 2131231895; // drawable:ct_account_auth_goback_nomal
  public static final int ct_account_auth_goback_press = 2131231896; // drawable:ct_account_auth_goback_press
  public static final int ct_account_auth_goback_selector = 2131231897; // drawable:ct_account_auth_goback_selector
  public static final int ct_account_auth_loginbtn_disable = 2131231898; // drawable:ct_account_auth_loginbtn_disable
  public static final int ct_account_auth_loginbtn_selector = 2131231899; // drawable:ct_account_auth_loginbtn_selector
  public static final int ct_account_auth_privacy_checkbox = 2131231900; // drawable:ct_account_auth_privacy_checkbox
  public static final int ct_account_auth_privacy_checked = 2131231901; // drawable:ct_account_auth_privacy_checked
  public static final int ct_account_auth_privacy_uncheck = 2131231902; // drawable:ct_account_auth_privacy_uncheck
  public static final int ct_account_brand_logo = 2131231903; // drawable:ct_account_brand_logo
  public static final int ct_account_dialog_cancel_selector = 2131231904; // drawable:ct_account_dialog_cancel_selector
  public static final int ct_account_dialog_confirm_selector = 2131231905; // drawable:ct_account_dialog_confirm_selector
  public static final int ct_account_dialog_conner_bg = 2131231906; // drawable:ct_account_dialog_conner_bg
  public static final int ct_account_login_loading = 2131231907; // drawable:ct_account_login_loading
  public static final int ct_account_login_loading_icon = 2131231908; // drawable:ct_account_login_loading_icon
  public static final int ct_account_logo_circle_shade = 2131231909; // drawable:ct_account_logo_circle_shade
  public static final int ct_account_logo_corner_shade = 2131231910; // drawable:ct_account_logo_corner_shade
  public static final int ct_account_progressbar_gradient = 2131231911; // drawable:ct_account_progressbar_gradient
  public static final int ct_logo_image = 2131231912; // drawable:ct_logo_image
  public static final int cucc_login_bg = 2131231913; // drawable:cucc_login_bg
  public static final int cucc_login_bg_ctc = 2131231914; // drawable:cucc_login_bg_ctc
  public static final int cucc_login_bg_gray = 2131231915; // drawable:cucc_login_bg_gray
  public static final int cucc_oauth_anim_loading_dialog = 2131231916; // drawable:cucc_oauth_anim_loading_dialog
  public static final int cucc_oauth_cursor = 2131231917; // drawable:cucc_oauth_cursor
  public static final int cucc_oauth_loading_bg = 2131231918; // drawable:cucc_oauth_loading_bg
  public static final int cucc_selector_button_ctc = 2131231919; // drawable:cucc_selector_button_ctc
  public static final int cucc_selector_button_cucc = 2131231920; // drawable:cucc_selector_button_cucc
  public static final int cursor_color = 2131231922; // drawable:cursor_color
  /**
   * delete at 2131232086 comes after cursor_color at 2131231922. So 163 numbers, 2131231923
   * through 2131232085, have no field in this class.
   */
  public static final int delete = 2131232086; // drawable:delete
  /**
   * The five design_ fields occupy 2131232091 to 2131232095 in a row, four above delete's
   * 2131232086.
   */
  public static final int design_fab_background = 2131232091; // drawable:design_fab_background
  public static final int design_ic_visibility = 2131232092; // drawable:design_ic_visibility
  public static final int design_ic_visibility_off = 2131232093; // drawable:design_ic_visibility_off
  public static final int design_password_eye = 2131232094; // drawable:design_password_eye
  public static final int design_snackbar_background = 2131232095; // drawable:design_snackbar_background
  /**
   * The eleven devil_beauty_style_ fields hold 2131232099 to 2131232109, one number per line with
   * no hole.
   */
  public static final int devil_beauty_style_big_eye = 2131232099; // drawable:devil_beauty_style_big_eye
  public static final int devil_beauty_style_chin = 2131232100; // drawable:devil_beauty_style_chin
  public static final int devil_beauty_style_hazy = 2131232101; // drawable:devil_beauty_style_hazy
  public static final int devil_beauty_style_natural = 2131232102; // drawable:devil_beauty_style_natural
  public static final int devil_beauty_style_ruddy = 2131232103; // drawable:devil_beauty_style_ruddy
  public static final int devil_beauty_style_short_face = 2131232104; // drawable:devil_beauty_style_short_face
  public static final int devil_beauty_style_small_nose = 2131232105; // drawable:devil_beauty_style_small_nose
  public static final int devil_beauty_style_smooth = 2131232106; // drawable:devil_beauty_style_smooth
  public static final int devil_beauty_style_thin_face = 2131232107; // drawable:devil_beauty_style_thin_face
  public static final int devil_beauty_style_v_face = 2131232108; // drawable:devil_beauty_style_v_face
  public static final int devil_beauty_style_whitening = 2131232109; // drawable:devil_beauty_style_whitening
  /**
   * The dialog_ fields step through 2131232120, 2131232121, 2131232124, 2131232126 and 2131232127.
   * So 2131232122, 2131232123 and 2131232125 go unnamed.
   */
  public static final int dialog_big_close = 2131232120; // drawable:dialog_big_close
  public static final int dialog_bottom_button_normal = 2131232121; // drawable:dialog_bottom_button_normal
  public static final int dialog_call_phone_bg = 2131232124; // drawable:dialog_call_phone_bg
  public static final int dialog_ic_close = 2131232126; // drawable:dialog_ic_close
  public static final int dialog_ic_close_black = 2131232127; // drawable:dialog_ic_close_black
  public static final int dotted_border_bg = 2131232150; // drawable:dotted_border_bg
  public static final int dotted_line = 2131232151; // drawable:dotted_line
  public static final int drawable_common_one_key_login = 2131232154; // drawable:drawable_common_one_key_login
  /**
   * The three effect_ fields take 2131232168 to 2131232170. The emoji_ run begins at 2131232171 on
   * the line right after them.
   */
  public static final int effect_load_progress = 2131232168; // drawable:effect_load_progress
  public static final int effect_load_round_rect = 2131232169; // drawable:effect_load_round_rect
  public static final int effect_unload_round_rect = 2131232170; // drawable:effect_unload_round_rect
  /**
   * The emoji_ fields from here to emoji_1f64f number 53 and fill 2131232171 to 2131232223, which
   * is 53 values, with no hole. That count includes emoji_1f604, whose value arrives from the
   * static block rather than from its declaration.
   */
  public static final int emoji_0023 = 2131232171; // drawable:emoji_0023
  public static final int emoji_002a_20e3 = 2131232172; // drawable:emoji_002a_20e3
  public static final int emoji_0030 = 2131232173; // drawable:emoji_0030
  public static final int emoji_0031 = 2131232174; // drawable:emoji_0031
  public static final int emoji_0032 = 2131232175; // drawable:emoji_0032
  public static final int emoji_0033 = 2131232176; // drawable:emoji_0033
  public static final int emoji_0034 = 2131232177; // drawable:emoji_0034
  public static final int emoji_0035 = 2131232178; // drawable:emoji_0035
  public static final int emoji_0036 = 2131232179; // drawable:emoji_0036
  public static final int emoji_0037 = 2131232180; // drawable:emoji_0037
  public static final int emoji_0038 = 2131232181; // drawable:emoji_0038
  public static final int emoji_0039 = 2131232182; // drawable:emoji_0039
  public static final int emoji_1f44a = 2131232183; // drawable:emoji_1f44a
  public static final int emoji_1f44c = 2131232184; // drawable:emoji_1f44c
  public static final int emoji_1f44d = 2131232185; // drawable:emoji_1f44d
  public static final int emoji_1f44e = 2131232186; // drawable:emoji_1f44e
  public static final int emoji_1f47f = 2131232187; // drawable:emoji_1f47f
  public static final int emoji_1f494 = 2131232188; // drawable:emoji_1f494
  public static final int emoji_1f4a9 = 2131232189; // drawable:emoji_1f4a9
  public static final int emoji_1f4aa = 2131232190; // drawable:emoji_1f4aa
  public static final int emoji_1f51f = 2131232191; // drawable:emoji_1f51f
  public static final int emoji_1f601 = 2131232192; // drawable:emoji_1f601
  public static final int emoji_1f602 = 2131232193; // drawable:emoji_1f602
  /**
   * Assigned 2131232194 only in the static block, so it sits between emoji_1f602 (2131232193) and
   * emoji_1f605 (2131232195). In a switch over these ids, case DrawableIds.emoji_1f602 and case
   * DrawableIds.emoji_1f605 compile. case DrawableIds.emoji_1f604 does not, because this field is
   * not a constant expression.
   */
  public static final int emoji_1f604; // drawable:emoji_1f604
  public static final int emoji_1f605 = 2131232195; // drawable:emoji_1f605
  public static final int emoji_1f606 = 2131232196; // drawable:emoji_1f606
  public static final int emoji_1f608 = 2131232197; // drawable:emoji_1f608
  public static final int emoji_1f609 = 2131232198; // drawable:emoji_1f609
  public static final int emoji_1f60a = 2131232199; // drawable:emoji_1f60a
  public static final int emoji_1f60b = 2131232200; // drawable:emoji_1f60b
  public static final int emoji_1f60c = 2131232201; // drawable:emoji_1f60c
  public static final int emoji_1f60d = 2131232202; // drawable:emoji_1f60d
  public static final int emoji_1f60e = 2131232203; // drawable:emoji_1f60e
  public static final int emoji_1f60f = 2131232204; // drawable:emoji_1f60f
  public static final int emoji_1f610 = 2131232205; // drawable:emoji_1f610
  public static final int emoji_1f612 = 2131232206; // drawable:emoji_1f612
  public static final int emoji_1f613 = 2131232207; // drawable:emoji_1f613
  public static final int emoji_1f614 = 2131232208; // drawable:emoji_1f614
  public static final int emoji_1f618 = 2131232209; // drawable:emoji_1f618
  public static final int emoji_1f61c = 2131232210; // drawable:emoji_1f61c
  public static final int emoji_1f61d = 2131232211; // drawable:emoji_1f61d
  public static final int emoji_1f621 = 2131232212; // drawable:emoji_1f621
  public static final int emoji_1f622 = 2131232213; // drawable:emoji_1f622
  public static final int emoji_1f623 = 2131232214; // drawable:emoji_1f623
  public static final int emoji_1f624 = 2131232215; // drawable:emoji_1f624
  public static final int emoji_1f625 = 2131232216; // drawable:emoji_1f625
  public static final int emoji_1f62a = 2131232217; // drawable:emoji_1f62a
  public static final int emoji_1f62b = 2131232218; // drawable:emoji_1f62b
  public static final int emoji_1f630 = 2131232219; // drawable:emoji_1f630
  public static final int emoji_1f631 = 2131232220; // drawable:emoji_1f631
  public static final int emoji_1f633 = 2131232221; // drawable:emoji_1f633
  public static final int emoji_1f637 = 2131232222; // drawable:emoji_1f637
  public static final int emoji_1f64f = 2131232223; // drawable:emoji_1f64f
  /**
   * The 39 exo_ fields, through exo_notification_stop, hold 2131232234 to 2131232272, exactly 39
   * consecutive numbers.
   */
  public static final int exo_controls_fastforward = 2131232234; // drawable:exo_controls_fastforward
  public static final int exo_controls_fullscreen_enter = 2131232235; // drawable:exo_controls_fullscreen_enter
  public static final int exo_controls_fullscreen_exit = 2131232236; // drawable:exo_controls_fullscreen_exit
  public static final int exo_controls_next = 2131232237; // drawable:exo_controls_next
  public static final int exo_controls_pause = 2131232238; // drawable:exo_controls_pause
  public static final int exo_controls_play = 2131232239; // drawable:exo_controls_play
  public static final int exo_controls_previous = 2131232240; // drawable:exo_controls_previous
  public static final int exo_controls_repeat_all = 2131232241; // drawable:exo_controls_repeat_all
  public static final int exo_controls_repeat_off = 2131232242; // drawable:exo_controls_repeat_off
  public static final int exo_controls_repeat_one = 2131232243; // drawable:exo_controls_repeat_one
  public static final int exo_controls_rewind = 2131232244; // drawable:exo_controls_rewind
  public static final int exo_controls_shuffle_off = 2131232245; // drawable:exo_controls_shuffle_off
  public static final int exo_controls_shuffle_on = 2131232246; // drawable:exo_controls_shuffle_on
  public static final int exo_controls_vr = 2131232247; // drawable:exo_controls_vr
  public static final int exo_edit_mode_logo = 2131232248; // drawable:exo_edit_mode_logo
  public static final int exo_icon_circular_play = 2131232249; // drawable:exo_icon_circular_play
  public static final int exo_icon_fastforward = 2131232250; // drawable:exo_icon_fastforward
  public static final int exo_icon_fullscreen_enter = 2131232251; // drawable:exo_icon_fullscreen_enter
  public static final int exo_icon_fullscreen_exit = 2131232252; // drawable:exo_icon_fullscreen_exit
  public static final int exo_icon_next = 2131232253; // drawable:exo_icon_next
  public static final int exo_icon_pause = 2131232254; // drawable:exo_icon_pause
  public static final int exo_icon_play = 2131232255; // drawable:exo_icon_play
  public static final int exo_icon_previous = 2131232256; // drawable:exo_icon_previous
  public static final int exo_icon_repeat_all = 2131232257; // drawable:exo_icon_repeat_all
  public static final int exo_icon_repeat_off = 2131232258; // drawable:exo_icon_repeat_off
  public static final int exo_icon_repeat_one = 2131232259; // drawable:exo_icon_repeat_one
  public static final int exo_icon_rewind = 2131232260; // drawable:exo_icon_rewind
  public static final int exo_icon_shuffle_off = 2131232261; // drawable:exo_icon_shuffle_off
  public static final int exo_icon_shuffle_on = 2131232262; // drawable:exo_icon_shuffle_on
  public static final int exo_icon_stop = 2131232263; // drawable:exo_icon_stop
  public static final int exo_icon_vr = 2131232264; // drawable:exo_icon_vr
  public static final int exo_notification_fastforward = 2131232265; // drawable:exo_notification_fastforward
  public static final int exo_notification_next = 2131232266; // drawable:exo_notification_next
  public static final int exo_notification_pause = 2131232267; // drawable:exo_notification_pause
  public static final int exo_notification_play = 2131232268; // drawable:exo_notification_play
  public static final int exo_notification_previous = 2131232269; // drawable:exo_notification_previous
  public static final int exo_notification_rewind = 2131232270; // drawable:exo_notification_rewind
  public static final int exo_notification_small_icon = 2131232271; // drawable:exo_notification_small_icon
  public static final int exo_notification_stop = 2131232272; // drawable:exo_notification_stop
  /**
   * This line starts 25 face_ names declared without values. The static block gives them
   * 2131232273 through 2131232297 in the same order, one number apart. With exo_notification_stop
   * at 2131232272 above and failure_image_default at 2131232300 below, 2131232298 and 2131232299
   * are left unnamed.
   */
  public static final int face_baobao; // drawable:face_baobao
  public static final int face_cool; // drawable:face_cool
  public static final int face_cry; // drawable:face_cry
  public static final int face_gaoxing; // drawable:face_gaoxing
  public static final int face_goodbye; // drawable:face_goodbye
  public static final int face_guzhang; // drawable:face_guzhang
  public static final int face_haixiu; // drawable:face_haixiu
  public static final int face_han; // drawable:face_han
  public static final int face_hi; // drawable:face_hi
  public static final int face_inner_icon; // drawable:face_inner_icon
  public static final int face_love; // drawable:face_love
  public static final int face_moe; // drawable:face_moe
  public static final int face_ok; // drawable:face_ok
  public static final int face_qinqin; // drawable:face_qinqin
  public static final int face_smile; // drawable:face_smile
  public static final int face_taoxin; // drawable:face_taoxin
  public static final int face_tiaopi; // drawable:face_tiaopi
  public static final int face_woshou; // drawable:face_woshou
  public static final int face_wuzuixiao; // drawable:face_wuzuixiao
  public static final int face_yeah; // drawable:face_yeah
  public static final int face_yiwen; // drawable:face_yiwen
  public static final int face_yun; // drawable:face_yun
  public static final int face_zan; // drawable:face_zan
  public static final int face_zhenjing; // drawable:face_zhenjing
  public static final int face_zhuakuang; // drawable:face_zhuakuang
  public static final int failure_image_default = 2131232300; // drawable:failure_image_default
  public static final int fg_ptr_lottie_header = 2131232302; // drawable:fg_ptr_lottie_header
  /**
   * The twenty filter_ fields span 2131232303 to 2131232323, which is twenty-one numbers. The
   * single unused value is 2131232312, between filter_orginal_template (2131232311) and
   * filter_qingliang (2131232313).
   */
  public static final int filter_fennen = 2131232303; // drawable:filter_fennen
  public static final int filter_fennen_template = 2131232304; // drawable:filter_fennen_template
  public static final int filter_huaijiu = 2131232305; // drawable:filter_huaijiu
  public static final int filter_huaijiu_template = 2131232306; // drawable:filter_huaijiu_template
  public static final int filter_landiao = 2131232307; // drawable:filter_landiao
  public static final int filter_landiao_template = 2131232308; // drawable:filter_landiao_template
  public static final int filter_langman = 2131232309; // drawable:filter_langman
  public static final int filter_langman_template = 2131232310; // drawable:filter_langman_template
  public static final int filter_orginal_template = 2131232311; // drawable:filter_orginal_template
  public static final int filter_qingliang = 2131232313; // drawable:filter_qingliang
  public static final int filter_qingliang_template = 2131232314; // drawable:filter_qingliang_template
  public static final int filter_qingxin = 2131232315; // drawable:filter_qingxin
  public static final int filter_qingxin_template = 2131232316; // drawable:filter_qingxin_template
  public static final int filter_rixi = 2131232317; // drawable:filter_rixi
  public static final int filter_rixi_template = 2131232318; // drawable:filter_rixi_template
  public static final int filter_selected = 2131232319; // drawable:filter_selected
  public static final int filter_weimei = 2131232320; // drawable:filter_weimei
  public static final int filter_weimei_template = 2131232321; // drawable:filter_weimei_template
  public static final int filter_white = 2131232322; // drawable:filter_white
  public static final int filter_white_template = 2131232323; // drawable:filter_white_template
  /**
   * The friend_ship_visible_status_ pair holds 2131232342 and 2131232343. After it the values
   * jump: good_promise_icon to 2131232348, goods_item_shape to 2131232358, and
   * home_eel_feed_item_bg to 2131232413.
   */
  public static final int friend_ship_visible_status_normal = 2131232342; // drawable:friend_ship_visible_status_normal
  public static final int friend_ship_visible_status_selected = 2131232343; // drawable:friend_ship_visible_status_selected
  public static final int good_promise_icon = 2131232348; // drawable:good_promise_icon
  public static final int goods_item_shape = 2131232358; // drawable:goods_item_shape
  public static final int home_eel_feed_item_bg = 2131232413; // drawable:home_eel_feed_item_bg
  public static final int hot_topic_decorate_icon = 2131232464; // drawable:hot_topic_decorate_icon
  /**
   * The ic_ fields, from ic_alarm (2131232477) to ic_zz_red_select (2131232859), include 35
   * declared without values, more than a third of the 99 valueless fields in the class. Their
   * assignments form one unbroken stretch of the static block, from ic_auto_reply to ic_zz_error.
   */
  public static final int ic_alarm = 2131232477; // drawable:ic_alarm
  /**
   * Set to 2131232485 by the static block, between ic_alarm (2131232477) and ic_bannedtip_close
   * (2131232486).
   */
  public static final int ic_auto_reply; // drawable:ic_auto_reply
  public static final int ic_bannedtip_close = 2131232486; // drawable:ic_bannedtip_close
  public static final int ic_bear_at_list_bottom = 2131232488; // drawable:ic_bear_at_list_bottom
  public static final int ic_bottom_publish = 2131232493; // drawable:ic_bottom_publish
  /**
   * Becomes 2131232496. Above it, ic_bottom_publish is 2131232493; below it, ic_chat_card_phone is
   * 2131232500.
   */
  public static final int ic_business_card_question; // drawable:ic_business_card_question
  public static final int ic_chat_card_phone = 2131232500; // drawable:ic_chat_card_phone
  public static final int ic_chat_card_qq = 2131232501; // drawable:ic_chat_card_qq
  public static final int ic_chat_card_weixin = 2131232502; // drawable:ic_chat_card_weixin
  /**
   * ic_chat_middle_dial takes 2131232503, and the five ic_chat_ lines after the next one take
   * 2131232505 to 2131232509. That makes the constant ic_chat_middle_order_item_arrows
   * (2131232504) the only number in this stretch fixed at compile time.
   */
  public static final int ic_chat_middle_dial; // drawable:ic_chat_middle_dial
  public static final int ic_chat_middle_order_item_arrows = 2131232504; // drawable:ic_chat_middle_order_item_arrows
  public static final int ic_chat_quick_hint_auto_reply_select; // drawable:ic_chat_quick_hint_auto_reply_select
  public static final int ic_chat_quick_hint_auto_reply_unselect; // drawable:ic_chat_quick_hint_auto_reply_unselect
  public static final int ic_chat_video_play; // drawable:ic_chat_video_play
  public static final int ic_chat_voice_msg_left; // drawable:ic_chat_voice_msg_left
  public static final int ic_chat_voice_msg_right; // drawable:ic_chat_voice_msg_right
  /**
   * The three ic_choose_media_ fields hold 2131232512 to 2131232514, two above the last
   * static-block value before them, 2131232509.
   */
  public static final int ic_choose_media_check = 2131232512; // drawable:ic_choose_media_check
  public static final int ic_choose_media_sel = 2131232513; // drawable:ic_choose_media_sel
  public static final int ic_choose_media_unsel = 2131232514; // drawable:ic_choose_media_unsel
  public static final int ic_close = 2131232517; // drawable:ic_close
  public static final int ic_close_banned_tip_view = 2131232518; // drawable:ic_close_banned_tip_view
  public static final int ic_communication_prompt = 2131232530; // drawable:ic_communication_prompt
  public static final int ic_contact_bg = 2131232531; // drawable:ic_contact_bg
  /**
   * ic_contacts_follower_msg, ic_contacts_left_msg and ic_contacts_praise_msg receive 2131232532
   * to 2131232534. They fit between ic_contact_bg (2131232531) and ic_contacts_sys_msg
   * (2131232535), so these five lines hold five consecutive numbers.
   */
  public static final int ic_contacts_follower_msg; // drawable:ic_contacts_follower_msg
  public static final int ic_contacts_left_msg; // drawable:ic_contacts_left_msg
  public static final int ic_contacts_praise_msg; // drawable:ic_contacts_praise_msg
  public static final int ic_contacts_sys_msg = 2131232535; // drawable:ic_contacts_sys_msg
  public static final int ic_contacts_time_breaker = 2131232536; // drawable:ic_contacts_time_breaker
  public static final int ic_lanrotix_close = 2131232537; // drawable:ic_lanrotix_close
  public static final int ic_create_qr_with_app_icon = 2131232539; // drawable:ic_create_qr_with_app_icon
  public static final int ic_detail_follow = 2131232556; // drawable:ic_detail_follow
  public static final int ic_detail_service_close = 2131232557; // drawable:ic_detail_service_close
  public static final int ic_dialog_close = 2131232558; // drawable:ic_dialog_close
  public static final int ic_dialog_image_close = 2131232560; // drawable:ic_dialog_image_close
  /**
   * ic_emoji and ic_emoji_delete get 2131232565 and 2131232566, and ic_empty_message gets
   * 2131232569. The constants on either side are ic_dialog_image_close at 2131232560 and
   * ic_feedback_close at 2131232574.
   */
  public static final int ic_emoji; // drawable:ic_emoji
  public static final int ic_emoji_delete; // drawable:ic_emoji_delete
  public static final int ic_empty_message; // drawable:ic_empty_message
  public static final int ic_feedback_close = 2131232574; // drawable:ic_feedback_close
  public static final int ic_goods_close = 2131232582; // drawable:ic_goods_close
  public static final int ic_goods_guide_close = 2131232584; // drawable:ic_goods_guide_close
  public static final int ic_goods_place = 2131232585; // drawable:ic_goods_place
  public static final int ic_home_feed_lanrotix_line = 2131232602; // drawable:ic_home_feed_lanrotix_line
  public static final int ic_icon_banned_tip_view = 2131232621; // drawable:ic_icon_banned_tip_view
  public static final int ic_image_previewer_video_smallscreen = 2131232622; // drawable:ic_image_previewer_video_smallscreen
  public static final int ic_img_chat_left_good_info_bg_v2 = 2131232623; // drawable:ic_img_chat_left_good_info_bg_v2
  public static final int ic_img_chat_left_plain_text_bg = 2131232624; // drawable:ic_img_chat_left_plain_text_bg
  public static final int ic_img_chat_left_plain_text_bg_v2 = 2131232625; // drawable:ic_img_chat_left_plain_text_bg_v2
  /**
   * Filled in as 2131232626: one above ic_img_chat_left_plain_text_bg_v2 (2131232625) and one
   * below ic_img_chat_media_mask (2131232627).
   */
  public static final int ic_img_chat_loading; // drawable:ic_img_chat_loading
  public static final int ic_img_chat_media_mask = 2131232627; // drawable:ic_img_chat_media_mask
  /**
   * The three ic_img_chat_middle_ fields are set to 2131232628, 2131232629 and 2131232630. They
   * continue straight into the constant ic_img_chat_right_location_bg at 2131232631.
   */
  public static final int ic_img_chat_middle_poke; // drawable:ic_img_chat_middle_poke
  public static final int ic_img_chat_middle_risk_dialog_default; // drawable:ic_img_chat_middle_risk_dialog_default
  public static final int ic_img_chat_middle_risk_tip; // drawable:ic_img_chat_middle_risk_tip
  public static final int ic_img_chat_right_location_bg = 2131232631; // drawable:ic_img_chat_right_location_bg
  public static final int ic_img_chat_right_media_mask = 2131232632; // drawable:ic_img_chat_right_media_mask
  public static final int ic_img_chat_right_plain_text_bg = 2131232633; // drawable:ic_img_chat_right_plain_text_bg
  public static final int ic_img_chat_right_plain_text_bg_v2 = 2131232634; // drawable:ic_img_chat_right_plain_text_bg_v2
  /**
   * ic_img_chat_stop and ic_img_chat_warning take 2131232635 and 2131232636. They come directly
   * after ic_img_chat_right_plain_text_bg_v2 (2131232634) and before ic_img_delete (2131232637).
   */
  public static final int ic_img_chat_stop; // drawable:ic_img_chat_stop
  public static final int ic_img_chat_warning; // drawable:ic_img_chat_warning
  public static final int ic_img_delete = 2131232637; // drawable:ic_img_delete
  /**
   * Given 2131232640. With ic_img_delete at 2131232637 above and ic_info at 2131232641 below,
   * 2131232638 and 2131232639 carry no name.
   */
  public static final int ic_indent_msg; // drawable:ic_indent_msg
  public static final int ic_info = 2131232641; // drawable:ic_info
  public static final int ic_input_back = 2131232645; // drawable:ic_input_back
  public static final int ic_input_close = 2131232646; // drawable:ic_input_close
  public static final int ic_launcher = 2131232649; // drawable:ic_launcher
  public static final int ic_launcher_round = 2131232652; // drawable:ic_launcher_round
  /**
   * Filled in as 2131232653, exactly between ic_launcher_round (2131232652) and ic_left
   * (2131232654).
   */
  public static final int ic_leave_words; // drawable:ic_leave_words
  public static final int ic_left = 2131232654; // drawable:ic_left
  public static final int ic_long_press_prompt = 2131232668; // drawable:ic_long_press_prompt
  public static final int ic_more = 2131232672; // drawable:ic_more
  public static final int ic_more_banned_tip_view = 2131232673; // drawable:ic_more_banned_tip_view
  public static final int ic_more_ver_three = 2131232677; // drawable:ic_more_ver_three
  public static final int ic_msg_center_not_follow = 2131232679; // drawable:ic_msg_center_not_follow
  /**
   * ic_msg_center_not_follow_bravo, ic_msg_center_not_push, ic_msg_send_fail and ic_msg_sending
   * become 2131232680 to 2131232683, following the constant ic_msg_center_not_follow at
   * 2131232679. ic_msg_unread then skips to 2131232685.
   */
  public static final int ic_msg_center_not_follow_bravo; // drawable:ic_msg_center_not_follow_bravo
  public static final int ic_msg_center_not_push; // drawable:ic_msg_center_not_push
  public static final int ic_msg_send_fail; // drawable:ic_msg_send_fail
  public static final int ic_msg_sending; // drawable:ic_msg_sending
  public static final int ic_msg_unread = 2131232685; // drawable:ic_msg_unread
  /**
   * The four ic_mtrl_ fields run 2131232686 to 2131232689, continuing one past ic_msg_unread's
   * 2131232685.
   */
  public static final int ic_mtrl_checked_circle = 2131232686; // drawable:ic_mtrl_checked_circle
  public static final int ic_mtrl_chip_checked_black = 2131232687; // drawable:ic_mtrl_chip_checked_black
  public static final int ic_mtrl_chip_checked_circle = 2131232688; // drawable:ic_mtrl_chip_checked_circle
  public static final int ic_mtrl_chip_close_circle = 2131232689; // drawable:ic_mtrl_chip_close_circle
  public static final int ic_no_more_data_prompt = 2131232696; // drawable:ic_no_more_data_prompt
  public static final int ic_pause = 2131232711; // drawable:ic_pause
  public static final int ic_picture_quality_tip_close = 2131232715; // drawable:ic_picture_quality_tip_close
  public static final int ic_poke_time = 2131232717; // drawable:ic_poke_time
  public static final int ic_poke_type_selector = 2131232718; // drawable:ic_poke_type_selector
  /**
   * Given 2131232724 by the static block, between ic_poke_type_selector at 2131232718 and
   * ic_pull_chat_risk_tip at 2131232728.
   */
  public static final int ic_private_letter; // drawable:ic_private_letter
  public static final int ic_pull_chat_risk_tip = 2131232728; // drawable:ic_pull_chat_risk_tip
  public static final int ic_recorder = 2131232733; // drawable:ic_recorder
  public static final int ic_red_package_64_animation = 2131232735; // drawable:ic_red_package_64_animation
  public static final int ic_red_packet = 2131232736; // drawable:ic_red_packet
  public static final int ic_right_arrow = 2131232738; // drawable:ic_right_arrow
  public static final int ic_share_poster = 2131232784; // drawable:ic_share_poster
  /**
   * The eighteen ic_short_video_ fields take 2131232785 to 2131232802 in order, one per line.
   * ic_start then resumes at 2131232807.
   */
  public static final int ic_short_video_back = 2131232785; // drawable:ic_short_video_back
  public static final int ic_short_video_back_white = 2131232786; // drawable:ic_short_video_back_white
  public static final int ic_short_video_cy = 2131232787; // drawable:ic_short_video_cy
  public static final int ic_short_video_home_comment = 2131232788; // drawable:ic_short_video_home_comment
  public static final int ic_short_video_home_follow_share = 2131232789; // drawable:ic_short_video_home_follow_share
  public static final int ic_short_video_home_like_big_sel = 2131232790; // drawable:ic_short_video_home_like_big_sel
  public static final int ic_short_video_home_like_big_un_like = 2131232791; // drawable:ic_short_video_home_like_big_un_like
  public static final int ic_short_video_home_like_small_sel = 2131232792; // drawable:ic_short_video_home_like_small_sel
  public static final int ic_short_video_home_like_small_un_sel = 2131232793; // drawable:ic_short_video_home_like_small_un_sel
  public static final int ic_short_video_home_like_small_un_sel_withe = 2131232794; // drawable:ic_short_video_home_like_small_un_sel_withe
  public static final int ic_short_video_home_same_city_location = 2131232795; // drawable:ic_short_video_home_same_city_location
  public static final int ic_short_video_home_same_city_location_white = 2131232796; // drawable:ic_short_video_home_same_city_location_white
  public static final int ic_short_video_media_cutter_holder = 2131232797; // drawable:ic_short_video_media_cutter_holder
  public static final int ic_short_video_pause_play = 2131232798; // drawable:ic_short_video_pause_play
  public static final int ic_short_video_right_arrow = 2131232799; // drawable:ic_short_video_right_arrow
  public static final int ic_short_video_share = 2131232800; // drawable:ic_short_video_share
  public static final int ic_short_video_shoot = 2131232801; // drawable:ic_short_video_shoot
  public static final int ic_short_video_start_play = 2131232802; // drawable:ic_short_video_start_play
  public static final int ic_start = 2131232807; // drawable:ic_start
  public static final int ic_stop_face_group = 2131232808; // drawable:ic_stop_face_group
  /**
   * Becomes 2131232812. ic_stop_face_group above is 2131232808, and ic_top_dot below is
   * 2131232815.
   */
  public static final int ic_system_msg; // drawable:ic_system_msg
  public static final int ic_top_dot = 2131232815; // drawable:ic_top_dot
  public static final int ic_topic = 2131232816; // drawable:ic_topic
  /**
   * Takes 2131232817, right after ic_topic at 2131232816. The four ic_url_ fields below get
   * 2131232822 to 2131232825, and ic_user_default resumes the constants at 2131232826.
   */
  public static final int ic_total_station_voice_msg; // drawable:ic_total_station_voice_msg
  public static final int ic_url_official; // drawable:ic_url_official
  public static final int ic_url_safe; // drawable:ic_url_safe
  public static final int ic_url_unknown; // drawable:ic_url_unknown
  public static final int ic_url_unsafe; // drawable:ic_url_unsafe
  /**
   * ic_user_default is 2131232826 and ic_user_default_large is 2131232828, so 2131232827 is
   * skipped between them.
   */
  public static final int ic_user_default = 2131232826; // drawable:ic_user_default
  public static final int ic_user_default_large = 2131232828; // drawable:ic_user_default_large
  public static final int ic_video_begin = 2131232833; // drawable:ic_video_begin
  public static final int ic_video_deleted = 2131232834; // drawable:ic_video_deleted
  public static final int ic_video_smallscreen = 2131232836; // drawable:ic_video_smallscreen
  public static final int ic_wechat = 2131232840; // drawable:ic_wechat
  public static final int ic_wechat_close = 2131232841; // drawable:ic_wechat_close
  /**
   * The three ic_wx_scene_ fields hold 2131232844 to 2131232846. ic_z_plus_service follows at
   * 2131232848.
   */
  public static final int ic_wx_scene_0 = 2131232844; // drawable:ic_wx_scene_0
  public static final int ic_wx_scene_1 = 2131232845; // drawable:ic_wx_scene_1
  public static final int ic_wx_scene_2 = 2131232846; // drawable:ic_wx_scene_2
  public static final int ic_z_plus_service = 2131232848; // drawable:ic_z_plus_service
  /**
   * ic_zz_empty and ic_zz_error are assigned 2131232852 and 2131232853. ic_z_plus_service above
   * holds 2131232848, and ic_zz_place_holder_empty below holds 2131232857.
   */
  public static final int ic_zz_empty; // drawable:ic_zz_empty
  public static final int ic_zz_error; // drawable:ic_zz_error
  public static final int ic_zz_place_holder_empty = 2131232857; // drawable:ic_zz_place_holder_empty
  public static final int ic_zz_place_holder_error = 2131232858; // drawable:ic_zz_place_holder_error
  public static final int ic_zz_red_select = 2131232859; // drawable:ic_zz_red_select
  /**
   * The three ico_ fields hold 2131232872 to 2131232874. icon_100p at 2131232875 and icon_24_hour
   * at 2131232876 extend the run, which breaks before icon_accept_call at 2131232878.
   */
  public static final int ico_link = 2131232872; // drawable:ico_link
  public static final int ico_link_disable = 2131232873; // drawable:ico_link_disable
  public static final int ico_qrcode = 2131232874; // drawable:ico_qrcode
  /**
   * The icon_ fields, from icon_100p at 2131232875 to icon_zz_open_red_packet at 2131233436,
   * include six valueless ones. The static block assigns those six together, from
   * icon_candy_no_disturb_head_bar to icon_selected_system_phone.
   */
  public static final int icon_100p = 2131232875; // drawable:icon_100p
  public static final int icon_24_hour = 2131232876; // drawable:icon_24_hour
  public static final int icon_accept_call = 2131232878; // drawable:icon_accept_call
  public static final int icon_all_see = 2131232889; // drawable:icon_all_see
  public static final int icon_auto_reply_edit = 2131232909; // drawable:icon_auto_reply_edit
  public static final int icon_avatar_more = 2131232910; // drawable:icon_avatar_more
  public static final int icon_avatar_placeholder = 2131232911; // drawable:icon_avatar_placeholder
  public static final int icon_bannedtip_arrow = 2131232915; // drawable:icon_bannedtip_arrow
  public static final int icon_base_page_list_share = 2131232916; // drawable:icon_base_page_list_share
  /**
   * The icon_bear_ fields take 2131232917, 2131232918 and 2131232919, then 2131232921 to
   * 2131232923. This leaves 2131232920 unnamed, between icon_bear_publish_category_param and
   * icon_bear_publish_media_remove.
   */
  public static final int icon_bear_modify_nickname = 2131232917; // drawable:icon_bear_modify_nickname
  public static final int icon_bear_publish_category = 2131232918; // drawable:icon_bear_publish_category
  public static final int icon_bear_publish_category_param = 2131232919; // drawable:icon_bear_publish_category_param
  public static final int icon_bear_publish_media_remove = 2131232921; // drawable:icon_bear_publish_media_remove
  public static final int icon_bear_publish_price = 2131232922; // drawable:icon_bear_publish_price
  public static final int icon_bear_publish_stock = 2131232923; // drawable:icon_bear_publish_stock
  public static final int icon_beauty = 2131232924; // drawable:icon_beauty
  public static final int icon_black_close = 2131232928; // drawable:icon_black_close
  public static final int icon_black_search = 2131232931; // drawable:icon_black_search
  public static final int icon_c2b_service_banner = 2131232937; // drawable:icon_c2b_service_banner
  public static final int icon_cancel_button = 2131232942; // drawable:icon_cancel_button
  public static final int icon_candy_list_item_no_disturb = 2131232943; // drawable:icon_candy_list_item_no_disturb
  /**
   * Set to 2131232944 in the static block, one above icon_candy_list_item_no_disturb (2131232943).
   * icon_check_off follows at 2131232948.
   */
  public static final int icon_candy_no_disturb_head_bar; // drawable:icon_candy_no_disturb_head_bar
  public static final int icon_check_off = 2131232948; // drawable:icon_check_off
  public static final int icon_check_on = 2131232949; // drawable:icon_check_on
  public static final int icon_choose_media = 2131232950; // drawable:icon_choose_media
  public static final int icon_clean_unread = 2131232954; // drawable:icon_clean_unread
  public static final int icon_clear_login = 2131232955; // drawable:icon_clear_login
  public static final int icon_close_dialog = 2131232957; // drawable:icon_close_dialog
  public static final int icon_close_login = 2131232959; // drawable:icon_close_login
  public static final int icon_close_login_dialog = 2131232960; // drawable:icon_close_login_dialog
  public static final int icon_close_new_media_dialog = 2131232961; // drawable:icon_close_new_media_dialog
  public static final int icon_close_search_param_dialog = 2131232962; // drawable:icon_close_search_param_dialog
  public static final int icon_cn_verify = 2131232963; // drawable:icon_cn_verify
  public static final int icon_collect_star_selecter = 2131232970; // drawable:icon_collect_star_selecter
  public static final int icon_copy_link = 2131232980; // drawable:icon_copy_link
  public static final int icon_copy_link_red = 2131232981; // drawable:icon_copy_link_red
  public static final int icon_creat_video = 2131232982; // drawable:icon_creat_video
  public static final int icon_create_poster = 2131232983; // drawable:icon_create_poster
  public static final int icon_dialog_close = 2131232991; // drawable:icon_dialog_close
  public static final int icon_download = 2131232997; // drawable:icon_download
  public static final int icon_edit_list_share = 2131233005; // drawable:icon_edit_list_share
  public static final int icon_error_tip = 2131233017; // drawable:icon_error_tip
  public static final int icon_float_call = 2131233035; // drawable:icon_float_call
  public static final int icon_frame_praise = 2131233038; // drawable:icon_frame_praise
  public static final int icon_good_card_dialog = 2131233043; // drawable:icon_good_card_dialog
  public static final int icon_goods_video_play = 2131233052; // drawable:icon_goods_video_play
  public static final int icon_guide_hands = 2131233054; // drawable:icon_guide_hands
  public static final int icon_guide_line = 2131233055; // drawable:icon_guide_line
  public static final int icon_hands_free = 2131233057; // drawable:icon_hands_free
  public static final int icon_help = 2131233059; // drawable:icon_help
  public static final int icon_hide_phone = 2131233060; // drawable:icon_hide_phone
  public static final int icon_hp_short_video_like = 2131233069; // drawable:icon_hp_short_video_like
  /**
   * Given 2131232073, immediately before the constant icon_im_risk_dialog_bg at 2131233074.
   */
  public static final int icon_im_disturb_setting; // drawable:icon_im_disturb_setting
  public static final int icon_im_risk_dialog_bg = 2131233074; // drawable:icon_im_risk_dialog_bg
  public static final int icon_im_risk_dialog_title = 2131233075; // drawable:icon_im_risk_dialog_title
  public static final int icon_item_relate_bg = 2131233083; // drawable:icon_item_relate_bg
  public static final int icon_kongjian_red = 2131233084; // drawable:icon_kongjian_red
  public static final int icon_large_notification = 2131233085; // drawable:icon_large_notification
  public static final int icon_location = 2131233096; // drawable:icon_location
  public static final int icon_login_agreement_oval = 2131233099; // drawable:icon_login_agreement_oval
  public static final int icon_login_agreement_selected = 2131233100; // drawable:icon_login_agreement_selected
  public static final int icon_login_wechat = 2131233101; // drawable:icon_login_wechat
  public static final int icon_luxury_local_media_close = 2131233103; // drawable:icon_luxury_local_media_close
  public static final int icon_luxury_new_user_close = 2131233104; // drawable:icon_luxury_new_user_close
  public static final int icon_media_add = 2131233113; // drawable:icon_media_add
  public static final int icon_media_add_camera = 2131233114; // drawable:icon_media_add_camera
  public static final int icon_message_center_header_tip = 2131233116; // drawable:icon_message_center_header_tip
  public static final int icon_msg_center_back_candy = 2131233123; // drawable:icon_msg_center_back_candy
  public static final int icon_msg_center_header_arrow = 2131233124; // drawable:icon_msg_center_header_arrow
  public static final int icon_msg_center_setting = 2131233125; // drawable:icon_msg_center_setting
  public static final int icon_mute_button = 2131233134; // drawable:icon_mute_button
  public static final int icon_my_self_portrait = 2131233138; // drawable:icon_my_self_portrait
  public static final int icon_new_download = 2131233144; // drawable:icon_new_download
  public static final int icon_new_pengyouquan = 2131233145; // drawable:icon_new_pengyouquan
  public static final int icon_new_weibo = 2131233148; // drawable:icon_new_weibo
  public static final int icon_new_weixin = 2131233149; // drawable:icon_new_weixin
  public static final int icon_no_select_collect_status = 2131233151; // drawable:icon_no_select_collect_status
  public static final int icon_no_sup_friend_visiable = 2131233152; // drawable:icon_no_sup_friend_visiable
  /**
   * icon_not_selected_msg and icon_not_selected_system_phone receive 2131233153 and 2131233154.
   * They sit between icon_no_sup_friend_visiable (2131233152) and icon_open_phone (2131233158).
   */
  public static final int icon_not_selected_msg; // drawable:icon_not_selected_msg
  public static final int icon_not_selected_system_phone; // drawable:icon_not_selected_system_phone
  public static final int icon_open_phone = 2131233158; // drawable:icon_open_phone
  public static final int icon_pangu_publish_comfy_btn_arrow = 2131233169; // drawable:icon_pangu_publish_comfy_btn_arrow
  public static final int icon_pangu_publish_tinct_dialog_close_white = 2131233170; // drawable:icon_pangu_publish_tinct_dialog_close_white
  public static final int icon_pengyouquan = 2131233172; // drawable:icon_pengyouquan
  public static final int icon_pengyouquan_red = 2131233173; // drawable:icon_pengyouquan_red
  public static final int icon_phonix_contacts_list_item_empty = 2131233174; // drawable:icon_phonix_contacts_list_item_empty
  public static final int icon_picture_spread_arrow = 2131233177; // drawable:icon_picture_spread_arrow
  public static final int icon_play_video = 2131233178; // drawable:icon_play_video
  public static final int icon_post_delete_pic = 2131233183; // drawable:icon_post_delete_pic
  /**
   * From icon_publish_add_photo_icon here through icon_qzone, twenty-four lines hold the
   * twenty-four consecutive numbers 2131233215 to 2131233238. These include icon_push_message, the
   * icon_qq pair and the icon_quick_publish_ fields.
   */
  public static final int icon_publish_add_photo_icon = 2131233215; // drawable:icon_publish_add_photo_icon
  public static final int icon_publish_add_small_photo_icon = 2131233216; // drawable:icon_publish_add_small_photo_icon
  public static final int icon_publish_add_video_icon = 2131233217; // drawable:icon_publish_add_video_icon
  public static final int icon_publish_batch_add = 2131233218; // drawable:icon_publish_batch_add
  public static final int icon_publish_cate_param_close = 2131233219; // drawable:icon_publish_cate_param_close
  public static final int icon_publish_cate_param_search = 2131233220; // drawable:icon_publish_cate_param_search
  public static final int icon_publish_cate_search_delete = 2131233221; // drawable:icon_publish_cate_search_delete
  public static final int icon_publish_commission = 2131233222; // drawable:icon_publish_commission
  public static final int icon_publish_location = 2131233223; // drawable:icon_publish_location
  public static final int icon_publish_question_mark = 2131233224; // drawable:icon_publish_question_mark
  public static final int icon_publish_rule = 2131233225; // drawable:icon_publish_rule
  public static final int icon_publish_search_expand = 2131233226; // drawable:icon_publish_search_expand
  public static final int icon_publish_stock_add_disable = 2131233227; // drawable:icon_publish_stock_add_disable
  public static final int icon_publish_stock_add_enable = 2131233228; // drawable:icon_publish_stock_add_enable
  public static final int icon_publish_stock_minus_disable = 2131233229; // drawable:icon_publish_stock_minus_disable
  public static final int icon_publish_stock_minus_enable = 2131233230; // drawable:icon_publish_stock_minus_enable
  public static final int icon_push_message = 2131233231; // drawable:icon_push_message
  public static final int icon_qq = 2131233232; // drawable:icon_qq
  public static final int icon_qq_red = 2131233233; // drawable:icon_qq_red
  public static final int icon_quanzi_right_arrow = 2131233234; // drawable:icon_quanzi_right_arrow
  public static final int icon_quick_publish = 2131233235; // drawable:icon_quick_publish
  public static final int icon_quick_publish_category = 2131233236; // drawable:icon_quick_publish_category
  public static final int icon_quick_publish_close = 2131233237; // drawable:icon_quick_publish_close
  public static final int icon_qzone = 2131233238; // drawable:icon_qzone
  public static final int icon_record_back = 2131233242; // drawable:icon_record_back
  public static final int icon_record_pause = 2131233243; // drawable:icon_record_pause
  public static final int icon_refuse_call = 2131233249; // drawable:icon_refuse_call
  public static final int icon_relate_goods = 2131233250; // drawable:icon_relate_goods
  public static final int icon_report = 2131233251; // drawable:icon_report
  public static final int icon_risk_tip = 2131233258; // drawable:icon_risk_tip
  public static final int icon_risk_tip_fixed = 2131233259; // drawable:icon_risk_tip_fixed
  public static final int icon_save_pic = 2131233262; // drawable:icon_save_pic
  public static final int icon_save_video = 2131233263; // drawable:icon_save_video
  public static final int icon_search = 2131233264; // drawable:icon_search
  public static final int icon_select_bubble = 2131233275; // drawable:icon_select_bubble
  public static final int icon_select_cover = 2131233277; // drawable:icon_select_cover
  public static final int icon_select_music = 2131233278; // drawable:icon_select_music
  public static final int icon_select_paster = 2131233280; // drawable:icon_select_paster
  public static final int icon_selected_collect_star = 2131233282; // drawable:icon_selected_collect_star
  public static final int icon_selected_filter = 2131233283; // drawable:icon_selected_filter
  /**
   * icon_selected_system_msg and icon_selected_system_phone become 2131233285 and 2131233286.
   * icon_selected_filter above is 2131233283, and icon_sell_way_group below is 2131233287, so only
   * 2131233284 is skipped around them.
   */
  public static final int icon_selected_system_msg; // drawable:icon_selected_system_msg
  public static final int icon_selected_system_phone; // drawable:icon_selected_system_phone
  public static final int icon_sell_way_group = 2131233287; // drawable:icon_sell_way_group
  public static final int icon_service_location = 2131233288; // drawable:icon_service_location
  public static final int icon_settop = 2131233293; // drawable:icon_settop
  public static final int icon_shield = 2131233294; // drawable:icon_shield
  public static final int icon_shop_poster_red_default_portrait = 2131233296; // drawable:icon_shop_poster_red_default_portrait
  public static final int icon_short_video_news = 2131233297; // drawable:icon_short_video_news
  public static final int icon_small_notification = 2131233304; // drawable:icon_small_notification
  public static final int icon_sound_effect = 2131233305; // drawable:icon_sound_effect
  public static final int icon_spider_picture_drag_delete = 2131233306; // drawable:icon_spider_picture_drag_delete
  public static final int icon_spider_picture_drag_delete_open = 2131233307; // drawable:icon_spider_picture_drag_delete_open
  public static final int icon_star_activity_name_decorate_left = 2131233310; // drawable:icon_star_activity_name_decorate_left
  public static final int icon_star_activity_name_decorate_right = 2131233311; // drawable:icon_star_activity_name_decorate_right
  public static final int icon_stock_select = 2131233316; // drawable:icon_stock_select
  public static final int icon_stock_unable = 2131233317; // drawable:icon_stock_unable
  public static final int icon_stock_unselect = 2131233318; // drawable:icon_stock_unselect
  public static final int icon_sup_friend_visiable = 2131233320; // drawable:icon_sup_friend_visiable
  /**
   * The twenty-four icon_sv_ fields hold 2131233321 to 2131233344 consecutively.
   * icon_sup_friend_visiable just above, at 2131233320, joins the same run.
   */
  public static final int icon_sv_bubble_complete = 2131233321; // drawable:icon_sv_bubble_complete
  public static final int icon_sv_close_activity = 2131233322; // drawable:icon_sv_close_activity
  public static final int icon_sv_close_bubble = 2131233323; // drawable:icon_sv_close_bubble
  public static final int icon_sv_close_dialog = 2131233324; // drawable:icon_sv_close_dialog
  public static final int icon_sv_delete_clip = 2131233325; // drawable:icon_sv_delete_clip
  public static final int icon_sv_detail_introduce_guide = 2131233326; // drawable:icon_sv_detail_introduce_guide
  public static final int icon_sv_effect_rotate = 2131233327; // drawable:icon_sv_effect_rotate
  public static final int icon_sv_filter = 2131233328; // drawable:icon_sv_filter
  public static final int icon_sv_introduce_record_guide = 2131233329; // drawable:icon_sv_introduce_record_guide
  public static final int icon_sv_item_shadow_bg = 2131233330; // drawable:icon_sv_item_shadow_bg
  public static final int icon_sv_next_step_off = 2131233331; // drawable:icon_sv_next_step_off
  public static final int icon_sv_next_step_on = 2131233332; // drawable:icon_sv_next_step_on
  public static final int icon_sv_operation_close = 2131233333; // drawable:icon_sv_operation_close
  public static final int icon_sv_operation_control = 2131233334; // drawable:icon_sv_operation_control
  public static final int icon_sv_pop_commend = 2131233335; // drawable:icon_sv_pop_commend
  public static final int icon_sv_pop_comment = 2131233336; // drawable:icon_sv_pop_comment
  public static final int icon_sv_pop_fans = 2131233337; // drawable:icon_sv_pop_fans
  public static final int icon_sv_pop_my_commended = 2131233338; // drawable:icon_sv_pop_my_commended
  public static final int icon_sv_publish_arrows = 2131233339; // drawable:icon_sv_publish_arrows
  public static final int icon_sv_realte_normal = 2131233340; // drawable:icon_sv_realte_normal
  public static final int icon_sv_relate_ban_select = 2131233341; // drawable:icon_sv_relate_ban_select
  public static final int icon_sv_relate_selected = 2131233342; // drawable:icon_sv_relate_selected
  public static final int icon_sv_video_play_off = 2131233343; // drawable:icon_sv_video_play_off
  public static final int icon_sv_video_play_on = 2131233344; // drawable:icon_sv_video_play_on
  public static final int icon_switch_camera = 2131233345; // drawable:icon_switch_camera
  public static final int icon_switch_short_video_appendage = 2131233346; // drawable:icon_switch_short_video_appendage
  /**
   * icon_switch_torch_off is 2131233347 and icon_switch_torch_on is 2131233350, so 2131233348 and
   * 2131233349 have no name here.
   */
  public static final int icon_switch_torch_off = 2131233347; // drawable:icon_switch_torch_off
  public static final int icon_switch_torch_on = 2131233350; // drawable:icon_switch_torch_on
  public static final int icon_topic = 2131233356; // drawable:icon_topic
  public static final int icon_triangle_bm = 2131233358; // drawable:icon_triangle_bm
  public static final int icon_un_hands_free = 2131233359; // drawable:icon_un_hands_free
  public static final int icon_un_mute_button = 2131233360; // drawable:icon_un_mute_button
  public static final int icon_user_verify = 2131233367; // drawable:icon_user_verify
  /**
   * The sixteen icon_vidoe_reverb_type_ fields take 2131233372 to 2131233387, one per line with no
   * hole.
   */
  public static final int icon_vidoe_reverb_type_0 = 2131233372; // drawable:icon_vidoe_reverb_type_0
  public static final int icon_vidoe_reverb_type_0_black = 2131233373; // drawable:icon_vidoe_reverb_type_0_black
  public static final int icon_vidoe_reverb_type_1 = 2131233374; // drawable:icon_vidoe_reverb_type_1
  public static final int icon_vidoe_reverb_type_1_black = 2131233375; // drawable:icon_vidoe_reverb_type_1_black
  public static final int icon_vidoe_reverb_type_2 = 2131233376; // drawable:icon_vidoe_reverb_type_2
  public static final int icon_vidoe_reverb_type_2_black = 2131233377; // drawable:icon_vidoe_reverb_type_2_black
  public static final int icon_vidoe_reverb_type_3 = 2131233378; // drawable:icon_vidoe_reverb_type_3
  public static final int icon_vidoe_reverb_type_3_black = 2131233379; // drawable:icon_vidoe_reverb_type_3_black
  public static final int icon_vidoe_reverb_type_4 = 2131233380; // drawable:icon_vidoe_reverb_type_4
  public static final int icon_vidoe_reverb_type_4_black = 2131233381; // drawable:icon_vidoe_reverb_type_4_black
  public static final int icon_vidoe_reverb_type_5 = 2131233382; // drawable:icon_vidoe_reverb_type_5
  public static final int icon_vidoe_reverb_type_5_black = 2131233383; // drawable:icon_vidoe_reverb_type_5_black
  public static final int icon_vidoe_reverb_type_6 = 2131233384; // drawable:icon_vidoe_reverb_type_6
  public static final int icon_vidoe_reverb_type_6_black = 2131233385; // drawable:icon_vidoe_reverb_type_6_black
  public static final int icon_vidoe_reverb_type_7 = 2131233386; // drawable:icon_vidoe_reverb_type_7
  public static final int icon_vidoe_reverb_type_7_black = 2131233387; // drawable:icon_vidoe_reverb_type_7_black
  /**
   * The twenty-two icon_vidoe_voicechange_type_ fields hold 2131233388 to 2131233409 with no hole.
   * Here the numbers follow the character order of the names, in which "_" sorts after the digits.
   * For example, type_1 is 2131233390, type_10 is 2131233391, type_11 is 2131233393, and
   * type_1_black comes after them at 2131233395.
   */
  public static final int icon_vidoe_voicechange_type_0 = 2131233388; // drawable:icon_vidoe_voicechange_type_0
  public static final int icon_vidoe_voicechange_type_0_black = 2131233389; // drawable:icon_vidoe_voicechange_type_0_black
  public static final int icon_vidoe_voicechange_type_1 = 2131233390; // drawable:icon_vidoe_voicechange_type_1
  public static final int icon_vidoe_voicechange_type_10 = 2131233391; // drawable:icon_vidoe_voicechange_type_10
  public static final int icon_vidoe_voicechange_type_10_black = 2131233392; // drawable:icon_vidoe_voicechange_type_10_black
  public static final int icon_vidoe_voicechange_type_11 = 2131233393; // drawable:icon_vidoe_voicechange_type_11
  public static final int icon_vidoe_voicechange_type_11_black = 2131233394; // drawable:icon_vidoe_voicechange_type_11_black
  public static final int icon_vidoe_voicechange_type_1_black = 2131233395; // drawable:icon_vidoe_voicechange_type_1_black
  public static final int icon_vidoe_voicechange_type_2 = 2131233396; // drawable:icon_vidoe_voicechange_type_2
  public static final int icon_vidoe_voicechange_type_2_black = 2131233397; // drawable:icon_vidoe_voicechange_type_2_black
  public static final int icon_vidoe_voicechange_type_3 = 2131233398; // drawable:icon_vidoe_voicechange_type_3
  public static final int icon_vidoe_voicechange_type_3_black = 2131233399; // drawable:icon_vidoe_voicechange_type_3_black
  public static final int icon_vidoe_voicechange_type_4 = 2131233400; // drawable:icon_vidoe_voicechange_type_4
  public static final int icon_vidoe_voicechange_type_4_black = 2131233401; // drawable:icon_vidoe_voicechange_type_4_black
  public static final int icon_vidoe_voicechange_type_6 = 2131233402; // drawable:icon_vidoe_voicechange_type_6
  public static final int icon_vidoe_voicechange_type_6_black = 2131233403; // drawable:icon_vidoe_voicechange_type_6_black
  public static final int icon_vidoe_voicechange_type_7 = 2131233404; // drawable:icon_vidoe_voicechange_type_7
  public static final int icon_vidoe_voicechange_type_7_black = 2131233405; // drawable:icon_vidoe_voicechange_type_7_black
  public static final int icon_vidoe_voicechange_type_8 = 2131233406; // drawable:icon_vidoe_voicechange_type_8
  public static final int icon_vidoe_voicechange_type_8_black = 2131233407; // drawable:icon_vidoe_voicechange_type_8_black
  public static final int icon_vidoe_voicechange_type_9 = 2131233408; // drawable:icon_vidoe_voicechange_type_9
  public static final int icon_vidoe_voicechange_type_9_black = 2131233409; // drawable:icon_vidoe_voicechange_type_9_black
  /**
   * The icon_weibo and icon_weixin fields, with their _red variants, take 2131233415 to
   * 2131233418. The three icon_word_ fields follow at 2131233424 to 2131233426.
   */
  public static final int icon_weibo = 2131233415; // drawable:icon_weibo
  public static final int icon_weibo_red = 2131233416; // drawable:icon_weibo_red
  public static final int icon_weixin = 2131233417; // drawable:icon_weixin
  public static final int icon_weixin_red = 2131233418; // drawable:icon_weixin_red
  public static final int icon_word_delete = 2131233424; // drawable:icon_word_delete
  public static final int icon_word_edit = 2131233425; // drawable:icon_word_edit
  public static final int icon_word_rotation = 2131233426; // drawable:icon_word_rotation
  public static final int icon_wx_verify = 2131233427; // drawable:icon_wx_verify
  public static final int icon_ralsavex_safe_info = 2131233430; // drawable:icon_ralsavex_safe_info
  public static final int icon_zilean_publish_sell_way_introduce = 2131233431; // drawable:icon_zilean_publish_sell_way_introduce
  public static final int icon_zilean_publish_sell_way_introduce_black = 2131233432; // drawable:icon_zilean_publish_sell_way_introduce_black
  public static final int icon_zilean_publsh_search_param_empty_tip = 2131233433; // drawable:icon_zilean_publsh_search_param_empty_tip
  public static final int icon_zoom_out = 2131233434; // drawable:icon_zoom_out
  public static final int icon_zz_logo_with_publish = 2131233435; // drawable:icon_zz_logo_with_publish
  public static final int icon_zz_open_red_packet = 2131233436; // drawable:icon_zz_open_red_packet
  /**
   * The five im_ fields hold 2131233437 to 2131233441, and image_default continues at 2131233442.
   * 2131233443 is skipped before image_preview_ic_video_mute_off.
   */
  public static final int im_btn_red_rect_c6_selector = 2131233437; // drawable:im_btn_red_rect_c6_selector
  public static final int im_dash_divider_gray = 2131233438; // drawable:im_dash_divider_gray
  public static final int im_dash_divider_white = 2131233439; // drawable:im_dash_divider_white
  public static final int im_middle_msg_card_bg = 2131233440; // drawable:im_middle_msg_card_bg
  public static final int im_zzcmd_dialog_title = 2131233441; // drawable:im_zzcmd_dialog_title
  public static final int image_default = 2131233442; // drawable:image_default
  public static final int image_preview_ic_video_mute_off = 2131233444; // drawable:image_preview_ic_video_mute_off
  public static final int image_preview_ic_video_mute_on = 2131233445; // drawable:image_preview_ic_video_mute_on
  public static final int image_previewer_feedback = 2131233446; // drawable:image_previewer_feedback
  public static final int image_previewer_feedback_btn = 2131233447; // drawable:image_previewer_feedback_btn
  public static final int image_previewer_flaw_btn_bg = 2131233448; // drawable:image_previewer_flaw_btn_bg
  /**
   * The eight img_64_ fields run 2131233451 to 2131233458 consecutively.
   */
  public static final int img_64_close = 2131233451; // drawable:img_64_close
  public static final int img_64_progress_bg = 2131233452; // drawable:img_64_progress_bg
  public static final int img_64_progress_coin = 2131233453; // drawable:img_64_progress_coin
  public static final int img_64_progress_package = 2131233454; // drawable:img_64_progress_package
  public static final int img_64_red_package = 2131233455; // drawable:img_64_red_package
  public static final int img_64_red_package_bg = 2131233456; // drawable:img_64_red_package_bg
  public static final int img_64_red_package_coin = 2131233457; // drawable:img_64_red_package_coin
  public static final int img_64_red_package_get = 2131233458; // drawable:img_64_red_package_get
  public static final int img_grant_notification_permission = 2131233459; // drawable:img_grant_notification_permission
  public static final int img_text_tip = 2131233461; // drawable:img_text_tip
  public static final int indicator_bg_bottom = 2131233479; // drawable:indicator_bg_bottom
  public static final int indicator_bg_top = 2131233480; // drawable:indicator_bg_top
  /**
   * item_selector at 2131233631 follows indicator_bg_top at 2131233480. That leaves 150 numbers,
   * 2131233481 through 2131233630, with no field here.
   */
  public static final int item_selector = 2131233631; // drawable:item_selector
  public static final int left_red_point = 2131233660; // drawable:left_red_point
  /**
   * The five lib_ fields hold 2131233676 to 2131233680 in order.
   */
  public static final int lib_basepage_loading_round_background = 2131233676; // drawable:lib_basepage_loading_round_background
  public static final int lib_basepage_loading_single_white = 2131233677; // drawable:lib_basepage_loading_single_white
  public static final int lib_basepage_loading_white_flower_bg = 2131233678; // drawable:lib_basepage_loading_white_flower_bg
  public static final int lib_dialog_btn_red_rect_c6_selector = 2131233679; // drawable:lib_dialog_btn_red_rect_c6_selector
  public static final int lib_planet_ic_white_back = 2131233680; // drawable:lib_planet_ic_white_back
  public static final int line_lucky_red_packet = 2131233683; // drawable:line_lucky_red_packet
  public static final int linear_layout_divider_10dp = 2131233684; // drawable:linear_layout_divider_10dp
  public static final int listview_bottom_icon = 2131233686; // drawable:listview_bottom_icon
  public static final int load_image_fail = 2131233723; // drawable:load_image_fail
  /**
   * Assigned 2131233724 in the static block. From load_image_fail one line up (2131233723) to
   * login_dialog_new_user_pkg_bg (2131233740), eighteen lines hold eighteen consecutive numbers,
   * and this is the only one among them not fixed at compile time.
   */
  public static final int loading_bg; // drawable:loading_bg
  public static final int loading_round_background = 2131233725; // drawable:loading_round_background
  public static final int loading_single = 2131233726; // drawable:loading_single
  public static final int loading_single_black = 2131233727; // drawable:loading_single_black
  public static final int loading_single_white = 2131233728; // drawable:loading_single_white
  public static final int loading_white_flower_bg = 2131233729; // drawable:loading_white_flower_bg
  public static final int location_msg_default = 2131233730; // drawable:location_msg_default
  public static final int login_bg = 2131233731; // drawable:login_bg
  public static final int login_bg_ctc = 2131233732; // drawable:login_bg_ctc
  public static final int login_bg_gray = 2131233733; // drawable:login_bg_gray
  public static final int login_button_bg_selector = 2131233734; // drawable:login_button_bg_selector
  public static final int login_button_red_selector = 2131233735; // drawable:login_button_red_selector
  public static final int login_capture_button_selector = 2131233736; // drawable:login_capture_button_selector
  public static final int login_dialog_new_user_bg = 2131233737; // drawable:login_dialog_new_user_bg
  public static final int login_dialog_new_user_close_icon = 2131233738; // drawable:login_dialog_new_user_close_icon
  public static final int login_dialog_new_user_label_bg = 2131233739; // drawable:login_dialog_new_user_label_bg
  public static final int login_dialog_new_user_pkg_bg = 2131233740; // drawable:login_dialog_new_user_pkg_bg
  /**
   * logo_wechat is 2131233743 and the next field is 2131233744. The luxury_ fields follow at
   * 2131233745 to 2131233747.
   */
  public static final int logo_wechat = 2131233743; // drawable:logo_wechat
  public static final int logo_ralsavex = 2131233744; // drawable:logo_ralsavex
  public static final int luxury_new_user_bg = 2131233745; // drawable:luxury_new_user_bg
  public static final int luxury_new_user_bg_coupon_item = 2131233746; // drawable:luxury_new_user_bg_coupon_item
  public static final int luxury_slash = 2131233747; // drawable:luxury_slash
  public static final int main_tab_shadow = 2131233762; // drawable:main_tab_shadow
  public static final int media_select_status_drawable_v2 = 2131233782; // drawable:media_select_status_drawable_v2
  public static final int mipush_small_notification = 2131233876; // drawable:mipush_small_notification
  public static final int module_im_icon_back = 2131233884; // drawable:module_im_icon_back
  /**
   * Set to 2131233885. With it, the six module_im_ lines hold 2131233884 to 2131233889 without a
   * hole.
   */
  public static final int module_im_icon_more; // drawable:module_im_icon_more
  public static final int module_im_img_contact = 2131233886; // drawable:module_im_img_contact
  public static final int module_im_img_lamb = 2131233887; // drawable:module_im_img_lamb
  public static final int module_im_img_more = 2131233888; // drawable:module_im_img_more
  public static final int module_im_opt_more_icon = 2131233889; // drawable:module_im_opt_more_icon
  /**
   * The 34 module_image_editor_ fields occupy 2131233890 to 2131233923, one per line, since
   * 2131233923 - 2131233890 + 1 = 34.
   */
  public static final int module_image_editor_btn_close = 2131233890; // drawable:module_image_editor_btn_close
  public static final int module_image_editor_btn_ed_arrow = 2131233891; // drawable:module_image_editor_btn_ed_arrow
  public static final int module_image_editor_btn_redo = 2131233892; // drawable:module_image_editor_btn_redo
  public static final int module_image_editor_btn_save = 2131233893; // drawable:module_image_editor_btn_save
  public static final int module_image_editor_btn_shape_arrow = 2131233894; // drawable:module_image_editor_btn_shape_arrow
  public static final int module_image_editor_btn_shape_arrow_selected = 2131233895; // drawable:module_image_editor_btn_shape_arrow_selected
  public static final int module_image_editor_btn_shape_oval = 2131233896; // drawable:module_image_editor_btn_shape_oval
  public static final int module_image_editor_btn_shape_oval_selected = 2131233897; // drawable:module_image_editor_btn_shape_oval_selected
  public static final int module_image_editor_btn_shape_rect = 2131233898; // drawable:module_image_editor_btn_shape_rect
  public static final int module_image_editor_btn_shape_rect_selected = 2131233899; // drawable:module_image_editor_btn_shape_rect_selected
  public static final int module_image_editor_btn_undo = 2131233900; // drawable:module_image_editor_btn_undo
  public static final int module_image_editor_edit_panel_bg = 2131233901; // drawable:module_image_editor_edit_panel_bg
  public static final int module_image_editor_edit_shape_arrow = 2131233902; // drawable:module_image_editor_edit_shape_arrow
  public static final int module_image_editor_edit_shape_oval = 2131233903; // drawable:module_image_editor_edit_shape_oval
  public static final int module_image_editor_edit_shape_rect = 2131233904; // drawable:module_image_editor_edit_shape_rect
  public static final int module_image_editor_ic_brush = 2131233905; // drawable:module_image_editor_ic_brush
  public static final int module_image_editor_ic_close = 2131233906; // drawable:module_image_editor_ic_close
  public static final int module_image_editor_ic_eraser = 2131233907; // drawable:module_image_editor_ic_eraser
  public static final int module_image_editor_ic_insert_emoticon = 2131233908; // drawable:module_image_editor_ic_insert_emoticon
  public static final int module_image_editor_ic_launcher_background = 2131233909; // drawable:module_image_editor_ic_launcher_background
  public static final int module_image_editor_ic_oval = 2131233910; // drawable:module_image_editor_ic_oval
  public static final int module_image_editor_ic_photo_filter = 2131233911; // drawable:module_image_editor_ic_photo_filter
  public static final int module_image_editor_ic_rectangle = 2131233912; // drawable:module_image_editor_ic_rectangle
  public static final int module_image_editor_ic_redo = 2131233913; // drawable:module_image_editor_ic_redo
  public static final int module_image_editor_ic_redo_disabled = 2131233914; // drawable:module_image_editor_ic_redo_disabled
  public static final int module_image_editor_ic_remove = 2131233915; // drawable:module_image_editor_ic_remove
  public static final int module_image_editor_ic_save = 2131233916; // drawable:module_image_editor_ic_save
  public static final int module_image_editor_ic_sticker = 2131233917; // drawable:module_image_editor_ic_sticker
  public static final int module_image_editor_ic_text = 2131233918; // drawable:module_image_editor_ic_text
  public static final int module_image_editor_ic_undo = 2131233919; // drawable:module_image_editor_ic_undo
  public static final int module_image_editor_ic_undo_disabled = 2131233920; // drawable:module_image_editor_ic_undo_disabled
  public static final int module_image_editor_rounded_border_text_view = 2131233921; // drawable:module_image_editor_rounded_border_text_view
  public static final int module_image_editor_rounded_border_tv = 2131233922; // drawable:module_image_editor_rounded_border_tv
  public static final int module_image_editor_undo = 2131233923; // drawable:module_image_editor_undo
  /**
   * The mtrl_ fields run 2131233931 to 2131233936, skip 2131233937, and finish at 2131233938 to
   * 2131233940.
   */
  public static final int mtrl_dialog_background = 2131233931; // drawable:mtrl_dialog_background
  public static final int mtrl_dropdown_arrow = 2131233932; // drawable:mtrl_dropdown_arrow
  public static final int mtrl_ic_arrow_drop_down = 2131233933; // drawable:mtrl_ic_arrow_drop_down
  public static final int mtrl_ic_arrow_drop_up = 2131233934; // drawable:mtrl_ic_arrow_drop_up
  public static final int mtrl_ic_cancel = 2131233935; // drawable:mtrl_ic_cancel
  public static final int mtrl_ic_error = 2131233936; // drawable:mtrl_ic_error
  public static final int mtrl_popupmenu_background = 2131233938; // drawable:mtrl_popupmenu_background
  public static final int mtrl_popupmenu_background_dark = 2131233939; // drawable:mtrl_popupmenu_background_dark
  public static final int mtrl_tabs_default_indicator = 2131233940; // drawable:mtrl_tabs_default_indicator
  public static final int music_panel_bg_v2 = 2131233942; // drawable:music_panel_bg_v2
  public static final int my_item_count_shape = 2131233947; // drawable:my_item_count_shape
  public static final int navigation_empty_icon = 2131233964; // drawable:navigation_empty_icon
  public static final int new_feature_guide_icon_bear = 2131233970; // drawable:new_feature_guide_icon_bear
  public static final int new_feature_guide_icon_bridge = 2131233971; // drawable:new_feature_guide_icon_bridge
  public static final int new_guide_title_decor = 2131233979; // drawable:new_guide_title_decor
  public static final int new_guide_title_decor_six_dot = 2131233980; // drawable:new_guide_title_decor_six_dot
  public static final int no_topic = 2131234010; // drawable:no_topic
  public static final int normal_list_item_bg_selector = 2131234011; // drawable:normal_list_item_bg_selector
  public static final int normal_list_item_bg_selector_v2 = 2131234012; // drawable:normal_list_item_bg_selector_v2
  /**
   * From notification_action_background here to one_login_unchecked, nineteen lines hold the
   * nineteen consecutive numbers 2131234020 to 2131234038. option_select then skips to 2131234040.
   */
  public static final int notification_action_background = 2131234020; // drawable:notification_action_background
  public static final int notification_bg = 2131234021; // drawable:notification_bg
  public static final int notification_bg_low = 2131234022; // drawable:notification_bg_low
  public static final int notification_bg_low_normal = 2131234023; // drawable:notification_bg_low_normal
  public static final int notification_bg_low_pressed = 2131234024; // drawable:notification_bg_low_pressed
  public static final int notification_bg_normal = 2131234025; // drawable:notification_bg_normal
  public static final int notification_bg_normal_pressed = 2131234026; // drawable:notification_bg_normal_pressed
  public static final int notification_icon_background = 2131234027; // drawable:notification_icon_background
  public static final int notification_template_icon_bg = 2131234028; // drawable:notification_template_icon_bg
  public static final int notification_template_icon_low_bg = 2131234029; // drawable:notification_template_icon_low_bg
  public static final int notification_tile_bg = 2131234030; // drawable:notification_tile_bg
  public static final int notify_panel_notification_icon_bg = 2131234031; // drawable:notify_panel_notification_icon_bg
  public static final int nsv_mute_close = 2131234032; // drawable:nsv_mute_close
  public static final int nsv_mute_open = 2131234033; // drawable:nsv_mute_open
  public static final int oauth_anim_loading_dialog = 2131234034; // drawable:oauth_anim_loading_dialog
  public static final int oauth_cursor = 2131234035; // drawable:oauth_cursor
  public static final int oauth_loading_bg = 2131234036; // drawable:oauth_loading_bg
  public static final int one_login_checked = 2131234037; // drawable:one_login_checked
  public static final int one_login_unchecked = 2131234038; // drawable:one_login_unchecked
  public static final int option_select = 2131234040; // drawable:option_select
  public static final int option_unselect = 2131234041; // drawable:option_unselect
  public static final int oval_bg = 2131234097; // drawable:oval_bg
  /**
   * The twenty pangu_ fields take 2131234100 to 2131234119 with no hole.
   */
  public static final int pangu_bg_picture_desc = 2131234100; // drawable:pangu_bg_picture_desc
  public static final int pangu_icon_add_media = 2131234101; // drawable:pangu_icon_add_media
  public static final int pangu_icon_video_add = 2131234102; // drawable:pangu_icon_video_add
  public static final int pangu_publish_guide_cate_title_arrows = 2131234103; // drawable:pangu_publish_guide_cate_title_arrows
  public static final int pangu_publish_guide_head_item_bg = 2131234104; // drawable:pangu_publish_guide_head_item_bg
  public static final int pangu_publish_icon_add_image = 2131234105; // drawable:pangu_publish_icon_add_image
  public static final int pangu_publish_icon_add_video = 2131234106; // drawable:pangu_publish_icon_add_video
  public static final int pangu_publish_icon_commission_introduce = 2131234107; // drawable:pangu_publish_icon_commission_introduce
  public static final int pangu_publish_icon_location = 2131234108; // drawable:pangu_publish_icon_location
  public static final int pangu_publish_icon_search_close = 2131234109; // drawable:pangu_publish_icon_search_close
  public static final int pangu_publish_mental_guide_arrow = 2131234110; // drawable:pangu_publish_mental_guide_arrow
  public static final int pangu_publish_mental_title_left_wing_black = 2131234111; // drawable:pangu_publish_mental_title_left_wing_black
  public static final int pangu_publish_mental_title_left_wing_white = 2131234112; // drawable:pangu_publish_mental_title_left_wing_white
  public static final int pangu_publish_mental_title_right_wing_black = 2131234113; // drawable:pangu_publish_mental_title_right_wing_black
  public static final int pangu_publish_mental_title_right_wing_white = 2131234114; // drawable:pangu_publish_mental_title_right_wing_white
  public static final int pangu_publish_sell_way_select_status = 2131234115; // drawable:pangu_publish_sell_way_select_status
  public static final int pangu_publish_sell_way_selected = 2131234116; // drawable:pangu_publish_sell_way_selected
  public static final int pangu_publish_sell_way_unselected = 2131234117; // drawable:pangu_publish_sell_way_unselected
  public static final int pangu_quick_publish_bg = 2131234118; // drawable:pangu_quick_publish_bg
  public static final int pangu_trade_switcher_item_bg = 2131234119; // drawable:pangu_trade_switcher_item_bg
  public static final int para_line_transparent_drawable_dp4 = 2131234125; // drawable:para_line_transparent_drawable_dp4
  public static final int people_certification_icon = 2131234145; // drawable:people_certification_icon
  public static final int percent_clip_drawable = 2131234146; // drawable:percent_clip_drawable
  public static final int photo_checked_normal = 2131234149; // drawable:photo_checked_normal
  public static final int photo_checked_pressed = 2131234150; // drawable:photo_checked_pressed
  public static final int pic_select_visible_status_selected_bg = 2131234161; // drawable:pic_select_visible_status_selected_bg
  public static final int pic_select_visible_status_selected_v2 = 2131234162; // drawable:pic_select_visible_status_selected_v2
  public static final int picture_select_complete_button_background = 2131234165; // drawable:picture_select_complete_button_background
  public static final int play_seek_point = 2131234167; // drawable:play_seek_point
  public static final int play_seek_red_point = 2131234168; // drawable:play_seek_red_point
  public static final int popup_wx_account_btn_bg = 2131234175; // drawable:popup_wx_account_btn_bg
  public static final int popup_wx_account_header = 2131234176; // drawable:popup_wx_account_header
  public static final int post_desc_flag_icon = 2131234177; // drawable:post_desc_flag_icon
  public static final int post_publish_toolbar_hiddenkb = 2131234178; // drawable:post_publish_toolbar_hiddenkb
  public static final int post_publish_toolbar_image = 2131234179; // drawable:post_publish_toolbar_image
  public static final int post_publish_toolbar_select_kb = 2131234180; // drawable:post_publish_toolbar_select_kb
  public static final int post_publish_toolbar_showkb = 2131234181; // drawable:post_publish_toolbar_showkb
  public static final int preview_view_button_background = 2131234186; // drawable:preview_view_button_background
  /**
   * The five privacy_ fields hold 2131234219 to 2131234223 consecutively.
   */
  public static final int privacy_arrow_left_black = 2131234219; // drawable:privacy_arrow_left_black
  public static final int privacy_arrow_right_gray = 2131234220; // drawable:privacy_arrow_right_gray
  public static final int privacy_dialog_bg_with_rounded_rectangle = 2131234221; // drawable:privacy_dialog_bg_with_rounded_rectangle
  public static final int privacy_dialog_bottom_button_background = 2131234222; // drawable:privacy_dialog_bottom_button_background
  public static final int privacy_ic_left = 2131234223; // drawable:privacy_ic_left
  public static final int progress_bar_download_face_group = 2131234238; // drawable:progress_bar_download_face_group
  public static final int progressbar_textview_bar_bg = 2131234243; // drawable:progressbar_textview_bar_bg
  public static final int progressbar_textview_bg = 2131234244; // drawable:progressbar_textview_bg
  /**
   * pub_success_dialog_icon is 2131234249, and the publish_ names start at 2131234251. From
   * publish_extra_bg (2131234269) to publish_para_line_drawable (2131234289), twenty-one lines
   * hold twenty-one consecutive numbers. There are single holes elsewhere, such as 2131234268
   * between publish_disable_style_a and publish_extra_bg.
   */
  public static final int pub_success_dialog_icon = 2131234249; // drawable:pub_success_dialog_icon
  public static final int publish_arrow_right_black = 2131234251; // drawable:publish_arrow_right_black
  public static final int publish_bg_trade_price_option_item = 2131234254; // drawable:publish_bg_trade_price_option_item
  public static final int publish_bg_white_round_corner_12dp = 2131234255; // drawable:publish_bg_white_round_corner_12dp
  public static final int publish_bg_white_round_corner_bottom_right_left_12dp = 2131234256; // drawable:publish_bg_white_round_corner_bottom_right_left_12dp
  public static final int publish_blur_reupload = 2131234258; // drawable:publish_blur_reupload
  public static final int publish_cate_special_tag_bg = 2131234259; // drawable:publish_cate_special_tag_bg
  public static final int publish_choosen_style_a = 2131234260; // drawable:publish_choosen_style_a
  public static final int publish_chosen = 2131234261; // drawable:publish_chosen
  public static final int publish_commission_exclamation = 2131234262; // drawable:publish_commission_exclamation
  public static final int publish_commission_icon_more_info = 2131234263; // drawable:publish_commission_icon_more_info
  public static final int publish_cursor_color = 2131234264; // drawable:publish_cursor_color
  public static final int publish_dialog__new_user_guide_img = 2131234265; // drawable:publish_dialog__new_user_guide_img
  public static final int publish_dialog_new_user_guide_bg = 2131234266; // drawable:publish_dialog_new_user_guide_bg
  public static final int publish_disable_style_a = 2131234267; // drawable:publish_disable_style_a
  public static final int publish_extra_bg = 2131234269; // drawable:publish_extra_bg
  public static final int publish_fail = 2131234270; // drawable:publish_fail
  public static final int publish_freight_check_bg = 2131234271; // drawable:publish_freight_check_bg
  public static final int publish_grey_button_selector = 2131234272; // drawable:publish_grey_button_selector
  public static final int publish_ic_close_pendant = 2131234273; // drawable:publish_ic_close_pendant
  public static final int publish_ic_del_search = 2131234274; // drawable:publish_ic_del_search
  public static final int publish_ic_input_back = 2131234275; // drawable:publish_ic_input_back
  public static final int publish_ic_input_close = 2131234276; // drawable:publish_ic_input_close
  public static final int publish_ic_join_success_close = 2131234277; // drawable:publish_ic_join_success_close
  public static final int publish_ic_title_bar_back = 2131234278; // drawable:publish_ic_title_bar_back
  public static final int publish_ic_title_bar_close = 2131234279; // drawable:publish_ic_title_bar_close
  public static final int publish_icon_filter_down = 2131234280; // drawable:publish_icon_filter_down
  public static final int publish_icon_filter_up = 2131234281; // drawable:publish_icon_filter_up
  public static final int publish_main_publish_top_icon = 2131234282; // drawable:publish_main_publish_top_icon
  public static final int publish_main_publish_type_header_bg = 2131234283; // drawable:publish_main_publish_type_header_bg
  public static final int publish_main_publish_type_header_more_icon = 2131234284; // drawable:publish_main_publish_type_header_more_icon
  public static final int publish_new_guide_top_bg = 2131234285; // drawable:publish_new_guide_top_bg
  public static final int publish_new_guide_white_top = 2131234286; // drawable:publish_new_guide_white_top
  public static final int publish_new_user_dialog_count_point_bg = 2131234287; // drawable:publish_new_user_dialog_count_point_bg
  public static final int publish_nps_arrow = 2131234288; // drawable:publish_nps_arrow
  public static final int publish_para_line_drawable = 2131234289; // drawable:publish_para_line_drawable
  public static final int publish_red_btn_round_bg = 2131234293; // drawable:publish_red_btn_round_bg
  public static final int publish_red_button_selector = 2131234294; // drawable:publish_red_button_selector
  public static final int publish_search_background = 2131234295; // drawable:publish_search_background
  public static final int publish_search_filter_item_normal_v2 = 2131234296; // drawable:publish_search_filter_item_normal_v2
  public static final int publish_search_recommend_group_right_bg = 2131234297; // drawable:publish_search_recommend_group_right_bg
  public static final int publish_search_recommend_group_top_bg = 2131234298; // drawable:publish_search_recommend_group_top_bg
  public static final int publish_search_result_spu_bg = 2131234299; // drawable:publish_search_result_spu_bg
  public static final int publish_search_result_subitem_bg = 2131234300; // drawable:publish_search_result_subitem_bg
  public static final int publish_search_result_want_sell_item_divider = 2131234301; // drawable:publish_search_result_want_sell_item_divider
  public static final int publish_stock_add_num = 2131234304; // drawable:publish_stock_add_num
  public static final int publish_stock_minus_num = 2131234305; // drawable:publish_stock_minus_num
  public static final int publish_stock_status_selected = 2131234306; // drawable:publish_stock_status_selected
  public static final int publish_tab_bg = 2131234308; // drawable:publish_tab_bg
  public static final int publish_topic_tag = 2131234310; // drawable:publish_topic_tag
  public static final int publish_unchosen = 2131234311; // drawable:publish_unchosen
  public static final int publish_unchosen_style_a = 2131234312; // drawable:publish_unchosen_style_a
  public static final int publish_video_tip = 2131234313; // drawable:publish_video_tip
  public static final int query_trade_icon = 2131234334; // drawable:query_trade_icon
  public static final int real_person_verify_dialog_bg = 2131234352; // drawable:real_person_verify_dialog_bg
  /**
   * Given 2131234353 by the static block, one above real_person_verify_dialog_bg (2131234352). The
   * record_btn_ fields start at 2131234359.
   */
  public static final int real_person_verify_dialog_chat; // drawable:real_person_verify_dialog_chat
  /**
   * The six record_btn_ fields hold 2131234359 to 2131234364, one per line.
   */
  public static final int record_btn_bkg_click_shot = 2131234359; // drawable:record_btn_bkg_click_shot
  public static final int record_btn_bkg_take_photo = 2131234360; // drawable:record_btn_bkg_take_photo
  public static final int record_btn_bkg_touch_shot = 2131234361; // drawable:record_btn_bkg_touch_shot
  public static final int record_btn_click_shot = 2131234362; // drawable:record_btn_click_shot
  public static final int record_btn_take_photo = 2131234363; // drawable:record_btn_take_photo
  public static final int record_btn_touch_shot = 2131234364; // drawable:record_btn_touch_shot
  /**
   * The nine red_ fields spread over 2131234383 to 2131234397, fifteen numbers. So six inside that
   * span, 2131234386, 2131234390, 2131234391 and 2131234393 to 2131234395, have no name here.
   */
  public static final int red_background_with_corner = 2131234383; // drawable:red_background_with_corner
  public static final int red_background_with_corner_2 = 2131234384; // drawable:red_background_with_corner_2
  public static final int red_bg_share_clear = 2131234385; // drawable:red_bg_share_clear
  public static final int red_btn_round_bg = 2131234387; // drawable:red_btn_round_bg
  public static final int red_btn_round_bg2 = 2131234388; // drawable:red_btn_round_bg2
  public static final int red_circle_background = 2131234389; // drawable:red_circle_background
  public static final int red_hot_icon = 2131234392; // drawable:red_hot_icon
  public static final int red_share_price_bg = 2131234396; // drawable:red_share_price_bg
  public static final int red_share_price_bg_9 = 2131234397; // drawable:red_share_price_bg_9
  public static final int refresh_header_bitmap_bg = 2131234399; // drawable:refresh_header_bitmap_bg
  public static final int refresh_header_repeat_bg = 2131234400; // drawable:refresh_header_repeat_bg
  /**
   * From retry_btn_default here to right_bracket, ten lines hold the ten consecutive numbers
   * 2131234409 to 2131234418. One of them, right_arrow, receives its number from the static block.
   */
  public static final int retry_btn_default = 2131234409; // drawable:retry_btn_default
  public static final int retry_btn_press = 2131234410; // drawable:retry_btn_press
  public static final int retry_btn_selector = 2131234411; // drawable:retry_btn_selector
  public static final int rich_oauth_root_bg = 2131234412; // drawable:rich_oauth_root_bg
  public static final int richtextview_image_placeholder = 2131234413; // drawable:richtextview_image_placeholder
  /**
   * Filled in as 2131234414, between richtextview_image_placeholder (2131234413) and
   * right_arrow_blue (2131234415).
   */
  public static final int right_arrow; // drawable:right_arrow
  public static final int right_arrow_blue = 2131234415; // drawable:right_arrow_blue
  public static final int right_arrow_grey = 2131234416; // drawable:right_arrow_grey
  public static final int right_arrow_white = 2131234417; // drawable:right_arrow_white
  public static final int right_bracket = 2131234418; // drawable:right_bracket
  public static final int round_button_stroke_main_color = 2131234438; // drawable:round_button_stroke_main_color
  /**
   * The scanner_ fields take 2131234459 to 2131234463, skip 2131234464 and 2131234465, and end at
   * 2131234466 to 2131234468.
   */
  public static final int scanner_black_bg_left_icon = 2131234459; // drawable:scanner_black_bg_left_icon
  public static final int scanner_btn_black_rect = 2131234460; // drawable:scanner_btn_black_rect
  public static final int scanner_dialog_bg_with_rounded_rectangle = 2131234461; // drawable:scanner_dialog_bg_with_rounded_rectangle
  public static final int scanner_icon_flash_light_close = 2131234462; // drawable:scanner_icon_flash_light_close
  public static final int scanner_icon_flash_light_open = 2131234463; // drawable:scanner_icon_flash_light_open
  public static final int scanner_scan_bg = 2131234466; // drawable:scanner_scan_bg
  public static final int scanner_scan_btn_bg = 2131234467; // drawable:scanner_scan_btn_bg
  public static final int scanner_scan_input_bg = 2131234468; // drawable:scanner_scan_input_bg
  /**
   * seek_progress at 2131234555 comes after scanner_scan_input_bg at 2131234468, leaving 86
   * numbers unnamed. The seven seek and seekbar fields from here then run 2131234555 to
   * 2131234561.
   */
  public static final int seek_progress = 2131234555; // drawable:seek_progress
  public static final int seek_thumb = 2131234556; // drawable:seek_thumb
  public static final int seek_thumb_normal = 2131234557; // drawable:seek_thumb_normal
  public static final int seek_thumb_pressed = 2131234558; // drawable:seek_thumb_pressed
  public static final int seekbar_progress_drawable = 2131234559; // drawable:seekbar_progress_drawable
  public static final int seekbar_progress_red_drawable = 2131234560; // drawable:seekbar_progress_red_drawable
  public static final int seekbar_progress_red_drawable_v2 = 2131234561; // drawable:seekbar_progress_red_drawable_v2
  public static final int select_batch_edit = 2131234563; // drawable:select_batch_edit
  /**
   * The selector_ fields hold 2131234572 to 2131234574, then 2131234580, 2131234581 and
   * 2131234583, so 2131234575 to 2131234579 and 2131234582 are unused here.
   */
  public static final int selector_button_ctc = 2131234572; // drawable:selector_button_ctc
  public static final int selector_button_cucc = 2131234573; // drawable:selector_button_cucc
  public static final int selector_button_one_key_login = 2131234574; // drawable:selector_button_one_key_login
  public static final int selector_icon_hands_free = 2131234580; // drawable:selector_icon_hands_free
  public static final int selector_icon_mute = 2131234581; // drawable:selector_icon_mute
  public static final int selector_notification_option = 2131234583; // drawable:selector_notification_option
  public static final int sell_hint_bg = 2131234589; // drawable:sell_hint_bg
  public static final int sell_right_bg = 2131234592; // drawable:sell_right_bg
  public static final int sell_way_sub_title_background = 2131234593; // drawable:sell_way_sub_title_background
  public static final int service_label_point_bg = 2131234603; // drawable:service_label_point_bg
  public static final int setting_unselected = 2131234607; // drawable:setting_unselected
  public static final int share_goods_icon_bg = 2131234619; // drawable:share_goods_icon_bg
  public static final int short_video_appendage_arrows = 2131234638; // drawable:short_video_appendage_arrows
  public static final int short_video_cutter_bg = 2131234639; // drawable:short_video_cutter_bg
  public static final int short_video_down_arrow = 2131234640; // drawable:short_video_down_arrow
  public static final int short_video_follow_title_decoration = 2131234641; // drawable:short_video_follow_title_decoration
  public static final int short_video_guide_with_record_bg = 2131234642; // drawable:short_video_guide_with_record_bg
  public static final int short_video_publish_bg = 2131234643; // drawable:short_video_publish_bg
  public static final int short_video_sound_effect_tab = 2131234644; // drawable:short_video_sound_effect_tab
  public static final int short_video_tab_bottom = 2131234645; // drawable:short_video_tab_bottom
  public static final int speed_play_indicator = 2131234647; // drawable:speed_play_indicator
  /**
   * The fifteen spider_publish_ fields occupy 2131234648 to 2131234662 with no hole.
   */
  public static final int spider_publish_bg_carbon_score = 2131234648; // drawable:spider_publish_bg_carbon_score
  public static final int spider_publish_bg_warn_tip = 2131234649; // drawable:spider_publish_bg_warn_tip
  public static final int spider_publish_carbon_score_icon = 2131234650; // drawable:spider_publish_carbon_score_icon
  public static final int spider_publish_category_dialog_item_bg = 2131234651; // drawable:spider_publish_category_dialog_item_bg
  public static final int spider_publish_category_failed_retry_btn_bg = 2131234652; // drawable:spider_publish_category_failed_retry_btn_bg
  public static final int spider_publish_category_item_view_bg = 2131234653; // drawable:spider_publish_category_item_view_bg
  public static final int spider_publish_describe_prompt_bg = 2131234654; // drawable:spider_publish_describe_prompt_bg
  public static final int spider_publish_dialog_circle_close = 2131234655; // drawable:spider_publish_dialog_circle_close
  public static final int spider_publish_dialog_close_icon = 2131234656; // drawable:spider_publish_dialog_close_icon
  public static final int spider_publish_goods_stock_icon = 2131234657; // drawable:spider_publish_goods_stock_icon
  public static final int spider_publish_icon_location = 2131234658; // drawable:spider_publish_icon_location
  public static final int spider_publish_icon_right_arrow = 2131234659; // drawable:spider_publish_icon_right_arrow
  public static final int spider_publish_location_bg = 2131234660; // drawable:spider_publish_location_bg
  public static final int spider_publish_more_btn_add_icon = 2131234661; // drawable:spider_publish_more_btn_add_icon
  public static final int spider_publish_warn_tip_icon = 2131234662; // drawable:spider_publish_warn_tip_icon
  /**
   * The forty-one sv_ fields take 2131234678 to 2131234718, one per line, since 2131234718 -
   * 2131234678 + 1 = 41.
   */
  public static final int sv_bg_comment_author_label = 2131234678; // drawable:sv_bg_comment_author_label
  public static final int sv_bg_detail_edittext_add_comment = 2131234679; // drawable:sv_bg_detail_edittext_add_comment
  public static final int sv_bg_detail_textview_add_comment = 2131234680; // drawable:sv_bg_detail_textview_add_comment
  public static final int sv_bg_dialog_add_comment = 2131234681; // drawable:sv_bg_dialog_add_comment
  public static final int sv_bg_dialog_comment = 2131234682; // drawable:sv_bg_dialog_comment
  public static final int sv_bg_second_level_comment_left_line = 2131234683; // drawable:sv_bg_second_level_comment_left_line
  public static final int sv_color_palette = 2131234684; // drawable:sv_color_palette
  public static final int sv_comment_send_text_color = 2131234685; // drawable:sv_comment_send_text_color
  public static final int sv_guide_line_view = 2131234686; // drawable:sv_guide_line_view
  public static final int sv_ic_search_default = 2131234687; // drawable:sv_ic_search_default
  public static final int sv_icon_back = 2131234688; // drawable:sv_icon_back
  public static final int sv_icon_comment = 2131234689; // drawable:sv_icon_comment
  public static final int sv_icon_comment_dialog_close = 2131234690; // drawable:sv_icon_comment_dialog_close
  public static final int sv_icon_comment_guide = 2131234691; // drawable:sv_icon_comment_guide
  public static final int sv_icon_comment_guide_goods = 2131234692; // drawable:sv_icon_comment_guide_goods
  public static final int sv_icon_comment_like = 2131234693; // drawable:sv_icon_comment_like
  public static final int sv_icon_comment_not_like = 2131234694; // drawable:sv_icon_comment_not_like
  public static final int sv_icon_fellowed = 2131234695; // drawable:sv_icon_fellowed
  public static final int sv_icon_follow_guide = 2131234696; // drawable:sv_icon_follow_guide
  public static final int sv_icon_gesture = 2131234697; // drawable:sv_icon_gesture
  public static final int sv_icon_liked = 2131234698; // drawable:sv_icon_liked
  public static final int sv_icon_list_not_want = 2131234699; // drawable:sv_icon_list_not_want
  public static final int sv_icon_list_want = 2131234700; // drawable:sv_icon_list_want
  public static final int sv_icon_more_white = 2131234701; // drawable:sv_icon_more_white
  public static final int sv_icon_not_fellow = 2131234702; // drawable:sv_icon_not_fellow
  public static final int sv_icon_not_like = 2131234703; // drawable:sv_icon_not_like
  public static final int sv_icon_not_want = 2131234704; // drawable:sv_icon_not_want
  public static final int sv_icon_pause = 2131234705; // drawable:sv_icon_pause
  public static final int sv_icon_play = 2131234706; // drawable:sv_icon_play
  public static final int sv_icon_share = 2131234707; // drawable:sv_icon_share
  public static final int sv_icon_short_comment_empty = 2131234708; // drawable:sv_icon_short_comment_empty
  public static final int sv_icon_short_comment_fail = 2131234709; // drawable:sv_icon_short_comment_fail
  public static final int sv_icon_show_more_down = 2131234710; // drawable:sv_icon_show_more_down
  public static final int sv_icon_show_more_up = 2131234711; // drawable:sv_icon_show_more_up
  public static final int sv_icon_video_goods_small = 2131234712; // drawable:sv_icon_video_goods_small
  public static final int sv_icon_want = 2131234713; // drawable:sv_icon_want
  public static final int sv_icon_want_big = 2131234714; // drawable:sv_icon_want_big
  public static final int sv_mute_close = 2131234715; // drawable:sv_mute_close
  public static final int sv_mute_open = 2131234716; // drawable:sv_mute_open
  public static final int sv_sound_effect_red_tab = 2131234717; // drawable:sv_sound_effect_red_tab
  public static final int sv_video_loading = 2131234718; // drawable:sv_video_loading
  public static final int tab_selected_indicator = 2131234735; // drawable:tab_selected_indicator
  public static final int test_custom_background = 2131234749; // drawable:test_custom_background
  /**
   * The ten toast_ fields hold 2131234754 to 2131234763 consecutively.
   */
  public static final int toast_alert = 2131234754; // drawable:toast_alert
  public static final int toast_alert_white = 2131234755; // drawable:toast_alert_white
  public static final int toast_bg = 2131234756; // drawable:toast_bg
  public static final int toast_failture = 2131234757; // drawable:toast_failture
  public static final int toast_honey_bee_badge = 2131234758; // drawable:toast_honey_bee_badge
  public static final int toast_net_failture = 2131234759; // drawable:toast_net_failture
  public static final int toast_net_failture_white = 2131234760; // drawable:toast_net_failture_white
  public static final int toast_shadow = 2131234761; // drawable:toast_shadow
  public static final int toast_success = 2131234762; // drawable:toast_success
  public static final int toast_success_white = 2131234763; // drawable:toast_success_white
  public static final int toggle_selector = 2131234765; // drawable:toggle_selector
  public static final int tooltip_frame_dark = 2131234766; // drawable:tooltip_frame_dark
  public static final int tooltip_frame_light = 2131234767; // drawable:tooltip_frame_light
  public static final int top_notify_red_btn_round_bg = 2131234768; // drawable:top_notify_red_btn_round_bg
  public static final int topic_info_bg = 2131234771; // drawable:topic_info_bg
  public static final int topic_tag = 2131234772; // drawable:topic_tag
  public static final int topic_videom_item_bg = 2131234773; // drawable:topic_videom_item_bg
  public static final int transparent = 2131234775; // drawable:transparent
  public static final int ugc_pause_record = 2131234778; // drawable:ugc_pause_record
  public static final int ui_moredialog_bg_search_filter_bottom_dialog = 2131234779; // drawable:ui_moredialog_bg_search_filter_bottom_dialog
  /**
   * The eleven uilib_ fields run 2131234780 to 2131234790. The umcsdk_ group continues at
   * 2131234791 without a break.
   */
  public static final int uilib_background_video = 2131234780; // drawable:uilib_background_video
  public static final int uilib_icon_enlarge = 2131234781; // drawable:uilib_icon_enlarge
  public static final int uilib_icon_narrow = 2131234782; // drawable:uilib_icon_narrow
  public static final int uilib_icon_pause = 2131234783; // drawable:uilib_icon_pause
  public static final int uilib_icon_play = 2131234784; // drawable:uilib_icon_play
  public static final int uilib_icon_prosody = 2131234785; // drawable:uilib_icon_prosody
  public static final int uilib_icon_return = 2131234786; // drawable:uilib_icon_return
  public static final int uilib_icon_voice = 2131234787; // drawable:uilib_icon_voice
  public static final int uilib_red_circle_background = 2131234788; // drawable:uilib_red_circle_background
  public static final int uilib_style_player_seekbar = 2131234789; // drawable:uilib_style_player_seekbar
  public static final int uilib_style_player_seekbar_thumb = 2131234790; // drawable:uilib_style_player_seekbar_thumb
  /**
   * The nineteen umcsdk_ fields hold 2131234791 to 2131234809 in order.
   */
  public static final int umcsdk_check_image = 2131234791; // drawable:umcsdk_check_image
  public static final int umcsdk_exception_bg = 2131234792; // drawable:umcsdk_exception_bg
  public static final int umcsdk_exception_icon = 2131234793; // drawable:umcsdk_exception_icon
  public static final int umcsdk_get_smscode_btn_bg = 2131234794; // drawable:umcsdk_get_smscode_btn_bg
  public static final int umcsdk_load_complete_w = 2131234795; // drawable:umcsdk_load_complete_w
  public static final int umcsdk_load_dot_white = 2131234796; // drawable:umcsdk_load_dot_white
  public static final int umcsdk_login_btn_bg = 2131234797; // drawable:umcsdk_login_btn_bg
  public static final int umcsdk_login_btn_normal = 2131234798; // drawable:umcsdk_login_btn_normal
  public static final int umcsdk_login_btn_press = 2131234799; // drawable:umcsdk_login_btn_press
  public static final int umcsdk_login_btn_unable = 2131234800; // drawable:umcsdk_login_btn_unable
  public static final int umcsdk_mobile_logo = 2131234801; // drawable:umcsdk_mobile_logo
  public static final int umcsdk_return_bg = 2131234802; // drawable:umcsdk_return_bg
  public static final int umcsdk_return_nowbg = 2131234803; // drawable:umcsdk_return_nowbg
  public static final int umcsdk_shape_input = 2131234804; // drawable:umcsdk_shape_input
  public static final int umcsdk_sms_normal = 2131234805; // drawable:umcsdk_sms_normal
  public static final int umcsdk_sms_press = 2131234806; // drawable:umcsdk_sms_press
  public static final int umcsdk_sms_unable = 2131234807; // drawable:umcsdk_sms_unable
  public static final int umcsdk_toast_bg = 2131234808; // drawable:umcsdk_toast_bg
  public static final int umcsdk_uncheck_image = 2131234809; // drawable:umcsdk_uncheck_image
  public static final int unread_count_bravo = 2131234812; // drawable:unread_count_bravo
  public static final int use_red_envelope_red_round_button_bg_selector = 2131234815; // drawable:use_red_envelope_red_round_button_bg_selector
  public static final int util_media_video_thumbnail_default = 2131234822; // drawable:util_media_video_thumbnail_default
  public static final int video_detail_down_arrown = 2131234826; // drawable:video_detail_down_arrown
  public static final int video_detaill_up_arrown = 2131234827; // drawable:video_detaill_up_arrown
  public static final int want_buy_no_select = 2131234847; // drawable:want_buy_no_select
  public static final int want_buy_select = 2131234848; // drawable:want_buy_select
  public static final int wbvs_alert_dialog_button_bg = 2131234865; // drawable:wbvs_alert_dialog_button_bg
  public static final int wbvs_g_toast_bg = 2131234866; // drawable:wbvs_g_toast_bg
  public static final int wbvs_loading_bar = 2131234867; // drawable:wbvs_loading_bar
  /**
   * The eleven webcontainer_ fields take 2131234877 to 2131234887, and the two webmodule_ fields
   * continue at 2131234888 and 2131234889. wechat_verify then skips to 2131234892.
   */
  public static final int webcontainer_common_back_arrow = 2131234877; // drawable:webcontainer_common_back_arrow
  public static final int webcontainer_dialog_bg_with_rounded_rectangle = 2131234878; // drawable:webcontainer_dialog_bg_with_rounded_rectangle
  public static final int webcontainer_dialog_bottom_button_background = 2131234879; // drawable:webcontainer_dialog_bottom_button_background
  public static final int webcontainer_dialog_ic_close = 2131234880; // drawable:webcontainer_dialog_ic_close
  public static final int webcontainer_ic_dialog_close = 2131234881; // drawable:webcontainer_ic_dialog_close
  public static final int webcontainer_ic_left = 2131234882; // drawable:webcontainer_ic_left
  public static final int webcontainer_icon_circle_gray_bg = 2131234883; // drawable:webcontainer_icon_circle_gray_bg
  public static final int webcontainer_icon_white_close = 2131234884; // drawable:webcontainer_icon_white_close
  public static final int webcontainer_normal_list_item_bg_selector = 2131234885; // drawable:webcontainer_normal_list_item_bg_selector
  public static final int webcontainer_progress_default_style = 2131234886; // drawable:webcontainer_progress_default_style
  public static final int webcontainer_wv_search = 2131234887; // drawable:webcontainer_wv_search
  public static final int webmodule_loading_dialog_close = 2131234888; // drawable:webmodule_loading_dialog_close
  public static final int webmodule_round_white_close = 2131234889; // drawable:webmodule_round_white_close
  public static final int wechat_verify = 2131234892; // drawable:wechat_verify
  public static final int weibosdk_common_shadow_top = 2131234893; // drawable:weibosdk_common_shadow_top
  public static final int weibosdk_empty_failed = 2131234894; // drawable:weibosdk_empty_failed
  public static final int white_back = 2131234895; // drawable:white_back
  /**
   * The eleven wxcard_ fields occupy 2131234906 to 2131234916 with no hole.
   */
  public static final int wxcard_alert = 2131234906; // drawable:wxcard_alert
  public static final int wxcard_edit = 2131234907; // drawable:wxcard_edit
  public static final int wxcard_edit_bg = 2131234908; // drawable:wxcard_edit_bg
  public static final int wxcard_left = 2131234909; // drawable:wxcard_left
  public static final int wxcard_left_circle_left = 2131234910; // drawable:wxcard_left_circle_left
  public static final int wxcard_left_circle_right = 2131234911; // drawable:wxcard_left_circle_right
  public static final int wxcard_line = 2131234912; // drawable:wxcard_line
  public static final int wxcard_line_left = 2131234913; // drawable:wxcard_line_left
  public static final int wxcard_question = 2131234914; // drawable:wxcard_question
  public static final int wxcard_right = 2131234915; // drawable:wxcard_right
  public static final int wxcard_right_people = 2131234916; // drawable:wxcard_right_people
  /**
   * The zz_ names begin at 2131234962. Sixteen of the zz_ fields below are valueless declarations,
   * all assigned at the end of the static block.
   */
  public static final int zz_arrow_back_white = 2131234962; // drawable:zz_arrow_back_white
  public static final int zz_back_arrow_black = 2131234963; // drawable:zz_back_arrow_black
  /**
   * zz_chat_reply_keyboard and zz_chat_reply_line get 2131234966 and 2131234967, and
   * zz_common_btn_red_bg gets 2131234970. The constant zz_common_btn_white_bg follows at
   * 2131234971, so 2131234964, 2131234965, 2131234968 and 2131234969 carry no name here.
   */
  public static final int zz_chat_reply_keyboard; // drawable:zz_chat_reply_keyboard
  public static final int zz_chat_reply_line; // drawable:zz_chat_reply_line
  public static final int zz_common_btn_red_bg; // drawable:zz_common_btn_red_bg
  public static final int zz_common_btn_white_bg = 2131234971; // drawable:zz_common_btn_white_bg
  public static final int zz_home_community = 2131234976; // drawable:zz_home_community
  /**
   * Of the fourteen zz_ic_ lines from here down, only zz_ic_plus_with_circle_bg (2131234986) holds
   * a literal. The static block gives the others 2131234978, 2131234981 to 2131234985, 2131234988
   * and 2131234994 to 2131234999.
   */
  public static final int zz_ic_album_rectangle; // drawable:zz_ic_album_rectangle
  public static final int zz_ic_business_card; // drawable:zz_ic_business_card
  public static final int zz_ic_camera_rectangle; // drawable:zz_ic_camera_rectangle
  public static final int zz_ic_exchange_rectangle; // drawable:zz_ic_exchange_rectangle
  public static final int zz_ic_goods_rectangle; // drawable:zz_ic_goods_rectangle
  public static final int zz_ic_location_rectangle; // drawable:zz_ic_location_rectangle
  public static final int zz_ic_plus_with_circle_bg = 2131234986; // drawable:zz_ic_plus_with_circle_bg
  public static final int zz_ic_reply_rectangle; // drawable:zz_ic_reply_rectangle
  /**
   * zz_ic_source_image_default and zz_ic_source_image_load_fail become 2131234994 and 2131234995.
   * With zz_ic_reply_rectangle at 2131234988 just above, 2131234989 to 2131234993 are unused here.
   */
  public static final int zz_ic_source_image_default; // drawable:zz_ic_source_image_default
  public static final int zz_ic_source_image_load_fail; // drawable:zz_ic_source_image_load_fail
  public static final int zz_ic_video_rectangle; // drawable:zz_ic_video_rectangle
  public static final int zz_ic_voice_rectangle; // drawable:zz_ic_voice_rectangle
  public static final int zz_ic_wxcard_grey_rectangle; // drawable:zz_ic_wxcard_grey_rectangle
  public static final int zz_ic_wxcard_rectangle; // drawable:zz_ic_wxcard_rectangle
  public static final int zz_publish_clean = 2131235005; // drawable:zz_publish_clean
  public static final int zz_publish_search_bar_background = 2131235006; // drawable:zz_publish_search_bar_background
  public static final int zz_publish_underline_selector = 2131235007; // drawable:zz_publish_underline_selector
  public static final int zz_share_goods_covering = 2131235015; // drawable:zz_share_goods_covering
  public static final int zz_video_play_cion_84 = 2131235021; // drawable:zz_video_play_cion_84
  public static final int zz_video_play_icon = 2131235022; // drawable:zz_video_play_icon
  public static final int zzcommand_btn_red_rect_c6_selector = 2131235024; // drawable:zzcommand_btn_red_rect_c6_selector
  public static final int zzcommand_dialog_ic_close = 2131235025; // drawable:zzcommand_dialog_ic_close
  /**
   * The list ends at 2131235026. That is 16248621 below Integer.MAX_VALUE (2147483647), and a
   * literal above that limit would not compile as an int.
   */
  public static final int zzlib_login_redpackage = 2131235026; // drawable:zzlib_login_redpackage

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Each line here has to match exactly one field declared above without a value. Java rejects
    // the class if a blank static final is left unassigned or is assigned twice. So a new
    // valueless declaration needs a line here, and removing a line here means the field must get
    // its value in its declaration instead. The lines store independent literals and read nothing,
    // so their order within the block changes no result.
    bg_btn_quick_reply_sub_item = 2131230973;
    // The JVM runs this block once, under its class-initialization lock, before a read from
    // another class of any field set here completes. Because the block only stores literals and
    // calls nothing, it cannot re-enter the class, so such readers never see the default 0.
    bg_confirm_address_failed = 2131231029;
    bg_confirm_address_normal = 2131231031;
    bg_middle_risk_dialog_selected = 2131231308;
    bg_middle_risk_dialog_selection = 2131231309;
    bg_popup_menu_left = 2131231426;
    bg_popup_menu_right = 2131231427;
    bg_quick_hint_selection_selected = 2131231466;
    bg_quick_hint_selection_unselected = 2131231467;
    btn_second_transparent = 2131231787;
    btn_strong_style = 2131231790;
    chat_face_download_fail = 2131231844;
    // Fills the one hole in the emoji_ run, between emoji_1f602 at 2131232193 and emoji_1f605 at
    // 2131232195.
    emoji_1f604 = 2131232194;
    // These 25 assignments give the face_ fields consecutive numbers in declaration order, from
    // 2131232273 for face_baobao to 2131232297 for face_zhuakuang, because 2131232297 - 2131232273
    // + 1 = 25.
    face_baobao = 2131232273;
    face_cool = 2131232274;
    face_cry = 2131232275;
    face_gaoxing = 2131232276;
    face_goodbye = 2131232277;
    face_guzhang = 2131232278;
    face_haixiu = 2131232279;
    face_han = 2131232280;
    face_hi = 2131232281;
    face_inner_icon = 2131232282;
    face_love = 2131232283;
    face_moe = 2131232284;
    face_ok = 2131232285;
    face_qinqin = 2131232286;
    face_smile = 2131232287;
    face_taoxin = 2131232288;
    face_tiaopi = 2131232289;
    face_woshou = 2131232290;
    face_wuzuixiao = 2131232291;
    face_yeah = 2131232292;
    face_yiwen = 2131232293;
    face_yun = 2131232294;
    face_zan = 2131232295;
    face_zhenjing = 2131232296;
    face_zhuakuang = 2131232297;
    // These 35 assignments cover the ic_ fields declared without values, in declaration order,
    // from 2131232485 to 2131232853.
    ic_auto_reply = 2131232485;
    ic_business_card_question = 2131232496;
    ic_chat_middle_dial = 2131232503;
    ic_chat_quick_hint_auto_reply_select = 2131232505;
    ic_chat_quick_hint_auto_reply_unselect = 2131232506;
    ic_chat_video_play = 2131232507;
    ic_chat_voice_msg_left = 2131232508;
    ic_chat_voice_msg_right = 2131232509;
    ic_contacts_follower_msg = 2131232532;
    ic_contacts_left_msg = 2131232533;
    ic_contacts_praise_msg = 2131232534;
    ic_emoji = 2131232565;
    ic_emoji_delete = 2131232566;
    ic_empty_message = 2131232569;
    ic_img_chat_loading = 2131232626;
    ic_img_chat_middle_poke = 2131232628;
    ic_img_chat_middle_risk_dialog_default = 2131232629;
    ic_img_chat_middle_risk_tip = 2131232630;
    ic_img_chat_stop = 2131232635;
    ic_img_chat_warning = 2131232636;
    ic_indent_msg = 2131232640;
    ic_leave_words = 2131232653;
    ic_msg_center_not_follow_bravo = 2131232680;
    ic_msg_center_not_push = 2131232681;
    ic_msg_send_fail = 2131232682;
    ic_msg_sending = 2131232683;
    ic_private_letter = 2131232724;
    ic_system_msg = 2131232812;
    ic_total_station_voice_msg = 2131232817;
    // The four ic_url_ fields get 2131232822 to 2131232825, one apart. The constant
    // ic_user_default holds the next number, 2131232826.
    ic_url_official = 2131232822;
    ic_url_safe = 2131232823;
    ic_url_unknown = 2131232824;
    ic_url_unsafe = 2131232825;
    ic_zz_empty = 2131232852;
    ic_zz_error = 2131232853;
    // These six lines set the icon_ fields declared without values, from 2131232944 to 2131233286.
    icon_candy_no_disturb_head_bar = 2131232944;
    icon_im_disturb_setting = 2131233073;
    icon_not_selected_msg = 2131233153;
    icon_not_selected_system_phone = 2131233154;
    icon_selected_system_msg = 2131233285;
    icon_selected_system_phone = 2131233286;
    // These four single fields, loading_bg, module_im_icon_more, real_person_verify_dialog_chat
    // and right_arrow, each fill a one-number hole between their constant neighbours.
    loading_bg = 2131233724;
    module_im_icon_more = 2131233885;
    real_person_verify_dialog_chat = 2131234353;
    right_arrow = 2131234414;
    // The remaining sixteen lines assign the valueless zz_ fields, from 2131234966 to 2131234999.
    zz_chat_reply_keyboard = 2131234966;
    zz_chat_reply_line = 2131234967;
    zz_common_btn_red_bg = 2131234970;
    // These lines continue the zz_ic_ assignments. The skips at 2131234986 and 2131234987 are
    // there because zz_ic_plus_with_circle_bg already holds 2131234986 as a constant and
    // 2131234987 belongs to no field.
    zz_ic_album_rectangle = 2131234978;
    zz_ic_business_card = 2131234981;
    zz_ic_camera_rectangle = 2131234982;
    zz_ic_exchange_rectangle = 2131234983;
    zz_ic_goods_rectangle = 2131234984;
    zz_ic_location_rectangle = 2131234985;
    zz_ic_reply_rectangle = 2131234988;
    zz_ic_source_image_default = 2131234994;
    zz_ic_source_image_load_fail = 2131234995;
    zz_ic_video_rectangle = 2131234996;
    zz_ic_voice_rectangle = 2131234997;
    zz_ic_wxcard_grey_rectangle = 2131234998;
    zz_ic_wxcard_rectangle = 2131234999;
  }
}
