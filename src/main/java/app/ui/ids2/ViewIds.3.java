package app.ui.ids2;

// Resource ids of views and layouts.
public final class ViewIds {

	
	
	public static final int img_home_frg_mantle_guide;
	
	
	
	
	
	
	
	
	
	/**
	 * Each initialized field is a compile-time constant, so javac copies its value into every
	 * class that reads it. After a value changes here, every such class must be recompiled, or it
	 * keeps using the old number.
	 */
	public static final int img_icon_bear = 2131364633;
	
	
	
	
	/**
	 * Every value shown here is distinct. If two views shared one, a lookup by that id could not
	 * tell them apart.
	 */
	public static final int img_item_dialog_layout_marquee_jump = 2131364636;
	public static final int img_item_dialog_quick_publish_recommend_label = 2131364637;
	public static final int img_item_dialog_quick_publish_recommend_pic = 2131364638;
	
	
	
	
	public static final int img_item_home_feed_article_pic;
	
	
	
	
	public static final int img_item_home_feed_hot_topic_module_pic;
	
	
	
	
	
	public static final int img_item_home_feed_hot_topic_more_pic;
	
	
	
	
	
	public static final int img_item_home_feed_vote_left_result_title_icon;
	public static final int img_item_home_feed_vote_right_result_title_icon;
	
	
	public static final int img_item_home_flow_layout_label_icon;
	
	
	
	
	
	
	public static final int img_item_home_flow_layout_live_status_icon;

	public static final int img_item_home_flow_layout_pic;
	public static final int img_item_home_flow_layout_video_play;
	public static final int img_item_home_v2_activity_layout_pic;
	
	
	
	
	
	
	public static final int img_item_inner_home_feed_activity_pic;
	
	
	
	
	
	
	
	
	public static final int img_item_item_home_feed_topic_header;
	
	
	
	
	public static final int img_item_personal_share_dialog_channel_pic = 2131364654;
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_media_add = 2131364659;
	
	
	
	
	public static final int img_message_status = 2131364661;
	
	public static final int img_message_url_safety = 2131364662;
	
	
	
	
	
	
	
	public static final int img_pangu_quick_publish_bubble_pic = 2131364665;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_personal_share_layout_poster_background = 2131364666;
	
	public static final int img_personal_share_layout_poster_header = 2131364667;
	
	public static final int img_personal_share_layout_poster_header_background = 2131364668;
	
	
	public static final int img_personal_share_layout_poster_qrcode_pic = 2131364669;
	
	
	
	public static final int img_play_video = 2131364671;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_post_detail_separator;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_post_pic;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_preview = 2131364674;
	
	
	
	
	public static final int img_progress_bg = 2131364680;
	public static final int img_progress_icon = 2131364681;
	public static final int img_prompt_image = 2131364682;
	
	
	public static final int img_publish_search_result_search_icon = 2131364684;
	public static final int img_question = 2131364685;
	
	
	public static final int img_quick_hint_auto_reply = 2131364686;
	
	
	
	
	public static final int img_red_package = 2131364688;
	
	public static final int img_red_package_bg = 2131364689;
	
	
	
	
	/**
	 * The tip and its fixed variant sit next to each other, at 2131364693 and 2131364694.
	 */
	public static final int img_risk_tip = 2131364693;
	public static final int img_risk_tip_fixed = 2131364694;
	
	/**
	 * The scene ids are consecutive, so img_scene_n equals 2131364695 + n for n from 0 to 2.
	 */
	public static final int img_scene_0 = 2131364695;
	public static final int img_scene_1 = 2131364696;
	
	
	public static final int img_scene_2 = 2131364697;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_service_banner = 2131364702;
	
	
	
	
	
	
	
	
	
	public static final int img_smallscreen = 2131364710;
	public static final int img_stop_download = 2131364711;
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int img_tab_layout_item_sign = 2131364717;
	
	
	
	
	public static final int img_tip_close = 2131364722;
	
	public static final int img_unread = 2131364725;
	
	
	
	
	public static final int img_user_comment_identity;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int immediateStop = 2131364729;
	
	public static final int include_dialog_video_controller_layout = 2131364730;
	public static final int included = 2131364731;
	
	public static final int indicator = 2131364737;
	
	public static final int indicator_face = 2131364739;
	
	public static final int inest_label = 2131364742;
	public static final int info = 2131364743;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * The inner title bar ids fill 2131364825 to 2131364832 without a gap. The back button comes
	 * first and the close button last.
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
	 * The ten digit ids are consecutive, so input_btn_0 + d equals input_btn_d for d from 0 to 9.
	 * For example, 2131364834 + 7 = 2131364841, which is input_btn_7. Arithmetic of this kind
	 * holds only while the run stays unbroken.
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
	 * Confirm, delete and dot come right after the digits, at 2131364844 to 2131364846, because
	 * digits sort before letters.
	 */
	public static final int input_btn_confirm = 2131364844;
	public static final int input_btn_delete = 2131364845;
	public static final int input_btn_dot = 2131364846;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int input_tip = 2131364859;
	
	
	
	public static final int introduce_guide_layout = 2131364868;
	public static final int invisible = 2131364871;
	public static final int invite_tip = 2131364872;
	
	
	
	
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
	
	
	
	
	
	
	/**
	 * Values rise with the names in ASCII order, and capital letters (65 to 90) sort before '_'
	 * (95). That is why ivTopicTag (2131364980) comes before iv_alarm (2131364988), and
	 * llTopicInfoMp (2131365741) comes before ll_btn (2131365756).
	 */
	public static final int ivArrow = 2131364952;
	
	
	
	
	
	
	
	public static final int ivClearTopic = 2131364958;
	public static final int ivClose = 2131364959;
	public static final int ivMuteIcon;
	public static final int ivShowMoreInfo;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int ivTopicTag = 2131364980;
	
	
	
	
	
	
	
	
	
	public static final int iv_alarm = 2131364988;
	public static final int iv_arrow;
	public static final int iv_back;
	
	
	
	
	
	
	
	
	public static final int iv_background = 2131364999;
	
	
	public static final int iv_bear = 2131365001;
	public static final int iv_bear_icon = 2131365002;
	public static final int iv_bg = 2131365003;
	
	
	public static final int iv_bind_wechat_bg = 2131365006;
	public static final int iv_choose;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_clean_unread = 2131365020;
	public static final int iv_close;
	public static final int iv_close_topic_list;
	public static final int iv_comment;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * The four decor corners hold consecutive ids from 2131365039 to 2131365042. Their order
	 * follows the names, so bottom ids come before top ids and left comes before right.
	 */
	public static final int iv_decor_bottom_left = 2131365039;
	public static final int iv_decor_bottom_right = 2131365040;
	public static final int iv_decor_top_left = 2131365041;
	public static final int iv_decor_top_right = 2131365042;
	public static final int iv_delete;
	
	
	
	
	
	
	public static final int iv_edit = 2131365049;
	public static final int iv_empty = 2131365050;
	
	public static final int iv_end = 2131365052;
	
	public static final int iv_end_view = 2131365053;
	
	public static final int iv_error = 2131365054;
	public static final int iv_estimated_freight = 2131365055;
	
	
	
	
	public static final int iv_feedback_close = 2131365060;
	public static final int iv_fellow_status;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_head_bar_back = 2131365076;
	public static final int iv_head_bar_back_btn = 2131365077;
	
	public static final int iv_head_bar_more = 2131365078;
	
	public static final int iv_icon = 2131365087;
	
	
	
	
	
	
	
	
	public static final int iv_item_poster_share_shop = 2131365100;
	
	public static final int iv_item_poster_share_shop_mantle = 2131365101;
	
	
	
	
	public static final int iv_label_icon = 2131365106;
	public static final int iv_like;
	public static final int iv_live;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_login_wechat = 2131365117;
	
	
	public static final int iv_logo = 2131365118;
	
	
	
	
	
	
	
	
	
	
	public static final int iv_more_btn = 2131365123;
	public static final int iv_move_hand;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_msg_icon = 2131365125;
	
	
	
	
	
	
	public static final int iv_nav_arrow = 2131365131;
	public static final int iv_play_pause;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_poster_share = 2131365147;
	
	
	
	
	
	
	
	
	/**
	 * Within each group the ids follow name order, not shop number. Here that gives four
	 * 2131365148, one 2131365149, three 2131365150 and two 2131365151. Stepping up from the first
	 * id therefore visits four, one, three, two.
	 */
	public static final int iv_poster_share_four_shop_four = 2131365148;
	public static final int iv_poster_share_four_shop_one = 2131365149;
	public static final int iv_poster_share_four_shop_three = 2131365150;
	public static final int iv_poster_share_four_shop_two = 2131365151;
	
	
	/**
	 * Each n row holds three ids ordered one, three, two. Row 1 is one 2131365152, three
	 * 2131365153, two 2131365154. Each row starts 3 above the previous one, so row 2 begins at
	 * 2131365155 and row 3 at 2131365158.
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
	
	
	/**
	 * The t rows follow the same one, three, two order and step of 3. Row 1 starts at 2131365167,
	 * row 2 at 2131365170, row 3 at 2131365173 and row 4 at 2131365176.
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
	 * The three-shop group also runs one, three, two: 2131365179, 2131365180, 2131365181.
	 */
	public static final int iv_poster_share_three_shop_one = 2131365179;
	public static final int iv_poster_share_three_shop_three = 2131365180;
	
	
	public static final int iv_poster_share_three_shop_two = 2131365181;
	
	
	/**
	 * Two-shop ids are adjacent: one is 2131365182 and two is 2131365183.
	 */
	public static final int iv_poster_share_two_shop_one = 2131365182;
	
	
	public static final int iv_poster_share_two_shop_two = 2131365183;
	
	
	
	
	public static final int iv_poster_share_user = 2131365184;
	public static final int iv_poster_share_xcx = 2131365185;
	public static final int iv_prompt_img;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_record_pause = 2131365199;
	public static final int iv_refresh;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_search = 2131365218;
	public static final int iv_search_history_remove = 2131365222;
	
	public static final int iv_search_input_clear = 2131365223;
	
	public static final int iv_search_input_icon = 2131365224;
	public static final int iv_share;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_start_or_pause = 2131365245;
	
	public static final int iv_start_view = 2131365246;
	public static final int iv_topic_follow_add;
	public static final int iv_topic_rank;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int iv_triangle = 2131365266;
	public static final int iv_user_status;
	public static final int iv_video;
	public static final int iv_video_type;
	
	
	
	
	
	
	
	
	
	
	
	
	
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
	public static final int lav_dialog_layout_like_guide_show;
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
	public static final int layout_bottom_comment;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int layout_business_card = 2131365448;
	
	
	
	
	
	
	
	
	public static final int layout_category_list = 2131365455;
	
	
	
	
	
	
	
	
	
	public static final int layout_compose_record_btn = 2131365462;
	
	
	
	
	public static final int layout_content = 2131365466;
	
	public static final int layout_control_panel = 2131365467;
	
	public static final int layout_lanrotix = 2131365468;
	
	public static final int layout_count_indicator;
	
	
	
	
	
	
	
	
	
	
	
	public static final int layout_divider = 2131365476;
	public static final int layout_downloading = 2131365477;
	
	public static final int layout_empty = 2131365479;
	public static final int layout_error = 2131365480;
	
	public static final int layout_ext_list = 2131365482;
	
	
	public static final int layout_feed_flow_recyclerview;
	
	
	
	
	
	
	public static final int layout_four = 2131365489;
	
	public static final int layout_goods = 2131365491;
	
	public static final int layout_goods_info = 2131365493;
	
	
	
	
	
	
	
	
	
	
	
	public static final int layout_head_bar = 2131365497;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int layout_hello_notice = 2131365507;
	public static final int layout_hunter_goods = 2131365508;
	public static final int layout_image = 2131365509;
	
	public static final int layout_imsdk_fail = 2131365511;
	
	
	public static final int layout_input_quick_reply = 2131365512;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int layout_list_comment;
	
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
	/**
	 * The risk container and its fixed variant are adjacent, at 2131365624 and 2131365625.
	 */
	public static final int layout_top_risk_container = 2131365624;
	public static final int layout_top_risk_container_fixed = 2131365625;
	
	public static final int layout_twelve = 2131365627;
	public static final int layout_user_info;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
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
	 * line1 (2131365682) and line3 (2131365683) are adjacent. The digits sort before '_', so
	 * line_commission (2131365691) comes after both.
	 */
	public static final int line1 = 2131365682;
	
	
	
	
	
	
	
	
	
	public static final int line3 = 2131365683;
	
	
	
	
	
	public static final int line_commission = 2131365691;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int line_view = 2131365701;
	
	public static final int linear = 2131365702;
	
	
	
	
	public static final int listMode = 2131365705;
	
	public static final int list_item = 2131365711;
	
	
	
	
	
	
	
	
	
	public static final int listview_no_more_data_single_image;
	public static final int live_video_container = 2131365716;
	
	
	
	
	
	
	
	
	public static final int llContentSecondLine;
	
	
	
	
	
	
	public static final int llNextWeek = 2131365731;
	
	
	
	
	
	public static final int llSellHistory = 2131365737;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int llTopicFirstLine;
	
	
	
	
	
	public static final int llTopicInfo = 2131365740;
	public static final int llTopicInfoMp = 2131365741;
	
	public static final int llTopicTitle;
	
	public static final int ll_bottom_video_info;
	
	
	
	
	
	public static final int ll_btn = 2131365756;
	public static final int ll_btn_container = 2131365757;
	
	
	public static final int ll_cate_property = 2131365761;
	public static final int ll_container;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int ll_content_container = 2131365781;
	public static final int ll_delete;
	
	public static final int ll_dialog_options = 2131365792;
	public static final int ll_edit;
	
	
	
	
	public static final int ll_face_verify = 2131365801;
	
	
	
	public static final int ll_goods;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int ll_group_items = 2131365817;
	
	
	
	
	
	public static final int ll_group_right = 2131365818;
	
	
	
	
	
	
	public static final int ll_head_bar_label_container = 2131365820;
	
	
	
	
	public static final int ll_help = 2131365825;
	
	
	
	public static final int ll_hot_history = 2131365827;
	
	
	
	
	
	
	
	
	
	public static final int ll_hot_topic_container;
	
	public static final int ll_hot_word_header = 2131365829;
	
	
	
	
	
	
	public static final int ll_input = 2131365835;
	
	
	
	
	
	
	public static final int ll_like;
	
	public static final int ll_live_status_container;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	public static final int ll_loading_layout;
	
	
	
	
	
	public static final int ll_middle_nps = 2131365857;
	
	
	
	
	
	public static final int ll_msg;
	
	
	
	
	public static final int ll_name_layout = 2131365860;
	
	
	
	
	
	public static final int ll_offer_value = 2131365862;
	
	
	
	
	public static final int ll_pic_container;
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * These container ids repeat the one, three, two order, three per row. The n rows start at
	 * 2131365876, 2131365879 and 2131365882, and the t rows start at 2131365895.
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
	 * The n row containers again run one, three, two, from 2131365885 to 2131365887.
	 */
	public static final int ll_poster_share_n_row_one = 2131365885;
	
	
	public static final int ll_poster_share_n_row_three = 2131365886;
	
	
	public static final int ll_poster_share_n_row_two = 2131365887;
	
	
	
	/**
	 * Row containers sort before shop containers by name, so row_one (2131365888) and row_two
	 * (2131365889) come just ahead of the shop ids that start at 2131365890.
	 */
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
}
