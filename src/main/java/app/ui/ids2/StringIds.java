/*
 * Declares one final class whose only members are public static final int fields, each set from an
 * int literal. It acts as a read-only table of named numbers, with no methods, no mutable state
 * and no required call order. Callers pick a field by its exact name, and the number is fixed when
 * this class compiles. The first entry holds 2131820839 and the last 2131824214. Values rise down
 * the file with skips along the way, so a value is not a dense position, and a numeric or word
 * suffix in a name is not an offset anyone can compute.
 */
package app.ui.ids2;

/**
 * Marked final, so no subclass can exist. With no constructor written, javac supplies a public
 * no-argument one, so new StringIds() compiles, but the object carries no instance state because
 * every field is static.
 */
public final class StringIds
{

    /**
     * Every field is a constant variable under the Java language rules: final, primitive and
     * initialised from a literal. javac therefore copies the literal into each class that names
     * the field, and editing a value here reaches those callers only after they are recompiled.
     * Such constants are also legal switch case labels, where two labels with the same value fail
     * to compile.
     */
    public final static int abc_action_bar_home_description = 2131820839;

    public final static int abc_action_bar_up_description = 2131820840;

    public final static int abc_action_menu_overflow_description = 2131820841;

    public final static int abc_action_mode_done = 2131820842;

    public final static int abc_activity_chooser_view_see_all = 2131820843;

    public final static int abc_activitychooserview_choose_application = 2131820844;

    /**
     * The off and on entries hold consecutive values (2131820845, then 2131820846) only because of
     * where their names fall. Code that switches between them should name each constant rather
     * than add or subtract one.
     */
    public final static int abc_capital_off = 2131820845;

    public final static int abc_capital_on = 2131820846;

    public final static int abc_menu_alt_shortcut_label = 2131820847;

    public final static int abc_menu_ctrl_shortcut_label = 2131820848;

    public final static int abc_menu_delete_shortcut_label = 2131820849;

    public final static int abc_menu_enter_shortcut_label = 2131820850;

    public final static int abc_menu_function_shortcut_label = 2131820851;

    public final static int abc_menu_meta_shortcut_label = 2131820852;

    public final static int abc_menu_shift_shortcut_label = 2131820853;

    public final static int abc_menu_space_shortcut_label = 2131820854;

    public final static int abc_menu_sym_shortcut_label = 2131820855;

    public final static int abc_prepend_shortcut_label = 2131820856;

    public final static int abc_search_hint = 2131820857;

    public final static int abc_searchview_description_clear = 2131820858;

    public final static int abc_searchview_description_query = 2131820859;

    public final static int abc_searchview_description_search = 2131820860;

    public final static int abc_searchview_description_submit = 2131820861;

    public final static int abc_searchview_description_voice = 2131820862;

    public final static int abc_shareactionprovider_share_with = 2131820863;

    public final static int abc_shareactionprovider_share_with_application = 2131820864;

    public final static int abc_toolbar_collapse_description = 2131820865;

    /**
     * The numbering runs straight on from the abc_ entries into the about_ ones: 2131820865 is
     * followed by 2131820866 with nothing in between.
     */
    public final static int about_check_description = 2131820866;

    public final static int about_privacy_clause = 2131820867;

    public final static int about_rule_description = 2131820868;

    public final static int about_us_title = 2131820869;

    /**
     * about_ralsavex_app_name, app_name (2131820953), cucc_app_name (2131821534) and
     * ralsavex_app_name (2131824151) are four separate constants with four different values.
     * Referencing one of them never yields another.
     */
    public final static int about_ralsavex_app_name = 2131820870;

    public final static int about_ralsavex_app_version = 2131820871;

    public final static int accept_call = 2131820872;

    public final static int account_balance_freeze = 2131820873;

    public final static int action_settings = 2131820874;

    /**
     * The numbering skips 2131820875 through 2131820878 between action_settings and this entry, so
     * the values are not contiguous even inside one letter group.
     */
    public final static int active_block_mode = 2131820879;

    public final static int actually_no_one_priceless_treasure = 2131820880;

    /**
     * 2131820881 is skipped here. Subtracting the first entry's value therefore does not give a
     * field's position in the file.
     */
    public final static int add_address = 2131820882;

    public final static int add_baby_info_fail_tip = 2131820886;

    public final static int add_baby_info_success_tip = 2131820887;

    public final static int add_bubble_max_count = 2131820888;

    public final static int add_evaluate = 2131820889;

    public final static int add_evaluate_back = 2131820890;

    public final static int add_evaluation = 2131820891;

    public final static int add_evaluation_select_picture_more_tip = 2131820892;

    public final static int add_evaluation_top_select_picture_tip = 2131820893;

    public final static int add_new_cate = 2131820894;

    public final static int add_new_topic = 2131820895;

    public final static int add_paster_max_count = 2131820896;

    public final static int add_pic = 2131820897;

    public final static int add_qrcode = 2131820898;

    public final static int add_subscription = 2131820899;

    public final static int add_to_buy_car = 2131820900;

    public final static int add_topic_button_text = 2131820901;

    public final static int address = 2131820902;

    public final static int address_error = 2131820903;

    public final static int address_hint = 2131820904;

    public final static int advance_free = 2131820905;

    public final static int advanced_setting = 2131820906;

    /**
     * After advanced_setting (2131820906) the numbering jumps 33 values (2131820907 to 2131820939)
     * before this entry.
     */
    public final static int agree_refund_success = 2131820940;

    public final static int agree_refund_when_arbi_dialog_title = 2131820941;

    public final static int all = 2131820943;

    public final static int all_dynamic = 2131820944;

    public final static int all_evaluation = 2131820945;

    public final static int all_friends = 2131820946;

    public final static int all_picture = 2131820947;

    public final static int already_authorise = 2131820948;

    /**
     * 2131820949 is skipped between already_authorise and anonymous_number.
     */
    public final static int anonymous_number = 2131820950;

    public final static int answer_how_to_authorise_zhima = 2131820951;

    public final static int answer_how_to_close_zhima = 2131820952;

    public final static int app_name = 2131820953;

    public final static int appbar_scrolling_view_behavior = 2131820954;

    public final static int apply_arbi_fail_tip = 2131820955;

    public final static int apply_arbi_success_tip = 2131820956;

    public final static int apply_service = 2131820957;

    public final static int apply_service_help = 2131820958;

    public final static int apply_service_help_phone_number = 2131820959;

    public final static int apply_service_help_pic = 2131820960;

    public final static int apply_submit_success = 2131820961;

    public final static int apply_submit_success_description = 2131820962;

    public final static int appoint = 2131820963;

    public final static int appoint_express = 2131820964;

    public final static int arb_et_kuaidi_name_hint_text = 2131820965;

    public final static int arb_reason_tip = 2131820966;

    public final static int arbition_apply_des_limit = 2131820967;

    public final static int arbition_apply_pic_limit = 2131820968;

    public final static int arbition_description_text = 2131820969;

    public final static int arbition_description_text_word_limit = 2131820970;

    public final static int arbition_operator_title = 2131820971;

    public final static int are_you_sure_screen_friends = 2131820972;

    public final static int area_hint = 2131820973;

    public final static int arrange_goods = 2131820974;

    /**
     * The capital K is part of the identifier, and Java names are case-sensitive, so a reference
     * must spell asK_have_receive_tip exactly. ask_have_receive_tip would not resolve.
     */
    public final static int asK_have_receive_tip = 2131820975;

    public final static int ask_everyone_about_trading_experience = 2131820976;

    public final static int ask_for_logisctics_company = 2131820977;

    public final static int ask_him_about_trading_experience = 2131820978;

    public final static int attention = 2131820979;

    public final static int auction_no_need_logistics = 2131820980;

    public final static int auction_unable_switch = 2131820981;

    public final static int auth_user_identity_label = 2131820982;

    public final static int authorise = 2131820983;

    public final static int authorise_prompt = 2131820984;

    public final static int authorise_prompt_myself_with_issued_content = 2131820985;

    public final static int authorise_prompt_myself_with_issued_title0 = 2131820986;

    public final static int authorise_prompt_myself_with_issued_title1 = 2131820987;

    public final static int authorise_prompt_myself_without_issued_content = 2131820988;

    public final static int authorise_prompt_myself_without_issued_title0 = 2131820989;

    public final static int authorise_prompt_myself_without_issued_title1 = 2131820990;

    public final static int authorise_zhima = 2131820991;

    public final static int auto_reply_seller_format = 2131820992;

    public final static int auto_reply_vo_tag = 2131820993;

    /**
     * Twelve values, 2131820994 through 2131821005, are skipped after auto_reply_vo_tag before
     * this entry.
     */
    public final static int available_balance_not_enough = 2131821006;

    public final static int baby_info_bir_day_edit_text = 2131821007;

    public final static int baby_info_bir_day_tip = 2131821008;

    public final static int baby_info_birthday_desc_text = 2131821009;

    public final static int baby_info_boy_text = 2131821010;

    public final static int baby_info_edit_bir_day_tip = 2131821011;

    public final static int baby_info_edit_sex_tip = 2131821012;

    public final static int baby_info_girl_text = 2131821013;

    public final static int baby_info_has_born_text = 2131821014;

    public final static int baby_info_modify = 2131821015;

    public final static int baby_info_sex_tip = 2131821016;

    public final static int baby_info_submit_btn_text = 2131821017;

    public final static int baby_info_tip = 2131821018;

    public final static int baby_info_will_bir_day_edit_text = 2131821019;

    public final static int baby_info_will_bir_day_tip = 2131821020;

    public final static int baby_info_will_born_text = 2131821021;

    public final static int baby_select_bir_day_title = 2131821022;

    public final static int back_spot = 2131821023;

    public final static int bad_phone_number = 2131821024;

    public final static int baidu_map = 2131821025;

    public final static int ban_create_poke_time = 2131821026;

    /**
     * 2131821027 is skipped between ban_create_poke_time and basic_param.
     */
    public final static int basic_param = 2131821028;

    public final static int bear_publish_category_param_unselect_tip = 2131821029;

    public final static int beauty_setting_pannel_beauty_big_eye = 2131821030;

    public final static int beauty_setting_pannel_beauty_chin = 2131821031;

    public final static int beauty_setting_pannel_beauty_ruddy = 2131821032;

    public final static int beauty_setting_pannel_beauty_short_face = 2131821033;

    public final static int beauty_setting_pannel_beauty_small_nose = 2131821034;

    public final static int beauty_setting_pannel_beauty_thin_face = 2131821035;

    public final static int beauty_setting_pannel_beauty_v_face = 2131821036;

    public final static int beauty_setting_pannel_beauty_whitening = 2131821037;

    /**
     * The capital J puts this name before filter_beautiful in character order, because 'J' is 74
     * in ASCII and 'b' is 98. The values follow the same order: 2131821038 here, 2131821039 next.
     */
    public final static int beauty_setting_pannel_filter_Japanese = 2131821038;

    public final static int beauty_setting_pannel_filter_beautiful = 2131821039;

    public final static int beauty_setting_pannel_filter_blues = 2131821040;

    public final static int beauty_setting_pannel_filter_cool = 2131821041;

    public final static int beauty_setting_pannel_filter_fresh = 2131821042;

    public final static int beauty_setting_pannel_filter_none = 2131821043;

    public final static int beauty_setting_pannel_filter_pink = 2131821044;

    public final static int beauty_setting_pannel_filter_reminiscence = 2131821045;

    public final static int beauty_setting_pannel_filter_romantic = 2131821046;

    public final static int beauty_setting_pannel_filter_white = 2131821047;

    public final static int beauty_setting_pannel_style_hazy = 2131821048;

    public final static int beauty_setting_pannel_style_natural = 2131821049;

    public final static int beauty_setting_pannel_style_smooth = 2131821050;

    public final static int been_deleted = 2131821051;

    public final static int been_off_shelves = 2131821052;

    public final static int been_refunded = 2131821053;

    public final static int been_sold = 2131821054;

    public final static int beyond_count_limit = 2131821055;

    public final static int bind_success = 2131821057;

    public final static int bind_wechat_btn = 2131821058;

    public final static int bind_wechat_desc = 2131821059;

    public final static int block = 2131821060;

    public final static int block_all = 2131821061;

    public final static int block_by_blacklist = 2131821062;

    public final static int block_by_contacts = 2131821063;

    public final static int block_by_custom_rule = 2131821064;

    public final static int block_by_default_rule = 2131821065;

    public final static int block_by_whitelist = 2131821066;

    public final static int block_fake_basestation = 2131821067;

    public final static int block_filter_date = 2131821068;

    /**
     * The block_reason_ entries run from here to block_reason_wappush without a skip, 2131821069
     * through 2131821091. The entry at index i in this run is 2131821069 + i, for example
     * block_reason_contact at i = 5 is 2131821074. That arithmetic holds only while nothing is
     * inserted or removed inside the run.
     */
    public final static int block_reason_all = 2131821069;

    public final static int block_reason_area = 2131821070;

    public final static int block_reason_blacklist = 2131821071;

    public final static int block_reason_cloud_marker = 2131821072;

    public final static int block_reason_cloud_ringonce = 2131821073;

    public final static int block_reason_contact = 2131821074;

    public final static int block_reason_contains_keyword = 2131821075;

    public final static int block_reason_fake_base_station = 2131821076;

    public final static int block_reason_hidenumber = 2131821077;

    public final static int block_reason_highly_suspected_fraud = 2131821078;

    public final static int block_reason_local_marker = 2131821079;

    public final static int block_reason_none_contact = 2131821080;

    public final static int block_reason_none_white = 2131821081;

    public final static int block_reason_none_white_contact = 2131821082;

    public final static int block_reason_normal_ringonce = 2131821083;

    public final static int block_reason_public_black_number = 2131821084;

    public final static int block_reason_reported_msg = 2131821085;

    public final static int block_reason_smart = 2131821086;

    public final static int block_reason_stranger_mms = 2131821087;

    public final static int block_reason_stranger_number = 2131821088;

    public final static int block_reason_url_check_dangerous = 2131821089;

    public final static int block_reason_url_check_risky = 2131821090;

    public final static int block_reason_wappush = 2131821091;

    public final static int block_success = 2131821092;

    public final static int both_have_evaluated = 2131821093;

    public final static int bottom_sheet_behavior = 2131821094;

    /**
     * 2131821095 is skipped between bottom_sheet_behavior and brand.
     */
    public final static int brand = 2131821096;

    public final static int brands = 2131821097;

    /**
     * Both 2131821098 and 2131821099 are skipped between brands and bubble.
     */
    public final static int bubble = 2131821100;

    public final static int bubble_publish_good_group_valuable_text = 2131821101;

    public final static int bubble_publish_good_priceless_text = 2131821102;

    public final static int bubble_publish_good_valuable_text = 2131821103;

    /**
     * 2131821104 is skipped just before buy.
     */
    public final static int buy = 2131821105;

    public final static int buy_car = 2131821106;

    public final static int buy_now = 2131821107;

    public final static int buyer = 2131821108;

    public final static int buyer_address = 2131821109;

    public final static int buyer_after_pay = 2131821110;

    public final static int buyer_arbitration_complete = 2131821111;

    public final static int buyer_ask_for_arbitration_by_buyer = 2131821112;

    public final static int buyer_ask_for_arbitration_by_seller = 2131821113;

    public final static int buyer_ask_for_refund_dialog_red_package_title = 2131821114;

    public final static int buyer_ask_for_refund_dialog_title = 2131821115;

    public final static int buyer_ask_for_refund_prex = 2131821116;

    /**
     * The three buyer_cancle_order_reason_ entries hold 2131821117, 2131821118 and 2131821119, so
     * reason_n equals 2131821116 + n for n from 1 to 3. Using n = 0 would land on
     * buyer_ask_for_refund_prex, which is 2131821116, so that formula must not be stretched past
     * the three shown entries.
     */
    public final static int buyer_cancle_order_reason_1 = 2131821117;

    public final static int buyer_cancle_order_reason_2 = 2131821118;

    public final static int buyer_cancle_order_reason_3 = 2131821119;

    public final static int buyer_comment_for_success_deal = 2131821120;

    public final static int buyer_confirm_part_refund_success = 2131821121;

    public final static int buyer_evaluation = 2131821122;

    public final static int buyer_has_pay = 2131821123;

    public final static int buyer_has_pay_ask_for_refund_prex = 2131821124;

    public final static int buyer_has_pay_refund_fail = 2131821125;

    public final static int buyer_has_pay_request_refund = 2131821126;

    public final static int buyer_has_payment = 2131821127;

    public final static int buyer_has_send_cancel_refund_wait_confirm_notify = 2131821128;

    public final static int buyer_has_send_face = 2131821129;

    public final static int buyer_has_send_logistics = 2131821130;

    public final static int buyer_has_send_refund_fail = 2131821131;

    public final static int buyer_name = 2131821132;

    public final static int buyer_not_pay = 2131821133;

    public final static int buyer_not_receive = 2131821134;

    public final static int buyer_recommand = 2131821135;

    public final static int buyer_refund_success = 2131821136;

    public final static int buyer_request_refund = 2131821137;

    public final static int call_phone_bargaining = 2131821138;

    public final static int call_show_display_type_short_number_enterprise = 2131821139;

    public final static int call_show_display_type_short_number_family = 2131821140;

    public final static int call_show_mark_little = 2131821141;

    public final static int call_show_mark_more = 2131821142;

    /**
     * 2131821143 is skipped between call_show_mark_more and call_youpin_phone.
     */
    public final static int call_youpin_phone = 2131821144;

    public final static int camera_open_fail_tip = 2131821145;

    public final static int can_not_collect = 2131821146;

    public final static int can_not_send_empty_message = 2131821147;

    public final static int can_not_zan = 2131821148;

    public final static int cancel = 2131821149;

    public final static int cancel_block = 2131821150;

    public final static int cancel_deal = 2131821152;

    public final static int cancel_download_face_group_prompt = 2131821153;

    public final static int cancel_edit_comment = 2131821154;

    public final static int cancel_express_order = 2131821155;

    public final static int cancel_mask = 2131821156;

    public final static int cancel_obtain_photos = 2131821157;

    public final static int cancel_order = 2131821158;

    public final static int cancel_refund_after_deliver_dialog_title = 2131821159;

    public final static int cancel_refund_deal_successed_wait_money = 2131821160;

    public final static int cancel_refund_success = 2131821161;

    public final static int cancel_zhima_authorize_title = 2131821162;

    public final static int cancel_zhima_authorize_title_allow_zz_show = 2131821163;

    public final static int cancle_sheild_filed = 2131821164;

    public final static int cancle_sheild_success = 2131821165;

    public final static int cancle_top_chat_success = 2131821166;

    public final static int cannot_contain_special_characters = 2131821167;

    public final static int cannot_zhuanyizhuan_again = 2131821168;

    public final static int captcha = 2131821169;

    public final static int capture_camera = 2131821170;

    /**
     * capture_tip_one, capture_tip_three and capture_tip_two hold 2131821171, 2131821172 and
     * 2131821173, in the spelling order of the suffix words. So the value named two is larger than
     * the value named three. Code that steps one, two, three must name each constant rather than
     * add to the first.
     */
    public final static int capture_tip_one = 2131821171;

    public final static int capture_tip_three = 2131821172;

    public final static int capture_tip_two = 2131821173;

    /**
     * 2131821174 is skipped between capture_tip_two and cash_on_delivery.
     */
    public final static int cash_on_delivery = 2131821175;

    public final static int cash_pay_confirm_title = 2131821176;

    /**
     * Thirty values, 2131821177 through 2131821206, are skipped after cash_pay_confirm_title
     * before this entry.
     */
    public final static int category_not_choose = 2131821207;

    public final static int certified_mobile_number_change_success = 2131821208;

    public final static int change_address = 2131821209;

    public final static int change_mobile_phone = 2131821210;

    /**
     * The _2 is part of the name, not an offset. This constant happens to be one above
     * change_mobile_phone (2131821210 versus 2131821211) only because the two names sit next to
     * each other.
     */
    public final static int change_mobile_phone_2 = 2131821211;

    /**
     * 2131821212 is skipped before the character_counter_ entries.
     */
    public final static int character_counter_content_description = 2131821213;

    public final static int character_counter_overflowed_content_description = 2131821214;

    public final static int character_counter_pattern = 2131821215;

    public final static int chat_backward = 2131821216;

    public final static int chat_backward_error = 2131821217;

    public final static int chat_backward_first_prompt = 2131821218;

    public final static int chat_backward_overtime = 2131821219;

    public final static int chat_backward_receiver_text = 2131821220;

    public final static int chat_backward_sender_edit_text = 2131821221;

    public final static int chat_backward_sender_text = 2131821222;

    public final static int chat_business_card_btn_copy = 2131821223;

    public final static int chat_business_card_cate_info = 2131821224;

    public final static int chat_business_card_mobile = 2131821225;

    public final static int chat_business_card_score_attitude = 2131821226;

    public final static int chat_business_card_score_avg = 2131821227;

    public final static int chat_business_card_score_desc = 2131821228;

    public final static int chat_business_card_share_send_confirm = 2131821229;

    public final static int chat_business_card_text_compact = 2131821230;

    public final static int chat_business_card_text_received = 2131821231;

    public final static int chat_business_card_text_send = 2131821232;

    public final static int chat_business_card_wechat = 2131821233;

    public final static int chat_card_phone = 2131821234;

    public final static int chat_card_qq = 2131821235;

    public final static int chat_card_weixin = 2131821236;

    public final static int chat_contact_card_action_confirm_select = 2131821237;

    public final static int chat_contact_card_action_confirm_send = 2131821238;

    public final static int chat_contact_card_copied = 2131821239;

    public final static int chat_contact_card_edit_action_send = 2131821240;

    public final static int chat_contact_card_edit_action_submit = 2131821241;

    public final static int chat_contact_card_edit_action_submit_dialog_content = 2131821242;

    public final static int chat_contact_card_edit_action_submit_dialog_title = 2131821243;

    public final static int chat_contact_card_edit_action_submit_empty = 2131821244;

    public final static int chat_contact_card_edit_action_submit_long = 2131821245;

    public final static int chat_contact_card_edit_input_hint = 2131821246;

    public final static int chat_contact_card_edit_title = 2131821247;

    public final static int chat_contact_card_name = 2131821248;

    public final static int chat_contact_card_send_prompt = 2131821249;

    public final static int chat_contact_card_share_edit_confirm = 2131821250;

    public final static int chat_contact_card_share_send_confirm = 2131821251;

    public final static int chat_contact_card_text_compact = 2131821252;

    public final static int chat_contact_card_text_receive_tip_default = 2131821253;

    public final static int chat_contact_card_text_received = 2131821254;

    public final static int chat_contact_card_text_send = 2131821255;

    public final static int chat_contact_card_title = 2131821256;

    public final static int chat_goods_share_dialog_content = 2131821257;

    public final static int chat_goods_share_dialog_title = 2131821258;

    public final static int chat_modify_comment_title = 2131821259;

    public final static int chat_poke_add_blocked = 2131821260;

    public final static int chat_poke_add_unsupported = 2131821261;

    public final static int chat_poke_prompt_title = 2131821262;

    public final static int chat_poke_prompt_title2 = 2131821263;

    public final static int chat_poke_prompt_title_highlight = 2131821264;

    public final static int chat_poke_receive_content = 2131821265;

    public final static int chat_poke_receive_desc = 2131821266;

    public final static int chat_poke_receive_setting = 2131821267;

    public final static int chat_poke_receive_title_phone = 2131821268;

    public final static int chat_poke_receive_title_phone_chat = 2131821269;

    public final static int chat_poke_receive_title_sms = 2131821270;

    public final static int chat_poke_receive_title_sms_chat = 2131821271;

    public final static int chat_poke_send_title = 2131821272;

    public final static int chat_poke_type_phone_read = 2131821273;

    public final static int chat_poke_type_phone_unread = 2131821274;

    public final static int chat_poke_type_sms_read = 2131821275;

    public final static int chat_poke_type_sms_unread = 2131821276;

    public final static int chat_prompt = 2131821277;

    public final static int chat_text_max_length_prompt = 2131821278;

    public final static int chat_url_official = 2131821279;

    public final static int chat_url_safe = 2131821280;

    public final static int chat_url_unknown = 2131821281;

    public final static int chat_url_unsafe = 2131821282;

    public final static int chat_user_block_prompt = 2131821283;

    public final static int chat_user_blocked_prompt = 2131821284;

    public final static int cheat_call = 2131821285;

    public final static int check_action_title = 2131821286;

    public final static int check_comment = 2131821287;

    public final static int check_expiration_red_envelope = 2131821288;

    public final static int check_failure = 2131821289;

    public final static int check_in = 2131821290;

    public final static int check_logistics = 2131821291;

    public final static int check_money = 2131821292;

    public final static int check_phone_case_base_facts = 2131821293;

    public final static int check_protocol_tip = 2131821294;

    public final static int check_refund = 2131821295;

    public final static int check_refund_info = 2131821296;

    public final static int check_refund_info_btn_text = 2131821297;

    public final static int check_refund_money = 2131821298;

    public final static int check_refund_request = 2131821299;

    /**
     * 2131821300 and 2131821301 are skipped between check_refund_request and chinese_price_unit.
     */
    public final static int chinese_price_unit = 2131821302;

    public final static int chip_text = 2131821303;

    public final static int choise_ok = 2131821304;

    public final static int choose = 2131821305;

    public final static int choose_address = 2131821306;

    public final static int choose_album = 2131821307;

    public final static int choose_interests = 2131821308;

    public final static int choose_logistics_company = 2131821309;

    public final static int choose_media = 2131821310;

    public final static int choose_ok = 2131821311;

    public final static int choose_or_input_packing = 2131821312;

    public final static int choose_pay_way = 2131821313;

    public final static int choose_to_first_page = 2131821314;

    public final static int circle_goods_follwer = 2131821315;

    public final static int clear_text_end_icon_content_description = 2131821316;

    public final static int click_authorise = 2131821317;

    public final static int click_download_face_group = 2131821318;

    public final static int click_fault = 2131821319;

    public final static int click_for_flash_sale = 2131821320;

    public final static int click_revert_camera = 2131821321;

    public final static int click_start_record_tip = 2131821322;

    public final static int click_to_expand = 2131821323;

    public final static int click_to_shrink = 2131821324;

    /**
     * 2131821325 is skipped between click_to_shrink and close.
     */
    public final static int close = 2131821326;

    public final static int cny_symbol = 2131821327;

    /**
     * Three values, 2131821328 through 2131821330, are skipped after cny_symbol.
     */
    public final static int code_incorrect_tip = 2131821331;

    public final static int code_refund_money_tip = 2131821332;

    public final static int code_url_text = 2131821333;

    public final static int collision_lite_version_toast = 2131821334;

    public final static int collision_mobilesafe_version_toast = 2131821335;

    /**
     * 2131821336 is skipped just before comment_activity.
     */
    public final static int comment_activity = 2131821337;

    public final static int comment_count = 2131821338;

    public final static int comment_for_success_deal = 2131821339;

    public final static int comment_text_hint = 2131821340;

    public final static int commit = 2131821341;

    /**
     * 2131821342 is skipped before common_empty_data_from_server, and 2131821344 is skipped after
     * it, before common_friend_empty_prompt.
     */
    public final static int common_empty_data_from_server = 2131821343;

    public final static int common_friend_empty_prompt = 2131821345;

    public final static int common_friends = 2131821346;

    /**
     * Four values, 2131821347 through 2131821350, are skipped between common_friends and
     * common_submit.
     */
    public final static int common_submit = 2131821351;

    public final static int complain = 2131821353;

    public final static int complete = 2131821354;

    public final static int complete_status = 2131821355;

    public final static int completed = 2131821356;

    public final static int completed_order = 2131821357;

    public final static int compound_video = 2131821358;

    /**
     * 2131821359 is skipped between compound_video and confirm.
     */
    public final static int confirm = 2131821360;

    public final static int confirm_close_optimal_product_testing_machine = 2131821362;

    public final static int confirm_delete_this_address = 2131821363;

    public final static int confirm_discard_video = 2131821364;

    public final static int confirm_exit = 2131821365;

    public final static int confirm_modify_price_after_service = 2131821367;

    public final static int confirm_order = 2131821368;

    /**
     * 2131821369 and 2131821370 are skipped after confirm_order.
     */
    public final static int confirm_part_refund_order_success_notify = 2131821371;

    public final static int confirm_part_refund_order_success_wait_money_notify = 2131821372;

    public final static int confirm_pay = 2131821373;

    public final static int confirm_quit = 2131821374;

    public final static int confirm_receive = 2131821375;

    /**
     * The part_0 and part_1 entries hold 2131821376 and 2131821377, so part_n equals 2131821376 +
     * n for these two only. The next value, 2131821378, already belongs to
     * confirm_receive_description.
     */
    public final static int confirm_receive_content_part_0 = 2131821376;

    public final static int confirm_receive_content_part_1 = 2131821377;

    public final static int confirm_receive_description = 2131821378;

    public final static int confirm_receive_no_need_code_des = 2131821379;

    public final static int confirm_receive_tip = 2131821380;

    public final static int confirm_refund = 2131821381;

    public final static int confirm_refund_no_need_code_des = 2131821382;

    public final static int confirm_send = 2131821383;

    public final static int confirm_the_deposit = 2131821384;

    public final static int conform = 2131821386;

    /**
     * Four values, 2131821387 through 2131821390, are skipped between conform and consignee.
     */
    public final static int consignee = 2131821391;

    public final static int consignee_address = 2131821392;

    public final static int consignee_area = 2131821393;

    public final static int consignee_delete_address = 2131821394;

    public final static int consignee_name = 2131821395;

    public final static int consignee_phone = 2131821396;

    public final static int consignee_postcode = 2131821397;

    public final static int contact_buyer = 2131821398;

    public final static int contact_list_empty_tip = 2131821400;

    public final static int contact_seller = 2131821401;

    public final static int contact_service = 2131821402;

    public final static int contact_with_us = 2131821403;

    public final static int contact_youpin_seller = 2131821404;

    public final static int content_no_support_emoji_tip = 2131821405;

    public final static int continue_download_face_group = 2131821406;

    public final static int continue_send = 2131821407;

    public final static int copy_receive_info = 2131821408;

    public final static int copy_select_mobile = 2131821409;

    public final static int copy_select_wechat = 2131821410;

    /**
     * The numbering skips 2131821411 through 2131821414 after copy_select_wechat. From here the
     * lanrotix_ run is placed between copy_ and countdown_ names, out of alphabetical place, yet
     * it keeps the values rising. The run fills 2131821415 through 2131821515 without a skip, and
     * countdown_text continues at 2131821516. Sorting these fields by name therefore does not give
     * the same order as sorting them by value.
     */
    public final static int lanrotix = 2131821415;

    public final static int lanrotix_add_cate = 2131821416;

    public final static int lanrotix_all = 2131821417;

    public final static int lanrotix_apply = 2131821418;

    public final static int lanrotix_approving = 2131821419;

    public final static int lanrotix_assistant_apply = 2131821420;

    public final static int lanrotix_assistant_apply_tip = 2131821421;

    public final static int lanrotix_blackroom_people = 2131821422;

    public final static int lanrotix_block_good = 2131821423;

    public final static int lanrotix_cate_edit_tip = 2131821424;

    public final static int lanrotix_cate_max_tip = 2131821425;

    public final static int lanrotix_cate_name_hint = 2131821426;

    public final static int lanrotix_cate_tip = 2131821427;

    public final static int lanrotix_cate_type = 2131821428;

    public final static int lanrotix_change = 2131821429;

    public final static int lanrotix_change_bg = 2131821430;

    public final static int lanrotix_checked_fail = 2131821431;

    public final static int lanrotix_checked_succ = 2131821432;

    public final static int lanrotix_checking = 2131821433;

    public final static int lanrotix_choiceness = 2131821434;

    public final static int lanrotix_desc = 2131821435;

    public final static int lanrotix_desc_hint = 2131821436;

    public final static int lanrotix_dynamic = 2131821437;

    public final static int lanrotix_dynamic_decs = 2131821438;

    public final static int lanrotix_dynamic_top_tip = 2131821439;

    public final static int lanrotix_empty_blackroom = 2131821440;

    public final static int lanrotix_empty_blackroom_tip = 2131821441;

    public final static int lanrotix_empty_blackroom_tip_singleline = 2131821442;

    public final static int lanrotix_enter_check = 2131821443;

    public final static int lanrotix_fill_option = 2131821444;

    public final static int lanrotix_finish_answer_content = 2131821445;

    public final static int lanrotix_finish_answer_title = 2131821446;

    public final static int lanrotix_from = 2131821447;

    public final static int lanrotix_good_info_recommend = 2131821448;

    public final static int lanrotix_goods_cate = 2131821449;

    public final static int lanrotix_goods_count = 2131821450;

    public final static int lanrotix_goto_see = 2131821451;

    public final static int lanrotix_guess_you_like = 2131821452;

    public final static int lanrotix_have_no_lanrotix = 2131821453;

    public final static int lanrotix_homepage = 2131821454;

    public final static int lanrotix_hot_topic = 2131821455;

    public final static int lanrotix_info = 2131821456;

    public final static int lanrotix_info_not_perfect = 2131821457;

    public final static int lanrotix_item_sort_tip = 2131821458;

    public final static int lanrotix_join_question = 2131821459;

    /**
     * lanrotix_joined and lanrotix_join_question are distinct constants, 2131821460 and
     * 2131821459. They differ only in their endings, so a reference has to use the exact name.
     */
    public final static int lanrotix_joined = 2131821460;

    public final static int lanrotix_like = 2131821461;

    public final static int lanrotix_list = 2131821462;

    public final static int lanrotix_list_title = 2131821463;

    public final static int lanrotix_main = 2131821464;

    public final static int lanrotix_manage = 2131821465;

    public final static int lanrotix_manage_title = 2131821466;

    public final static int lanrotix_manage_title_simpleness = 2131821467;

    public final static int lanrotix_manage_title_zhuan = 2131821468;

    public final static int lanrotix_master_apply = 2131821469;

    public final static int lanrotix_master_apply_pic_tip = 2131821470;

    public final static int lanrotix_master_apply_pic_title = 2131821471;

    public final static int lanrotix_master_apply_submit = 2131821472;

    public final static int lanrotix_master_apply_submit_topic = 2131821473;

    public final static int lanrotix_master_apply_tip = 2131821474;

    public final static int lanrotix_master_apply_topic_abandon = 2131821475;

    public final static int lanrotix_master_apply_topic_try_again = 2131821476;

    public final static int lanrotix_master_intr = 2131821477;

    public final static int lanrotix_master_intr_hint = 2131821478;

    public final static int lanrotix_member = 2131821479;

    public final static int lanrotix_member_count = 2131821480;

    public final static int lanrotix_more = 2131821481;

    public final static int lanrotix_more_plus = 2131821482;

    public final static int lanrotix_my = 2131821483;

    public final static int lanrotix_my_manage = 2131821484;

    public final static int lanrotix_name = 2131821485;

    public final static int lanrotix_no_price_cate = 2131821486;

    public final static int lanrotix_notice = 2131821487;

    public final static int lanrotix_notice_content_hint = 2131821488;

    public final static int lanrotix_open = 2131821489;

    public final static int lanrotix_pic_topic_btn = 2131821490;

    public final static int lanrotix_pic_topic_single = 2131821491;

    public final static int lanrotix_pic_topic_tip = 2131821492;

    public final static int lanrotix_price_cate = 2131821493;

    public final static int lanrotix_publish_notice = 2131821494;

    public final static int lanrotix_ready_more = 2131821495;

    public final static int lanrotix_rule = 2131821496;

    public final static int lanrotix_rule_content_hint = 2131821497;

    public final static int lanrotix_rule_or_notice_title_hint = 2131821498;

    public final static int lanrotix_select_all_topic = 2131821499;

    public final static int lanrotix_select_half_topic = 2131821500;

    public final static int lanrotix_system_cate = 2131821501;

    public final static int lanrotix_text_topic_btn = 2131821502;

    public final static int lanrotix_text_topic_single = 2131821503;

    public final static int lanrotix_text_topic_tip = 2131821504;

    public final static int lanrotix_title_block_reason = 2131821505;

    public final static int lanrotix_topic_hint = 2131821506;

    public final static int lanrotix_unapprove = 2131821507;

    public final static int lanrotix_unapprove_reason = 2131821508;

    public final static int lanrotix_weixin_approve = 2131821509;

    public final static int lanrotix_yesterday_count = 2131821510;

    public final static int lanrotix_zan = 2131821511;

    public final static int lanrotix_zhima_approve = 2131821512;

    public final static int lanrotix_zhima_satisfied = 2131821513;

    public final static int lanrotix_zhima_unsatisfied = 2131821514;

    public final static int lanrotix_zz_lanrotix = 2131821515;

    public final static int countdown_text = 2131821516;

    /**
     * 2131821517 and 2131821518 are skipped between countdown_text and countdown_text_day.
     */
    public final static int countdown_text_day = 2131821519;

    /**
     * Six values, 2131821520 through 2131821525, are skipped before cover.
     */
    public final static int cover = 2131821526;

    public final static int create_poke_success = 2131821527;

    public final static int ct_account_auth_custom_privacy_text = 2131821528;

    public final static int ct_account_auth_privacy_text = 2131821529;

    public final static int ct_account_brand_text = 2131821530;

    /**
     * The cube_ptr_ entries are separate from the later ptr_pull_down_to_refresh, ptr_refreshing
     * and ptr_release_to_refresh. For example, 2131821531 here compares with 2131823245 for
     * ptr_pull_down_to_refresh.
     */
    public final static int cube_ptr_pull_down_to_refresh = 2131821531;

    public final static int cube_ptr_refreshing = 2131821532;

    public final static int cube_ptr_release_to_refresh = 2131821533;

    public final static int cucc_app_name = 2131821534;

    public final static int cucc_hint_txt = 2131821535;

    public final static int cucc_loading = 2131821536;

    public final static int cucc_oauth_login = 2131821537;

    public final static int cucc_oauth_title = 2131821538;

    public final static int cucc_other_login = 2131821539;

    public final static int cucc_service_and_privacy = 2131821540;

    /**
     * service_and_privacy_ctc and service_name_ctc appear later as well. In both this cucc_ group
     * and that one, each _ctc entry is its base name's value plus one: 2131821540 to 2131821541
     * here, and 2131823592 to 2131823593 there.
     */
    public final static int cucc_service_and_privacy_ctc = 2131821541;

    public final static int cucc_service_name = 2131821542;

    public final static int cucc_service_name_ctc = 2131821543;

    public final static int current_location = 2131821544;

    public final static int current_ongoing_orders_can_not_unbunding = 2131821545;

    /**
     * 2131821546 is skipped between current_ongoing_orders_can_not_unbunding and custom_blacklist.
     */
    public final static int custom_blacklist = 2131821547;

    public final static int custom_ip_header = 2131821548;

    /**
     * 2131821549 is skipped between custom_ip_header and cy_choose.
     */
    public final static int cy_choose = 2131821550;

    public final static int cy_choose_empty_prompt = 2131821551;

    public final static int cy_comment_empty_prompt = 2131821552;

    public final static int cy_comment_prompt = 2131821553;

    public final static int cy_complete = 2131821554;

    public final static int cy_data_empty_prompt = 2131821555;

    public final static int cy_dialog_follow_success_prompt = 2131821556;

    public final static int cy_follow = 2131821557;

    public final static int cy_home_subtitle = 2131821558;

    public final static int cy_input_content_hint = 2131821559;

    public final static int cy_interest_choice_prompt = 2131821560;

    public final static int cy_jump = 2131821561;

    public final static int cy_like = 2131821562;

    public final static int cy_load_fail_prompt = 2131821563;

    public final static int cy_min_select_prompt = 2131821564;

    public final static int cy_next = 2131821565;

    public final static int cy_next_step = 2131821566;

    public final static int cy_no = 2131821567;

    public final static int cy_one_click_follow = 2131821568;

    public final static int cy_post_delete_success_tip = 2131821569;

    public final static int cy_post_detail_delete = 2131821570;

    public final static int cy_post_detail_delete_tip = 2131821571;

    public final static int cy_post_detail_edit = 2131821572;

    public final static int cy_post_detail_msg = 2131821573;

    public final static int cy_post_detail_report = 2131821574;

    public final static int cy_publish_choose_topic = 2131821575;

    public final static int cy_request_failed = 2131821576;

    public final static int cy_send = 2131821577;

    public final static int cy_skip = 2131821578;

    public final static int cy_vote_success_prompt = 2131821579;

    public final static int cy_yes = 2131821580;

    /**
     * Seven values, 2131821581 through 2131821587, are skipped after cy_yes.
     */
    public final static int day_hour_minute_second = 2131821588;

    public final static int deal = 2131821589;

    public final static int deal_closed = 2131821590;

    public final static int deal_complete = 2131821591;

    public final static int deal_counts = 2131821592;

    public final static int deal_evaluate_attitude_score = 2131821593;

    public final static int deal_evaluate_back = 2131821594;

    /**
     * Three values, 2131821595 through 2131821597, are skipped after deal_evaluate_back.
     */
    public final static int deal_evaluate_cate_name = 2131821598;

    public final static int deal_evaluate_content_num = 2131821599;

    public final static int deal_evaluate_disappointed = 2131821600;

    public final static int deal_evaluate_info_desc_score = 2131821601;

    public final static int deal_evaluate_just_soso = 2131821602;

    public final static int deal_evaluate_max_word_num = 2131821603;

    public final static int deal_evaluate_nps_score = 2131821604;

    public final static int deal_evaluate_satisfied = 2131821605;

    public final static int deal_success_time = 2131821606;

    public final static int deal_successed = 2131821607;

    public final static int deal_wan = 2131821608;

    public final static int deal_with_buyer = 2131821609;

    public final static int deal_with_buyer_to_price = 2131821610;

    public final static int dealing = 2131821611;

    public final static int default_base_params_text = 2131821612;

    public final static int default_brand_text = 2131821613;

    public final static int default_brands_text = 2131821614;

    public final static int default_call_phone_tip_text = 2131821615;

    public final static int default_category_text = 2131821616;

    public final static int default_classify_text = 2131821617;

    /**
     * Like the lanrotix_ run, this name sits between default_classify_text (2131821617) and
     * default_custom_label_text (2131821619), not at its alphabetical place, while its value still
     * fits the rising sequence.
     */
    public final static int default_lanrotix_cate_text = 2131821618;

    public final static int default_custom_label_text = 2131821619;

    public final static int default_custom_label_tip_text = 2131821620;

    public final static int default_desc_priceless_hint = 2131821621;

    public final static int default_desc_prompt_tips = 2131821622;

    public final static int default_draft_table_text = 2131821623;

    public final static int default_good_desc_size_limit_test = 2131821624;

    public final static int default_good_title_size_limit_test = 2131821625;

    public final static int default_label_violation_text = 2131821626;

    public final static int default_location_text = 2131821627;

    public final static int default_not_open_location_permission = 2131821628;

    /**
     * 2131821629 is skipped before default_price_text.
     */
    public final static int default_price_text = 2131821630;

    public final static int default_sup_friends_ship_text = 2131821631;

    public final static int default_title_priceless_hint = 2131821632;

    public final static int delete = 2131821633;

    public final static int delete_baby_info_btn_text = 2131821634;

    public final static int delete_comment = 2131821635;

    public final static int delete_fail = 2131821636;

    public final static int delete_last_video_part_tip = 2131821637;

    public final static int delete_picture = 2131821638;

    public final static int delete_want_buy_confirm = 2131821639;

    public final static int deliver_good_failed = 2131821640;

    public final static int deliver_good_succeed = 2131821641;

    public final static int delivery_mode = 2131821642;

    public final static int demo_module_name = 2131821643;

    public final static int desc_hint_text = 2131821644;

    public final static int description_max_length_tip = 2131821645;

    public final static int detail_comment_hint_text = 2131821646;

    public final static int detail_comment_hint_text_goods = 2131821647;

    public final static int detail_description = 2131821648;

    public final static int detail_description_hint = 2131821649;

    public final static int determine_shielding = 2131821650;

    /**
     * Four values, 2131821651 through 2131821654, are skipped between determine_shielding and
     * dial.
     */
    public final static int dial = 2131821655;

    public final static int dial_number = 2131821656;

    public final static int dial_phone_msg_content = 2131821657;

    public final static int dial_phone_msg_title = 2131821658;

    public final static int dial_service_phone_number = 2131821659;

    /**
     * 2131821660 is skipped before dialog_default_cancel.
     */
    public final static int dialog_default_cancel = 2131821661;

    public final static int dialog_default_ok = 2131821662;

    public final static int dialog_recommend_tips = 2131821663;

    public final static int dialog_tip_cancel_refund_after_send = 2131821664;

    public final static int dialog_tip_cancel_refund_after_send_left_btn = 2131821665;

    public final static int dialog_tip_cancel_refund_after_send_right_btn = 2131821666;

    public final static int dialog_to_buyer = 2131821667;

    /**
     * 2131821668 is skipped between dialog_to_buyer and the dialog_zzcommand_ entries.
     */
    public final static int dialog_zzcommand_hint = 2131821669;

    public final static int dialog_zzcommand_network_error = 2131821670;

    public final static int dialog_zzcommand_new_tips = 2131821671;

    public final static int dialog_zzcommand_no_qrcode = 2131821672;

    public final static int dialog_zzcommand_no_qrcode_tips = 2131821673;

    public final static int dialog_zzcommand_ok = 2131821674;

    public final static int dialog_zzcommand_report_success = 2131821675;

    public final static int dialog_zzcommand_tips = 2131821676;

    public final static int discount = 2131821677;

    public final static int dispute_arbitration = 2131821678;

    public final static int disturb_call = 2131821679;

    public final static int do_not_use = 2131821680;

    public final static int do_not_use_voucher = 2131821681;

    /**
     * The name again sits out of alphabetical place, between do_not_use_voucher (2131821681) and
     * dot (2131821683), with a value that follows them in sequence.
     */
    public final static int dont_synchronize_lanrotix = 2131821682;

    public final static int dot = 2131821683;

    public final static int download = 2131821684;

    public final static int download_face_group_failed = 2131821685;

    /**
     * 2131821686 is skipped between download_face_group_failed and draft_display_style.
     */
    public final static int draft_display_style = 2131821687;

    public final static int draft_tip = 2131821688;

    public final static int dynamic_report = 2131821689;

    public final static int dynamic_today = 2131821690;

    public final static int dz = 2131821691;

    public final static int each_other_follow_tip = 2131821692;

    public final static int easy_reduce_modify_price_tip = 2131821694;

    public final static int easy_reduce_now_price_tip = 2131821695;

    public final static int easy_reduce_price = 2131821696;

    public final static int edit = 2131821697;

    public final static int edit_address = 2131821698;

    public final static int edit_bg_mode = 2131821699;

    public final static int edit_head_mode = 2131821700;

    public final static int edit_image = 2131821701;

    public final static int edit_price = 2131821702;

    public final static int edit_profile = 2131821703;

    public final static int effect_bubble_default_tip = 2131821704;

    public final static int effect_bubble_select_duration_tip = 2131821705;

    public final static int effect_cancel_bubble_add_to_video = 2131821706;

    public final static int effect_cancel_paster_add_to_video = 2131821707;

    public final static int effect_paster_default_tip = 2131821708;

    public final static int effect_paster_select_duration_tip = 2131821709;

    /**
     * The value is 2131821710, not 8. Number-word names in this table hold identifiers like every
     * other field, and adding or comparing them yields no count.
     */
    public final static int eight = 2131821710;

    public final static int empty_data = 2131821711;

    public final static int empty_goods = 2131821713;

    public final static int empty_prompt_left_message = 2131821714;

    public final static int empty_prompt_my_buyed = 2131821715;

    public final static int empty_prompt_my_selled = 2131821716;

    public final static int empty_prompt_my_want_buy_off = 2131821717;

    public final static int empty_prompt_my_want_buy_on = 2131821718;

    public final static int empty_prompt_off_shelves = 2131821719;

    public final static int empty_prompt_on_selling = 2131821720;

    public final static int empty_prompt_order_message = 2131821721;

    public final static int empty_prompt_private_message = 2131821722;

    public final static int empty_prompt_system_message = 2131821723;

    public final static int empty_prompt_voucher = 2131821725;

    public final static int empty_show_no_goods = 2131821728;

    public final static int empty_topic_tip = 2131821729;

    /**
     * 2131821730 and 2131821731 are skipped after empty_topic_tip.
     */
    public final static int ensure_security_change_phone_need_login_auth = 2131821732;

    public final static int enter_lanrotix = 2131821733;

    /**
     * Fourteen values, 2131821734 through 2131821747, are skipped between enter_lanrotix and
     * error_icon_content_description.
     */
    public final static int error_icon_content_description = 2131821748;

    public final static int estate_agent = 2131821749;

    public final static int evaluate = 2131821750;

    public final static int evaluate_avg_score_none = 2131821751;

    public final static int evaluate_content_empty = 2131821752;

    public final static int evaluate_count = 2131821753;

    public final static int evaluate_detail = 2131821754;

    public final static int evaluate_goods_attitude = 2131821755;

    public final static int evaluate_goods_avg_score = 2131821756;

    public final static int evaluate_goods_desc = 2131821757;

    public final static int evaluate_label_item = 2131821758;

    public final static int evaluate_no_content_info = 2131821759;

    public final static int evaluate_reluctant = 2131821760;

    public final static int evaluate_score_tip = 2131821761;

    public final static int evaluate_shun = 2131821762;

    public final static int evaluate_very_glad = 2131821763;

    public final static int evaluation_submitted_not_able_modify = 2131821764;

    public final static int eveluate_image_count = 2131821765;

    public final static int exit = 2131821766;

    public final static int exit_editor_video_tip = 2131821767;

    public final static int exit_publish_dy = 2131821768;

    public final static int exit_record_video_tip = 2131821769;

    /**
     * The exo_ entries fill 2131821770 through 2131821809 without a skip: 40 values on 40
     * consecutive fields.
     */
    public final static int exo_controls_fastforward_description = 2131821770;

    public final static int exo_controls_fullscreen_description = 2131821771;

    public final static int exo_controls_hide = 2131821772;

    public final static int exo_controls_next_description = 2131821773;

    public final static int exo_controls_pause_description = 2131821774;

    public final static int exo_controls_play_description = 2131821775;

    public final static int exo_controls_previous_description = 2131821776;

    public final static int exo_controls_repeat_all_description = 2131821777;

    public final static int exo_controls_repeat_off_description = 2131821778;

    public final static int exo_controls_repeat_one_description = 2131821779;

    public final static int exo_controls_rewind_description = 2131821780;

    public final static int exo_controls_show = 2131821781;

    public final static int exo_controls_shuffle_off_description = 2131821782;

    public final static int exo_controls_shuffle_on_description = 2131821783;

    public final static int exo_controls_stop_description = 2131821784;

    public final static int exo_controls_vr_description = 2131821785;

    public final static int exo_download_completed = 2131821786;

    public final static int exo_download_description = 2131821787;

    public final static int exo_download_downloading = 2131821788;

    public final static int exo_download_failed = 2131821789;

    public final static int exo_download_notification_channel_name = 2131821790;

    public final static int exo_download_removing = 2131821791;

    public final static int exo_item_list = 2131821792;

    public final static int exo_track_bitrate = 2131821793;

    public final static int exo_track_mono = 2131821794;

    public final static int exo_track_resolution = 2131821795;

    public final static int exo_track_role_alternate = 2131821796;

    public final static int exo_track_role_closed_captions = 2131821797;

    public final static int exo_track_role_commentary = 2131821798;

    public final static int exo_track_role_supplementary = 2131821799;

    public final static int exo_track_selection_auto = 2131821800;

    public final static int exo_track_selection_none = 2131821801;

    public final static int exo_track_selection_title_audio = 2131821802;

    public final static int exo_track_selection_title_text = 2131821803;

    public final static int exo_track_selection_title_video = 2131821804;

    public final static int exo_track_stereo = 2131821805;

    public final static int exo_track_surround = 2131821806;

    /**
     * The 5 and 1 in this name, like the 7 and 1 in the next one, are part of the identifier. The
     * value 2131821807 carries no part of them.
     */
    public final static int exo_track_surround_5_point_1 = 2131821807;

    public final static int exo_track_surround_7_point_1 = 2131821808;

    public final static int exo_track_unknown = 2131821809;

    public final static int expired_red_envelope = 2131821810;

    public final static int exposed_dropdown_menu_content_description = 2131821811;

    public final static int express = 2131821812;

    public final static int express_order = 2131821813;

    public final static int express_send = 2131821814;

    public final static int express_tip0 = 2131821815;

    public final static int express_tip1 = 2131821816;

    public final static int express_tip2 = 2131821817;

    public final static int fab_transformation_scrim_behavior = 2131821818;

    public final static int fab_transformation_sheet_behavior = 2131821819;

    /**
     * The face_ entries fill 2131821820 through 2131821844 without a skip, so face_zan
     * (2131821842) is face_baobao + 22 only while the run stays as written.
     */
    public final static int face_baobao = 2131821820;

    public final static int face_cool = 2131821821;

    public final static int face_cry = 2131821822;

    public final static int face_deal = 2131821823;

    public final static int face_gaoxing = 2131821824;

    public final static int face_goodbye = 2131821825;

    public final static int face_guzhang = 2131821826;

    public final static int face_haixiu = 2131821827;

    public final static int face_han = 2131821828;

    public final static int face_hi = 2131821829;

    public final static int face_love = 2131821830;

    public final static int face_moe = 2131821831;

    public final static int face_ok = 2131821832;

    public final static int face_qinqin = 2131821833;

    public final static int face_smile = 2131821834;

    public final static int face_taoxin = 2131821835;

    public final static int face_tiaopi = 2131821836;

    public final static int face_woshou = 2131821837;

    public final static int face_wuzuixiao = 2131821838;

    public final static int face_yeah = 2131821839;

    public final static int face_yiwen = 2131821840;

    public final static int face_yun = 2131821841;

    public final static int face_zan = 2131821842;

    public final static int face_zhenjing = 2131821843;

    public final static int face_zhuakuang = 2131821844;

    public final static int fail_add_music = 2131821845;

    public final static int fail_download_music = 2131821846;

    /**
     * fail_four, fail_one, fail_three and fail_two hold 2131821847, 2131821851, 2131821855 and
     * 2131821857. Other fail_ names fall between them, so no fixed step links one to the next.
     */
    public final static int fail_four = 2131821847;

    public final static int fail_generate_video = 2131821848;

    public final static int fail_location_text = 2131821849;

    public final static int fail_net_work = 2131821850;

    public final static int fail_one = 2131821851;

    public final static int fail_record_camera_cannot_use = 2131821852;

    public final static int fail_record_mic_cannot_use = 2131821853;

    public final static int fail_record_video = 2131821854;

    public final static int fail_three = 2131821855;

    public final static int fail_tip = 2131821856;

    public final static int fail_two = 2131821857;

    public final static int fail_upload_video = 2131821858;

    public final static int fail_video_parse = 2131821859;

    public final static int failed_retry = 2131821860;

    public final static int fans_and_follow_selling_goods_tip = 2131821861;

    public final static int fans_and_followers = 2131821862;

    public final static int fans_title = 2131821863;

    public final static int faq = 2131821864;

    /**
     * 2131821865 is skipped between faq and feature_tag.
     */
    public final static int feature_tag = 2131821866;

    public final static int feedback = 2131821867;

    public final static int feedback_empty = 2131821868;

    public final static int feedback_tip = 2131821869;

    public final static int female = 2131821870;

    public final static int fetion_number = 2131821871;

    public final static int filter = 2131821873;

    public final static int filter_price_limit = 2131821874;

    public final static int filter_title_all_cate = 2131821875;

    public final static int filtrate_quick = 2131821876;

    public final static int filtrate_server = 2131821877;

    /**
     * 2131821878 and 2131821879 are skipped after filtrate_server.
     */
    public final static int find_more_funny_video = 2131821880;

    public final static int find_similar = 2131821881;

    public final static int first_chat_prompt_content = 2131821882;

    public final static int first_chat_prompt_title = 2131821883;

    /**
     * Three values, 2131821884 through 2131821886, are skipped after first_chat_prompt_title.
     */
    public final static int first_received_communication_prompt_content = 2131821887;

    public final static int first_received_communication_prompt_title = 2131821888;

    public final static int first_send_communication_prompt_title = 2131821889;

    public final static int first_send_video_prompt = 2131821890;

    public final static int first_tip = 2131821891;

    /**
     * five holds 2131821892 and four holds 2131821906, so five has the smaller value. Number-word
     * fields are ordered by spelling, not by the number they name.
     */
    public final static int five = 2131821892;

    public final static int flashsms = 2131821893;

    public final static int follow = 2131821894;

    public final static int follow2 = 2131821895;

    public final static int follow_and_fans = 2131821896;

    public final static int follow_title = 2131821897;

    public final static int follower_msg_list_title = 2131821898;

    public final static int for_account_security_tip = 2131821900;

    /**
     * Five values, 2131821901 through 2131821905, are skipped between for_account_security_tip and
     * four.
     */
    public final static int four = 2131821906;

    public final static int fragment_report_description_hint = 2131821907;

    public final static int fragment_report_description_title = 2131821908;

    public final static int fragment_report_image_subtitle = 2131821909;

    public final static int fragment_report_image_title = 2131821910;

    public final static int fragment_report_title = 2131821911;

    public final static int fragment_send_package_tip = 2131821912;

    public final static int fraudulent_trading = 2131821913;

    public final static int free_data_complete = 2131821914;

    public final static int free_data_running = 2131821915;

    public final static int free_data_zero = 2131821916;

    public final static int free_flow_update = 2131821917;

    public final static int free_flow_update_desc = 2131821918;

    public final static int freight = 2131821919;

    public final static int freight_discuss_tip = 2131821920;

    public final static int friend = 2131821921;

    public final static int friend_counts = 2131821922;

    public final static int friend_invite_friends = 2131821923;

    public final static int friend_new_function = 2131821924;

    public final static int friend_no_show = 2131821925;

    public final static int friend_oil_onces = 2131821926;

    public final static int friend_recommend_tip = 2131821927;

    public final static int friend_selling_count = 2131821928;

    public final static int friend_selling_count_empty = 2131821929;

    public final static int friend_verifiers = 2131821930;

    public final static int friend_verifiers_content_none = 2131821931;

    public final static int friend_verifiers_date_format = 2131821932;

    public final static int friend_verifiers_verifiers_info_front = 2131821933;

    public final static int friend_verifiers_verifiers_info_later = 2131821934;

    public final static int friend_wan = 2131821935;

    public final static int friends_circle = 2131821936;

    public final static int from = 2131821937;

    public final static int fully_delete = 2131821938;

    public final static int gaode_map = 2131821939;

    public final static int get_baby_info_fail_tip = 2131821940;

    public final static int get_evaluation = 2131821941;

    public final static int get_locate_failure_tip = 2131821942;

    public final static int get_voucher = 2131821943;

    public final static int give_up = 2131821944;

    /**
     * 2131821945 and 2131821946 are skipped after give_up.
     */
    public final static int given_the_thumbs_up_user = 2131821947;

    /**
     * 2131821948 and 2131821949 are skipped before go_to_open.
     */
    public final static int go_to_open = 2131821950;

    public final static int go_to_settings = 2131821951;

    public final static int go_to_shield = 2131821952;

    public final static int go_to_unshield = 2131821953;

    public final static int going_snatch = 2131821954;

    public final static int going_to_sale = 2131821955;

    public final static int good_has_sold = 2131821956;

    public final static int good_other_service_price_tip = 2131821957;

    public final static int good_play = 2131821958;

    public final static int good_play_guide_mask = 2131821959;

    public final static int good_property_name = 2131821960;

    public final static int good_total_price_tip = 2131821961;

    public final static int good_value = 2131821962;

    public final static int goods_area = 2131821963;

    public final static int goods_around_title = 2131821964;

    public final static int goods_category = 2131821965;

    public final static int goods_classify = 2131821966;

    public final static int goods_count = 2131821967;

    public final static int goods_detail_activity = 2131821968;

    /**
     * 2131821969 and 2131821970 are skipped after goods_detail_activity.
     */
    public final static int goods_detail_collect_count = 2131821971;

    public final static int goods_detail_feedback = 2131821972;

    public final static int goods_detail_feedback_content_hint = 2131821973;

    public final static int goods_detail_feedback_hint = 2131821974;

    /**
     * Three values, 2131821975 through 2131821977, are skipped after goods_detail_feedback_hint.
     */
    public final static int goods_detail_why_feedback = 2131821978;

    public final static int goods_detail_zan_count = 2131821979;

    public final static int goods_follwer = 2131821980;

    public final static int goods_info_message_content_received = 2131821982;

    public final static int goods_info_message_content_send = 2131821983;

    public final static int goods_info_message_content_supported = 2131821984;

    public final static int goods_information_block = 2131821985;

    public final static int goods_keywords = 2131821986;

    public final static int goods_location = 2131821987;

    public final static int goods_not_found = 2131821988;

    public final static int goods_off_shelve = 2131821989;

    public final static int goods_off_shelves = 2131821990;

    public final static int goods_on_selling = 2131821992;

    public final static int goods_price = 2131821993;

    public final static int google_map = 2131821994;

    public final static int goto_modify = 2131821995;

    public final static int grab_red_envelope = 2131821996;

    public final static int group_new_publish = 2131821997;

    public final static int group_to_draft = 2131821998;

    public final static int guoguo_app = 2131821999;

    /**
     * 2131822000 is skipped between guoguo_app and hands_free.
     */
    public final static int hands_free = 2131822001;

    public final static int hands_up = 2131822002;

    public final static int happy_face_description = 2131822003;

    public final static int has = 2131822004;

    public final static int has_authorise_zhima = 2131822005;

    public final static int has_been_first_page = 2131822006;

    public final static int has_completed = 2131822007;

    public final static int has_copy_link_to_clip = 2131822008;

    public final static int has_copy_to_clip = 2131822009;

    public final static int has_delete_by_system = 2131822010;

    public final static int has_delete_by_user = 2131822011;

    public final static int has_draft_tip_content = 2131822012;

    public final static int has_make_top_tip = 2131822013;

    public final static int has_not_pt_refresh_line = 2131822014;

    public final static int has_notify_buyer_tip = 2131822015;

    public final static int has_notify_tip = 2131822016;

    public final static int has_order = 2131822017;

    public final static int has_pt_refresh_line = 2131822018;

    public final static int has_pt_refreshing = 2131822019;

    public final static int has_receive = 2131822020;

    public final static int has_receive_good = 2131822021;

    public final static int has_refused_refund = 2131822022;

    public final static int has_requested_refund = 2131822023;

    public final static int has_sell = 2131822024;

    public final static int have_a_look = 2131822025;

    public final static int have_new_info = 2131822026;

    public final static int have_no_address = 2131822027;

    public final static int have_no_choiceness_lanrotix = 2131822028;

    public final static int have_no_join_lanrotix = 2131822029;

    /**
     * he_has_none_can_buy_info, she_has_none_can_buy_info (2131823648) and
     * me_has_none_can_buy_info (2131822330) are separate constants far apart in value. Code that
     * chooses one of them has to name it; it cannot derive one from another.
     */
    public final static int he_has_none_can_buy_info = 2131822031;

    public final static int he_has_none_info = 2131822032;

    /**
     * 2131822033 and 2131822034 are skipped before hello_blank_fragment.
     */
    public final static int hello_blank_fragment = 2131822035;

    public final static int hello_world = 2131822036;

    public final static int help_center = 2131822037;

    public final static int her = 2131822038;

    public final static int her_goods = 2131822039;

    public final static int hi_join_days = 2131822040;

    public final static int hide_bottom_view_on_scroll_behavior = 2131822041;

    public final static int hide_route_plan = 2131822042;

    public final static int high_praise_very_satisfied = 2131822043;

    public final static int him = 2131822044;

    public final static int hint_name = 2131822045;

    public final static int hint_txt = 2131822046;

    public final static int his_fans_title = 2131822047;

    public final static int his_follow_title = 2131822048;

    public final static int his_goods = 2131822049;

    /**
     * Nine values, 2131822050 through 2131822058, are skipped between his_goods and
     * home_feed_guide_tips.
     */
    public final static int home_feed_guide_tips = 2131822059;

    public final static int home_feed_nearby_data_empty = 2131822060;

    public final static int home_font_family = 2131822061;

    public final static int home_nearby_tab = 2131822062;

    /**
     * 2131822063 is skipped before home_page_block_user_tip, and 2131822065 and 2131822066 are
     * skipped after it, before home_recommend_tab.
     */
    public final static int home_page_block_user_tip = 2131822064;

    public final static int home_recommend_tab = 2131822067;

    /**
     * 2131822068 and 2131822069 are skipped before the honey_bee_ entries.
     */
    public final static int honey_bee_badge_show_toast = 2131822070;

    public final static int honey_bee_badge_tip = 2131822071;

    public final static int hongbao = 2131822072;

    public final static int hongbao_money_over_limit = 2131822073;

    public final static int hongbao_time_limit = 2131822074;

    public final static int hongbao_title = 2131822075;

    public final static int hour_minute = 2131822076;

    public final static int hour_minute_second = 2131822077;

    public final static int hundred_thousand_more = 2131822078;

    public final static int i_know = 2131822079;

    public final static int i_refuse = 2131822080;

    public final static int i_think_again = 2131822081;

    public final static int icon_content_description = 2131822082;

    public final static int identifier_hiad_str_2 = 2131822083;

    public final static int identifier_hiad_str_3 = 2131822084;

    public final static int identify_friend = 2131822085;

    public final static int identify_friend_desc = 2131822086;

    public final static int identify_friend_top_tips = 2131822087;

    public final static int identify_ta = 2131822088;

    public final static int identity_card = 2131822089;

    public final static int illega_off = 2131822090;

    public final static int illega_reason = 2131822091;

    /**
     * 2131822092 is skipped between illega_reason and image_has_save.
     */
    public final static int image_has_save = 2131822093;

    public final static int image_is_uploading = 2131822094;

    public final static int image_message_content = 2131822095;

    public final static int image_not_found = 2131822096;

    public final static int image_pager_want_delete = 2131822097;

    public final static int image_save_complete = 2131822098;

    public final static int image_save_fail = 2131822099;

    /**
     * 2131822100 is skipped before immediate_reminding.
     */
    public final static int immediate_reminding = 2131822101;

    public final static int imsdk_connecting_please_wait = 2131822102;

    public final static int in_hand = 2131822103;

    public final static int in_mobile_number_failed = 2131822104;

    public final static int in_mobile_number_successfully = 2131822105;

    /**
     * 2131822106 and 2131822107 are skipped after in_mobile_number_successfully.
     */
    public final static int inest_label_tag = 2131822108;

    public final static int info_deleted = 2131822109;

    public final static int info_detail_chat = 2131822110;

    public final static int info_detail_collect = 2131822111;

    public final static int info_detail_contact_seller = 2131822112;

    public final static int info_detail_delete_fail = 2131822113;

    public final static int info_detail_delete_succeed = 2131822114;

    public final static int info_detail_left_message_reply_hint = 2131822115;

    public final static int info_detail_on_selling = 2131822116;

    public final static int info_detail_recommend_lanrotix = 2131822117;

    public final static int info_detail_reply_rate = 2131822118;

    public final static int info_detail_request_failed = 2131822119;

    public final static int info_detail_seller = 2131822120;

    public final static int info_detail_someone_paying = 2131822121;

    public final static int info_detail_trade_count = 2131822122;

    public final static int info_detail_zhima = 2131822123;

    public final static int info_detail_zz_credit = 2131822124;

    public final static int info_num = 2131822125;

    public final static int info_publish_problem = 2131822126;

    public final static int info_publish_rule = 2131822127;

    public final static int info_sold = 2131822128;

    public final static int infodetail_comment_limit = 2131822129;

    public final static int information_changes = 2131822130;

    public final static int initializing_camera = 2131822131;

    /**
     * 2131822132 is skipped between initializing_camera and input_box_hint.
     */
    public final static int input_box_hint = 2131822133;

    public final static int input_company_tip = 2131822134;

    public final static int input_complain_reason_hint = 2131822135;

    public final static int input_logistics_company = 2131822137;

    /**
     * The 200 is part of the name only. The value 2131822138 has no relation to it, so it cannot
     * serve as a length limit in arithmetic.
     */
    public final static int input_max_text_count_200 = 2131822138;

    /**
     * Four values, 2131822139 through 2131822142, are skipped before input_want_search_goods.
     */
    public final static int input_want_search_goods = 2131822143;

    public final static int input_want_search_group = 2131822144;

    public final static int input_want_search_sell_goods = 2131822145;

    public final static int input_want_search_user = 2131822146;

    public final static int input_want_search_village = 2131822147;

    public final static int install_weixin_tip = 2131822149;

    public final static int interactive_message = 2131822150;

    public final static int intercept = 2131822151;

    public final static int invitation_code = 2131822152;

    public final static int invitation_code_title = 2131822153;

    public final static int invite_failed = 2131822154;

    public final static int invite_friend = 2131822155;

    public final static int invite_friend_identify = 2131822156;

    public final static int invite_my_friend = 2131822157;

    public final static int invite_successful = 2131822158;

    public final static int invite_ta = 2131822159;

    public final static int invited = 2131822160;

    public final static int ip_call = 2131822161;

    public final static int is_new_text = 2131822162;

    public final static int is_vertify = 2131822163;

    public final static int is_youpin_order = 2131822164;

    /**
     * 2131822165 is skipped between is_youpin_order and iwant.
     */
    public final static int iwant = 2131822166;

    public final static int join_day = 2131822167;

    public final static int join_days = 2131822168;

    public final static int join_value_day = 2131822169;

    public final static int join_value_year = 2131822170;

    public final static int join_year = 2131822171;

    public final static int joined_lanrotix_list = 2131822172;

    public final static int jump_zhuan_video = 2131822173;

    public final static int just_notify_once = 2131822174;

    public final static int kick_out_prompt = 2131822175;

    /**
     * 2131822176 is skipped before kilometers. The unit entry meters sits at 2131822364, so the
     * two are not a fixed distance apart.
     */
    public final static int kilometers = 2131822177;

    public final static int know = 2131822178;

    public final static int kuaidi_company_tip = 2131822179;

    public final static int kuaidi_name_tip = 2131822180;

    public final static int label_details = 2131822181;

    public final static int label_landmark = 2131822182;

    public final static int label_relate_good = 2131822183;

    /**
     * The only camelCase name in this table, and a reference must match that case exactly.
     * 2131822184 is skipped just before it.
     */
    public final static int lastUpdateTime = 2131822185;

    public final static int leave_unused = 2131822187;

    public final static int left_message = 2131822188;

    public final static int left_messages = 2131822189;

    public final static int left_time_tip = 2131822190;

    public final static int let_us_zhuan = 2131822191;

    public final static int lib_basepage_loading_tip = 2131822192;

    public final static int like = 2131822194;

    /**
     * Seventeen values, 2131822195 through 2131822211, are skipped between like and
     * load_fail_prompt.
     */
    public final static int load_fail_prompt = 2131822212;

    public final static int load_failed = 2131822213;

    public final static int load_failed_try_to_refresh = 2131822214;

    public final static int load_full = 2131822215;

    public final static int load_service_fail = 2131822216;

    public final static int loading = 2131822217;

    /**
     * Three values, 2131822218 through 2131822220, are skipped between loading and
     * loading_location.
     */
    public final static int loading_location = 2131822221;

    public final static int loading_more = 2131822222;

    public final static int loading_tip = 2131822223;

    /**
     * Three values, 2131822224 through 2131822226, are skipped after loading_tip.
     */
    public final static int location_click_reload = 2131822227;

    public final static int location_fail = 2131822228;

    /**
     * Three values, 2131822229 through 2131822231, are skipped after location_fail.
     */
    public final static int location_ing = 2131822232;

    public final static int location_message_content = 2131822233;

    public final static int location_message_content_supported = 2131822234;

    public final static int location_search_default_text = 2131822235;

    public final static int location_select_title = 2131822236;

    public final static int login_activity = 2131822237;

    public final static int login_button = 2131822239;

    public final static int login_captcha_captcha_hint = 2131822240;

    public final static int login_captcha_login = 2131822241;

    public final static int login_captcha_mobile_hint = 2131822242;

    public final static int login_captcha_send_captcha = 2131822243;

    public final static int login_captcha_tip = 2131822244;

    public final static int login_captcha_title = 2131822245;

    /**
     * The login_http_result_error_ entries are ordered by the characters of their suffixes, so _11
     * (2131822249) sits between _1 (2131822248) and _3 (2131822250). A suffix cannot be turned
     * into a value by adding it to a base. Each suffix has to be mapped to its field by name, for
     * example through a switch or an explicit table.
     */
    public final static int login_http_result_error = 2131822247;

    public final static int login_http_result_error_1 = 2131822248;

    public final static int login_http_result_error_11 = 2131822249;

    public final static int login_http_result_error_3 = 2131822250;

    public final static int login_http_result_error_4 = 2131822251;

    public final static int login_http_result_error_6 = 2131822252;

    public final static int login_http_result_error_8 = 2131822253;

    public final static int login_http_result_error_9 = 2131822254;

    public final static int login_http_result_error_97 = 2131822255;

    public final static int login_http_result_error_98 = 2131822256;

    public final static int login_kickout_alert_msg = 2131822257;

    public final static int login_kickout_alert_titie = 2131822258;

    public final static int login_kickout_console_label = 2131822259;

    public final static int login_kickout_relogin_label = 2131822260;

    /**
     * 2131822261 and 2131822262 are skipped after login_kickout_relogin_label.
     */
    public final static int login_slogan_tip = 2131822263;

    public final static int login_text_one = 2131822264;

    public final static int login_text_two = 2131822265;

    /**
     * 2131822266 and 2131822267 are skipped after login_text_two.
     */
    public final static int logistics_company_input_tip = 2131822268;

    public final static int logistics_company_name_input_tip = 2131822269;

    public final static int logistics_company_phone = 2131822270;

    public final static int logistics_company_tip = 2131822271;

    public final static int logistics_company_tip_pre = 2131822272;

    public final static int logistics_id_tip = 2131822273;

    public final static int logistics_number_input_tip = 2131822274;

    public final static int logistics_number_title = 2131822275;

    public final static int logistics_packing_list = 2131822276;

    public final static int logistics_send_package_tip = 2131822277;

    public final static int logistics_state_tip = 2131822278;

    public final static int logistics_tip = 2131822279;

    public final static int long_press_pic_prompt_title = 2131822280;

    public final static int long_press_see_details = 2131822281;

    public final static int long_press_text_pic_prompt_title = 2131822282;

    public final static int long_press_text_prompt_title = 2131822283;

    public final static int long_press_video_prompt_title = 2131822284;

    public final static int look_history_price = 2131822285;

    public final static int look_order_detail = 2131822286;

    public final static int mail_address = 2131822287;

    public final static int main_direct = 2131822289;

    public final static int main_interface_buy_tab_text = 2131822291;

    public final static int main_interface_home_tab_text = 2131822292;

    public final static int main_interface_message_tab_text = 2131822293;

    public final static int main_interface_my_tab_text = 2131822294;

    public final static int main_interface_publish_tab_text = 2131822295;

    /**
     * 2131822296 and 2131822297 are skipped after main_interface_publish_tab_text.
     */
    public final static int main_notify_cloud_ring_once = 2131822298;

    public final static int main_notify_ring_once = 2131822299;

    public final static int make_sure_cancel_follow_tip = 2131822301;

    public final static int make_top_tip = 2131822302;

    public final static int male = 2131822303;

    public final static int man_empty_prompt_follow_tip = 2131822304;

    public final static int marker_type_finance = 2131822305;

    public final static int marker_type_recruit = 2131822306;

    public final static int marker_type_taxi = 2131822307;

    public final static int matching_brand = 2131822308;

    /**
     * Twenty values, 2131822309 through 2131822328, are skipped between matching_brand and me.
     */
    public final static int me = 2131822329;

    public final static int me_has_none_can_buy_info = 2131822330;

    public final static int me_has_none_info = 2131822331;

    public final static int media_obtain_fail = 2131822332;

    /**
     * Twenty-two values, 2131822333 through 2131822354, are skipped between media_obtain_fail and
     * media_upload_fail.
     */
    public final static int media_upload_fail = 2131822355;

    /**
     * Five values, 2131822356 through 2131822360, are skipped before message.
     */
    public final static int message = 2131822361;

    public final static int message_center = 2131822362;

    public final static int meters = 2131822364;

    public final static int minute_second = 2131822367;

    public final static int miscall = 2131822368;

    public final static int mobile = 2131822369;

    public final static int mobile_apply_unbind = 2131822370;

    /**
     * Twenty-six values, 2131822371 through 2131822396, are skipped between mobile_apply_unbind
     * and modify_address.
     */
    public final static int modify_address = 2131822397;

    public final static int modify_apply_message = 2131822398;

    /**
     * modify_apply_reason_1 to _5 hold 2131822399 through 2131822403, so reason_n equals
     * 2131822398 + n for n from 1 to 5. n = 0 would give 2131822398, which is
     * modify_apply_message, so that formula is only good inside the shown range.
     */
    public final static int modify_apply_reason_1 = 2131822399;

    public final static int modify_apply_reason_2 = 2131822400;

    public final static int modify_apply_reason_3 = 2131822401;

    public final static int modify_apply_reason_4 = 2131822402;

    public final static int modify_apply_reason_5 = 2131822403;

    public final static int modify_baby_info_btn_text = 2131822404;

    public final static int modify_baby_info_title = 2131822405;

    public final static int modify_cancel = 2131822406;

    public final static int modify_confirm = 2131822407;

    public final static int modify_deliver_tip = 2131822408;

    public final static int modify_evaluation_message_content = 2131822409;

    public final static int modify_evaluation_message_content_supported = 2131822410;

    public final static int modify_fail = 2131822411;

    public final static int modify_freight = 2131822412;

    public final static int modify_has_apply_message = 2131822413;

    public final static int modify_nickname = 2131822414;

    /**
     * 2131822415 and 2131822416 are skipped between modify_nickname and modify_price.
     */
    public final static int modify_price = 2131822417;

    public final static int modify_price_after_service = 2131822418;

    public final static int modify_price_after_service_bottom = 2131822419;

    public final static int modify_price_after_service_prompt_top = 2131822420;

    public final static int modify_price_error_tip = 2131822421;

    public final static int modify_price_recalculate_tip = 2131822422;

    public final static int modify_price_tip = 2131822423;

    public final static int modify_prompt = 2131822424;

    public final static int modify_push_success = 2131822425;

    public final static int modify_success = 2131822426;

    /**
     * Seventeen values, 2131822427 through 2131822443, are skipped between modify_success and
     * money_another_rmb.
     */
    public final static int money_another_rmb = 2131822444;

    public final static int money_not_be_a_zero = 2131822445;

    public final static int money_rmb = 2131822446;

    public final static int money_yuan = 2131822447;

    public final static int month_day_hour_minute = 2131822448;

    public final static int moods = 2131822449;

    public final static int more = 2131822450;

    public final static int more_features_see_here = 2131822452;

    public final static int mosaic_tip = 2131822453;

    public final static int move_slider_select_bubble_duration = 2131822454;

    public final static int move_slider_select_paster_duration = 2131822455;

    /**
     * Six values, 2131822456 through 2131822461, are skipped after
     * move_slider_select_paster_duration.
     */
    public final static int msg_been_read = 2131822462;

    public final static int msg_center_sticky_top = 2131822463;

    public final static int msg_center_sticky_top_full = 2131822464;

    public final static int msg_center_sticky_top_full_btn = 2131822465;

    public final static int msg_center_two_weeks_ago = 2131822466;

    public final static int msg_center_un_sticky_top = 2131822467;

    public final static int msg_delivery = 2131822468;

    public final static int mtrl_badge_numberless_content_description = 2131822469;

    public final static int mtrl_chip_close_icon_content_description = 2131822470;

    /**
     * 2131822471 is skipped between mtrl_chip_close_icon_content_description and this entry.
     */
    public final static int mtrl_exceed_max_badge_number_suffix = 2131822472;

    public final static int mtrl_picker_a11y_next_month = 2131822473;

    public final static int mtrl_picker_a11y_prev_month = 2131822474;

    public final static int mtrl_picker_announce_current_selection = 2131822475;

    public final static int mtrl_picker_cancel = 2131822476;

    public final static int mtrl_picker_confirm = 2131822477;

    public final static int mtrl_picker_date_header_selected = 2131822478;

    public final static int mtrl_picker_date_header_title = 2131822479;

    public final static int mtrl_picker_date_header_unselected = 2131822480;

    public final static int mtrl_picker_day_of_week_column_header = 2131822481;

    public final static int mtrl_picker_invalid_format = 2131822482;

    public final static int mtrl_picker_invalid_format_example = 2131822483;

    public final static int mtrl_picker_invalid_format_use = 2131822484;

    public final static int mtrl_picker_invalid_range = 2131822485;

    public final static int mtrl_picker_navigate_to_year_description = 2131822486;

    public final static int mtrl_picker_out_of_range = 2131822487;

    public final static int mtrl_picker_range_header_only_end_selected = 2131822488;

    public final static int mtrl_picker_range_header_only_start_selected = 2131822489;

    public final static int mtrl_picker_range_header_selected = 2131822490;

    public final static int mtrl_picker_range_header_title = 2131822491;

    public final static int mtrl_picker_range_header_unselected = 2131822492;

    public final static int mtrl_picker_save = 2131822493;

    public final static int mtrl_picker_text_input_date_hint = 2131822494;

    public final static int mtrl_picker_text_input_date_range_end_hint = 2131822495;

    public final static int mtrl_picker_text_input_date_range_start_hint = 2131822496;

    public final static int mtrl_picker_text_input_day_abbr = 2131822497;

    public final static int mtrl_picker_text_input_month_abbr = 2131822498;

    public final static int mtrl_picker_text_input_year_abbr = 2131822499;

    public final static int mtrl_picker_toggle_to_calendar_input_mode = 2131822500;

    public final static int mtrl_picker_toggle_to_day_selection = 2131822501;

    public final static int mtrl_picker_toggle_to_text_input_mode = 2131822502;

    public final static int mtrl_picker_toggle_to_year_selection = 2131822503;

    /**
     * Three values, 2131822504 through 2131822506, are skipped after the mtrl_ entries.
     */
    public final static int music = 2131822507;

    public final static int mute = 2131822508;

    public final static int mutual_verify = 2131822509;

    public final static int my_auction = 2131822511;

    public final static int my_bill = 2131822512;

    public final static int my_bill_empty = 2131822513;

    public final static int my_buyed_things = 2131822514;

    public final static int my_lanrotix = 2131822515;

    public final static int my_enrollment = 2131822516;

    public final static int my_follow_and_fan = 2131822517;

    public final static int my_follow_dynamic = 2131822518;

    public final static int my_foot_all_goods = 2131822519;

    public final static int my_foot_empty_text = 2131822520;

    public final static int my_foot_prints = 2131822521;

    public final static int my_friend = 2131822522;

    public final static int my_friend_empty_prompt = 2131822523;

    public final static int my_friend_setting = 2131822524;

    public final static int my_goods = 2131822525;

    public final static int my_help_center = 2131822526;

    public final static int my_hongbao = 2131822527;

    public final static int my_issued_things = 2131822528;

    public final static int my_location = 2131822529;

    public final static int my_publicservice = 2131822530;

    public final static int my_reward = 2131822531;

    public final static int my_self_nick_name_prompt = 2131822532;

    public final static int my_selled_things = 2131822533;

    public final static int my_subscription = 2131822534;

    public final static int my_wait_sold_list = 2131822535;

    public final static int my_wait_sold_list_not_login_have_one_data_tip = 2131822536;

    public final static int my_wait_sold_list_not_login_tip = 2131822537;

    public final static int my_want_buy_confirm = 2131822539;

    public final static int my_want_buy_prompt = 2131822540;

    public final static int my_want_buy_things = 2131822541;

    /**
     * 2131822542 is skipped between my_want_buy_things and my_ralsavex_lanrotix. Like the other
     * lanrotix-bearing names, this one is not at its alphabetical place.
     */
    public final static int my_ralsavex_lanrotix = 2131822543;

    public final static int name_hint = 2131822544;

    public final static int name_no_suport_emoji_tip = 2131822545;

    public final static int nationwide = 2131822546;

    public final static int nearby_people_bottom_button_behavior = 2131822547;

    public final static int nearby_people_location_icon_behavior = 2131822548;

    public final static int nearby_people_map_behavior = 2131822549;

    public final static int nearby_people_sheet_behavior = 2131822550;

    public final static int need_available_price = 2131822551;

    public final static int need_location = 2131822552;

    public final static int need_pic_tip = 2131822553;

    public final static int need_raise_range = 2131822554;

    public final static int need_starting_price = 2131822555;

    public final static int needful = 2131822556;

    public final static int needless = 2131822557;

    /**
     * Three values, 2131822558 through 2131822560, are skipped after needless, and three more,
     * 2131822562 through 2131822564, before net_useless_tip.
     */
    public final static int net_error_retry_later = 2131822561;

    public final static int net_useless_tip = 2131822565;

    public final static int network_connect_fail_prompt = 2131822566;

    public final static int network_dont_use = 2131822567;

    public final static int network_error_please_retry = 2131822568;

    public final static int network_fail = 2131822569;

    public final static int network_fail_prompt = 2131822570;

    public final static int network_not_available = 2131822572;

    public final static int new_add_address = 2131822573;

    public final static int new_label_tip = 2131822574;

    public final static int new_message = 2131822575;

    public final static int new_nickname = 2131822576;

    public final static int new_tag = 2131822577;

    public final static int next_item = 2131822578;

    public final static int next_modify_time = 2131822579;

    public final static int next_step = 2131822580;

    public final static int next_step_time_short_tip = 2131822581;

    public final static int nickname_cannot_empty = 2131822582;

    public final static int nickname_cannot_same = 2131822583;

    public final static int nickname_exceed_words = 2131822584;

    public final static int nine = 2131822585;

    public final static int no_apply_description = 2131822586;

    public final static int no_client_alert = 2131822587;

    public final static int no_comment_prompt_text = 2131822588;

    public final static int no_data = 2131822589;

    public final static int no_edit_txt = 2131822590;

    public final static int no_follow_tip = 2131822591;

    public final static int no_group_sectionid_tip = 2131822592;

    public final static int no_left_message = 2131822593;

    public final static int no_like_prompt_text = 2131822594;

    public final static int no_location = 2131822595;

    public final static int no_logistics_result = 2131822596;

    public final static int no_message = 2131822597;

    public final static int no_message_bravo_b = 2131822598;

    public final static int no_modified = 2131822599;

    public final static int no_more_data = 2131822600;

    public final static int no_more_data_goods_off_shelves = 2131822601;

    public final static int no_more_data_goods_selling = 2131822602;

    public final static int no_more_data_prompt_text = 2131822603;

    public final static int no_more_evaluation = 2131822604;

    public final static int no_more_wx_account_prompt = 2131822605;

    public final static int no_name_tip = 2131822606;

    public final static int no_network = 2131822607;

    public final static int no_network_connection_toast = 2131822608;

    public final static int no_order_message = 2131822609;

    /**
     * 2131822610 and 2131822611 are skipped after no_order_message.
     */
    public final static int no_phone_number = 2131822612;

    public final static int no_pic_please_take_picture = 2131822613;

    public final static int no_price = 2131822614;

    public final static int no_red_envelope = 2131822615;

    public final static int no_save_to_draft = 2131822616;

    public final static int no_sd_card_tip = 2131822617;

    public final static int no_select_order = 2131822618;

    public final static int no_subscription = 2131822619;

    public final static int no_thing_to_show_description = 2131822620;

    public final static int no_topic = 2131822621;

    public final static int not_allow_any_friends_check_my_trading_evaluation = 2131822623;

    public final static int not_allow_anyone_question_me = 2131822624;

    /**
     * 2131822625 and 2131822626 are skipped between not_allow_anyone_question_me and not_brand.
     */
    public final static int not_brand = 2131822627;

    public final static int not_has_content = 2131822628;

    public final static int not_needful = 2131822629;

    public final static int not_needful_desc = 2131822630;

    public final static int not_null = 2131822631;

    public final static int not_null_brackets = 2131822632;

    public final static int not_open = 2131822633;

    public final static int not_pay = 2131822634;

    public final static int not_receive = 2131822635;

    public final static int not_receive_good = 2131822636;

    public final static int not_select_more = 2131822637;

    public final static int not_select_picture_more = 2131822638;

    public final static int not_select_picture_more_normal = 2131822639;

    public final static int not_select_video_more = 2131822640;

    public final static int not_sell = 2131822641;

    public final static int not_set_anytopic = 2131822642;

    public final static int not_want_sell = 2131822643;

    public final static int notify_order_state_will_change = 2131822645;

    public final static int notify_seller = 2131822646;

    public final static int notify_title_unread_blocked_call = 2131822647;

    public final static int notify_title_unread_blocked_message = 2131822648;

    public final static int notify_title_web_push_message = 2131822649;

    public final static int number = 2131822650;

    /**
     * The value is 2131822651, not 50. The digits belong to the identifier only.
     */
    public final static int number_50 = 2131822651;

    public final static int number_count_simple = 2131822652;

    public final static int oauth = 2131822653;

    public final static int oauth_login = 2131822654;

    public final static int oauth_title = 2131822655;

    public final static int off_shelves_out_of_data = 2131822656;

    /**
     * 2131822657 and 2131822658 are skipped between off_shelves_out_of_data and ok.
     */
    public final static int ok = 2131822659;

    /**
     * one directly follows ok, at 2131822660. Its value is unrelated to the number one, and two
     * sits far off at 2131823883.
     */
    public final static int one = 2131822660;

    public final static int one_key_order = 2131822661;

    public final static int online_order = 2131822662;

    public final static int only_for_reference = 2131822663;

    public final static int open = 2131822664;

    public final static int open_locate_tip = 2131822667;

    public final static int open_notification_tip = 2131822669;

    public final static int open_phone_tip = 2131822670;

    public final static int open_zhima = 2131822671;

    public final static int operate_later = 2131822672;

    public final static int operating_copywriter = 2131822673;

    public final static int operator_fail = 2131822674;

    public final static int opposite_only_image_evaluate = 2131822675;

    public final static int option = 2131822676;

    public final static int option_brackets = 2131822677;

    public final static int or_code_text_tip = 2131822678;

    public final static int order_active_activity_title = 2131822679;

    public final static int order_activity_title = 2131822680;

    /**
     * 2131822681 and 2131822682 are skipped after order_activity_title.
     */
    public final static int order_arbitration_complete_notify = 2131822683;

    public final static int order_ask_for_arbitration_by_buyer_notify = 2131822684;

    public final static int order_ask_for_arbitration_by_seller_notify = 2131822685;

    public final static int order_buyer_before_pay_notify = 2131822686;

    public final static int order_buyer_comment_by_all_notify = 2131822687;

    public final static int order_buyer_comment_by_buyer_notify = 2131822688;

    public final static int order_buyer_comment_by_seller_notify = 2131822689;

    public final static int order_buyer_has_pay_ask_for_refund_notify = 2131822690;

    public final static int order_buyer_has_pay_notif = 2131822691;

    public final static int order_buyer_has_pay_refund_faile_notify = 2131822692;

    public final static int order_buyer_has_send_ask_for_refund_notify = 2131822693;

    public final static int order_buyer_has_send_face_notify = 2131822694;

    public final static int order_buyer_has_send_logidtics_notify = 2131822695;

    public final static int order_buyer_has_send_refund_faile_notify = 2131822696;

    public final static int order_buyer_not_pay_notify = 2131822697;

    public final static int order_buyer_return_number_title = 2131822698;

    public final static int order_buyer_return_text = 2131822699;

    public final static int order_code = 2131822700;

    public final static int order_confirm = 2131822702;

    /**
     * Five values, 2131822703 through 2131822707, are skipped between order_confirm and
     * order_detail_pay_fail.
     */
    public final static int order_detail_pay_fail = 2131822708;

    public final static int order_enable_red_envelope = 2131822709;

    public final static int order_has_close = 2131822710;

    public final static int order_has_pay_order_cancel_by_seller_notify = 2131822711;

    public final static int order_has_pay_order_cancel_by_seller_wait_money_notify = 2131822712;

    public final static int order_has_send_cancel_refund_notify = 2131822713;

    public final static int order_info = 2131822714;

    public final static int order_info_make_time = 2131822715;

    /**
     * Four values, 2131822716 through 2131822719, are skipped after order_info_make_time.
     */
    public final static int order_message = 2131822720;

    public final static int order_modify_price = 2131822721;

    public final static int order_no_del_tip = 2131822722;

    public final static int order_not_enable_red_envelope = 2131822723;

    public final static int order_notify_buyer = 2131822724;

    public final static int order_number_copied = 2131822726;

    public final static int order_on_arbitration = 2131822727;

    public final static int order_order_buyer_cancel_notif_by_buyer = 2131822728;

    public final static int order_order_buyer_cancel_notif_by_seller = 2131822729;

    public final static int order_pay = 2131822730;

    public final static int order_pay_actual_money = 2131822731;

    public final static int order_pay_all_money = 2131822732;

    public final static int order_pay_money_tip = 2131822733;

    public final static int order_pay_time = 2131822734;

    public final static int order_pay_way = 2131822735;

    /**
     * 2131822736 and 2131822737 are skipped after order_pay_way.
     */
    public final static int order_refund_msg_title = 2131822738;

    public final static int order_refund_success_notify = 2131822739;

    public final static int order_refund_success_wait_money_notify = 2131822740;

    public final static int order_save_pay_tip = 2131822741;

    public final static int order_seller_arbitration_complete_notify = 2131822742;

    public final static int order_seller_ask_for_arbirtion_by_buyer_notify = 2131822743;

    public final static int order_seller_ask_for_arbirtion_by_seller_notify = 2131822744;

    public final static int order_seller_before_pay_notify = 2131822745;

    public final static int order_seller_cance_refund_notify = 2131822746;

    public final static int order_seller_cance_refund_wait_money_notify = 2131822747;

    public final static int order_seller_comment_by_all_notify = 2131822748;

    public final static int order_seller_comment_by_buyer_notify = 2131822749;

    public final static int order_seller_comment_by_seller_notify = 2131822750;

    public final static int order_seller_has_pay_ask_for_refund_notify = 2131822751;

    public final static int order_seller_has_pay_notify = 2131822752;

    public final static int order_seller_has_pay_refund_faile_notify = 2131822753;

    public final static int order_seller_has_send_ask_for_refund_notify = 2131822754;

    public final static int order_seller_has_send_face_notify = 2131822755;

    public final static int order_seller_has_send_logistics_notify = 2131822756;

    public final static int order_seller_has_send_refund_fail_notify = 2131822757;

    public final static int order_seller_not_pay_notify = 2131822758;

    public final static int order_seller_order_cancel_by_buyer_notify = 2131822759;

    public final static int order_seller_order_cancel_by_seller_notify = 2131822760;

    /**
     * This name and order_seller_order_cancel_by_seller_notify, the line before, differ by one
     * letter but hold different values, 2131822761 and 2131822760. A reference gets whichever one
     * it spells.
     */
    public final static int order_seller_order_ccancel_by_seller_notify = 2131822761;

    public final static int order_seller_refund_success_notify = 2131822762;

    public final static int order_seller_success_notify = 2131822763;

    public final static int order_seller_success_wait_money_notify = 2131822764;

    public final static int order_send_cancel_refund = 2131822765;

    public final static int order_send_time = 2131822766;

    public final static int order_server_title = 2131822767;

    public final static int order_service_select_toast = 2131822769;

    public final static int order_service_split_symbol = 2131822770;

    public final static int order_service_title = 2131822771;

    /**
     * The five order_state_step_text_ entries hold 2131822775 through 2131822779, and the five
     * order_state_step_wait_text_ entries hold 2131822780 through 2131822784, with the same suffix
     * order. So each wait entry is its text entry + 5; for example, pay goes from 2131822778 to
     * 2131822783. Inserting a field inside either run would break that pairing.
     */
    public final static int order_state_step_text_comment = 2131822775;

    public final static int order_state_step_text_confirm = 2131822776;

    public final static int order_state_step_text_create = 2131822777;

    public final static int order_state_step_text_pay = 2131822778;

    public final static int order_state_step_text_send = 2131822779;

    public final static int order_state_step_wait_text_comment = 2131822780;

    public final static int order_state_step_wait_text_confirm = 2131822781;

    public final static int order_state_step_wait_text_create = 2131822782;

    public final static int order_state_step_wait_text_pay = 2131822783;

    public final static int order_state_step_wait_text_send = 2131822784;

    public final static int order_state_tip = 2131822785;

    public final static int order_success_notify = 2131822786;

    public final static int order_yp_gift = 2131822787;

    public final static int origin_price = 2131822789;

    public final static int origin_price_format = 2131822790;

    public final static int other_login = 2131822791;

    public final static int other_params = 2131822792;

    public final static int other_reason = 2131822793;

    public final static int outstanding_order = 2131822794;

    public final static int pack_sale_desc_hint_text = 2131822795;

    public final static int pack_sale_need_video_tip = 2131822796;

    public final static int pack_sale_upload_fail = 2131822797;

    public final static int packing_list = 2131822798;

    public final static int packing_list_input_hint = 2131822799;

    public final static int packing_list_tip = 2131822800;

    public final static int packing_list_tip_hint = 2131822801;

    /**
     * Three values, 2131822802 through 2131822804, are skipped before the pangu_ entries.
     */
    public final static int pangu_not_select_picture_more = 2131822805;

    public final static int pangu_publish_eixt_dialog_btn_confirm = 2131822806;

    public final static int pangu_publish_exit_dialog_btn_cancel = 2131822807;

    public final static int pangu_publish_exit_dialog_desc = 2131822808;

    public final static int pangu_publish_exit_dialog_title = 2131822809;

    public final static int pangu_publish_exit_dialog_title_in_draft = 2131822810;

    /**
     * Three values, 2131822812 through 2131822814, are skipped after param_back_text.
     */
    public final static int param_back_text = 2131822811;

    public final static int param_needless_desc = 2131822815;

    public final static int parse_service_fail = 2131822818;

    public final static int password_toggle_content_description = 2131822821;

    public final static int paster = 2131822822;

    public final static int path_password_eye = 2131822823;

    public final static int path_password_eye_mask_strike_through = 2131822824;

    public final static int path_password_eye_mask_visible = 2131822825;

    public final static int path_password_strike_through = 2131822826;

    public final static int pay_auth_btn_text = 2131822829;

    public final static int pay_auth_des_text = 2131822830;

    public final static int pay_auth_dialog_text = 2131822831;

    public final static int pay_auth_tip = 2131822832;

    /**
     * Six values, 2131822833 through 2131822838, are skipped between pay_auth_tip and pay_failed.
     */
    public final static int pay_failed = 2131822839;

    public final static int pay_mode = 2131822840;

    public final static int pay_money_tip = 2131822841;

    public final static int pay_result = 2131822844;

    public final static int pay_result_confirm = 2131822845;

    public final static int pay_success = 2131822846;

    public final static int pay_success_description = 2131822847;

    /**
     * pay_success (2131822846) and pay_successful are different constants. Six values, 2131822848
     * through 2131822853, are skipped before this one.
     */
    public final static int pay_successful = 2131822854;

    public final static int payment_cash_content = 2131822856;

    public final static int payment_cash_title = 2131822857;

    public final static int payment_weixin_content = 2131822858;

    public final static int payment_weixin_recommend = 2131822859;

    public final static int payment_weixin_title = 2131822860;

    public final static int percent_symbol = 2131822861;

    /**
     * Twenty values, 2131822862 through 2131822881, are skipped between percent_symbol and
     * person_info_area.
     */
    public final static int person_info_area = 2131822882;

    public final static int person_info_area_certification_information = 2131822883;

    public final static int person_info_area_certification_information_demo = 2131822884;

    public final static int person_info_area_demo = 2131822885;

    public final static int person_info_birthday = 2131822886;

    public final static int person_info_birthday_demo = 2131822887;

    public final static int person_info_desc = 2131822888;

    public final static int person_info_desc_demo = 2131822889;

    public final static int person_info_my_address = 2131822890;

    public final static int person_info_my_address_demo = 2131822891;

    public final static int person_info_nickname = 2131822892;

    public final static int person_info_nickname_demo = 2131822893;

    public final static int person_info_phone_number = 2131822894;

    public final static int person_info_phone_number_demo = 2131822895;

    public final static int person_info_portrait = 2131822896;

    public final static int person_info_sex = 2131822897;

    public final static int person_info_sex_demo = 2131822898;

    public final static int person_info_title = 2131822899;

    public final static int personal_home_page = 2131822900;

    public final static int personal_info = 2131822901;

    public final static int pg_save_fail = 2131822903;

    public final static int pg_save_success = 2131822904;

    public final static int phone_appoint = 2131822905;

    public final static int phone_hint = 2131822906;

    public final static int phone_number = 2131822907;

    public final static int photo = 2131822908;

    public final static int photo_edit = 2131822909;

    public final static int pic_first_page = 2131822910;

    public final static int pic_origin_description = 2131822911;

    public final static int pic_position_tip = 2131822912;

    public final static int pic_preview_complete_tip = 2131822913;

    public final static int pic_preview_count_tip = 2131822914;

    public final static int pic_select_tip_one = 2131822915;

    public final static int pic_select_tip_three = 2131822916;

    public final static int pic_select_tip_two = 2131822917;

    public final static int pic_selected_count = 2131822918;

    public final static int pic_upload_percent = 2131822919;

    public final static int pic_uploading = 2131822920;

    public final static int picture = 2131822921;

    public final static int picture_title = 2131822922;

    public final static int plase_select_base_params_text = 2131822923;

    public final static int please_click_to_get_captcha_first = 2131822925;

    public final static int please_complete_relevant_quality_information = 2131822926;

    public final static int please_enter_verification_code = 2131822927;

    public final static int please_input_phone_number = 2131822928;

    public final static int please_input_right_mobile = 2131822929;

    public final static int please_input_right_phone_number = 2131822930;

    public final static int please_input_verification_code = 2131822931;

    public final static int please_select = 2131822932;

    public final static int please_select_voucher = 2131822933;

    public final static int poke_confirm_dialog_immediate_type = 2131822934;

    public final static int poke_confirm_dialog_other_type = 2131822935;

    public final static int poke_page_title = 2131822936;

    public final static int poke_remind_tip = 2131822937;

    public final static int poke_remind_type = 2131822938;

    public final static int poke_setting_dialog_btn_negative = 2131822939;

    public final static int poke_setting_dialog_btn_positive = 2131822940;

    public final static int poke_system_msg = 2131822941;

    public final static int poke_system_phone = 2131822942;

    /**
     * 2131822943 and 2131822944 are skipped after poke_system_phone.
     */
    public final static int pop_check_rc = 2131822945;

    public final static int pop_check_url = 2131822946;

    public final static int pop_check_video = 2131822947;

    public final static int popmenu_add_image_publish = 2131822948;

    public final static int popmenu_add_info_publish = 2131822949;

    public final static int popmenu_copy_text = 2131822950;

    public final static int popmenu_help_hint = 2131822951;

    public final static int popmenu_judge_qrcode = 2131822952;

    public final static int popmenu_judge_url = 2131822953;

    public final static int popmenu_report = 2131822954;

    public final static int popmenu_report_image = 2131822955;

    public final static int popmenu_report_video = 2131822956;

    public final static int popmenu_slience_video = 2131822957;

    public final static int popup_addinfo_tips_pic = 2131822958;

    public final static int popup_addinfo_tips_text = 2131822959;

    /**
     * Seven values, 2131822960 through 2131822966, are skipped after popup_addinfo_tips_text.
     */
    public final static int post_desc_default_text = 2131822967;

    public final static int post_desc_overstep_text = 2131822968;

    public final static int post_group_section_empty_text = 2131822969;

    public final static int post_pics_empty_text = 2131822970;

    public final static int post_title_empty_default_text = 2131822971;

    public final static int postcode_hint = 2131822972;

    /**
     * After postcode_hint (2131822972) the numbering jumps to 2131823192, skipping 219 values.
     * This is wider than any other skip noted in these comments, so a value difference between
     * neighbours says nothing about how many fields separate them.
     */
    public final static int praise_messages = 2131823192;

    public final static int praise_ralsavex = 2131823193;

    public final static int pre_step = 2131823194;

    public final static int preference_setting = 2131823195;

    public final static int press_more_to_exit = 2131823197;

    public final static int preview_picture = 2131823198;

    public final static int price = 2131823199;

    public final static int price_limit = 2131823200;

    public final static int price_prefix = 2131823201;

    public final static int price_range = 2131823202;

    public final static int price_show = 2131823203;

    public final static int priceless_goods = 2131823204;

    public final static int privacy_phone_desc = 2131823205;

    public final static int privacy_phone_number = 2131823206;

    public final static int privacy_phone_protect = 2131823207;

    public final static int privacy_phone_protect_desc = 2131823208;

    public final static int privacy_phone_protect_desc2 = 2131823209;

    /**
     * 2131823210 and 2131823211 are skipped after privacy_phone_protect_desc2.
     */
    public final static int privacy_setting = 2131823212;

    public final static int private_message = 2131823213;

    public final static int private_phone_change_tip = 2131823214;

    public final static int privileged = 2131823215;

    public final static int prompt_zhima = 2131823217;

    /**
     * The ptr_prompt_text entries follow character order, not numeric order: text0 is 2131823218,
     * text1 2131823219, text10 2131823220, and text2 only 2131823230, which is text0 + 12, while
     * text9 is text0 + 26. A prompt index cannot be added to text0. The 27 fields, text0 to
     * text26, have to be listed by name if code picks one by number.
     */
    public final static int ptr_prompt_text0 = 2131823218;

    public final static int ptr_prompt_text1 = 2131823219;

    public final static int ptr_prompt_text10 = 2131823220;

    public final static int ptr_prompt_text11 = 2131823221;

    public final static int ptr_prompt_text12 = 2131823222;

    public final static int ptr_prompt_text13 = 2131823223;

    public final static int ptr_prompt_text14 = 2131823224;

    public final static int ptr_prompt_text15 = 2131823225;

    public final static int ptr_prompt_text16 = 2131823226;

    public final static int ptr_prompt_text17 = 2131823227;

    public final static int ptr_prompt_text18 = 2131823228;

    public final static int ptr_prompt_text19 = 2131823229;

    public final static int ptr_prompt_text2 = 2131823230;

    public final static int ptr_prompt_text20 = 2131823231;

    public final static int ptr_prompt_text21 = 2131823232;

    public final static int ptr_prompt_text22 = 2131823233;

    public final static int ptr_prompt_text23 = 2131823234;

    public final static int ptr_prompt_text24 = 2131823235;

    public final static int ptr_prompt_text25 = 2131823236;

    public final static int ptr_prompt_text26 = 2131823237;

    public final static int ptr_prompt_text3 = 2131823238;

    public final static int ptr_prompt_text4 = 2131823239;

    public final static int ptr_prompt_text5 = 2131823240;

    public final static int ptr_prompt_text6 = 2131823241;

    public final static int ptr_prompt_text7 = 2131823242;

    public final static int ptr_prompt_text8 = 2131823243;

    public final static int ptr_prompt_text9 = 2131823244;

    public final static int ptr_pull_down_to_refresh = 2131823245;

    public final static int ptr_refresh_complete = 2131823246;

    public final static int ptr_refreshing = 2131823247;

    public final static int ptr_release_to_refresh = 2131823248;

    public final static int public_account_tips = 2131823249;

    public final static int public_welfare = 2131823250;

    public final static int publish = 2131823251;

    public final static int publish_active_title = 2131823252;

    public final static int publish_activity = 2131823253;

    public final static int publish_add_pic_tip = 2131823254;

    public final static int publish_again = 2131823255;

    /**
     * publish_bm_100p (2131823256) comes before publish_bm_24p (2131823257), because the values
     * follow the characters of the names and "1" sorts before "2". The numbers in these names
     * therefore do not order their values.
     */
    public final static int publish_bm_100p = 2131823256;

    public final static int publish_bm_24p = 2131823257;

    public final static int publish_dialog_youpin_text = 2131823258;

    public final static int publish_dy_input_hint = 2131823259;

    public final static int publish_earn_money_text = 2131823260;

    public final static int publish_edit_complete = 2131823261;

    public final static int publish_estimated_freight = 2131823262;

    public final static int publish_group_draft_tip = 2131823263;

    public final static int publish_inestimable_tip = 2131823264;

    public final static int publish_logistics_price_hint_text = 2131823266;

    public final static int publish_logistics_price_tip = 2131823267;

    public final static int publish_new = 2131823268;

    public final static int publish_new_guide_method_introduction = 2131823269;

    public final static int publish_new_guide_progress = 2131823270;

    public final static int publish_new_guide_title_left = 2131823271;

    public final static int publish_new_guide_title_right = 2131823272;

    public final static int publish_no_logistics_tip = 2131823273;

    public final static int publish_original_price_tip = 2131823274;

    public final static int publish_price_tip = 2131823276;

    public final static int publish_priceless_section_label = 2131823277;

    public final static int publish_select_param_completed = 2131823278;

    public final static int publish_sell_price_tip = 2131823279;

    public final static int publish_short_video = 2131823280;

    public final static int publish_submit_text = 2131823281;

    public final static int publish_success_activity = 2131823282;

    public final static int publish_trade_price_option_text = 2131823283;

    public final static int publish_wait_sold_tip_text = 2131823284;

    public final static int pull_to_refresh = 2131823285;

    public final static int pull_to_refresh_from_bottom_pull_label = 2131823286;

    public final static int pull_to_refresh_from_bottom_refreshing_label = 2131823287;

    public final static int pull_to_refresh_from_bottom_release_label = 2131823288;

    public final static int pull_to_refresh_pull_label = 2131823289;

    public final static int pull_to_refresh_refreshing_label = 2131823290;

    public final static int pull_to_refresh_release_label = 2131823291;

    public final static int pulled_from_shelves = 2131823292;

    public final static int purchase_default = 2131823293;

    public final static int qita = 2131823296;

    public final static int quality_des = 2131823299;

    public final static int query_good_value = 2131823300;

    public final static int query_history_price_tip = 2131823301;

    public final static int question_how_to_authorise_zhima = 2131823302;

    public final static int question_how_to_close_zhima = 2131823303;

    public final static int question_index = 2131823304;

    public final static int quick_hint_auto_reply = 2131823305;

    public final static int quick_hint_click_too_fast = 2131823306;

    public final static int quick_hint_reply_first_seller = 2131823307;

    public final static int quick_hint_reply_second_buyer = 2131823308;

    public final static int quick_hint_reply_second_seller = 2131823309;

    /**
     * Six values, 2131823310 through 2131823315, are skipped between
     * quick_hint_reply_second_seller and quit_publish.
     */
    public final static int quit_publish = 2131823316;

    public final static int raise_range = 2131823318;

    public final static int re_apply_refund = 2131823319;

    public final static int re_take = 2131823321;

    public final static int real_name = 2131823322;

    public final static int reality_show_captcha = 2131823324;

    public final static int receive_message = 2131823326;

    public final static int receive_money_tip = 2131823327;

    public final static int recently = 2131823328;

    public final static int reciever_address = 2131823329;

    public final static int recognize_url = 2131823330;

    public final static int recommend = 2131823331;

    /**
     * The name sits between recommend (2131823331) and recommend_for_you (2131823333), not at its
     * alphabetical place, with a value that still fits the sequence.
     */
    public final static int recommend_lanrotix = 2131823332;

    public final static int recommend_for_you = 2131823333;

    public final static int recommend_for_you2 = 2131823334;

    public final static int recommend_search = 2131823335;

    public final static int record_current_time = 2131823336;

    public final static int red_envelope_instructions = 2131823337;

    public final static int red_good_from_draft_fail = 2131823338;

    public final static int red_package_dial = 2131823339;

    public final static int red_package_tip = 2131823340;

    public final static int red_packet_tip = 2131823341;

    /**
     * 2131823342 and 2131823343 are skipped after red_packet_tip.
     */
    public final static int reduce_price = 2131823344;

    public final static int reduce_price_average_tip = 2131823345;

    public final static int reference_price = 2131823346;

    public final static int refresh_order_view = 2131823347;

    public final static int refresh_tip = 2131823348;

    public final static int refund_agree_apply = 2131823349;

    public final static int refund_agree_refund_btn_text = 2131823350;

    public final static int refund_agree_refund_btn_text_afret_deliver = 2131823351;

    public final static int refund_agree_remind = 2131823352;

    public final static int refund_agree_youpin_remind = 2131823353;

    public final static int refund_and_money = 2131823354;

    public final static int refund_and_money_description = 2131823355;

    public final static int refund_apply_arbitration = 2131823356;

    public final static int refund_apply_descrip_text_limit = 2131823357;

    public final static int refund_apply_reason_tip = 2131823358;

    public final static int refund_arbi_add_file = 2131823359;

    public final static int refund_arbi_add_file_title = 2131823360;

    public final static int refund_arbi_apply_file_title = 2131823361;

    public final static int refund_arbi_upload_file = 2131823362;

    public final static int refund_arbitration_alert = 2131823363;

    public final static int refund_btn_cancel_request = 2131823364;

    public final static int refund_btn_cancel_request_after_deliver = 2131823365;

    public final static int refund_cancel = 2131823366;

    public final static int refund_check_logistics_state = 2131823367;

    public final static int refund_contact_seller = 2131823368;

    public final static int refund_continue = 2131823369;

    public final static int refund_correlation = 2131823370;

    public final static int refund_description = 2131823371;

    public final static int refund_know = 2131823372;

    public final static int refund_logistics_state_tip = 2131823373;

    public final static int refund_money_empty_tip = 2131823374;

    public final static int refund_money_tip = 2131823375;

    public final static int refund_money_tip_not_receive_good = 2131823376;

    public final static int refund_money_tip_not_send_good = 2131823377;

    public final static int refund_money_tip_receive_good = 2131823378;

    public final static int refund_money_tip_return_good = 2131823379;

    public final static int refund_money_tip_use_red_package = 2131823380;

    public final static int refund_msg_apply_reason_tip = 2131823381;

    public final static int refund_msg_check = 2131823382;

    public final static int refund_msg_description = 2131823383;

    public final static int refund_msg_money_tip = 2131823384;

    public final static int refund_msg_service = 2131823385;

    public final static int refund_only_money = 2131823386;

    public final static int refund_only_money_description = 2131823387;

    public final static int refund_order_state_tip = 2131823388;

    public final static int refund_refound_service_tip = 2131823389;

    public final static int refund_reject_apply = 2131823390;

    public final static int refund_reject_need_deliver = 2131823391;

    public final static int refund_reminder = 2131823392;

    public final static int refund_see_big_image = 2131823393;

    public final static int refund_service_value_only_money = 2131823394;

    public final static int refund_service_value_return_and_money = 2131823395;

    public final static int refund_sure_return_btn_text = 2131823396;

    public final static int refund_tip_time_prex = 2131823397;

    public final static int refund_tip_title = 2131823398;

    public final static int refund_user_cancel = 2131823399;

    public final static int refund_user_cancel_cancel = 2131823400;

    public final static int refund_user_cancel_sure = 2131823401;

    public final static int refund_user_cancel_think = 2131823402;

    public final static int refuse_call = 2131823403;

    public final static int refuse_refund_btn_text = 2131823404;

    public final static int refuse_refund_description = 2131823405;

    public final static int refuse_refund_reason = 2131823406;

    public final static int register_and_login = 2131823407;

    public final static int register_for_selling = 2131823408;

    public final static int register_for_selling_tip = 2131823409;

    public final static int register_platform_terms_dialog_left_btn = 2131823410;

    public final static int register_platform_terms_dialog_right_btn = 2131823411;

    public final static int register_platform_terms_dialog_title = 2131823412;

    public final static int relate_goods_text = 2131823413;

    public final static int relation_classmate = 2131823414;

    public final static int relation_family = 2131823415;

    public final static int relation_friend = 2131823416;

    public final static int relation_lover = 2131823417;

    public final static int relation_other = 2131823418;

    public final static int relation_workmate = 2131823419;

    public final static int release_to_refresh = 2131823420;

    /**
     * Three values, 2131823421 through 2131823423, are skipped after release_to_refresh.
     */
    public final static int remind = 2131823424;

    public final static int remind_arbi_success = 2131823425;

    public final static int remind_seller_deliver_goods = 2131823426;

    public final static int reminf_arbi_btn_text = 2131823427;

    public final static int replace_special_chars = 2131823428;

    public final static int reply_rate = 2131823429;

    public final static int report_content_hint = 2131823430;

    public final static int report_short_video = 2131823431;

    public final static int republish = 2131823432;

    public final static int request_refund = 2131823433;

    public final static int request_special_label_fail = 2131823434;

    public final static int reselection_city = 2131823435;

    public final static int resim = 2131823436;

    public final static int rest_time_to_finish = 2131823437;

    public final static int rest_time_to_start = 2131823438;

    public final static int return_address_tip = 2131823440;

    public final static int return_btn_text = 2131823441;

    public final static int return_edit_address_tip_text = 2131823442;

    public final static int return_logistics_company = 2131823443;

    public final static int return_logistics_number = 2131823444;

    public final static int return_recipients = 2131823446;

    public final static int return_recipients_tel = 2131823447;

    public final static int return_refund_tip = 2131823448;

    public final static int review = 2131823449;

    public final static int risk_tip_display_style = 2131823451;

    /**
     * Five values, 2131823452 through 2131823456, are skipped after risk_tip_display_style.
     * happy_face_description sits at 2131822003, so these two face-description entries are not a
     * fixed step apart.
     */
    public final static int sad_face_description = 2131823457;

    public final static int sale_location = 2131823458;

    public final static int sale_type = 2131823459;

    public final static int sale_value = 2131823460;

    public final static int same_phone_number_not_need_tied = 2131823461;

    public final static int save = 2131823462;

    /**
     * 2131823463 and 2131823464 are skipped between save and save_fail.
     */
    public final static int save_fail = 2131823465;

    public final static int save_media_to_native = 2131823467;

    public final static int save_to_draft = 2131823469;

    public final static int saving = 2131823470;

    public final static int say_hello_notice = 2131823471;

    public final static int scan_code_text_tip = 2131823472;

    public final static int scan_qrcode = 2131823473;

    public final static int scan_qrcode_album = 2131823474;

    public final static int scan_qrcode_tip = 2131823475;

    /**
     * Three values, 2131823476 through 2131823478, are skipped after scan_qrcode_tip. scan_qrcode
     * (2131823473) and scanner_qrcode (2131823479) are distinct constants.
     */
    public final static int scanner_qrcode = 2131823479;

    public final static int scanner_qrcode_album = 2131823480;

    public final static int scanner_qrcode_init_camera_error = 2131823481;

    public final static int scanner_qrcode_init_camera_error_ok = 2131823482;

    public final static int scanner_qrcode_init_camera_error_tips = 2131823483;

    public final static int scanner_qrcode_no_qrcode = 2131823484;

    public final static int scanner_qrcode_no_qrcode_ok = 2131823485;

    public final static int scanner_qrcode_no_qrcode_tips = 2131823486;

    public final static int scanner_qrcode_tip = 2131823487;

    public final static int scans_shipments = 2131823488;

    public final static int scare_buying = 2131823489;

    public final static int schedule_sale_finished = 2131823490;

    public final static int schedule_sale_started = 2131823491;

    public final static int screen_friends_tip = 2131823492;

    public final static int search_all_msg = 2131823494;

    public final static int search_bar_cancel = 2131823495;

    public final static int search_bar_hit = 2131823496;

    public final static int search_brand = 2131823497;

    public final static int search_brand_max_words = 2131823498;

    public final static int search_brand_no_result_prompt = 2131823499;

    public final static int search_confirm_delete_history = 2131823500;

    public final static int search_empty_msg = 2131823502;

    public final static int search_empty_msg_user = 2131823503;

    public final static int search_filtrate_max_price = 2131823504;

    public final static int search_filtrate_min_price = 2131823505;

    public final static int search_history = 2131823506;

    public final static int search_history_clear = 2131823507;

    public final static int search_hot = 2131823508;

    public final static int search_label = 2131823509;

    public final static int search_label_group = 2131823510;

    public final static int search_label_result = 2131823511;

    public final static int search_label_user = 2131823512;

    public final static int search_logistics = 2131823513;

    public final static int search_menu_title = 2131823514;

    public final static int search_result_footer = 2131823516;

    public final static int search_village = 2131823517;

    public final static int second = 2131823519;

    public final static int securely_pay = 2131823521;

    public final static int see_all_type = 2131823523;

    public final static int seleck_topic = 2131823526;

    public final static int select_correct_option_tip = 2131823527;

    public final static int select_lanrotix = 2131823528;

    public final static int select_lanrotix_hint = 2131823529;

    public final static int select_lanrotix_text = 2131823530;

    public final static int select_goods = 2131823531;

    public final static int select_have_value_text = 2131823532;

    public final static int select_inestimable_text = 2131823533;

    public final static int select_location_tip = 2131823534;

    /**
     * Five values, 2131823535 through 2131823539, are skipped after select_location_tip.
     */
    public final static int select_pay_way = 2131823540;

    public final static int select_pic_tip_description = 2131823541;

    public final static int select_pic_tip_title = 2131823542;

    public final static int select_picture_view_title_supplement_max_ten = 2131823543;

    public final static int select_relation = 2131823544;

    public final static int select_too_many_picture = 2131823545;

    public final static int select_too_many_picture_video = 2131823546;

    public final static int select_village = 2131823547;

    public final static int self_empty_prompt_fans_tip = 2131823548;

    public final static int self_empty_prompt_follow_tip = 2131823549;

    public final static int self_mask_empty_text = 2131823550;

    public final static int self_mask_title = 2131823551;

    public final static int sell_new_good = 2131823552;

    public final static int sell_price = 2131823553;

    public final static int seller = 2131823554;

    public final static int seller_arbitration_complete = 2131823555;

    public final static int seller_ask_for_arbitration_by_buyer = 2131823556;

    public final static int seller_ask_for_arbitration_by_seller = 2131823557;

    public final static int seller_confirm_part_refund_order_success_notify = 2131823558;

    public final static int seller_confirm_part_refund_success = 2131823559;

    public final static int seller_deal_successed = 2131823560;

    public final static int seller_evaluation = 2131823561;

    public final static int seller_has_express = 2131823562;

    public final static int seller_has_pay_refund_fail = 2131823563;

    public final static int seller_has_reject_refund = 2131823564;

    public final static int seller_has_send_cancel_refund_wait_confirm_notify = 2131823565;

    public final static int seller_has_send_refund_fail = 2131823566;

    public final static int seller_red_package_dial = 2131823567;

    public final static int seller_refuse_refund = 2131823568;

    public final static int seller_wait_deal_successed = 2131823569;

    public final static int selling_count = 2131823570;

    public final static int selling_count_empty = 2131823571;

    public final static int send = 2131823572;

    public final static int send_code_dialog_title = 2131823574;

    public final static int send_code_tip = 2131823575;

    public final static int send_code_to_seller_tip = 2131823576;

    public final static int send_error = 2131823577;

    public final static int send_face_good_tip = 2131823578;

    public final static int send_good_btn_text = 2131823579;

    public final static int send_message = 2131823580;

    public final static int send_msg_fail_prompt_content = 2131823581;

    public final static int send_msg_fail_prompt_title = 2131823582;

    public final static int send_package_activity = 2131823583;

    public final static int send_package_empty_text = 2131823584;

    public final static int send_return_address = 2131823585;

    public final static int send_success = 2131823586;

    public final static int send_too_often_prompt = 2131823587;

    public final static int send_verification_code_failed_try_again = 2131823588;

    public final static int server_hint = 2131823591;

    /**
     * service_and_privacy, its _ctc form, service_name and its _ctc form hold 2131823592 through
     * 2131823595. Each _ctc entry is its base value + 1, the same pattern as the cucc_ group.
     */
    public final static int service_and_privacy = 2131823592;

    public final static int service_and_privacy_ctc = 2131823593;

    public final static int service_name = 2131823594;

    public final static int service_name_ctc = 2131823595;

    public final static int service_phone_number = 2131823596;

    public final static int service_pop_tip = 2131823597;

    public final static int service_tip = 2131823598;

    /**
     * 2131823599 and 2131823600 are skipped after service_tip.
     */
    public final static int set_prompt_read = 2131823601;

    public final static int setting = 2131823602;

    public final static int setting_about_ralsavex_description = 2131823603;

    public final static int setting_cache_free_description = 2131823605;

    public final static int setting_info_detail_marquee = 2131823606;

    public final static int setting_logout_description = 2131823608;

    public final static int setting_message_free = 2131823611;

    public final static int setting_message_free_close_description = 2131823612;

    public final static int setting_message_free_description = 2131823613;

    public final static int setting_message_notice = 2131823614;

    public final static int setting_message_notice_sound = 2131823615;

    public final static int setting_message_notice_sound_description = 2131823616;

    public final static int setting_praise_ralsavex_description = 2131823617;

    public final static int setting_real_certification = 2131823618;

    public final static int setting_self_info_description = 2131823619;

    public final static int setting_self_love_description = 2131823620;

    public final static int setting_self_mask_description = 2131823621;

    public final static int setting_self_privacy_description = 2131823622;

    public final static int setting_use_help_title = 2131823624;

    public final static int setting_user_feedback_description = 2131823625;

    public final static int settings = 2131823626;

    public final static int seven = 2131823627;

    public final static int several_days_ago = 2131823628;

    public final static int several_hours_ago = 2131823629;

    public final static int several_minutes_ago = 2131823630;

    public final static int several_month_ago = 2131823631;

    public final static int several_year_ago = 2131823632;

    public final static int share = 2131823633;

    public final static int share_content = 2131823634;

    public final static int share_dialog_fuzhilianjie = 2131823635;

    public final static int share_dialog_kongjian = 2131823636;

    public final static int share_dialog_pengyouquan = 2131823637;

    public final static int share_dialog_poster = 2131823638;

    public final static int share_dialog_qq = 2131823639;

    public final static int share_dialog_title = 2131823640;

    public final static int share_dialog_weibo = 2131823641;

    public final static int share_dialog_weixin = 2131823642;

    public final static int share_fail = 2131823643;

    public final static int share_red_pack_pengyouquan = 2131823644;

    public final static int share_red_package_weixin = 2131823645;

    public final static int share_success = 2131823646;

    public final static int share_village_name_default = 2131823647;

    public final static int she_has_none_can_buy_info = 2131823648;

    public final static int she_has_none_info = 2131823649;

    public final static int sheild_filed = 2131823650;

    public final static int sheild_success = 2131823651;

    public final static int shelves = 2131823652;

    public final static int shelves_return_goods = 2131823653;

    public final static int shielding_all_poke = 2131823654;

    /**
     * Three values, 2131823655 through 2131823657, are skipped after shielding_all_poke.
     */
    public final static int shoot_too_many_picture = 2131823658;

    public final static int short_desc_hint = 2131823659;

    public final static int short_time_ring = 2131823660;

    public final static int short_video_cancel = 2131823661;

    public final static int short_video_confirm = 2131823662;

    public final static int short_video_exit = 2131823663;

    public final static int show = 2131823664;

    public final static int show_route_plan = 2131823665;

    public final static int simple_topic = 2131823668;

    public final static int single_follow_tip = 2131823669;

    public final static int six = 2131823670;

    public final static int skip = 2131823671;

    public final static int sold_for_money = 2131823672;

    public final static int some_info = 2131823673;

    public final static int sorry_imsdk_offline = 2131823674;

    public final static int spam_call = 2131823676;

    public final static int speak = 2131823677;

    public final static int special = 2131823678;

    public final static int special_chars = 2131823679;

    public final static int spider_goods_desc_hint_text = 2131823680;

    /**
     * Three values, 2131823681 through 2131823683, are skipped after spider_goods_desc_hint_text,
     * and nine more, 2131823685 through 2131823693, come after starting_price.
     */
    public final static int starting_price = 2131823684;

    public final static int static_shortcut_disabled_message = 2131823694;

    public final static int status_bar_notification_info_overflow = 2131823697;

    public final static int stickie_comment = 2131823698;

    public final static int still_want_goods = 2131823699;

    public final static int stop_download_download_face_group = 2131823701;

    /**
     * Eight values, 2131823702 through 2131823709, are skipped after
     * stop_download_download_face_group.
     */
    public final static int str_other_mobile_login = 2131823710;

    public final static int str_publish_search_more = 2131823711;

    /**
     * Nineteen values, 2131823712 through 2131823730, are skipped between str_publish_search_more
     * and str_video_processing.
     */
    public final static int str_video_processing = 2131823731;

    public final static int sub_money_rmb = 2131823735;

    public final static int subcription_keywords_limit = 2131823736;

    public final static int submit = 2131823737;

    public final static int submit_apply = 2131823738;

    public final static int submit_audit_staff = 2131823739;

    public final static int submit_click = 2131823740;

    public final static int submit_evaluation = 2131823741;

    public final static int submit_failed = 2131823742;

    public final static int submit_feedback = 2131823743;

    public final static int submit_feedback_hint = 2131823744;

    public final static int submit_time = 2131823745;

    public final static int subscription_edit = 2131823746;

    public final static int subscription_management = 2131823747;

    public final static int successful_change_price = 2131823748;

    public final static int sure = 2131823750;

    public final static int sure_deal = 2131823751;

    public final static int sure_delete_this_list = 2131823752;

    public final static int sure_quit_bind_process = 2131823753;

    public final static int sure_text = 2131823754;

    public final static int sv_bubble_default_tip = 2131823755;

    public final static int sv_text_count_overflow = 2131823756;

    /**
     * Thirteen values, 2131823757 through 2131823769, are skipped after sv_text_count_overflow.
     */
    public final static int system_delete = 2131823770;

    public final static int system_message = 2131823771;

    public final static int tag_home_tab_vo = 2131823774;

    public final static int take_a_look = 2131823775;

    public final static int take_photo_album = 2131823776;

    public final static int take_photos = 2131823777;

    public final static int take_pic_not_success = 2131823778;

    public final static int take_picture_flash_auto = 2131823779;

    public final static int take_picture_flash_close = 2131823780;

    public final static int take_picture_flash_open = 2131823781;

    public final static int take_video = 2131823782;

    public final static int take_video_tip = 2131823783;

    public final static int tel_code_default_tip = 2131823784;

    public final static int tel_code_tip = 2131823785;

    public final static int tel_info_resend = 2131823786;

    public final static int tel_tip_time_tip = 2131823788;

    public final static int temporarily_unable_calls = 2131823789;

    public final static int ten_thousand_more = 2131823790;

    public final static int tencent_map = 2131823791;

    /**
     * text_login_slogan and login_slogan_tip (2131822263) are separate constants. Four values,
     * 2131823792 through 2131823795, are skipped after tencent_map.
     */
    public final static int text_login_slogan = 2131823796;

    /**
     * Eight values, 2131823797 through 2131823804, are skipped between text_login_slogan and
     * text_too_long.
     */
    public final static int text_too_long = 2131823805;

    public final static int thanks_complain = 2131823807;

    public final static int thanks_complain_chat = 2131823808;

    public final static int thanks_for_complain_hint = 2131823809;

    public final static int the_day_before_yesterday = 2131823810;

    public final static int there_is_no_one_given_the_thumbs_up = 2131823811;

    public final static int this_service_not_support_change_authorization = 2131823812;

    public final static int three = 2131823813;

    public final static int timeout_rule = 2131823814;

    public final static int tip = 2131823817;

    /**
     * Eight values, 2131823818 through 2131823825, are skipped between tip and the title_activity_
     * entries.
     */
    public final static int title_activity_about_us = 2131823826;

    public final static int title_activity_capture = 2131823829;

    public final static int title_activity_deal_comment = 2131823830;

    public final static int title_activity_dialog = 2131823831;

    public final static int title_activity_feedback = 2131823832;

    public final static int title_activity_logistics_info = 2131823833;

    public final static int title_activity_logistics_number = 2131823834;

    public final static int title_activity_modify_price = 2131823835;

    public final static int title_activity_setting = 2131823836;

    public final static int title_activity_show_rn = 2131823837;

    public final static int title_activity_user_order_info = 2131823838;

    public final static int title_activity_video_cutter = 2131823839;

    /**
     * Five values, 2131823840 through 2131823844, are skipped after title_activity_video_cutter.
     */
    public final static int to_expand_hint = 2131823845;

    public final static int to_shrink_hint = 2131823846;

    public final static int to_use = 2131823847;

    public final static int to_verify = 2131823848;

    public final static int today = 2131823852;

    public final static int today_passed = 2131823853;

    public final static int top_blocked_prompt = 2131823856;

    public final static int top_chat_success = 2131823857;

    public final static int topic = 2131823858;

    public final static int topic_prefix = 2131823859;

    public final static int topic_tip = 2131823860;

    public final static int total = 2131823862;

    public final static int total_add_circle = 2131823863;

    public final static int total_earn_money = 2131823864;

    public final static int total_fans_numbers = 2131823865;

    public final static int total_follows_numbers = 2131823866;

    public final static int total_pay = 2131823867;

    public final static int total_spend_money = 2131823868;

    public final static int tpoic_follow = 2131823869;

    public final static int tpoic_followed = 2131823870;

    public final static int trade_amount_large = 2131823871;

    public final static int trade_amount_little = 2131823872;

    public final static int trade_amount_mass = 2131823873;

    public final static int trade_amount_zero = 2131823874;

    public final static int trade_evaluate = 2131823875;

    public final static int trade_friend_empty_prompt = 2131823876;

    public final static int trade_friends = 2131823877;

    public final static int trade_process = 2131823879;

    public final static int translate_limit = 2131823880;

    public final static int translate_price = 2131823881;

    public final static int treasure = 2131823882;

    public final static int two = 2131823883;

    public final static int uilib_video_play_error = 2131823884;

    public final static int umcsdk_account_login = 2131823885;

    public final static int umcsdk_account_name = 2131823886;

    public final static int umcsdk_auto_login = 2131823887;

    public final static int umcsdk_auto_login_ing = 2131823888;

    public final static int umcsdk_capability = 2131823889;

    public final static int umcsdk_capaids_text = 2131823890;

    /**
     * 2131823891 is skipped inside the umcsdk_ group, between umcsdk_capaids_text and this entry,
     * so even a shared prefix does not guarantee a contiguous run.
     */
    public final static int umcsdk_cmcc_wap = 2131823892;

    public final static int umcsdk_cmcc_wifi = 2131823893;

    public final static int umcsdk_get = 2131823894;

    public final static int umcsdk_get_sms_code = 2131823895;

    public final static int umcsdk_getphonenumber_timeout = 2131823896;

    public final static int umcsdk_getsmscode_failure = 2131823897;

    public final static int umcsdk_hint_passwd = 2131823898;

    public final static int umcsdk_hint_username = 2131823899;

    public final static int umcsdk_local_mobile = 2131823900;

    public final static int umcsdk_login = 2131823901;

    public final static int umcsdk_login_account_info_expire = 2131823902;

    public final static int umcsdk_login_failure = 2131823903;

    public final static int umcsdk_login_ing = 2131823904;

    public final static int umcsdk_login_limit = 2131823905;

    public final static int umcsdk_login_other_number = 2131823906;

    public final static int umcsdk_login_owner_number = 2131823907;

    public final static int umcsdk_login_success = 2131823908;

    public final static int umcsdk_network_error = 2131823909;

    public final static int umcsdk_oauth_version_name = 2131823910;

    public final static int umcsdk_openapi_error = 2131823911;

    public final static int umcsdk_other_wap = 2131823912;

    public final static int umcsdk_other_wifi = 2131823913;

    public final static int umcsdk_permission = 2131823914;

    public final static int umcsdk_permission_no = 2131823915;

    public final static int umcsdk_permission_ok = 2131823916;

    public final static int umcsdk_permission_tips = 2131823917;

    public final static int umcsdk_phonenumber_failure = 2131823918;

    public final static int umcsdk_pref_about = 2131823919;

    public final static int umcsdk_pref_item1 = 2131823920;

    public final static int umcsdk_pref_item2 = 2131823921;

    public final static int umcsdk_pref_value1 = 2131823922;

    public final static int umcsdk_pref_value2 = 2131823923;

    public final static int umcsdk_sms_login = 2131823924;

    public final static int umcsdk_smscode_error = 2131823925;

    public final static int umcsdk_smscode_wait_time = 2131823926;

    public final static int umcsdk_smslogin_failure = 2131823927;

    public final static int umcsdk_sure = 2131823928;

    public final static int umcsdk_switch_account = 2131823929;

    public final static int umcsdk_verify_identity = 2131823930;

    public final static int umcsdk_version_name = 2131823931;

    public final static int unfinished_baby_to_act = 2131823933;

    public final static int unfollow = 2131823934;

    public final static int unknow = 2131823935;

    public final static int unless_selected_a_pic = 2131823936;

    public final static int unlike = 2131823937;

    /**
     * stickie_comment sits at 2131823698 and this entry at 2131823939, so the two names are not
     * linked by any offset. 2131823938 is skipped just before this one.
     */
    public final static int unstickie_comment = 2131823939;

    public final static int unsupported_system_msg_content = 2131823940;

    public final static int unsupported_system_msg_title = 2131823941;

    public final static int update_show_icon_text = 2131823944;

    public final static int upload_address_fail = 2131823945;

    public final static int upload_again = 2131823946;

    public final static int upload_fail_and_retry = 2131823947;

    public final static int uploading = 2131823949;

    public final static int use_draft = 2131823950;

    public final static int use_edit_txt = 2131823951;

    public final static int use_this_voucher = 2131823952;

    public final static int user_all_eveluation = 2131823953;

    public final static int user_card_friend_num = 2131823954;

    public final static int user_card_identified_empty = 2131823955;

    public final static int user_card_identified_num = 2131823956;

    public final static int user_card_score = 2131823957;

    public final static int user_card_trade_num = 2131823958;

    public final static int user_desc_hint = 2131823959;

    public final static int user_goods_attitude = 2131823960;

    public final static int user_goods_attitude_none = 2131823961;

    public final static int user_goods_avg_none = 2131823962;

    public final static int user_goods_avg_score = 2131823963;

    public final static int user_goods_desc = 2131823964;

    public final static int user_goods_desc_none = 2131823965;

    public final static int user_has_refund = 2131823966;

    public final static int user_info_top_tips = 2131823967;

    /**
     * The 100, gt_50 and lt_50 suffixes are part of the names only; the three entries hold
     * 2131823968, 2131823969 and 2131823970. Code that picks one by a threshold must do the
     * comparison itself and then name the field.
     */
    public final static int user_info_top_tips_100 = 2131823968;

    public final static int user_info_top_tips_gt_50 = 2131823969;

    public final static int user_info_top_tips_lt_50 = 2131823970;

    public final static int user_modify_input_prompt = 2131823971;

    public final static int user_modify_rules = 2131823972;

    public final static int user_record = 2131823973;

    public final static int user_submit_refund_success = 2131823974;

    public final static int user_trade_eveluateion_content_none = 2131823975;

    public final static int user_trade_none = 2131823976;

    public final static int user_want_by_goods = 2131823977;

    public final static int ussd = 2131823978;

    public final static int valuable_goods = 2131823979;

    public final static int verification_code_error = 2131823981;

    public final static int verification_code_failure = 2131823982;

    public final static int verify_pop = 2131823985;

    public final static int version_error_tip = 2131823986;

    public final static int video = 2131823987;

    public final static int video_combined_fail = 2131823988;

    public final static int video_combined_fail_no_found_file = 2131823989;

    public final static int video_delete_tip = 2131823990;

    public final static int video_detail_play_tag = 2131823991;

    public final static int video_max_length_limit = 2131823992;

    public final static int video_message_content = 2131823994;

    public final static int video_message_content_supported = 2131823995;

    public final static int video_record_current_time = 2131823996;

    public final static int video_status_is_abnormal_finish_editing = 2131823997;

    public final static int video_uploading_fail_text = 2131823998;

    public final static int video_uploading_text = 2131823999;

    /**
     * 2131824000 and 2131824001 are skipped after video_uploading_text.
     */
    public final static int view_count = 2131824002;

    public final static int view_detail = 2131824003;

    public final static int view_goods_distance = 2131824004;

    public final static int view_info = 2131824005;

    public final static int view_order = 2131824008;

    public final static int view_original_price = 2131824009;

    public final static int view_tag = 2131824010;

    public final static int view_tag_1 = 2131824011;

    public final static int voice_caller_guide = 2131824012;

    public final static int voice_float_window_tip = 2131824013;

    public final static int voice_float_window_title = 2131824014;

    public final static int voice_guide_content = 2131824015;

    public final static int voice_guide_content_keyword = 2131824016;

    public final static int voice_msg_prefix = 2131824017;

    public final static int voucher = 2131824018;

    public final static int voucher_description_close = 2131824019;

    public final static int voucher_description_show_all = 2131824020;

    public final static int voucher_fold = 2131824021;

    public final static int voucher_message_error = 2131824022;

    public final static int voucher_un_fold = 2131824023;

    public final static int vsim = 2131824024;

    public final static int wait_again = 2131824025;

    public final static int wait_get_good = 2131824026;

    public final static int wait_sold_list_empty_content = 2131824027;

    public final static int wait_sold_list_empty_prompt_text = 2131824028;

    public final static int wait_sold_list_empty_title = 2131824029;

    public final static int waiting_buyer_payment = 2131824030;

    public final static int waiting_payment = 2131824031;

    public final static int waiting_seller_express = 2131824032;

    public final static int want = 2131824034;

    public final static int want_buy_price_default = 2131824035;

    public final static int want_pay = 2131824036;

    public final static int want_to_see = 2131824037;

    public final static int wap_push_danger_content = 2131824038;

    public final static int wap_push_message_header = 2131824039;

    /**
     * Three values, 2131824040 through 2131824042, are skipped after wap_push_message_header.
     */
    public final static int wbvs_camera_disabled = 2131824043;

    public final static int wbvs_camera_error_title = 2131824044;

    public final static int wbvs_cannot_connect_camera = 2131824045;

    /**
     * Each named wbvs_filter_ entry with a _des partner is followed directly by it, one value
     * higher. For example, wbvs_filter_abao is 2131824046 and its _des is 2131824047, and
     * wbvs_filter_beauty_warm is 2131824066 and its _des is 2131824067. wbvs_filter_none has no
     * _des partner, so the +1 rule does not cover every filter name.
     */
    public final static int wbvs_filter_abao = 2131824046;

    public final static int wbvs_filter_abao_des = 2131824047;

    public final static int wbvs_filter_beauty_Skin = 2131824048;

    public final static int wbvs_filter_beauty_Skin_des = 2131824049;

    public final static int wbvs_filter_beauty_filter1 = 2131824050;

    public final static int wbvs_filter_beauty_filter1_des = 2131824051;

    public final static int wbvs_filter_beauty_filter4 = 2131824052;

    public final static int wbvs_filter_beauty_filter4_des = 2131824053;

    public final static int wbvs_filter_beauty_fresh = 2131824054;

    public final static int wbvs_filter_beauty_fresh_des = 2131824055;

    public final static int wbvs_filter_beauty_smallfresh = 2131824056;

    public final static int wbvs_filter_beauty_smallfresh_des = 2131824057;

    public final static int wbvs_filter_beauty_smoothskin = 2131824058;

    public final static int wbvs_filter_beauty_smoothskin_des = 2131824059;

    public final static int wbvs_filter_beauty_sunshine = 2131824060;

    public final static int wbvs_filter_beauty_sunshine_des = 2131824061;

    public final static int wbvs_filter_beauty_sweet = 2131824062;

    public final static int wbvs_filter_beauty_sweet_des = 2131824063;

    public final static int wbvs_filter_beauty_tender = 2131824064;

    public final static int wbvs_filter_beauty_tender_des = 2131824065;

    public final static int wbvs_filter_beauty_warm = 2131824066;

    public final static int wbvs_filter_beauty_warm_des = 2131824067;

    public final static int wbvs_filter_lomo_twilight = 2131824068;

    public final static int wbvs_filter_lomo_twilight_des = 2131824069;

    public final static int wbvs_filter_none = 2131824070;

    public final static int wbvs_filter_portray_classical = 2131824071;

    public final static int wbvs_filter_portray_classical_des = 2131824072;

    public final static int wbvs_filter_portray_elegant = 2131824073;

    public final static int wbvs_filter_portray_elegant_des = 2131824074;

    public final static int wbvs_filter_portray_fantasy = 2131824075;

    public final static int wbvs_filter_portray_fantasy_des = 2131824076;

    public final static int wbvs_filter_portray_fashion = 2131824077;

    public final static int wbvs_filter_portray_fashion_des = 2131824078;

    /**
     * wbvs_filter_scene1 to scene6 hold 2131824079 through 2131824084, so scene n equals
     * 2131824078 + n for n from 1 to 6. 2131824078 itself is wbvs_filter_portray_fashion_des, so n
     * = 0 is not a scene.
     */
    public final static int wbvs_filter_scene1 = 2131824079;

    public final static int wbvs_filter_scene2 = 2131824080;

    public final static int wbvs_filter_scene3 = 2131824081;

    public final static int wbvs_filter_scene4 = 2131824082;

    public final static int wbvs_filter_scene5 = 2131824083;

    public final static int wbvs_filter_scene6 = 2131824084;

    public final static int wbvs_video_gen_failed = 2131824085;

    public final static int wbvs_video_min_dur = 2131824086;

    public final static int wbvs_video_process_fail = 2131824087;

    public final static int webcontainer_cancel = 2131824088;

    public final static int webcontainer_confirm = 2131824089;

    public final static int webcontainer_tip = 2131824090;

    public final static int webmodule_webview = 2131824091;

    public final static int webview = 2131824092;

    public final static int webview_loading_dialog_text = 2131824093;

    public final static int wechat_id_not_same_bind_failed = 2131824096;

    public final static int weixin_pay = 2131824097;

    public final static int where_is_the_earned = 2131824098;

    public final static int where_is_the_refund = 2131824099;

    public final static int whos_trade = 2131824100;

    public final static int whose_goods = 2131824101;

    public final static int whose_moment = 2131824102;

    public final static int why_complain = 2131824103;

    /**
     * Five values, 2131824104 through 2131824108, are skipped between why_complain and
     * wifi_change_tip.
     */
    public final static int wifi_change_tip = 2131824109;

    public final static int woman_empty_prompt_follow_tip = 2131824110;

    public final static int write_done = 2131824111;

    public final static int write_logistics_number = 2131824112;

    public final static int wx_account_setting = 2131824113;

    public final static int wx_follow_popup_not_remind_toast = 2131824114;

    public final static int wx_pay = 2131824115;

    public final static int wx_permission_recommend_friend = 2131824116;

    public final static int wx_permission_recommend_friend_tip = 2131824117;

    public final static int year_month_day = 2131824118;

    public final static int year_month_day_hour_minute = 2131824119;

    public final static int year_month_day_hour_minute_second = 2131824120;

    public final static int year_month_day_point_type = 2131824121;

    public final static int yesterday = 2131824122;

    public final static int yestoday_treasure = 2131824123;

    public final static int you_may_in_mysterious_place = 2131824124;

    public final static int youpin_channel = 2131824125;

    public final static int youpin_channel_huodong = 2131824126;

    public final static int youpin_prefecture = 2131824127;

    public final static int youpin_region = 2131824128;

    public final static int youpin_region_ssl = 2131824129;

    public final static int yyg_rest_count_high = 2131824130;

    public final static int yyg_rest_count_low = 2131824131;

    public final static int yyg_share_title = 2131824132;

    /**
     * The value is 2131824133, not 0. A check such as x == 0 is unrelated to this constant, and
     * zero_money, the next field, is likewise just another identifier.
     */
    public final static int zero = 2131824133;

    public final static int zero_money = 2131824134;

    public final static int zfb_pay = 2131824135;

    public final static int zhiding = 2131824136;

    public final static int zhima = 2131824137;

    public final static int zhima_credit = 2131824138;

    public final static int zhima_custprod = 2131824139;

    /**
     * zhima_level_five, four, one, three and two hold 2131824140 through 2131824144 in that
     * spelling order. So level_one is 2131824142, and level_n cannot be computed from n. Mapping a
     * level number to a field needs an explicit switch or table.
     */
    public final static int zhima_level_five = 2131824140;

    public final static int zhima_level_four = 2131824141;

    public final static int zhima_level_one = 2131824142;

    public final static int zhima_level_three = 2131824143;

    public final static int zhima_level_two = 2131824144;

    public final static int zhima_openapi = 2131824145;

    public final static int zhima_pop = 2131824146;

    public final static int zhima_score = 2131824147;

    public final static int zhima_tips = 2131824148;

    /**
     * 2131824149 and 2131824150 are skipped after zhima_tips. The ralsavex_ names follow the
     * zhima_ block out of alphabetical place, while their values keep rising.
     */
    public final static int ralsavex_app_name = 2131824151;

    public final static int ralsavex_guarantee = 2131824152;

    public final static int ralsavex_safe = 2131824153;

    public final static int ralsavex_service = 2131824154;

    /**
     * Eight values, 2131824155 through 2131824162, are skipped between ralsavex_service and the
     * zz_ entries.
     */
    public final static int zz_apply_arb_can = 2131824163;

    public final static int zz_chat_exchange_things = 2131824164;

    /**
     * zz_chat_source_ and zz_publish_source_ share suffixes such as album, camera and video, but
     * sit in different runs. Album is 2131824165 here and 2131824193 for zz_publish_source_album,
     * so one cannot be converted to the other by a fixed offset across all suffixes.
     */
    public final static int zz_chat_source_album = 2131824165;

    public final static int zz_chat_source_business_card = 2131824166;

    public final static int zz_chat_source_camera = 2131824167;

    public final static int zz_chat_source_location = 2131824168;

    public final static int zz_chat_source_reply = 2131824169;

    public final static int zz_chat_source_share = 2131824170;

    public final static int zz_chat_source_video = 2131824171;

    public final static int zz_chat_source_voice = 2131824172;

    public final static int zz_chat_source_wxcard = 2131824173;

    public final static int zz_friend_ship_cate_no_info = 2131824174;

    public final static int zz_generate_share_poster_fail = 2131824175;

    public final static int zz_guide_my_bubble_without_issued = 2131824176;

    public final static int zz_history_price_empty = 2131824177;

    /**
     * Four values, 2131824178 through 2131824181, are skipped after zz_history_price_empty.
     */
    public final static int zz_leave_tip_content = 2131824182;

    public final static int zz_loading_text = 2131824183;

    public final static int zz_mail = 2131824184;

    public final static int zz_management_rule = 2131824185;

    public final static int zz_mobile_bind_exit = 2131824186;

    public final static int zz_net_fail_retry = 2131824187;

    public final static int zz_no_friends = 2131824188;

    public final static int zz_place_holder_empty_data = 2131824189;

    public final static int zz_place_holder_error_data = 2131824190;

    public final static int zz_place_holder_loading_data = 2131824191;

    public final static int zz_publish_guide_bubble = 2131824192;

    public final static int zz_publish_source_album = 2131824193;

    public final static int zz_publish_source_camera = 2131824194;

    public final static int zz_publish_source_draft = 2131824195;

    public final static int zz_publish_source_location = 2131824196;

    public final static int zz_publish_source_share = 2131824197;

    public final static int zz_publish_source_video = 2131824198;

    public final static int zz_refund_detail = 2131824199;

    public final static int zz_refund_have_deliver = 2131824200;

    public final static int zz_refund_no_deliver = 2131824201;

    public final static int zz_refund_operation_fail = 2131824202;

    public final static int zz_retry = 2131824203;

    public final static int zz_search_goods = 2131824204;

    public final static int zz_search_group = 2131824205;

    /**
     * 2131824206 is skipped between zz_search_group and zz_search_user.
     */
    public final static int zz_search_user = 2131824207;

    public final static int zz_search_user_no_more = 2131824208;

    public final static int zz_share_poster_fail = 2131824209;

    /**
     * Three values, 2131824210 through 2131824212, are skipped after zz_share_poster_fail.
     */
    public final static int zz_user_behavior_rule = 2131824213;

    /**
     * The last and highest value in the table. It is 3375 above the first entry's 2131820839 and
     * 15659433 below Integer.MAX_VALUE (2147483647), so every value here fits a signed int and is
     * positive.
     */
    public final static int zz_wx_id = 2131824214;

}
