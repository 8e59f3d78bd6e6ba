/*
 * Publishes view identifiers as public static final int fields, so other UI code can name a view
 * id through this one class instead of repeating raw numbers. Most fields hold a literal integer,
 * and some take their value from R.id of the imported package. Every field carries the AndroidX
 * @IdRes annotation. The class has no methods and no mutable state, so there is no call order to
 * respect, and nothing here looks up, inflates or checks a view at runtime.
 */
package app.ui.ids2;

import com.dortefen.ralsavex.R;

import androidx.annotation.IdRes;

// Holds resource identifier constants for view ids used by the UI.
public final class OcdChannelManager {
    /**
     * Fields are listed in name order by character code. An uppercase letter therefore sorts
     * before an underscore (noState comes before no_disturb), and an underscore sorts before a
     * lowercase letter (load_text comes before loading). The literal values rise strictly along
     * that same order, with gaps, so no two literal fields here share a number. Fields backed by
     * R.id sit between them, and their values are not fixed by this class.
     */
    @IdRes
    public static final int ll_poster_share_t_r4_shop_three = 2131365905;
    @IdRes
    public static final int ll_poster_share_t_r4_shop_two = 2131365906;
    /**
     * A static final int initialised with a literal is a compile-time constant, so Java copies the
     * number into each class that uses it when that class is compiled. If a literal here is
     * changed, code compiled against the old value keeps the old number until it is recompiled as
     * well.
     */
    @IdRes
    public static final int ll_poster_share_t_row_four = 2131365907;
    @IdRes
    public static final int ll_poster_share_t_row_one = 2131365908;
    @IdRes
    public static final int ll_poster_share_t_row_three = 2131365909;
    @IdRes
    public static final int ll_poster_share_t_row_two = 2131365910;
    @IdRes
    public static final int ll_poster_share_two_shop = 2131365911;
    @IdRes
    public static final int ll_price = 2131365912;
    @IdRes
    public static final int ll_report = 2131365925;
    @IdRes
    public static final int ll_return_nps = 2131365926;
    @IdRes
    public static final int ll_right = 2131365927;
    @IdRes
    public static final int ll_search_history_remove = 2131365937;
    @IdRes
    public static final int ll_selection = 2131365947;
    @IdRes
    public static final int ll_shield = 2131365950;
    @IdRes
    public static final int ll_tab_container = 2131365957;
    @IdRes
    public static final int ll_top_chat = 2131365960;
    /**
     * Unlike its literal neighbours, this value is read from R.id. It therefore follows whatever
     * number the resource build gives that name, while the literal fields around it keep their
     * written numbers.
     */
    @IdRes
    public static final int ll_topic_content = R.id.ll_topic_content;
    @IdRes
    public static final int ll_user_name = 2131365965;
    @IdRes
    public static final int ll_wx_verify = 2131365971;
    @IdRes
    public static final int load_failed_layout = 2131365975;
    @IdRes
    public static final int load_text = 2131365977;
    @IdRes
    public static final int loading = 2131365978;
    @IdRes
    public static final int loading_image_view = 2131365983;
    @IdRes
    public static final int loading_layout = 2131365984;
    @IdRes
    public static final int loading_parent = 2131365985;
    @IdRes
    public static final int location = 2131365996;
    @IdRes
    public static final int location_info = 2131366006;
    @IdRes
    public static final int location_line = 2131366007;
    @IdRes
    public static final int location_value = 2131366014;
    @IdRes
    public static final int login = 2131366037;
    @IdRes
    public static final int login_before_text = 2131366038;
    /**
     * This _ctc name and the plain login_before_text above it hold two distinct values, 2131366038
     * and 2131366039, one apart. The same one-apart pairing holds for navigation_bar,
     * navigation_bar_line, each oauth_ name with its _ctc twin, other_login and protocol. Looking
     * up a view with one id of a pair will not match a view that carries the other.
     */
    @IdRes
    public static final int login_before_text_ctc = 2131366039;
    /**
     * The login_captcha_ constants run from 2131366040 to 2131366053, in the same order as their
     * names. Two numbers in that span belong to no field here: 2131366045 and 2131366050.
     */
    @IdRes
    public static final int login_captcha_btn = 2131366040;
    @IdRes
    public static final int login_captcha_captcha_bottom_line = 2131366041;
    @IdRes
    public static final int login_captcha_et_captcha = 2131366042;
    @IdRes
    public static final int login_captcha_et_mobile = 2131366043;
    @IdRes
    public static final int login_captcha_ib_read_protocol = 2131366044;
    @IdRes
    public static final int login_captcha_iv_clear = 2131366046;
    @IdRes
    public static final int login_captcha_mobile_bottom_line = 2131366047;
    @IdRes
    public static final int login_captcha_tv_mobile_prefix = 2131366048;
    @IdRes
    public static final int login_captcha_tv_read_protocol = 2131366049;
    @IdRes
    public static final int login_captcha_tv_send_captcha = 2131366051;
    @IdRes
    public static final int login_captcha_tv_tip = 2131366052;
    @IdRes
    public static final int login_captcha_tv_title = 2131366053;
    @IdRes
    public static final int logistics_price_tip_tv = 2131366076;
    @IdRes
    public static final int loop_day = 2131366084;
    @IdRes
    public static final int loop_hour = 2131366085;
    @IdRes
    public static final int loop_selected_value = 2131366086;
    @IdRes
    public static final int lottie_animation = 2131366090;
    @IdRes
    public static final int lottie_layer_name = 2131366091;
    @IdRes
    public static final int lottie_loading_more = 2131366092;
    /**
     * This is one of a minority of fields set from R.id rather than a literal. The same applies to
     * market_home_bg, market_search_icon and market_title_icon further down, so the kind of value
     * must be checked field by field.
     */
    @IdRes
    public static final int lpl_user_portrait = R.id.lpl_user_portrait;
    @IdRes
    public static final int lr_scroll_view = 2131366099;
    @IdRes
    public static final int ltr = 2131366100;
    @IdRes
    public static final int lucky_red_packet = 2131366101;
    @IdRes
    public static final int lucky_red_packet_result = 2131366102;
    @IdRes
    public static final int luxury_local_media_pager = 2131366104;
    /**
     * Names mix camelCase and snake_case, and they are used exactly as written. The field name is
     * the identifier that callers compile against, so renaming one breaks every reference to it
     * even though the value stays the same.
     */
    @IdRes
    public static final int manualOnly = 2131366137;
    @IdRes
    public static final int market_home_bg = R.id.market_home_bg;
    @IdRes
    public static final int market_search_icon = R.id.market_search_icon;
    @IdRes
    public static final int market_title_icon = R.id.market_title_icon;
    @IdRes
    public static final int masked = 2131366151;
    @IdRes
    public static final int match_constraint = 2131366152;
    @IdRes
    public static final int match_parent = 2131366153;
    @IdRes
    public static final int media_actions = 2131366179;
    @IdRes
    public static final int mental_lead_img = 2131366216;
    @IdRes
    public static final int menu_action_lv = 2131366217;
    @IdRes
    public static final int menu_module_action_btn = 2131366218;
    @IdRes
    public static final int menu_module_action_line = 2131366219;
    @IdRes
    public static final int menu_module_cancel_btn = 2131366220;
    @IdRes
    public static final int menu_module_selected_btn = 2131366221;
    @IdRes
    public static final int message = 2131366223;
    @IdRes
    public static final int message_unread_count = 2131366228;
    @IdRes
    public static final int message_unread_point = 2131366229;
    @IdRes
    public static final int middle = 2131366232;
    @IdRes
    public static final int middle_divider = R.id.middle_divider;
    @IdRes
    public static final int middle_gif_icon = 2131366235;
    @IdRes
    public static final int middle_layout = 2131366236;
    @IdRes
    public static final int middle_point = 2131366238;
    @IdRes
    public static final int middle_text = 2131366239;
    @IdRes
    public static final int middle_view = 2131366241;
    @IdRes
    public static final int mini = 2131366315;
    @IdRes
    public static final int minus_stock_num = 2131366316;
    /**
     * minute takes its value from R.id, while model_image and the other fields after it go back to
     * literal numbers.
     */
    @IdRes
    public static final int minute = R.id.minute;
    @IdRes
    public static final int model_image = 2131366361;
    @IdRes
    public static final int model_name = 2131366364;
    @IdRes
    public static final int model_view = 2131366368;
    @IdRes
    public static final int month_grid = 2131366386;
    @IdRes
    public static final int month_navigation_bar = 2131366387;
    @IdRes
    public static final int month_navigation_fragment_toggle = 2131366388;
    @IdRes
    public static final int month_navigation_next = 2131366389;
    @IdRes
    public static final int month_navigation_previous = 2131366390;
    @IdRes
    public static final int month_title = 2131366391;
    @IdRes
    public static final int more_btn = R.id.more_btn;
    @IdRes
    public static final int more_btn_view = 2131366395;
    @IdRes
    public static final int more_group_btn = 2131366397;
    @IdRes
    public static final int motion_base = 2131366410;
    @IdRes
    public static final int msg = 2131366415;
    /**
     * From mtrl_calendar_day_selector_frame through mtrl_picker_title_text, the values rise by one
     * per field. The only exception is that 2131366431 is skipped between
     * mtrl_internal_children_alpha_tag and mtrl_picker_fullscreen.
     */
    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131366420;
    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131366421;
    @IdRes
    public static final int mtrl_calendar_frame = 2131366422;
    @IdRes
    public static final int mtrl_calendar_main_pane = 2131366423;
    @IdRes
    public static final int mtrl_calendar_months = 2131366424;
    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131366425;
    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131366426;
    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131366427;
    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131366428;
    @IdRes
    public static final int mtrl_child_content_container = 2131366429;
    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131366430;
    @IdRes
    public static final int mtrl_picker_fullscreen = 2131366432;
    @IdRes
    public static final int mtrl_picker_header = 2131366433;
    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131366434;
    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131366435;
    @IdRes
    public static final int mtrl_picker_header_toggle = 2131366436;
    @IdRes
    public static final int mtrl_picker_text_input_date = 2131366437;
    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131366438;
    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131366439;
    @IdRes
    public static final int mtrl_picker_title_text = 2131366440;
    @IdRes
    public static final int multi_stock = 2131366448;
    @IdRes
    public static final int multiply = 2131366451;
    @IdRes
    public static final int music = 2131366452;
    @IdRes
    public static final int music_cover = 2131366453;
    @IdRes
    public static final int music_list = 2131366454;
    @IdRes
    public static final int music_name = 2131366455;
    @IdRes
    public static final int music_seek_bar = 2131366456;
    @IdRes
    public static final int music_setting_panel = 2131366457;
    @IdRes
    public static final int mute_button = 2131366458;
    @IdRes
    public static final int mute_text = 2131366459;
    @IdRes
    public static final int name = 2131366476;
    @IdRes
    public static final int navigation_bar = 2131366481;
    /**
     * Like login_before_text_ctc, this id is exactly one above its plain twin: navigation_bar is
     * 2131366481 and navigation_bar_ctc is 2131366482.
     */
    @IdRes
    public static final int navigation_bar_ctc = 2131366482;
    @IdRes
    public static final int navigation_bar_line = 2131366487;
    @IdRes
    public static final int navigation_bar_line_ctc = 2131366488;
    @IdRes
    public static final int navigation_header_container = 2131366489;
    @IdRes
    public static final int needless_select_coteries = 2131366514;
    @IdRes
    public static final int negative_button = 2131366517;
    @IdRes
    public static final int network_value = 2131366521;
    @IdRes
    public static final int neutral_button = 2131366522;
    @IdRes
    public static final int never = 2131366523;
    @IdRes
    public static final int neverCompleteToEnd = 2131366524;
    @IdRes
    public static final int neverCompleteToStart = 2131366525;
    @IdRes
    public static final int new_flag = 2131366527;
    @IdRes
    public static final int new_gudie_scroll_view = 2131366528;
    @IdRes
    public static final int new_guide_btn_sell = 2131366529;
    @IdRes
    public static final int new_guide_ctl_content = 2131366530;
    @IdRes
    public static final int new_guide_iv_close = 2131366531;
    @IdRes
    public static final int new_guide_sdv_guide_method = 2131366532;
    @IdRes
    public static final int new_guide_sdv_guide_progress = 2131366533;
    @IdRes
    public static final int new_guide_sdv_title = 2131366534;
    @IdRes
    public static final int new_guide_top_bg = 2131366535;
    @IdRes
    public static final int new_guide_tv_content = 2131366536;
    @IdRes
    public static final int new_guide_tv_count = 2131366537;
    @IdRes
    public static final int new_guide_tv_count_left = 2131366538;
    @IdRes
    public static final int new_guide_tv_count_right = 2131366539;
    @IdRes
    public static final int new_guide_tv_method = 2131366540;
    @IdRes
    public static final int new_guide_tv_progress = 2131366541;
    @IdRes
    public static final int new_product = 2131366543;
    @IdRes
    public static final int new_tag = 2131366544;
    @IdRes
    public static final int new_user_activity = 2131366545;
    @IdRes
    public static final int new_user_guide_right = 2131366549;
    @IdRes
    public static final int next_step = 2131366558;
    @IdRes
    public static final int next_step_layout = 2131366559;
    @IdRes
    public static final int nine_avatar = 2131366561;
    /**
     * noState sorts before no_disturb because 'S' has a lower character code than '_'. This keeps
     * the list ordered by raw character code rather than by case-insensitive name.
     */
    @IdRes
    public static final int noState = 2131366563;
    @IdRes
    public static final int no_disturb = 2131366564;
    @IdRes
    public static final int none = 2131366573;
    @IdRes
    public static final int normal = 2131366577;
    @IdRes
    public static final int north = 2131366585;
    @IdRes
    public static final int notification_background = 2131366588;
    @IdRes
    public static final int notification_main_column = 2131366591;
    @IdRes
    public static final int notification_main_column_container = 2131366592;
    @IdRes
    public static final int now_price = R.id.now_price;
    @IdRes
    public static final int nowrap = 2131366595;
    @IdRes
    public static final int nps_tip_container = 2131366596;
    @IdRes
    public static final int number = 2131366610;
    /**
     * Each oauth_ name below is immediately followed by a _ctc twin whose value is one higher. For
     * example, oauth_back is 2131366612 and oauth_back_ctc is 2131366613. The two loading_dialog
     * names have no _ctc twin.
     */
    @IdRes
    public static final int oauth_back = 2131366612;
    @IdRes
    public static final int oauth_back_ctc = 2131366613;
    @IdRes
    public static final int oauth_content = 2131366614;
    @IdRes
    public static final int oauth_content_ctc = 2131366615;
    @IdRes
    public static final int oauth_loading_dialog_img = 2131366616;
    @IdRes
    public static final int oauth_loading_dialog_txt = 2131366617;
    @IdRes
    public static final int oauth_login = 2131366618;
    @IdRes
    public static final int oauth_login_ctc = 2131366619;
    @IdRes
    public static final int oauth_logo = 2131366620;
    @IdRes
    public static final int oauth_logo_ctc = 2131366621;
    @IdRes
    public static final int oauth_mobile_et = 2131366622;
    @IdRes
    public static final int oauth_mobile_et_ctc = 2131366623;
    @IdRes
    public static final int oauth_title = 2131366624;
    @IdRes
    public static final int oauth_title_ctc = 2131366625;
    @IdRes
    public static final int off = 2131366626;
    @IdRes
    public static final int official_contact_container = 2131366628;
    @IdRes
    public static final int official_contact_line = 2131366629;
    @IdRes
    public static final int on = 2131366641;
    @IdRes
    public static final int onAttachStateChangeListener = 2131366642;
    @IdRes
    public static final int onDateChanged = 2131366643;
    @IdRes
    public static final int open_red_packet = 2131366654;
    /**
     * Every operation_ field from here through operation_two reads its value from R.id. By
     * contrast, operations_layout, which follows them, is a literal.
     */
    @IdRes
    public static final int operation_four = R.id.operation_four;
    @IdRes
    public static final int operation_four_picture = R.id.operation_four_picture;
    @IdRes
    public static final int operation_four_sub_title = R.id.operation_four_sub_title;
    @IdRes
    public static final int operation_four_title = R.id.operation_four_title;
    @IdRes
    public static final int operation_one = R.id.operation_one;
    @IdRes
    public static final int operation_sub_title = R.id.operation_sub_title;
    @IdRes
    public static final int operation_three = R.id.operation_three;
    @IdRes
    public static final int operation_title = R.id.operation_title;
    @IdRes
    public static final int operation_two = R.id.operation_two;
    @IdRes
    public static final int operations_layout = 2131366677;
    @IdRes
    public static final int order_address = 2131366684;
    /**
     * The spelling lable in this name and in order_num_lable is part of the identifier, and
     * callers must use it as written.
     */
    @IdRes
    public static final int order_address_lable = 2131366685;
    @IdRes
    public static final int order_num = 2131366744;
    @IdRes
    public static final int order_num_lable = 2131366745;
    @IdRes
    public static final int order_status = 2131366779;
    @IdRes
    public static final int original_default_tv = 2131366795;
    @IdRes
    public static final int original_loading_progress = 2131366796;
    @IdRes
    public static final int original_price = R.id.original_price;
    @IdRes
    public static final int original_price_layout = 2131366798;
    @IdRes
    public static final int original_seek_bar = 2131366799;
    @IdRes
    public static final int original_sound = 2131366800;
    @IdRes
    public static final int original_value_et = 2131366801;
    @IdRes
    public static final int other = 2131366803;
    @IdRes
    public static final int other_login = 2131366804;
    @IdRes
    public static final int other_login_ctc = 2131366805;
    @IdRes
    public static final int outline = 2131366807;
    @IdRes
    public static final int overshoot = 2131366814;
    @IdRes
    public static final int packed = 2131366819;
    @IdRes
    public static final int panel_name = 2131366834;
    @IdRes
    public static final int panel_root = 2131366835;
    @IdRes
    public static final int parallax = 2131366836;
    @IdRes
    public static final int parent = 2131366849;
    /**
     * parentLayout, parentPanel and parentRelative come before parent_matrix and parent_view
     * because uppercase letters sort ahead of the underscore. In each case the literal value
     * follows the same order.
     */
    @IdRes
    public static final int parentLayout = 2131366850;
    @IdRes
    public static final int parentPanel = 2131366851;
    @IdRes
    public static final int parentRelative = 2131366852;
    @IdRes
    public static final int parent_matrix = 2131366853;
    @IdRes
    public static final int parent_view = 2131366854;
    @IdRes
    public static final int part_line = 2131366855;
    @IdRes
    public static final int password_toggle = 2131366858;
    @IdRes
    public static final int paster_list = 2131366861;
    @IdRes
    public static final int path = 2131366862;
    @IdRes
    public static final int pathRelative = 2131366863;
    @IdRes
    public static final int pb_dialog_video_guide_loading = 2131366887;
    @IdRes
    public static final int pb_loading = 2131366888;
    @IdRes
    public static final int pengyouquan_icon = 2131366893;
    @IdRes
    public static final int pengyouquan_text = 2131366894;
    @IdRes
    public static final int percent = 2131366895;
    @IdRes
    public static final int permission_arrow = 2131366897;
    @IdRes
    public static final int permission_description = 2131366898;
    @IdRes
    public static final int permission_detail_container = 2131366899;
    @IdRes
    public static final int permission_line = 2131366902;
    @IdRes
    public static final int permission_list = 2131366903;
    @IdRes
    public static final int permission_name = 2131366904;
    @IdRes
    public static final int permission_prompt_container = 2131366905;
    @IdRes
    public static final int permission_prompt_description = 2131366906;
    @IdRes
    public static final int permission_prompt_title = 2131366907;
    @IdRes
    public static final int permission_scene_list = 2131366910;
    @IdRes
    public static final int permission_status = 2131366911;
    @IdRes
    public static final int permission_switch = 2131366912;
    @IdRes
    public static final int personal_introduce_guide = 2131366919;
    @IdRes
    public static final int phone_dialog_content = 2131366924;
    @IdRes
    public static final int pic = 2131366932;
    @IdRes
    public static final int picker_content = 2131366941;
    @IdRes
    public static final int picture_desc = 2131366943;
    @IdRes
    public static final int picture_quality_tip = 2131366951;
    @IdRes
    public static final int picture_quality_tip_close = 2131366952;
    @IdRes
    public static final int picture_trash_can = 2131366960;
    @IdRes
    public static final int pin = 2131366961;
    @IdRes
    public static final int place_holder = 2131366972;
    @IdRes
    public static final int placeholder_container = 2131366976;
    @IdRes
    public static final int placeholder_layout = 2131366977;
    @IdRes
    public static final int planet_back_app_name = 2131366980;
    @IdRes
    public static final int planet_back_icon = 2131366981;
    @IdRes
    public static final int planet_bg = 2131366982;
    @IdRes
    public static final int play_icon = 2131366984;
    @IdRes
    public static final int popular_cate_list = 2131366996;
    @IdRes
    public static final int popular_cate_title = 2131366997;
    @IdRes
    public static final int position = 2131366999;
    @IdRes
    public static final int positive_button = 2131367002;
    @IdRes
    public static final int postLayout = 2131367009;
    @IdRes
    public static final int post_desc_et = 2131367010;
    /**
     * This field reads R.id, although its neighbours post_desc_et and post_other hold literal
     * numbers.
     */
    @IdRes
    public static final int post_detail_goods_tv_title = R.id.post_detail_goods_tv_title;
    @IdRes
    public static final int post_other = 2131367012;
    @IdRes
    public static final int poster_share_icon = 2131367014;
    @IdRes
    public static final int poster_share_text = 2131367015;
    @IdRes
    public static final int price = 2131367035;
    @IdRes
    public static final int price_desc_text = 2131367040;
    @IdRes
    public static final int price_divide_line_layout = 2131367041;
    @IdRes
    public static final int price_flag_tv = 2131367043;
    @IdRes
    public static final int price_layout = 2131367046;
    @IdRes
    public static final int price_prefix = 2131367050;
    @IdRes
    public static final int price_text = 2131367052;
    @IdRes
    public static final int privacy = 2131367054;
    @IdRes
    public static final int privacy_dialog_btn_middle_divider = 2131367055;
    @IdRes
    public static final int privacy_dialog_content_layout = 2131367056;
    @IdRes
    public static final int privacy_dialog_content_list = 2131367057;
    @IdRes
    public static final int privacy_dialog_content_text = 2131367058;
    @IdRes
    public static final int privacy_dialog_content_text_suffix = 2131367059;
    @IdRes
    public static final int privacy_dialog_operate_one_btn = 2131367060;
    @IdRes
    public static final int privacy_dialog_operate_two_btn = 2131367061;
    @IdRes
    public static final int privacy_dialog_title_text = 2131367062;
    @IdRes
    public static final int privacy_layout = 2131367065;
    @IdRes
    public static final int privacy_line = 2131367066;
    @IdRes
    public static final int progress = 2131367071;
    @IdRes
    public static final int progressTextView = 2131367073;
    @IdRes
    public static final int progress_bar = 2131367074;
    @IdRes
    public static final int progress_circle_view = 2131367075;
    @IdRes
    public static final int progress_circular = 2131367076;
    @IdRes
    public static final int progress_horizontal = 2131367077;
    @IdRes
    public static final int progress_sure_btn = 2131367078;
    @IdRes
    public static final int progress_text_view = 2131367079;
    @IdRes
    public static final int progress_wheel = 2131367080;
    @IdRes
    public static final int progressbar_loading = 2131367082;
    @IdRes
    public static final int prompt_rect = 2131367084;
    @IdRes
    public static final int prompt_rect_divider = 2131367085;
    @IdRes
    public static final int prompt_rect_layout = 2131367086;
    @IdRes
    public static final int property_divider = 2131367087;
    @IdRes
    public static final int protocol = 2131367089;
    @IdRes
    public static final int protocol_ctc = 2131367090;
    @IdRes
    public static final int protocol_text = 2131367091;
    @IdRes
    public static final int prvTopicList = 2131367095;
    @IdRes
    public static final int ptr_header = 2131367099;
    @IdRes
    public static final int ptr_header_extra_img = 2131367100;
    @IdRes
    public static final int ptr_listview = 2131367102;
    @IdRes
    public static final int ptr_loading_layout = 2131367103;
    @IdRes
    public static final int ptr_loading_text = 2131367104;
    @IdRes
    public static final int ptr_lottie_view = 2131367105;
    @IdRes
    public static final int ptr_recycler_view = 2131367106;
    /**
     * A viewstub_ name and the matching root_ or group name are separate ids with separate
     * numbers. For example, pub_success_buz_viewstub_biz is 2131367117 and
     * pub_success_buz_root_biz is 2131367112, so one cannot stand in for the other.
     */
    @IdRes
    public static final int pub_success_buz_btn_confirm = 2131367108;
    @IdRes
    public static final int pub_success_buz_group = 2131367109;
    @IdRes
    public static final int pub_success_buz_iv_title = 2131367110;
    @IdRes
    public static final int pub_success_buz_layout_content = 2131367111;
    @IdRes
    public static final int pub_success_buz_root_biz = 2131367112;
    @IdRes
    public static final int pub_success_buz_root_bm = 2131367113;
    @IdRes
    public static final int pub_success_buz_sdv_buz = 2131367114;
    @IdRes
    public static final int pub_success_buz_tv_desc = 2131367115;
    @IdRes
    public static final int pub_success_buz_tv_title = 2131367116;
    @IdRes
    public static final int pub_success_buz_viewstub_biz = 2131367117;
    @IdRes
    public static final int pub_success_buz_viewstub_bm = 2131367118;
    @IdRes
    public static final int pub_success_buz_viewstub_group = 2131367119;
    @IdRes
    public static final int pub_success_container = 2131367120;
    @IdRes
    public static final int publicity = 2131367122;
    @IdRes
    public static final int publish = 2131367123;
    @IdRes
    public static final int publish_btn = 2131367127;
    @IdRes
    public static final int publish_btn_container = 2131367128;
    @IdRes
    public static final int publish_btn_one = 2131367129;
    @IdRes
    public static final int publish_btn_one_and_two = 2131367130;
    @IdRes
    public static final int publish_btn_three = 2131367131;
    @IdRes
    public static final int publish_btn_two = 2131367132;
    @IdRes
    public static final int publish_cate = 2131367133;
    @IdRes
    public static final int publish_container = 2131367139;
    /**
     * From publish_cover_flag down to publish_upload_status, fields set from R.id alternate with
     * literal ones. To find out which kind a given publish_ name uses, check that field itself.
     */
    @IdRes
    public static final int publish_cover_flag = R.id.publish_cover_flag;
    @IdRes
    public static final int publish_desc_et = 2131367141;
    @IdRes
    public static final int publish_desc_tv = 2131367142;
    @IdRes
    public static final int publish_et_content = R.id.publish_et_content;
    @IdRes
    public static final int publish_good_root = R.id.publish_good_root;
    @IdRes
    public static final int publish_icon = 2131367153;
    @IdRes
    public static final int publish_iv_delete = R.id.publish_iv_delete;
    @IdRes
    public static final int publish_iv_pic_add = R.id.publish_iv_pic_add;
    @IdRes
    public static final int publish_iv_topic = 2131367156;
    @IdRes
    public static final int publish_iv_topic_right = R.id.publish_iv_topic_right;
    @IdRes
    public static final int publish_iv_video_play = 2131367158;
    @IdRes
    public static final int publish_layout = 2131367159;
    @IdRes
    public static final int publish_logistics_price_tip_tv = 2131367160;
    @IdRes
    public static final int publish_logistics_tip = 2131367161;
    @IdRes
    public static final int publish_logistics_tip_close_btn = 2131367162;
    @IdRes
    public static final int publish_main_container = 2131367163;
    @IdRes
    public static final int publish_main_title = 2131367164;
    @IdRes
    public static final int publish_other = 2131367165;
    @IdRes
    public static final int publish_recyclerView = R.id.publish_recyclerView;
    @IdRes
    public static final int publish_rv_pic = R.id.publish_rv_pic;
    @IdRes
    public static final int publish_sdv_image = R.id.publish_sdv_image;
    @IdRes
    public static final int publish_search_history_item_tv = 2131367173;
    @IdRes
    public static final int publish_sell_way_tip = 2131367175;
    @IdRes
    public static final int publish_sub_title = 2131367176;
    @IdRes
    public static final int publish_title = 2131367178;
    @IdRes
    public static final int publish_title_et = 2131367179;
    @IdRes
    public static final int publish_title_tv = 2131367180;
    /**
     * Each publish_tv_ field, from publish_tv_cancel through publish_tv_topic_hint, reads R.id.
     * publish_type_container and publish_type_header right after them switch back to literals.
     */
    @IdRes
    public static final int publish_tv_cancel = R.id.publish_tv_cancel;
    @IdRes
    public static final int publish_tv_content_length = R.id.publish_tv_content_length;
    @IdRes
    public static final int publish_tv_done = R.id.publish_tv_done;
    @IdRes
    public static final int publish_tv_num = R.id.publish_tv_num;
    @IdRes
    public static final int publish_tv_origin_price = R.id.publish_tv_origin_price;
    @IdRes
    public static final int publish_tv_price = R.id.publish_tv_price;
    @IdRes
    public static final int publish_tv_sub_title = R.id.publish_tv_sub_title;
    @IdRes
    public static final int publish_tv_title = R.id.publish_tv_title;
    @IdRes
    public static final int publish_tv_topic = R.id.publish_tv_topic;
    @IdRes
    public static final int publish_tv_topic_hint = R.id.publish_tv_topic_hint;
    @IdRes
    public static final int publish_type_container = 2131367191;
    @IdRes
    public static final int publish_type_header = 2131367192;
    @IdRes
    public static final int publish_upload_status = R.id.publish_upload_status;
    /**
     * The pull-direction names are camelCase and sort after publish_upload_status because 'l'
     * comes after 'b'. Their literal values run consecutively, from 2131367194 to 2131367197.
     */
    @IdRes
    public static final int pullDownFromTop = 2131367194;
    @IdRes
    public static final int pullFromEnd = 2131367195;
    @IdRes
    public static final int pullFromStart = 2131367196;
    @IdRes
    public static final int pullUpFromBottom = 2131367197;
    @IdRes
    public static final int pull_to_refresh_recycler_view = R.id.pull_to_refresh_recycler_view;
    @IdRes
    public static final int qq_icon = 2131367210;
    @IdRes
    public static final int qq_text = 2131367211;
    @IdRes
    public static final int qrcode_scanner_album = 2131367212;
    @IdRes
    public static final int qrcode_scanner_back = 2131367213;
    @IdRes
    public static final int qrcode_scanner_flash_light = 2131367214;
    @IdRes
    public static final int qrcode_scanner_preview = 2131367215;
    @IdRes
    public static final int qrcode_scanner_viewfinder = 2131367216;
    @IdRes
    public static final int quick_reply_content = 2131367271;
    @IdRes
    public static final int quick_reply_error_view = 2131367272;
    @IdRes
    public static final int quick_reply_info_buttons_bar = 2131367273;
    @IdRes
    public static final int quick_reply_info_pic = 2131367274;
    @IdRes
    public static final int quick_reply_info_price = 2131367275;
    @IdRes
    public static final int quick_reply_info_title = 2131367276;
    @IdRes
    public static final int quick_reply_sub_option = 2131367277;
    @IdRes
    public static final int quick_reply_sub_title = 2131367278;
    @IdRes
    public static final int quit = 2131367279;
    @IdRes
    public static final int radio = 2131367281;
    @IdRes
    public static final int range_slider = 2131367294;
    @IdRes
    public static final int range_slider_container = 2131367295;
    @IdRes
    public static final int rc_bottom_publish_dialog_layout_content = 2131367303;
    @IdRes
    public static final int read_tip = 2131367317;
    /**
     * The rec_ names mix both kinds of value. The three rec_cy_ fields,
     * rec_item_home_banner_container, rec_item_home_feed_activity_list and
     * rec_item_home_feed_topic_comment read R.id, and the remaining rec_ fields hold literals.
     */
    @IdRes
    public static final int rec_cy_adapter_home_interest_content_cate_list = R.id.rec_cy_adapter_home_interest_content_cate_list;
    @IdRes
    public static final int rec_cy_dialog_game_player_guide_list = R.id.rec_cy_dialog_game_player_guide_list;
    @IdRes
    public static final int rec_cy_home_interest_frg_content = R.id.rec_cy_home_interest_frg_content;
    @IdRes
    public static final int rec_home_v2_frg_list = 2131367323;
    @IdRes
    public static final int rec_item_home_banner_container = R.id.rec_item_home_banner_container;
    @IdRes
    public static final int rec_item_home_feed_activity_list = R.id.rec_item_home_feed_activity_list;
    @IdRes
    public static final int rec_item_home_feed_flow_container = 2131367326;
    @IdRes
    public static final int rec_item_home_feed_topic_comment = R.id.rec_item_home_feed_topic_comment;
    @IdRes
    public static final int rec_personal_share_layout_channel_container = 2131367328;
    @IdRes
    public static final int rec_post_img_container = 2131367329;
    /**
     * At 2131367330, this is the highest literal in the class. It is also the last name in sort
     * order, so the rule of rising literal values holds through to the end.
     */
    @IdRes
    public static final int rec_poster_share_layout_channel_container = 2131367330;
}
