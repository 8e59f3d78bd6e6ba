/*
 * Holds one long, flat table of named int constants as public static final fields of a single
 * final class that declares no methods, so other code can only read them by name. Most fields
 * carry their value inline, which makes them constant expressions that the compiler copies into
 * each class that reads them. The rest are declared blank and get their value exactly once in the
 * static initializer at the end of the class. Declarations are laid out in order of value, so a
 * blank field keeps its slot in the list and its assignment below supplies the number that fits
 * between its neighbours.
 */
package app.activity.tracker;

/**
 * Declared final so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but every member is static, so an instance would carry no state and callers use
 * the class name, as in StringRes2.app_name. All values lie between 2131820839 here at the top and
 * 2131824214 for zz_wx_id at the bottom, a span of 3375. The largest sits 15659433 below
 * Integer.MAX_VALUE (2147483647), so no value comes near int overflow.
 */
public final class StringRes2 {
    /**
     * The first 27 entries climb by exactly one each, from 2131820839 here to 2131820865 for
     * abc_toolbar_collapse_description. Because these are inline literals, a class that reads one
     * of them gets the number copied into its own bytecode at compile time. A changed value here
     * therefore only reaches such a reader once that reader is recompiled as well; until then it
     * keeps using the old number.
     */
    public static final int abc_action_bar_home_description = 2131820839;
    public static final int abc_action_bar_up_description = 2131820840;
    public static final int abc_action_menu_overflow_description = 2131820841;
    public static final int abc_action_mode_done = 2131820842;
    public static final int abc_activity_chooser_view_see_all = 2131820843;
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
     * The sequence continues without a break, from 2131820865 above to 2131820866 here.
     * about_ralsavex_app_name and about_ralsavex_app_version come after about_us_title rather than
     * before it because placement follows the numeric value (2131820869, then 2131820870 and
     * 2131820871), not the alphabetical order of the names. Keeping that layout means inserting
     * any new field by its value, not by its spelling.
     */
    public static final int about_check_description = 2131820866;
    public static final int about_privacy_clause = 2131820867;
    public static final int about_rule_description = 2131820868;
    public static final int about_us_title = 2131820869;
    public static final int about_ralsavex_app_name = 2131820870;
    public static final int about_ralsavex_app_version = 2131820871;
    public static final int accept_call = 2131820872;
    public static final int account_balance_freeze = 2131820873;
    public static final int action_settings = 2131820874;
    /**
     * Values jump here from 2131820874 on action_settings to 2131820879, leaving four integers
     * with no field in this class. The list is not required to be gap-free. What matters when
     * adding a field is that its number differs from every other field's, because two names
     * holding one value would compare equal and a reader comparing ints could not tell them apart.
     */
    public static final int active_block_mode = 2131820879;
    public static final int actually_no_one_priceless_treasure = 2131820880;
    /**
     * add_address takes 2131820882, two above actually_no_one_priceless_treasure (2131820880), and
     * the next entry jumps to 2131820886. From add_baby_info_fail_tip down to address
     * (2131820902), the add_ entries and the two after them rise one at a time over seventeen
     * consecutive values, so each neighbour's value is this one plus or minus its distance in the
     * list.
     */
    public static final int add_address = 2131820882;
    public static final int add_baby_info_fail_tip = 2131820886;
    public static final int add_baby_info_success_tip = 2131820887;
    public static final int add_bubble_max_count = 2131820888;
    public static final int add_evaluate = 2131820889;
    public static final int add_evaluate_back = 2131820890;
    public static final int add_evaluation = 2131820891;
    public static final int add_evaluation_select_picture_more_tip = 2131820892;
    public static final int add_evaluation_top_select_picture_tip = 2131820893;
    public static final int add_new_cate = 2131820894;
    public static final int add_new_topic = 2131820895;
    public static final int add_paster_max_count = 2131820896;
    public static final int add_pic = 2131820897;
    public static final int add_qrcode = 2131820898;
    public static final int add_subscription = 2131820899;
    public static final int add_to_buy_car = 2131820900;
    public static final int add_topic_button_text = 2131820901;
    public static final int address = 2131820902;
    /**
     * Left blank here, address_error receives 2131820903 in the static initializer, exactly the
     * number between address (2131820902) and address_hint (2131820904). Because it is blank, it
     * is not a constant expression. Other classes load it from this class at run time, which
     * requires this class to be initialized first, and it cannot serve as a switch case label. The
     * compiler rejects the class if the static block assigns it zero times or twice.
     */
    public static final int address_error;
    public static final int address_hint = 2131820904;
    public static final int advance_free = 2131820905;
    public static final int advanced_setting = 2131820906;
    /**
     * agree_refund_success resumes at 2131820940 after advanced_setting at 2131820906, a jump of
     * 34, so the 33 integers from 2131820907 to 2131820939 belong to no field of this class.
     * agree_refund_when_arbi_dialog_title then follows at 2131820941.
     */
    public static final int agree_refund_success = 2131820940;
    public static final int agree_refund_when_arbi_dialog_title = 2131820941;
    /**
     * From all at 2131820943 through appbar_scrolling_view_behavior at 2131820954 the values again
     * step by one. The previous run ends at 2131820941, so 2131820942 is skipped between the
     * agree_ and all entries.
     */
    public static final int all = 2131820943;
    public static final int all_dynamic = 2131820944;
    public static final int all_evaluation = 2131820945;
    public static final int all_friends = 2131820946;
    public static final int all_picture = 2131820947;
    public static final int already_authorise = 2131820948;
    public static final int androidx_startup = 2131820949;
    public static final int anonymous_number = 2131820950;
    public static final int answer_how_to_authorise_zhima = 2131820951;
    public static final int answer_how_to_close_zhima = 2131820952;
    public static final int app_name = 2131820953;
    public static final int appbar_scrolling_view_behavior = 2131820954;
    /**
     * apply_arbi_fail_tip opens a run of 21 consecutive values, 2131820955 through 2131820975 on
     * asK_have_receive_tip. The apply_service_ helpers and the arb and arbition entries sit in the
     * order their values give them.
     */
    public static final int apply_arbi_fail_tip = 2131820955;
    public static final int apply_arbi_success_tip = 2131820956;
    public static final int apply_service = 2131820957;
    public static final int apply_service_help = 2131820958;
    public static final int apply_service_help_phone_number = 2131820959;
    public static final int apply_service_help_pic = 2131820960;
    public static final int apply_submit_success = 2131820961;
    public static final int apply_submit_success_description = 2131820962;
    public static final int appoint = 2131820963;
    public static final int appoint_express = 2131820964;
    public static final int arb_et_kuaidi_name_hint_text = 2131820965;
    public static final int arb_reason_tip = 2131820966;
    public static final int arbition_apply_des_limit = 2131820967;
    public static final int arbition_apply_pic_limit = 2131820968;
    public static final int arbition_description_text = 2131820969;
    public static final int arbition_description_text_word_limit = 2131820970;
    public static final int arbition_operator_title = 2131820971;
    public static final int are_you_sure_screen_friends = 2131820972;
    public static final int area_hint = 2131820973;
    public static final int arrange_goods = 2131820974;
    /**
     * The capital K in asK_have_receive_tip is part of the identifier. Java names are
     * case-sensitive, so a reference spelled ask_have_receive_tip fails to compile against this
     * class rather than silently resolving to 2131820975.
     */
    public static final int asK_have_receive_tip = 2131820975;
    /**
     * Sixteen more consecutive values follow, 2131820976 here up to 2131820991 on authorise_zhima.
     * The authorise_prompt title0 and title1 fields are numbered in the order they are declared:
     * 2131820986, then 2131820987, and 2131820989, then 2131820990.
     */
    public static final int ask_everyone_about_trading_experience = 2131820976;
    public static final int ask_for_logisctics_company = 2131820977;
    public static final int ask_him_about_trading_experience = 2131820978;
    public static final int attention = 2131820979;
    public static final int auction_no_need_logistics = 2131820980;
    public static final int auction_unable_switch = 2131820981;
    public static final int auth_user_identity_label = 2131820982;
    public static final int authorise = 2131820983;
    public static final int authorise_prompt = 2131820984;
    public static final int authorise_prompt_myself_with_issued_content = 2131820985;
    public static final int authorise_prompt_myself_with_issued_title0 = 2131820986;
    public static final int authorise_prompt_myself_with_issued_title1 = 2131820987;
    public static final int authorise_prompt_myself_without_issued_content = 2131820988;
    public static final int authorise_prompt_myself_without_issued_title0 = 2131820989;
    public static final int authorise_prompt_myself_without_issued_title1 = 2131820990;
    public static final int authorise_zhima = 2131820991;
    /**
     * auto_reply_seller_format and auto_reply_vo_tag are both blank. The static block gives them
     * 2131820992 and 2131820993, continuing directly from authorise_zhima at 2131820991. After
     * them the list jumps to 2131821006 on available_balance_not_enough, so the twelve integers
     * 2131820994 to 2131821005 have no field here.
     */
    public static final int auto_reply_seller_format;
    public static final int auto_reply_vo_tag;
    public static final int available_balance_not_enough = 2131821006;
    /**
     * The baby_info and baby_select entries and the two after them form a run of 19 consecutive
     * values, 2131821007 to 2131821025 on baidu_map.
     */
    public static final int baby_info_bir_day_edit_text = 2131821007;
    public static final int baby_info_bir_day_tip = 2131821008;
    public static final int baby_info_birthday_desc_text = 2131821009;
    public static final int baby_info_boy_text = 2131821010;
    public static final int baby_info_edit_bir_day_tip = 2131821011;
    public static final int baby_info_edit_sex_tip = 2131821012;
    public static final int baby_info_girl_text = 2131821013;
    public static final int baby_info_has_born_text = 2131821014;
    public static final int baby_info_modify = 2131821015;
    public static final int baby_info_sex_tip = 2131821016;
    public static final int baby_info_submit_btn_text = 2131821017;
    public static final int baby_info_tip = 2131821018;
    public static final int baby_info_will_bir_day_edit_text = 2131821019;
    public static final int baby_info_will_bir_day_tip = 2131821020;
    public static final int baby_info_will_born_text = 2131821021;
    public static final int baby_select_bir_day_title = 2131821022;
    public static final int back_spot = 2131821023;
    public static final int bad_phone_number = 2131821024;
    public static final int baidu_map = 2131821025;
    /**
     * ban_create_poke_time is blank and receives 2131821026 in the static block, one above
     * baidu_map. basic_param then skips to 2131821028, so 2131821027 is assigned to none of these
     * fields, inline or blank.
     */
    public static final int ban_create_poke_time;
    public static final int basic_param = 2131821028;
    public static final int bear_publish_category_param_unselect_tip = 2131821029;
    /**
     * The 21 beauty_setting_pannel entries occupy 2131821030 through 2131821050 without a gap.
     * Within them, beauty_setting_pannel_filter_Japanese sits ahead of the lower-case filter names
     * and takes the smallest filter value, 2131821038. That matches an ordering in which the
     * upper-case J comes before every lower-case letter.
     */
    public static final int beauty_setting_pannel_beauty_big_eye = 2131821030;
    public static final int beauty_setting_pannel_beauty_chin = 2131821031;
    public static final int beauty_setting_pannel_beauty_ruddy = 2131821032;
    public static final int beauty_setting_pannel_beauty_short_face = 2131821033;
    public static final int beauty_setting_pannel_beauty_small_nose = 2131821034;
    public static final int beauty_setting_pannel_beauty_thin_face = 2131821035;
    public static final int beauty_setting_pannel_beauty_v_face = 2131821036;
    public static final int beauty_setting_pannel_beauty_whitening = 2131821037;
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
     * been_deleted to been_sold take 2131821051 to 2131821054. beyond_count_limit, declared blank
     * below, gets 2131821055 in the static block, and bind_success then moves on to 2131821057,
     * skipping 2131821056.
     */
    public static final int been_deleted = 2131821051;
    public static final int been_off_shelves = 2131821052;
    public static final int been_refunded = 2131821053;
    public static final int been_sold = 2131821054;
    public static final int beyond_count_limit;
    public static final int bind_success = 2131821057;
    public static final int bind_wechat_btn = 2131821058;
    public static final int bind_wechat_desc = 2131821059;
    /**
     * The block and block_reason entries run unbroken for 33 values, 2131821060 through 2131821092
     * on block_success. A field added inside such a run cannot take a value between two
     * neighbours, because every integer there is already held, so its number would have to come
     * from outside the run.
     */
    public static final int block = 2131821060;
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
    public static final int block_success = 2131821092;
    /**
     * both_have_evaluated and bottom_sheet_behavior continue at 2131821093 and 2131821094. After
     * them, brand jumps to 2131821096 and bubble to 2131821100, and no field in this class holds
     * the skipped integers.
     */
    public static final int both_have_evaluated = 2131821093;
    public static final int bottom_sheet_behavior = 2131821094;
    public static final int brand = 2131821096;
    public static final int brands = 2131821097;
    public static final int bubble = 2131821100;
    public static final int bubble_publish_good_group_valuable_text = 2131821101;
    public static final int bubble_publish_good_priceless_text = 2131821102;
    public static final int bubble_publish_good_valuable_text = 2131821103;
    /**
     * buy starts a run of 33 consecutive values ending at 2131821137 on buyer_request_refund. The
     * numbered buyer_cancle_order_reason_1 to _3 fields hold 2131821117, 2131821118 and
     * 2131821119, so their suffixes match their order, but no value can be computed from a suffix;
     * each must be named.
     */
    public static final int buy = 2131821105;
    public static final int buy_car = 2131821106;
    public static final int buy_now = 2131821107;
    public static final int buyer = 2131821108;
    public static final int buyer_address = 2131821109;
    public static final int buyer_after_pay = 2131821110;
    public static final int buyer_arbitration_complete = 2131821111;
    public static final int buyer_ask_for_arbitration_by_buyer = 2131821112;
    public static final int buyer_ask_for_arbitration_by_seller = 2131821113;
    public static final int buyer_ask_for_refund_dialog_red_package_title = 2131821114;
    public static final int buyer_ask_for_refund_dialog_title = 2131821115;
    public static final int buyer_ask_for_refund_prex = 2131821116;
    public static final int buyer_cancle_order_reason_1 = 2131821117;
    public static final int buyer_cancle_order_reason_2 = 2131821118;
    public static final int buyer_cancle_order_reason_3 = 2131821119;
    public static final int buyer_comment_for_success_deal = 2131821120;
    public static final int buyer_confirm_part_refund_success = 2131821121;
    public static final int buyer_evaluation = 2131821122;
    public static final int buyer_has_pay = 2131821123;
    public static final int buyer_has_pay_ask_for_refund_prex = 2131821124;
    public static final int buyer_has_pay_refund_fail = 2131821125;
    public static final int buyer_has_pay_request_refund = 2131821126;
    public static final int buyer_has_payment = 2131821127;
    public static final int buyer_has_send_cancel_refund_wait_confirm_notify = 2131821128;
    public static final int buyer_has_send_face = 2131821129;
    public static final int buyer_has_send_logistics = 2131821130;
    public static final int buyer_has_send_refund_fail = 2131821131;
    public static final int buyer_name = 2131821132;
    public static final int buyer_not_pay = 2131821133;
    public static final int buyer_not_receive = 2131821134;
    public static final int buyer_recommand = 2131821135;
    public static final int buyer_refund_success = 2131821136;
    public static final int buyer_request_refund = 2131821137;
    /**
     * call_phone_bargaining through call_show_mark_more take 2131821138 to 2131821142.
     * call_youpin_phone follows at 2131821144, so 2131821143 is skipped.
     */
    public static final int call_phone_bargaining = 2131821138;
    public static final int call_show_display_type_short_number_enterprise = 2131821139;
    public static final int call_show_display_type_short_number_family = 2131821140;
    public static final int call_show_mark_little = 2131821141;
    public static final int call_show_mark_more = 2131821142;
    public static final int call_youpin_phone = 2131821144;
    public static final int camera_open_fail_tip = 2131821145;
    public static final int can_not_collect = 2131821146;
    /**
     * This stretch mixes the two kinds. can_not_send_empty_message (2131821147), cancel
     * (2131821149) and cancel_download_face_group_prompt (2131821153) are declared without a value
     * and set in the static block. Their neighbours can_not_zan (2131821148), cancel_block
     * (2131821150) and cancel_edit_comment (2131821154) are literal constants. The names do not
     * show the kind, only the declaration does, and it decides whether a field can serve where a
     * constant expression is required.
     */
    public static final int can_not_send_empty_message;
    public static final int can_not_zan = 2131821148;
    public static final int cancel;
    public static final int cancel_block = 2131821150;
    public static final int cancel_deal = 2131821152;
    public static final int cancel_download_face_group_prompt;
    public static final int cancel_edit_comment = 2131821154;
    public static final int cancel_express_order = 2131821155;
    public static final int cancel_mask = 2131821156;
    public static final int cancel_obtain_photos = 2131821157;
    public static final int cancel_order = 2131821158;
    public static final int cancel_refund_after_deliver_dialog_title = 2131821159;
    public static final int cancel_refund_deal_successed_wait_money = 2131821160;
    public static final int cancel_refund_success = 2131821161;
    public static final int cancel_zhima_authorize_title = 2131821162;
    public static final int cancel_zhima_authorize_title_allow_zz_show = 2131821163;
    /**
     * The three cancle_ fields are blank and take 2131821164 to 2131821166 from the static block.
     * They sit between cancel_zhima_authorize_title_allow_zz_show (2131821163) and
     * cannot_contain_special_characters (2131821167). The spelling cancle is part of each
     * identifier and must be matched exactly in references.
     */
    public static final int cancle_sheild_filed;
    public static final int cancle_sheild_success;
    public static final int cancle_top_chat_success;
    public static final int cannot_contain_special_characters = 2131821167;
    public static final int cannot_zhuanyizhuan_again = 2131821168;
    public static final int captcha = 2131821169;
    public static final int capture_camera = 2131821170;
    public static final int capture_tip_one = 2131821171;
    public static final int capture_tip_three = 2131821172;
    public static final int capture_tip_two = 2131821173;
    public static final int cash_on_delivery = 2131821175;
    public static final int cash_pay_confirm_title = 2131821176;
    /**
     * category_not_choose resumes at 2131821207 after cash_pay_confirm_title at 2131821176, a jump
     * of 31. A little earlier, between capture_tip_two (2131821173) and cash_on_delivery
     * (2131821175), one more integer is skipped.
     */
    public static final int category_not_choose = 2131821207;
    public static final int certified_mobile_number_change_success = 2131821208;
    public static final int change_address = 2131821209;
    public static final int change_mobile_phone = 2131821210;
    public static final int change_mobile_phone_2 = 2131821211;
    public static final int character_counter_content_description = 2131821213;
    public static final int character_counter_overflowed_content_description = 2131821214;
    public static final int character_counter_pattern = 2131821215;
    public static final int chat_backward = 2131821216;
    /**
     * All six chat_backward_ fields after chat_backward (2131821216) are blank. The static block
     * assigns them 2131821217 to 2131821222 in declaration order, closing the run up to
     * chat_business_card_btn_copy at 2131821223. Each must appear exactly once in that block,
     * because a blank static final left unassigned or assigned twice stops the class from
     * compiling.
     */
    public static final int chat_backward_error;
    public static final int chat_backward_first_prompt;
    public static final int chat_backward_overtime;
    public static final int chat_backward_receiver_text;
    public static final int chat_backward_sender_edit_text;
    public static final int chat_backward_sender_text;
    public static final int chat_business_card_btn_copy = 2131821223;
    /**
     * Inline and blank fields alternate within chat_business_card_. btn_copy (2131821223) and the
     * three score_ fields (2131821226 to 2131821228) are constants. cate_info, mobile,
     * share_send_confirm, text_compact, text_received, text_send and wechat get 2131821224,
     * 2131821225 and 2131821229 to 2131821233 from the static block. Together the inline and
     * assigned values form one unbroken run.
     */
    public static final int chat_business_card_cate_info;
    public static final int chat_business_card_mobile;
    public static final int chat_business_card_score_attitude = 2131821226;
    public static final int chat_business_card_score_avg = 2131821227;
    public static final int chat_business_card_score_desc = 2131821228;
    public static final int chat_business_card_share_send_confirm;
    public static final int chat_business_card_text_compact;
    public static final int chat_business_card_text_received;
    public static final int chat_business_card_text_send;
    public static final int chat_business_card_wechat;
    /**
     * chat_card_phone, chat_card_qq and chat_card_weixin take 2131821234 to 2131821236, and the
     * two confirm actions after them take 2131821237 and 2131821238, directly continuing the
     * chat_business_card_ run.
     */
    public static final int chat_card_phone = 2131821234;
    public static final int chat_card_qq = 2131821235;
    public static final int chat_card_weixin = 2131821236;
    public static final int chat_contact_card_action_confirm_select = 2131821237;
    public static final int chat_contact_card_action_confirm_send = 2131821238;
    /**
     * From chat_contact_card_copied down to chat_goods_share_dialog_title, twenty fields cover
     * 2131821239 to 2131821258, and all but chat_contact_card_edit_title are blank. That one keeps
     * its literal 2131821247 inline, exactly between chat_contact_card_edit_input_hint
     * (2131821246) and chat_contact_card_name (2131821248). It therefore stays a compile-time
     * constant while its neighbours are read at run time.
     */
    public static final int chat_contact_card_copied;
    public static final int chat_contact_card_edit_action_send;
    public static final int chat_contact_card_edit_action_submit;
    public static final int chat_contact_card_edit_action_submit_dialog_content;
    public static final int chat_contact_card_edit_action_submit_dialog_title;
    public static final int chat_contact_card_edit_action_submit_empty;
    public static final int chat_contact_card_edit_action_submit_long;
    public static final int chat_contact_card_edit_input_hint;
    public static final int chat_contact_card_edit_title = 2131821247;
    public static final int chat_contact_card_name;
    public static final int chat_contact_card_send_prompt;
    public static final int chat_contact_card_share_edit_confirm;
    public static final int chat_contact_card_share_send_confirm;
    public static final int chat_contact_card_text_compact;
    public static final int chat_contact_card_text_receive_tip_default;
    public static final int chat_contact_card_text_received;
    public static final int chat_contact_card_text_send;
    public static final int chat_contact_card_title;
    public static final int chat_goods_share_dialog_content;
    public static final int chat_goods_share_dialog_title;
    /**
     * chat_modify_comment_title is inline at 2131821259, one above chat_goods_share_dialog_title,
     * whose 2131821258 comes from the static block. Blank and inline fields share one numeric
     * sequence.
     */
    public static final int chat_modify_comment_title = 2131821259;
    /**
     * In the chat_poke_ entries, the six from add_blocked to receive_content are blank (2131821260
     * to 2131821265). receive_desc is inline at 2131821266, six more are blank (2131821267 to
     * 2131821272), and the four type_ fields end the group inline at 2131821273 to 2131821276.
     * Before changing one of them, check which kind it is, since only the inline ones are
     * substituted into callers at compile time.
     */
    public static final int chat_poke_add_blocked;
    public static final int chat_poke_add_unsupported;
    public static final int chat_poke_prompt_title;
    public static final int chat_poke_prompt_title2;
    public static final int chat_poke_prompt_title_highlight;
    public static final int chat_poke_receive_content;
    public static final int chat_poke_receive_desc = 2131821266;
    public static final int chat_poke_receive_setting;
    public static final int chat_poke_receive_title_phone;
    public static final int chat_poke_receive_title_phone_chat;
    public static final int chat_poke_receive_title_sms;
    public static final int chat_poke_receive_title_sms_chat;
    public static final int chat_poke_send_title;
    public static final int chat_poke_type_phone_read = 2131821273;
    public static final int chat_poke_type_phone_unread = 2131821274;
    public static final int chat_poke_type_sms_read = 2131821275;
    public static final int chat_poke_type_sms_unread = 2131821276;
    /**
     * chat_prompt at 2131821277 is inline. The seven fields from chat_text_max_length_prompt to
     * chat_user_blocked_prompt are blank and take 2131821278 to 2131821284, and cheat_call resumes
     * inline at 2131821285.
     */
    public static final int chat_prompt = 2131821277;
    public static final int chat_text_max_length_prompt;
    public static final int chat_url_official;
    public static final int chat_url_safe;
    public static final int chat_url_unknown;
    public static final int chat_url_unsafe;
    public static final int chat_user_block_prompt;
    public static final int chat_user_blocked_prompt;
    /**
     * cheat_call through check_refund_request form 15 consecutive values ending at 2131821299.
     * chinese_price_unit then starts a new run at 2131821302.
     */
    public static final int cheat_call = 2131821285;
    public static final int check_action_title = 2131821286;
    public static final int check_comment = 2131821287;
    public static final int check_expiration_red_envelope = 2131821288;
    public static final int check_failure = 2131821289;
    public static final int check_in = 2131821290;
    public static final int check_logistics = 2131821291;
    public static final int check_money = 2131821292;
    public static final int check_phone_case_base_facts = 2131821293;
    public static final int check_protocol_tip = 2131821294;
    public static final int check_refund = 2131821295;
    public static final int check_refund_info = 2131821296;
    public static final int check_refund_info_btn_text = 2131821297;
    public static final int check_refund_money = 2131821298;
    public static final int check_refund_request = 2131821299;
    /**
     * chinese_price_unit through click_to_shrink run for 23 consecutive values, 2131821302 to
     * 2131821324, before close skips to 2131821326.
     */
    public static final int chinese_price_unit = 2131821302;
    public static final int chip_text = 2131821303;
    public static final int choise_ok = 2131821304;
    public static final int choose = 2131821305;
    public static final int choose_address = 2131821306;
    public static final int choose_album = 2131821307;
    public static final int choose_interests = 2131821308;
    public static final int choose_logistics_company = 2131821309;
    public static final int choose_media = 2131821310;
    public static final int choose_ok = 2131821311;
    public static final int choose_or_input_packing = 2131821312;
    public static final int choose_pay_way = 2131821313;
    public static final int choose_to_first_page = 2131821314;
    public static final int circle_goods_follwer = 2131821315;
    public static final int clear_text_end_icon_content_description = 2131821316;
    public static final int click_authorise = 2131821317;
    public static final int click_download_face_group = 2131821318;
    public static final int click_fault = 2131821319;
    public static final int click_for_flash_sale = 2131821320;
    public static final int click_revert_camera = 2131821321;
    public static final int click_start_record_tip = 2131821322;
    public static final int click_to_expand = 2131821323;
    public static final int click_to_shrink = 2131821324;
    /**
     * From close onward the steps vary: cny_symbol is 2131821327, code_incorrect_tip jumps to
     * 2131821331, and comment_activity to 2131821337. Nothing in this class depends on the
     * distance between adjacent entries, only on each value being unique.
     */
    public static final int close = 2131821326;
    public static final int cny_symbol = 2131821327;
    public static final int code_incorrect_tip = 2131821331;
    public static final int code_refund_money_tip = 2131821332;
    public static final int code_url_text = 2131821333;
    public static final int collision_lite_version_toast = 2131821334;
    public static final int collision_mobilesafe_version_toast = 2131821335;
    public static final int comment_activity = 2131821337;
    public static final int comment_count = 2131821338;
    public static final int comment_for_success_deal = 2131821339;
    public static final int comment_text_hint = 2131821340;
    public static final int commit = 2131821341;
    public static final int common_empty_data_from_server = 2131821343;
    public static final int common_friend_empty_prompt = 2131821345;
    public static final int common_friends = 2131821346;
    public static final int common_submit = 2131821351;
    public static final int complain = 2131821353;
    public static final int complete = 2131821354;
    public static final int complete_status = 2131821355;
    public static final int completed = 2131821356;
    public static final int completed_order = 2131821357;
    public static final int compound_video = 2131821358;
    /**
     * confirm takes 2131821360. The confirm_ entries that follow skip 2131821361, 2131821366,
     * 2131821369 and 2131821370 as they climb to confirm_the_deposit at 2131821384.
     * confirm_receive_content_part_0 and _part_1 are 2131821376 and 2131821377.
     */
    public static final int confirm = 2131821360;
    public static final int confirm_close_optimal_product_testing_machine = 2131821362;
    public static final int confirm_delete_this_address = 2131821363;
    public static final int confirm_discard_video = 2131821364;
    public static final int confirm_exit = 2131821365;
    public static final int confirm_modify_price_after_service = 2131821367;
    public static final int confirm_order = 2131821368;
    public static final int confirm_part_refund_order_success_notify = 2131821371;
    public static final int confirm_part_refund_order_success_wait_money_notify = 2131821372;
    public static final int confirm_pay = 2131821373;
    public static final int confirm_quit = 2131821374;
    public static final int confirm_receive = 2131821375;
    public static final int confirm_receive_content_part_0 = 2131821376;
    public static final int confirm_receive_content_part_1 = 2131821377;
    public static final int confirm_receive_description = 2131821378;
    public static final int confirm_receive_no_need_code_des = 2131821379;
    public static final int confirm_receive_tip = 2131821380;
    public static final int confirm_refund = 2131821381;
    public static final int confirm_refund_no_need_code_des = 2131821382;
    /**
     * confirm_send is blank and receives 2131821383 in the static block, the one value between
     * confirm_refund_no_need_code_des (2131821382) and confirm_the_deposit (2131821384).
     */
    public static final int confirm_send;
    public static final int confirm_the_deposit = 2131821384;
    public static final int conform = 2131821386;
    /**
     * consignee to consignee_postcode take seven consecutive values, 2131821391 to 2131821397, and
     * contact_buyer continues at 2131821398.
     */
    public static final int consignee = 2131821391;
    public static final int consignee_address = 2131821392;
    public static final int consignee_area = 2131821393;
    public static final int consignee_delete_address = 2131821394;
    public static final int consignee_name = 2131821395;
    public static final int consignee_phone = 2131821396;
    public static final int consignee_postcode = 2131821397;
    public static final int contact_buyer = 2131821398;
    /**
     * contact_list_empty_tip is blank and set to 2131821400 by the static block. That leaves
     * 2131821399, between contact_buyer (2131821398) and this field, with no name in this class.
     */
    public static final int contact_list_empty_tip;
    public static final int contact_seller = 2131821401;
    public static final int contact_service = 2131821402;
    public static final int contact_with_us = 2131821403;
    public static final int contact_youpin_seller = 2131821404;
    public static final int content_no_support_emoji_tip = 2131821405;
    /**
     * continue_download_face_group is blank and receives 2131821406, between
     * content_no_support_emoji_tip (2131821405) and continue_send (2131821407). Like every blank
     * field here, it can only be read once this class has been initialized.
     */
    public static final int continue_download_face_group;
    public static final int continue_send = 2131821407;
    public static final int copy_receive_info = 2131821408;
    public static final int copy_select_mobile = 2131821409;
    public static final int copy_select_wechat = 2131821410;
    /**
     * The lanrotix entries sit between copy_select_wechat and countdown_text, though their names
     * would sort elsewhere, because their values 2131821415 to 2131821515 fall between 2131821410
     * and 2131821516. They form 101 consecutive values, and countdown_text continues the sequence
     * at 2131821516 with no gap.
     */
    public static final int lanrotix = 2131821415;
    public static final int lanrotix_add_cate = 2131821416;
    public static final int lanrotix_all = 2131821417;
    public static final int lanrotix_apply = 2131821418;
    public static final int lanrotix_approving = 2131821419;
    public static final int lanrotix_assistant_apply = 2131821420;
    public static final int lanrotix_assistant_apply_tip = 2131821421;
    public static final int lanrotix_blackroom_people = 2131821422;
    public static final int lanrotix_block_good = 2131821423;
    public static final int lanrotix_cate_edit_tip = 2131821424;
    public static final int lanrotix_cate_max_tip = 2131821425;
    public static final int lanrotix_cate_name_hint = 2131821426;
    public static final int lanrotix_cate_tip = 2131821427;
    public static final int lanrotix_cate_type = 2131821428;
    public static final int lanrotix_change = 2131821429;
    public static final int lanrotix_change_bg = 2131821430;
    public static final int lanrotix_checked_fail = 2131821431;
    public static final int lanrotix_checked_succ = 2131821432;
    public static final int lanrotix_checking = 2131821433;
    public static final int lanrotix_choiceness = 2131821434;
    public static final int lanrotix_desc = 2131821435;
    public static final int lanrotix_desc_hint = 2131821436;
    public static final int lanrotix_dynamic = 2131821437;
    public static final int lanrotix_dynamic_decs = 2131821438;
    public static final int lanrotix_dynamic_top_tip = 2131821439;
    public static final int lanrotix_empty_blackroom = 2131821440;
    public static final int lanrotix_empty_blackroom_tip = 2131821441;
    public static final int lanrotix_empty_blackroom_tip_singleline = 2131821442;
    public static final int lanrotix_enter_check = 2131821443;
    public static final int lanrotix_fill_option = 2131821444;
    public static final int lanrotix_finish_answer_content = 2131821445;
    public static final int lanrotix_finish_answer_title = 2131821446;
    public static final int lanrotix_from = 2131821447;
    public static final int lanrotix_good_info_recommend = 2131821448;
    public static final int lanrotix_goods_cate = 2131821449;
    public static final int lanrotix_goods_count = 2131821450;
    public static final int lanrotix_goto_see = 2131821451;
    public static final int lanrotix_guess_you_like = 2131821452;
    public static final int lanrotix_have_no_lanrotix = 2131821453;
    public static final int lanrotix_homepage = 2131821454;
    public static final int lanrotix_hot_topic = 2131821455;
    public static final int lanrotix_info = 2131821456;
    public static final int lanrotix_info_not_perfect = 2131821457;
    public static final int lanrotix_item_sort_tip = 2131821458;
    public static final int lanrotix_join_question = 2131821459;
    public static final int lanrotix_joined = 2131821460;
    public static final int lanrotix_like = 2131821461;
    public static final int lanrotix_list = 2131821462;
    public static final int lanrotix_list_title = 2131821463;
    public static final int lanrotix_main = 2131821464;
    public static final int lanrotix_manage = 2131821465;
    public static final int lanrotix_manage_title = 2131821466;
    public static final int lanrotix_manage_title_simpleness = 2131821467;
    public static final int lanrotix_manage_title_zhuan = 2131821468;
    public static final int lanrotix_master_apply = 2131821469;
    public static final int lanrotix_master_apply_pic_tip = 2131821470;
    public static final int lanrotix_master_apply_pic_title = 2131821471;
    public static final int lanrotix_master_apply_submit = 2131821472;
    public static final int lanrotix_master_apply_submit_topic = 2131821473;
    public static final int lanrotix_master_apply_tip = 2131821474;
    public static final int lanrotix_master_apply_topic_abandon = 2131821475;
    public static final int lanrotix_master_apply_topic_try_again = 2131821476;
    public static final int lanrotix_master_intr = 2131821477;
    public static final int lanrotix_master_intr_hint = 2131821478;
    public static final int lanrotix_member = 2131821479;
    public static final int lanrotix_member_count = 2131821480;
    public static final int lanrotix_more = 2131821481;
    public static final int lanrotix_more_plus = 2131821482;
    public static final int lanrotix_my = 2131821483;
    public static final int lanrotix_my_manage = 2131821484;
    public static final int lanrotix_name = 2131821485;
    public static final int lanrotix_no_price_cate = 2131821486;
    public static final int lanrotix_notice = 2131821487;
    public static final int lanrotix_notice_content_hint = 2131821488;
    public static final int lanrotix_open = 2131821489;
    public static final int lanrotix_pic_topic_btn = 2131821490;
    public static final int lanrotix_pic_topic_single = 2131821491;
    public static final int lanrotix_pic_topic_tip = 2131821492;
    public static final int lanrotix_price_cate = 2131821493;
    public static final int lanrotix_publish_notice = 2131821494;
    public static final int lanrotix_ready_more = 2131821495;
    public static final int lanrotix_rule = 2131821496;
    public static final int lanrotix_rule_content_hint = 2131821497;
    public static final int lanrotix_rule_or_notice_title_hint = 2131821498;
    public static final int lanrotix_select_all_topic = 2131821499;
    public static final int lanrotix_select_half_topic = 2131821500;
    public static final int lanrotix_system_cate = 2131821501;
    public static final int lanrotix_text_topic_btn = 2131821502;
    public static final int lanrotix_text_topic_single = 2131821503;
    public static final int lanrotix_text_topic_tip = 2131821504;
    public static final int lanrotix_title_block_reason = 2131821505;
    public static final int lanrotix_topic_hint = 2131821506;
    public static final int lanrotix_unapprove = 2131821507;
    public static final int lanrotix_unapprove_reason = 2131821508;
    public static final int lanrotix_weixin_approve = 2131821509;
    public static final int lanrotix_yesterday_count = 2131821510;
    public static final int lanrotix_zan = 2131821511;
    public static final int lanrotix_zhima_approve = 2131821512;
    public static final int lanrotix_zhima_satisfied = 2131821513;
    public static final int lanrotix_zhima_unsatisfied = 2131821514;
    public static final int lanrotix_zz_lanrotix = 2131821515;
    /**
     * countdown_text and countdown_text_day are 2131821516 and 2131821519, and cover jumps on to
     * 2131821526, leaving gaps of two and six integers.
     */
    public static final int countdown_text = 2131821516;
    public static final int countdown_text_day = 2131821519;
    public static final int cover = 2131821526;
    /**
     * create_poke_success is blank and gets 2131821527 in the static block, filling the step from
     * cover (2131821526) to ct_account_auth_custom_privacy_text (2131821528).
     */
    public static final int create_poke_success;
    /**
     * The ct_, cube_ptr_, cucc_ and current_ entries continue one step at a time from 2131821528
     * to current_ongoing_orders_can_not_unbunding at 2131821545, a run of 18.
     */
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
    public static final int current_location = 2131821544;
    public static final int current_ongoing_orders_can_not_unbunding = 2131821545;
    public static final int custom_blacklist = 2131821547;
    public static final int custom_ip_header = 2131821548;
    /**
     * day_hour_minute_second resumes at 2131821588 after custom_ip_header at 2131821548. The 39
     * integers from 2131821549 to 2131821587 have no name in this class.
     */
    public static final int day_hour_minute_second = 2131821588;
    public static final int deal = 2131821589;
    public static final int deal_closed = 2131821590;
    public static final int deal_complete = 2131821591;
    public static final int deal_counts = 2131821592;
    public static final int deal_evaluate_attitude_score = 2131821593;
    public static final int deal_evaluate_back = 2131821594;
    public static final int deal_evaluate_cate_name = 2131821598;
    public static final int deal_evaluate_content_num = 2131821599;
    public static final int deal_evaluate_disappointed = 2131821600;
    public static final int deal_evaluate_info_desc_score = 2131821601;
    public static final int deal_evaluate_just_soso = 2131821602;
    public static final int deal_evaluate_max_word_num = 2131821603;
    public static final int deal_evaluate_nps_score = 2131821604;
    public static final int deal_evaluate_satisfied = 2131821605;
    public static final int deal_success_time = 2131821606;
    public static final int deal_successed = 2131821607;
    public static final int deal_wan = 2131821608;
    public static final int deal_with_buyer = 2131821609;
    public static final int deal_with_buyer_to_price = 2131821610;
    public static final int dealing = 2131821611;
    /**
     * default_base_params_text begins a run through default_title_priceless_hint, 2131821612 to
     * 2131821632. The only break is between default_not_open_location_permission (2131821628) and
     * default_price_text (2131821630).
     */
    public static final int default_base_params_text = 2131821612;
    public static final int default_brand_text = 2131821613;
    public static final int default_brands_text = 2131821614;
    public static final int default_call_phone_tip_text = 2131821615;
    public static final int default_category_text = 2131821616;
    public static final int default_classify_text = 2131821617;
    /**
     * default_lanrotix_cate_text is placed between default_classify_text and
     * default_custom_label_text by its value, 2131821618, one above 2131821617 and one below
     * 2131821619.
     */
    public static final int default_lanrotix_cate_text = 2131821618;
    public static final int default_custom_label_text = 2131821619;
    public static final int default_custom_label_tip_text = 2131821620;
    public static final int default_desc_priceless_hint = 2131821621;
    public static final int default_desc_prompt_tips = 2131821622;
    public static final int default_draft_table_text = 2131821623;
    public static final int default_good_desc_size_limit_test = 2131821624;
    public static final int default_good_title_size_limit_test = 2131821625;
    public static final int default_label_violation_text = 2131821626;
    public static final int default_location_text = 2131821627;
    public static final int default_not_open_location_permission = 2131821628;
    public static final int default_price_text = 2131821630;
    public static final int default_sup_friends_ship_text = 2131821631;
    public static final int default_title_priceless_hint = 2131821632;
    /**
     * delete and delete_fail are blank and are assigned 2131821633 and 2131821636 in the static
     * block. Between them sit the inline delete_baby_info_btn_text (2131821634) and delete_comment
     * (2131821635), and delete_last_video_part_tip continues at 2131821637.
     */
    public static final int delete;
    public static final int delete_baby_info_btn_text = 2131821634;
    public static final int delete_comment = 2131821635;
    public static final int delete_fail;
    public static final int delete_last_video_part_tip = 2131821637;
    public static final int delete_picture = 2131821638;
    public static final int delete_want_buy_confirm = 2131821639;
    public static final int deliver_good_failed = 2131821640;
    public static final int deliver_good_succeed = 2131821641;
    public static final int delivery_mode = 2131821642;
    public static final int demo_module_name = 2131821643;
    public static final int desc_hint_text = 2131821644;
    public static final int description_max_length_tip = 2131821645;
    public static final int detail_comment_hint_text = 2131821646;
    public static final int detail_comment_hint_text_goods = 2131821647;
    public static final int detail_description = 2131821648;
    public static final int detail_description_hint = 2131821649;
    public static final int determine_shielding = 2131821650;
    /**
     * dial and the two dial_phone_msg_ fields are blank (2131821655, 2131821657, 2131821658),
     * while dial_number between them is the inline 2131821656. A switch over these values could
     * use dial_number as a case label but not dial, since only dial_number is a constant
     * expression.
     */
    public static final int dial;
    public static final int dial_number = 2131821656;
    public static final int dial_phone_msg_content;
    public static final int dial_phone_msg_title;
    public static final int dial_service_phone_number = 2131821659;
    /**
     * dialog_default_cancel and dialog_default_ok are blank and receive 2131821661 and 2131821662.
     * dial_service_phone_number sits above them at 2131821659, so 2131821660 has no field.
     */
    public static final int dialog_default_cancel;
    public static final int dialog_default_ok;
    public static final int dialog_recommend_tips = 2131821663;
    public static final int dialog_tip_cancel_refund_after_send = 2131821664;
    public static final int dialog_tip_cancel_refund_after_send_left_btn = 2131821665;
    public static final int dialog_tip_cancel_refund_after_send_right_btn = 2131821666;
    /**
     * dialog_to_buyer takes 2131821667. The dialog_zzcommand entries then skip 2131821668 and run
     * from 2131821669 to 2131821676.
     */
    public static final int dialog_to_buyer = 2131821667;
    public static final int dialog_zzcommand_hint = 2131821669;
    public static final int dialog_zzcommand_network_error = 2131821670;
    public static final int dialog_zzcommand_new_tips = 2131821671;
    public static final int dialog_zzcommand_no_qrcode = 2131821672;
    public static final int dialog_zzcommand_no_qrcode_tips = 2131821673;
    public static final int dialog_zzcommand_ok = 2131821674;
    public static final int dialog_zzcommand_report_success = 2131821675;
    public static final int dialog_zzcommand_tips = 2131821676;
    public static final int discount = 2131821677;
    public static final int dispute_arbitration = 2131821678;
    public static final int disturb_call = 2131821679;
    public static final int do_not_use = 2131821680;
    public static final int do_not_use_voucher = 2131821681;
    public static final int dont_synchronize_lanrotix = 2131821682;
    public static final int dot = 2131821683;
    public static final int download = 2131821684;
    /**
     * download_face_group_failed is blank and gets 2131821685, between download (2131821684) and
     * draft_display_style (2131821687).
     */
    public static final int download_face_group_failed;
    public static final int draft_display_style = 2131821687;
    public static final int draft_tip = 2131821688;
    public static final int dynamic_report = 2131821689;
    public static final int dynamic_today = 2131821690;
    public static final int dz = 2131821691;
    public static final int each_other_follow_tip = 2131821692;
    public static final int easy_reduce_modify_price_tip = 2131821694;
    public static final int easy_reduce_now_price_tip = 2131821695;
    public static final int easy_reduce_price = 2131821696;
    public static final int edit = 2131821697;
    public static final int edit_address = 2131821698;
    public static final int edit_bg_mode = 2131821699;
    public static final int edit_head_mode = 2131821700;
    public static final int edit_image = 2131821701;
    public static final int edit_price = 2131821702;
    public static final int edit_profile = 2131821703;
    public static final int effect_bubble_default_tip = 2131821704;
    public static final int effect_bubble_select_duration_tip = 2131821705;
    public static final int effect_cancel_bubble_add_to_video = 2131821706;
    public static final int effect_cancel_paster_add_to_video = 2131821707;
    public static final int effect_paster_default_tip = 2131821708;
    public static final int effect_paster_select_duration_tip = 2131821709;
    /**
     * Values for the spelled-number names bear no relation to the number spelled. eight is
     * 2131821710, while five is 2131821892 and one is 2131822660, so eight compares lower than
     * five. Code must refer to these fields by name and never derive one from another.
     */
    public static final int eight = 2131821710;
    public static final int empty_data = 2131821711;
    public static final int empty_goods = 2131821713;
    public static final int empty_prompt_left_message = 2131821714;
    public static final int empty_prompt_my_buyed = 2131821715;
    public static final int empty_prompt_my_selled = 2131821716;
    public static final int empty_prompt_my_want_buy_off = 2131821717;
    public static final int empty_prompt_my_want_buy_on = 2131821718;
    public static final int empty_prompt_off_shelves = 2131821719;
    public static final int empty_prompt_on_selling = 2131821720;
    public static final int empty_prompt_order_message = 2131821721;
    public static final int empty_prompt_private_message = 2131821722;
    public static final int empty_prompt_system_message = 2131821723;
    public static final int empty_prompt_voucher = 2131821725;
    public static final int empty_show_no_goods = 2131821728;
    public static final int empty_topic_tip = 2131821729;
    public static final int ensure_security_change_phone_need_login_auth = 2131821732;
    public static final int enter_lanrotix = 2131821733;
    /**
     * error_icon_content_description takes 2131821748, a jump of 15 from enter_lanrotix at
     * 2131821733.
     */
    public static final int error_icon_content_description = 2131821748;
    public static final int estate_agent = 2131821749;
    public static final int evaluate = 2131821750;
    public static final int evaluate_avg_score_none = 2131821751;
    public static final int evaluate_content_empty = 2131821752;
    public static final int evaluate_count = 2131821753;
    public static final int evaluate_detail = 2131821754;
    public static final int evaluate_goods_attitude = 2131821755;
    public static final int evaluate_goods_avg_score = 2131821756;
    public static final int evaluate_goods_desc = 2131821757;
    public static final int evaluate_label_item = 2131821758;
    public static final int evaluate_no_content_info = 2131821759;
    public static final int evaluate_reluctant = 2131821760;
    public static final int evaluate_score_tip = 2131821761;
    public static final int evaluate_shun = 2131821762;
    public static final int evaluate_very_glad = 2131821763;
    public static final int evaluation_submitted_not_able_modify = 2131821764;
    public static final int eveluate_image_count = 2131821765;
    public static final int exit = 2131821766;
    public static final int exit_editor_video_tip = 2131821767;
    public static final int exit_publish_dy = 2131821768;
    public static final int exit_record_video_tip = 2131821769;
    /**
     * The 40 exo_ entries are consecutive, 2131821770 through 2131821809 on exo_track_unknown. The
     * values continue unbroken into expired_red_envelope at 2131821810.
     */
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
    public static final int exo_track_surround_5_point_1 = 2131821807;
    public static final int exo_track_surround_7_point_1 = 2131821808;
    public static final int exo_track_unknown = 2131821809;
    public static final int expired_red_envelope = 2131821810;
    public static final int exposed_dropdown_menu_content_description = 2131821811;
    public static final int express = 2131821812;
    public static final int express_order = 2131821813;
    public static final int express_send = 2131821814;
    public static final int express_tip0 = 2131821815;
    public static final int express_tip1 = 2131821816;
    public static final int express_tip2 = 2131821817;
    /**
     * fab_transformation_scrim_behavior and fab_transformation_sheet_behavior take 2131821818 and
     * 2131821819, directly before the face_ run begins at 2131821820.
     */
    public static final int fab_transformation_scrim_behavior = 2131821818;
    public static final int fab_transformation_sheet_behavior = 2131821819;
    /**
     * Of the 25 face_ fields, 24 are blank and are assigned 2131821820 to 2131821844 in the static
     * block. face_deal alone keeps its inline literal 2131821823, between face_cry (2131821822)
     * and face_gaoxing (2131821824). Code compiled against face_deal holds 2131821823 directly,
     * whereas references to the other face_ fields load the current value from this class when
     * they run.
     */
    public static final int face_baobao;
    public static final int face_cool;
    public static final int face_cry;
    public static final int face_deal = 2131821823;
    public static final int face_gaoxing;
    public static final int face_goodbye;
    public static final int face_guzhang;
    public static final int face_haixiu;
    public static final int face_han;
    public static final int face_hi;
    public static final int face_love;
    public static final int face_moe;
    public static final int face_ok;
    public static final int face_qinqin;
    public static final int face_smile;
    public static final int face_taoxin;
    public static final int face_tiaopi;
    public static final int face_woshou;
    public static final int face_wuzuixiao;
    public static final int face_yeah;
    public static final int face_yiwen;
    public static final int face_yun;
    public static final int face_zan;
    public static final int face_zhenjing;
    public static final int face_zhuakuang;
    /**
     * fail_add_music at 2131821845 continues right after the 2131821844 that face_zhuakuang
     * receives in the static block, again showing that blank and inline fields share one sequence.
     */
    public static final int fail_add_music = 2131821845;
    public static final int fail_download_music = 2131821846;
    public static final int fail_four = 2131821847;
    public static final int fail_generate_video = 2131821848;
    public static final int fail_location_text = 2131821849;
    public static final int fail_net_work = 2131821850;
    public static final int fail_one = 2131821851;
    public static final int fail_record_camera_cannot_use = 2131821852;
    public static final int fail_record_mic_cannot_use = 2131821853;
    public static final int fail_record_video = 2131821854;
    public static final int fail_three = 2131821855;
    public static final int fail_tip = 2131821856;
    public static final int fail_two = 2131821857;
    public static final int fail_upload_video = 2131821858;
    public static final int fail_video_parse = 2131821859;
    public static final int failed_retry = 2131821860;
    public static final int fans_and_follow_selling_goods_tip = 2131821861;
    public static final int fans_and_followers = 2131821862;
    public static final int fans_title = 2131821863;
    public static final int faq = 2131821864;
    public static final int feature_tag = 2131821866;
    public static final int feedback = 2131821867;
    public static final int feedback_empty = 2131821868;
    public static final int feedback_tip = 2131821869;
    public static final int female = 2131821870;
    public static final int fetion_number = 2131821871;
    public static final int filter = 2131821873;
    public static final int filter_price_limit = 2131821874;
    public static final int filter_title_all_cate = 2131821875;
    public static final int filtrate_quick = 2131821876;
    public static final int filtrate_server = 2131821877;
    public static final int find_more_funny_video = 2131821880;
    public static final int find_similar = 2131821881;
    public static final int first_chat_prompt_content = 2131821882;
    public static final int first_chat_prompt_title = 2131821883;
    /**
     * first_received_communication_prompt_content and _title are blank and get 2131821887 and
     * 2131821888. first_chat_prompt_title precedes them at 2131821883, and
     * first_send_communication_prompt_title follows at 2131821889.
     */
    public static final int first_received_communication_prompt_content;
    public static final int first_received_communication_prompt_title;
    public static final int first_send_communication_prompt_title = 2131821889;
    public static final int first_send_video_prompt = 2131821890;
    public static final int first_tip = 2131821891;
    public static final int five = 2131821892;
    public static final int flashsms = 2131821893;
    public static final int follow = 2131821894;
    public static final int follow2 = 2131821895;
    public static final int follow_and_fans = 2131821896;
    public static final int follow_title = 2131821897;
    /**
     * follower_msg_list_title is blank and is set to 2131821898 in the static block, one above
     * follow_title (2131821897). for_account_security_tip then continues at 2131821900.
     */
    public static final int follower_msg_list_title;
    public static final int for_account_security_tip = 2131821900;
    public static final int four = 2131821906;
    public static final int fragment_report_description_hint = 2131821907;
    public static final int fragment_report_description_title = 2131821908;
    public static final int fragment_report_image_subtitle = 2131821909;
    public static final int fragment_report_image_title = 2131821910;
    public static final int fragment_report_title = 2131821911;
    public static final int fragment_send_package_tip = 2131821912;
    public static final int fraudulent_trading = 2131821913;
    public static final int free_data_complete = 2131821914;
    public static final int free_data_running = 2131821915;
    public static final int free_data_zero = 2131821916;
    public static final int free_flow_update = 2131821917;
    public static final int free_flow_update_desc = 2131821918;
    public static final int freight = 2131821919;
    public static final int freight_discuss_tip = 2131821920;
    public static final int friend = 2131821921;
    public static final int friend_counts = 2131821922;
    public static final int friend_invite_friends = 2131821923;
    public static final int friend_new_function = 2131821924;
    public static final int friend_no_show = 2131821925;
    public static final int friend_oil_onces = 2131821926;
    public static final int friend_recommend_tip = 2131821927;
    public static final int friend_selling_count = 2131821928;
    public static final int friend_selling_count_empty = 2131821929;
    public static final int friend_verifiers = 2131821930;
    public static final int friend_verifiers_content_none = 2131821931;
    public static final int friend_verifiers_date_format = 2131821932;
    public static final int friend_verifiers_verifiers_info_front = 2131821933;
    public static final int friend_verifiers_verifiers_info_later = 2131821934;
    public static final int friend_wan = 2131821935;
    public static final int friends_circle = 2131821936;
    public static final int from = 2131821937;
    public static final int fully_delete = 2131821938;
    public static final int gaode_map = 2131821939;
    public static final int get_baby_info_fail_tip = 2131821940;
    public static final int get_evaluation = 2131821941;
    public static final int get_locate_failure_tip = 2131821942;
    public static final int get_voucher = 2131821943;
    public static final int give_up = 2131821944;
    public static final int given_the_thumbs_up_user = 2131821947;
    public static final int go_to_open = 2131821950;
    /**
     * go_to_settings, go_to_shield and go_to_unshield are blank and take 2131821951 to 2131821953,
     * the three values between go_to_open (2131821950) and going_snatch (2131821954).
     */
    public static final int go_to_settings;
    public static final int go_to_shield;
    public static final int go_to_unshield;
    public static final int going_snatch = 2131821954;
    public static final int going_to_sale = 2131821955;
    public static final int good_has_sold = 2131821956;
    public static final int good_other_service_price_tip = 2131821957;
    public static final int good_play = 2131821958;
    public static final int good_play_guide_mask = 2131821959;
    public static final int good_property_name = 2131821960;
    public static final int good_total_price_tip = 2131821961;
    public static final int good_value = 2131821962;
    public static final int goods_area = 2131821963;
    public static final int goods_around_title = 2131821964;
    public static final int goods_category = 2131821965;
    public static final int goods_classify = 2131821966;
    public static final int goods_count = 2131821967;
    public static final int goods_detail_activity = 2131821968;
    public static final int goods_detail_collect_count = 2131821971;
    public static final int goods_detail_feedback = 2131821972;
    public static final int goods_detail_feedback_content_hint = 2131821973;
    public static final int goods_detail_feedback_hint = 2131821974;
    public static final int goods_detail_why_feedback = 2131821978;
    public static final int goods_detail_zan_count = 2131821979;
    public static final int goods_follwer = 2131821980;
    /**
     * The three goods_info_message_content_ fields are blank and get 2131821982 to 2131821984.
     * goods_follwer (2131821980) and goods_information_block (2131821985) bound them, and
     * 2131821981 is left without a field.
     */
    public static final int goods_info_message_content_received;
    public static final int goods_info_message_content_send;
    public static final int goods_info_message_content_supported;
    public static final int goods_information_block = 2131821985;
    public static final int goods_keywords = 2131821986;
    public static final int goods_location = 2131821987;
    public static final int goods_not_found = 2131821988;
    public static final int goods_off_shelve = 2131821989;
    public static final int goods_off_shelves = 2131821990;
    public static final int goods_on_selling = 2131821992;
    public static final int goods_price = 2131821993;
    public static final int google_map = 2131821994;
    public static final int goto_modify = 2131821995;
    public static final int grab_red_envelope = 2131821996;
    public static final int group_new_publish = 2131821997;
    public static final int group_to_draft = 2131821998;
    public static final int guoguo_app = 2131821999;
    public static final int hands_free = 2131822001;
    public static final int hands_up = 2131822002;
    public static final int happy_face_description = 2131822003;
    public static final int has = 2131822004;
    public static final int has_authorise_zhima = 2131822005;
    public static final int has_been_first_page = 2131822006;
    public static final int has_completed = 2131822007;
    public static final int has_copy_link_to_clip = 2131822008;
    public static final int has_copy_to_clip = 2131822009;
    public static final int has_delete_by_system = 2131822010;
    public static final int has_delete_by_user = 2131822011;
    public static final int has_draft_tip_content = 2131822012;
    public static final int has_make_top_tip = 2131822013;
    public static final int has_not_pt_refresh_line = 2131822014;
    public static final int has_notify_buyer_tip = 2131822015;
    public static final int has_notify_tip = 2131822016;
    public static final int has_order = 2131822017;
    public static final int has_pt_refresh_line = 2131822018;
    public static final int has_pt_refreshing = 2131822019;
    public static final int has_receive = 2131822020;
    public static final int has_receive_good = 2131822021;
    public static final int has_refused_refund = 2131822022;
    public static final int has_requested_refund = 2131822023;
    public static final int has_sell = 2131822024;
    public static final int have_a_look = 2131822025;
    public static final int have_new_info = 2131822026;
    public static final int have_no_address = 2131822027;
    public static final int have_no_choiceness_lanrotix = 2131822028;
    public static final int have_no_join_lanrotix = 2131822029;
    public static final int he_has_none_can_buy_info = 2131822031;
    public static final int he_has_none_info = 2131822032;
    public static final int hello_blank_fragment = 2131822035;
    public static final int hello_world = 2131822036;
    public static final int help_center = 2131822037;
    public static final int her = 2131822038;
    public static final int her_goods = 2131822039;
    public static final int hi_join_days = 2131822040;
    public static final int hide_bottom_view_on_scroll_behavior = 2131822041;
    public static final int hide_route_plan = 2131822042;
    public static final int high_praise_very_satisfied = 2131822043;
    public static final int him = 2131822044;
    public static final int hint_name = 2131822045;
    public static final int hint_txt = 2131822046;
    public static final int his_fans_title = 2131822047;
    public static final int his_follow_title = 2131822048;
    public static final int his_goods = 2131822049;
    /**
     * hms_apk_not_installed_hints through hms_spoof_hints occupy 2131822050 to 2131822056, with
     * 2131822055 skipped between hms_is_spoof and hms_spoof_hints.
     */
    public static final int hms_apk_not_installed_hints = 2131822050;
    public static final int hms_bindfaildlg_message = 2131822051;
    public static final int hms_bindfaildlg_title = 2131822052;
    public static final int hms_confirm = 2131822053;
    public static final int hms_is_spoof = 2131822054;
    public static final int hms_spoof_hints = 2131822056;
    public static final int home_feed_guide_tips = 2131822059;
    public static final int home_feed_nearby_data_empty = 2131822060;
    public static final int home_font_family = 2131822061;
    public static final int home_nearby_tab = 2131822062;
    /**
     * home_page_block_user_tip is blank and receives 2131822064. home_nearby_tab precedes it at
     * 2131822062, and home_recommend_tab follows at 2131822067.
     */
    public static final int home_page_block_user_tip;
    public static final int home_recommend_tab = 2131822067;
    public static final int honey_bee_badge_show_toast = 2131822070;
    public static final int honey_bee_badge_tip = 2131822071;
    public static final int hongbao = 2131822072;
    public static final int hongbao_money_over_limit = 2131822073;
    public static final int hongbao_time_limit = 2131822074;
    public static final int hongbao_title = 2131822075;
    /**
     * hour_minute is blank (2131822076 from the static block), while hour_minute_second beside it
     * is the inline 2131822077. The two differ in kind even though one name extends the other.
     */
    public static final int hour_minute;
    public static final int hour_minute_second = 2131822077;
    public static final int hundred_thousand_more = 2131822078;
    public static final int i_know = 2131822079;
    public static final int i_refuse = 2131822080;
    public static final int i_think_again = 2131822081;
    public static final int icon_content_description = 2131822082;
    public static final int identifier_hiad_str_2 = 2131822083;
    public static final int identifier_hiad_str_3 = 2131822084;
    public static final int identify_friend = 2131822085;
    public static final int identify_friend_desc = 2131822086;
    public static final int identify_friend_top_tips = 2131822087;
    public static final int identify_ta = 2131822088;
    public static final int identity_card = 2131822089;
    public static final int illega_off = 2131822090;
    public static final int illega_reason = 2131822091;
    public static final int image_has_save = 2131822093;
    public static final int image_is_uploading = 2131822094;
    /**
     * image_message_content is blank and receives 2131822095, between image_is_uploading
     * (2131822094) and image_not_found (2131822096).
     */
    public static final int image_message_content;
    public static final int image_not_found = 2131822096;
    public static final int image_pager_want_delete = 2131822097;
    public static final int image_save_complete = 2131822098;
    public static final int image_save_fail = 2131822099;
    /**
     * immediate_reminding is blank (2131822101). image_save_fail before it is 2131822099, and
     * imsdk_connecting_please_wait after it is 2131822102.
     */
    public static final int immediate_reminding;
    public static final int imsdk_connecting_please_wait = 2131822102;
    public static final int in_hand = 2131822103;
    public static final int in_mobile_number_failed = 2131822104;
    public static final int in_mobile_number_successfully = 2131822105;
    public static final int inest_label_tag = 2131822108;
    public static final int info_deleted = 2131822109;
    public static final int info_detail_chat = 2131822110;
    public static final int info_detail_collect = 2131822111;
    public static final int info_detail_contact_seller = 2131822112;
    public static final int info_detail_delete_fail = 2131822113;
    public static final int info_detail_delete_succeed = 2131822114;
    public static final int info_detail_left_message_reply_hint = 2131822115;
    public static final int info_detail_on_selling = 2131822116;
    public static final int info_detail_recommend_lanrotix = 2131822117;
    public static final int info_detail_reply_rate = 2131822118;
    public static final int info_detail_request_failed = 2131822119;
    public static final int info_detail_seller = 2131822120;
    public static final int info_detail_someone_paying = 2131822121;
    public static final int info_detail_trade_count = 2131822122;
    public static final int info_detail_zhima = 2131822123;
    public static final int info_detail_zz_credit = 2131822124;
    public static final int info_num = 2131822125;
    public static final int info_publish_problem = 2131822126;
    public static final int info_publish_rule = 2131822127;
    public static final int info_sold = 2131822128;
    public static final int infodetail_comment_limit = 2131822129;
    public static final int information_changes = 2131822130;
    public static final int initializing_camera = 2131822131;
    /**
     * input_box_hint is blank and gets 2131822133, and input_company_tip follows at 2131822134.
     */
    public static final int input_box_hint;
    public static final int input_company_tip = 2131822134;
    public static final int input_complain_reason_hint = 2131822135;
    public static final int input_logistics_company = 2131822137;
    public static final int input_max_text_count_200 = 2131822138;
    public static final int input_want_search_goods = 2131822143;
    public static final int input_want_search_group = 2131822144;
    public static final int input_want_search_sell_goods = 2131822145;
    public static final int input_want_search_user = 2131822146;
    public static final int input_want_search_village = 2131822147;
    public static final int install_weixin_tip = 2131822149;
    /**
     * interactive_message is blank and is assigned 2131822150, exactly between install_weixin_tip
     * (2131822149) and intercept (2131822151).
     */
    public static final int interactive_message;
    public static final int intercept = 2131822151;
    public static final int invitation_code = 2131822152;
    public static final int invitation_code_title = 2131822153;
    public static final int invite_failed = 2131822154;
    public static final int invite_friend = 2131822155;
    public static final int invite_friend_identify = 2131822156;
    public static final int invite_my_friend = 2131822157;
    public static final int invite_successful = 2131822158;
    public static final int invite_ta = 2131822159;
    public static final int invited = 2131822160;
    public static final int ip_call = 2131822161;
    public static final int is_new_text = 2131822162;
    public static final int is_vertify = 2131822163;
    public static final int is_youpin_order = 2131822164;
    public static final int iwant = 2131822166;
    public static final int join_day = 2131822167;
    public static final int join_days = 2131822168;
    public static final int join_value_day = 2131822169;
    public static final int join_value_year = 2131822170;
    public static final int join_year = 2131822171;
    public static final int joined_lanrotix_list = 2131822172;
    public static final int jump_zhuan_video = 2131822173;
    public static final int just_notify_once = 2131822174;
    /**
     * kick_out_prompt is blank and receives 2131822175. kilometers continues inline at 2131822177.
     */
    public static final int kick_out_prompt;
    public static final int kilometers = 2131822177;
    public static final int know = 2131822178;
    public static final int kuaidi_company_tip = 2131822179;
    public static final int kuaidi_name_tip = 2131822180;
    public static final int label_details = 2131822181;
    public static final int label_landmark = 2131822182;
    public static final int label_relate_good = 2131822183;
    /**
     * lastUpdateTime uses mixed case unlike its neighbours. Java treats it as any other
     * identifier, and it takes its slot by value, 2131822185, between label_relate_good
     * (2131822183) and leave_unused (2131822187).
     */
    public static final int lastUpdateTime = 2131822185;
    public static final int leave_unused = 2131822187;
    public static final int left_message = 2131822188;
    /**
     * left_messages is blank (2131822189), while left_message just above it is the inline constant
     * 2131822188. The two names differ both in value and in whether they are compile-time
     * constants.
     */
    public static final int left_messages;
    public static final int left_time_tip = 2131822190;
    public static final int let_us_zhuan = 2131822191;
    public static final int lib_basepage_loading_tip = 2131822192;
    public static final int like = 2131822194;
    /**
     * load_fail_prompt resumes at 2131822212, 18 above like (2131822194). The load_ and loading_
     * entries then run mostly by ones up to loading_tip at 2131822223.
     */
    public static final int load_fail_prompt = 2131822212;
    public static final int load_failed = 2131822213;
    public static final int load_failed_try_to_refresh = 2131822214;
    public static final int load_full = 2131822215;
    public static final int load_service_fail = 2131822216;
    public static final int loading = 2131822217;
    public static final int loading_location = 2131822221;
    public static final int loading_more = 2131822222;
    public static final int loading_tip = 2131822223;
    public static final int location_click_reload = 2131822227;
    public static final int location_fail = 2131822228;
    public static final int location_ing = 2131822232;
    /**
     * location_message_content and location_message_content_supported are blank and get 2131822233
     * and 2131822234, following location_ing at 2131822232.
     */
    public static final int location_message_content;
    public static final int location_message_content_supported;
    public static final int location_search_default_text = 2131822235;
    public static final int location_select_title = 2131822236;
    public static final int login_activity = 2131822237;
    public static final int login_button = 2131822239;
    public static final int login_captcha_captcha_hint = 2131822240;
    public static final int login_captcha_login = 2131822241;
    public static final int login_captcha_mobile_hint = 2131822242;
    public static final int login_captcha_send_captcha = 2131822243;
    public static final int login_captcha_tip = 2131822244;
    public static final int login_captcha_title = 2131822245;
    /**
     * login_http_result_error and its numbered variants take consecutive values 2131822247 to
     * 2131822256. The suffixes 1, 11, 3, 4, 6, 8, 9, 97 and 98 appear in text order, so
     * login_http_result_error_11 (2131822249) is lower than login_http_result_error_3
     * (2131822250), and no value can be worked out from a suffix.
     */
    public static final int login_http_result_error = 2131822247;
    public static final int login_http_result_error_1 = 2131822248;
    public static final int login_http_result_error_11 = 2131822249;
    public static final int login_http_result_error_3 = 2131822250;
    public static final int login_http_result_error_4 = 2131822251;
    public static final int login_http_result_error_6 = 2131822252;
    public static final int login_http_result_error_8 = 2131822253;
    public static final int login_http_result_error_9 = 2131822254;
    public static final int login_http_result_error_97 = 2131822255;
    public static final int login_http_result_error_98 = 2131822256;
    public static final int login_kickout_alert_msg = 2131822257;
    public static final int login_kickout_alert_titie = 2131822258;
    public static final int login_kickout_console_label = 2131822259;
    public static final int login_kickout_relogin_label = 2131822260;
    public static final int login_slogan_tip = 2131822263;
    public static final int login_text_one = 2131822264;
    public static final int login_text_two = 2131822265;
    public static final int logistics_company_input_tip = 2131822268;
    public static final int logistics_company_name_input_tip = 2131822269;
    public static final int logistics_company_phone = 2131822270;
    public static final int logistics_company_tip = 2131822271;
    public static final int logistics_company_tip_pre = 2131822272;
    public static final int logistics_id_tip = 2131822273;
    public static final int logistics_number_input_tip = 2131822274;
    public static final int logistics_number_title = 2131822275;
    public static final int logistics_packing_list = 2131822276;
    public static final int logistics_send_package_tip = 2131822277;
    public static final int logistics_state_tip = 2131822278;
    public static final int logistics_tip = 2131822279;
    /**
     * The long_press_ prompt titles are blank (2131822280, 2131822282, 2131822283, 2131822284).
     * long_press_see_details is the exception: it is inline at 2131822281, between the first two.
     */
    public static final int long_press_pic_prompt_title;
    public static final int long_press_see_details = 2131822281;
    public static final int long_press_text_pic_prompt_title;
    public static final int long_press_text_prompt_title;
    public static final int long_press_video_prompt_title;
    public static final int look_history_price = 2131822285;
    public static final int look_order_detail = 2131822286;
    public static final int mail_address = 2131822287;
    public static final int main_direct = 2131822289;
    public static final int main_interface_buy_tab_text = 2131822291;
    public static final int main_interface_home_tab_text = 2131822292;
    public static final int main_interface_message_tab_text = 2131822293;
    public static final int main_interface_my_tab_text = 2131822294;
    public static final int main_interface_publish_tab_text = 2131822295;
    public static final int main_notify_cloud_ring_once = 2131822298;
    public static final int main_notify_ring_once = 2131822299;
    public static final int make_sure_cancel_follow_tip = 2131822301;
    public static final int make_top_tip = 2131822302;
    public static final int male = 2131822303;
    public static final int man_empty_prompt_follow_tip = 2131822304;
    public static final int marker_type_finance = 2131822305;
    public static final int marker_type_recruit = 2131822306;
    public static final int marker_type_taxi = 2131822307;
    public static final int matching_brand = 2131822308;
    /**
     * me takes 2131822329, a jump of 21 from matching_brand at 2131822308.
     */
    public static final int me = 2131822329;
    public static final int me_has_none_can_buy_info = 2131822330;
    public static final int me_has_none_info = 2131822331;
    public static final int media_obtain_fail = 2131822332;
    /**
     * media_upload_fail jumps to 2131822355, 23 above media_obtain_fail (2131822332), and message
     * follows at 2131822361.
     */
    public static final int media_upload_fail = 2131822355;
    public static final int message = 2131822361;
    /**
     * message_center is blank and is set to 2131822362, one above message (2131822361).
     */
    public static final int message_center;
    public static final int meters = 2131822364;
    public static final int minute_second = 2131822367;
    public static final int miscall = 2131822368;
    public static final int mobile = 2131822369;
    public static final int mobile_apply_unbind = 2131822370;
    /**
     * modify_address resumes at 2131822397, 27 above mobile_apply_unbind (2131822370). The
     * modify_apply_reason_1 to _5 fields then hold 2131822399 to 2131822403 in suffix order.
     */
    public static final int modify_address = 2131822397;
    public static final int modify_apply_message = 2131822398;
    public static final int modify_apply_reason_1 = 2131822399;
    public static final int modify_apply_reason_2 = 2131822400;
    public static final int modify_apply_reason_3 = 2131822401;
    public static final int modify_apply_reason_4 = 2131822402;
    public static final int modify_apply_reason_5 = 2131822403;
    public static final int modify_baby_info_btn_text = 2131822404;
    public static final int modify_baby_info_title = 2131822405;
    public static final int modify_cancel = 2131822406;
    public static final int modify_confirm = 2131822407;
    public static final int modify_deliver_tip = 2131822408;
    /**
     * modify_evaluation_message_content and its _supported variant are blank and get 2131822409
     * and 2131822410 from the static block, between modify_deliver_tip (2131822408) and
     * modify_fail (2131822411).
     */
    public static final int modify_evaluation_message_content;
    public static final int modify_evaluation_message_content_supported;
    public static final int modify_fail = 2131822411;
    public static final int modify_freight = 2131822412;
    public static final int modify_has_apply_message = 2131822413;
    public static final int modify_nickname = 2131822414;
    public static final int modify_price = 2131822417;
    public static final int modify_price_after_service = 2131822418;
    public static final int modify_price_after_service_bottom = 2131822419;
    public static final int modify_price_after_service_prompt_top = 2131822420;
    public static final int modify_price_error_tip = 2131822421;
    public static final int modify_price_recalculate_tip = 2131822422;
    public static final int modify_price_tip = 2131822423;
    public static final int modify_prompt = 2131822424;
    public static final int modify_push_success = 2131822425;
    public static final int modify_success = 2131822426;
    /**
     * The module_image_editor_ entries are consecutive from 2131822427 to 2131822443, seventeen
     * values, and are immediately followed by the money_ entries from 2131822444.
     */
    public static final int module_image_editor_app_intent_name = 2131822427;
    public static final int module_image_editor_label_adjust = 2131822428;
    public static final int module_image_editor_label_arrow = 2131822429;
    public static final int module_image_editor_label_brush = 2131822430;
    public static final int module_image_editor_label_emoji = 2131822431;
    public static final int module_image_editor_label_eraser = 2131822432;
    public static final int module_image_editor_label_eraser_mode = 2131822433;
    public static final int module_image_editor_label_filter = 2131822434;
    public static final int module_image_editor_label_line = 2131822435;
    public static final int module_image_editor_label_oval = 2131822436;
    public static final int module_image_editor_label_rectangle = 2131822437;
    public static final int module_image_editor_label_shape = 2131822438;
    public static final int module_image_editor_label_sticker = 2131822439;
    public static final int module_image_editor_label_text = 2131822440;
    public static final int module_image_editor_msg_save_image = 2131822441;
    public static final int module_image_editor_msg_save_image_to_share = 2131822442;
    public static final int module_image_editor_msg_share_image = 2131822443;
    public static final int money_another_rmb = 2131822444;
    public static final int money_not_be_a_zero = 2131822445;
    public static final int money_rmb = 2131822446;
    public static final int money_yuan = 2131822447;
    /**
     * month_day_hour_minute is blank and gets 2131822448. more_features_see_here below is also
     * blank and gets 2131822452, while moods and more between them are inline at 2131822449 and
     * 2131822450.
     */
    public static final int month_day_hour_minute;
    public static final int moods = 2131822449;
    public static final int more = 2131822450;
    public static final int more_features_see_here;
    public static final int mosaic_tip = 2131822453;
    public static final int move_slider_select_bubble_duration = 2131822454;
    public static final int move_slider_select_paster_duration = 2131822455;
    /**
     * msg_been_read through msg_delivery are blank and are assigned 2131822462 to 2131822468. The
     * exception is msg_center_two_weeks_ago, inline at 2131822466 between
     * msg_center_sticky_top_full_btn (2131822465) and msg_center_un_sticky_top (2131822467).
     */
    public static final int msg_been_read;
    public static final int msg_center_sticky_top;
    public static final int msg_center_sticky_top_full;
    public static final int msg_center_sticky_top_full_btn;
    public static final int msg_center_two_weeks_ago = 2131822466;
    public static final int msg_center_un_sticky_top;
    public static final int msg_delivery;
    /**
     * The mtrl_ entries run from 2131822469 to 2131822503, stepping by one except between
     * mtrl_chip_close_icon_content_description (2131822470) and
     * mtrl_exceed_max_badge_number_suffix (2131822472).
     */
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
    /**
     * music jumps to 2131822507, four above mtrl_picker_toggle_to_year_selection at 2131822503.
     */
    public static final int music = 2131822507;
    public static final int mute = 2131822508;
    public static final int mutual_verify = 2131822509;
    public static final int my_auction = 2131822511;
    public static final int my_bill = 2131822512;
    public static final int my_bill_empty = 2131822513;
    public static final int my_buyed_things = 2131822514;
    public static final int my_lanrotix = 2131822515;
    public static final int my_enrollment = 2131822516;
    public static final int my_follow_and_fan = 2131822517;
    public static final int my_follow_dynamic = 2131822518;
    public static final int my_foot_all_goods = 2131822519;
    public static final int my_foot_empty_text = 2131822520;
    public static final int my_foot_prints = 2131822521;
    public static final int my_friend = 2131822522;
    public static final int my_friend_empty_prompt = 2131822523;
    public static final int my_friend_setting = 2131822524;
    public static final int my_goods = 2131822525;
    public static final int my_help_center = 2131822526;
    public static final int my_hongbao = 2131822527;
    public static final int my_issued_things = 2131822528;
    public static final int my_location = 2131822529;
    public static final int my_publicservice = 2131822530;
    public static final int my_reward = 2131822531;
    public static final int my_self_nick_name_prompt = 2131822532;
    public static final int my_selled_things = 2131822533;
    public static final int my_subscription = 2131822534;
    public static final int my_wait_sold_list = 2131822535;
    public static final int my_wait_sold_list_not_login_have_one_data_tip = 2131822536;
    public static final int my_wait_sold_list_not_login_tip = 2131822537;
    public static final int my_want_buy_confirm = 2131822539;
    public static final int my_want_buy_prompt = 2131822540;
    public static final int my_want_buy_things = 2131822541;
    public static final int my_ralsavex_lanrotix = 2131822543;
    public static final int name_hint = 2131822544;
    public static final int name_no_suport_emoji_tip = 2131822545;
    public static final int nationwide = 2131822546;
    public static final int nearby_people_bottom_button_behavior = 2131822547;
    public static final int nearby_people_location_icon_behavior = 2131822548;
    public static final int nearby_people_map_behavior = 2131822549;
    public static final int nearby_people_sheet_behavior = 2131822550;
    public static final int need_available_price = 2131822551;
    public static final int need_location = 2131822552;
    public static final int need_pic_tip = 2131822553;
    public static final int need_raise_range = 2131822554;
    public static final int need_starting_price = 2131822555;
    public static final int needful = 2131822556;
    public static final int needless = 2131822557;
    public static final int net_error_retry_later = 2131822561;
    public static final int net_useless_tip = 2131822565;
    public static final int network_connect_fail_prompt = 2131822566;
    public static final int network_dont_use = 2131822567;
    /**
     * network_error_please_retry and network_fail are blank (2131822568, 2131822569), between
     * network_dont_use (2131822567) and network_fail_prompt (2131822570). network_fail and
     * network_fail_prompt differ only by a suffix, yet the first is read at run time and the
     * second is inlined.
     */
    public static final int network_error_please_retry;
    public static final int network_fail;
    public static final int network_fail_prompt = 2131822570;
    public static final int network_not_available = 2131822572;
    public static final int new_add_address = 2131822573;
    public static final int new_label_tip = 2131822574;
    public static final int new_message = 2131822575;
    public static final int new_nickname = 2131822576;
    public static final int new_tag = 2131822577;
    public static final int next_item = 2131822578;
    public static final int next_modify_time = 2131822579;
    public static final int next_step = 2131822580;
    public static final int next_step_time_short_tip = 2131822581;
    public static final int nickname_cannot_empty = 2131822582;
    public static final int nickname_cannot_same = 2131822583;
    public static final int nickname_exceed_words = 2131822584;
    public static final int nine = 2131822585;
    public static final int no_apply_description = 2131822586;
    public static final int no_client_alert = 2131822587;
    /**
     * The blank no_ fields are no_comment_prompt_text (2131822588), no_like_prompt_text
     * (2131822594), and no_message and no_message_bravo_b (2131822597, 2131822598). The inline no_
     * entries around them carry literals that fill every number in between, from no_data at
     * 2131822589 to no_logistics_result at 2131822596.
     */
    public static final int no_comment_prompt_text;
    public static final int no_data = 2131822589;
    public static final int no_edit_txt = 2131822590;
    public static final int no_follow_tip = 2131822591;
    public static final int no_group_sectionid_tip = 2131822592;
    public static final int no_left_message = 2131822593;
    public static final int no_like_prompt_text;
    public static final int no_location = 2131822595;
    public static final int no_logistics_result = 2131822596;
    public static final int no_message;
    public static final int no_message_bravo_b;
    public static final int no_modified = 2131822599;
    public static final int no_more_data = 2131822600;
    public static final int no_more_data_goods_off_shelves = 2131822601;
    public static final int no_more_data_goods_selling = 2131822602;
    public static final int no_more_data_prompt_text = 2131822603;
    public static final int no_more_evaluation = 2131822604;
    public static final int no_more_wx_account_prompt = 2131822605;
    public static final int no_name_tip = 2131822606;
    public static final int no_network = 2131822607;
    public static final int no_network_connection_toast = 2131822608;
    public static final int no_order_message = 2131822609;
    public static final int no_phone_number = 2131822612;
    public static final int no_pic_please_take_picture = 2131822613;
    public static final int no_price = 2131822614;
    public static final int no_red_envelope = 2131822615;
    public static final int no_save_to_draft = 2131822616;
    public static final int no_sd_card_tip = 2131822617;
    public static final int no_select_order = 2131822618;
    public static final int no_subscription = 2131822619;
    public static final int no_thing_to_show_description = 2131822620;
    public static final int no_topic = 2131822621;
    public static final int not_allow_any_friends_check_my_trading_evaluation = 2131822623;
    public static final int not_allow_anyone_question_me = 2131822624;
    public static final int not_brand = 2131822627;
    public static final int not_has_content = 2131822628;
    public static final int not_needful = 2131822629;
    public static final int not_needful_desc = 2131822630;
    public static final int not_null = 2131822631;
    public static final int not_null_brackets = 2131822632;
    public static final int not_open = 2131822633;
    public static final int not_pay = 2131822634;
    public static final int not_receive = 2131822635;
    public static final int not_receive_good = 2131822636;
    public static final int not_select_more = 2131822637;
    public static final int not_select_picture_more = 2131822638;
    public static final int not_select_picture_more_normal = 2131822639;
    public static final int not_select_video_more = 2131822640;
    public static final int not_sell = 2131822641;
    public static final int not_set_anytopic = 2131822642;
    public static final int not_want_sell = 2131822643;
    public static final int notify_order_state_will_change = 2131822645;
    public static final int notify_seller = 2131822646;
    public static final int notify_title_unread_blocked_call = 2131822647;
    public static final int notify_title_unread_blocked_message = 2131822648;
    public static final int notify_title_web_push_message = 2131822649;
    public static final int number = 2131822650;
    public static final int number_50 = 2131822651;
    public static final int number_count_simple = 2131822652;
    public static final int oauth = 2131822653;
    public static final int oauth_login = 2131822654;
    public static final int oauth_title = 2131822655;
    public static final int off_shelves_out_of_data = 2131822656;
    /**
     * ok, one, one_key_order, online_order and only_for_reference take 2131822659 to 2131822663.
     * open, declared blank below them, receives 2131822664 in the static block.
     */
    public static final int ok = 2131822659;
    public static final int one = 2131822660;
    public static final int one_key_order = 2131822661;
    public static final int online_order = 2131822662;
    public static final int only_for_reference = 2131822663;
    /**
     * open is blank. After it, open_locate_tip jumps to 2131822667 and open_notification_tip to
     * 2131822669.
     */
    public static final int open;
    public static final int open_locate_tip = 2131822667;
    public static final int open_notification_tip = 2131822669;
    public static final int open_phone_tip = 2131822670;
    public static final int open_zhima = 2131822671;
    public static final int operate_later = 2131822672;
    public static final int operating_copywriter = 2131822673;
    public static final int operator_fail = 2131822674;
    public static final int opposite_only_image_evaluate = 2131822675;
    public static final int option = 2131822676;
    public static final int option_brackets = 2131822677;
    public static final int or_code_text_tip = 2131822678;
    public static final int order_active_activity_title = 2131822679;
    public static final int order_activity_title = 2131822680;
    public static final int order_arbitration_complete_notify = 2131822683;
    public static final int order_ask_for_arbitration_by_buyer_notify = 2131822684;
    public static final int order_ask_for_arbitration_by_seller_notify = 2131822685;
    public static final int order_buyer_before_pay_notify = 2131822686;
    public static final int order_buyer_comment_by_all_notify = 2131822687;
    public static final int order_buyer_comment_by_buyer_notify = 2131822688;
    public static final int order_buyer_comment_by_seller_notify = 2131822689;
    public static final int order_buyer_has_pay_ask_for_refund_notify = 2131822690;
    public static final int order_buyer_has_pay_notif = 2131822691;
    public static final int order_buyer_has_pay_refund_faile_notify = 2131822692;
    public static final int order_buyer_has_send_ask_for_refund_notify = 2131822693;
    public static final int order_buyer_has_send_face_notify = 2131822694;
    public static final int order_buyer_has_send_logidtics_notify = 2131822695;
    public static final int order_buyer_has_send_refund_faile_notify = 2131822696;
    public static final int order_buyer_not_pay_notify = 2131822697;
    public static final int order_buyer_return_number_title = 2131822698;
    public static final int order_buyer_return_text = 2131822699;
    public static final int order_code = 2131822700;
    public static final int order_confirm = 2131822702;
    public static final int order_detail_pay_fail = 2131822708;
    public static final int order_enable_red_envelope = 2131822709;
    public static final int order_has_close = 2131822710;
    public static final int order_has_pay_order_cancel_by_seller_notify = 2131822711;
    public static final int order_has_pay_order_cancel_by_seller_wait_money_notify = 2131822712;
    public static final int order_has_send_cancel_refund_notify = 2131822713;
    public static final int order_info = 2131822714;
    public static final int order_info_make_time = 2131822715;
    public static final int order_message = 2131822720;
    public static final int order_modify_price = 2131822721;
    public static final int order_no_del_tip = 2131822722;
    public static final int order_not_enable_red_envelope = 2131822723;
    public static final int order_notify_buyer = 2131822724;
    public static final int order_number_copied = 2131822726;
    public static final int order_on_arbitration = 2131822727;
    public static final int order_order_buyer_cancel_notif_by_buyer = 2131822728;
    public static final int order_order_buyer_cancel_notif_by_seller = 2131822729;
    public static final int order_pay = 2131822730;
    public static final int order_pay_actual_money = 2131822731;
    public static final int order_pay_all_money = 2131822732;
    public static final int order_pay_money_tip = 2131822733;
    public static final int order_pay_time = 2131822734;
    public static final int order_pay_way = 2131822735;
    public static final int order_refund_msg_title = 2131822738;
    public static final int order_refund_success_notify = 2131822739;
    public static final int order_refund_success_wait_money_notify = 2131822740;
    public static final int order_save_pay_tip = 2131822741;
    public static final int order_seller_arbitration_complete_notify = 2131822742;
    public static final int order_seller_ask_for_arbirtion_by_buyer_notify = 2131822743;
    public static final int order_seller_ask_for_arbirtion_by_seller_notify = 2131822744;
    public static final int order_seller_before_pay_notify = 2131822745;
    public static final int order_seller_cance_refund_notify = 2131822746;
    public static final int order_seller_cance_refund_wait_money_notify = 2131822747;
    public static final int order_seller_comment_by_all_notify = 2131822748;
    public static final int order_seller_comment_by_buyer_notify = 2131822749;
    public static final int order_seller_comment_by_seller_notify = 2131822750;
    public static final int order_seller_has_pay_ask_for_refund_notify = 2131822751;
    public static final int order_seller_has_pay_notify = 2131822752;
    public static final int order_seller_has_pay_refund_faile_notify = 2131822753;
    public static final int order_seller_has_send_ask_for_refund_notify = 2131822754;
    public static final int order_seller_has_send_face_notify = 2131822755;
    public static final int order_seller_has_send_logistics_notify = 2131822756;
    public static final int order_seller_has_send_refund_fail_notify = 2131822757;
    public static final int order_seller_not_pay_notify = 2131822758;
    public static final int order_seller_order_cancel_by_buyer_notify = 2131822759;
    public static final int order_seller_order_cancel_by_seller_notify = 2131822760;
    public static final int order_seller_order_ccancel_by_seller_notify = 2131822761;
    public static final int order_seller_refund_success_notify = 2131822762;
    public static final int order_seller_success_notify = 2131822763;
    public static final int order_seller_success_wait_money_notify = 2131822764;
    public static final int order_send_cancel_refund = 2131822765;
    public static final int order_send_time = 2131822766;
    public static final int order_server_title = 2131822767;
    public static final int order_service_select_toast = 2131822769;
    public static final int order_service_split_symbol = 2131822770;
    public static final int order_service_title = 2131822771;
    /**
     * The order_state_step_text_ and order_state_step_wait_text_ fields take ten consecutive
     * values, 2131822775 to 2131822784. The plain text_ group comes first and the wait_text_ group
     * second, each in the order comment, confirm, create, pay, send.
     */
    public static final int order_state_step_text_comment = 2131822775;
    public static final int order_state_step_text_confirm = 2131822776;
    public static final int order_state_step_text_create = 2131822777;
    public static final int order_state_step_text_pay = 2131822778;
    public static final int order_state_step_text_send = 2131822779;
    public static final int order_state_step_wait_text_comment = 2131822780;
    public static final int order_state_step_wait_text_confirm = 2131822781;
    public static final int order_state_step_wait_text_create = 2131822782;
    public static final int order_state_step_wait_text_pay = 2131822783;
    public static final int order_state_step_wait_text_send = 2131822784;
    public static final int order_state_tip = 2131822785;
    public static final int order_success_notify = 2131822786;
    public static final int order_yp_gift = 2131822787;
    public static final int origin_price = 2131822789;
    public static final int origin_price_format = 2131822790;
    public static final int other_login = 2131822791;
    public static final int other_params = 2131822792;
    public static final int other_reason = 2131822793;
    public static final int outstanding_order = 2131822794;
    public static final int pack_sale_desc_hint_text = 2131822795;
    public static final int pack_sale_need_video_tip = 2131822796;
    public static final int pack_sale_upload_fail = 2131822797;
    public static final int packing_list = 2131822798;
    public static final int packing_list_input_hint = 2131822799;
    public static final int packing_list_tip = 2131822800;
    public static final int packing_list_tip_hint = 2131822801;
    /**
     * The pangu_ entries occupy 2131822805 to 2131822810. They include
     * pangu_publish_eixt_dialog_btn_confirm, whose spelling is part of the identifier and must be
     * matched exactly.
     */
    public static final int pangu_not_select_picture_more = 2131822805;
    public static final int pangu_publish_eixt_dialog_btn_confirm = 2131822806;
    public static final int pangu_publish_exit_dialog_btn_cancel = 2131822807;
    public static final int pangu_publish_exit_dialog_desc = 2131822808;
    public static final int pangu_publish_exit_dialog_title = 2131822809;
    public static final int pangu_publish_exit_dialog_title_in_draft = 2131822810;
    public static final int param_back_text = 2131822811;
    public static final int param_needless_desc = 2131822815;
    public static final int parse_service_fail = 2131822818;
    public static final int password_toggle_content_description = 2131822821;
    public static final int paster = 2131822822;
    public static final int path_password_eye = 2131822823;
    public static final int path_password_eye_mask_strike_through = 2131822824;
    public static final int path_password_eye_mask_visible = 2131822825;
    public static final int path_password_strike_through = 2131822826;
    public static final int pay_auth_btn_text = 2131822829;
    public static final int pay_auth_des_text = 2131822830;
    public static final int pay_auth_dialog_text = 2131822831;
    public static final int pay_auth_tip = 2131822832;
    public static final int pay_failed = 2131822839;
    public static final int pay_mode = 2131822840;
    public static final int pay_money_tip = 2131822841;
    public static final int pay_result = 2131822844;
    public static final int pay_result_confirm = 2131822845;
    public static final int pay_success = 2131822846;
    public static final int pay_success_description = 2131822847;
    public static final int pay_successful = 2131822854;
    public static final int payment_cash_content = 2131822856;
    public static final int payment_cash_title = 2131822857;
    public static final int payment_weixin_content = 2131822858;
    public static final int payment_weixin_recommend = 2131822859;
    public static final int payment_weixin_title = 2131822860;
    public static final int percent_symbol = 2131822861;
    /**
     * person_info_area jumps to 2131822882, 21 above percent_symbol (2131822861). The person_info_
     * entries then run consecutively to person_info_title at 2131822899, each _demo field one
     * above its plain partner.
     */
    public static final int person_info_area = 2131822882;
    public static final int person_info_area_certification_information = 2131822883;
    public static final int person_info_area_certification_information_demo = 2131822884;
    public static final int person_info_area_demo = 2131822885;
    public static final int person_info_birthday = 2131822886;
    public static final int person_info_birthday_demo = 2131822887;
    public static final int person_info_desc = 2131822888;
    public static final int person_info_desc_demo = 2131822889;
    public static final int person_info_my_address = 2131822890;
    public static final int person_info_my_address_demo = 2131822891;
    public static final int person_info_nickname = 2131822892;
    public static final int person_info_nickname_demo = 2131822893;
    public static final int person_info_phone_number = 2131822894;
    public static final int person_info_phone_number_demo = 2131822895;
    public static final int person_info_portrait = 2131822896;
    public static final int person_info_sex = 2131822897;
    public static final int person_info_sex_demo = 2131822898;
    public static final int person_info_title = 2131822899;
    public static final int personal_home_page = 2131822900;
    public static final int personal_info = 2131822901;
    public static final int pg_save_fail = 2131822903;
    public static final int pg_save_success = 2131822904;
    public static final int phone_appoint = 2131822905;
    public static final int phone_hint = 2131822906;
    public static final int phone_number = 2131822907;
    public static final int photo = 2131822908;
    public static final int photo_edit = 2131822909;
    public static final int pic_first_page = 2131822910;
    public static final int pic_origin_description = 2131822911;
    public static final int pic_position_tip = 2131822912;
    public static final int pic_preview_complete_tip = 2131822913;
    public static final int pic_preview_count_tip = 2131822914;
    public static final int pic_select_tip_one = 2131822915;
    public static final int pic_select_tip_three = 2131822916;
    public static final int pic_select_tip_two = 2131822917;
    public static final int pic_selected_count = 2131822918;
    public static final int pic_upload_percent = 2131822919;
    public static final int pic_uploading = 2131822920;
    public static final int picture = 2131822921;
    public static final int picture_title = 2131822922;
    public static final int plase_select_base_params_text = 2131822923;
    public static final int please_click_to_get_captcha_first = 2131822925;
    public static final int please_complete_relevant_quality_information = 2131822926;
    public static final int please_enter_verification_code = 2131822927;
    public static final int please_input_phone_number = 2131822928;
    public static final int please_input_right_mobile = 2131822929;
    public static final int please_input_right_phone_number = 2131822930;
    public static final int please_input_verification_code = 2131822931;
    public static final int please_select = 2131822932;
    public static final int please_select_voucher = 2131822933;
    /**
     * poke_confirm_dialog_immediate_type, poke_confirm_dialog_other_type and poke_page_title are
     * blank (2131822934 to 2131822936). poke_remind_tip and poke_remind_type stay inline at
     * 2131822937 and 2131822938. The two poke_setting_dialog_btn_ fields are blank again at
     * 2131822939 and 2131822940.
     */
    public static final int poke_confirm_dialog_immediate_type;
    public static final int poke_confirm_dialog_other_type;
    public static final int poke_page_title;
    public static final int poke_remind_tip = 2131822937;
    public static final int poke_remind_type = 2131822938;
    public static final int poke_setting_dialog_btn_negative;
    public static final int poke_setting_dialog_btn_positive;
    public static final int poke_system_msg = 2131822941;
    public static final int poke_system_phone = 2131822942;
    /**
     * The three pop_check_ fields are blank and get 2131822945 to 2131822947. poke_system_phone
     * before them is 2131822942, and popmenu_add_image_publish after them is 2131822948.
     */
    public static final int pop_check_rc;
    public static final int pop_check_url;
    public static final int pop_check_video;
    public static final int popmenu_add_image_publish = 2131822948;
    public static final int popmenu_add_info_publish = 2131822949;
    public static final int popmenu_copy_text = 2131822950;
    public static final int popmenu_help_hint = 2131822951;
    public static final int popmenu_judge_qrcode = 2131822952;
    public static final int popmenu_judge_url = 2131822953;
    public static final int popmenu_report = 2131822954;
    /**
     * popmenu_report_image and popmenu_report_video are blank (2131822955, 2131822956). They sit
     * between the inline popmenu_report (2131822954) and popmenu_slience_video (2131822957).
     */
    public static final int popmenu_report_image;
    public static final int popmenu_report_video;
    public static final int popmenu_slience_video = 2131822957;
    public static final int popup_addinfo_tips_pic = 2131822958;
    /**
     * popup_addinfo_tips_text is blank at 2131822959, one above popup_addinfo_tips_pic.
     * post_desc_default_text then jumps to 2131822967.
     */
    public static final int popup_addinfo_tips_text;
    public static final int post_desc_default_text = 2131822967;
    public static final int post_desc_overstep_text = 2131822968;
    public static final int post_group_section_empty_text = 2131822969;
    public static final int post_pics_empty_text = 2131822970;
    public static final int post_title_empty_default_text = 2131822971;
    public static final int postcode_hint = 2131822972;
    /**
     * praise_messages is blank and is assigned 2131823192, which is 220 above postcode_hint
     * (2131822972). No field in this class holds any of the 219 integers from 2131822973 to
     * 2131823191. praise_ralsavex follows at 2131823193.
     */
    public static final int praise_messages;
    public static final int praise_ralsavex = 2131823193;
    public static final int pre_step = 2131823194;
    public static final int preference_setting = 2131823195;
    public static final int press_more_to_exit = 2131823197;
    public static final int preview_picture = 2131823198;
    public static final int price = 2131823199;
    public static final int price_limit = 2131823200;
    public static final int price_prefix = 2131823201;
    public static final int price_range = 2131823202;
    public static final int price_show = 2131823203;
    public static final int priceless_goods = 2131823204;
    public static final int privacy_phone_desc = 2131823205;
    public static final int privacy_phone_number = 2131823206;
    public static final int privacy_phone_protect = 2131823207;
    public static final int privacy_phone_protect_desc = 2131823208;
    public static final int privacy_phone_protect_desc2;
    public static final int privacy_policy_diy_content = 2131823210;
    public static final int privacy_policy_diy_content_policy = 2131823211;
    public static final int privacy_setting = 2131823212;
    public static final int private_message = 2131823213;
    public static final int private_phone_change_tip;
    public static final int privileged = 2131823215;
    public static final int prompt_zhima = 2131823217;
    /**
     * ptr_prompt_text0 to ptr_prompt_text26 take 27 consecutive values, 2131823218 to 2131823244,
     * in the text order of their names: text0, text1, text10 to text19, text2, text20 to text26,
     * then text3 to text9. So ptr_prompt_text2 is 2131823230 while ptr_prompt_text19 is
     * 2131823229. A caller cannot compute a field's value from its number and must name the field.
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
    /**
     * ptr_pull_down_to_refresh through ptr_release_to_refresh continue the same run at 2131823245
     * to 2131823248.
     */
    public static final int ptr_pull_down_to_refresh = 2131823245;
    public static final int ptr_refresh_complete = 2131823246;
    public static final int ptr_refreshing = 2131823247;
    public static final int ptr_release_to_refresh = 2131823248;
    public static final int public_account_tips = 2131823249;
    public static final int public_welfare = 2131823250;
    public static final int publish = 2131823251;
    public static final int publish_active_title = 2131823252;
    public static final int publish_activity = 2131823253;
    public static final int publish_add_pic_tip = 2131823254;
    public static final int publish_again = 2131823255;
    /**
     * publish_bm_100p (2131823256) precedes publish_bm_24p (2131823257), again following text
     * order rather than the size of the number in the name.
     */
    public static final int publish_bm_100p = 2131823256;
    public static final int publish_bm_24p = 2131823257;
    public static final int publish_dialog_youpin_text = 2131823258;
    public static final int publish_dy_input_hint = 2131823259;
    public static final int publish_earn_money_text = 2131823260;
    public static final int publish_edit_complete = 2131823261;
    public static final int publish_estimated_freight = 2131823262;
    public static final int publish_group_draft_tip = 2131823263;
    public static final int publish_inestimable_tip = 2131823264;
    public static final int publish_logistics_price_hint_text = 2131823266;
    public static final int publish_logistics_price_tip = 2131823267;
    public static final int publish_new = 2131823268;
    public static final int publish_new_guide_method_introduction = 2131823269;
    public static final int publish_new_guide_progress = 2131823270;
    public static final int publish_new_guide_title_left = 2131823271;
    public static final int publish_new_guide_title_right = 2131823272;
    public static final int publish_no_logistics_tip = 2131823273;
    public static final int publish_original_price_tip = 2131823274;
    public static final int publish_price_tip = 2131823276;
    public static final int publish_priceless_section_label = 2131823277;
    public static final int publish_select_param_completed = 2131823278;
    public static final int publish_sell_price_tip = 2131823279;
    public static final int publish_short_video = 2131823280;
    public static final int publish_submit_text = 2131823281;
    public static final int publish_success_activity = 2131823282;
    public static final int publish_trade_price_option_text = 2131823283;
    public static final int publish_wait_sold_tip_text = 2131823284;
    public static final int pull_to_refresh = 2131823285;
    public static final int pull_to_refresh_from_bottom_pull_label = 2131823286;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131823287;
    public static final int pull_to_refresh_from_bottom_release_label = 2131823288;
    public static final int pull_to_refresh_pull_label = 2131823289;
    public static final int pull_to_refresh_refreshing_label = 2131823290;
    public static final int pull_to_refresh_release_label = 2131823291;
    public static final int pulled_from_shelves = 2131823292;
    public static final int purchase_default = 2131823293;
    public static final int push_cat_body = 2131823294;
    public static final int push_cat_head = 2131823295;
    public static final int qita = 2131823296;
    public static final int quality_des = 2131823299;
    public static final int query_good_value = 2131823300;
    public static final int query_history_price_tip = 2131823301;
    public static final int question_how_to_authorise_zhima = 2131823302;
    public static final int question_how_to_close_zhima = 2131823303;
    public static final int question_index = 2131823304;
    public static final int quick_hint_auto_reply = 2131823305;
    /**
     * quick_hint_click_too_fast, quick_hint_reply_first_seller and quick_hint_reply_second_buyer
     * are blank (2131823306 to 2131823308). quick_hint_auto_reply before them (2131823305) and
     * quick_hint_reply_second_seller after them (2131823309) are inline.
     */
    public static final int quick_hint_click_too_fast;
    public static final int quick_hint_reply_first_seller;
    public static final int quick_hint_reply_second_buyer;
    public static final int quick_hint_reply_second_seller = 2131823309;
    public static final int quit_publish = 2131823316;
    public static final int raise_range = 2131823318;
    public static final int re_apply_refund = 2131823319;
    public static final int re_take = 2131823321;
    public static final int real_name = 2131823322;
    public static final int reality_show_captcha = 2131823324;
    public static final int receive_message = 2131823326;
    public static final int receive_money_tip = 2131823327;
    /**
     * recently is blank and receives 2131823328, between receive_money_tip (2131823327) and
     * reciever_address (2131823329).
     */
    public static final int recently;
    public static final int reciever_address = 2131823329;
    public static final int recognize_url = 2131823330;
    public static final int recommend = 2131823331;
    public static final int recommend_lanrotix = 2131823332;
    public static final int recommend_for_you = 2131823333;
    public static final int recommend_for_you2 = 2131823334;
    public static final int recommend_search = 2131823335;
    public static final int record_current_time = 2131823336;
    public static final int red_envelope_instructions = 2131823337;
    public static final int red_good_from_draft_fail = 2131823338;
    public static final int red_package_dial = 2131823339;
    public static final int red_package_tip = 2131823340;
    public static final int red_packet_tip = 2131823341;
    public static final int reduce_price = 2131823344;
    public static final int reduce_price_average_tip = 2131823345;
    public static final int reference_price = 2131823346;
    public static final int refresh_order_view = 2131823347;
    public static final int refresh_tip = 2131823348;
    public static final int refund_agree_apply = 2131823349;
    public static final int refund_agree_refund_btn_text = 2131823350;
    public static final int refund_agree_refund_btn_text_afret_deliver = 2131823351;
    public static final int refund_agree_remind = 2131823352;
    public static final int refund_agree_youpin_remind = 2131823353;
    public static final int refund_and_money = 2131823354;
    public static final int refund_and_money_description = 2131823355;
    public static final int refund_apply_arbitration = 2131823356;
    public static final int refund_apply_descrip_text_limit = 2131823357;
    public static final int refund_apply_reason_tip = 2131823358;
    public static final int refund_arbi_add_file = 2131823359;
    public static final int refund_arbi_add_file_title = 2131823360;
    public static final int refund_arbi_apply_file_title = 2131823361;
    public static final int refund_arbi_upload_file = 2131823362;
    public static final int refund_arbitration_alert = 2131823363;
    public static final int refund_btn_cancel_request = 2131823364;
    public static final int refund_btn_cancel_request_after_deliver = 2131823365;
    public static final int refund_cancel = 2131823366;
    public static final int refund_check_logistics_state = 2131823367;
    public static final int refund_contact_seller = 2131823368;
    public static final int refund_continue = 2131823369;
    public static final int refund_correlation = 2131823370;
    public static final int refund_description = 2131823371;
    public static final int refund_know = 2131823372;
    public static final int refund_logistics_state_tip = 2131823373;
    public static final int refund_money_empty_tip = 2131823374;
    public static final int refund_money_tip = 2131823375;
    public static final int refund_money_tip_not_receive_good = 2131823376;
    public static final int refund_money_tip_not_send_good = 2131823377;
    public static final int refund_money_tip_receive_good = 2131823378;
    public static final int refund_money_tip_return_good = 2131823379;
    public static final int refund_money_tip_use_red_package = 2131823380;
    public static final int refund_msg_apply_reason_tip = 2131823381;
    public static final int refund_msg_check = 2131823382;
    public static final int refund_msg_description = 2131823383;
    public static final int refund_msg_money_tip = 2131823384;
    public static final int refund_msg_service = 2131823385;
    public static final int refund_only_money = 2131823386;
    public static final int refund_only_money_description = 2131823387;
    public static final int refund_order_state_tip = 2131823388;
    public static final int refund_refound_service_tip = 2131823389;
    public static final int refund_reject_apply = 2131823390;
    public static final int refund_reject_need_deliver = 2131823391;
    public static final int refund_reminder = 2131823392;
    public static final int refund_see_big_image = 2131823393;
    public static final int refund_service_value_only_money = 2131823394;
    public static final int refund_service_value_return_and_money = 2131823395;
    public static final int refund_sure_return_btn_text = 2131823396;
    public static final int refund_tip_time_prex = 2131823397;
    public static final int refund_tip_title = 2131823398;
    public static final int refund_user_cancel = 2131823399;
    public static final int refund_user_cancel_cancel = 2131823400;
    public static final int refund_user_cancel_sure = 2131823401;
    public static final int refund_user_cancel_think = 2131823402;
    public static final int refuse_call = 2131823403;
    public static final int refuse_refund_btn_text = 2131823404;
    public static final int refuse_refund_description = 2131823405;
    public static final int refuse_refund_reason = 2131823406;
    public static final int register_and_login = 2131823407;
    public static final int register_for_selling = 2131823408;
    public static final int register_for_selling_tip = 2131823409;
    public static final int register_platform_terms_dialog_left_btn = 2131823410;
    public static final int register_platform_terms_dialog_right_btn = 2131823411;
    public static final int register_platform_terms_dialog_title = 2131823412;
    public static final int relate_goods_text = 2131823413;
    public static final int relation_classmate = 2131823414;
    public static final int relation_family = 2131823415;
    public static final int relation_friend = 2131823416;
    public static final int relation_lover = 2131823417;
    public static final int relation_other = 2131823418;
    public static final int relation_workmate = 2131823419;
    public static final int release_to_refresh = 2131823420;
    public static final int remind = 2131823424;
    public static final int remind_arbi_success = 2131823425;
    public static final int remind_seller_deliver_goods = 2131823426;
    public static final int reminf_arbi_btn_text = 2131823427;
    public static final int replace_special_chars = 2131823428;
    public static final int reply_rate = 2131823429;
    public static final int report_content_hint = 2131823430;
    public static final int report_short_video = 2131823431;
    public static final int republish = 2131823432;
    public static final int request_refund = 2131823433;
    public static final int request_special_label_fail = 2131823434;
    public static final int reselection_city = 2131823435;
    public static final int resim = 2131823436;
    public static final int rest_time_to_finish = 2131823437;
    public static final int rest_time_to_start = 2131823438;
    public static final int return_address_tip = 2131823440;
    public static final int return_btn_text = 2131823441;
    public static final int return_edit_address_tip_text = 2131823442;
    public static final int return_logistics_company = 2131823443;
    public static final int return_logistics_number = 2131823444;
    public static final int return_recipients = 2131823446;
    public static final int return_recipients_tel = 2131823447;
    public static final int return_refund_tip = 2131823448;
    public static final int review = 2131823449;
    /**
     * risk_tip_display_style is blank and gets 2131823451. review precedes it at 2131823449, and
     * sad_face_description follows at 2131823457.
     */
    public static final int risk_tip_display_style;
    public static final int sad_face_description = 2131823457;
    public static final int sale_location = 2131823458;
    public static final int sale_type = 2131823459;
    public static final int sale_value = 2131823460;
    public static final int same_phone_number_not_need_tied = 2131823461;
    public static final int save = 2131823462;
    public static final int save_fail = 2131823465;
    public static final int save_media_to_native = 2131823467;
    public static final int save_to_draft = 2131823469;
    public static final int saving = 2131823470;
    public static final int say_hello_notice = 2131823471;
    public static final int scan_code_text_tip = 2131823472;
    public static final int scan_qrcode = 2131823473;
    public static final int scan_qrcode_album = 2131823474;
    public static final int scan_qrcode_tip = 2131823475;
    public static final int scanner_qrcode = 2131823479;
    public static final int scanner_qrcode_album = 2131823480;
    public static final int scanner_qrcode_init_camera_error = 2131823481;
    public static final int scanner_qrcode_init_camera_error_ok = 2131823482;
    public static final int scanner_qrcode_init_camera_error_tips = 2131823483;
    public static final int scanner_qrcode_no_qrcode = 2131823484;
    public static final int scanner_qrcode_no_qrcode_ok = 2131823485;
    public static final int scanner_qrcode_no_qrcode_tips = 2131823486;
    public static final int scanner_qrcode_tip = 2131823487;
    public static final int scans_shipments = 2131823488;
    public static final int scare_buying = 2131823489;
    public static final int schedule_sale_finished = 2131823490;
    public static final int schedule_sale_started = 2131823491;
    public static final int screen_friends_tip = 2131823492;
    public static final int search_all_msg = 2131823494;
    public static final int search_bar_cancel = 2131823495;
    public static final int search_bar_hit = 2131823496;
    public static final int search_brand = 2131823497;
    public static final int search_brand_max_words = 2131823498;
    public static final int search_brand_no_result_prompt = 2131823499;
    public static final int search_confirm_delete_history = 2131823500;
    public static final int search_empty_msg = 2131823502;
    public static final int search_empty_msg_user = 2131823503;
    public static final int search_filtrate_max_price = 2131823504;
    public static final int search_filtrate_min_price = 2131823505;
    public static final int search_history = 2131823506;
    public static final int search_history_clear = 2131823507;
    public static final int search_hot = 2131823508;
    public static final int search_label = 2131823509;
    public static final int search_label_group = 2131823510;
    public static final int search_label_result = 2131823511;
    public static final int search_label_user = 2131823512;
    public static final int search_logistics = 2131823513;
    public static final int search_menu_title = 2131823514;
    public static final int search_result_footer = 2131823516;
    public static final int search_village = 2131823517;
    public static final int second = 2131823519;
    public static final int securely_pay = 2131823521;
    public static final int see_all_type = 2131823523;
    public static final int seleck_topic = 2131823526;
    public static final int select_correct_option_tip = 2131823527;
    public static final int select_lanrotix = 2131823528;
    public static final int select_lanrotix_hint = 2131823529;
    public static final int select_lanrotix_text = 2131823530;
    public static final int select_goods = 2131823531;
    public static final int select_have_value_text = 2131823532;
    public static final int select_inestimable_text = 2131823533;
    public static final int select_location_tip = 2131823534;
    public static final int select_pay_way = 2131823540;
    public static final int select_pic_tip_description = 2131823541;
    public static final int select_pic_tip_title = 2131823542;
    public static final int select_picture_view_title_supplement_max_ten = 2131823543;
    public static final int select_relation = 2131823544;
    /**
     * select_too_many_picture and select_too_many_picture_video are blank (2131823545,
     * 2131823546). They close the gap between select_relation (2131823544) and select_village
     * (2131823547).
     */
    public static final int select_too_many_picture;
    public static final int select_too_many_picture_video;
    public static final int select_village = 2131823547;
    public static final int self_empty_prompt_fans_tip = 2131823548;
    public static final int self_empty_prompt_follow_tip = 2131823549;
    public static final int self_mask_empty_text = 2131823550;
    public static final int self_mask_title = 2131823551;
    public static final int sell_new_good = 2131823552;
    public static final int sell_price = 2131823553;
    public static final int seller = 2131823554;
    public static final int seller_arbitration_complete = 2131823555;
    public static final int seller_ask_for_arbitration_by_buyer = 2131823556;
    public static final int seller_ask_for_arbitration_by_seller = 2131823557;
    public static final int seller_confirm_part_refund_order_success_notify = 2131823558;
    public static final int seller_confirm_part_refund_success = 2131823559;
    public static final int seller_deal_successed = 2131823560;
    public static final int seller_evaluation = 2131823561;
    public static final int seller_has_express = 2131823562;
    public static final int seller_has_pay_refund_fail = 2131823563;
    public static final int seller_has_reject_refund = 2131823564;
    public static final int seller_has_send_cancel_refund_wait_confirm_notify = 2131823565;
    public static final int seller_has_send_refund_fail = 2131823566;
    public static final int seller_red_package_dial = 2131823567;
    public static final int seller_refuse_refund = 2131823568;
    public static final int seller_wait_deal_successed = 2131823569;
    public static final int selling_count = 2131823570;
    public static final int selling_count_empty = 2131823571;
    public static final int send = 2131823572;
    public static final int send_code_dialog_title = 2131823574;
    public static final int send_code_tip = 2131823575;
    public static final int send_code_to_seller_tip = 2131823576;
    public static final int send_error = 2131823577;
    public static final int send_face_good_tip = 2131823578;
    public static final int send_good_btn_text = 2131823579;
    public static final int send_message = 2131823580;
    /**
     * send_msg_fail_prompt_content and send_msg_fail_prompt_title are blank and get 2131823581 and
     * 2131823582, between send_message (2131823580) and send_package_activity (2131823583).
     */
    public static final int send_msg_fail_prompt_content;
    public static final int send_msg_fail_prompt_title;
    public static final int send_package_activity = 2131823583;
    public static final int send_package_empty_text = 2131823584;
    public static final int send_return_address = 2131823585;
    public static final int send_success = 2131823586;
    public static final int send_too_often_prompt = 2131823587;
    public static final int send_verification_code_failed_try_again = 2131823588;
    public static final int server_hint = 2131823591;
    public static final int service_and_privacy = 2131823592;
    public static final int service_and_privacy_ctc = 2131823593;
    public static final int service_name = 2131823594;
    public static final int service_name_ctc = 2131823595;
    public static final int service_phone_number = 2131823596;
    public static final int service_pop_tip = 2131823597;
    public static final int service_tip = 2131823598;
    public static final int set_prompt_read = 2131823601;
    public static final int setting = 2131823602;
    public static final int setting_about_ralsavex_description = 2131823603;
    public static final int setting_cache_free_description = 2131823605;
    public static final int setting_info_detail_marquee = 2131823606;
    public static final int setting_logout_description = 2131823608;
    public static final int setting_message_free = 2131823611;
    public static final int setting_message_free_close_description = 2131823612;
    public static final int setting_message_free_description = 2131823613;
    /**
     * setting_message_notice is blank and gets 2131823614, between
     * setting_message_free_description (2131823613) and setting_message_notice_sound (2131823615).
     */
    public static final int setting_message_notice;
    public static final int setting_message_notice_sound = 2131823615;
    public static final int setting_message_notice_sound_description = 2131823616;
    public static final int setting_praise_ralsavex_description = 2131823617;
    public static final int setting_real_certification = 2131823618;
    public static final int setting_self_info_description = 2131823619;
    public static final int setting_self_love_description = 2131823620;
    public static final int setting_self_mask_description = 2131823621;
    public static final int setting_self_privacy_description = 2131823622;
    public static final int setting_use_help_title = 2131823624;
    public static final int setting_user_feedback_description = 2131823625;
    public static final int settings = 2131823626;
    public static final int seven = 2131823627;
    public static final int several_days_ago = 2131823628;
    /**
     * several_hours_ago and several_minutes_ago are blank (2131823629, 2131823630).
     * several_days_ago, several_month_ago and several_year_ago around them are inline (2131823628,
     * 2131823631, 2131823632).
     */
    public static final int several_hours_ago;
    public static final int several_minutes_ago;
    public static final int several_month_ago = 2131823631;
    public static final int several_year_ago = 2131823632;
    public static final int share = 2131823633;
    public static final int share_content = 2131823634;
    public static final int share_dialog_fuzhilianjie = 2131823635;
    public static final int share_dialog_kongjian = 2131823636;
    public static final int share_dialog_pengyouquan = 2131823637;
    public static final int share_dialog_poster = 2131823638;
    public static final int share_dialog_qq = 2131823639;
    public static final int share_dialog_title = 2131823640;
    public static final int share_dialog_weibo = 2131823641;
    public static final int share_dialog_weixin = 2131823642;
    public static final int share_fail = 2131823643;
    public static final int share_red_pack_pengyouquan = 2131823644;
    public static final int share_red_package_weixin = 2131823645;
    public static final int share_success = 2131823646;
    public static final int share_village_name_default = 2131823647;
    public static final int she_has_none_can_buy_info = 2131823648;
    public static final int she_has_none_info = 2131823649;
    /**
     * sheild_filed and sheild_success are blank and receive 2131823650 and 2131823651. As with the
     * cancle_ fields, the spelling is part of each name.
     */
    public static final int sheild_filed;
    public static final int sheild_success;
    public static final int shelves = 2131823652;
    public static final int shelves_return_goods = 2131823653;
    public static final int shielding_all_poke = 2131823654;
    public static final int shoot_too_many_picture = 2131823658;
    public static final int short_desc_hint = 2131823659;
    public static final int short_time_ring = 2131823660;
    public static final int short_video_cancel = 2131823661;
    public static final int short_video_confirm = 2131823662;
    public static final int short_video_exit = 2131823663;
    public static final int show = 2131823664;
    public static final int show_route_plan = 2131823665;
    public static final int simple_topic = 2131823668;
    public static final int single_follow_tip = 2131823669;
    public static final int six = 2131823670;
    public static final int skip = 2131823671;
    public static final int sold_for_money = 2131823672;
    public static final int some_info = 2131823673;
    /**
     * sorry_imsdk_offline is blank and is set to 2131823674. some_info before it is 2131823673,
     * and spam_call after it is 2131823676.
     */
    public static final int sorry_imsdk_offline;
    public static final int spam_call = 2131823676;
    public static final int speak = 2131823677;
    public static final int special = 2131823678;
    public static final int special_chars = 2131823679;
    public static final int spider_goods_desc_hint_text = 2131823680;
    public static final int starting_price = 2131823684;
    public static final int static_shortcut_disabled_message = 2131823694;
    public static final int status_bar_notification_info_overflow = 2131823697;
    public static final int stickie_comment = 2131823698;
    public static final int still_want_goods = 2131823699;
    /**
     * stop_download_download_face_group is blank and gets 2131823701. str_other_mobile_login then
     * jumps to 2131823710.
     */
    public static final int stop_download_download_face_group;
    public static final int str_other_mobile_login = 2131823710;
    public static final int str_publish_search_more = 2131823711;
    /**
     * str_video_processing resumes at 2131823731, 20 above str_publish_search_more (2131823711).
     */
    public static final int str_video_processing = 2131823731;
    public static final int sub_money_rmb = 2131823735;
    public static final int subcription_keywords_limit = 2131823736;
    public static final int submit = 2131823737;
    public static final int submit_apply = 2131823738;
    public static final int submit_audit_staff = 2131823739;
    public static final int submit_click = 2131823740;
    public static final int submit_evaluation = 2131823741;
    public static final int submit_failed = 2131823742;
    public static final int submit_feedback = 2131823743;
    public static final int submit_feedback_hint = 2131823744;
    public static final int submit_time = 2131823745;
    public static final int subscription_edit = 2131823746;
    public static final int subscription_management = 2131823747;
    public static final int successful_change_price = 2131823748;
    /**
     * sure is blank (2131823750) and sits between successful_change_price (2131823748) and
     * sure_deal (2131823751), so 2131823749 has no field here.
     */
    public static final int sure;
    public static final int sure_deal = 2131823751;
    public static final int sure_delete_this_list = 2131823752;
    public static final int sure_quit_bind_process = 2131823753;
    public static final int sure_text = 2131823754;
    public static final int sv_bubble_default_tip = 2131823755;
    public static final int sv_text_count_overflow = 2131823756;
    /**
     * system_delete jumps to 2131823770, 14 above sv_text_count_overflow (2131823756).
     */
    public static final int system_delete = 2131823770;
    public static final int system_message = 2131823771;
    public static final int tag_home_tab_vo = 2131823774;
    public static final int take_a_look = 2131823775;
    public static final int take_photo_album = 2131823776;
    public static final int take_photos = 2131823777;
    public static final int take_pic_not_success = 2131823778;
    public static final int take_picture_flash_auto = 2131823779;
    public static final int take_picture_flash_close = 2131823780;
    public static final int take_picture_flash_open = 2131823781;
    public static final int take_video = 2131823782;
    public static final int take_video_tip = 2131823783;
    public static final int tel_code_default_tip = 2131823784;
    public static final int tel_code_tip = 2131823785;
    public static final int tel_info_resend = 2131823786;
    public static final int tel_tip_time_tip = 2131823788;
    public static final int temporarily_unable_calls = 2131823789;
    public static final int ten_thousand_more = 2131823790;
    public static final int tencent_map = 2131823791;
    public static final int text_login_slogan = 2131823796;
    public static final int text_too_long = 2131823805;
    /**
     * thanks_complain and thanks_complain_chat are blank (2131823807, 2131823808). The inline
     * thanks_for_complain_hint continues at 2131823809.
     */
    public static final int thanks_complain;
    public static final int thanks_complain_chat;
    public static final int thanks_for_complain_hint = 2131823809;
    public static final int the_day_before_yesterday = 2131823810;
    public static final int there_is_no_one_given_the_thumbs_up = 2131823811;
    public static final int this_service_not_support_change_authorization = 2131823812;
    public static final int three = 2131823813;
    public static final int timeout_rule = 2131823814;
    public static final int tip = 2131823817;
    /**
     * title_activity_about_us resumes at 2131823826, nine above tip (2131823817). The
     * title_activity_ entries after it are consecutive apart from one step of three from about_us
     * to capture (2131823829).
     */
    public static final int title_activity_about_us = 2131823826;
    public static final int title_activity_capture = 2131823829;
    public static final int title_activity_deal_comment = 2131823830;
    public static final int title_activity_dialog = 2131823831;
    public static final int title_activity_feedback = 2131823832;
    public static final int title_activity_logistics_info = 2131823833;
    public static final int title_activity_logistics_number = 2131823834;
    public static final int title_activity_modify_price = 2131823835;
    public static final int title_activity_setting = 2131823836;
    public static final int title_activity_show_rn = 2131823837;
    public static final int title_activity_user_order_info = 2131823838;
    public static final int title_activity_video_cutter = 2131823839;
    public static final int to_expand_hint = 2131823845;
    public static final int to_shrink_hint = 2131823846;
    public static final int to_use = 2131823847;
    public static final int to_verify = 2131823848;
    public static final int today = 2131823852;
    public static final int today_passed = 2131823853;
    /**
     * top_blocked_prompt and top_chat_success are blank and receive 2131823856 and 2131823857.
     * today_passed before them is 2131823853, and topic after them is 2131823858.
     */
    public static final int top_blocked_prompt;
    public static final int top_chat_success;
    public static final int topic = 2131823858;
    public static final int topic_prefix = 2131823859;
    public static final int topic_tip = 2131823860;
    public static final int total = 2131823862;
    public static final int total_add_circle = 2131823863;
    public static final int total_earn_money = 2131823864;
    public static final int total_fans_numbers = 2131823865;
    public static final int total_follows_numbers = 2131823866;
    public static final int total_pay = 2131823867;
    public static final int total_spend_money = 2131823868;
    public static final int tpoic_follow = 2131823869;
    public static final int tpoic_followed = 2131823870;
    public static final int trade_amount_large = 2131823871;
    public static final int trade_amount_little = 2131823872;
    public static final int trade_amount_mass = 2131823873;
    public static final int trade_amount_zero = 2131823874;
    public static final int trade_evaluate = 2131823875;
    public static final int trade_friend_empty_prompt = 2131823876;
    public static final int trade_friends = 2131823877;
    public static final int trade_process = 2131823879;
    public static final int translate_limit = 2131823880;
    public static final int translate_price = 2131823881;
    public static final int treasure = 2131823882;
    public static final int two = 2131823883;
    public static final int uilib_video_play_error = 2131823884;
    /**
     * The 46 umcsdk_ entries run from 2131823885 to 2131823931. They step by one everywhere except
     * between umcsdk_capaids_text (2131823890) and umcsdk_cmcc_wap (2131823892).
     */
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
    public static final int unfinished_baby_to_act = 2131823933;
    public static final int unfollow = 2131823934;
    public static final int unknow = 2131823935;
    public static final int unless_selected_a_pic = 2131823936;
    public static final int unlike = 2131823937;
    public static final int unstickie_comment = 2131823939;
    /**
     * unsupported_system_msg_content and unsupported_system_msg_title are blank (2131823940,
     * 2131823941), following unstickie_comment at 2131823939.
     */
    public static final int unsupported_system_msg_content;
    public static final int unsupported_system_msg_title;
    public static final int update_show_icon_text = 2131823944;
    public static final int upload_address_fail = 2131823945;
    public static final int upload_again = 2131823946;
    public static final int upload_fail_and_retry = 2131823947;
    public static final int uploading = 2131823949;
    public static final int use_draft = 2131823950;
    public static final int use_edit_txt = 2131823951;
    public static final int use_this_voucher = 2131823952;
    public static final int user_all_eveluation = 2131823953;
    public static final int user_card_friend_num = 2131823954;
    public static final int user_card_identified_empty = 2131823955;
    public static final int user_card_identified_num = 2131823956;
    public static final int user_card_score = 2131823957;
    public static final int user_card_trade_num = 2131823958;
    public static final int user_desc_hint = 2131823959;
    public static final int user_goods_attitude = 2131823960;
    public static final int user_goods_attitude_none = 2131823961;
    public static final int user_goods_avg_none = 2131823962;
    public static final int user_goods_avg_score = 2131823963;
    public static final int user_goods_desc = 2131823964;
    public static final int user_goods_desc_none = 2131823965;
    public static final int user_has_refund = 2131823966;
    public static final int user_info_top_tips = 2131823967;
    public static final int user_info_top_tips_100 = 2131823968;
    public static final int user_info_top_tips_gt_50 = 2131823969;
    public static final int user_info_top_tips_lt_50 = 2131823970;
    public static final int user_modify_input_prompt = 2131823971;
    public static final int user_modify_rules = 2131823972;
    public static final int user_record = 2131823973;
    public static final int user_submit_refund_success = 2131823974;
    public static final int user_trade_eveluateion_content_none = 2131823975;
    public static final int user_trade_none = 2131823976;
    public static final int user_want_by_goods = 2131823977;
    public static final int ussd = 2131823978;
    public static final int valuable_goods = 2131823979;
    public static final int verification_code_error = 2131823981;
    public static final int verification_code_failure = 2131823982;
    public static final int verify_pop = 2131823985;
    public static final int version_error_tip = 2131823986;
    public static final int video = 2131823987;
    public static final int video_combined_fail = 2131823988;
    public static final int video_combined_fail_no_found_file = 2131823989;
    public static final int video_delete_tip = 2131823990;
    public static final int video_detail_play_tag = 2131823991;
    public static final int video_max_length_limit = 2131823992;
    /**
     * video_message_content and video_message_content_supported are blank and receive 2131823994
     * and 2131823995, following video_max_length_limit at 2131823992.
     */
    public static final int video_message_content;
    public static final int video_message_content_supported;
    public static final int video_record_current_time = 2131823996;
    public static final int video_status_is_abnormal_finish_editing = 2131823997;
    public static final int video_uploading_fail_text = 2131823998;
    public static final int video_uploading_text = 2131823999;
    public static final int view_count = 2131824002;
    /**
     * view_detail is blank (2131824003), between view_count (2131824002) and view_goods_distance
     * (2131824004).
     */
    public static final int view_detail;
    public static final int view_goods_distance = 2131824004;
    public static final int view_info = 2131824005;
    public static final int view_order = 2131824008;
    public static final int view_original_price = 2131824009;
    public static final int view_tag = 2131824010;
    public static final int view_tag_1 = 2131824011;
    public static final int voice_caller_guide = 2131824012;
    /**
     * The five voice_ fields after voice_caller_guide (2131824012) are blank and take 2131824013
     * to 2131824017 from the static block. voucher resumes inline at 2131824018.
     */
    public static final int voice_float_window_tip;
    public static final int voice_float_window_title;
    public static final int voice_guide_content;
    public static final int voice_guide_content_keyword;
    public static final int voice_msg_prefix;
    public static final int voucher = 2131824018;
    public static final int voucher_description_close = 2131824019;
    public static final int voucher_description_show_all = 2131824020;
    public static final int voucher_fold = 2131824021;
    public static final int voucher_message_error = 2131824022;
    public static final int voucher_un_fold = 2131824023;
    public static final int vsim = 2131824024;
    public static final int wait_again = 2131824025;
    public static final int wait_get_good = 2131824026;
    public static final int wait_sold_list_empty_content = 2131824027;
    public static final int wait_sold_list_empty_prompt_text = 2131824028;
    public static final int wait_sold_list_empty_title = 2131824029;
    public static final int waiting_buyer_payment = 2131824030;
    public static final int waiting_payment = 2131824031;
    public static final int waiting_seller_express = 2131824032;
    public static final int want = 2131824034;
    public static final int want_buy_price_default = 2131824035;
    public static final int want_pay = 2131824036;
    public static final int want_to_see = 2131824037;
    public static final int wap_push_danger_content = 2131824038;
    public static final int wap_push_message_header = 2131824039;
    /**
     * The 45 wbvs_ entries are consecutive from 2131824043 to 2131824087. Wherever a name has a
     * _des partner, the partner is exactly one higher, as with wbvs_filter_abao (2131824046) and
     * wbvs_filter_abao_des (2131824047). wbvs_filter_none and the six scene fields have no such
     * partner.
     */
    public static final int wbvs_camera_disabled = 2131824043;
    public static final int wbvs_camera_error_title = 2131824044;
    public static final int wbvs_cannot_connect_camera = 2131824045;
    public static final int wbvs_filter_abao = 2131824046;
    public static final int wbvs_filter_abao_des = 2131824047;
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
    public static final int webmodule_webview = 2131824091;
    public static final int webview = 2131824092;
    public static final int webview_loading_dialog_text = 2131824093;
    public static final int wechat_id_not_same_bind_failed = 2131824096;
    public static final int weixin_pay = 2131824097;
    public static final int where_is_the_earned = 2131824098;
    public static final int where_is_the_refund = 2131824099;
    public static final int whos_trade = 2131824100;
    public static final int whose_goods = 2131824101;
    public static final int whose_moment = 2131824102;
    public static final int why_complain = 2131824103;
    public static final int wifi_change_tip = 2131824109;
    public static final int woman_empty_prompt_follow_tip = 2131824110;
    public static final int write_done = 2131824111;
    public static final int write_logistics_number = 2131824112;
    public static final int wx_account_setting = 2131824113;
    /**
     * wx_follow_popup_not_remind_toast is blank and receives 2131824114, between
     * wx_account_setting (2131824113) and wx_pay (2131824115).
     */
    public static final int wx_follow_popup_not_remind_toast;
    public static final int wx_pay = 2131824115;
    public static final int wx_permission_recommend_friend = 2131824116;
    public static final int wx_permission_recommend_friend_tip = 2131824117;
    public static final int year_month_day = 2131824118;
    /**
     * year_month_day_hour_minute is blank (2131824119), while year_month_day (2131824118) and
     * year_month_day_hour_minute_second (2131824120) on either side are inline.
     */
    public static final int year_month_day_hour_minute;
    public static final int year_month_day_hour_minute_second = 2131824120;
    public static final int year_month_day_point_type = 2131824121;
    public static final int yesterday = 2131824122;
    public static final int yestoday_treasure = 2131824123;
    public static final int you_may_in_mysterious_place = 2131824124;
    public static final int youpin_channel = 2131824125;
    public static final int youpin_channel_huodong = 2131824126;
    public static final int youpin_prefecture = 2131824127;
    public static final int youpin_region = 2131824128;
    public static final int youpin_region_ssl = 2131824129;
    public static final int yyg_rest_count_high = 2131824130;
    public static final int yyg_rest_count_low = 2131824131;
    public static final int yyg_share_title = 2131824132;
    public static final int zero = 2131824133;
    public static final int zero_money = 2131824134;
    public static final int zfb_pay = 2131824135;
    public static final int zhiding = 2131824136;
    public static final int zhima = 2131824137;
    public static final int zhima_credit = 2131824138;
    public static final int zhima_custprod = 2131824139;
    public static final int zhima_level_five = 2131824140;
    public static final int zhima_level_four = 2131824141;
    public static final int zhima_level_one = 2131824142;
    public static final int zhima_level_three = 2131824143;
    public static final int zhima_level_two = 2131824144;
    public static final int zhima_openapi = 2131824145;
    public static final int zhima_pop = 2131824146;
    public static final int zhima_score = 2131824147;
    public static final int zhima_tips = 2131824148;
    /**
     * ralsavex_app_name is blank and gets 2131824151. It sits after zhima_tips (2131824148) rather
     * than among the r names because of that value. ralsavex_guarantee, ralsavex_safe and
     * ralsavex_service follow inline at 2131824152 to 2131824154.
     */
    public static final int ralsavex_app_name;
    public static final int ralsavex_guarantee = 2131824152;
    public static final int ralsavex_safe = 2131824153;
    public static final int ralsavex_service = 2131824154;
    public static final int zz_apply_arb_can = 2131824163;
    /**
     * The ten zz_chat_ fields are blank and receive 2131824164 to 2131824173, between the inline
     * zz_apply_arb_can (2131824163) and zz_friend_ship_cate_no_info (2131824174).
     */
    public static final int zz_chat_exchange_things;
    public static final int zz_chat_source_album;
    public static final int zz_chat_source_business_card;
    public static final int zz_chat_source_camera;
    public static final int zz_chat_source_location;
    public static final int zz_chat_source_reply;
    public static final int zz_chat_source_share;
    public static final int zz_chat_source_video;
    public static final int zz_chat_source_voice;
    public static final int zz_chat_source_wxcard;
    public static final int zz_friend_ship_cate_no_info = 2131824174;
    public static final int zz_generate_share_poster_fail = 2131824175;
    public static final int zz_guide_my_bubble_without_issued = 2131824176;
    public static final int zz_history_price_empty = 2131824177;
    public static final int zz_leave_tip_content = 2131824182;
    public static final int zz_loading_text = 2131824183;
    public static final int zz_mail = 2131824184;
    public static final int zz_management_rule = 2131824185;
    public static final int zz_mobile_bind_exit = 2131824186;
    public static final int zz_net_fail_retry = 2131824187;
    public static final int zz_no_friends = 2131824188;
    public static final int zz_place_holder_empty_data = 2131824189;
    public static final int zz_place_holder_error_data = 2131824190;
    public static final int zz_place_holder_loading_data = 2131824191;
    public static final int zz_publish_guide_bubble = 2131824192;
    public static final int zz_publish_source_album = 2131824193;
    public static final int zz_publish_source_camera = 2131824194;
    public static final int zz_publish_source_draft = 2131824195;
    public static final int zz_publish_source_location = 2131824196;
    public static final int zz_publish_source_share = 2131824197;
    public static final int zz_publish_source_video = 2131824198;
    public static final int zz_refund_detail = 2131824199;
    public static final int zz_refund_have_deliver = 2131824200;
    public static final int zz_refund_no_deliver = 2131824201;
    public static final int zz_refund_operation_fail = 2131824202;
    public static final int zz_retry = 2131824203;
    public static final int zz_search_goods = 2131824204;
    public static final int zz_search_group = 2131824205;
    public static final int zz_search_user = 2131824207;
    public static final int zz_search_user_no_more = 2131824208;
    public static final int zz_share_poster_fail = 2131824209;
    public static final int zz_user_behavior_rule = 2131824213;
    /**
     * zz_wx_id holds 2131824214, the largest value in the class, inline or assigned.
     */
    public static final int zz_wx_id = 2131824214;

    // Assigned here rather than inline, so these values are not compile-time constants.
    static {
        // Assignments follow the order of the blank declarations above, which makes it easy to
        // check that each blank field is set here exactly once. Java would accept any order, since
        // nothing reads these fields inside this block. The block runs when the class is
        // initialized, which the first run-time read of any blank field from another class
        // triggers. Reads of the inline constants never trigger it, because their values are
        // already copied into the reading class.
        address_error = 2131820903;
        auto_reply_seller_format = 2131820992;
        auto_reply_vo_tag = 2131820993;
        ban_create_poke_time = 2131821026;
        beyond_count_limit = 2131821055;
        can_not_send_empty_message = 2131821147;
        // cancel gets 2131821149 here. Because it is not a constant expression, a class that
        // refers to it loads this number from StringRes2 at run time. A change here reaches that
        // class without recompiling it, unlike the inline cancel_block (2131821150), whose value
        // is baked into its readers.
        cancel = 2131821149;
        cancel_download_face_group_prompt = 2131821153;
        cancle_sheild_filed = 2131821164;
        cancle_sheild_success = 2131821165;
        cancle_top_chat_success = 2131821166;
        // The six chat_backward_ values climb by one from 2131821217 to 2131821222. They stay
        // clear of chat_backward (2131821216) and chat_business_card_btn_copy (2131821223), which
        // hold the values on either side inline in the declarations.
        chat_backward_error = 2131821217;
        chat_backward_first_prompt = 2131821218;
        chat_backward_overtime = 2131821219;
        chat_backward_receiver_text = 2131821220;
        chat_backward_sender_edit_text = 2131821221;
        chat_backward_sender_text = 2131821222;
        chat_business_card_cate_info = 2131821224;
        chat_business_card_mobile = 2131821225;
        chat_business_card_share_send_confirm = 2131821229;
        chat_business_card_text_compact = 2131821230;
        chat_business_card_text_received = 2131821231;
        chat_business_card_text_send = 2131821232;
        chat_business_card_wechat = 2131821233;
        // This run of nineteen assignments covers 2131821239 to 2131821258 and skips 2131821247,
        // which chat_contact_card_edit_title keeps as an inline literal in the declarations.
        chat_contact_card_copied = 2131821239;
        chat_contact_card_edit_action_send = 2131821240;
        chat_contact_card_edit_action_submit = 2131821241;
        chat_contact_card_edit_action_submit_dialog_content = 2131821242;
        chat_contact_card_edit_action_submit_dialog_title = 2131821243;
        chat_contact_card_edit_action_submit_empty = 2131821244;
        chat_contact_card_edit_action_submit_long = 2131821245;
        chat_contact_card_edit_input_hint = 2131821246;
        chat_contact_card_name = 2131821248;
        chat_contact_card_send_prompt = 2131821249;
        chat_contact_card_share_edit_confirm = 2131821250;
        chat_contact_card_share_send_confirm = 2131821251;
        chat_contact_card_text_compact = 2131821252;
        chat_contact_card_text_receive_tip_default = 2131821253;
        chat_contact_card_text_received = 2131821254;
        chat_contact_card_text_send = 2131821255;
        chat_contact_card_title = 2131821256;
        chat_goods_share_dialog_content = 2131821257;
        chat_goods_share_dialog_title = 2131821258;
        // The chat_poke_ assignments skip 2131821266 between chat_poke_receive_content and
        // chat_poke_receive_setting, because chat_poke_receive_desc holds that value inline.
        chat_poke_add_blocked = 2131821260;
        chat_poke_add_unsupported = 2131821261;
        chat_poke_prompt_title = 2131821262;
        chat_poke_prompt_title2 = 2131821263;
        chat_poke_prompt_title_highlight = 2131821264;
        chat_poke_receive_content = 2131821265;
        chat_poke_receive_setting = 2131821267;
        chat_poke_receive_title_phone = 2131821268;
        chat_poke_receive_title_phone_chat = 2131821269;
        chat_poke_receive_title_sms = 2131821270;
        chat_poke_receive_title_sms_chat = 2131821271;
        chat_poke_send_title = 2131821272;
        // chat_text_max_length_prompt through chat_user_blocked_prompt take 2131821278 to
        // 2131821284 with no gap, matching the seven blank declarations between chat_prompt and
        // cheat_call.
        chat_text_max_length_prompt = 2131821278;
        chat_url_official = 2131821279;
        chat_url_safe = 2131821280;
        chat_url_unknown = 2131821281;
        chat_url_unsafe = 2131821282;
        chat_user_block_prompt = 2131821283;
        chat_user_blocked_prompt = 2131821284;
        confirm_send = 2131821383;
        contact_list_empty_tip = 2131821400;
        continue_download_face_group = 2131821406;
        create_poke_success = 2131821527;
        delete = 2131821633;
        delete_fail = 2131821636;
        dial = 2131821655;
        dial_phone_msg_content = 2131821657;
        dial_phone_msg_title = 2131821658;
        dialog_default_cancel = 2131821661;
        dialog_default_ok = 2131821662;
        download_face_group_failed = 2131821685;
        // The face_ assignments step from 2131821822 for face_cry to 2131821824 for face_gaoxing,
        // skipping the 2131821823 that face_deal declares inline. All other face_ values here are
        // consecutive.
        face_baobao = 2131821820;
        face_cool = 2131821821;
        face_cry = 2131821822;
        face_gaoxing = 2131821824;
        face_goodbye = 2131821825;
        face_guzhang = 2131821826;
        face_haixiu = 2131821827;
        face_han = 2131821828;
        face_hi = 2131821829;
        face_love = 2131821830;
        face_moe = 2131821831;
        face_ok = 2131821832;
        face_qinqin = 2131821833;
        face_smile = 2131821834;
        face_taoxin = 2131821835;
        face_tiaopi = 2131821836;
        face_woshou = 2131821837;
        face_wuzuixiao = 2131821838;
        face_yeah = 2131821839;
        face_yiwen = 2131821840;
        face_yun = 2131821841;
        face_zan = 2131821842;
        face_zhenjing = 2131821843;
        face_zhuakuang = 2131821844;
        first_received_communication_prompt_content = 2131821887;
        first_received_communication_prompt_title = 2131821888;
        follower_msg_list_title = 2131821898;
        go_to_settings = 2131821951;
        go_to_shield = 2131821952;
        go_to_unshield = 2131821953;
        goods_info_message_content_received = 2131821982;
        goods_info_message_content_send = 2131821983;
        goods_info_message_content_supported = 2131821984;
        home_page_block_user_tip = 2131822064;
        // hour_minute gets 2131822076 here, one below the inline hour_minute_second.
        hour_minute = 2131822076;
        image_message_content = 2131822095;
        immediate_reminding = 2131822101;
        input_box_hint = 2131822133;
        interactive_message = 2131822150;
        kick_out_prompt = 2131822175;
        left_messages = 2131822189;
        location_message_content = 2131822233;
        location_message_content_supported = 2131822234;
        long_press_pic_prompt_title = 2131822280;
        long_press_text_pic_prompt_title = 2131822282;
        long_press_text_prompt_title = 2131822283;
        long_press_video_prompt_title = 2131822284;
        message_center = 2131822362;
        modify_evaluation_message_content = 2131822409;
        modify_evaluation_message_content_supported = 2131822410;
        month_day_hour_minute = 2131822448;
        more_features_see_here = 2131822452;
        // The msg_ assignments jump from 2131822465 to 2131822467, leaving 2131822466 to the
        // inline msg_center_two_weeks_ago.
        msg_been_read = 2131822462;
        msg_center_sticky_top = 2131822463;
        msg_center_sticky_top_full = 2131822464;
        msg_center_sticky_top_full_btn = 2131822465;
        msg_center_un_sticky_top = 2131822467;
        msg_delivery = 2131822468;
        network_error_please_retry = 2131822568;
        network_fail = 2131822569;
        no_comment_prompt_text = 2131822588;
        no_like_prompt_text = 2131822594;
        no_message = 2131822597;
        no_message_bravo_b = 2131822598;
        open = 2131822664;
        // The poke_ values here come in two groups, 2131822934 to 2131822936 and 2131822939 to
        // 2131822940. The split exists because poke_remind_tip and poke_remind_type keep
        // 2131822937 and 2131822938 inline.
        poke_confirm_dialog_immediate_type = 2131822934;
        poke_confirm_dialog_other_type = 2131822935;
        poke_page_title = 2131822936;
        poke_setting_dialog_btn_negative = 2131822939;
        poke_setting_dialog_btn_positive = 2131822940;
        pop_check_rc = 2131822945;
        pop_check_url = 2131822946;
        pop_check_video = 2131822947;
        popmenu_report_image = 2131822955;
        popmenu_report_video = 2131822956;
        popup_addinfo_tips_text = 2131822959;
        // praise_messages at 2131823192 comes 233 after popup_addinfo_tips_text's 2131822959,
        // matching the wide jump in the declarations between postcode_hint and this field.
        praise_messages = 2131823192;
        privacy_phone_protect_desc2 = 2131823209;
        private_phone_change_tip = 2131823214;
        quick_hint_click_too_fast = 2131823306;
        quick_hint_reply_first_seller = 2131823307;
        quick_hint_reply_second_buyer = 2131823308;
        recently = 2131823328;
        risk_tip_display_style = 2131823451;
        select_too_many_picture = 2131823545;
        select_too_many_picture_video = 2131823546;
        send_msg_fail_prompt_content = 2131823581;
        send_msg_fail_prompt_title = 2131823582;
        setting_message_notice = 2131823614;
        several_hours_ago = 2131823629;
        several_minutes_ago = 2131823630;
        sheild_filed = 2131823650;
        sheild_success = 2131823651;
        sorry_imsdk_offline = 2131823674;
        stop_download_download_face_group = 2131823701;
        sure = 2131823750;
        thanks_complain = 2131823807;
        thanks_complain_chat = 2131823808;
        top_blocked_prompt = 2131823856;
        top_chat_success = 2131823857;
        unsupported_system_msg_content = 2131823940;
        unsupported_system_msg_title = 2131823941;
        video_message_content = 2131823994;
        video_message_content_supported = 2131823995;
        view_detail = 2131824003;
        voice_float_window_tip = 2131824013;
        voice_float_window_title = 2131824014;
        voice_guide_content = 2131824015;
        voice_guide_content_keyword = 2131824016;
        voice_msg_prefix = 2131824017;
        wx_follow_popup_not_remind_toast = 2131824114;
        year_month_day_hour_minute = 2131824119;
        // ralsavex_app_name is assigned 2131824151, after year_month_day_hour_minute's 2131824119
        // and before the zz_chat_ run. This matches its declaration after zhima_tips.
        ralsavex_app_name = 2131824151;
        zz_chat_exchange_things = 2131824164;
        zz_chat_source_album = 2131824165;
        zz_chat_source_business_card = 2131824166;
        zz_chat_source_camera = 2131824167;
        zz_chat_source_location = 2131824168;
        zz_chat_source_reply = 2131824169;
        zz_chat_source_share = 2131824170;
        zz_chat_source_video = 2131824171;
        zz_chat_source_voice = 2131824172;
        // zz_chat_source_wxcard at 2131824173 is the last and largest assignment in this block. A
        // new blank field needs both its declaration above and exactly one line here, or the class
        // will not compile.
        zz_chat_source_wxcard = 2131824173;
    }
}
