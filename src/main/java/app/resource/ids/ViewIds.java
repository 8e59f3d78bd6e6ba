/*
 * Holds a table of named int id constants and nothing else: there are no methods and no instance
 * state, only public static final fields that other code reads by name. Fields given a literal
 * where they are declared are compile-time constants, so their values are inlined into each
 * reading class when that class is compiled, and reading them does not initialize ViewIds. A later
 * group is declared blank and filled by the static initializer, so those are read from this class
 * at run time, and the first such read initializes it. Names are listed in sorted order and the
 * numbers climb with them, with holes between some neighbors.
 */
package app.resource.ids;

/**
 * Being final, the class cannot be subclassed, and since every member is static, code reads values
 * as ViewIds.NAME. Nothing here checks an id or ties it to anything; a value only means something
 * to the code that compares or passes it. Because the ids are plain ints, any int is accepted
 * where one is expected, so passing action_bar_title where action_bar_subtitle was meant compiles
 * without complaint.
 */
public final class ViewIds {

    /**
     * ALT comes first because names sort by character code, and every uppercase letter (65 to 90)
     * is below every lowercase one (97 to 122). That is why ALT through TOP_START sit ahead of
     * accelerate, and why their values, 2131361792 up to 2131361808, are lower too. The
     * initializer is a constant expression, so ViewIds.ALT may appear as a switch case label or as
     * an annotation element value.
     */
    public static final int ALT = 2131361792;

    /**
     * BOTTOM_END (2131361793) sorts before BOTTOM_START (2131361794) because 'E' is below 'S'.
     * TOP_END and TOP_START further down follow the same pattern, at 2131361807 and 2131361808.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * CTRL is 2131361795, but the next field, FUNCTION, is 2131361797, a step of 2 rather than 1.
     * FUNCTION to META and SYM to TOP_END skip a number in the same way. Code must therefore never
     * derive one id from another by adding an offset, and must not walk a numeric range expecting
     * each number to have a name here.
     */
    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361797;

    public static final int META = 2131361799;

    public static final int NO_DEBUG = 2131361800;

    public static final int SHIFT = 2131361801;

    public static final int SHOW_ALL = 2131361802;

    /**
     * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS hold 2131361802 to 2131361804 in name order. PATH
     * sorts before PROGRESS because 'A' is below 'R' at their second letter.
     */
    public static final int SHOW_PATH = 2131361803;

    public static final int SHOW_PROGRESS = 2131361804;

    public static final int SYM = 2131361805;

    public static final int TOP_END = 2131361807;

    public static final int TOP_START = 2131361808;

    /**
     * The lowercase names start here. accelerate is 2131361823, which is 15 above TOP_START's
     * 2131361808, so holes can be wide, not just single numbers.
     */
    public static final int accelerate = 2131361823;

    /**
     * The next field, accessibility_custom_action_0, is 2131361829, 4 above this one's 2131361825,
     * so the custom-action block does not continue this value.
     */
    public static final int accessibility_action_clickable_span = 2131361825;

    /**
     * The 32 fields accessibility_custom_action_0 to _31 fill 2131361829 to 2131361860 with no
     * hole. They are ordered by name string, though, not by the number in the name: _0, _1, _10 to
     * _19, _2, _20 and so on. So accessibility_custom_action_0 + 2 gives 2131361831, which is _10,
     * not _2 (2131361841). To go from an index to an id, map each index to its named field
     * explicitly.
     */
    public static final int accessibility_custom_action_0 = 2131361829;

    public static final int accessibility_custom_action_1 = 2131361830;

    public static final int accessibility_custom_action_10 = 2131361831;

    public static final int accessibility_custom_action_11 = 2131361832;

    public static final int accessibility_custom_action_12 = 2131361833;

    public static final int accessibility_custom_action_13 = 2131361834;

    public static final int accessibility_custom_action_14 = 2131361835;

    public static final int accessibility_custom_action_15 = 2131361836;

    public static final int accessibility_custom_action_16 = 2131361837;

    public static final int accessibility_custom_action_17 = 2131361838;

    public static final int accessibility_custom_action_18 = 2131361839;

    public static final int accessibility_custom_action_19 = 2131361840;

    /**
     * _2 lands 12 above _0. After _0 and _1 come the ten names _10 to _19, so 2131361829 + 2 + 10
     * = 2131361841.
     */
    public static final int accessibility_custom_action_2 = 2131361841;

    public static final int accessibility_custom_action_20 = 2131361842;

    public static final int accessibility_custom_action_21 = 2131361843;

    public static final int accessibility_custom_action_22 = 2131361844;

    public static final int accessibility_custom_action_23 = 2131361845;

    public static final int accessibility_custom_action_24 = 2131361846;

    public static final int accessibility_custom_action_25 = 2131361847;

    public static final int accessibility_custom_action_26 = 2131361848;

    public static final int accessibility_custom_action_27 = 2131361849;

    public static final int accessibility_custom_action_28 = 2131361850;

    public static final int accessibility_custom_action_29 = 2131361851;

    /**
     * _3 is 2131361852, that is 2131361841 for _2, plus 1 for _2 itself, plus 10 for _20 to _29.
     * _30 and _31 follow at 853 and 854, so _4 is 2131361855, only 3 above _3.
     */
    public static final int accessibility_custom_action_3 = 2131361852;

    public static final int accessibility_custom_action_30 = 2131361853;

    public static final int accessibility_custom_action_31 = 2131361854;

    public static final int accessibility_custom_action_4 = 2131361855;

    public static final int accessibility_custom_action_5 = 2131361856;

    public static final int accessibility_custom_action_6 = 2131361857;

    public static final int accessibility_custom_action_7 = 2131361858;

    public static final int accessibility_custom_action_8 = 2131361859;

    /**
     * _9 closes the block at 2131361860. The next field, account_login_account, is 2131361872, 12
     * higher.
     */
    public static final int accessibility_custom_action_9 = 2131361860;

    /**
     * The three account_login_ fields hold 2131361872 to 2131361874 in the order account, button,
     * password, which is alphabetical rather than the order anything appears on screen.
     */
    public static final int account_login_account = 2131361872;

    public static final int account_login_button = 2131361873;

    public static final int account_login_password = 2131361874;

    /**
     * action0 (2131361878) sorts before actionDown because '0' (48) is below 'D' (68). actionDown,
     * actionDownUp and actionUp follow at 879 to 881, and where one name is a prefix of another,
     * the shorter one comes first.
     */
    public static final int action0 = 2131361878;

    public static final int actionDown = 2131361879;

    public static final int actionDownUp = 2131361880;

    public static final int actionUp = 2131361881;

    /**
     * action_bar (2131361882) follows actionUp (881). At the seventh character, 'U' (85) is below
     * '_' (95), so camelCase names on the stem action all come before the underscore ones.
     * action_bar and its six action_bar_ variants fill 882 to 888, and action_btn takes 889.
     */
    public static final int action_bar = 2131361882;

    public static final int action_bar_activity_content = 2131361883;

    public static final int action_bar_container = 2131361884;

    public static final int action_bar_root = 2131361885;

    public static final int action_bar_spinner = 2131361886;

    public static final int action_bar_subtitle = 2131361887;

    public static final int action_bar_title = 2131361888;

    public static final int action_btn = 2131361889;

    /**
     * action_container is 2131361897, 8 above action_btn's 889, so even names that read as one
     * family can have holes between them.
     */
    public static final int action_container = 2131361897;

    public static final int action_context_bar = 2131361898;

    public static final int action_divider = 2131361899;

    public static final int action_image = 2131361902;

    public static final int action_menu_divider = 2131361905;

    public static final int action_menu_presenter = 2131361906;

    public static final int action_mode_bar = 2131361907;

    public static final int action_mode_bar_stub = 2131361908;

    public static final int action_mode_close_button = 2131361909;

    public static final int action_text = 2131361912;

    /**
     * actions (2131361915) comes after action_text (912) because '_' (95) is below 's' (115).
     * Every action_ name therefore precedes actions.
     */
    public static final int actions = 2131361915;

    public static final int activity_chooser_view_content = 2131361931;

    public static final int adapter_pic_selected_state_sdv = 2131361949;

    public static final int adapter_pic_selected_state_sdv_layout = 2131361950;

    public static final int adapter_pic_show_sdv = 2131361951;

    public static final int add = 2131361976;

    public static final int af_bottom_publish_dialog_layout_title_container = 2131362008;

    public static final int alertTitle = 2131362017;

    public static final int aligned = 2131362038;

    public static final int allStates = 2131362040;

    public static final int all_layout = 2131362041;

    public static final int always = 2131362044;

    public static final int amount = 2131362047;

    public static final int animateToEnd = 2131362055;

    public static final int animateToStart = 2131362056;

    public static final int animation = 2131362057;

    public static final int antiClockwise = 2131362062;

    public static final int anticipate = 2131362063;

    /**
     * app_name (2131362066) and app_name_ctc (2131362067) are adjacent, and so are authorize_app
     * and authorize_app_ctc (139 and 140). brand (2131362343) and brand_ctc (2131362346), however,
     * differ by 3. A name plus that suffix is therefore not reliably its base id plus one.
     */
    public static final int app_name = 2131362066;

    public static final int app_name_ctc = 2131362067;

    public static final int asConfigured = 2131362118;

    public static final int async = 2131362126;

    public static final int authorize_app = 2131362139;

    public static final int authorize_app_ctc = 2131362140;

    /**
     * auto (141), autoComplete (142), autoCompleteToEnd (143), autoCompleteToStart (144) and
     * auto_focus (145) show the sort rule: the bare prefix first, then uppercase continuations,
     * then underscore ones.
     */
    public static final int auto = 2131362141;

    public static final int autoComplete = 2131362142;

    public static final int autoCompleteToEnd = 2131362143;

    public static final int autoCompleteToStart = 2131362144;

    public static final int auto_focus = 2131362145;

    public static final int automatic = 2131362151;

    public static final int back_btn = 2131362175;

    public static final int background = 2131362179;

    public static final int barrier = 2131362217;

    public static final int barrier_user_icon_right = 2131362224;

    public static final int baseline = 2131362227;

    public static final int beginning = 2131362247;

    public static final int bestChoice = 2131362251;

    public static final int bg_card = 2131362261;

    public static final int bg_first_pic = 2131362262;

    public static final int bg_poster_share_xcx = 2131362267;

    public static final int big = 2131362275;

    public static final int bigImage = 2131362276;

    public static final int blocking = 2131362290;

    public static final int bold = 2131362296;

    public static final int bottom = 2131362300;

    public static final int bottomDivider = 2131362302;

    public static final int bottom_layout = 2131362318;

    public static final int bottom_layout_layer_2 = 2131362320;

    public static final int bottom_selected_item = 2131362330;

    public static final int bottom_selected_item_sub_text = 2131362331;

    public static final int bottom_selected_item_text = 2131362332;

    public static final int bottom_sheet_container = 2131362333;

    public static final int bounce = 2131362339;

    public static final int brand = 2131362343;

    public static final int brand_ctc = 2131362346;

    public static final int bt_bind = 2131362366;

    public static final int bt_load_original_image = 2131362381;

    public static final int bt_login = 2131362382;

    public static final int bt_verify = 2131362390;

    public static final int btn_bind_wechat = 2131362404;

    public static final int btn_call = 2131362407;

    public static final int btn_container = 2131362417;

    public static final int btn_direct_login = 2131362424;

    public static final int btn_direct_register = 2131362425;

    public static final int btn_empty_button = 2131362429;

    public static final int btn_jump = 2131362440;

    public static final int btn_login = 2131362452;

    public static final int btn_more = 2131362455;

    public static final int btn_negative = 2131362457;

    public static final int btn_positive = 2131362463;

    public static final int btn_verify_cancel = 2131362502;

    /**
     * button through buttonPanel fill 2131362520 to 523, with buttonDivider1 before buttonDivider2
     * because '1' is below '2'. button_layout is 2131362534, 11 further on, because '_' sorts
     * after every letter and digit used in the camelCase names.
     */
    public static final int button = 2131362520;

    public static final int buttonDivider1 = 2131362521;

    public static final int buttonDivider2 = 2131362522;

    public static final int buttonPanel = 2131362523;

    public static final int button_layout = 2131362534;

    public static final int callMeasure = 2131362555;

    public static final int cancel_action = 2131362570;

    public static final int cancel_button = 2131362573;

    public static final int carryVelocity = 2131362594;

    public static final int cate_select_view = 2131362612;

    public static final int center = 2131362638;

    public static final int centerCrop = 2131362641;

    public static final int centerInside = 2131362642;

    public static final int center_replay = 2131362653;

    public static final int center_start = 2131362655;

    /**
     * chain (657), chain2 (658) and chains (659) are consecutive. The digit '2' (50) sorts below
     * 's' (115), so chain2 comes before chains.
     */
    public static final int chain = 2131362657;

    public static final int chain2 = 2131362658;

    public static final int chains = 2131362659;

    public static final int character = 2131362666;

    public static final int checkbox = 2131362678;

    public static final int checked = 2131362679;

    public static final int chip = 2131362681;

    public static final int chip_group = 2131362685;

    public static final int choose_text = 2131362705;

    public static final int chronometer = 2131362706;

    public static final int cl_container_title_content = 2131362735;

    public static final int cl_dialog = 2131362747;

    public static final int cl_feedback = 2131362758;

    public static final int cl_image_preview_info_new = 2131362773;

    public static final int cl_item = 2131362778;

    public static final int cl_item_chanel = 2131362779;

    public static final int cl_loading = 2131362790;

    public static final int cl_menu = 2131362795;

    public static final int cl_pentagon_text = 2131362811;

    public static final int cl_personal_share_layout_container = 2131362812;

    public static final int cl_personal_share_layout_poster_container = 2131362813;

    public static final int cl_personal_share_layout_poster_root = 2131362814;

    public static final int cl_poster_share_bitmap = 2131362818;

    public static final int cl_poster_share_four_shop = 2131362819;

    public static final int cl_poster_share_shop = 2131362820;

    public static final int cl_poster_share_three_shop = 2131362821;

    public static final int cl_price = 2131362822;

    public static final int cl_root = 2131362833;

    public static final int cl_search_filter_core_model_bar_bottom = 2131362835;

    public static final int cl_search_result_item_goods_act_bottom_a = 2131362840;

    public static final int cl_search_result_item_goods_act_bottom_b = 2131362841;

    public static final int cl_search_result_item_goods_act_bottom_s = 2131362842;

    public static final int cl_search_result_item_goods_act_s = 2131362843;

    public static final int cl_text_text = 2131362872;

    public static final int cl_top_img = 2131362879;

    public static final int cl_user_icon = 2131362886;

    public static final int clear_search = 2131362904;

    public static final int clear_text = 2131362906;

    public static final int clockwise = 2131362913;

    public static final int close = 2131362914;

    /**
     * close (914), close_btn (916) and close_icon (918) leave 2131362917 free in this run. That
     * value belongs to close_button, one of the blank finals set in the static initializer, which
     * sorts between the two ('t' is below 'u').
     */
    public static final int close_btn = 2131362916;

    public static final int close_icon = 2131362918;

    public static final int closest = 2131362921;

    public static final int cm_value = 2131362923;

    public static final int collapseActionView = 2131362925;

    public static final int column = 2131362936;

    public static final int column_reverse = 2131362937;

    /**
     * The common_dialog_ fields span 2131362951 to 2131362965 with holes at 958 and 962. So a
     * position in the family can't be computed from the first id: common_dialog_linear_layout is
     * the eighth name (index 7), yet it is 959, 8 above common_dialog_background.
     */
    public static final int common_dialog_background = 2131362951;

    public static final int common_dialog_bg_image = 2131362952;

    public static final int common_dialog_btn_middle_divider = 2131362953;

    public static final int common_dialog_close_btn = 2131362954;

    public static final int common_dialog_content_layout = 2131362955;

    public static final int common_dialog_content_text = 2131362956;

    public static final int common_dialog_content_webview_container = 2131362957;

    public static final int common_dialog_linear_layout = 2131362959;

    public static final int common_dialog_operate_one_btn = 2131362960;

    public static final int common_dialog_operate_two_btn = 2131362961;

    public static final int common_dialog_title_image = 2131362963;

    public static final int common_dialog_title_text = 2131362964;

    public static final int common_dialog_top_image = 2131362965;

    public static final int compatible = 2131362986;

    public static final int confirm_btn = 2131362999;

    public static final int confirm_button = 2131363001;

    public static final int constraint = 2131363014;

    public static final int container = 2131363021;

    public static final int content = 2131363036;

    public static final int contentPanel = 2131363037;

    public static final int content_container = 2131363041;

    public static final int content_text = 2131363046;

    public static final int content_title = 2131363047;

    public static final int continuousVelocity = 2131363051;

    public static final int coordinator = 2131363054;

    public static final int cos = 2131363060;

    /**
     * The ten countdown_ fields fill 2131363075 to 2131363084 with no hole, in alphabetical order
     * of their suffixes.
     */
    public static final int countdown_btn_confirm = 2131363075;

    public static final int countdown_layout_content = 2131363076;

    public static final int countdown_layout_price = 2131363077;

    public static final int countdown_sdv_img = 2131363078;

    public static final int countdown_tv_countdown = 2131363079;

    public static final int countdown_tv_old_price = 2131363080;

    public static final int countdown_tv_pre = 2131363081;

    public static final int countdown_tv_price = 2131363082;

    public static final int countdown_tv_suf = 2131363083;

    public static final int countdown_tv_title = 2131363084;

    public static final int cover = 2131363089;

    /**
     * The 20 ct_account_ fields and the 4 ct_auth_ fields that follow fill 2131363119 to
     * 2131363142, 24 values with no hole. A name inserted into this run would shift every later
     * value, and any inlined copy in an already compiled class would keep the old number.
     */
    public static final int ct_account_app_logo = 2131363119;

    public static final int ct_account_brand_view = 2131363120;

    public static final int ct_account_desensphone = 2131363121;

    public static final int ct_account_dialog_cancel = 2131363122;

    public static final int ct_account_dialog_confirm = 2131363123;

    public static final int ct_account_dialog_layout = 2131363124;

    public static final int ct_account_dialog_privacy = 2131363125;

    public static final int ct_account_dialog_privacy_dynamic = 2131363126;

    public static final int ct_account_login_btn = 2131363127;

    public static final int ct_account_login_loading = 2131363128;

    public static final int ct_account_login_text = 2131363129;

    public static final int ct_account_nav_goback = 2131363130;

    public static final int ct_account_nav_layout = 2131363131;

    public static final int ct_account_nav_title = 2131363132;

    public static final int ct_account_other_login_way = 2131363133;

    public static final int ct_account_progressbar_gradient = 2131363134;

    public static final int ct_account_webview = 2131363135;

    public static final int ct_account_webview_goback = 2131363136;

    public static final int ct_account_webview_nav_layout = 2131363137;

    public static final int ct_account_webview_nav_title = 2131363138;

    public static final int ct_auth_privacy_checkbox = 2131363139;

    public static final int ct_auth_privacy_layout = 2131363140;

    public static final int ct_auth_privacy_text = 2131363141;

    public static final int ct_auth_privacy_text_dynamic = 2131363142;

    public static final int cuc_webview = 2131363143;

    public static final int currentState = 2131363145;

    public static final int custom = 2131363149;

    public static final int customPanel = 2131363150;

    public static final int custom_protocol_1 = 2131363152;

    public static final int cut = 2131363154;

    public static final int dataBinding = 2131363166;

    public static final int date_picker_actions = 2131363168;

    public static final int decelerate = 2131363170;

    public static final int decelerateAndComplete = 2131363171;

    /**
     * The decode names run decode (172), decode_failed (173), decode_img (174), decode_img_failed
     * (175), decode_img_succeeded (176) and decode_succeeded (177). They are ordered by the whole
     * string, so decode_succeeded follows the decode_img ones even though it is shorter.
     */
    public static final int decode = 2131363172;

    public static final int decode_failed = 2131363173;

    public static final int decode_img = 2131363174;

    public static final int decode_img_failed = 2131363175;

    public static final int decode_img_succeeded = 2131363176;

    public static final int decode_succeeded = 2131363177;

    public static final int decor_content_parent = 2131363178;

    public static final int default_activity_button = 2131363181;

    public static final int default_value = 2131363183;

    public static final int delete = 2131363188;

    public static final int deltaRelative = 2131363226;

    public static final int desc = 2131363230;

    public static final int desc_price = 2131363242;

    public static final int design_bottom_sheet = 2131363254;

    public static final int design_menu_item_action_area = 2131363255;

    public static final int design_menu_item_action_area_stub = 2131363256;

    public static final int design_menu_item_text = 2131363257;

    public static final int design_navigation_view = 2131363258;

    public static final int dialog_bg = 2131363280;

    public static final int dialog_button = 2131363281;

    /**
     * The twelve dialog_judge_ fields fill 2131363293 to 2131363304 without a hole.
     */
    public static final int dialog_judge_button_divider_line = 2131363293;

    public static final int dialog_judge_content = 2131363294;

    public static final int dialog_judge_content_container = 2131363295;

    public static final int dialog_judge_divider_line = 2131363296;

    public static final int dialog_judge_left_button = 2131363297;

    public static final int dialog_judge_result_ico = 2131363298;

    public static final int dialog_judge_result_title = 2131363299;

    public static final int dialog_judge_result_title_box = 2131363300;

    public static final int dialog_judge_right_button = 2131363301;

    public static final int dialog_judge_single_button = 2131363302;

    public static final int dialog_judge_title = 2131363303;

    public static final int dialog_judge_top_buttons = 2131363304;

    public static final int dialog_qrcode_tips_content = 2131363312;

    public static final int dialog_qrcode_tips_content_container = 2131363313;

    public static final int dialog_qrcode_tips_divider_line = 2131363314;

    public static final int dialog_qrcode_tips_single_button = 2131363315;

    public static final int dialog_qrcode_tips_title = 2131363316;

    public static final int dialog_url = 2131363354;

    public static final int dialog_view = 2131363355;

    public static final int dialog_zzcommand_close = 2131363357;

    public static final int dialog_zzcommand_content = 2131363358;

    public static final int dialog_zzcommand_recognize_qr_code = 2131363359;

    public static final int dialog_zzcommand_recognize_url = 2131363360;

    public static final int dialog_zzcommand_recognize_url_iv = 2131363361;

    public static final int dialog_zzcommand_recognize_url_tv = 2131363362;

    public static final int dialog_zzcommand_tips = 2131363363;

    public static final int dialog_zzcommand_title = 2131363364;

    public static final int dimensions = 2131363366;

    public static final int direct = 2131363367;

    public static final int disableHome = 2131363368;

    public static final int divider = 2131363382;

    public static final int divider_vertical = 2131363398;

    /**
     * The drag names at 2131363407 to 414 are in alphabetical order: Anticlockwise, Clockwise,
     * Down, End, Left, Right, Start, Up. Their values do not follow any spatial or rotational
     * order.
     */
    public static final int dragAnticlockwise = 2131363407;

    public static final int dragClockwise = 2131363408;

    public static final int dragDown = 2131363409;

    public static final int dragEnd = 2131363410;

    public static final int dragLeft = 2131363411;

    public static final int dragRight = 2131363412;

    public static final int dragStart = 2131363413;

    public static final int dragUp = 2131363414;

    public static final int dropdown_menu = 2131363418;

    public static final int during_time = 2131363420;

    /**
     * easeIn (423), easeInOut (424) and easeOut (425) come before east (426) because the fourth
     * character 'e' is below 't'.
     */
    public static final int easeIn = 2131363423;

    public static final int easeInOut = 2131363424;

    public static final int easeOut = 2131363425;

    public static final int east = 2131363426;

    public static final int edit_layout = 2131363442;

    public static final int edit_query = 2131363444;

    public static final int edit_txt = 2131363447;

    public static final int effects_state = 2131363453;

    public static final int enableState = 2131363491;

    public static final int enable_service_text = 2131363493;

    public static final int end = 2131363494;

    public static final int end_padder = 2131363499;

    public static final int error = 2131363503;

    public static final int error_close = 2131363504;

    public static final int error_message = 2131363507;

    public static final int error_reload = 2131363508;

    public static final int error_tip = 2131363509;

    public static final int error_title = 2131363511;

    public static final int error_widget = 2131363512;

    public static final int et_captcha = 2131363525;

    public static final int et_mobile = 2131363546;

    public static final int et_range_max = 2131363551;

    public static final int et_range_min = 2131363552;

    public static final int et_search = 2131363557;

    /**
     * The 25 exo_ fields, from exo_ad_overlay to exo_vr, fill 2131363569 to 2131363593 with no
     * hole.
     */
    public static final int exo_ad_overlay = 2131363569;

    public static final int exo_artwork = 2131363570;

    public static final int exo_buffering = 2131363571;

    public static final int exo_content_frame = 2131363572;

    public static final int exo_controller = 2131363573;

    public static final int exo_controller_placeholder = 2131363574;

    public static final int exo_dialog_video_guide_player = 2131363575;

    public static final int exo_duration = 2131363576;

    public static final int exo_error_message = 2131363577;

    public static final int exo_ffwd = 2131363578;

    public static final int exo_next = 2131363579;

    public static final int exo_overlay = 2131363580;

    public static final int exo_pause = 2131363581;

    public static final int exo_play = 2131363582;

    public static final int exo_position = 2131363583;

    public static final int exo_prev = 2131363584;

    public static final int exo_progress = 2131363585;

    public static final int exo_progress_placeholder = 2131363586;

    public static final int exo_repeat_toggle = 2131363587;

    public static final int exo_rew = 2131363588;

    public static final int exo_shuffle = 2131363589;

    public static final int exo_shutter = 2131363590;

    public static final int exo_subtitles = 2131363591;

    public static final int exo_track_selection_view = 2131363592;

    public static final int exo_vr = 2131363593;

    public static final int expand = 2131363594;

    public static final int expand_activities_button = 2131363595;

    public static final int expanded_menu = 2131363597;

    public static final int fade = 2131363608;

    public static final int feed_view_exposure_data = 2131363625;

    public static final int fill = 2131363629;

    public static final int fillCenter = 2131363630;

    public static final int fillEnd = 2131363631;

    public static final int fillStart = 2131363632;

    public static final int filled = 2131363635;

    public static final int filter_icon = 2131363644;

    public static final int filter_icon_bg = 2131363645;

    public static final int filter_icon_cotent = 2131363646;

    public static final int filter_name = 2131363650;

    public static final int filter_reset = 2131363651;

    public static final int filter_submit = 2131363654;

    public static final int filter_template = 2131363655;

    public static final int fit = 2131363674;

    public static final int fitBottomStart = 2131363675;

    public static final int fitCenter = 2131363676;

    public static final int fitEnd = 2131363677;

    public static final int fitStart = 2131363678;

    /**
     * fitXY is 2131363680, while fitStart two lines above is 2131363678, so 679 is a hole between
     * neighboring names.
     */
    public static final int fitXY = 2131363680;

    public static final int fixed = 2131363681;

    public static final int fixed_height = 2131363682;

    public static final int fixed_width = 2131363683;

    public static final int fl_child_menu_container = 2131363701;

    public static final int fl_close = 2131363702;

    public static final int fl_content = 2131363705;

    public static final int fl_filter = 2131363711;

    public static final int fl_inner = 2131363723;

    public static final int fl_menu_content = 2131363731;

    public static final int fl_poster_share_four_shop_four = 2131363737;

    public static final int fl_poster_share_shop = 2131363738;

    public static final int fl_tab_right = 2131363762;

    public static final int flex_end = 2131363778;

    public static final int flex_start = 2131363779;

    public static final int flip = 2131363784;

    public static final int flow_item = 2131363793;

    public static final int flow_item_chanel = 2131363794;

    public static final int focusCrop = 2131363796;

    public static final int foreground = 2131363809;

    public static final int forever = 2131363810;

    public static final int fragment_container_view_tag = 2131363815;

    public static final int frost = 2131363854;

    public static final int fuzhilianjie_icon = 2131363882;

    public static final int fuzhilianjie_text = 2131363883;

    public static final int ghost_view = 2131363899;

    public static final int ghost_view_holder = 2131363900;

    /**
     * The four gl_search_result_item_goods_act_bottom_ fields hold 905 to 908 as horizontal_a,
     * horizontal_s, vertical_a, vertical_s, sorted first by orientation word and then by the
     * trailing letter.
     */
    public static final int gl_search_result_item_goods_act_bottom_horizontal_a = 2131363905;

    public static final int gl_search_result_item_goods_act_bottom_horizontal_s = 2131363906;

    public static final int gl_search_result_item_goods_act_bottom_vertical_a = 2131363907;

    public static final int gl_search_result_item_goods_act_bottom_vertical_s = 2131363908;

    public static final int glide_custom_view_target_tag = 2131363909;

    public static final int gone = 2131363910;

    public static final int goods_card_media = 2131363937;

    public static final int goods_card_params = 2131363938;

    public static final int goods_card_price = 2131363939;

    public static final int goods_card_title = 2131363940;

    public static final int goods_card_user = 2131363941;

    public static final int goods_exposure_data = 2131364009;

    public static final int goods_img = 2131364012;

    public static final int goods_title = 2131364052;

    public static final int grid = 2131364068;

    public static final int group_divider = 2131364074;

    public static final int groups = 2131364089;

    public static final int guide_line = 2131364107;

    public static final int guide_top = 2131364129;

    public static final int guideline_20_percent = 2131364139;

    public static final int guideline_countdown = 2131364161;

    public static final int guideline_price = 2131364187;

    public static final int gv_menu = 2131364203;

    public static final int hardware = 2131364207;

    public static final int header_footer_view_type = 2131364224;

    public static final int header_view = 2131364235;

    public static final int home = 2131364255;

    public static final int homeAsUp = 2131364256;

    public static final int hong_meng_test = 2131364407;

    public static final int honorRequest = 2131364408;

    public static final int horizontal_only = 2131364415;

    public static final int ib_read_tip_select = 2131364438;

    public static final int icon = 2131364453;

    public static final int icon_group = 2131364470;

    public static final int ifRoom = 2131364500;

    public static final int ignore = 2131364501;

    public static final int ignoreRequest = 2131364502;

    public static final int im_progress_text_view = 2131364504;

    public static final int image = 2131364506;

    public static final int imageLayout = 2131364507;

    public static final int image_pager_check_layout = 2131364515;

    public static final int image_pager_complete = 2131364516;

    public static final int image_pager_delete = 2131364517;

    public static final int image_pager_edit = 2131364518;

    public static final int image_pager_headlayout = 2131364519;

    public static final int image_pager_item_anchor = 2131364520;

    public static final int image_pager_item_check = 2131364521;

    public static final int image_pager_item_description = 2131364522;

    public static final int image_pager_item_normal = 2131364523;

    public static final int image_pager_item_photoview = 2131364524;

    public static final int image_pager_look_detail = 2131364525;

    public static final int image_pager_save = 2131364526;

    public static final int image_pager_title = 2131364527;

    public static final int image_pager_viewpager = 2131364528;

    public static final int image_position = 2131364529;

    public static final int image_source = 2131364532;

    public static final int image_source_desc = 2131364533;

    public static final int image_source_desc_divider = 2131364534;

    public static final int image_source_desc_more = 2131364535;

    public static final int image_source_title = 2131364540;

    public static final int img = 2131364554;

    public static final int img_bottom_publish_dialog_layout_content_pic = 2131364566;

    public static final int img_bottom_publish_dialog_layout_top_pic = 2131364567;

    public static final int img_bridge_container_rv = 2131364568;

    public static final int img_dialog_video_guide_close = 2131364591;

    public static final int img_dialog_video_guide_enlarge = 2131364592;

    public static final int img_dialog_video_guide_narrow = 2131364593;

    public static final int img_dialog_video_guide_player_controller = 2131364594;

    public static final int img_dialog_video_guide_return = 2131364595;

    public static final int img_dialog_video_guide_voice = 2131364596;

    public static final int img_empty_prompt = 2131364598;

    public static final int img_head_bar_left = 2131364605;

    public static final int img_head_bar_right = 2131364610;

    public static final int img_icon = 2131364632;

    public static final int img_icon_bear = 2131364633;

    public static final int img_item_dialog_layout_marquee_jump = 2131364636;

    public static final int img_item_personal_share_dialog_channel_pic = 2131364654;

    public static final int img_personal_share_layout_poster_background = 2131364666;

    public static final int img_personal_share_layout_poster_header = 2131364667;

    public static final int img_personal_share_layout_poster_header_background = 2131364668;

    public static final int img_personal_share_layout_poster_qrcode_pic = 2131364669;

    public static final int img_prompt_image = 2131364682;

    public static final int img_service_label = 2131364703;

    public static final int img_smallscreen = 2131364710;

    public static final int img_tab_layout_item_sign = 2131364717;

    public static final int immediateStop = 2131364729;

    public static final int include_dialog_video_controller_layout = 2131364730;

    public static final int included = 2131364731;

    public static final int info = 2131364743;

    public static final int inner_titlebar = 2131364825;

    public static final int inner_titlebar_back_btn = 2131364826;

    public static final int inner_titlebar_back_layout = 2131364827;

    public static final int inner_titlebar_btn_row_old = 2131364828;

    public static final int inner_titlebar_btn_row_old_left_btn = 2131364829;

    public static final int inner_titlebar_btn_row_old_right_btn = 2131364830;

    public static final int inner_titlebar_button_container = 2131364831;

    public static final int inner_titlebar_close_btn = 2131364832;

    public static final int invisible = 2131364871;

    public static final int is_agree = 2131364877;

    public static final int is_agree_ctc = 2131364878;

    public static final int italic = 2131364880;

    public static final int item_icon = 2131364908;

    public static final int item_load = 2131364919;

    public static final int item_loading = 2131364920;

    public static final int item_tag = 2131364937;

    public static final int item_touch_helper_previous_elevation = 2131364941;

    public static final int iv_address = 2131364985;

    public static final int iv_arrow = 2131364992;

    public static final int iv_back = 2131364998;

    public static final int iv_background = 2131364999;

    public static final int iv_bear_icon = 2131365002;

    public static final int iv_bind_wechat_bg = 2131365006;

    public static final int iv_child_select = 2131365014;

    public static final int iv_close = 2131365021;

    public static final int iv_expansion = 2131365058;

    public static final int iv_feedback_close = 2131365060;

    public static final int iv_flash = 2131365063;

    public static final int iv_icon = 2131365087;

    public static final int iv_item_poster_share_shop = 2131365100;

    public static final int iv_item_poster_share_shop_mantle = 2131365101;

    public static final int iv_label = 2131365105;

    public static final int iv_label_icon = 2131365106;

    public static final int iv_login_wechat = 2131365117;

    public static final int iv_poster_share = 2131365147;

    public static final int iv_poster_share_four_shop_four = 2131365148;

    public static final int iv_poster_share_four_shop_one = 2131365149;

    public static final int iv_poster_share_four_shop_three = 2131365150;

    public static final int iv_poster_share_four_shop_two = 2131365151;

    /**
     * Within each row, the word suffixes sort as one, three, two, so iv_poster_share_n_r1_shop_one
     * is 2131365152, _three is 153 and _two is 154. The middle value is the name ending in three.
     * Look shops up by field name and not by adding 1 or 2 to the _one id.
     */
    public static final int iv_poster_share_n_r1_shop_one = 2131365152;

    public static final int iv_poster_share_n_r1_shop_three = 2131365153;

    public static final int iv_poster_share_n_r1_shop_two = 2131365154;

    public static final int iv_poster_share_n_r2_shop_one = 2131365155;

    public static final int iv_poster_share_n_r2_shop_three = 2131365156;

    public static final int iv_poster_share_n_r2_shop_two = 2131365157;

    public static final int iv_poster_share_n_r3_shop_one = 2131365158;

    public static final int iv_poster_share_n_r3_shop_three = 2131365159;

    public static final int iv_poster_share_n_r3_shop_two = 2131365160;

    public static final int iv_poster_share_shop = 2131365161;

    public static final int iv_poster_share_shop_four = 2131365162;

    public static final int iv_poster_share_shop_mantle = 2131365163;

    public static final int iv_poster_share_shop_one = 2131365164;

    public static final int iv_poster_share_shop_three = 2131365165;

    public static final int iv_poster_share_shop_two = 2131365166;

    public static final int iv_poster_share_t_r1_shop_one = 2131365167;

    public static final int iv_poster_share_t_r1_shop_three = 2131365168;

    public static final int iv_poster_share_t_r1_shop_two = 2131365169;

    public static final int iv_poster_share_t_r2_shop_one = 2131365170;

    public static final int iv_poster_share_t_r2_shop_three = 2131365171;

    public static final int iv_poster_share_t_r2_shop_two = 2131365172;

    public static final int iv_poster_share_t_r3_shop_one = 2131365173;

    public static final int iv_poster_share_t_r3_shop_three = 2131365174;

    public static final int iv_poster_share_t_r3_shop_two = 2131365175;

    /**
     * The t_r4 row holds 176 to 178, and the three_shop_ names come next at 179 to 181: after
     * "share_t", '_' (95) is below 'h' (104). The two_shop_ names then take 182 and 183.
     */
    public static final int iv_poster_share_t_r4_shop_one = 2131365176;

    public static final int iv_poster_share_t_r4_shop_three = 2131365177;

    public static final int iv_poster_share_t_r4_shop_two = 2131365178;

    public static final int iv_poster_share_three_shop_one = 2131365179;

    public static final int iv_poster_share_three_shop_three = 2131365180;

    public static final int iv_poster_share_three_shop_two = 2131365181;

    public static final int iv_poster_share_two_shop_one = 2131365182;

    public static final int iv_poster_share_two_shop_two = 2131365183;

    public static final int iv_poster_share_user = 2131365184;

    public static final int iv_poster_share_xcx = 2131365185;

    public static final int iv_search_filter_core_item = 2131365220;

    public static final int iv_service_arrow = 2131365236;

    public static final int iv_start_or_pause = 2131365245;

    public static final int iv_user_icon_green_dot = 2131365270;

    public static final int iv_wechat = 2131365282;

    public static final int iv_white_dot = 2131365284;

    public static final int jumpToEnd = 2131365289;

    public static final int jumpToStart = 2131365290;

    public static final int keep_fresco_load_url = 2131365305;

    public static final int keep_sdv_local_device = 2131365322;

    public static final int keep_sdv_main = 2131365323;

    public static final int keep_tv_right_bottom = 2131365345;

    public static final int keep_tv_right_top = 2131365346;

    public static final int keepid_img_tab_selected_indicator = 2131365352;

    public static final int keepid_sdv_user_end_labels = 2131365354;

    public static final int keepid_space_indicator = 2131365355;

    public static final int keepid_space_user_right = 2131365357;

    public static final int keepid_tv_user_end_text = 2131365362;

    public static final int key = 2131365364;

    public static final int kongjian_icon = 2131365376;

    public static final int kongjian_text = 2131365377;

    public static final int label = 2131365382;

    public static final int label_ad = 2131365385;

    public static final int label_icon = 2131365389;

    public static final int labeled = 2131365395;

    public static final int launch_product_query = 2131365403;

    public static final int lav_content = 2131365404;

    public static final int lav_logo_icon = 2131365406;

    public static final int lav_ptr_lottie_animation_view = 2131365408;

    public static final int lav_red_package = 2131365409;

    public static final int layout = 2131365417;

    public static final int layout_address = 2131365424;

    public static final int layout_bottom = 2131365438;

    public static final int layout_four = 2131365489;

    public static final int layout_head_bar = 2131365497;

    public static final int layout_media_create_time = 2131365527;

    public static final int layout_menu_bar = 2131365528;

    public static final int layout_nine = 2131365540;

    public static final int layout_prompt = 2131365568;

    public static final int layout_ptr_width_swipe = 2131365571;

    public static final int layout_root = 2131365586;

    public static final int layout_seek = 2131365596;

    public static final int layout_twelve = 2131365627;

    public static final int layout_view_loading = 2131365633;

    public static final int left = 2131365644;

    public static final int light = 2131365678;

    public static final int line = 2131365680;

    /**
     * line1 (2131365682) and line3 (2131365683) are adjacent, and no field in this class is named
     * line2. A numbered name does not imply that its neighbors exist.
     */
    public static final int line1 = 2131365682;

    public static final int line3 = 2131365683;

    public static final int linear = 2131365702;

    public static final int listMode = 2131365705;

    public static final int list_item = 2131365711;

    public static final int listview_no_more_data_single_image = 2131365713;

    public static final int ll_child_container = 2131365764;

    public static final int ll_cn_verify = 2131365770;

    public static final int ll_content_container = 2131365781;

    public static final int ll_face_verify = 2131365801;

    public static final int ll_menu = 2131365853;

    public static final int ll_menu_bottom_btn = 2131365854;

    public static final int ll_name_layout = 2131365860;

    public static final int ll_offer_value = 2131365862;

    public static final int ll_poster_share_n_r1_shop_one = 2131365876;

    public static final int ll_poster_share_n_r1_shop_three = 2131365877;

    public static final int ll_poster_share_n_r1_shop_two = 2131365878;

    public static final int ll_poster_share_n_r2_shop_one = 2131365879;

    public static final int ll_poster_share_n_r2_shop_three = 2131365880;

    public static final int ll_poster_share_n_r2_shop_two = 2131365881;

    public static final int ll_poster_share_n_r3_shop_one = 2131365882;

    public static final int ll_poster_share_n_r3_shop_three = 2131365883;

    public static final int ll_poster_share_n_r3_shop_two = 2131365884;

    public static final int ll_poster_share_n_row_one = 2131365885;

    public static final int ll_poster_share_n_row_three = 2131365886;

    public static final int ll_poster_share_n_row_two = 2131365887;

    public static final int ll_poster_share_row_one = 2131365888;

    public static final int ll_poster_share_row_two = 2131365889;

    public static final int ll_poster_share_shop = 2131365890;

    public static final int ll_poster_share_shop_four = 2131365891;

    public static final int ll_poster_share_shop_one = 2131365892;

    public static final int ll_poster_share_shop_three = 2131365893;

    public static final int ll_poster_share_shop_two = 2131365894;

    public static final int ll_poster_share_t_r1_shop_one = 2131365895;

    public static final int ll_poster_share_t_r1_shop_three = 2131365896;

    public static final int ll_poster_share_t_r1_shop_two = 2131365897;

    public static final int ll_poster_share_t_r2_shop_one = 2131365898;

    public static final int ll_poster_share_t_r2_shop_three = 2131365899;

    public static final int ll_poster_share_t_r2_shop_two = 2131365900;

    public static final int ll_poster_share_t_r3_shop_one = 2131365901;

    public static final int ll_poster_share_t_r3_shop_three = 2131365902;

    public static final int ll_poster_share_t_r3_shop_two = 2131365903;

    public static final int ll_poster_share_t_r4_shop_one = 2131365904;

    public static final int ll_poster_share_t_r4_shop_three = 2131365905;

    public static final int ll_poster_share_t_r4_shop_two = 2131365906;

    public static final int ll_poster_share_t_row_four = 2131365907;

    public static final int ll_poster_share_t_row_one = 2131365908;

    public static final int ll_poster_share_t_row_three = 2131365909;

    public static final int ll_poster_share_t_row_two = 2131365910;

    public static final int ll_poster_share_two_shop = 2131365911;

    public static final int ll_quick_filter_item = 2131365917;

    public static final int ll_range_input = 2131365918;

    public static final int ll_right = 2131365927;

    public static final int ll_selection = 2131365947;

    public static final int ll_tab = 2131365956;

    public static final int ll_tab_container = 2131365957;

    public static final int ll_wx_verify = 2131365971;

    public static final int load_text = 2131365977;

    public static final int loading = 2131365978;

    public static final int loading_cover = 2131365981;

    public static final int loading_image_view = 2131365983;

    public static final int loading_parent = 2131365985;

    public static final int login = 2131366037;

    public static final int login_before_text = 2131366038;

    public static final int login_before_text_ctc = 2131366039;

    /**
     * The fourteen login_captcha_ fields fill 2131366040 to 2131366053 with no hole.
     */
    public static final int login_captcha_btn = 2131366040;

    public static final int login_captcha_captcha_bottom_line = 2131366041;

    public static final int login_captcha_et_captcha = 2131366042;

    public static final int login_captcha_et_mobile = 2131366043;

    public static final int login_captcha_ib_read_protocol = 2131366044;

    public static final int login_captcha_ib_read_protocol_diy = 2131366045;

    public static final int login_captcha_iv_clear = 2131366046;

    public static final int login_captcha_mobile_bottom_line = 2131366047;

    public static final int login_captcha_tv_mobile_prefix = 2131366048;

    public static final int login_captcha_tv_read_protocol = 2131366049;

    public static final int login_captcha_tv_read_protocol_diy = 2131366050;

    public static final int login_captcha_tv_send_captcha = 2131366051;

    public static final int login_captcha_tv_tip = 2131366052;

    public static final int login_captcha_tv_title = 2131366053;

    public static final int lottie_animation = 2131366090;

    public static final int lottie_layer_name = 2131366091;

    public static final int lottie_loading_more = 2131366092;

    public static final int ltr = 2131366100;

    public static final int luxury_local_media_pager = 2131366104;

    public static final int lv_ruler = 2131366114;

    public static final int main_text = 2131366131;

    public static final int mask_left = 2131366149;

    public static final int mask_right = 2131366150;

    public static final int masked = 2131366151;

    public static final int match_constraint = 2131366152;

    public static final int match_parent = 2131366153;

    public static final int media_actions = 2131366179;

    public static final int media_store_fresco_drawee_holder = 2131366198;

    public static final int menu_action_lv = 2131366217;

    public static final int menu_module_action_btn = 2131366218;

    public static final int menu_module_action_line = 2131366219;

    public static final int menu_module_cancel_btn = 2131366220;

    public static final int message = 2131366223;

    public static final int middle = 2131366232;

    public static final int middle_layout = 2131366236;

    public static final int mini = 2131366315;

    public static final int month_grid = 2131366386;

    public static final int month_navigation_bar = 2131366387;

    public static final int month_navigation_fragment_toggle = 2131366388;

    public static final int month_navigation_next = 2131366389;

    public static final int month_navigation_previous = 2131366390;

    public static final int month_title = 2131366391;

    public static final int motion_base = 2131366410;

    public static final int msg = 2131366415;

    /**
     * The mtrl_ fields span 2131366420 to 2131366440 with a single hole at 431, between
     * mtrl_internal_children_alpha_tag (430) and mtrl_picker_fullscreen (432).
     */
    public static final int mtrl_calendar_day_selector_frame = 2131366420;

    public static final int mtrl_calendar_days_of_week = 2131366421;

    public static final int mtrl_calendar_frame = 2131366422;

    public static final int mtrl_calendar_main_pane = 2131366423;

    public static final int mtrl_calendar_months = 2131366424;

    public static final int mtrl_calendar_selection_frame = 2131366425;

    public static final int mtrl_calendar_text_input_frame = 2131366426;

    public static final int mtrl_calendar_year_selector_frame = 2131366427;

    public static final int mtrl_card_checked_layer_id = 2131366428;

    public static final int mtrl_child_content_container = 2131366429;

    public static final int mtrl_internal_children_alpha_tag = 2131366430;

    public static final int mtrl_picker_fullscreen = 2131366432;

    public static final int mtrl_picker_header = 2131366433;

    public static final int mtrl_picker_header_selection_text = 2131366434;

    public static final int mtrl_picker_header_title_and_selection = 2131366435;

    public static final int mtrl_picker_header_toggle = 2131366436;

    public static final int mtrl_picker_text_input_date = 2131366437;

    public static final int mtrl_picker_text_input_range_end = 2131366438;

    public static final int mtrl_picker_text_input_range_start = 2131366439;

    public static final int mtrl_picker_title_text = 2131366440;

    public static final int multi_select_view = 2131366445;

    public static final int multi_select_view_stub = 2131366446;

    public static final int multiply = 2131366451;

    public static final int name = 2131366476;

    public static final int navigation_bar = 2131366481;

    public static final int navigation_bar_ctc = 2131366482;

    public static final int navigation_bar_line = 2131366487;

    public static final int navigation_bar_line_ctc = 2131366488;

    public static final int navigation_header_container = 2131366489;

    public static final int negative_button = 2131366517;

    public static final int network_value = 2131366521;

    public static final int neutral_button = 2131366522;

    /**
     * never (523) is followed by neverCompleteToEnd (524) and neverCompleteToStart (525), the bare
     * word first.
     */
    public static final int never = 2131366523;

    public static final int neverCompleteToEnd = 2131366524;

    public static final int neverCompleteToStart = 2131366525;

    public static final int new_tag = 2131366544;

    public static final int noState = 2131366563;

    public static final int none = 2131366573;

    public static final int normal = 2131366577;

    public static final int north = 2131366585;

    public static final int notification_background = 2131366588;

    public static final int notification_main_column = 2131366591;

    public static final int notification_main_column_container = 2131366592;

    public static final int nowrap = 2131366595;

    public static final int number = 2131366610;

    /**
     * The oauth_ names come in base and _ctc pairs, and each pair is adjacent, from oauth_back
     * (612) and oauth_back_ctc (613) through oauth_title_ctc (625). The brand pair shows the
     * pattern does not hold everywhere.
     */
    public static final int oauth_back = 2131366612;

    public static final int oauth_back_ctc = 2131366613;

    public static final int oauth_content = 2131366614;

    public static final int oauth_content_ctc = 2131366615;

    public static final int oauth_loading_dialog_img = 2131366616;

    public static final int oauth_loading_dialog_txt = 2131366617;

    public static final int oauth_login = 2131366618;

    public static final int oauth_login_ctc = 2131366619;

    public static final int oauth_logo = 2131366620;

    public static final int oauth_logo_ctc = 2131366621;

    public static final int oauth_mobile_et = 2131366622;

    public static final int oauth_mobile_et_ctc = 2131366623;

    public static final int oauth_title = 2131366624;

    public static final int oauth_title_ctc = 2131366625;

    public static final int off = 2131366626;

    public static final int on = 2131366641;

    public static final int onAttachStateChangeListener = 2131366642;

    public static final int onDateChanged = 2131366643;

    public static final int original_loading_progress = 2131366796;

    public static final int other = 2131366803;

    public static final int other_login = 2131366804;

    public static final int other_login_ctc = 2131366805;

    public static final int outline = 2131366807;

    public static final int overshoot = 2131366814;

    public static final int packed = 2131366819;

    public static final int panel_name = 2131366834;

    public static final int parallax = 2131366836;

    public static final int parent = 2131366849;

    public static final int parentLayout = 2131366850;

    public static final int parentPanel = 2131366851;

    public static final int parentRelative = 2131366852;

    public static final int parent_matrix = 2131366853;

    public static final int part_line = 2131366855;

    public static final int password_toggle = 2131366858;

    public static final int path = 2131366862;

    public static final int pathRelative = 2131366863;

    public static final int pb_dialog_video_guide_loading = 2131366887;

    public static final int pengyouquan_icon = 2131366893;

    public static final int pengyouquan_text = 2131366894;

    public static final int percent = 2131366895;

    public static final int performance = 2131366896;

    public static final int permission_arrow = 2131366897;

    public static final int permission_description = 2131366898;

    public static final int permission_detail_container = 2131366899;

    public static final int permission_line = 2131366902;

    public static final int permission_list = 2131366903;

    public static final int permission_name = 2131366904;

    public static final int permission_prompt_container = 2131366905;

    public static final int permission_prompt_description = 2131366906;

    public static final int permission_prompt_title = 2131366907;

    public static final int permission_scene_list = 2131366910;

    public static final int permission_status = 2131366911;

    public static final int permission_switch = 2131366912;

    public static final int picker_content = 2131366941;

    public static final int pin = 2131366961;

    public static final int placeholder_container = 2131366976;

    public static final int placeholder_layout = 2131366977;

    public static final int planet_back_app_name = 2131366980;

    public static final int planet_back_icon = 2131366981;

    public static final int planet_bg = 2131366982;

    public static final int play_icon = 2131366984;

    public static final int position = 2131366999;

    public static final int positive_button = 2131367002;

    public static final int postLayout = 2131367009;

    public static final int poster_share_icon = 2131367014;

    public static final int poster_share_text = 2131367015;

    public static final int price = 2131367035;

    /**
     * privacy_dialog_ fills 7055 to 7062, privacy_diy_ takes 063 and 064, and privacy_sdk_ takes
     * 067 and 068, leaving 065 and 066 between them.
     */
    public static final int privacy_dialog_btn_middle_divider = 2131367055;

    public static final int privacy_dialog_content_layout = 2131367056;

    public static final int privacy_dialog_content_list = 2131367057;

    public static final int privacy_dialog_content_text = 2131367058;

    public static final int privacy_dialog_content_text_suffix = 2131367059;

    public static final int privacy_dialog_operate_one_btn = 2131367060;

    public static final int privacy_dialog_operate_two_btn = 2131367061;

    public static final int privacy_dialog_title_text = 2131367062;

    public static final int privacy_diy_checkbox = 2131367063;

    public static final int privacy_diy_text = 2131367064;

    public static final int privacy_sdk_checkbox = 2131367067;

    public static final int privacy_sdk_text = 2131367068;

    public static final int progress = 2131367071;

    /**
     * progressTextView (7073), progress_text_view (7079) and im_progress_text_view (4504) are
     * three distinct ids with near-identical names. Picking the wrong one compiles and raises no
     * error from this class.
     */
    public static final int progressTextView = 2131367073;

    public static final int progress_bar = 2131367074;

    public static final int progress_circular = 2131367076;

    public static final int progress_horizontal = 2131367077;

    public static final int progress_text_view = 2131367079;

    public static final int progress_wheel = 2131367080;

    public static final int progressbar_loading = 2131367082;

    public static final int protocol = 2131367089;

    public static final int protocol_ctc = 2131367090;

    public static final int ptr_header = 2131367099;

    public static final int ptr_header_extra_img = 2131367100;

    public static final int ptr_loading_layout = 2131367103;

    public static final int ptr_loading_text = 2131367104;

    public static final int ptr_lottie_view = 2131367105;

    public static final int ptr_recycler_view = 2131367106;

    public static final int publish_search_history_item_tv = 2131367173;

    public static final int qq_icon = 2131367210;

    public static final int qq_text = 2131367211;

    public static final int quit = 2131367279;

    public static final int radio = 2131367281;

    public static final int rc_bottom_publish_dialog_layout_content = 2131367303;

    public static final int read_tip = 2131367317;

    public static final int rec_personal_share_layout_channel_container = 2131367328;

    public static final int rec_poster_share_layout_channel_container = 2131367330;

    public static final int recommend_list = 2131367340;

    public static final int rectangles = 2131367363;

    /**
     * recyclerView (7365), recycler_view (7370) and recyclerview (7372) are separate ids that
     * differ only in case or an underscore. The order is 'V' (86), then '_' (95), then 'v' (118),
     * which is why they sit apart in value.
     */
    public static final int recyclerView = 2131367365;

    public static final int recycler_view = 2131367370;

    public static final int recyclerview = 2131367372;

    public static final int refresh_loading = 2131367386;

    public static final int regular = 2131367439;

    public static final int restart = 2131367482;

    public static final int restart_preview = 2131367483;

    public static final int result_handler_container = 2131367485;

    public static final int retry_btn = 2131367487;

    public static final int returnId = 2131367488;

    public static final int return_scan_result = 2131367489;

    public static final int reverse = 2131367492;

    public static final int reverseSawtooth = 2131367493;

    public static final int rfl_video = 2131367495;

    public static final int right = 2131367498;

    public static final int right_icon = 2131367518;

    public static final int right_layout = 2131367519;

    public static final int right_select_view = 2131367522;

    public static final int right_side = 2131367524;

    public static final int rl_info_layout = 2131367557;

    public static final int rl_login_btn_layout = 2131367560;

    public static final int rl_message = 2131367561;

    public static final int rl_other_login_way_title = 2131367565;

    public static final int rl_sub_root_view = 2131367579;

    public static final int root_view = 2131367621;

    public static final int rounded = 2131367628;

    public static final int row = 2131367631;

    public static final int row_reverse = 2131367633;

    public static final int rtl = 2131367639;

    public static final int ruler_height = 2131367640;

    public static final int rv_all_filter = 2131367657;

    public static final int rv_all_filter_left = 2131367658;

    public static final int rv_content = 2131367675;

    public static final int rv_idle_goods = 2131367700;

    public static final int rv_left = 2131367705;

    public static final int rv_right = 2131367730;

    public static final int rv_search_filter_core_model_bar = 2131367731;

    public static final int rv_search_filter_core_model_left = 2131367732;

    public static final int rv_search_filter_core_model_right = 2131367733;

    public static final int rv_system_cate_wall = 2131367752;

    public static final int save_non_transition_alpha = 2131367786;

    public static final int save_overlay_view = 2131367787;

    public static final int sawtooth = 2131367788;

    public static final int sb_dialog_video_guide_total_progress = 2131367792;

    public static final int scale = 2131367794;

    public static final int screen = 2131367806;

    public static final int scrollIndicatorDown = 2131367808;

    public static final int scrollIndicatorUp = 2131367809;

    /**
     * scrollView (7810) and scroll_view (7815) are two different ids, like the recycler names, and
     * are not interchangeable.
     */
    public static final int scrollView = 2131367810;

    public static final int scroll_view = 2131367815;

    public static final int scrollable = 2131367817;

    public static final int sd_close = 2131367819;

    public static final int sd_head = 2131367825;

    public static final int sd_pre_image = 2131367832;

    public static final int sd_tab_right = 2131367837;

    public static final int sdv_b2c_new_media_bg = 2131367876;

    public static final int sdv_background = 2131367877;

    public static final int sdv_c2b_bg = 2131367905;

    public static final int sdv_c2b_user_avatar = 2131367906;

    public static final int sdv_c2b_user_label = 2131367907;

    public static final int sdv_cate = 2131367918;

    public static final int sdv_corner_mark = 2131367928;

    public static final int sdv_cornermark = 2131367929;

    public static final int sdv_goods = 2131367964;

    public static final int sdv_hit_new_media_avatar = 2131367980;

    public static final int sdv_hit_new_media_bg = 2131367981;

    public static final int sdv_hit_new_media_content = 2131367982;

    public static final int sdv_image = 2131367993;

    public static final int sdv_img = 2131367998;

    public static final int sdv_img_bg = 2131367999;

    public static final int sdv_l_b_mark = 2131368019;

    public static final int sdv_left_img = 2131368026;

    public static final int sdv_local_label = 2131368032;

    public static final int sdv_login_dialog_bg = 2131368033;

    public static final int sdv_net_img = 2131368060;

    public static final int sdv_new_comer_bg = 2131368061;

    public static final int sdv_new_comer_btn_bg_left = 2131368062;

    public static final int sdv_new_comer_btn_bg_right = 2131368063;

    public static final int sdv_new_comer_content = 2131368064;

    public static final int sdv_ptr_lottie_header_bg = 2131368092;

    public static final int sdv_search_result_item_goods_act_a = 2131368131;

    public static final int sdv_search_result_item_goods_act_b = 2131368132;

    public static final int sdv_search_result_item_goods_act_s = 2131368133;

    public static final int sdv_system_cate_wall = 2131368153;

    public static final int sdv_tab_img = 2131368154;

    public static final int sdv_tab_item = 2131368155;

    public static final int sdv_title_icon = 2131368161;

    public static final int sdv_top_image = 2131368164;

    public static final int sdv_user_icon = 2131368180;

    public static final int sdv_user_right_bottom_icon = 2131368184;

    public static final int search_badge = 2131368200;

    public static final int search_bar = 2131368201;

    public static final int search_button = 2131368206;

    public static final int search_close_btn = 2131368207;

    public static final int search_edit_frame = 2131368211;

    public static final int search_filter_view = 2131368214;

    public static final int search_go_btn = 2131368215;

    public static final int search_mag_icon = 2131368225;

    public static final int search_plate = 2131368227;

    public static final int search_src_text = 2131368251;

    public static final int search_voice_btn = 2131368271;

    public static final int searchfilter_param_0 = 2131368272;

    public static final int second = 2131368283;

    public static final int secondary_text = 2131368294;

    public static final int seek = 2131368301;

    public static final int seek_bar = 2131368302;

    public static final int select = 2131368304;

    public static final int select_dialog_listview = 2131368311;

    public static final int selected = 2131368346;

    public static final int service_and_privacy = 2131368420;

    public static final int service_and_privacy_ctc = 2131368421;

    public static final int share_dialog_layout = 2131368474;

    public static final int share_dialog_title = 2131368475;

    public static final int sharedValueSet = 2131368478;

    public static final int sharedValueUnset = 2131368479;

    public static final int shortcut = 2131368561;

    public static final int showCustom = 2131368562;

    public static final int showHome = 2131368563;

    public static final int showTitle = 2131368565;

    public static final int show_picture_list = 2131368568;

    public static final int shrink = 2131368572;

    public static final int simg_dialog_video_guide_player_frame = 2131368574;

    public static final int sin = 2131368575;

    public static final int single_model_adapter_target = 2131368576;

    public static final int single_model_callback_wrapper = 2131368577;

    public static final int skeleton = 2131368581;

    public static final int skipped = 2131368583;

    public static final int slide = 2131368586;

    public static final int slide_text = 2131368588;

    public static final int small = 2131368589;

    public static final int snackbar_action = 2131368595;

    public static final int snackbar_text = 2131368596;

    public static final int software = 2131368599;

    public static final int south = 2131368608;

    public static final int space_around = 2131368611;

    public static final int space_between = 2131368612;

    public static final int space_bg = 2131368613;

    public static final int space_evenly = 2131368614;

    public static final int spacer = 2131368619;

    public static final int special_effects_controller_view_tag = 2131368623;

    public static final int spherical_gl_surface_view = 2131368625;

    public static final int spline = 2131368632;

    public static final int split_action_bar = 2131368633;

    public static final int spread = 2131368636;

    public static final int spread_inside = 2131368637;

    public static final int spring = 2131368638;

    public static final int square = 2131368640;

    public static final int src_atop = 2131368641;

    public static final int src_in = 2131368642;

    public static final int src_over = 2131368643;

    public static final int standard = 2131368644;

    public static final int start = 2131368657;

    public static final int startHorizontal = 2131368659;

    public static final int startVertical = 2131368662;

    public static final int stateTip = 2131368665;

    public static final int staticLayout = 2131368669;

    public static final int staticPostLayout = 2131368670;

    public static final int station_btn = 2131368671;

    public static final int status_bar_inset_view = 2131368674;

    public static final int status_bar_latest_event_content = 2131368675;

    public static final int stop = 2131368695;

    public static final int stretch = 2131368698;

    public static final int strong = 2131368700;

    public static final int sub_price = 2131368723;

    public static final int submenuarrow = 2131368734;

    public static final int submit_area = 2131368737;

    public static final int subscribe_success_btn_cancel = 2131368742;

    public static final int subscribe_success_btn_confirm = 2131368743;

    public static final int subscribe_success_sdv_tip = 2131368744;

    public static final int subscribe_success_tv_content = 2131368745;

    public static final int subscribe_success_tv_title = 2131368746;

    public static final int subtitle = 2131368748;

    public static final int surface_view = 2131368768;

    public static final int sv_goods_icon = 2131368775;

    public static final int sv_miniapp_2code = 2131368780;

    public static final int sv_source_desc = 2131368788;

    public static final int sv_user_icon = 2131368789;

    public static final int symbol_price = 2131368818;

    public static final int tabMode = 2131368822;

    public static final int tab_indicator = 2131368829;

    public static final int tab_selector = 2131368837;

    public static final int tab_selector_view = 2131368838;

    public static final int tab_view = 2131368844;

    /**
     * The tag_ fields span 2131368849 to 2131368875 with a hole of 8 after
     * tag_accessibility_pane_title (852), before tag_on_apply_window_listener (861). The field
     * tag, set in the static initializer to 2131368848, sits just below this run.
     */
    public static final int tag_accessibility_actions = 2131368849;

    public static final int tag_accessibility_clickable_spans = 2131368850;

    public static final int tag_accessibility_heading = 2131368851;

    public static final int tag_accessibility_pane_title = 2131368852;

    public static final int tag_on_apply_window_listener = 2131368861;

    public static final int tag_on_receive_content_listener = 2131368862;

    public static final int tag_on_receive_content_mime_types = 2131368863;

    public static final int tag_screen_reader_focusable = 2131368869;

    public static final int tag_state_description = 2131368871;

    public static final int tag_transition_group = 2131368872;

    public static final int tag_unhandled_key_event_manager = 2131368873;

    public static final int tag_unhandled_key_listeners = 2131368874;

    public static final int tag_window_insets_animation_callback = 2131368875;

    public static final int test_checkbox_android_button_tint = 2131368899;

    public static final int test_checkbox_app_button_tint = 2131368900;

    public static final int text = 2131368904;

    public static final int text2 = 2131368905;

    public static final int textSpacerNoButtons = 2131368907;

    public static final int textSpacerNoTitle = 2131368908;

    public static final int textWatcher = 2131368914;

    public static final int text_input_end_icon = 2131368925;

    public static final int text_input_start_icon = 2131368928;

    public static final int textinput_counter = 2131368946;

    public static final int textinput_error = 2131368947;

    public static final int textinput_helper_text = 2131368948;

    public static final int texture_view = 2131368952;

    public static final int time = 2131368967;

    public static final int tip = 2131368975;

    public static final int tip_line = 2131368984;

    public static final int title = 2131368994;

    public static final int titleDivider = 2131368997;

    public static final int titleDividerNoCustom = 2131368998;

    public static final int title_bar_back = 2131369006;

    public static final int title_bar_bottom_line = 2131369007;

    public static final int title_bar_container = 2131369010;

    public static final int title_bar_layout = 2131369014;

    public static final int title_bar_title = 2131369020;

    public static final int title_content = 2131369026;

    public static final int title_layout = 2131369033;

    public static final int title_left_btn = 2131369034;

    public static final int title_template = 2131369052;

    public static final int title_text = 2131369053;

    /**
     * titlebar_ (9057 to 9064) and inner_titlebar_ (4825 to 4832) each hold 8 consecutive values,
     * but their name sets differ (title against back_layout). The distance between matching names
     * therefore varies: titlebar_back_btn minus inner_titlebar_back_btn is 4232, while the
     * close_btn pair differs by 4231.
     */
    public static final int titlebar = 2131369057;

    public static final int titlebar_back_btn = 2131369058;

    public static final int titlebar_btn_row_old = 2131369059;

    public static final int titlebar_btn_row_old_left_btn = 2131369060;

    public static final int titlebar_btn_row_old_right_btn = 2131369061;

    public static final int titlebar_button_container = 2131369062;

    public static final int titlebar_close_btn = 2131369063;

    public static final int titlebar_title = 2131369064;

    public static final int top = 2131369078;

    public static final int topPanel = 2131369080;

    public static final int top_layout = 2131369101;

    public static final int touch_outside = 2131369142;

    public static final int transition_current_scene = 2131369177;

    public static final int transition_layout_save = 2131369178;

    public static final int transition_position = 2131369179;

    public static final int transition_scene_layoutid_cache = 2131369180;

    public static final int transition_transform = 2131369181;

    public static final int triangle = 2131369183;

    public static final int tv_address = 2131369309;

    public static final int tv_agree = 2131369319;

    public static final int tv_b2c_new_media_subtitle = 2131369341;

    public static final int tv_b2c_new_media_title = 2131369342;

    public static final int tv_bind_wechat_desc = 2131369355;

    public static final int tv_bottom_publish_dialog_layout_button1 = 2131369378;

    public static final int tv_bottom_publish_dialog_layout_button2 = 2131369379;

    public static final int tv_bottom_publish_dialog_layout_content = 2131369380;

    public static final int tv_btn = 2131369388;

    public static final int tv_button_close = 2131369394;

    public static final int tv_button_jump = 2131369395;

    public static final int tv_cancel = 2131369411;

    public static final int tv_child_text = 2131369435;

    public static final int tv_cn_verify_title = 2131369455;

    public static final int tv_config_msg = 2131369482;

    public static final int tv_content = 2131369491;

    public static final int tv_content_title = 2131369494;

    public static final int tv_current_time = 2131369532;

    public static final int tv_desc = 2131369577;

    public static final int tv_device_name = 2131369583;

    public static final int tv_dialog_verify_title = 2131369587;

    public static final int tv_dialog_video_guide_progress_time = 2131369588;

    public static final int tv_dialog_video_guide_total_time = 2131369589;

    public static final int tv_edit_goods_share = 2131369605;

    public static final int tv_empty_prompt = 2131369609;

    public static final int tv_expansion = 2131369636;

    public static final int tv_face_verify_title = 2131369644;

    public static final int tv_feedback_btn = 2131369654;

    public static final int tv_feedback_text = 2131369655;

    public static final int tv_filter_core_sort_item = 2131369659;

    public static final int tv_get_capture_fail = 2131369688;

    public static final int tv_group = 2131369720;

    public static final int tv_group_desc = 2131369721;

    public static final int tv_head_bar_right = 2131369736;

    public static final int tv_head_bar_title = 2131369740;

    public static final int tv_height_value = 2131369757;

    public static final int tv_hit_new_media_btn = 2131369765;

    public static final int tv_hit_new_media_nickname = 2131369766;

    public static final int tv_hit_new_media_subtitle = 2131369767;

    public static final int tv_hit_new_media_title = 2131369768;

    public static final int tv_item = 2131369838;

    public static final int tv_item_act_discount_a = 2131369841;

    public static final int tv_item_act_discount_b = 2131369842;

    public static final int tv_item_act_discount_s = 2131369843;

    public static final int tv_item_dialog_layout_marquee_title = 2131369852;

    public static final int tv_item_personal_share_dialog_channel = 2131369883;

    public static final int tv_item_poster_share_shop_price = 2131369884;

    public static final int tv_item_poster_share_shop_title = 2131369885;

    public static final int tv_last_login_device = 2131369915;

    public static final int tv_last_login_location = 2131369916;

    public static final int tv_last_login_time = 2131369917;

    public static final int tv_left = 2131369919;

    public static final int tv_loading = 2131369942;

    public static final int tv_many_lookers = 2131369961;

    public static final int tv_media_create_time_desc = 2131369965;

    public static final int tv_media_create_time_dot = 2131369966;

    public static final int tv_media_create_time_prefix = 2131369967;

    public static final int tv_menu_reset = 2131369971;

    public static final int tv_menu_submit = 2131369972;

    public static final int tv_message = 2131369974;

    public static final int tv_message_count = 2131369977;

    public static final int tv_name = 2131370032;

    public static final int tv_negative = 2131370040;

    public static final int tv_new_comer_countdown = 2131370041;

    public static final int tv_new_comer_price = 2131370042;

    public static final int tv_new_comer_subtitle = 2131370043;

    public static final int tv_new_comer_title = 2131370044;

    public static final int tv_nick_name = 2131370052;

    public static final int tv_now_price_desc = 2131370060;

    public static final int tv_offer_value = 2131370064;

    public static final int tv_open = 2131370066;

    public static final int tv_original_price = 2131370089;

    public static final int tv_other_login_way = 2131370090;

    public static final int tv_pentagon = 2131370107;

    public static final int tv_personal_share_layout_cancel = 2131370116;

    public static final int tv_personal_share_layout_poster_desc = 2131370117;

    public static final int tv_personal_share_layout_poster_fans_num = 2131370118;

    public static final int tv_personal_share_layout_poster_fans_num_title = 2131370119;

    public static final int tv_personal_share_layout_poster_goods_num = 2131370120;

    public static final int tv_personal_share_layout_poster_goods_num_title = 2131370121;

    public static final int tv_personal_share_layout_poster_label = 2131370122;

    public static final int tv_personal_share_layout_poster_name = 2131370123;

    public static final int tv_personal_share_layout_poster_qrcode_prompt = 2131370124;

    public static final int tv_personal_share_layout_poster_sell_num = 2131370125;

    public static final int tv_personal_share_layout_poster_sell_num_title = 2131370126;

    public static final int tv_positive = 2131370148;

    public static final int tv_poster_share_bottom_desc = 2131370157;

    public static final int tv_poster_share_bottom_title = 2131370158;

    public static final int tv_poster_share_desc = 2131370159;

    public static final int tv_poster_share_layout_cancel = 2131370160;

    public static final int tv_poster_share_layout_sure = 2131370161;

    public static final int tv_poster_share_n_r1_shop_price_one = 2131370162;

    public static final int tv_poster_share_n_r1_shop_price_three = 2131370163;

    public static final int tv_poster_share_n_r1_shop_price_two = 2131370164;

    public static final int tv_poster_share_n_r1_shop_title_one = 2131370165;

    public static final int tv_poster_share_n_r1_shop_title_three = 2131370166;

    public static final int tv_poster_share_n_r1_shop_title_two = 2131370167;

    public static final int tv_poster_share_n_r2_shop_price_one = 2131370168;

    public static final int tv_poster_share_n_r2_shop_price_three = 2131370169;

    public static final int tv_poster_share_n_r2_shop_price_two = 2131370170;

    public static final int tv_poster_share_n_r2_shop_title_one = 2131370171;

    public static final int tv_poster_share_n_r2_shop_title_three = 2131370172;

    public static final int tv_poster_share_n_r2_shop_title_two = 2131370173;

    public static final int tv_poster_share_n_r3_shop_price_one = 2131370174;

    public static final int tv_poster_share_n_r3_shop_price_three = 2131370175;

    public static final int tv_poster_share_n_r3_shop_price_two = 2131370176;

    public static final int tv_poster_share_n_r3_shop_title_one = 2131370177;

    public static final int tv_poster_share_n_r3_shop_title_three = 2131370178;

    public static final int tv_poster_share_n_r3_shop_title_two = 2131370179;

    public static final int tv_poster_share_shop_price = 2131370180;

    public static final int tv_poster_share_shop_price_four = 2131370181;

    public static final int tv_poster_share_shop_price_one = 2131370182;

    public static final int tv_poster_share_shop_price_three = 2131370183;

    public static final int tv_poster_share_shop_price_two = 2131370184;

    public static final int tv_poster_share_shop_remain_num = 2131370185;

    public static final int tv_poster_share_shop_title = 2131370186;

    public static final int tv_poster_share_shop_title_four = 2131370187;

    public static final int tv_poster_share_shop_title_one = 2131370188;

    public static final int tv_poster_share_shop_title_three = 2131370189;

    public static final int tv_poster_share_shop_title_two = 2131370190;

    public static final int tv_poster_share_t_r1_shop_price_one = 2131370191;

    public static final int tv_poster_share_t_r1_shop_price_three = 2131370192;

    public static final int tv_poster_share_t_r1_shop_price_two = 2131370193;

    public static final int tv_poster_share_t_r1_shop_title_one = 2131370194;

    public static final int tv_poster_share_t_r1_shop_title_three = 2131370195;

    public static final int tv_poster_share_t_r1_shop_title_two = 2131370196;

    public static final int tv_poster_share_t_r2_shop_price_one = 2131370197;

    public static final int tv_poster_share_t_r2_shop_price_three = 2131370198;

    public static final int tv_poster_share_t_r2_shop_price_two = 2131370199;

    public static final int tv_poster_share_t_r2_shop_title_one = 2131370200;

    public static final int tv_poster_share_t_r2_shop_title_three = 2131370201;

    public static final int tv_poster_share_t_r2_shop_title_two = 2131370202;

    public static final int tv_poster_share_t_r3_shop_price_one = 2131370203;

    public static final int tv_poster_share_t_r3_shop_price_three = 2131370204;

    public static final int tv_poster_share_t_r3_shop_price_two = 2131370205;

    public static final int tv_poster_share_t_r3_shop_title_one = 2131370206;

    public static final int tv_poster_share_t_r3_shop_title_three = 2131370207;

    public static final int tv_poster_share_t_r3_shop_title_two = 2131370208;

    public static final int tv_poster_share_t_r4_shop_price_one = 2131370209;

    public static final int tv_poster_share_t_r4_shop_price_three = 2131370210;

    public static final int tv_poster_share_t_r4_shop_price_two = 2131370211;

    public static final int tv_poster_share_t_r4_shop_title_one = 2131370212;

    public static final int tv_poster_share_t_r4_shop_title_three = 2131370213;

    public static final int tv_poster_share_t_r4_shop_title_two = 2131370214;

    public static final int tv_poster_share_title = 2131370215;

    public static final int tv_price = 2131370219;

    public static final int tv_price_desc = 2131370224;

    public static final int tv_price_label = 2131370226;

    /**
     * tv_price_right_1 (229) and _2 (230) are adjacent, but _3 is 232, leaving 231 between them.
     */
    public static final int tv_price_right_1 = 2131370229;

    public static final int tv_price_right_2 = 2131370230;

    public static final int tv_price_right_3 = 2131370232;

    public static final int tv_price_symbol = 2131370235;

    public static final int tv_privacy_policy = 2131370239;

    public static final int tv_product_name = 2131370243;

    public static final int tv_prompt_text = 2131370254;

    public static final int tv_ptr_tip_view = 2131370255;

    public static final int tv_range_title = 2131370282;

    public static final int tv_register_time = 2131370313;

    public static final int tv_reset = 2131370325;

    public static final int tv_right = 2131370336;

    public static final int tv_right_btn = 2131370337;

    public static final int tv_search_filter_core_item = 2131370366;

    public static final int tv_search_result_item_act_price_a = 2131370387;

    public static final int tv_search_result_item_act_price_b = 2131370388;

    public static final int tv_search_result_item_act_price_left_a = 2131370389;

    public static final int tv_search_result_item_act_price_left_b = 2131370390;

    public static final int tv_search_result_item_act_price_left_s = 2131370391;

    public static final int tv_search_result_item_act_price_s = 2131370392;

    public static final int tv_search_result_item_act_price_symbol_s = 2131370393;

    public static final int tv_search_result_item_act_price_top_a = 2131370394;

    public static final int tv_search_result_item_act_price_top_s = 2131370395;

    public static final int tv_second_text = 2131370405;

    public static final int tv_selector = 2131370411;

    public static final int tv_send_captcha = 2131370433;

    public static final int tv_service_label = 2131370441;

    public static final int tv_slogan = 2131370477;

    public static final int tv_system_cate_wall = 2131370502;

    public static final int tv_text = 2131370518;

    public static final int tv_tip = 2131370526;

    public static final int tv_title = 2131370533;

    public static final int tv_total_time = 2131370566;

    public static final int tv_user_icon_right = 2131370607;

    public static final int tv_user_name = 2131370611;

    public static final int tv_user_recommend = 2131370619;

    public static final int tv_verify_min_title = 2131370626;

    public static final int tv_verify_title = 2131370627;

    public static final int tv_watch_origin = 2131370660;

    public static final int tv_wx_verify_title = 2131370677;

    public static final int two_line_button = 2131370685;

    public static final int ui_lib_home_recycler = 2131370702;

    public static final int ui_lib_simple_drawee_view_builder = 2131370703;

    public static final int unchecked = 2131370714;

    public static final int uniform = 2131370716;

    public static final int unlabeled = 2131370717;

    public static final int up = 2131370723;

    public static final int useLogo = 2131370733;

    public static final int use_btn = 2131370734;

    public static final int value = 2131370801;

    public static final int vertical_only = 2131370811;

    /**
     * videoPlay (814) and videoProcess (815) precede video_decoder_gl_surface_view (831), since
     * uppercase letters sort below '_'.
     */
    public static final int videoPlay = 2131370814;

    public static final int videoProcess = 2131370815;

    public static final int video_decoder_gl_surface_view = 2131370831;

    public static final int video_goods = 2131370837;

    public static final int video_player_icon = 2131370849;

    public static final int video_player_view = 2131370850;

    public static final int view_act = 2131370874;

    public static final int view_bg = 2131370877;

    public static final int view_border = 2131370882;

    public static final int view_bottom_line = 2131370885;

    public static final int view_click_common_params = 2131370887;

    public static final int view_close = 2131370888;

    public static final int view_last_visibility = 2131370924;

    public static final int view_left_bg = 2131370926;

    public static final int view_menu_mask = 2131370939;

    public static final int view_offset_helper = 2131370946;

    public static final int view_pentagon = 2131370954;

    public static final int view_red_dot_indicator = 2131370971;

    public static final int view_right_bg = 2131370972;

    public static final int view_section_box = 2131370982;

    public static final int view_shade = 2131370984;

    public static final int view_slash = 2131370985;

    public static final int view_sort_box = 2131370986;

    public static final int view_split = 2131370987;

    public static final int view_split_chanel = 2131370988;

    public static final int view_transition = 2131371006;

    public static final int view_tree_lifecycle_owner = 2131371007;

    public static final int view_tree_saved_state_registry_owner = 2131371008;

    public static final int view_tree_view_model_store_owner = 2131371009;

    public static final int view_video_icon = 2131371013;

    public static final int viewstub_empty_prompt = 2131371020;

    public static final int viewstub_loading = 2131371021;

    public static final int viewstub_no_data = 2131371022;

    public static final int visible = 2131371029;

    public static final int visible_removing_fragment_view_tag = 2131371030;

    public static final int vs_billion_subsidies = 2131371058;

    public static final int vs_img_text_label = 2131371064;

    public static final int vs_img_text_text = 2131371065;

    public static final int vs_pentagon_view = 2131371074;

    public static final int vs_search_result_goods_act_a = 2131371075;

    public static final int vs_search_result_goods_act_b = 2131371076;

    public static final int vs_search_result_goods_act_s = 2131371077;

    public static final int vs_text_text = 2131371078;

    public static final int vw_personal_share_layout_space = 2131371093;

    public static final int vw_poster_share_layout_space = 2131371094;

    public static final int vw_space = 2131371097;

    public static final int weak = 2131371163;

    public static final int webcontainer_dialog_btn_middle_divider = 2131371190;

    public static final int webcontainer_dialog_close_btn = 2131371191;

    public static final int webcontainer_dialog_content_layout = 2131371192;

    public static final int webcontainer_dialog_content_text = 2131371193;

    public static final int webcontainer_dialog_operate_one_btn = 2131371194;

    public static final int webcontainer_dialog_operate_two_btn = 2131371195;

    public static final int webcontainer_dialog_part_line = 2131371196;

    public static final int webcontainer_dialog_title_text = 2131371197;

    public static final int webview_container = 2131371199;

    public static final int weibo_icon = 2131371207;

    public static final int weibo_text = 2131371208;

    public static final int weixin_icon = 2131371209;

    public static final int weixin_text = 2131371211;

    public static final int west = 2131371213;

    public static final int when_playing = 2131371216;

    /**
     * withText (227) is followed by wrap (230), wrap_content (231), wrap_content_constrained (232)
     * and wrap_reverse (233). Each longer name comes after its prefix, and "content" sorts before
     * "reverse".
     */
    public static final int withText = 2131371227;

    public static final int wrap = 2131371230;

    public static final int wrap_content = 2131371231;

    public static final int wrap_content_constrained = 2131371232;

    public static final int wrap_reverse = 2131371233;

    public static final int x_left = 2131371235;

    public static final int x_right = 2131371236;

    public static final int zoom = 2131371264;

    /**
     * The ten zz_alert_ fields fill 2131371270 to 2131371279 with no hole, and the seven zz_oauth_
     * fields that follow take 286 to 292.
     */
    public static final int zz_alert_content_layout = 2131371270;

    public static final int zz_alert_edit_text = 2131371271;

    public static final int zz_alert_icon = 2131371272;

    public static final int zz_alert_message = 2131371273;

    public static final int zz_alert_negative = 2131371274;

    public static final int zz_alert_neutral = 2131371275;

    public static final int zz_alert_positive = 2131371276;

    public static final int zz_alert_second_line = 2131371277;

    public static final int zz_alert_single_line = 2131371278;

    public static final int zz_alert_title = 2131371279;

    public static final int zz_oauth_image_logo = 2131371286;

    public static final int zz_oauth_navi_return = 2131371287;

    public static final int zz_oauth_other_mobile = 2131371288;

    public static final int zz_oauth_other_way = 2131371289;

    public static final int zz_oauth_slogan = 2131371290;

    public static final int zz_oauth_state_text = 2131371291;

    /**
     * This value, 2131371292, is 16112355 below Integer.MAX_VALUE (2147483647). Adding two ids
     * overflows int: ALT + ALT is 4262723584, which wraps to -32243712. Differences stay small,
     * for example zz_oauth_wechat_login - ALT = 9500. Code that sums or hashes several ids should
     * widen to long first.
     */
    public static final int zz_oauth_wechat_login = 2131371292;

    /**
     * From here on, the fields are blank finals. Each must be assigned exactly once in the static
     * initializer, or the class does not compile. They are not constant expressions, so case
     * ViewIds.cameraView: and use as an annotation value are rejected. Reading one triggers
     * ViewIds initialization. cameraView's value, 2131362561, falls between callMeasure (555) and
     * cancel_action (570), so both groups share one number range.
     */
    public static final int cameraView;

    public static final int cl_live;

    /**
     * close_button is 2131362917, the value left free between close_btn (916) and close_icon (918)
     * in the first group.
     */
    public static final int close_button;

    public static final int drag_indicator;

    public static final int element_search_result_item_appearance_label;

    public static final int element_search_result_item_desc_label;

    public static final int element_search_result_item_function_label;

    public static final int element_search_result_item_label;

    public static final int element_search_result_item_price;

    public static final int element_search_result_item_price_right_1;

    public static final int element_search_result_item_title;

    /**
     * fl_menu_container is 2131363730, one below fl_menu_content (731) in the first group; "conta"
     * sorts before "conte".
     */
    public static final int fl_menu_container;

    public static final int fl_search_result_item_price_bottom;

    public static final int flashlight;

    /**
     * fragment_container is 2131363814, immediately below fragment_container_view_tag (815) in the
     * first group, the shorter name first.
     */
    public static final int fragment_container;

    public static final int header_section;

    public static final int image_pricelookup_btnCamera;

    public static final int image_pricelookup_btnresult;

    public static final int img_live;

    /**
     * item_text is 2131364938, right after item_tag (937) in the first group, because "ta" sorts
     * before "te".
     */
    public static final int item_text;

    public static final int ivAnimationPlaceholder;

    public static final int ivCameraFrame;

    public static final int ivCapture;

    public static final int ivClose;

    public static final int ivGallery;

    public static final int ivTopContent;

    public static final int iv_album_cover;

    public static final int iv_group_arrow;

    public static final int iv_media_image;

    public static final int iv_permission_icon;

    public static final int iv_result_image;

    public static final int label_search_result_item_ad;

    public static final int layout_content;

    public static final int layout_no_permission;

    public static final int layout_no_permission_down;

    public static final int layout_toolbar;

    public static final int ll_live_shot_container;

    public static final int ll_phone_group;

    /**
     * loading_view is 2131365987, two above loading_parent (985) in the first group.
     */
    public static final int loading_view;

    public static final int phoneTip;

    public static final int phone_group_name;

    public static final int photo_image;

    public static final int photo_recycler_view;

    public static final int place_holder;

    public static final int previewView;

    public static final int rfl_video_search_result_item_goods;

    public static final int rv;

    public static final int rv_album;

    public static final int sdv_search_result_item_goods;

    public static final int sdv_search_result_item_left_top_label;

    public static final int search_result_placeholder;

    public static final int selection_border;

    public static final int space_search_result_bg;

    /**
     * tag is 2131368848, one below tag_accessibility_actions (849), as the bare name sorts before
     * any name extending it.
     */
    public static final int tag;

    public static final int tvStatusTip;

    public static final int tv_album_count;

    public static final int tv_album_name;

    public static final int tv_album_title;

    public static final int tv_live;

    public static final int tv_permission_btn_down;

    public static final int tv_permission_desc;

    public static final int tv_permission_title;

    public static final int tv_permission_title_down;

    public static final int tv_search_result_bottom_right;

    public static final int tv_search_result_item_left_bottom_label;

    /**
     * vGuideLayout (784), vGuideTips (785) and vHollow (786) are followed by vLottie (788),
     * leaving 787 between them. These camelCase names sort below the video_ and view_ names
     * because 'G', 'H' and 'L' are below 'i'.
     */
    public static final int vGuideLayout;

    public static final int vGuideTips;

    public static final int vHollow;

    public static final int vLottie;

    public static final int video_live_shot_icon;

    public static final int video_search_result_item_goods;

    public static final int view_core_filter;

    public static final int view_quick_filter;

    public static final int view_search_result_border;

    public static final int view_search_result_goods_act_v2;

    /**
     * The last declared field is 2131370981. It follows view_search_result_goods_act_v2 (980), and
     * view_section_box in the first group (982) is one above it, since "sea" sorts before "sec".
     */
    public static final int view_search_result_item_goods_video_icon;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Each right-hand side is a literal, so the order of these assignments does not change any
        // value. Adding a blank field above without a line here, or assigning one twice, stops the
        // class from compiling. The declarations come before this block, so assigning by simple
        // name is allowed.
        cameraView = 2131362561;
        cl_live = 2131362789;
        close_button = 2131362917;
        drag_indicator = 2131363415;
        // The element_search_result_item_ values are 3464, 465, 467, 468, 469, 471 and 475, with
        // holes at 466, 470 and 472 to 474, so these values can't be produced by counting from the
        // first one.
        element_search_result_item_appearance_label = 2131363464;
        element_search_result_item_desc_label = 2131363465;
        element_search_result_item_function_label = 2131363467;
        element_search_result_item_label = 2131363468;
        element_search_result_item_price = 2131363469;
        element_search_result_item_price_right_1 = 2131363471;
        element_search_result_item_title = 2131363475;
        fl_menu_container = 2131363730;
        fl_search_result_item_price_bottom = 2131363753;
        flashlight = 2131363775;
        fragment_container = 2131363814;
        header_section = 2131364230;
        image_pricelookup_btnCamera = 2131364530;
        image_pricelookup_btnresult = 2131364531;
        img_live = 2131364658;
        item_text = 2131364938;
        // The camelCase iv names, from 4951 up to ivTopContent at 4979, come before the first iv_
        // name in the first group (iv_address, 4985), since uppercase letters sort below '_'.
        ivAnimationPlaceholder = 2131364951;
        ivCameraFrame = 2131364956;
        ivCapture = 2131364957;
        ivClose = 2131364959;
        ivGallery = 2131364960;
        ivTopContent = 2131364979;
        iv_album_cover = 2131364989;
        iv_group_arrow = 2131365071;
        iv_media_image = 2131365119;
        iv_permission_icon = 2131365140;
        iv_result_image = 2131365207;
        label_search_result_item_ad = 2131365392;
        layout_content = 2131365466;
        layout_no_permission = 2131365541;
        layout_no_permission_down = 2131365542;
        layout_toolbar = 2131365620;
        ll_live_shot_container = 2131365848;
        ll_phone_group = 2131365870;
        loading_view = 2131365987;
        // phoneTip (6922) is below phone_group_name (6925) because 'T' (84) sorts before '_' (95).
        phoneTip = 2131366922;
        phone_group_name = 2131366925;
        photo_image = 2131366930;
        photo_recycler_view = 2131366931;
        place_holder = 2131366972;
        // previewView (7030) sorts before price (7035) in the first group, as 'e' is below 'i' at
        // the third letter.
        previewView = 2131367030;
        rfl_video_search_result_item_goods = 2131367496;
        rv = 2131367641;
        rv_album = 2131367656;
        sdv_search_result_item_goods = 2131368130;
        sdv_search_result_item_left_top_label = 2131368135;
        search_result_placeholder = 2131368243;
        selection_border = 2131368355;
        space_search_result_bg = 2131368616;
        tag = 2131368848;
        // tvStatusTip (9272) lies below every tv_ name, the first of which in the first group is
        // tv_address at 9309.
        tvStatusTip = 2131369272;
        tv_album_count = 2131369320;
        tv_album_name = 2131369321;
        tv_album_title = 2131369323;
        // tv_live (9929) falls between tv_left (9919) and tv_loading (9942) in the first group,
        // again by name order.
        tv_live = 2131369929;
        tv_permission_btn_down = 2131370109;
        tv_permission_desc = 2131370110;
        tv_permission_title = 2131370114;
        tv_permission_title_down = 2131370115;
        tv_search_result_bottom_right = 2131370385;
        tv_search_result_item_left_bottom_label = 2131370396;
        vGuideLayout = 2131370784;
        vGuideTips = 2131370785;
        vHollow = 2131370786;
        vLottie = 2131370788;
        video_live_shot_icon = 2131370841;
        video_search_result_item_goods = 2131370854;
        view_core_filter = 2131370893;
        view_quick_filter = 2131370966;
        view_search_result_border = 2131370978;
        view_search_result_goods_act_v2 = 2131370980;
        // This is the final assignment, so once the static initializer finishes, every blank final
        // above holds its value for the life of the class.
        view_search_result_item_goods_video_icon = 2131370981;
    }

}
