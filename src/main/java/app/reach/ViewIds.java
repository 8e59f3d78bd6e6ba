/*
 * Holds a flat set of named int constants, one per public static final field, with no methods and
 * no state that changes at run time; other code uses a name here in place of writing the number
 * itself. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it, and it can serve as a switch case label. Editing a number here therefore reaches
 * callers only once they are recompiled too. Values mostly rise in declaration order, and
 * declaration order follows the character order of the names rather than any number inside a name.
 * As a result, names that look related are often, but not always, a fixed step apart.
 */
package app.reach;

/**
 * Being final, the class cannot be subclassed, and since every member is static, callers read
 * ViewIds.NAME without creating an instance. Names keep mixed styles as they stand: upper case
 * such as ALT, camel case such as SingleTouchView, and snake case. Character order puts digits
 * before upper-case letters, upper case before the underscore, and the underscore before lower
 * case. So actionDown precedes action_bar, and contentPanel (2131363037) precedes content_1
 * (2131363038).
 */
public final class ViewIds {
    /**
     * ALT is the first value declared. It lies 2147483647 - 2131361792 = 16121855 below
     * Integer.MAX_VALUE, so any arithmetic that adds more than that to it wraps to a negative int.
     * Compare these values only with == or switch, never by offset.
     */
    public static final int ALT = 2131361792;

    /**
     * BOTTOM_END is ALT + 1 and BOTTOM_START is ALT + 2 because they take the next values in turn.
     * That one-step pattern does not hold everywhere: FUNCTION (2131361797) sits two above CTRL
     * (2131361795), and META (2131361799) two above FUNCTION. Neighbours in the file are therefore
     * not always one apart.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361797;

    public static final int META = 2131361799;

    public static final int NO_DEBUG = 2131361800;

    public static final int SHIFT = 2131361801;

    public static final int SHOW_ALL = 2131361802;

    public static final int SHOW_PATH = 2131361803;

    public static final int SHOW_PROGRESS = 2131361804;

    public static final int SYM = 2131361805;

    /**
     * SingleTouchView, ZZImageView and ZZTextView begin with capitals, so they sort among the
     * upper-case names and ahead of every lower-case one. The first lower-case name, accelerate
     * (2131361823), sits 13 above ZZTextView (2131361810).
     */
    public static final int SingleTouchView = 2131361806;

    public static final int TOP_END = 2131361807;

    public static final int TOP_START = 2131361808;

    public static final int ZZImageView = 2131361809;

    public static final int ZZTextView = 2131361810;

    public static final int accelerate = 2131361823;

    public static final int accept_button = 2131361824;

    public static final int accessibility_action_clickable_span = 2131361825;

    /**
     * The 32 accessibility_custom_action_N names fill the block 2131361829 to 2131361860 with no
     * value skipped, but in character order of their names, not by N. So _0 + 2 gives 2131361831,
     * which is _10, while _2 is 2131361841. A table indexed by N must list each name explicitly
     * rather than add N to _0.
     */
    public static final int accessibility_custom_action_0 = 2131361829;

    public static final int accessibility_custom_action_1 = 2131361830;

    /**
     * _10 comes directly after _1 (2131361830) because the character "1" followed by "0" sorts
     * before "2". It is the third value of the block, not the eleventh.
     */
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
     * _2 follows _19 (2131361840), since "2" sorts after every name starting with "1". This puts
     * _2 twelve places into the block.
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
     * _3 (2131361852) follows _29 (2131361851) for the same reason, and _30 and _31 come right
     * after it at 2131361853 and 2131361854.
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
     * _9 ends the block at 2131361860. The block spans 2131361860 - 2131361829 + 1 = 32 values,
     * matching the 32 names, so every value in the range belongs to one of them.
     */
    public static final int accessibility_custom_action_9 = 2131361860;

    public static final int account_login_account = 2131361872;

    public static final int account_login_button = 2131361873;

    public static final int account_login_password = 2131361874;

    /**
     * action0, actionDown, actionDownUp and actionUp take 2131361878 through 2131361881 in turn.
     * action0 comes first because the digit 0 sorts before any upper-case letter.
     */
    public static final int action0 = 2131361878;

    public static final int actionDown = 2131361879;

    public static final int actionDownUp = 2131361880;

    public static final int actionUp = 2131361881;

    /**
     * The action_bar_ names follow actionUp because the underscore sorts after upper-case letters.
     * They run one apart from 2131361882 to 2131361888.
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
     * action_btn_0 and action_btn_1 are one apart (2131361890, 2131361891), so action_btn_0 + i
     * gives action_btn_i for i of 0 or 1. The next name, action_container, is 2131361897.
     */
    public static final int action_btn_0 = 2131361890;

    public static final int action_btn_1 = 2131361891;

    public static final int action_container = 2131361897;

    public static final int action_context_bar = 2131361898;

    public static final int action_divider = 2131361899;

    public static final int action_explain = 2131361900;

    public static final int action_image = 2131361902;

    public static final int action_layout = 2131361903;

    public static final int action_menu_divider = 2131361905;

    public static final int action_menu_presenter = 2131361906;

    public static final int action_mode_bar = 2131361907;

    public static final int action_mode_bar_stub = 2131361908;

    public static final int action_mode_close_button = 2131361909;

    public static final int action_text = 2131361912;

    public static final int action_title = 2131361913;

    public static final int actions = 2131361915;

    public static final int activity_chooser_view_content = 2131361931;

    public static final int activity_container = 2131361932;

    public static final int activity_desc = 2131361933;

    public static final int activity_img = 2131361935;

    public static final int activity_info_countdown = 2131361936;

    public static final int activity_info_desc = 2131361937;

    public static final int activity_info_icon = 2131361938;

    public static final int activity_layout = 2131361941;

    public static final int activity_name = 2131361943;

    public static final int activity_tip = 2131361945;

    public static final int adapter_goods_footer_progress = 2131361948;

    public static final int adapter_pic_selected_state_sdv = 2131361949;

    public static final int adapter_pic_selected_state_sdv_layout = 2131361950;

    public static final int adapter_pic_show_sdv = 2131361951;

    public static final int add = 2131361976;

    public static final int add_good_info = 2131361982;

    public static final int add_media_btn = 2131361983;

    public static final int add_stock_num = 2131361985;

    public static final int add_text_color_picker_recycler_view = 2131361986;

    public static final int add_text_done_tv = 2131361987;

    public static final int add_text_edit_text = 2131361988;

    public static final int add_video_btn = 2131361990;

    public static final int af_bottom_publish_dialog_layout_title_container = 2131362008;

    public static final int alertTitle = 2131362017;

    public static final int aligned = 2131362038;

    public static final int all = 2131362039;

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
     * app_name_ctc is app_name + 1, and authorize_app_ctc (2131362140) is likewise authorize_app
     * (2131362139) + 1. A name ending in _ctc often directly follows its base name, but see
     * brand_ctc.
     */
    public static final int app_name = 2131362066;

    public static final int app_name_ctc = 2131362067;

    public static final int appear_new_msg = 2131362068;

    public static final int arrowRadioButton = 2131362116;

    public static final int asConfigured = 2131362118;

    public static final int async = 2131362126;

    public static final int authorize_app = 2131362139;

    public static final int authorize_app_ctc = 2131362140;

    public static final int auto = 2131362141;

    public static final int autoComplete = 2131362142;

    public static final int autoCompleteToEnd = 2131362143;

    public static final int autoCompleteToStart = 2131362144;

    public static final int auto_focus = 2131362145;

    public static final int auto_video_play_status = 2131362146;

    public static final int automatic = 2131362151;

    public static final int back = 2131362174;

    public static final int back_btn = 2131362175;

    public static final int background = 2131362179;

    public static final int ban_reason = 2131362185;

    public static final int banned_tip_view = 2131362186;

    public static final int banned_word_tip_layout = 2131362188;

    public static final int barrier = 2131362217;

    public static final int barrier_bottom = 2131362218;

    public static final int baseline = 2131362227;

    public static final int basic_param_layout = 2131362229;

    public static final int beauty = 2131362243;

    public static final int beauty_setting_panel = 2131362244;

    public static final int beginning = 2131362247;

    public static final int bestChoice = 2131362251;

    public static final int bg_card = 2131362261;

    public static final int bg_first_pic = 2131362262;

    public static final int bg_item = 2131362265;

    public static final int bg_poster_share_xcx = 2131362267;

    public static final int big = 2131362275;

    public static final int bigImage = 2131362276;

    public static final int big_appendage_layout = 2131362277;

    public static final int big_title = 2131362279;

    public static final int blocking = 2131362290;

    public static final int blur_bg = 2131362291;

    public static final int both = 2131362299;

    public static final int bottom = 2131362300;

    public static final int bottomDivider = 2131362302;

    public static final int bottom_commit_btn = 2131362309;

    public static final int bottom_commit_layout = 2131362310;

    public static final int bottom_container = 2131362311;

    public static final int bottom_key_board_place_holder = 2131362316;

    public static final int bottom_layout = 2131362318;

    public static final int bottom_layout_layer_2 = 2131362320;

    public static final int bottom_line = 2131362323;

    public static final int bottom_selected_item = 2131362330;

    public static final int bottom_selected_item_sub_text = 2131362331;

    public static final int bottom_selected_item_text = 2131362332;

    public static final int bottom_text = 2131362336;

    public static final int bounce = 2131362339;

    public static final int brand = 2131362343;

    /**
     * brand_ctc (2131362346) is three above brand (2131362343), not one. So the value of an _ctc
     * sibling cannot be computed from its base name's value.
     */
    public static final int brand_ctc = 2131362346;

    public static final int brand_view = 2131362355;

    public static final int brushRadioButton = 2131362359;

    public static final int bt_add_param = 2131362364;

    public static final int bt_bind = 2131362366;

    public static final int bt_cancel = 2131362367;

    public static final int bt_close = 2131362368;

    public static final int bt_commit = 2131362370;

    public static final int bt_dialog_negative = 2131362374;

    public static final int bt_dialog_positive = 2131362375;

    public static final int bt_load_original_image = 2131362381;

    public static final int bt_login = 2131362382;

    public static final int bt_topic = 2131362389;

    public static final int bt_verify = 2131362390;

    public static final int bt_verify_wechat = 2131362391;

    public static final int btn = 2131362392;

    public static final int btn_bind_wechat = 2131362404;

    public static final int btn_call = 2131362407;

    public static final int btn_call_phone = 2131362408;

    public static final int btn_cancel = 2131362409;

    public static final int btn_container = 2131362417;

    public static final int btn_dial = 2131362423;

    public static final int btn_direct_login = 2131362424;

    public static final int btn_direct_register = 2131362425;

    public static final int btn_download = 2131362426;

    public static final int btn_empty_button = 2131362429;

    public static final int btn_enter_lanrotix = 2131362432;

    public static final int btn_jump = 2131362440;

    public static final int btn_later = 2131362442;

    public static final int btn_left = 2131362444;

    public static final int btn_login = 2131362452;

    public static final int btn_more = 2131362455;

    public static final int btn_negative = 2131362457;

    public static final int btn_new_message = 2131362458;

    public static final int btn_no_more_button = 2131362459;

    public static final int btn_ok = 2131362460;

    public static final int btn_open = 2131362461;

    public static final int btn_positive = 2131362463;

    public static final int btn_red_packet = 2131362466;

    public static final int btn_right = 2131362470;

    public static final int btn_send = 2131362484;

    public static final int btn_send_reply = 2131362486;

    public static final int btn_verify_cancel = 2131362502;

    public static final int bubble_editor = 2131362507;

    public static final int bubble_list = 2131362508;

    public static final int button = 2131362520;

    /**
     * buttonDivider1 and buttonDivider2 are consecutive (2131362521, 2131362522). buttonPanel
     * follows at 2131362523.
     */
    public static final int buttonDivider1 = 2131362521;

    public static final int buttonDivider2 = 2131362522;

    public static final int buttonPanel = 2131362523;

    public static final int button_layout = 2131362534;

    public static final int callMeasure = 2131362555;

    public static final int call_icon = 2131362556;

    public static final int cancel = 2131362568;

    public static final int cancel_action = 2131362570;

    public static final int cancel_btn = 2131362571;

    public static final int cancel_button = 2131362573;

    public static final int cancel_text = 2131362575;

    public static final int carbon_score_icon = 2131362582;

    public static final int carbon_score_layout = 2131362583;

    public static final int carbon_score_text = 2131362584;

    public static final int card_labels = 2131362586;

    public static final int carryVelocity = 2131362594;

    public static final int cart_title = 2131362596;

    public static final int cate_content = 2131362601;

    public static final int cate_desc = 2131362602;

    public static final int cate_entry_recyclerview = 2131362603;

    public static final int cate_icon = 2131362604;

    public static final int cate_label = 2131362605;

    public static final int cate_lego = 2131362608;

    public static final int cate_name = 2131362609;

    public static final int cate_param_content = 2131362610;

    public static final int cate_tip = 2131362614;

    public static final int cate_tip_layout = 2131362615;

    public static final int cate_tip_word = 2131362616;

    public static final int category_container_view = 2131362619;

    public static final int category_item = 2131362620;

    public static final int category_list_container = 2131362623;

    public static final int category_list_sub_title = 2131362624;

    public static final int category_list_title = 2131362625;

    public static final int category_title_layout = 2131362628;

    public static final int category_view = 2131362629;

    public static final int category_view_icon = 2131362630;

    public static final int category_view_title = 2131362631;

    public static final int center = 2131362638;

    public static final int centerCrop = 2131362641;

    public static final int centerInside = 2131362642;

    public static final int center_guide = 2131362645;

    public static final int center_horizontal = 2131362647;

    public static final int center_replay = 2131362653;

    public static final int center_start = 2131362655;

    public static final int center_vertical = 2131362656;

    /**
     * chain (2131362657) and chain2 (2131362658) are one apart, and chains takes 2131362659
     * because "chain2" sorts before "chains".
     */
    public static final int chain = 2131362657;

    public static final int chain2 = 2131362658;

    public static final int chains = 2131362659;

    public static final int character = 2131362666;

    public static final int charges_info = 2131362667;

    public static final int chat_message_content = 2131362669;

    public static final int chat_message_time = 2131362670;

    public static final int chat_switcher_view = 2131362671;

    public static final int checkbox = 2131362678;

    public static final int checked = 2131362679;

    public static final int chip = 2131362681;

    public static final int chip_group = 2131362685;

    public static final int choose_media = 2131362691;

    public static final int choose_media_complete = 2131362692;

    public static final int choose_media_item_bg = 2131362693;

    public static final int choose_media_item_check = 2131362694;

    public static final int choose_media_item_check_click_zone = 2131362695;

    public static final int choose_media_item_pic = 2131362696;

    public static final int choose_media_item_time = 2131362697;

    public static final int choose_media_pics = 2131362698;

    public static final int choose_media_sel_item_close = 2131362699;

    public static final int choose_media_sel_item_pic = 2131362700;

    public static final int choose_media_selected_pics = 2131362701;

    public static final int choose_media_selected_pics_tip = 2131362702;

    public static final int choose_text = 2131362705;

    public static final int chronometer = 2131362706;

    public static final int circle = 2131362707;

    public static final int clTopicLayout = 2131362711;

    public static final int cl_container_title_content = 2131362735;

    public static final int cl_content = 2131362736;

    public static final int cl_content_confirm = 2131362737;

    public static final int cl_content_result = 2131362739;

    public static final int cl_coupon_number_container = 2131362741;

    /**
     * The cl_dialog names run 2131362747, 2131362748, 2131362749, with cl_dialog_button before
     * cl_dialog_content by name.
     */
    public static final int cl_dialog = 2131362747;

    public static final int cl_dialog_button = 2131362748;

    public static final int cl_dialog_content = 2131362749;

    public static final int cl_estimated_freight = 2131362756;

    public static final int cl_feedback = 2131362758;

    public static final int cl_free_logistics = 2131362763;

    public static final int cl_image_preview_info_new = 2131362773;

    public static final int cl_item = 2131362778;

    public static final int cl_personal_share_layout_container = 2131362812;

    public static final int cl_personal_share_layout_poster_container = 2131362813;

    public static final int cl_personal_share_layout_poster_root = 2131362814;

    public static final int cl_poster_share_bitmap = 2131362818;

    public static final int cl_poster_share_four_shop = 2131362819;

    public static final int cl_poster_share_shop = 2131362820;

    public static final int cl_poster_share_three_shop = 2131362821;

    public static final int cl_root = 2131362833;

    public static final int cl_sell_way_activity_info = 2131362857;

    public static final int cl_top_img = 2131362879;

    public static final int clear_search = 2131362904;

    public static final int clear_text = 2131362906;

    public static final int clip_horizontal = 2131362911;

    public static final int clip_vertical = 2131362912;

    public static final int clockwise = 2131362913;

    public static final int close = 2131362914;

    public static final int close_btn = 2131362916;

    public static final int close_icon = 2131362918;

    public static final int close_page = 2131362920;

    public static final int closest = 2131362921;

    public static final int collapseActionView = 2131362925;

    /**
     * color_picker and color_picker_view are consecutive (2131362934, 2131362935), as are column
     * and column_reverse (2131362936, 2131362937).
     */
    public static final int color_picker = 2131362934;

    public static final int color_picker_view = 2131362935;

    public static final int column = 2131362936;

    public static final int column_reverse = 2131362937;

    public static final int comment_area = 2131362938;

    public static final int comment_cover_view = 2131362940;

    public static final int commission_layout = 2131362948;

    public static final int common = 2131362950;

    /**
     * The common_dialog_ names run one apart from 2131362951 to 2131362957, then step by two to
     * common_dialog_linear_layout (2131362959). They step by two again from
     * common_dialog_operate_two_btn (2131362961) to common_dialog_title_image (2131362963).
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

    public static final int common_keyboard = 2131362972;

    public static final int common_name = 2131362974;

    public static final int common_value = 2131362982;

    public static final int complete = 2131362987;

    public static final int complete_btn = 2131362988;

    public static final int confirm_btn = 2131362999;

    public static final int confirm_button = 2131363001;

    public static final int constraint = 2131363014;

    public static final int constraintLayout = 2131363015;

    public static final int contact_item = 2131363017;

    public static final int contact_list_empty_view = 2131363018;

    public static final int container = 2131363021;

    public static final int container_list = 2131363027;

    public static final int content = 2131363036;

    public static final int contentPanel = 2131363037;

    /**
     * content_1 and content_2 are consecutive (2131363038, 2131363039), so content_1 + 1 gives
     * content_2.
     */
    public static final int content_1 = 2131363038;

    public static final int content_2 = 2131363039;

    public static final int content_layout = 2131363044;

    public static final int content_text = 2131363046;

    public static final int content_title = 2131363047;

    public static final int continuousVelocity = 2131363051;

    public static final int control_kb = 2131363053;

    public static final int coordinator = 2131363054;

    public static final int copy_link_to_publish = 2131363056;

    public static final int cos = 2131363060;

    /**
     * lanrotix_cate and lanrotix_cate_tv are declared and numbered between cos (2131363060) and
     * countdown_btn_confirm (2131363075), at 2131363062 and 2131363063. The character-order rule
     * does not place them, so look them up by name only. The same holds for the other names
     * containing lanrotix.
     */
    public static final int lanrotix_cate = 2131363062;

    public static final int lanrotix_cate_tv = 2131363063;

    /**
     * The ten countdown_ names take consecutive values from 2131363075 to 2131363084, in name
     * order from countdown_btn_confirm to countdown_tv_title.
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

    public static final int counter_tv = 2131363086;

    public static final int cover_bottom = 2131363093;

    public static final int cover_flag = 2131363094;

    public static final int cover_list = 2131363097;

    public static final int cover_mark = 2131363098;

    public static final int cover_preview = 2131363099;

    public static final int cover_preview_video = 2131363100;

    public static final int cover_top = 2131363103;

    public static final int cover_view = 2131363104;

    /**
     * The twenty ct_account_ names take consecutive values from 2131363119 to 2131363138. The four
     * ct_auth_privacy_ names continue the run from 2131363139 to 2131363142.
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

    public static final int custom_icon = 2131363151;

    public static final int custom_protocol_1 = 2131363152;

    public static final int custom_title = 2131363153;

    public static final int cut = 2131363154;

    public static final int dataBinding = 2131363166;

    public static final int date_picker_actions = 2131363168;

    public static final int decelerate = 2131363170;

    public static final int decelerateAndComplete = 2131363171;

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

    public static final int delete_btn = 2131363192;

    public static final int delete_good = 2131363195;

    public static final int delete_media = 2131363198;

    public static final int delete_video_clip = 2131363200;

    public static final int delete_video_clip_layout = 2131363201;

    public static final int deliver_line = 2131363203;

    public static final int deltaRelative = 2131363226;

    public static final int desc = 2131363230;

    public static final int desc_flag = 2131363238;

    public static final int desc_price = 2131363242;

    public static final int design_bottom_sheet = 2131363254;

    public static final int design_menu_item_action_area = 2131363255;

    public static final int design_menu_item_action_area_stub = 2131363256;

    public static final int design_menu_item_text = 2131363257;

    public static final int design_navigation_view = 2131363258;

    public static final int dialog_bg = 2131363280;

    public static final int dialog_button = 2131363281;

    /**
     * The twelve dialog_judge_ names take consecutive values from 2131363293 to 2131363304.
     * dialog_judge_left_button is 2131363297 and dialog_judge_right_button is 2131363301, four
     * apart because four names sort between them.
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

    /**
     * The five dialog_qrcode_tips_ names take consecutive values from 2131363312 to 2131363316.
     */
    public static final int dialog_qrcode_tips_content = 2131363312;

    public static final int dialog_qrcode_tips_content_container = 2131363313;

    public static final int dialog_qrcode_tips_divider_line = 2131363314;

    public static final int dialog_qrcode_tips_single_button = 2131363315;

    public static final int dialog_qrcode_tips_title = 2131363316;

    public static final int dialog_style_layout_content_container = 2131363343;

    public static final int dialog_url = 2131363354;

    public static final int dialog_view = 2131363355;

    public static final int dialog_webview_container = 2131363356;

    /**
     * The eight dialog_zzcommand_ names take consecutive values from 2131363357 to 2131363364.
     */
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

    public static final int disable_service_tip = 2131363372;

    public static final int disabled = 2131363373;

    public static final int divider = 2131363382;

    public static final int divider_auction_deposit = 2131363386;

    public static final int divider_auction_start_time = 2131363387;

    public static final int divider_auction_time = 2131363388;

    public static final int divider_control_panel = 2131363392;

    public static final int divider_item_service = 2131363393;

    public static final int divider_raise_range = 2131363397;

    public static final int divider_vertical = 2131363398;

    public static final int draft = 2131363403;

    public static final int draft_btn = 2131363404;

    public static final int draft_enter_img = 2131363405;

    /**
     * The eight drag names take consecutive values from 2131363407 to 2131363414, ordered
     * Anticlockwise, Clockwise, Down, End, Left, Right, Start, Up. Opposite directions are
     * therefore not paired by a fixed step: dragLeft (2131363411) and dragRight (2131363412) are
     * one apart, but dragUp (2131363414) and dragDown (2131363409) are five apart.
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
     * easeIn, easeInOut and easeOut take 2131363423 to 2131363425. easeInOut falls between the
     * other two because "easeIn" is a prefix of it.
     */
    public static final int easeIn = 2131363423;

    public static final int easeInOut = 2131363424;

    public static final int easeOut = 2131363425;

    public static final int east = 2131363426;

    public static final int edit_counter = 2131363439;

    public static final int edit_layout = 2131363442;

    public static final int edit_query = 2131363444;

    public static final int edit_txt = 2131363447;

    public static final int editer_fl_video = 2131363448;

    public static final int editer_rl_video_progress = 2131363449;

    public static final int editor_container = 2131363450;

    public static final int effect_container = 2131363451;

    public static final int effect_tip = 2131363452;

    public static final int effects_state = 2131363453;

    public static final int empty_icon = 2131363484;

    public static final int empty_text = 2131363489;

    public static final int enableState = 2131363491;

    public static final int enable_service_text = 2131363493;

    public static final int end = 2131363494;

    public static final int end_padder = 2131363499;

    public static final int enterAlways = 2131363500;

    public static final int enterAlwaysCollapsed = 2131363501;

    public static final int error = 2131363503;

    public static final int error_close = 2131363504;

    public static final int error_content = 2131363505;

    public static final int error_message = 2131363507;

    public static final int error_reload = 2131363508;

    public static final int error_tip = 2131363509;

    public static final int error_title = 2131363511;

    public static final int error_widget = 2131363512;

    public static final int et_captcha = 2131363525;

    public static final int et_custom_answers = 2131363529;

    public static final int et_custom_answers_container = 2131363530;

    public static final int et_input = 2131363543;

    public static final int et_mobile = 2131363546;

    public static final int et_reply_text = 2131363554;

    public static final int et_search = 2131363557;

    public static final int et_search_input = 2131363558;

    public static final int et_text = 2131363560;

    public static final int etv_emoji = 2131363561;

    public static final int ev_add_comment = 2131363562;

    public static final int example_video = 2131363564;

    public static final int exitUntilCollapsed = 2131363568;

    /**
     * The exo_ names, from exo_ad_overlay to exo_vr, fill 25 consecutive values from 2131363569 to
     * 2131363593. exo_play (2131363582) sits one above exo_pause (2131363581).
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

    public static final int fab_add = 2131363607;

    public static final int fade = 2131363608;

    public static final int fail_retry = 2131363609;

    public static final int failed_text = 2131363611;

    public static final int feature_layout = 2131363617;

    public static final int feature_line = 2131363618;

    public static final int feature_value_desc = 2131363619;

    public static final int feature_value_icon = 2131363620;

    public static final int feature_value_info = 2131363621;

    public static final int feed_view_exposure_data = 2131363625;

    public static final int fill = 2131363629;

    public static final int fill_horizontal = 2131363633;

    public static final int fill_vertical = 2131363634;

    public static final int filled = 2131363635;

    public static final int filter_icon = 2131363644;

    public static final int filter_icon_bg = 2131363645;

    public static final int filter_icon_cotent = 2131363646;

    public static final int filter_layout = 2131363648;

    public static final int filter_name = 2131363650;

    public static final int filter_setting_panel = 2131363653;

    public static final int filter_template = 2131363655;

    public static final int first_contact_item_placeholder = 2131363661;

    /**
     * The input_row names sort as first, fourth, second, third, so their values are not in word
     * order. first_input_row is 2131363663, fourth_input_row 2131363811, second_input_row
     * 2131368285 and third_input_row 2131368955, which makes fourth numerically smaller than
     * second.
     */
    public static final int first_input_row = 2131363663;

    /**
     * first_star (2131363671), second_star (2131368292) and third_star (2131368961) are far apart,
     * because many other names sort between the words first, second and third. For example,
     * second_star - first_star = 4621.
     */
    public static final int first_star = 2131363671;

    public static final int fit = 2131363674;

    /**
     * fitBottomStart, fitCenter, fitEnd and fitStart take 2131363675 to 2131363678. fitXY is
     * 2131363680, two above fitStart.
     */
    public static final int fitBottomStart = 2131363675;

    public static final int fitCenter = 2131363676;

    public static final int fitEnd = 2131363677;

    public static final int fitStart = 2131363678;

    public static final int fitXY = 2131363680;

    public static final int fixed = 2131363681;

    public static final int fixed_height = 2131363682;

    public static final int fixed_width = 2131363683;

    public static final int fl_close = 2131363702;

    public static final int fl_group_tab = 2131363717;

    public static final int fl_hot_word_container = 2131363722;

    public static final int fl_inner = 2131363723;

    public static final int fl_poster_share_four_shop_four = 2131363737;

    public static final int fl_poster_share_shop = 2131363738;

    public static final int fl_root_view = 2131363744;

    public static final int fl_search_history_main = 2131363750;

    public static final int fl_service_label = 2131363756;

    public static final int flex_box = 2131363776;

    public static final int flex_end = 2131363778;

    public static final int flex_start = 2131363779;

    public static final int flip = 2131363784;

    public static final int flow_item = 2131363793;

    public static final int focusCrop = 2131363796;

    public static final int foreground = 2131363809;

    public static final int forever = 2131363810;

    public static final int fourth_input_row = 2131363811;

    public static final int fragment_container = 2131363814;

    public static final int fragment_container_view_tag = 2131363815;

    public static final int free_logistics_iv = 2131363830;

    public static final int freight_default_tv = 2131363833;

    public static final int freight_layout = 2131363835;

    public static final int freight_tip = 2131363837;

    public static final int freight_value = 2131363839;

    public static final int freight_value_et = 2131363840;

    public static final int frmBorder = 2131363849;

    public static final int frost = 2131363854;

    /**
     * func_img_0 to func_img_7 take consecutive values 2131363855 to 2131363862, so func_img_i =
     * func_img_0 + i for i from 0 to 7. For example, func_img_3 = 2131363855 + 3 = 2131363858.
     */
    public static final int func_img_0 = 2131363855;

    public static final int func_img_1 = 2131363856;

    public static final int func_img_2 = 2131363857;

    public static final int func_img_3 = 2131363858;

    public static final int func_img_4 = 2131363859;

    public static final int func_img_5 = 2131363860;

    public static final int func_img_6 = 2131363861;

    public static final int func_img_7 = 2131363862;

    /**
     * func_layout_0 to func_layout_7 follow directly at 2131363863 to 2131363870, so func_layout_i
     * = func_img_i + 8. For example, func_img_3 (2131363858) + 8 = 2131363866 = func_layout_3.
     */
    public static final int func_layout_0 = 2131363863;

    public static final int func_layout_1 = 2131363864;

    public static final int func_layout_2 = 2131363865;

    public static final int func_layout_3 = 2131363866;

    public static final int func_layout_4 = 2131363867;

    public static final int func_layout_5 = 2131363868;

    public static final int func_layout_6 = 2131363869;

    public static final int func_layout_7 = 2131363870;

    /**
     * func_tv_0 to func_tv_7 follow at 2131363871 to 2131363878, so func_tv_i = func_img_i + 16.
     * For example, func_img_3 (2131363858) + 16 = 2131363874 = func_tv_3. These offsets hold only
     * while the three groups stay eight names each and unbroken.
     */
    public static final int func_tv_0 = 2131363871;

    public static final int func_tv_1 = 2131363872;

    public static final int func_tv_2 = 2131363873;

    public static final int func_tv_3 = 2131363874;

    public static final int func_tv_4 = 2131363875;

    public static final int func_tv_5 = 2131363876;

    public static final int func_tv_6 = 2131363877;

    public static final int func_tv_7 = 2131363878;

    public static final int fuzhilianjie_icon = 2131363882;

    public static final int fuzhilianjie_text = 2131363883;

    public static final int get_red_packet = 2131363898;

    public static final int ghost_view = 2131363899;

    public static final int ghost_view_holder = 2131363900;

    public static final int gl_dialog_quick_publish_layout_publish_container_center = 2131363904;

    public static final int gone = 2131363910;

    public static final int good_common_info = 2131363912;

    public static final int good_image = 2131363916;

    public static final int good_info = 2131363918;

    public static final int good_list = 2131363922;

    public static final int good_list_scroll_view = 2131363923;

    public static final int good_position = 2131363927;

    public static final int good_title = 2131363930;

    public static final int goods_classify_layout = 2131363944;

    public static final int goods_desc = 2131363947;

    public static final int goods_desc_et = 2131363948;

    public static final int goods_desc_layout = 2131363949;

    public static final int goods_exposure_data = 2131364009;

    public static final int goods_image = 2131364011;

    public static final int goods_img = 2131364012;

    public static final int goods_isnew_sv = 2131364017;

    public static final int goods_layout = 2131364022;

    public static final int goods_picture = 2131364037;

    public static final int goods_price = 2131364038;

    public static final int goods_recycler = 2131364041;

    public static final int goods_title = 2131364052;

    public static final int grayCover = 2131364066;

    public static final int group_bottom = 2131364073;

    public static final int group_divider = 2131364074;

    public static final int group_divider_classify = 2131364075;

    public static final int group_section_hcv = 2131364084;

    public static final int group_section_tv = 2131364085;

    public static final int groups = 2131364089;

    public static final int guide_top = 2131364129;

    /**
     * guideline (2131364131) and guideline2 (2131364132) are one apart. guideline_20_percent is
     * 2131364139.
     */
    public static final int guideline = 2131364131;

    public static final int guideline2 = 2131364132;

    public static final int guideline_20_percent = 2131364139;

    public static final int guideline_bottom_1 = 2131364145;

    public static final int guideline_countdown = 2131364161;

    public static final int guideline_price = 2131364187;

    /**
     * guideline_top_1 and guideline_top_2 are consecutive (2131364201, 2131364202).
     */
    public static final int guideline_top_1 = 2131364201;

    public static final int guideline_top_2 = 2131364202;

    public static final int hands_free_button = 2131364205;

    public static final int hands_free_text = 2131364206;

    public static final int hardware = 2131364207;

    public static final int head_bar_back = 2131364210;

    public static final int head_bar_title = 2131364211;

    public static final int header_container = 2131364222;

    public static final int header_footer_view_type = 2131364224;

    public static final int header_label = 2131364226;

    public static final int header_view = 2131364235;

    public static final int hide_panel = 2131364239;

    public static final int hint_text = 2131364246;

    public static final int home = 2131364255;

    public static final int homeAsUp = 2131364256;

    public static final int home_layout_feed_hot_word_line_left = 2131364356;

    public static final int home_layout_feed_hot_word_line_right = 2131364357;

    public static final int home_pickup_order_info = 2131364383;

    public static final int hong_meng_test = 2131364407;

    public static final int honorRequest = 2131364408;

    public static final int horizontal = 2131364410;

    public static final int horizontal_only = 2131364415;

    public static final int hot_cate_container = 2131364417;

    public static final int hot_topic_layout = 2131364425;

    public static final int hot_topic_list = 2131364426;

    public static final int hot_topic_tip = 2131364427;

    public static final int ib_chat_quick_reply = 2131364435;

    public static final int ib_emoji = 2131364436;

    public static final int ib_plus = 2131364437;

    public static final int ib_read_tip_select = 2131364438;

    public static final int icon = 2131364453;

    public static final int icon_add_media = 2131364460;

    public static final int icon_close_dialog = 2131364465;

    public static final int icon_delete = 2131364467;

    public static final int icon_group = 2131364470;

    public static final int icon_group_more = 2131364471;

    public static final int icon_search = 2131364475;

    public static final int id_item_image_component = 2131364489;

    public static final int id_player = 2131364490;

    public static final int ifRoom = 2131364500;

    public static final int ignore = 2131364501;

    public static final int ignoreRequest = 2131364502;

    public static final int im_progress_text_view = 2131364504;

    public static final int image = 2131364506;

    public static final int imageLayout = 2131364507;

    public static final int image_info = 2131364513;

    /**
     * The fourteen image_pager_ names take consecutive values from 2131364515 to 2131364528, from
     * image_pager_check_layout to image_pager_viewpager.
     */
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

    public static final int imgFilterView = 2131364556;

    public static final int imgPhotoEditorClose = 2131364557;

    public static final int imgPhotoEditorImage = 2131364558;

    public static final int imgSticker = 2131364559;

    public static final int imgToolIcon = 2131364560;

    public static final int img_bar_close = 2131364565;

    public static final int img_bottom_publish_dialog_layout_content_pic = 2131364566;

    public static final int img_bottom_publish_dialog_layout_top_pic = 2131364567;

    public static final int img_bridge_container_rv = 2131364568;

    public static final int img_close = 2131364574;

    public static final int img_commission_info_detail = 2131364577;

    /**
     * img_count_indicator_0 to _2 take 2131364579 to 2131364581, so img_count_indicator_k =
     * img_count_indicator_0 + k for k from 0 to 2.
     */
    public static final int img_count_indicator_0 = 2131364579;

    public static final int img_count_indicator_1 = 2131364580;

    public static final int img_count_indicator_2 = 2131364581;

    public static final int img_dialog_close = 2131364590;

    public static final int img_dialog_video_guide_close = 2131364591;

    public static final int img_dialog_video_guide_enlarge = 2131364592;

    public static final int img_dialog_video_guide_narrow = 2131364593;

    public static final int img_dialog_video_guide_player_controller = 2131364594;

    public static final int img_dialog_video_guide_return = 2131364595;

    public static final int img_dialog_video_guide_voice = 2131364596;

    public static final int img_empty_prompt = 2131364598;

    public static final int img_head_bar_left = 2131364605;

    public static final int img_head_bar_right = 2131364610;

    public static final int img_header = 2131364619;

    public static final int img_icon_bear = 2131364633;

    public static final int img_item_dialog_layout_marquee_jump = 2131364636;

    public static final int img_item_dialog_quick_publish_recommend_label = 2131364637;

    public static final int img_item_dialog_quick_publish_recommend_pic = 2131364638;

    public static final int img_item_personal_share_dialog_channel_pic = 2131364654;

    public static final int img_media_add = 2131364659;

    public static final int img_message_status = 2131364661;

    public static final int img_message_url_safety = 2131364662;

    public static final int img_mute = 2131364664;

    public static final int img_pangu_quick_publish_bubble_pic = 2131364665;

    public static final int img_personal_share_layout_poster_background = 2131364666;

    public static final int img_personal_share_layout_poster_header = 2131364667;

    public static final int img_personal_share_layout_poster_header_background = 2131364668;

    public static final int img_personal_share_layout_poster_qrcode_pic = 2131364669;

    public static final int img_play_video = 2131364671;

    public static final int img_preview = 2131364674;

    public static final int img_progress_bg = 2131364680;

    public static final int img_progress_icon = 2131364681;

    public static final int img_prompt_image = 2131364682;

    public static final int img_publish_search_result_search_icon = 2131364684;

    public static final int img_question = 2131364685;

    public static final int img_quick_hint_auto_reply = 2131364686;

    public static final int img_red_package = 2131364688;

    public static final int img_red_package_bg = 2131364689;

    public static final int img_redo = 2131364690;

    public static final int img_risk_tip = 2131364693;

    public static final int img_risk_tip_fixed = 2131364694;

    /**
     * img_scene_0 to img_scene_2 take 2131364695 to 2131364697, so img_scene_k = img_scene_0 + k
     * for k from 0 to 2.
     */
    public static final int img_scene_0 = 2131364695;

    public static final int img_scene_1 = 2131364696;

    public static final int img_scene_2 = 2131364697;

    public static final int img_service_banner = 2131364702;

    /**
     * img_shape_arrow, img_shape_oval and img_shape_rect take 2131364704 to 2131364706, in name
     * order.
     */
    public static final int img_shape_arrow = 2131364704;

    public static final int img_shape_oval = 2131364705;

    public static final int img_shape_rect = 2131364706;

    public static final int img_smallscreen = 2131364710;

    public static final int img_stop_download = 2131364711;

    public static final int img_tab_layout_item_sign = 2131364717;

    public static final int img_tip_close = 2131364722;

    public static final int img_undo = 2131364724;

    public static final int img_unread = 2131364725;

    public static final int immediateStop = 2131364729;

    public static final int include_dialog_video_controller_layout = 2131364730;

    public static final int included = 2131364731;

    public static final int indicator = 2131364737;

    public static final int indicator_face = 2131364739;

    public static final int inest_label = 2131364742;

    public static final int info = 2131364743;

    /**
     * The inner_titlebar_ names run one apart from 2131364825 to 2131364832. They share suffixes
     * with the titlebar_ names further down, but not at a fixed distance. titlebar_back_btn -
     * inner_titlebar_back_btn = 2131369058 - 2131364826 = 4232, while titlebar_close_btn -
     * inner_titlebar_close_btn = 2131369063 - 2131364832 = 4231, because this group also holds
     * inner_titlebar_back_layout.
     */
    public static final int inner_titlebar = 2131364825;

    public static final int inner_titlebar_back_btn = 2131364826;

    public static final int inner_titlebar_back_layout = 2131364827;

    public static final int inner_titlebar_btn_row_old = 2131364828;

    public static final int inner_titlebar_btn_row_old_left_btn = 2131364829;

    public static final int inner_titlebar_btn_row_old_right_btn = 2131364830;

    public static final int inner_titlebar_button_container = 2131364831;

    public static final int inner_titlebar_close_btn = 2131364832;

    /**
     * input_btn_0 to input_btn_9 take consecutive values 2131364834 to 2131364843, so a digit d
     * maps to input_btn_0 + d. For example, d = 7 gives 2131364841 = input_btn_7.
     */
    public static final int input_btn_0 = 2131364834;

    public static final int input_btn_1 = 2131364835;

    public static final int input_btn_2 = 2131364836;

    public static final int input_btn_3 = 2131364837;

    public static final int input_btn_4 = 2131364838;

    public static final int input_btn_5 = 2131364839;

    public static final int input_btn_6 = 2131364840;

    public static final int input_btn_7 = 2131364841;

    public static final int input_btn_8 = 2131364842;

    public static final int input_btn_9 = 2131364843;

    /**
     * input_btn_confirm, input_btn_delete and input_btn_dot follow the digits at 2131364844 to
     * 2131364846, in name order. So input_btn_0 + 10 yields input_btn_confirm rather than anything
     * outside the group, and a digit range check must stop at 9.
     */
    public static final int input_btn_confirm = 2131364844;

    public static final int input_btn_delete = 2131364845;

    public static final int input_btn_dot = 2131364846;

    public static final int input_tip = 2131364859;

    public static final int introduce_guide_layout = 2131364868;

    public static final int invisible = 2131364871;

    public static final int invite_tip = 2131364872;

    /**
     * is_agree_ctc (2131364878) is is_agree (2131364877) + 1.
     */
    public static final int is_agree = 2131364877;

    public static final int is_agree_ctc = 2131364878;

    public static final int isnew_status = 2131364879;

    public static final int italic = 2131364880;

    public static final int item = 2131364881;

    public static final int item_beauty = 2131364892;

    public static final int item_change_phone_model = 2131364895;

    public static final int item_effect = 2131364906;

    public static final int item_icon = 2131364908;

    public static final int item_line = 2131364916;

    public static final int item_list = 2131364917;

    public static final int item_load = 2131364919;

    public static final int item_loading = 2131364920;

    public static final int item_notification_option_check_box = 2131364922;

    public static final int item_notification_option_label = 2131364923;

    public static final int item_recommend_local_phone_label = 2131364927;

    public static final int item_recommend_phone_evaluate = 2131364928;

    public static final int item_recommend_phone_name = 2131364929;

    public static final int item_recommend_phone_pic = 2131364930;

    public static final int item_recommend_phone_price = 2131364931;

    public static final int item_recommend_price_prefix = 2131364932;

    public static final int item_tag = 2131364937;

    public static final int item_title = 2131364940;

    public static final int item_touch_helper_previous_elevation = 2131364941;

    public static final int item_value = 2131364948;

    public static final int ivArrow = 2131364952;

    public static final int ivClearTopic = 2131364958;

    public static final int ivClose = 2131364959;

    public static final int ivMuteIcon = 2131364970;

    public static final int ivShowMoreInfo = 2131364978;

    public static final int ivTopicTag = 2131364980;

    public static final int iv_alarm = 2131364988;

    public static final int iv_back = 2131364998;

    public static final int iv_background = 2131364999;

    public static final int iv_bear_icon = 2131365002;

    public static final int iv_bind_wechat_bg = 2131365006;

    public static final int iv_clean_unread = 2131365020;

    public static final int iv_close = 2131365021;

    public static final int iv_comment = 2131365030;

    /**
     * The four iv_decor_ corners take consecutive values 2131365039 to 2131365042, in the order
     * bottom_left, bottom_right, top_left, top_right.
     */
    public static final int iv_decor_bottom_left = 2131365039;

    public static final int iv_decor_bottom_right = 2131365040;

    public static final int iv_decor_top_left = 2131365041;

    public static final int iv_decor_top_right = 2131365042;

    public static final int iv_delete = 2131365043;

    public static final int iv_edit = 2131365049;

    public static final int iv_empty = 2131365050;

    public static final int iv_end_view = 2131365053;

    public static final int iv_error = 2131365054;

    public static final int iv_estimated_freight = 2131365055;

    public static final int iv_feedback_close = 2131365060;

    public static final int iv_fellow_status = 2131365061;

    public static final int iv_head_bar_back = 2131365076;

    public static final int iv_head_bar_back_btn = 2131365077;

    public static final int iv_head_bar_more = 2131365078;

    public static final int iv_icon = 2131365087;

    public static final int iv_item_poster_share_shop = 2131365100;

    public static final int iv_item_poster_share_shop_mantle = 2131365101;

    public static final int iv_label_icon = 2131365106;

    public static final int iv_like = 2131365111;

    public static final int iv_login_wechat = 2131365117;

    public static final int iv_more_btn = 2131365123;

    public static final int iv_move_hand = 2131365124;

    public static final int iv_msg_icon = 2131365125;

    public static final int iv_nav_arrow = 2131365131;

    public static final int iv_play_pause = 2131365144;

    public static final int iv_poster_share = 2131365147;

    /**
     * The four iv_poster_share_four_shop_ names take 2131365148 to 2131365151 in name order: four,
     * one, three, two. So the name ending in one is not the lowest, and ending two is the highest.
     */
    public static final int iv_poster_share_four_shop_four = 2131365148;

    public static final int iv_poster_share_four_shop_one = 2131365149;

    public static final int iv_poster_share_four_shop_three = 2131365150;

    public static final int iv_poster_share_four_shop_two = 2131365151;

    /**
     * The iv_poster_share_n_rK_shop_ names form three blocks of three, one per row K from 1 to 3.
     * Each block starts at 2131365152 + 3 × (K − 1) and holds one, three and two at offsets 0, 1
     * and 2. For example, n_r2_shop_two = 2131365152 + 3 + 2 = 2131365157.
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

    /**
     * iv_poster_share_shop (2131365161) is followed by shop_four, shop_mantle, shop_one,
     * shop_three and shop_two at 2131365162 to 2131365166. The mantle name sits between four and
     * one, so the numbered slots are not one apart throughout.
     */
    public static final int iv_poster_share_shop = 2131365161;

    public static final int iv_poster_share_shop_four = 2131365162;

    public static final int iv_poster_share_shop_mantle = 2131365163;

    public static final int iv_poster_share_shop_one = 2131365164;

    public static final int iv_poster_share_shop_three = 2131365165;

    public static final int iv_poster_share_shop_two = 2131365166;

    /**
     * The iv_poster_share_t_rK_shop_ names form four blocks of three for K from 1 to 4. Each block
     * starts at 2131365167 + 3 × (K − 1) and holds one, three and two at offsets 0, 1 and 2. For
     * example, t_r3_shop_two = 2131365167 + 6 + 2 = 2131365175.
     */
    public static final int iv_poster_share_t_r1_shop_one = 2131365167;

    public static final int iv_poster_share_t_r1_shop_three = 2131365168;

    public static final int iv_poster_share_t_r1_shop_two = 2131365169;

    public static final int iv_poster_share_t_r2_shop_one = 2131365170;

    public static final int iv_poster_share_t_r2_shop_three = 2131365171;

    public static final int iv_poster_share_t_r2_shop_two = 2131365172;

    public static final int iv_poster_share_t_r3_shop_one = 2131365173;

    public static final int iv_poster_share_t_r3_shop_three = 2131365174;

    public static final int iv_poster_share_t_r3_shop_two = 2131365175;

    public static final int iv_poster_share_t_r4_shop_one = 2131365176;

    public static final int iv_poster_share_t_r4_shop_three = 2131365177;

    public static final int iv_poster_share_t_r4_shop_two = 2131365178;

    /**
     * three_shop_one, three_shop_three and three_shop_two take 2131365179 to 2131365181.
     * two_shop_one and two_shop_two follow at 2131365182 and 2131365183.
     */
    public static final int iv_poster_share_three_shop_one = 2131365179;

    public static final int iv_poster_share_three_shop_three = 2131365180;

    public static final int iv_poster_share_three_shop_two = 2131365181;

    public static final int iv_poster_share_two_shop_one = 2131365182;

    public static final int iv_poster_share_two_shop_two = 2131365183;

    public static final int iv_poster_share_user = 2131365184;

    public static final int iv_poster_share_xcx = 2131365185;

    public static final int iv_record_pause = 2131365199;

    public static final int iv_search = 2131365218;

    public static final int iv_search_history_remove = 2131365222;

    public static final int iv_search_input_clear = 2131365223;

    public static final int iv_search_input_icon = 2131365224;

    public static final int iv_share = 2131365239;

    public static final int iv_start_or_pause = 2131365245;

    public static final int iv_start_view = 2131365246;

    public static final int iv_triangle = 2131365266;

    public static final int iv_wechat = 2131365282;

    public static final int iv_white_dot = 2131365284;

    public static final int jumpToEnd = 2131365289;

    public static final int jumpToStart = 2131365290;

    public static final int jump_detail = 2131365292;

    public static final int kb_space = 2131365296;

    public static final int keep_fresco_load_url = 2131365305;

    public static final int keep_sdv_local_device = 2131365322;

    public static final int keep_sdv_main = 2131365323;

    public static final int keep_tv_right_bottom = 2131365345;

    public static final int keep_tv_right_top = 2131365346;

    public static final int keepid_img_tab_selected_indicator = 2131365352;

    public static final int keepid_space_indicator = 2131365355;

    public static final int keepid_tv_service_content = 2131365359;

    public static final int keepid_tv_service_keyword = 2131365360;

    public static final int keepid_tv_service_title = 2131365361;

    public static final int keepid_view_separator_line = 2131365363;

    public static final int key = 2131365364;

    public static final int key_board_tool = 2131365365;

    public static final int kongjian_icon = 2131365376;

    public static final int kongjian_text = 2131365377;

    public static final int label = 2131365382;

    public static final int label_amount_after_charge = 2131365386;

    public static final int label_icon = 2131365389;

    public static final int labeled = 2131365395;

    public static final int launch_product_query = 2131365403;

    public static final int lav_content = 2131365404;

    public static final int lav_logo_icon = 2131365406;

    public static final int lav_ptr_lottie_animation_view = 2131365408;

    public static final int lav_red_package = 2131365409;

    public static final int layout = 2131365417;

    public static final int layout_add_media = 2131365423;

    public static final int layout_auction_deposit = 2131365430;

    public static final int layout_auction_start_time = 2131365431;

    public static final int layout_auction_switch = 2131365432;

    public static final int layout_auction_time = 2131365433;

    public static final int layout_block = 2131365436;

    public static final int layout_body = 2131365437;

    public static final int layout_bottom = 2131365438;

    public static final int layout_bottom_comment = 2131365439;

    public static final int layout_business_card = 2131365448;

    public static final int layout_category_list = 2131365455;

    public static final int layout_compose_record_btn = 2131365462;

    public static final int layout_content = 2131365466;

    public static final int layout_control_panel = 2131365467;

    public static final int layout_lanrotix = 2131365468;

    public static final int layout_count_indicator = 2131365469;

    public static final int layout_divider = 2131365476;

    public static final int layout_downloading = 2131365477;

    public static final int layout_empty = 2131365479;

    public static final int layout_error = 2131365480;

    public static final int layout_ext_list = 2131365482;

    public static final int layout_four = 2131365489;

    public static final int layout_goods = 2131365491;

    public static final int layout_goods_info = 2131365493;

    public static final int layout_head_bar = 2131365497;

    public static final int layout_hello_notice = 2131365507;

    public static final int layout_hunter_goods = 2131365508;

    public static final int layout_image = 2131365509;

    public static final int layout_imsdk_fail = 2131365511;

    public static final int layout_input_quick_reply = 2131365512;

    public static final int layout_loading = 2131365522;

    public static final int layout_location = 2131365523;

    public static final int layout_media_create_time = 2131365527;

    public static final int layout_menu_bar = 2131365528;

    public static final int layout_message_center = 2131365530;

    public static final int layout_message_notice = 2131365531;

    public static final int layout_message_time = 2131365532;

    public static final int layout_modify_evaluation = 2131365533;

    public static final int layout_more = 2131365534;

    public static final int layout_nine = 2131365540;

    public static final int layout_normal = 2131365544;

    public static final int layout_picture_quality_tip = 2131365561;

    public static final int layout_plus_func = 2131365562;

    public static final int layout_poke = 2131365563;

    public static final int layout_prompt = 2131365568;

    public static final int layout_ptr_width_swipe = 2131365571;

    public static final int layout_publish_serve = 2131365573;

    public static final int layout_quick_hint = 2131365577;

    public static final int layout_quick_hint_answers = 2131365578;

    public static final int layout_raise_range = 2131365579;

    public static final int layout_remind_reason = 2131365580;

    public static final int layout_remind_time = 2131365581;

    public static final int layout_root = 2131365586;

    public static final int layout_score = 2131365590;

    public static final int layout_search_recommend = 2131365595;

    public static final int layout_seek = 2131365596;

    public static final int layout_select_face = 2131365597;

    public static final int layout_selection = 2131365598;

    public static final int layout_send_reply = 2131365606;

    public static final int layout_service = 2131365609;

    public static final int layout_sure = 2131365614;

    public static final int layout_text = 2131365616;

    public static final int layout_tip = 2131365617;

    public static final int layout_tip_title = 2131365618;

    public static final int layout_title = 2131365619;

    public static final int layout_top_divider = 2131365621;

    public static final int layout_top_fix = 2131365622;

    public static final int layout_top_risk = 2131365623;

    public static final int layout_top_risk_container = 2131365624;

    public static final int layout_top_risk_container_fixed = 2131365625;

    public static final int layout_twelve = 2131365627;

    public static final int layout_user_info = 2131365629;

    public static final int layout_view_loading = 2131365633;

    public static final int layout_wxcard = 2131365634;

    public static final int left = 2131365644;

    public static final int left_bottom = 2131365652;

    public static final int left_close_icon = 2131365654;

    public static final int left_line = 2131365659;

    public static final int left_top = 2131365666;

    public static final int letter_anchor_bar = 2131365673;

    public static final int line = 2131365680;

    /**
     * line3 (2131365683) is line1 (2131365682) + 1; the digit in a name does not give its distance
     * from line1.
     */
    public static final int line1 = 2131365682;

    public static final int line3 = 2131365683;

    public static final int lineRadioButton = 2131365684;

    public static final int lineView = 2131365685;

    public static final int line_commission = 2131365691;

    public static final int line_view = 2131365701;

    public static final int linear = 2131365702;

    public static final int listMode = 2131365705;

    public static final int list_item = 2131365711;

    public static final int listview_no_more_data_single_image = 2131365713;

    public static final int llContentSecondLine = 2131365725;

    public static final int llNextWeek = 2131365731;

    public static final int llSellHistory = 2131365737;

    public static final int llTopicFirstLine = 2131365739;

    public static final int llTopicInfo = 2131365740;

    public static final int llTopicInfoMp = 2131365741;

    public static final int llTopicTitle = 2131365742;

    public static final int ll_bottom_video_info = 2131365753;

    public static final int ll_btn = 2131365756;

    public static final int ll_btn_container = 2131365757;

    public static final int ll_cate_property = 2131365761;

    public static final int ll_cn_verify = 2131365770;

    public static final int ll_content_container = 2131365781;

    public static final int ll_dialog_options = 2131365792;

    public static final int ll_face_verify = 2131365801;

    public static final int ll_group_items = 2131365817;

    public static final int ll_group_right = 2131365818;

    public static final int ll_head_bar_label_container = 2131365820;

    public static final int ll_help = 2131365825;

    public static final int ll_hot_history = 2131365827;

    public static final int ll_hot_word_header = 2131365829;

    public static final int ll_input = 2131365835;

    public static final int ll_like = 2131365846;

    public static final int ll_loading_layout = 2131365852;

    public static final int ll_middle_nps = 2131365857;

    public static final int ll_name_layout = 2131365860;

    public static final int ll_offer_value = 2131365862;

    /**
     * The ll_poster_share_n_rK_shop_ names repeat the three-per-row layout from 2131365876. Row K
     * starts at 2131365876 + 3 × (K − 1), with one, three and two at offsets 0, 1 and 2. For
     * example, n_r3_shop_two = 2131365876 + 6 + 2 = 2131365884.
     */
    public static final int ll_poster_share_n_r1_shop_one = 2131365876;

    public static final int ll_poster_share_n_r1_shop_three = 2131365877;

    public static final int ll_poster_share_n_r1_shop_two = 2131365878;

    public static final int ll_poster_share_n_r2_shop_one = 2131365879;

    public static final int ll_poster_share_n_r2_shop_three = 2131365880;

    public static final int ll_poster_share_n_r2_shop_two = 2131365881;

    public static final int ll_poster_share_n_r3_shop_one = 2131365882;

    public static final int ll_poster_share_n_r3_shop_three = 2131365883;

    public static final int ll_poster_share_n_r3_shop_two = 2131365884;

    /**
     * ll_poster_share_n_row_one, n_row_three and n_row_two take 2131365885 to 2131365887. Row two
     * is therefore numerically after row three.
     */
    public static final int ll_poster_share_n_row_one = 2131365885;

    public static final int ll_poster_share_n_row_three = 2131365886;

    public static final int ll_poster_share_n_row_two = 2131365887;

    /**
     * ll_poster_share_row_one and row_two (2131365888, 2131365889) come before
     * ll_poster_share_shop, shop_four, shop_one, shop_three and shop_two at 2131365890 to
     * 2131365894.
     */
    public static final int ll_poster_share_row_one = 2131365888;

    public static final int ll_poster_share_row_two = 2131365889;

    public static final int ll_poster_share_shop = 2131365890;

    public static final int ll_poster_share_shop_four = 2131365891;

    public static final int ll_poster_share_shop_one = 2131365892;

    public static final int ll_poster_share_shop_three = 2131365893;

    public static final int ll_poster_share_shop_two = 2131365894;

    /**
     * The ll_poster_share_t_rK_shop_ names repeat the layout from 2131365895. Row K starts at
     * 2131365895 + 3 × (K − 1) for K from 1 to 4. For example, t_r4_shop_two = 2131365895 + 9 + 2
     * = 2131365906.
     */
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

    /**
     * ll_poster_share_t_row_four, t_row_one, t_row_three and t_row_two take 2131365907 to
     * 2131365910 in name order. So row four is the lowest of these values, not the highest.
     */
    public static final int ll_poster_share_t_row_four = 2131365907;

    public static final int ll_poster_share_t_row_one = 2131365908;

    public static final int ll_poster_share_t_row_three = 2131365909;

    public static final int ll_poster_share_t_row_two = 2131365910;

    public static final int ll_poster_share_two_shop = 2131365911;

    public static final int ll_price = 2131365912;

    public static final int ll_report = 2131365925;

    public static final int ll_return_nps = 2131365926;

    public static final int ll_right = 2131365927;

    public static final int ll_search_history_remove = 2131365937;

    public static final int ll_selection = 2131365947;

    public static final int ll_shield = 2131365950;

    public static final int ll_tab_container = 2131365957;

    public static final int ll_top_chat = 2131365960;

    public static final int ll_user_name = 2131365965;

    public static final int ll_wx_verify = 2131365971;

    public static final int load_failed_layout = 2131365975;

    public static final int load_text = 2131365977;

    public static final int loading = 2131365978;

    public static final int loading_image_view = 2131365983;

    public static final int loading_layout = 2131365984;

    public static final int loading_parent = 2131365985;

    public static final int location = 2131365996;

    public static final int location_info = 2131366006;

    public static final int location_line = 2131366007;

    public static final int location_value = 2131366014;

    public static final int login = 2131366037;

    /**
     * login_before_text_ctc (2131366039) is login_before_text (2131366038) + 1.
     */
    public static final int login_before_text = 2131366038;

    public static final int login_before_text_ctc = 2131366039;

    /**
     * The login_captcha_ names run from 2131366040 to 2131366053 but step by two twice: from
     * ib_read_protocol (2131366044) to iv_clear (2131366046), and from tv_read_protocol
     * (2131366049) to tv_send_captcha (2131366051).
     */
    public static final int login_captcha_btn = 2131366040;

    public static final int login_captcha_captcha_bottom_line = 2131366041;

    public static final int login_captcha_et_captcha = 2131366042;

    public static final int login_captcha_et_mobile = 2131366043;

    public static final int login_captcha_ib_read_protocol = 2131366044;

    public static final int login_captcha_iv_clear = 2131366046;

    public static final int login_captcha_mobile_bottom_line = 2131366047;

    public static final int login_captcha_tv_mobile_prefix = 2131366048;

    public static final int login_captcha_tv_read_protocol = 2131366049;

    public static final int login_captcha_tv_send_captcha = 2131366051;

    public static final int login_captcha_tv_tip = 2131366052;

    public static final int login_captcha_tv_title = 2131366053;

    public static final int logistics_price_tip_tv = 2131366076;

    /**
     * loop_day, loop_hour and loop_selected_value take 2131366084 to 2131366086.
     */
    public static final int loop_day = 2131366084;

    public static final int loop_hour = 2131366085;

    public static final int loop_selected_value = 2131366086;

    public static final int lottie_animation = 2131366090;

    public static final int lottie_layer_name = 2131366091;

    public static final int lottie_loading_more = 2131366092;

    public static final int lottie_view = 2131366094;

    public static final int lr_scroll_view = 2131366099;

    public static final int ltr = 2131366100;

    public static final int lucky_red_packet = 2131366101;

    public static final int lucky_red_packet_result = 2131366102;

    public static final int luxury_container = 2131366103;

    public static final int luxury_local_media_pager = 2131366104;

    public static final int manualOnly = 2131366137;

    public static final int masked = 2131366151;

    public static final int match_constraint = 2131366152;

    public static final int match_parent = 2131366153;

    public static final int media_actions = 2131366179;

    public static final int mental_lead_img = 2131366216;

    public static final int menu_action_lv = 2131366217;

    public static final int menu_module_action_btn = 2131366218;

    public static final int menu_module_action_line = 2131366219;

    public static final int menu_module_cancel_btn = 2131366220;

    public static final int menu_module_selected_btn = 2131366221;

    public static final int message = 2131366223;

    public static final int message_unread_count = 2131366228;

    public static final int message_unread_point = 2131366229;

    public static final int middle = 2131366232;

    public static final int middle_gif_icon = 2131366235;

    public static final int middle_layout = 2131366236;

    public static final int middle_point = 2131366238;

    public static final int middle_text = 2131366239;

    public static final int middle_view = 2131366241;

    public static final int mini = 2131366315;

    public static final int minus_stock_num = 2131366316;

    public static final int model_image = 2131366361;

    public static final int model_name = 2131366364;

    public static final int model_view = 2131366368;

    public static final int month_grid = 2131366386;

    public static final int month_navigation_bar = 2131366387;

    public static final int month_navigation_fragment_toggle = 2131366388;

    public static final int month_navigation_next = 2131366389;

    public static final int month_navigation_previous = 2131366390;

    public static final int month_title = 2131366391;

    public static final int more_btn_view = 2131366395;

    public static final int more_group_btn = 2131366397;

    public static final int motion_base = 2131366410;

    public static final int msg = 2131366415;

    /**
     * The eight mtrl_calendar_ names take consecutive values from 2131366420 to 2131366427.
     * mtrl_card_checked_layer_id and mtrl_child_content_container continue at 2131366428 and
     * 2131366429.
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

    /**
     * The mtrl_picker_ names run one apart from 2131366432 to 2131366440;
     * mtrl_picker_text_input_range_end (2131366438) comes before range_start (2131366439) by name.
     */
    public static final int mtrl_picker_fullscreen = 2131366432;

    public static final int mtrl_picker_header = 2131366433;

    public static final int mtrl_picker_header_selection_text = 2131366434;

    public static final int mtrl_picker_header_title_and_selection = 2131366435;

    public static final int mtrl_picker_header_toggle = 2131366436;

    public static final int mtrl_picker_text_input_date = 2131366437;

    public static final int mtrl_picker_text_input_range_end = 2131366438;

    public static final int mtrl_picker_text_input_range_start = 2131366439;

    public static final int mtrl_picker_title_text = 2131366440;

    public static final int multi_stock = 2131366448;

    public static final int multiply = 2131366451;

    public static final int music = 2131366452;

    public static final int music_cover = 2131366453;

    public static final int music_list = 2131366454;

    public static final int music_name = 2131366455;

    public static final int music_seek_bar = 2131366456;

    public static final int music_setting_panel = 2131366457;

    public static final int mute_button = 2131366458;

    public static final int mute_text = 2131366459;

    public static final int name = 2131366476;

    public static final int navigation_bar = 2131366481;

    /**
     * navigation_bar_ctc (2131366482) is navigation_bar + 1, and navigation_bar_line_ctc
     * (2131366488) is navigation_bar_line + 1.
     */
    public static final int navigation_bar_ctc = 2131366482;

    public static final int navigation_bar_line = 2131366487;

    public static final int navigation_bar_line_ctc = 2131366488;

    public static final int navigation_header_container = 2131366489;

    public static final int needless_select_coteries = 2131366514;

    public static final int negative_button = 2131366517;

    public static final int network_value = 2131366521;

    public static final int neutral_button = 2131366522;

    public static final int never = 2131366523;

    public static final int neverCompleteToEnd = 2131366524;

    public static final int neverCompleteToStart = 2131366525;

    public static final int new_flag = 2131366527;

    /**
     * new_gudie_scroll_view (2131366528), spelled as it stands, sorts just before the new_guide_
     * names. Those thirteen names take consecutive values from 2131366529 to 2131366541.
     */
    public static final int new_gudie_scroll_view = 2131366528;

    public static final int new_guide_btn_sell = 2131366529;

    public static final int new_guide_ctl_content = 2131366530;

    public static final int new_guide_iv_close = 2131366531;

    public static final int new_guide_sdv_guide_method = 2131366532;

    public static final int new_guide_sdv_guide_progress = 2131366533;

    public static final int new_guide_sdv_title = 2131366534;

    public static final int new_guide_top_bg = 2131366535;

    public static final int new_guide_tv_content = 2131366536;

    public static final int new_guide_tv_count = 2131366537;

    public static final int new_guide_tv_count_left = 2131366538;

    public static final int new_guide_tv_count_right = 2131366539;

    public static final int new_guide_tv_method = 2131366540;

    public static final int new_guide_tv_progress = 2131366541;

    public static final int new_product = 2131366543;

    public static final int new_tag = 2131366544;

    public static final int new_user_activity = 2131366545;

    public static final int new_user_guide_right = 2131366549;

    public static final int next_step = 2131366558;

    public static final int next_step_layout = 2131366559;

    public static final int nine_avatar = 2131366561;

    public static final int noState = 2131366563;

    public static final int no_disturb = 2131366564;

    public static final int none = 2131366573;

    public static final int normal = 2131366577;

    public static final int north = 2131366585;

    public static final int notification_background = 2131366588;

    public static final int notification_main_column = 2131366591;

    public static final int notification_main_column_container = 2131366592;

    public static final int nowrap = 2131366595;

    public static final int nps_tip_container = 2131366596;

    public static final int number = 2131366610;

    /**
     * Each oauth_ name with an _ctc sibling is one below it: back and back_ctc are 2131366612 and
     * 2131366613, and so are content, login, logo, mobile_et and title. oauth_loading_dialog_img
     * and oauth_loading_dialog_txt (2131366616, 2131366617) sit between content_ctc and login and
     * have no such sibling.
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

    public static final int official_contact_container = 2131366628;

    public static final int official_contact_line = 2131366629;

    public static final int on = 2131366641;

    public static final int onAttachStateChangeListener = 2131366642;

    public static final int onDateChanged = 2131366643;

    public static final int open_red_packet = 2131366654;

    public static final int order_address = 2131366684;

    public static final int order_address_lable = 2131366685;

    public static final int order_num = 2131366744;

    public static final int order_num_lable = 2131366745;

    public static final int order_status = 2131366779;

    public static final int original_default_tv = 2131366795;

    public static final int original_loading_progress = 2131366796;

    public static final int original_price_layout = 2131366798;

    public static final int original_seek_bar = 2131366799;

    public static final int original_sound = 2131366800;

    public static final int original_value_et = 2131366801;

    public static final int other = 2131366803;

    /**
     * other_login_ctc (2131366805) is other_login (2131366804) + 1.
     */
    public static final int other_login = 2131366804;

    public static final int other_login_ctc = 2131366805;

    public static final int outline = 2131366807;

    public static final int ovalRadioButton = 2131366809;

    public static final int overshoot = 2131366814;

    public static final int packed = 2131366819;

    public static final int panel_name = 2131366834;

    public static final int panel_root = 2131366835;

    public static final int parallax = 2131366836;

    public static final int parent = 2131366849;

    public static final int parentLayout = 2131366850;

    public static final int parentPanel = 2131366851;

    public static final int parentRelative = 2131366852;

    public static final int parent_matrix = 2131366853;

    public static final int parent_view = 2131366854;

    public static final int part_line = 2131366855;

    public static final int password_toggle = 2131366858;

    public static final int paster_list = 2131366861;

    public static final int path = 2131366862;

    public static final int pathRelative = 2131366863;

    public static final int pb_dialog_video_guide_loading = 2131366887;

    public static final int pb_loading = 2131366888;

    public static final int pengyouquan_icon = 2131366893;

    public static final int pengyouquan_text = 2131366894;

    public static final int percent = 2131366895;

    /**
     * The permission_ names run from 2131366897 to 2131366912 but are not consecutive throughout.
     * permission_line is 2131366902, three above permission_detail_container, and
     * permission_scene_list is 2131366910, three above permission_prompt_title.
     */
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

    public static final int personal_introduce_guide = 2131366919;

    public static final int phone_dialog_content = 2131366924;

    public static final int photoEditorView = 2131366929;

    public static final int pic = 2131366932;

    public static final int picker_content = 2131366941;

    public static final int picture_desc = 2131366943;

    public static final int picture_quality_tip = 2131366951;

    public static final int picture_quality_tip_close = 2131366952;

    public static final int picture_trash_can = 2131366960;

    public static final int pin = 2131366961;

    public static final int place_holder = 2131366972;

    public static final int placeholder_container = 2131366976;

    public static final int placeholder_layout = 2131366977;

    public static final int planet_back_app_name = 2131366980;

    public static final int planet_back_icon = 2131366981;

    public static final int planet_bg = 2131366982;

    public static final int play_icon = 2131366984;

    public static final int popular_cate_list = 2131366996;

    public static final int popular_cate_title = 2131366997;

    public static final int position = 2131366999;

    public static final int positive_button = 2131367002;

    public static final int postLayout = 2131367009;

    public static final int post_desc_et = 2131367010;

    public static final int post_other = 2131367012;

    public static final int poster_share_icon = 2131367014;

    public static final int poster_share_text = 2131367015;

    public static final int price = 2131367035;

    public static final int price_desc_text = 2131367040;

    public static final int price_divide_line_layout = 2131367041;

    public static final int price_flag_tv = 2131367043;

    public static final int price_layout = 2131367046;

    public static final int price_prefix = 2131367050;

    public static final int price_text = 2131367052;

    public static final int privacy = 2131367054;

    /**
     * The eight privacy_dialog_ names take consecutive values from 2131367055 to 2131367062.
     */
    public static final int privacy_dialog_btn_middle_divider = 2131367055;

    public static final int privacy_dialog_content_layout = 2131367056;

    public static final int privacy_dialog_content_list = 2131367057;

    public static final int privacy_dialog_content_text = 2131367058;

    public static final int privacy_dialog_content_text_suffix = 2131367059;

    public static final int privacy_dialog_operate_one_btn = 2131367060;

    public static final int privacy_dialog_operate_two_btn = 2131367061;

    public static final int privacy_dialog_title_text = 2131367062;

    public static final int privacy_layout = 2131367065;

    public static final int privacy_line = 2131367066;

    public static final int product_container = 2131367069;

    public static final int progress = 2131367071;

    public static final int progressTextView = 2131367073;

    public static final int progress_bar = 2131367074;

    public static final int progress_circle_view = 2131367075;

    public static final int progress_circular = 2131367076;

    public static final int progress_horizontal = 2131367077;

    public static final int progress_sure_btn = 2131367078;

    public static final int progress_text_view = 2131367079;

    public static final int progress_wheel = 2131367080;

    public static final int progressbar_loading = 2131367082;

    public static final int prompt_rect = 2131367084;

    public static final int prompt_rect_divider = 2131367085;

    public static final int prompt_rect_layout = 2131367086;

    public static final int property_divider = 2131367087;

    public static final int protocol = 2131367089;

    /**
     * protocol_ctc (2131367090) is protocol (2131367089) + 1.
     */
    public static final int protocol_ctc = 2131367090;

    public static final int protocol_text = 2131367091;

    public static final int prvTopicList = 2131367095;

    public static final int ptr_header = 2131367099;

    public static final int ptr_header_extra_img = 2131367100;

    public static final int ptr_listview = 2131367102;

    public static final int ptr_loading_layout = 2131367103;

    public static final int ptr_loading_text = 2131367104;

    public static final int ptr_lottie_view = 2131367105;

    public static final int ptr_recycler_view = 2131367106;

    /**
     * The twelve pub_success_buz_ names take consecutive values from 2131367108 to 2131367119.
     * pub_success_container follows at 2131367120.
     */
    public static final int pub_success_buz_btn_confirm = 2131367108;

    public static final int pub_success_buz_group = 2131367109;

    public static final int pub_success_buz_iv_title = 2131367110;

    public static final int pub_success_buz_layout_content = 2131367111;

    public static final int pub_success_buz_root_biz = 2131367112;

    public static final int pub_success_buz_root_bm = 2131367113;

    public static final int pub_success_buz_sdv_buz = 2131367114;

    public static final int pub_success_buz_tv_desc = 2131367115;

    public static final int pub_success_buz_tv_title = 2131367116;

    public static final int pub_success_buz_viewstub_biz = 2131367117;

    public static final int pub_success_buz_viewstub_bm = 2131367118;

    public static final int pub_success_buz_viewstub_group = 2131367119;

    public static final int pub_success_container = 2131367120;

    public static final int publicity = 2131367122;

    public static final int publish = 2131367123;

    public static final int publish_btn = 2131367127;

    public static final int publish_btn_container = 2131367128;

    /**
     * publish_btn_one, one_and_two, three and two take 2131367129 to 2131367132. So
     * publish_btn_two is numerically above publish_btn_three.
     */
    public static final int publish_btn_one = 2131367129;

    public static final int publish_btn_one_and_two = 2131367130;

    public static final int publish_btn_three = 2131367131;

    public static final int publish_btn_two = 2131367132;

    public static final int publish_cate = 2131367133;

    public static final int publish_container = 2131367139;

    public static final int publish_desc_et = 2131367141;

    public static final int publish_desc_tv = 2131367142;

    public static final int publish_icon = 2131367153;

    public static final int publish_layout = 2131367159;

    public static final int publish_logistics_price_tip_tv = 2131367160;

    public static final int publish_logistics_tip = 2131367161;

    public static final int publish_logistics_tip_close_btn = 2131367162;

    public static final int publish_main_container = 2131367163;

    public static final int publish_main_title = 2131367164;

    public static final int publish_other = 2131367165;

    public static final int publish_search_history_item_tv = 2131367173;

    public static final int publish_sell_way_tip = 2131367175;

    public static final int publish_sub_title = 2131367176;

    public static final int publish_title_et = 2131367179;

    public static final int publish_title_tv = 2131367180;

    public static final int publish_type_container = 2131367191;

    public static final int publish_type_header = 2131367192;

    /**
     * pullDownFromTop, pullFromEnd, pullFromStart and pullUpFromBottom take 2131367194 to
     * 2131367197 in name order.
     */
    public static final int pullDownFromTop = 2131367194;

    public static final int pullFromEnd = 2131367195;

    public static final int pullFromStart = 2131367196;

    public static final int pullUpFromBottom = 2131367197;

    public static final int qq_icon = 2131367210;

    public static final int qq_text = 2131367211;

    /**
     * The five qrcode_scanner_ names take consecutive values from 2131367212 to 2131367216.
     */
    public static final int qrcode_scanner_album = 2131367212;

    public static final int qrcode_scanner_back = 2131367213;

    public static final int qrcode_scanner_flash_light = 2131367214;

    public static final int qrcode_scanner_preview = 2131367215;

    public static final int qrcode_scanner_viewfinder = 2131367216;

    /**
     * The eight quick_reply_ names take consecutive values from 2131367271 to 2131367278.
     */
    public static final int quick_reply_content = 2131367271;

    public static final int quick_reply_error_view = 2131367272;

    public static final int quick_reply_info_buttons_bar = 2131367273;

    public static final int quick_reply_info_pic = 2131367274;

    public static final int quick_reply_info_price = 2131367275;

    public static final int quick_reply_info_title = 2131367276;

    public static final int quick_reply_sub_option = 2131367277;

    public static final int quick_reply_sub_title = 2131367278;

    public static final int quit = 2131367279;

    public static final int radio = 2131367281;

    public static final int range_slider = 2131367294;

    public static final int range_slider_container = 2131367295;

    public static final int rank_container = 2131367296;

    public static final int rank_desc = 2131367297;

    public static final int rank_img = 2131367298;

    public static final int rank_name = 2131367299;

    public static final int rc_bottom_publish_dialog_layout_content = 2131367303;

    public static final int read_tip = 2131367317;

    public static final int rec_personal_share_layout_channel_container = 2131367328;

    public static final int rec_poster_share_layout_channel_container = 2131367330;

    public static final int recent_sell_record = 2131367333;

    public static final int recommend_list = 2131367340;

    public static final int recommend_phone_divider = 2131367342;

    public static final int record_btn = 2131367349;

    public static final int record_progress = 2131367353;

    public static final int record_time = 2131367354;

    public static final int rectRadioButton = 2131367362;

    public static final int rectangles = 2131367363;

    public static final int recyclerView = 2131367365;

    public static final int recycler_View = 2131367366;

    public static final int recycler_chat_reply = 2131367367;

    public static final int recycler_view = 2131367370;

    public static final int recycler_view_media = 2131367371;

    public static final int recyclerview = 2131367372;

    public static final int red_package_layout = 2131367376;

    public static final int red_packet_container = 2131367378;

    public static final int red_packet_top = 2131367379;

    public static final int refresh_loading = 2131367386;

    public static final int refuse_button = 2131367437;

    public static final int relate_goods_layout = 2131367440;

    public static final int relate_goods_line = 2131367441;

    public static final int relativeLayout = 2131367442;

    public static final int remind_reason = 2131367443;

    public static final int restart = 2131367482;

    public static final int restart_preview = 2131367483;

    public static final int result_container = 2131367484;

    public static final int result_handler_container = 2131367485;

    public static final int result_tip = 2131367486;

    public static final int retry_btn = 2131367487;

    public static final int returnId = 2131367488;

    public static final int return_scan_result = 2131367489;

    public static final int reverb = 2131367491;

    public static final int reverse = 2131367492;

    public static final int reverseSawtooth = 2131367493;

    public static final int rich_editor = 2131367497;

    public static final int right = 2131367498;

    public static final int right_arrow = 2131367506;

    public static final int right_bottom = 2131367507;

    public static final int right_icon = 2131367518;

    public static final int right_layout = 2131367519;

    public static final int right_setting_layout = 2131367523;

    public static final int right_side = 2131367524;

    public static final int right_space_view = 2131367525;

    public static final int right_top = 2131367527;

    public static final int right_view = 2131367529;

    public static final int rlTitleBar = 2131367540;

    public static final int rl_comment_tab_layout = 2131367546;

    public static final int rl_head_bar = 2131367554;

    public static final int rl_info_layout = 2131367557;

    public static final int rl_like_tab_layout = 2131367559;

    public static final int rl_login_btn_layout = 2131367560;

    public static final int rl_message = 2131367561;

    public static final int rl_other_login_way_title = 2131367565;

    public static final int rl_pop_guide = 2131367568;

    public static final int rl_prompt_jump = 2131367570;

    public static final int rl_right_operate = 2131367575;

    public static final int rl_sub_root_view = 2131367579;

    public static final int rootView = 2131367619;

    public static final int root_view = 2131367621;

    public static final int rotate = 2131367622;

    public static final int rounded = 2131367628;

    public static final int row = 2131367631;

    public static final int row_reverse = 2131367633;

    public static final int rtl = 2131367639;

    public static final int rvColors = 2131367644;

    public static final int rvEmoji = 2131367648;

    public static final int rvUserIconLike = 2131367651;

    public static final int rv_child_comment = 2131367672;

    public static final int rv_content = 2131367675;

    public static final int rv_emoji = 2131367684;

    public static final int rv_face_group = 2131367686;

    public static final int rv_group_top = 2131367695;

    public static final int rv_idle_goods = 2131367700;

    public static final int rv_items = 2131367704;

    public static final int rv_luxury_coupons = 2131367707;

    public static final int rv_luxury_products = 2131367708;

    public static final int rv_nav = 2131367712;

    public static final int rv_nlp = 2131367713;

    public static final int rv_rank_content = 2131367725;

    public static final int rv_search_result = 2131367735;

    public static final int rv_selected_media = 2131367737;

    public static final int rv_top_img = 2131367757;

    public static final int rv_uplaod_image_fail = 2131367760;

    public static final int rv_video_thumbnail = 2131367765;

    public static final int safe_sell_rule = 2131367769;

    public static final int save_media = 2131367785;

    public static final int save_non_transition_alpha = 2131367786;

    public static final int save_overlay_view = 2131367787;

    public static final int sawtooth = 2131367788;

    /**
     * sbOpacity, sbRotate and sbSize take 2131367789 to 2131367791.
     */
    public static final int sbOpacity = 2131367789;

    public static final int sbRotate = 2131367790;

    public static final int sbSize = 2131367791;

    public static final int sb_dialog_video_guide_total_progress = 2131367792;

    public static final int scale = 2131367794;

    public static final int scan_desc_tip = 2131367795;

    public static final int scan_qrcode_center_layout = 2131367798;

    public static final int scan_title_tip = 2131367799;

    /**
     * The five scanner_dialog_ names take consecutive values from 2131367801 to 2131367805.
     */
    public static final int scanner_dialog_content_layout = 2131367801;

    public static final int scanner_dialog_content_text = 2131367802;

    public static final int scanner_dialog_operate_btn = 2131367803;

    public static final int scanner_dialog_part_line = 2131367804;

    public static final int scanner_dialog_title_text = 2131367805;

    public static final int screen = 2131367806;

    public static final int scroll = 2131367807;

    /**
     * scrollIndicatorDown (2131367808) and scrollIndicatorUp (2131367809) are one apart.
     */
    public static final int scrollIndicatorDown = 2131367808;

    public static final int scrollIndicatorUp = 2131367809;

    public static final int scrollView = 2131367810;

    public static final int scroll_view = 2131367815;

    public static final int scrollable = 2131367817;

    public static final int sd_close = 2131367819;

    public static final int sd_head = 2131367825;

    public static final int sd_image_mask = 2131367829;

    public static final int sd_pre_image = 2131367832;

    public static final int sd_upload_fail_image = 2131367838;

    public static final int sdvSellFlowDetail = 2131367860;

    public static final int sdvTopicState = 2131367861;

    public static final int sdv_animation = 2131367869;

    /**
     * sdv_avatar_1 to sdv_avatar_4 take 2131367872 to 2131367875, so sdv_avatar_k = sdv_avatar_1 +
     * (k − 1). For example, sdv_avatar_3 = 2131367874.
     */
    public static final int sdv_avatar_1 = 2131367872;

    public static final int sdv_avatar_2 = 2131367873;

    public static final int sdv_avatar_3 = 2131367874;

    public static final int sdv_avatar_4 = 2131367875;

    public static final int sdv_b2c_new_media_bg = 2131367876;

    public static final int sdv_base_image = 2131367879;

    public static final int sdv_bg = 2131367882;

    public static final int sdv_bm = 2131367891;

    public static final int sdv_buyer_icon = 2131367904;

    public static final int sdv_c2b_bg = 2131367905;

    public static final int sdv_c2b_user_avatar = 2131367906;

    public static final int sdv_c2b_user_label = 2131367907;

    public static final int sdv_card_level = 2131367912;

    public static final int sdv_cate = 2131367918;

    public static final int sdv_close = 2131367925;

    public static final int sdv_lanrotix_image = 2131367930;

    public static final int sdv_dialog_content = 2131367939;

    public static final int sdv_dialog_header = 2131367940;

    public static final int sdv_face_item = 2131367947;

    public static final int sdv_float_icon = 2131367952;

    public static final int sdv_full = 2131367959;

    public static final int sdv_goods_image = 2131367967;

    public static final int sdv_group = 2131367971;

    public static final int sdv_head_img = 2131367974;

    public static final int sdv_header_bg = 2131367978;

    public static final int sdv_hit_new_media_avatar = 2131367980;

    public static final int sdv_hit_new_media_bg = 2131367981;

    public static final int sdv_hit_new_media_content = 2131367982;

    public static final int sdv_icon = 2131367990;

    public static final int sdv_image = 2131367993;

    public static final int sdv_img = 2131367998;

    public static final int sdv_img_bg = 2131367999;

    public static final int sdv_info_image = 2131368010;

    public static final int sdv_label_icon = 2131368022;

    public static final int sdv_left = 2131368024;

    public static final int sdv_line = 2131368028;

    public static final int sdv_local_label = 2131368032;

    public static final int sdv_login_dialog_bg = 2131368033;

    public static final int sdv_luxury_main_image = 2131368036;

    public static final int sdv_mask_image = 2131368040;

    public static final int sdv_message_content = 2131368043;

    public static final int sdv_middle_nps_icon = 2131368045;

    public static final int sdv_net_img = 2131368060;

    /**
     * The four sdv_new_comer_ names take consecutive values from 2131368061 to 2131368064, with
     * btn_bg_left and btn_bg_right one apart.
     */
    public static final int sdv_new_comer_bg = 2131368061;

    public static final int sdv_new_comer_btn_bg_left = 2131368062;

    public static final int sdv_new_comer_btn_bg_right = 2131368063;

    public static final int sdv_new_comer_content = 2131368064;

    public static final int sdv_order_state_icon = 2131368073;

    public static final int sdv_poke_image = 2131368085;

    public static final int sdv_product_image = 2131368088;

    public static final int sdv_ptr_lottie_header_bg = 2131368092;

    public static final int sdv_publish_img = 2131368096;

    public static final int sdv_publish_rule = 2131368097;

    public static final int sdv_question = 2131368107;

    public static final int sdv_rank_bg = 2131368108;

    public static final int sdv_return_nps_icon = 2131368117;

    public static final int sdv_sell_way_activity_info_icon = 2131368139;

    public static final int sdv_service_icon = 2131368143;

    public static final int sdv_short_video_cover = 2131368148;

    public static final int sdv_tab_img = 2131368154;

    public static final int sdv_tip_icon = 2131368159;

    public static final int sdv_top_image = 2131368164;

    public static final int sdv_top_spam_btn_bg = 2131368166;

    public static final int sdv_top_spam_btn_icon = 2131368167;

    public static final int sdv_top_spam_icon = 2131368168;

    public static final int sdv_user_icon = 2131368180;

    public static final int sdv_video_cover = 2131368189;

    public static final int sdv_video_loading = 2131368192;

    public static final int search_badge = 2131368200;

    public static final int search_bar = 2131368201;

    public static final int search_btn = 2131368204;

    public static final int search_btn_cancel_or_confirm = 2131368205;

    public static final int search_button = 2131368206;

    public static final int search_close_btn = 2131368207;

    public static final int search_edit_frame = 2131368211;

    public static final int search_et_input = 2131368213;

    public static final int search_go_btn = 2131368215;

    public static final int search_icon = 2131368219;

    public static final int search_input = 2131368220;

    public static final int search_input_container = 2131368221;

    public static final int search_input_layout = 2131368222;

    public static final int search_mag_icon = 2131368225;

    public static final int search_plate = 2131368227;

    public static final int search_result = 2131368230;

    public static final int search_result_iv_input_delete = 2131368240;

    public static final int search_result_list = 2131368241;

    public static final int search_result_tv_model_name = 2131368247;

    public static final int search_result_tv_price = 2131368248;

    public static final int search_result_tv_price_desc = 2131368249;

    public static final int search_src_text = 2131368251;

    public static final int search_suggest = 2131368254;

    public static final int search_suggest_lab = 2131368255;

    public static final int search_suggest_tv_title = 2131368256;

    public static final int search_voice_btn = 2131368271;

    public static final int second = 2131368283;

    public static final int second_input_row = 2131368285;

    public static final int second_star = 2131368292;

    public static final int seek = 2131368301;

    public static final int seek_bar = 2131368302;

    public static final int seekbar_thickness = 2131368303;

    public static final int select = 2131368304;

    public static final int select_btn = 2131368305;

    public static final int select_cate_view = 2131368306;

    public static final int select_lanrotix = 2131368309;

    public static final int select_lanrotix_tv = 2131368310;

    public static final int select_dialog_listview = 2131368311;

    public static final int select_filter = 2131368314;

    public static final int select_media_cancel = 2131368320;

    public static final int select_media_main = 2131368321;

    public static final int select_media_pic = 2131368322;

    public static final int select_media_sdv = 2131368323;

    public static final int select_media_video = 2131368324;

    public static final int select_pic = 2131368328;

    public static final int select_rect = 2131368342;

    public static final int select_sign = 2131368343;

    public static final int select_video_cover = 2131368344;

    public static final int selected = 2131368346;

    public static final int sell_price = 2131368366;

    public static final int sell_way_desc = 2131368373;

    public static final int sell_way_introduce = 2131368374;

    public static final int sell_way_layout = 2131368375;

    public static final int sell_way_list = 2131368376;

    public static final int sell_way_progress = 2131368377;

    public static final int sell_way_sdv_sub_title = 2131368378;

    public static final int sell_way_sub_title = 2131368379;

    public static final int sell_way_sub_title_layout = 2131368380;

    public static final int sell_way_tip = 2131368381;

    public static final int sell_way_tip_layout = 2131368382;

    public static final int sell_way_title = 2131368383;

    public static final int send = 2131368395;

    public static final int sendee = 2131368402;

    /**
     * separate1 to separate4 take 2131368405 to 2131368408, so separateK = separate1 + (K − 1).
     * separate_backward follows at 2131368410, two above separate4.
     */
    public static final int separate1 = 2131368405;

    public static final int separate2 = 2131368406;

    public static final int separate3 = 2131368407;

    public static final int separate4 = 2131368408;

    public static final int separate_backward = 2131368410;

    public static final int separate_publish_video = 2131368411;

    public static final int separate_report = 2131368412;

    public static final int series_view = 2131368416;

    public static final int serve_introduce = 2131368417;

    public static final int serve_name_tv = 2131368418;

    public static final int server_icon = 2131368419;

    public static final int service_and_privacy = 2131368420;

    /**
     * service_and_privacy_ctc (2131368421) is service_and_privacy (2131368420) + 1.
     */
    public static final int service_and_privacy_ctc = 2131368421;

    public static final int service_desc = 2131368423;

    public static final int service_label_introduce = 2131368429;

    public static final int service_label_picture = 2131368430;

    public static final int service_label_title = 2131368432;

    public static final int service_location = 2131368434;

    public static final int service_price = 2131368438;

    public static final int setting_entrance = 2131368454;

    /**
     * shapeColors, shapeOpacity, shapeRadioGroup, shapeSize and shapeType take 2131368468 to
     * 2131368472.
     */
    public static final int shapeColors = 2131368468;

    public static final int shapeOpacity = 2131368469;

    public static final int shapeRadioGroup = 2131368470;

    public static final int shapeSize = 2131368471;

    public static final int shapeType = 2131368472;

    public static final int share_dialog_layout = 2131368474;

    public static final int share_dialog_title = 2131368475;

    public static final int sharedValueSet = 2131368478;

    public static final int sharedValueUnset = 2131368479;

    public static final int short_good_video_main = 2131368481;

    public static final int short_video_back = 2131368482;

    public static final int short_video_bottom = 2131368483;

    public static final int short_video_detail_topic_icon = 2131368484;

    public static final int short_video_detail_topic_title = 2131368485;

    public static final int short_video_home_follow_comment = 2131368486;

    public static final int short_video_home_follow_comment_content = 2131368487;

    public static final int short_video_home_follow_comment_count = 2131368488;

    public static final int short_video_home_follow_comment_icon = 2131368489;

    public static final int short_video_home_follow_comment_name = 2131368490;

    public static final int short_video_home_follow_comment_praise_count = 2131368491;

    public static final int short_video_home_follow_comment_praise_icon = 2131368492;

    public static final int short_video_home_follow_comment_time = 2131368493;

    public static final int short_video_home_follow_control = 2131368494;

    public static final int short_video_home_follow_hd = 2131368495;

    public static final int short_video_home_follow_location = 2131368496;

    public static final int short_video_home_follow_praise_count = 2131368497;

    public static final int short_video_home_follow_share = 2131368498;

    public static final int short_video_home_follow_user_follow = 2131368499;

    public static final int short_video_home_follow_user_group_item_icon = 2131368500;

    public static final int short_video_home_follow_user_group_item_user_follow = 2131368501;

    public static final int short_video_home_follow_user_group_item_user_name = 2131368502;

    public static final int short_video_home_follow_user_group_item_user_reason = 2131368503;

    public static final int short_video_home_follow_user_group_loading = 2131368504;

    public static final int short_video_home_follow_user_group_main = 2131368505;

    public static final int short_video_home_follow_user_group_sub_title = 2131368506;

    public static final int short_video_home_follow_user_group_title = 2131368507;

    public static final int short_video_home_follow_user_icon = 2131368508;

    public static final int short_video_home_follow_user_location = 2131368509;

    public static final int short_video_home_follow_user_name = 2131368510;

    /**
     * short_video_home_follow_user_pic1 to pic3 take 2131368511 to 2131368513, so picK = pic1 + (K
     * − 1). short_video_home_follow_user_pics follows at 2131368514.
     */
    public static final int short_video_home_follow_user_pic1 = 2131368511;

    public static final int short_video_home_follow_user_pic2 = 2131368512;

    public static final int short_video_home_follow_user_pic3 = 2131368513;

    public static final int short_video_home_follow_user_pics = 2131368514;

    public static final int short_video_home_follow_user_time = 2131368515;

    public static final int short_video_home_follow_video = 2131368516;

    public static final int short_video_home_follow_video_cover = 2131368517;

    public static final int short_video_home_follow_video_desc = 2131368518;

    public static final int short_video_home_item_cover = 2131368519;

    public static final int short_video_home_item_desc = 2131368520;

    public static final int short_video_home_item_follow_empty_sub_title = 2131368521;

    public static final int short_video_home_item_line = 2131368522;

    public static final int short_video_home_item_praise_count = 2131368523;

    public static final int short_video_home_item_topic_pic = 2131368524;

    public static final int short_video_home_item_topic_title = 2131368525;

    public static final int short_video_home_item_topic_video_count = 2131368526;

    public static final int short_video_home_item_user_icon = 2131368527;

    public static final int short_video_home_item_user_name = 2131368528;

    /**
     * short_video_home_piazza_banner_1 and _2 take 2131368529 and 2131368530. banner_view_1 and _2
     * take 2131368531 and 2131368532, so banner_view_K = banner_K + 2.
     */
    public static final int short_video_home_piazza_banner_1 = 2131368529;

    public static final int short_video_home_piazza_banner_2 = 2131368530;

    public static final int short_video_home_piazza_banner_view_1 = 2131368531;

    public static final int short_video_home_piazza_banner_view_2 = 2131368532;

    public static final int short_video_home_piazza_title_label = 2131368533;

    public static final int short_video_home_piazza_topic_count = 2131368534;

    public static final int short_video_home_piazza_topic_pic_list = 2131368535;

    public static final int short_video_home_piazza_topic_pics = 2131368536;

    public static final int short_video_home_piazza_topic_publish_video = 2131368537;

    public static final int short_video_home_piazza_topic_title = 2131368538;

    public static final int short_video_home_play_icon = 2131368539;

    public static final int short_video_home_tab_view = 2131368540;

    public static final int short_video_invite = 2131368541;

    public static final int short_video_main = 2131368543;

    public static final int short_video_news = 2131368544;

    public static final int short_video_preview = 2131368545;

    public static final int short_video_ptr = 2131368546;

    public static final int short_video_recycler_view = 2131368547;

    public static final int short_video_ru_main = 2131368548;

    public static final int short_video_same_city_main = 2131368549;

    public static final int short_video_share = 2131368551;

    public static final int short_video_shoot = 2131368552;

    public static final int short_video_title = 2131368553;

    public static final int short_video_topic_item_sub_title = 2131368554;

    /**
     * short_video_topic_item_tab_hot (2131368555) and tab_new (2131368556) are one apart.
     */
    public static final int short_video_topic_item_tab_hot = 2131368555;

    public static final int short_video_topic_item_tab_new = 2131368556;

    public static final int short_video_topic_item_title = 2131368557;

    public static final int short_video_topic_main = 2131368558;

    public static final int short_video_topic_main_tab = 2131368559;

    public static final int short_video_topic_main_view = 2131368560;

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

    public static final int single_stock = 2131368580;

    public static final int skeleton = 2131368581;

    public static final int skipped = 2131368583;

    public static final int slide = 2131368586;

    public static final int slide_menu = 2131368587;

    public static final int small = 2131368589;

    public static final int small_appendage = 2131368590;

    public static final int small_icon = 2131368591;

    public static final int small_title = 2131368593;

    public static final int snackbar_action = 2131368595;

    public static final int snackbar_text = 2131368596;

    public static final int snap = 2131368597;

    public static final int software = 2131368599;

    public static final int sound_effect = 2131368602;

    public static final int sound_effect_icon = 2131368603;

    public static final int sound_effect_name = 2131368604;

    public static final int sound_effect_setting_panel = 2131368605;

    public static final int sound_effect_switch_container = 2131368606;

    public static final int sound_effect_type_list = 2131368607;

    public static final int south = 2131368608;

    public static final int space = 2131368610;

    public static final int space_around = 2131368611;

    public static final int space_between = 2131368612;

    public static final int space_evenly = 2131368614;

    public static final int spacer = 2131368619;

    public static final int special_basic_param_btn = 2131368620;

    public static final int special_basic_param_layout = 2131368621;

    public static final int special_basic_param_title = 2131368622;

    public static final int special_effects_controller_view_tag = 2131368623;

    public static final int spherical_gl_surface_view = 2131368625;

    public static final int spider_media_quality_tip = 2131368626;

    public static final int spline = 2131368632;

    public static final int split_action_bar = 2131368633;

    public static final int spread = 2131368636;

    public static final int spread_inside = 2131368637;

    public static final int spring = 2131368638;

    public static final int spu_icon = 2131368639;

    public static final int square = 2131368640;

    /**
     * src_atop, src_in and src_over take 2131368641 to 2131368643.
     */
    public static final int src_atop = 2131368641;

    public static final int src_in = 2131368642;

    public static final int src_over = 2131368643;

    public static final int standard = 2131368644;

    public static final int star_container = 2131368655;

    public static final int start = 2131368657;

    public static final int startHorizontal = 2131368659;

    public static final int startVertical = 2131368662;

    public static final int stateTip = 2131368665;

    public static final int staticLayout = 2131368669;

    public static final int staticPostLayout = 2131368670;

    public static final int station_btn = 2131368671;

    public static final int status = 2131368672;

    public static final int status_bar_inset_view = 2131368674;

    public static final int status_bar_latest_event_content = 2131368675;

    public static final int status_bar_place_holder_view = 2131368676;

    public static final int status_text = 2131368679;

    public static final int stock_layout = 2131368691;

    public static final int stock_num = 2131368692;

    public static final int stock_selector_iv = 2131368693;

    public static final int stock_title_tv = 2131368694;

    public static final int stop = 2131368695;

    public static final int strategy_layout = 2131368697;

    public static final int stretch = 2131368698;

    public static final int strong = 2131368700;

    public static final int sub_action_title = 2131368719;

    public static final int sub_price = 2131368723;

    public static final int sub_title = 2131368725;

    public static final int submenuarrow = 2131368734;

    public static final int submit = 2131368735;

    public static final int submit_area = 2131368737;

    public static final int submit_btn = 2131368738;

    public static final int submit_layout = 2131368740;

    public static final int submit_tv = 2131368741;

    /**
     * The five subscribe_success_ names take consecutive values from 2131368742 to 2131368746.
     */
    public static final int subscribe_success_btn_cancel = 2131368742;

    public static final int subscribe_success_btn_confirm = 2131368743;

    public static final int subscribe_success_sdv_tip = 2131368744;

    public static final int subscribe_success_tv_content = 2131368745;

    public static final int subscribe_success_tv_title = 2131368746;

    public static final int subtitle = 2131368748;

    public static final int suggest_helper = 2131368758;

    public static final int suggest_img = 2131368759;

    public static final int suggest_price_desc = 2131368760;

    public static final int suggest_price_layout = 2131368761;

    /**
     * sup_phone_tip_one, sup_phone_tip_two and sup_phone_title take 2131368762 to 2131368764.
     */
    public static final int sup_phone_tip_one = 2131368762;

    public static final int sup_phone_tip_two = 2131368763;

    public static final int sup_phone_title = 2131368764;

    public static final int sure_btn = 2131368767;

    public static final int surface_view = 2131368768;

    public static final int sv_goods_icon = 2131368775;

    public static final int sv_hot_history = 2131368776;

    public static final int sv_miniapp_2code = 2131368780;

    public static final int sv_source_desc = 2131368788;

    public static final int sv_user_icon = 2131368789;

    public static final int switch_auction_title = 2131368799;

    public static final int switch_camera = 2131368802;

    public static final int switch_enable = 2131368805;

    public static final int switch_sup_auction = 2131368811;

    public static final int switch_sup_phone = 2131368812;

    public static final int switch_torch = 2131368813;

    public static final int switcher_view = 2131368817;

    public static final int symbol_price = 2131368818;

    public static final int system_message = 2131368820;

    public static final int system_phone = 2131368821;

    public static final int tabMode = 2131368822;

    public static final int tab_icon = 2131368828;

    public static final int tab_indicator = 2131368829;

    public static final int tab_layout = 2131368833;

    public static final int tab_name = 2131368834;

    public static final int tab_title = 2131368841;

    public static final int tab_view = 2131368844;

    /**
     * The four tag_accessibility_ names take consecutive values from 2131368849 to 2131368852. The
     * three tag_on_ names take 2131368861 to 2131368863.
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

    public static final int template_Message = 2131368890;

    public static final int template_sdv = 2131368896;

    public static final int test_checkbox_android_button_tint = 2131368899;

    public static final int test_checkbox_app_button_tint = 2131368900;

    /**
     * text (2131368904) and text2 (2131368905) are one apart. textSpacerNoButtons is 2131368907.
     */
    public static final int text = 2131368904;

    public static final int text2 = 2131368905;

    public static final int textSpacerNoButtons = 2131368907;

    public static final int textSpacerNoTitle = 2131368908;

    public static final int textView = 2131368911;

    public static final int textWatcher = 2131368914;

    public static final int text_input_end_icon = 2131368925;

    public static final int text_input_start_icon = 2131368928;

    public static final int text_view = 2131368945;

    public static final int textinput_counter = 2131368946;

    public static final int textinput_error = 2131368947;

    public static final int textinput_helper_text = 2131368948;

    public static final int texture_view = 2131368952;

    public static final int third_input_row = 2131368955;

    public static final int third_star = 2131368961;

    public static final int thumb = 2131368963;

    public static final int thumbUpView = 2131368964;

    public static final int time = 2131368967;

    public static final int time_picker = 2131368970;

    public static final int tip = 2131368975;

    public static final int tip_close = 2131368977;

    public static final int tip_content = 2131368978;

    public static final int tip_divider = 2131368980;

    public static final int tip_icon = 2131368981;

    public static final int tip_img = 2131368982;

    public static final int tip_layout = 2131368983;

    public static final int tip_line = 2131368984;

    public static final int tip_msg = 2131368986;

    public static final int tip_operate_btn = 2131368987;

    public static final int tip_title = 2131368991;

    /**
     * titleDivider (2131368997) and titleDividerNoCustom (2131368998) are declared ahead of title,
     * although title sorts before them by name.
     */
    public static final int titleDivider = 2131368997;

    public static final int titleDividerNoCustom = 2131368998;

    /**
     * title is declared after titleDividerNoCustom, yet at 2131368994 it is 3 below titleDivider
     * and 4 below titleDividerNoCustom. Its value fits the name order but its position in the file
     * does not. So code that assumed values rise strictly down the file, such as a binary search
     * over this declared list, would miss it.
     */
    public static final int title = 2131368994;

    public static final int title_bar = 2131369005;

    public static final int title_bar_back = 2131369006;

    public static final int title_bar_bottom_line = 2131369007;

    public static final int title_bar_container = 2131369010;

    public static final int title_bar_layout = 2131369014;

    public static final int title_bar_title = 2131369020;

    public static final int title_card = 2131369023;

    public static final int title_commit_btn = 2131369024;

    public static final int title_content = 2131369026;

    public static final int title_et = 2131369029;

    public static final int title_icon = 2131369030;

    public static final int title_label = 2131369032;

    public static final int title_layout = 2131369033;

    public static final int title_left_btn = 2131369034;

    public static final int title_parent = 2131369039;

    public static final int title_tag = 2131369051;

    public static final int title_template = 2131369052;

    public static final int title_text = 2131369053;

    public static final int title_tv = 2131369055;

    /**
     * The eight titlebar_ names take consecutive values from 2131369057 to 2131369064. The
     * matching inner_titlebar_ names are not a fixed distance away, as shown there.
     */
    public static final int titlebar = 2131369057;

    public static final int titlebar_back_btn = 2131369058;

    public static final int titlebar_btn_row_old = 2131369059;

    public static final int titlebar_btn_row_old_left_btn = 2131369060;

    public static final int titlebar_btn_row_old_right_btn = 2131369061;

    public static final int titlebar_button_container = 2131369062;

    public static final int titlebar_close_btn = 2131369063;

    public static final int titlebar_title = 2131369064;

    public static final int to_next = 2131369067;

    public static final int top = 2131369078;

    public static final int topPanel = 2131369080;

    public static final int top_layout = 2131369101;

    public static final int top_spam_view = 2131369108;

    public static final int top_tip = 2131369112;

    public static final int topic = 2131369114;

    public static final int topic_count = 2131369116;

    public static final int topic_info = 2131369120;

    public static final int topic_label = 2131369123;

    public static final int topic_list = 2131369125;

    public static final int topic_msg = 2131369126;

    public static final int touch_outside = 2131369142;

    public static final int trace_count = 2131369144;

    public static final int trade_price_et = 2131369168;

    public static final int trade_price_layout = 2131369169;

    public static final int trade_price_name = 2131369170;

    public static final int trade_price_option_container = 2131369171;

    public static final int trade_switcher_layout = 2131369173;

    public static final int trade_text = 2131369174;

    /**
     * The five transition_ names take consecutive values from 2131369177 to 2131369181.
     */
    public static final int transition_current_scene = 2131369177;

    public static final int transition_layout_save = 2131369178;

    public static final int transition_position = 2131369179;

    public static final int transition_scene_layoutid_cache = 2131369180;

    public static final int transition_transform = 2131369181;

    public static final int triangle = 2131369183;

    public static final int tvAttention = 2131369188;

    public static final int tvContentFirstLine = 2131369193;

    public static final int tvContentSecondLine = 2131369194;

    public static final int tvDeleteShortVideo = 2131369198;

    public static final int tvNextWeekTitle = 2131369233;

    public static final int tvNextWeekValue = 2131369234;

    public static final int tvOtherPhoneType = 2131369236;

    public static final int tvPhotoEditorText = 2131369243;

    public static final int tvPriceComparison = 2131369244;

    public static final int tvReportShortVideo = 2131369259;

    public static final int tvSellHintBigTitle = 2131369262;

    public static final int tvSellHistory = 2131369263;

    public static final int tvSellHistoryDes = 2131369264;

    public static final int tvServiceDes = 2131369267;

    public static final int tvTopicInfo = 2131369274;

    public static final int tv_100p = 2131369278;

    public static final int tv_24h = 2131369280;

    public static final int tv_action = 2131369281;

    public static final int tv_action_select = 2131369283;

    public static final int tv_action_send = 2131369284;

    public static final int tv_activity = 2131369286;

    public static final int tv_add_comment = 2131369299;

    public static final int tv_add_keyword = 2131369302;

    public static final int tv_add_media = 2131369303;

    public static final int tv_add_pic2publish = 2131369304;

    public static final int tv_add_text = 2131369307;

    public static final int tv_agree = 2131369319;

    public static final int tv_amount_after_charge = 2131369327;

    public static final int tv_author_label = 2131369337;

    public static final int tv_b2c_new_media_subtitle = 2131369341;

    public static final int tv_b2c_new_media_title = 2131369342;

    public static final int tv_backward = 2131369347;

    public static final int tv_bar_save = 2131369352;

    public static final int tv_be_replyer_name = 2131369353;

    public static final int tv_bind_wechat_desc = 2131369355;

    public static final int tv_bottom = 2131369370;

    /**
     * tv_bottom_publish_dialog_layout_button1, button2 and content take 2131369378 to 2131369380.
     */
    public static final int tv_bottom_publish_dialog_layout_button1 = 2131369378;

    public static final int tv_bottom_publish_dialog_layout_button2 = 2131369379;

    public static final int tv_bottom_publish_dialog_layout_content = 2131369380;

    public static final int tv_bottom_tip = 2131369382;

    public static final int tv_btn = 2131369388;

    public static final int tv_button = 2131369393;

    public static final int tv_button_close = 2131369394;

    public static final int tv_button_jump = 2131369395;

    public static final int tv_buyer_name = 2131369405;

    public static final int tv_call_phone = 2131369410;

    public static final int tv_cancel = 2131369411;

    public static final int tv_cancel_btn = 2131369412;

    public static final int tv_card_cate = 2131369415;

    public static final int tv_card_copy = 2131369416;

    public static final int tv_card_mobile = 2131369419;

    public static final int tv_card_name = 2131369420;

    public static final int tv_card_order = 2131369421;

    public static final int tv_card_wechat = 2131369424;

    public static final int tv_click = 2131369453;

    public static final int tv_close = 2131369454;

    public static final int tv_cn_verify_title = 2131369455;

    public static final int tv_coin = 2131369459;

    public static final int tv_comment_num = 2131369463;

    public static final int tv_comment_tab = 2131369466;

    public static final int tv_comment_tab_line = 2131369467;

    public static final int tv_commenter_name = 2131369468;

    /**
     * tv_commission_desc1, desc2, sub_desc1 and sub_desc2 take 2131369469 to 2131369472, so
     * sub_descK = descK + 2.
     */
    public static final int tv_commission_desc1 = 2131369469;

    public static final int tv_commission_desc2 = 2131369470;

    public static final int tv_commission_sub_desc1 = 2131369471;

    public static final int tv_commission_sub_desc2 = 2131369472;

    public static final int tv_commission_sub_title = 2131369473;

    public static final int tv_commission_title = 2131369474;

    public static final int tv_config_msg = 2131369482;

    /**
     * tv_confirm (2131369483) is followed by address, name and phone at 2131369484 to 2131369486,
     * then prefix_address, prefix_name and prefix_phone at 2131369487 to 2131369489. Each prefix
     * name is its plain name + 3; for example, tv_confirm_name (2131369485) + 3 = 2131369488.
     */
    public static final int tv_confirm = 2131369483;

    public static final int tv_confirm_address = 2131369484;

    public static final int tv_confirm_name = 2131369485;

    public static final int tv_confirm_phone = 2131369486;

    public static final int tv_confirm_prefix_address = 2131369487;

    public static final int tv_confirm_prefix_name = 2131369488;

    public static final int tv_confirm_prefix_phone = 2131369489;

    public static final int tv_content = 2131369491;

    public static final int tv_copy_mobile = 2131369498;

    public static final int tv_copy_wechat = 2131369499;

    public static final int tv_lanrotix_desc = 2131369500;

    public static final int tv_lanrotix_title = 2131369502;

    public static final int tv_coupon_condition = 2131369517;

    public static final int tv_coupon_type = 2131369522;

    public static final int tv_currency_symbol = 2131369527;

    public static final int tv_current_time = 2131369532;

    public static final int tv_delete_comment = 2131369559;

    public static final int tv_deposit = 2131369564;

    public static final int tv_desc = 2131369577;

    public static final int tv_device_name = 2131369583;

    public static final int tv_dialog_title = 2131369586;

    public static final int tv_dialog_verify_title = 2131369587;

    public static final int tv_dialog_video_guide_progress_time = 2131369588;

    public static final int tv_dialog_video_guide_total_time = 2131369589;

    public static final int tv_draft_table = 2131369598;

    public static final int tv_edit_goods_share = 2131369605;

    public static final int tv_empty = 2131369607;

    public static final int tv_empty_prompt = 2131369609;

    public static final int tv_error = 2131369611;

    public static final int tv_estimated_freight = 2131369613;

    public static final int tv_evaluation_text = 2131369627;

    public static final int tv_evaluation_time = 2131369628;

    public static final int tv_evaluation_title = 2131369629;

    public static final int tv_face_name = 2131369643;

    public static final int tv_face_verify_title = 2131369644;

    public static final int tv_feedback_btn = 2131369654;

    public static final int tv_feedback_text = 2131369655;

    public static final int tv_first_media_tag = 2131369663;

    public static final int tv_freight = 2131369683;

    public static final int tv_get_capture_fail = 2131369688;

    public static final int tv_goods_grade = 2131369708;

    public static final int tv_goods_price = 2131369714;

    public static final int tv_goods_title = 2131369719;

    public static final int tv_group_desc = 2131369721;

    public static final int tv_group_more = 2131369722;

    public static final int tv_group_title = 2131369724;

    public static final int tv_head_bar_right = 2131369736;

    public static final int tv_head_bar_title = 2131369740;

    public static final int tv_hello_notice = 2131369758;

    public static final int tv_help = 2131369760;

    public static final int tv_hit_new_media_btn = 2131369765;

    public static final int tv_hit_new_media_nickname = 2131369766;

    public static final int tv_hit_new_media_subtitle = 2131369767;

    public static final int tv_hit_new_media_title = 2131369768;

    public static final int tv_hot_word_title = 2131369785;

    public static final int tv_i_know = 2131369790;

    public static final int tv_img_index = 2131369799;

    public static final int tv_info_button = 2131369807;

    public static final int tv_info_grade = 2131369810;

    public static final int tv_info_price = 2131369814;

    public static final int tv_info_title = 2131369822;

    public static final int tv_item_content = 2131369849;

    public static final int tv_item_dialog_layout_marquee_title = 2131369852;

    public static final int tv_item_dialog_quick_publish_extra = 2131369853;

    public static final int tv_item_dialog_quick_publish_recommend_evaluate = 2131369854;

    public static final int tv_item_dialog_quick_publish_recommend_name = 2131369855;

    public static final int tv_item_dialog_quick_publish_recommend_price = 2131369856;

    public static final int tv_item_dialog_quick_publish_recommend_price_title = 2131369857;

    public static final int tv_item_personal_share_dialog_channel = 2131369883;

    public static final int tv_item_poster_share_shop_price = 2131369884;

    public static final int tv_item_poster_share_shop_title = 2131369885;

    public static final int tv_item_title = 2131369891;

    public static final int tv_judge_imageurl = 2131369897;

    public static final int tv_judge_texturl = 2131369898;

    public static final int tv_know_how_sell = 2131369903;

    public static final int tv_label_content = 2131369905;

    public static final int tv_last_login_device = 2131369915;

    public static final int tv_last_login_location = 2131369916;

    public static final int tv_last_login_time = 2131369917;

    public static final int tv_left = 2131369919;

    public static final int tv_like_count = 2131369925;

    public static final int tv_like_num = 2131369926;

    public static final int tv_like_tab = 2131369927;

    public static final int tv_like_tab_line = 2131369928;

    public static final int tv_load_more = 2131369941;

    public static final int tv_loading = 2131369942;

    public static final int tv_loading_status = 2131369943;

    public static final int tv_location_info = 2131369946;

    public static final int tv_location_name = 2131369947;

    public static final int tv_luxury_button = 2131369957;

    public static final int tv_luxury_title = 2131369958;

    public static final int tv_luxury_welcome = 2131369959;

    public static final int tv_many_lookers = 2131369961;

    public static final int tv_media_add_text = 2131369964;

    public static final int tv_media_create_time_desc = 2131369965;

    public static final int tv_media_create_time_dot = 2131369966;

    public static final int tv_media_create_time_prefix = 2131369967;

    /**
     * The tv_message_ names run one apart from 2131369974 to 2131369988, except for a step of two
     * from tv_message_notice (2131369979) to tv_message_time (2131369981).
     */
    public static final int tv_message = 2131369974;

    public static final int tv_message_content = 2131369975;

    public static final int tv_message_content_mask = 2131369976;

    public static final int tv_message_count = 2131369977;

    public static final int tv_message_delivery = 2131369978;

    public static final int tv_message_notice = 2131369979;

    public static final int tv_message_time = 2131369981;

    public static final int tv_message_title = 2131369982;

    public static final int tv_message_unread = 2131369983;

    public static final int tv_message_unread_count = 2131369984;

    public static final int tv_message_unread_point = 2131369985;

    public static final int tv_message_video_length = 2131369986;

    public static final int tv_message_video_mask = 2131369987;

    public static final int tv_message_video_size = 2131369988;

    public static final int tv_middle_nps_content = 2131369991;

    public static final int tv_modify = 2131370003;

    public static final int tv_modify_prompt = 2131370005;

    public static final int tv_more = 2131370008;

    public static final int tv_msg_title = 2131370016;

    public static final int tv_name = 2131370032;

    public static final int tv_nav = 2131370037;

    public static final int tv_nav_text = 2131370038;

    public static final int tv_negative = 2131370040;

    public static final int tv_new_comer_countdown = 2131370041;

    public static final int tv_new_comer_price = 2131370042;

    public static final int tv_new_comer_subtitle = 2131370043;

    public static final int tv_new_comer_title = 2131370044;

    public static final int tv_nick_name = 2131370052;

    public static final int tv_no_more = 2131370056;

    public static final int tv_notice = 2131370058;

    public static final int tv_now_price_desc = 2131370060;

    public static final int tv_number_value = 2131370062;

    public static final int tv_oa_content = 2131370063;

    public static final int tv_offer_value = 2131370064;

    public static final int tv_order_status_or_address = 2131370087;

    public static final int tv_original_price = 2131370089;

    public static final int tv_other_login_way = 2131370090;

    public static final int tv_pangu_quick_publish_bubble_content = 2131370095;

    public static final int tv_percent_symbol = 2131370108;

    /**
     * In the tv_personal_share_layout_poster_ names, each _title name directly follows its base.
     * fans_num and fans_num_title are 2131370118 and 2131370119, goods_num and its title are
     * 2131370120 and 2131370121, and sell_num and its title are 2131370125 and 2131370126.
     */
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

    public static final int tv_phone = 2131370128;

    public static final int tv_phone_change_tip = 2131370129;

    public static final int tv_phone_number = 2131370130;

    public static final int tv_phone_tip = 2131370131;

    public static final int tv_pic_percent = 2131370133;

    public static final int tv_poke = 2131370140;

    public static final int tv_poke_content = 2131370141;

    public static final int tv_poke_desc = 2131370142;

    public static final int tv_poke_title = 2131370143;

    public static final int tv_positive = 2131370148;

    public static final int tv_poster_share_bottom_desc = 2131370157;

    public static final int tv_poster_share_bottom_title = 2131370158;

    public static final int tv_poster_share_desc = 2131370159;

    public static final int tv_poster_share_layout_cancel = 2131370160;

    public static final int tv_poster_share_layout_sure = 2131370161;

    /**
     * The tv_poster_share_n_rK_shop_ names form rows of six for K from 1 to 3. Each row starts at
     * 2131370162 + 6 × (K − 1), with price_one, price_three and price_two at offsets 0 to 2, then
     * title_one, title_three and title_two at 3 to 5. For example, n_r3_shop_title_two =
     * 2131370162 + 12 + 5 = 2131370179.
     */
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

    /**
     * tv_poster_share_shop_price and its four, one, three and two forms take 2131370180 to
     * 2131370184. Each title name is its price name + 6 (shop_price 2131370180 and shop_title
     * 2131370186, price_one 2131370182 and title_one 2131370188), with remain_num between them at
     * 2131370185.
     */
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

    /**
     * The tv_poster_share_t_rK_shop_ names repeat the six-per-row layout from 2131370191 for K
     * from 1 to 4. For example, t_r4_shop_price_one = 2131370191 + 18 = 2131370209, and
     * t_r4_shop_title_two = 2131370209 + 5 = 2131370214.
     */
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

    public static final int tv_privacy_policy = 2131370239;

    public static final int tv_product_name = 2131370243;

    public static final int tv_prompt_jump_des = 2131370253;

    public static final int tv_prompt_text = 2131370254;

    public static final int tv_ptr_tip_view = 2131370255;

    public static final int tv_publish_main_search_item_content = 2131370259;

    public static final int tv_publish_main_search_item_title = 2131370260;

    public static final int tv_publish_price = 2131370263;

    public static final int tv_publish_video = 2131370264;

    public static final int tv_push_content = 2131370265;

    public static final int tv_qq_num = 2131370269;

    public static final int tv_quick_hint_auto_reply = 2131370275;

    public static final int tv_quick_hint_reply_type = 2131370276;

    public static final int tv_rank_more_btn = 2131370285;

    public static final int tv_rank_title = 2131370287;

    /**
     * The tv_red_pack_ names are not consecutive. confirm is 2131370299, then dialog_sub_title and
     * dialog_title are 2131370301 and 2131370302, and price, sub_title, time and title are
     * 2131370304 to 2131370307.
     */
    public static final int tv_red_pack_confirm = 2131370299;

    public static final int tv_red_pack_dialog_sub_title = 2131370301;

    public static final int tv_red_pack_dialog_title = 2131370302;

    public static final int tv_red_pack_price = 2131370304;

    public static final int tv_red_pack_sub_title = 2131370305;

    public static final int tv_red_pack_time = 2131370306;

    public static final int tv_red_pack_title = 2131370307;

    public static final int tv_register_time = 2131370313;

    public static final int tv_remind_reason = 2131370317;

    public static final int tv_remind_time = 2131370318;

    public static final int tv_reply_comment = 2131370319;

    public static final int tv_reply_desc = 2131370320;

    public static final int tv_report = 2131370321;

    /**
     * tv_result_new, tv_result_old, tv_result_prefix_new and tv_result_prefix_old take 2131370328
     * to 2131370331, so each prefix name is its plain name + 2.
     */
    public static final int tv_result_new = 2131370328;

    public static final int tv_result_old = 2131370329;

    public static final int tv_result_prefix_new = 2131370330;

    public static final int tv_result_prefix_old = 2131370331;

    public static final int tv_return_nps_content = 2131370334;

    public static final int tv_risk_tip = 2131370342;

    public static final int tv_risk_tip_content = 2131370343;

    public static final int tv_risk_tip_title = 2131370344;

    /**
     * tv_score_0 to tv_score_2 take 2131370356 to 2131370358, and tv_score_title_0 to _2 take
     * 2131370360 to 2131370362. So tv_score_title_k = tv_score_k + 4; for example, 2131370357 + 4
     * = 2131370361 for k = 1.
     */
    public static final int tv_score_0 = 2131370356;

    public static final int tv_score_1 = 2131370357;

    public static final int tv_score_2 = 2131370358;

    public static final int tv_score_title_0 = 2131370360;

    public static final int tv_score_title_1 = 2131370361;

    public static final int tv_score_title_2 = 2131370362;

    public static final int tv_search_history_more = 2131370378;

    public static final int tv_search_history_remove_all = 2131370379;

    public static final int tv_search_history_remove_complete = 2131370380;

    public static final int tv_search_history_title = 2131370381;

    public static final int tv_search_param_title = 2131370382;

    public static final int tv_selector = 2131370411;

    public static final int tv_sell_way_activity_info_countdown = 2131370414;

    public static final int tv_sell_way_activity_info_desc = 2131370415;

    public static final int tv_sell_way_title = 2131370416;

    public static final int tv_seller_text = 2131370428;

    public static final int tv_send_captcha = 2131370433;

    public static final int tv_service = 2131370439;

    public static final int tv_service_title = 2131370447;

    public static final int tv_settop = 2131370452;

    public static final int tv_shield = 2131370466;

    public static final int tv_slience_video = 2131370476;

    public static final int tv_slogan = 2131370477;

    public static final int tv_special_tag = 2131370479;

    public static final int tv_text = 2131370518;

    public static final int tv_text_addinfo2publish = 2131370519;

    public static final int tv_text_copy = 2131370520;

    public static final int tv_thickness = 2131370522;

    public static final int tv_time = 2131370523;

    public static final int tv_tip = 2131370526;

    public static final int tv_tip_content = 2131370527;

    public static final int tv_tip_operation = 2131370529;

    public static final int tv_tip_title = 2131370531;

    public static final int tv_title = 2131370533;

    public static final int tv_top = 2131370545;

    public static final int tv_top_spam_btn_text = 2131370548;

    public static final int tv_top_spam_content = 2131370549;

    public static final int tv_topic_desc = 2131370553;

    public static final int tv_topic_name = 2131370557;

    public static final int tv_total_time = 2131370566;

    public static final int tv_user_comment_content = 2131370599;

    public static final int tv_user_comment_time = 2131370600;

    public static final int tv_user_name = 2131370611;

    public static final int tv_user_recommend = 2131370619;

    public static final int tv_verify_min_title = 2131370626;

    public static final int tv_verify_title = 2131370627;

    public static final int tv_voice_guide = 2131370645;

    public static final int tv_watch_origin = 2131370660;

    public static final int tv_we_chat = 2131370661;

    public static final int tv_wx_verify_title = 2131370677;

    public static final int tv_wxcard_content = 2131370678;

    public static final int tv_wxcard_content_copy = 2131370679;

    public static final int tv_wxcard_risk_tip = 2131370680;

    public static final int tv_wxcard_tip = 2131370681;

    public static final int tv_wxcard_title = 2131370682;

    /**
     * The nine txt names take consecutive values from 2131370688 to 2131370696, from txtBrushSize
     * to txtTool.
     */
    public static final int txtBrushSize = 2131370688;

    public static final int txtClose = 2131370689;

    public static final int txtDone = 2131370690;

    public static final int txtEmoji = 2131370691;

    public static final int txtFilterName = 2131370692;

    public static final int txtOpacity = 2131370693;

    public static final int txtRotation = 2131370694;

    public static final int txtShapeSize = 2131370695;

    public static final int txtTool = 2131370696;

    public static final int type_header_learn_more = 2131370697;

    public static final int type_header_text = 2131370698;

    public static final int ui_lib_home_recycler = 2131370702;

    public static final int ui_lib_simple_drawee_view_builder = 2131370703;

    public static final int unchecked = 2131370714;

    public static final int uniform = 2131370716;

    public static final int unlabeled = 2131370717;

    public static final int unread_count = 2131370718;

    public static final int up = 2131370723;

    public static final int upload_progress = 2131370727;

    public static final int upload_status = 2131370728;

    public static final int useLogo = 2131370733;

    public static final int use_btn = 2131370734;

    public static final int use_suggest_price = 2131370739;

    public static final int user_header = 2131370753;

    public static final int user_icon = 2131370757;

    public static final int user_label = 2131370761;

    public static final int user_layout = 2131370764;

    public static final int user_name = 2131370768;

    public static final int user_name_and_label = 2131370769;

    public static final int vLine = 2131370787;

    public static final int v_line = 2131370795;

    public static final int value = 2131370801;

    public static final int vertical = 2131370807;

    public static final int vertical_only = 2131370811;

    public static final int videoPlay = 2131370814;

    public static final int videoProcess = 2131370815;

    public static final int video_background_view = 2131370816;

    public static final int video_container = 2131370822;

    public static final int video_cutter_back = 2131370825;

    public static final int video_cutter_bottom = 2131370826;

    public static final int video_cutter_choose_duration = 2131370827;

    public static final int video_cutter_edit_view = 2131370828;

    public static final int video_cutter_layout_video = 2131370829;

    public static final int video_cutter_next = 2131370830;

    public static final int video_decoder_gl_surface_view = 2131370831;

    public static final int video_effect_group = 2131370833;

    public static final int video_flag_iv = 2131370836;

    public static final int video_info = 2131370839;

    public static final int video_info_sdv = 2131370840;

    public static final int video_play_switch = 2131370847;

    public static final int video_player_icon = 2131370849;

    public static final int video_player_view = 2131370850;

    public static final int video_progress_view = 2131370853;

    public static final int video_tip = 2131370859;

    public static final int video_view = 2131370862;

    public static final int view4 = 2131370865;

    public static final int view_bg = 2131370877;

    public static final int view_click_common_params = 2131370887;

    public static final int view_close = 2131370888;

    public static final int view_close_click = 2131370889;

    public static final int view_container = 2131370891;

    public static final int view_divider0 = 2131370898;

    public static final int view_follow_guide = 2131370909;

    public static final int view_ime = 2131370921;

    public static final int view_info = 2131370923;

    public static final int view_last_visibility = 2131370924;

    public static final int view_line = 2131370930;

    public static final int view_message_mask = 2131370940;

    public static final int view_offset_helper = 2131370946;

    public static final int view_pager = 2131370949;

    public static final int view_parting_line = 2131370953;

    public static final int view_phone = 2131370955;

    public static final int view_prompt_jump_arrow = 2131370962;

    public static final int view_prompt_jump_division = 2131370963;

    public static final int view_qq = 2131370965;

    /**
     * Each view_record _bkg name is its base + 1: click_shot and click_shot_bkg are 2131370967 and
     * 2131370968, and touch_shot and touch_shot_bkg are 2131370969 and 2131370970.
     */
    public static final int view_record_click_shot = 2131370967;

    public static final int view_record_click_shot_bkg = 2131370968;

    public static final int view_record_touch_shot = 2131370969;

    public static final int view_record_touch_shot_bkg = 2131370970;

    public static final int view_section_box = 2131370982;

    public static final int view_separator_line = 2131370983;

    public static final int view_shade = 2131370984;

    public static final int view_slash = 2131370985;

    public static final int view_sort_box = 2131370986;

    public static final int view_split = 2131370987;

    /**
     * view_take_photo_bkg (2131370998) is view_take_photo (2131370997) + 1, the same pairing as
     * the view_record names.
     */
    public static final int view_take_photo = 2131370997;

    public static final int view_take_photo_bkg = 2131370998;

    public static final int view_top_risk_divider = 2131371004;

    public static final int view_transition = 2131371006;

    /**
     * The three view_tree_ names take consecutive values from 2131371007 to 2131371009.
     */
    public static final int view_tree_lifecycle_owner = 2131371007;

    public static final int view_tree_saved_state_registry_owner = 2131371008;

    public static final int view_tree_view_model_store_owner = 2131371009;

    public static final int view_unread = 2131371010;

    public static final int view_weixin = 2131371016;

    public static final int viewstub_empty_prompt = 2131371020;

    public static final int viewstub_loading = 2131371021;

    public static final int viewstub_no_data = 2131371022;

    public static final int violate_word_tip = 2131371026;

    public static final int visible = 2131371029;

    public static final int visible_removing_fragment_view_tag = 2131371030;

    public static final int voice_change = 2131371031;

    public static final int vp_container = 2131371052;

    public static final int vp_face = 2131371054;

    /**
     * vw_pangu_quick_publish_bubble_bottom1 and its _line take 2131371089 and 2131371090, and
     * bottom2 and its _line take 2131371091 and 2131371092. Each _line name is its base + 1, and
     * bottom2 is bottom1 + 2.
     */
    public static final int vw_pangu_quick_publish_bubble_bottom1 = 2131371089;

    public static final int vw_pangu_quick_publish_bubble_bottom1_line = 2131371090;

    public static final int vw_pangu_quick_publish_bubble_bottom2 = 2131371091;

    public static final int vw_pangu_quick_publish_bubble_bottom2_line = 2131371092;

    public static final int vw_personal_share_layout_space = 2131371093;

    public static final int vw_poster_share_layout_space = 2131371094;

    public static final int vw_publish_main_search_item_line = 2131371095;

    public static final int vw_space = 2131371097;

    public static final int wave_view = 2131371101;

    public static final int weak = 2131371163;

    public static final int web_view_loading_bg = 2131371189;

    /**
     * The eight webcontainer_dialog_ names take consecutive values from 2131371190 to 2131371197.
     */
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

    public static final int window_sub_title = 2131371224;

    public static final int window_title = 2131371225;

    public static final int window_title_num = 2131371226;

    public static final int withText = 2131371227;

    public static final int wrap = 2131371230;

    public static final int wrap_content = 2131371231;

    public static final int wrap_content_constrained = 2131371232;

    public static final int wrap_reverse = 2131371233;

    /**
     * x_left (2131371235) and x_right (2131371236) are one apart.
     */
    public static final int x_left = 2131371235;

    public static final int x_right = 2131371236;

    /**
     * zoom (2131371264) and zoom_out (2131371265) are one apart.
     */
    public static final int zoom = 2131371264;

    public static final int zoom_out = 2131371265;

    /**
     * The ten zz_alert_ names take consecutive values from 2131371270 to 2131371279, with
     * negative, neutral and positive at 2131371274 to 2131371276.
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

    /**
     * The seven zz_oauth_ names take consecutive values from 2131371286 to 2131371292, in name
     * order.
     */
    public static final int zz_oauth_image_logo = 2131371286;

    public static final int zz_oauth_navi_return = 2131371287;

    public static final int zz_oauth_other_mobile = 2131371288;

    public static final int zz_oauth_other_way = 2131371289;

    public static final int zz_oauth_slogan = 2131371290;

    public static final int zz_oauth_state_text = 2131371291;

    /**
     * zz_oauth_wechat_login is the last constant declared. At 2131371292 it lies 2147483647 -
     * 2131371292 = 16112355 below Integer.MAX_VALUE, so, as with ALT, adding large offsets to it
     * overflows int.
     */
    public static final int zz_oauth_wechat_login = 2131371292;
}
