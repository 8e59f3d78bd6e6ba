package app.ui.ids2;

/*
 * Public static final integer view identifiers, covering account, dialog, player, goods and image elements.
 */
public final class ViewIds {
  /**
   * Each field given a literal value is a compile-time constant, so other classes get the number
   * copied in when they compile. If a value here changes, every class that reads it must be
   * rebuilt, or it keeps the old number.
   */
  public static final int ct_account_dialog_privacy_dynamic = 0x7f0a0536;

  /**
   * The ct_ entries for account and auth take 17 unbroken values, 0x7f0a0536 to 0x7f0a0546.
   */
  public static final int ct_account_login_btn = 0x7f0a0537;

  public static final int ct_account_login_loading = 0x7f0a0538;

  public static final int ct_account_login_text = 0x7f0a0539;

  /**
   * The three ct_account_nav_ values are adjacent, 0x7f0a053a to 0x7f0a053c.
   */
  public static final int ct_account_nav_goback = 0x7f0a053a;

  public static final int ct_account_nav_layout = 0x7f0a053b;

  public static final int ct_account_nav_title = 0x7f0a053c;

  public static final int ct_account_other_login_way = 0x7f0a053d;

  public static final int ct_account_progressbar_gradient = 0x7f0a053e;

  /**
   * The four webview entries take 0x7f0a053f to 0x7f0a0542. They follow straight after the
   * progress bar value 0x7f0a053e.
   */
  public static final int ct_account_webview = 0x7f0a053f;

  public static final int ct_account_webview_goback = 0x7f0a0540;

  public static final int ct_account_webview_nav_layout = 0x7f0a0541;

  public static final int ct_account_webview_nav_title = 0x7f0a0542;

  public static final int ct_auth_privacy_checkbox = 0x7f0a0543;

  public static final int ct_auth_privacy_layout = 0x7f0a0544;

  public static final int ct_auth_privacy_text = 0x7f0a0545;

  public static final int ct_auth_privacy_text_dynamic = 0x7f0a0546;

  public static final int cuc_webview = 0x7f0a0547;

  /**
   * The run skips 0x7f0a0548 here: cuc_webview is 0x7f0a0547 and currentState is 0x7f0a0549.
   */
  public static final int currentState = 0x7f0a0549;

  public static final int custom = 0x7f0a054d;

  public static final int customPanel = 0x7f0a054e;

  public static final int custom_icon = 0x7f0a054f;

  public static final int custom_protocol_1 = 0x7f0a0550;

  public static final int custom_title = 0x7f0a0551;

  public static final int cut = 0x7f0a0552;

  public static final int cy_publish_choose_goods_rv;

  public static final int cy_sv_adapter_comment_title = 0x7f0a055b;

  public static final int dataBinding = 0x7f0a055e;

  public static final int date_picker_actions = 0x7f0a0560;

  public static final int decelerate = 0x7f0a0562;

  public static final int decelerateAndComplete = 0x7f0a0563;

  public static final int decode = 0x7f0a0564;

  public static final int decode_failed = 0x7f0a0565;

  public static final int decode_img = 0x7f0a0566;

  public static final int decode_img_failed = 0x7f0a0567;

  public static final int decode_img_succeeded = 0x7f0a0568;

  public static final int decode_succeeded = 0x7f0a0569;

  public static final int decor_content_parent = 0x7f0a056a;

  public static final int default_activity_button = 0x7f0a056d;

  public static final int default_value = 0x7f0a056f;

  /**
   * The values between the delete_ entries are spaced, not adjacent. For example, delete is
   * 0x7f0a0574 and delete_btn is 0x7f0a0578, so neither can be reached from the other by adding 1.
   */
  public static final int delete = 0x7f0a0574;

  public static final int delete_btn = 0x7f0a0578;

  public static final int delete_good = 0x7f0a057b;

  public static final int delete_media = 0x7f0a057e;

  public static final int delete_video_clip = 0x7f0a0580;

  public static final int delete_video_clip_layout = 0x7f0a0581;

  public static final int deliver_line = 0x7f0a0583;

  public static final int deltaRelative = 0x7f0a059a;

  public static final int desc = 0x7f0a059e;

  public static final int desc_flag = 0x7f0a05a6;

  public static final int design_bottom_sheet;

  public static final int design_menu_item_action_area = 0x7f0a05b7;

  public static final int design_menu_item_action_area_stub = 0x7f0a05b8;

  public static final int design_menu_item_text = 0x7f0a05b9;

  public static final int design_navigation_view = 0x7f0a05ba;

  public static final int dialog_bg = 0x7f0a05d0;

  public static final int dialog_button = 0x7f0a05d1;

  /**
   * The twelve dialog_judge_ entries run unbroken from 0x7f0a05dd to 0x7f0a05e8.
   */
  public static final int dialog_judge_button_divider_line = 0x7f0a05dd;

  public static final int dialog_judge_content = 0x7f0a05de;

  public static final int dialog_judge_content_container = 0x7f0a05df;

  public static final int dialog_judge_divider_line = 0x7f0a05e0;

  public static final int dialog_judge_left_button = 0x7f0a05e1;

  public static final int dialog_judge_result_ico = 0x7f0a05e2;

  public static final int dialog_judge_result_title = 0x7f0a05e3;

  public static final int dialog_judge_result_title_box = 0x7f0a05e4;

  public static final int dialog_judge_right_button = 0x7f0a05e5;

  public static final int dialog_judge_single_button = 0x7f0a05e6;

  public static final int dialog_judge_title = 0x7f0a05e7;

  public static final int dialog_judge_top_buttons = 0x7f0a05e8;

  /**
   * The five dialog_qrcode_tips_ entries are consecutive, 0x7f0a05f0 to 0x7f0a05f4.
   */
  public static final int dialog_qrcode_tips_content = 0x7f0a05f0;

  public static final int dialog_qrcode_tips_content_container = 0x7f0a05f1;

  public static final int dialog_qrcode_tips_divider_line = 0x7f0a05f2;

  public static final int dialog_qrcode_tips_single_button = 0x7f0a05f3;

  public static final int dialog_qrcode_tips_title = 0x7f0a05f4;

  public static final int dialog_style_layout_content_container = 0x7f0a060f;

  public static final int dialog_url = 0x7f0a061a;

  public static final int dialog_view = 0x7f0a061b;

  public static final int dialog_webview_container = 0x7f0a061c;

  /**
   * The eight dialog_zzcommand_ entries are consecutive, 0x7f0a061d to 0x7f0a0624.
   */
  public static final int dialog_zzcommand_close = 0x7f0a061d;

  public static final int dialog_zzcommand_content = 0x7f0a061e;

  public static final int dialog_zzcommand_recognize_qr_code = 0x7f0a061f;

  public static final int dialog_zzcommand_recognize_url = 0x7f0a0620;

  public static final int dialog_zzcommand_recognize_url_iv = 0x7f0a0621;

  public static final int dialog_zzcommand_recognize_url_tv = 0x7f0a0622;

  public static final int dialog_zzcommand_tips = 0x7f0a0623;

  public static final int dialog_zzcommand_title = 0x7f0a0624;

  public static final int dimensions = 0x7f0a0626;

  public static final int direct = 0x7f0a0627;

  public static final int disableHome = 0x7f0a0628;

  public static final int disable_service_tip = 0x7f0a062c;

  public static final int disabled = 0x7f0a062d;

  public static final int divider = 0x7f0a0636;

  public static final int divider_auction_deposit = 0x7f0a063a;

  public static final int divider_auction_start_time = 0x7f0a063b;

  public static final int divider_auction_time = 0x7f0a063c;

  public static final int divider_control_panel = 0x7f0a0640;

  public static final int divider_item_service = 0x7f0a0641;

  public static final int divider_raise_range = 0x7f0a0645;

  public static final int divider_vertical = 0x7f0a0646;

  public static final int dot_one;

  public static final int dot_two;

  public static final int draft = 0x7f0a064b;

  public static final int draft_btn = 0x7f0a064c;

  public static final int draft_enter_img = 0x7f0a064d;

  /**
   * The eight drag entries are consecutive, 0x7f0a064f to 0x7f0a0656, in the order the names are
   * sorted.
   */
  public static final int dragAnticlockwise = 0x7f0a064f;

  public static final int dragClockwise = 0x7f0a0650;

  public static final int dragDown = 0x7f0a0651;

  public static final int dragEnd = 0x7f0a0652;

  public static final int dragLeft = 0x7f0a0653;

  public static final int dragRight = 0x7f0a0654;

  public static final int dragStart = 0x7f0a0655;

  public static final int dragUp = 0x7f0a0656;

  public static final int dropdown_menu = 0x7f0a065a;

  public static final int during_time = 0x7f0a065c;

  /**
   * easeIn, easeInOut and easeOut take three adjacent values, 0x7f0a065f to 0x7f0a0661.
   */
  public static final int easeIn = 0x7f0a065f;

  public static final int easeInOut = 0x7f0a0660;

  public static final int easeOut = 0x7f0a0661;

  public static final int east = 0x7f0a0662;

  public static final int edit_counter = 0x7f0a066f;

  public static final int edit_layout = 0x7f0a0672;

  public static final int edit_query = 0x7f0a0674;

  public static final int edit_txt = 0x7f0a0677;

  public static final int editer_fl_video = 0x7f0a0678;

  public static final int editer_rl_video_progress = 0x7f0a0679;

  public static final int editor_container = 0x7f0a067a;

  public static final int effect_container = 0x7f0a067b;

  public static final int effect_tip = 0x7f0a067c;

  public static final int effects_state = 0x7f0a067d;

  public static final int empty_icon = 0x7f0a069c;

  public static final int empty_text = 0x7f0a06a1;

  public static final int enableState = 0x7f0a06a3;

  public static final int end = 0x7f0a06a6;

  public static final int end_padder = 0x7f0a06ab;

  public static final int enterAlways = 0x7f0a06ac;

  public static final int enterAlwaysCollapsed = 0x7f0a06ad;

  public static final int error = 0x7f0a06af;

  public static final int error_close = 0x7f0a06b0;

  public static final int error_content = 0x7f0a06b1;

  public static final int error_message = 0x7f0a06b3;

  public static final int error_reload = 0x7f0a06b4;

  public static final int error_tip = 0x7f0a06b5;

  public static final int error_title = 0x7f0a06b7;

  public static final int error_widget = 0x7f0a06b8;

  public static final int et_captcha = 0x7f0a06c5;

  public static final int et_custom_answers = 0x7f0a06c9;

  public static final int et_custom_answers_container = 0x7f0a06ca;

  public static final int et_cy_dialog_input_layout_input;

  public static final int et_input = 0x7f0a06d7;

  public static final int et_mobile = 0x7f0a06da;

  public static final int et_reply_text = 0x7f0a06e2;

  public static final int et_search = 0x7f0a06e5;

  public static final int et_search_input = 0x7f0a06e6;

  public static final int et_text = 0x7f0a06e8;

  public static final int etv_emoji = 0x7f0a06e9;

  public static final int ev_add_comment;

  public static final int example_video = 0x7f0a06ec;

  public static final int exitUntilCollapsed = 0x7f0a06f0;

  /**
   * The exo_ entries fill 25 consecutive values, 0x7f0a06f1 to 0x7f0a0709, with no gaps. Any new
   * exo_ name has to go outside this run or shift it.
   */
  public static final int exo_ad_overlay = 0x7f0a06f1;

  public static final int exo_artwork = 0x7f0a06f2;

  public static final int exo_buffering = 0x7f0a06f3;

  public static final int exo_content_frame = 0x7f0a06f4;

  public static final int exo_controller = 0x7f0a06f5;

  public static final int exo_controller_placeholder = 0x7f0a06f6;

  public static final int exo_dialog_video_guide_player = 0x7f0a06f7;

  public static final int exo_duration = 0x7f0a06f8;

  public static final int exo_error_message = 0x7f0a06f9;

  public static final int exo_ffwd = 0x7f0a06fa;

  public static final int exo_next = 0x7f0a06fb;

  public static final int exo_overlay = 0x7f0a06fc;

  public static final int exo_pause = 0x7f0a06fd;

  public static final int exo_play = 0x7f0a06fe;

  public static final int exo_position = 0x7f0a06ff;

  public static final int exo_prev = 0x7f0a0700;

  public static final int exo_progress = 0x7f0a0701;

  public static final int exo_progress_placeholder = 0x7f0a0702;

  public static final int exo_repeat_toggle = 0x7f0a0703;

  public static final int exo_rew = 0x7f0a0704;

  public static final int exo_shuffle = 0x7f0a0705;

  public static final int exo_shutter = 0x7f0a0706;

  public static final int exo_subtitles = 0x7f0a0707;

  public static final int exo_track_selection_view = 0x7f0a0708;

  public static final int exo_vr = 0x7f0a0709;

  public static final int expand = 0x7f0a070a;

  public static final int expand_activities_button = 0x7f0a070b;

  public static final int expanded_menu = 0x7f0a070d;

  public static final int fab_add = 0x7f0a0717;

  public static final int fade = 0x7f0a0718;

  public static final int fail_retry = 0x7f0a0719;

  public static final int failed_text = 0x7f0a071b;

  public static final int feature_layout = 0x7f0a0721;

  public static final int feature_line = 0x7f0a0722;

  public static final int feature_value_desc = 0x7f0a0723;

  public static final int feature_value_icon = 0x7f0a0724;

  public static final int feature_value_info = 0x7f0a0725;

  public static final int feed_goods_video_play_icon;

  public static final int feed_view_exposure_data = 0x7f0a0729;

  /**
   * fill is 0x7f0a072d and fill_horizontal is 0x7f0a0731. The three values between them are not
   * named in this class.
   */
  public static final int fill = 0x7f0a072d;

  public static final int fill_horizontal = 0x7f0a0731;

  public static final int fill_vertical = 0x7f0a0732;

  public static final int filled = 0x7f0a0733;

  public static final int filter_icon = 0x7f0a073c;

  public static final int filter_icon_bg = 0x7f0a073d;

  public static final int filter_icon_cotent = 0x7f0a073e;

  public static final int filter_layout = 0x7f0a0740;

  public static final int filter_name = 0x7f0a0742;

  public static final int filter_setting_panel = 0x7f0a0745;

  public static final int filter_template = 0x7f0a0747;

  public static final int first_contact_item_placeholder = 0x7f0a074d;

  public static final int first_input_row = 0x7f0a074f;

  public static final int first_star = 0x7f0a0757;

  /**
   * The fit entries run from 0x7f0a075a to 0x7f0a075e. The run then skips 0x7f0a075f before fitXY
   * at 0x7f0a0760, so fitXY is not fitStart + 1.
   */
  public static final int fit = 0x7f0a075a;

  public static final int fitBottomStart = 0x7f0a075b;

  public static final int fitCenter = 0x7f0a075c;

  public static final int fitEnd = 0x7f0a075d;

  public static final int fitStart = 0x7f0a075e;

  public static final int fitXY = 0x7f0a0760;

  public static final int fixed = 0x7f0a0761;

  public static final int fixed_height = 0x7f0a0762;

  public static final int fixed_width = 0x7f0a0763;

  public static final int fl_avatar;

  public static final int fl_avatar_container;

  public static final int fl_close = 0x7f0a0776;

  public static final int fl_group_tab = 0x7f0a0785;

  public static final int fl_hot_word_container = 0x7f0a078a;

  public static final int fl_inner;

  public static final int fl_post_img_container;

  public static final int fl_poster_share_four_shop_four = 0x7f0a0799;

  public static final int fl_poster_share_shop = 0x7f0a079a;

  public static final int fl_root_view = 0x7f0a07a0;

  public static final int fl_search_history_main = 0x7f0a07a6;

  public static final int fl_service_label = 0x7f0a07ac;

  public static final int fl_topic_container;

  public static final int fl_topic_top_bar;

  public static final int flex_box = 0x7f0a07c0;

  public static final int flex_end = 0x7f0a07c2;

  public static final int flex_start = 0x7f0a07c3;

  public static final int flip = 0x7f0a07c8;

  public static final int flow_item = 0x7f0a07d1;

  public static final int focusCrop = 0x7f0a07d4;

  public static final int foreground = 0x7f0a07e1;

  public static final int forever = 0x7f0a07e2;

  public static final int fourth_input_row = 0x7f0a07e3;

  public static final int fragment_container;

  public static final int fragment_container_view_tag = 0x7f0a07e7;

  public static final int free_logistics_iv = 0x7f0a07f6;

  public static final int freight_default_tv = 0x7f0a07f9;

  public static final int freight_layout = 0x7f0a07fb;

  public static final int freight_tip = 0x7f0a07fd;

  public static final int freight_value = 0x7f0a07ff;

  public static final int freight_value_et = 0x7f0a0800;

  public static final int frm_act_article_container = 0x7f0a080a;

  public static final int frm_item_home_flow_layout_pic_or_video_container = 0x7f0a080c;

  public static final int frost = 0x7f0a080e;

  /**
   * The three func_ groups hold eight consecutive values each and sit back to back, so index i
   * lines up across them. func_img_i is 0x7f0a080f + i, func_layout_i is func_img_i + 8, and
   * func_tv_i is func_img_i + 16. For example, func_img_3 is 0x7f0a0812, func_layout_3 is
   * 0x7f0a081a and func_tv_3 is 0x7f0a0822. Renumbering any one entry breaks that offset.
   */
  public static final int func_img_0 = 0x7f0a080f;

  public static final int func_img_1 = 0x7f0a0810;

  public static final int func_img_2 = 0x7f0a0811;

  public static final int func_img_3 = 0x7f0a0812;

  public static final int func_img_4 = 0x7f0a0813;

  public static final int func_img_5 = 0x7f0a0814;

  public static final int func_img_6 = 0x7f0a0815;

  public static final int func_img_7 = 0x7f0a0816;

  public static final int func_layout_0 = 0x7f0a0817;

  public static final int func_layout_1 = 0x7f0a0818;

  public static final int func_layout_2 = 0x7f0a0819;

  public static final int func_layout_3 = 0x7f0a081a;

  public static final int func_layout_4 = 0x7f0a081b;

  public static final int func_layout_5 = 0x7f0a081c;

  public static final int func_layout_6 = 0x7f0a081d;

  public static final int func_layout_7 = 0x7f0a081e;

  public static final int func_tv_0 = 0x7f0a081f;

  public static final int func_tv_1 = 0x7f0a0820;

  public static final int func_tv_2 = 0x7f0a0821;

  public static final int func_tv_3 = 0x7f0a0822;

  public static final int func_tv_4 = 0x7f0a0823;

  public static final int func_tv_5 = 0x7f0a0824;

  public static final int func_tv_6 = 0x7f0a0825;

  public static final int func_tv_7 = 0x7f0a0826;

  public static final int fuzhilianjie_icon = 0x7f0a082a;

  public static final int fuzhilianjie_text = 0x7f0a082b;

  public static final int get_red_packet = 0x7f0a083a;

  public static final int ghost_view = 0x7f0a083b;

  public static final int ghost_view_holder = 0x7f0a083c;

  public static final int gl_dialog_quick_publish_layout_publish_container_center = 0x7f0a0840;

  public static final int gone = 0x7f0a0846;

  public static final int good_common_info = 0x7f0a0848;

  public static final int good_image = 0x7f0a084c;

  public static final int good_info = 0x7f0a084e;

  public static final int good_item_1;

  public static final int good_item_2;

  public static final int good_item_3;

  public static final int good_list = 0x7f0a0852;

  public static final int good_list_scroll_view = 0x7f0a0853;

  public static final int good_position = 0x7f0a0857;

  public static final int good_title;

  public static final int goods_card;

  public static final int goods_city;

  public static final int goods_classify_layout = 0x7f0a0868;

  public static final int goods_desc = 0x7f0a086b;

  public static final int goods_desc_et = 0x7f0a086c;

  public static final int goods_desc_layout = 0x7f0a086d;

  public static final int goods_exposure_data = 0x7f0a08a9;

  public static final int goods_image = 0x7f0a08ab;

  public static final int goods_img;

  public static final int goods_img_1;

  public static final int goods_img_2;

  public static final int goods_isnew_sv = 0x7f0a08b1;

  public static final int goods_label;

  public static final int goods_layout = 0x7f0a08b6;

  public static final int goods_list;

  public static final int goods_list_layout = 0x7f0a08b9;

  public static final int goods_picture = 0x7f0a08c5;

  public static final int goods_price;

  public static final int goods_recycler = 0x7f0a08c9;

  public static final int goods_title;

  public static final int gp_home_feed_vote_before;

  public static final int grayCover;

  public static final int group_bottom = 0x7f0a08e9;

  public static final int group_divider = 0x7f0a08ea;

  public static final int group_divider_classify = 0x7f0a08eb;

  public static final int group_section_hcv = 0x7f0a08f4;

  public static final int group_section_tv = 0x7f0a08f5;

  public static final int groups = 0x7f0a08f9;

  public static final int guide_top = 0x7f0a0921;

  public static final int guideline = 0x7f0a0923;

  public static final int guideline2 = 0x7f0a0924;

  /**
   * The guideline_ values are widely spaced, from 0x7f0a092b up to 0x7f0a0969. Only
   * guideline_top_1 and guideline_top_2 are adjacent.
   */
  public static final int guideline_20_percent = 0x7f0a092b;

  public static final int guideline_bottom_1 = 0x7f0a0931;

  public static final int guideline_countdown = 0x7f0a0941;

  public static final int guideline_price = 0x7f0a095b;

  public static final int guideline_top_1 = 0x7f0a0969;

  public static final int guideline_top_2 = 0x7f0a096a;

  public static final int hands_free_button = 0x7f0a096d;

  public static final int hands_free_text = 0x7f0a096e;

  public static final int hardware = 0x7f0a096f;

  public static final int head_bar_back = 0x7f0a0972;

  public static final int head_bar_title = 0x7f0a0973;

  public static final int header_container = 0x7f0a097e;

  public static final int header_footer_view_type = 0x7f0a0980;

  public static final int header_label = 0x7f0a0982;

  public static final int header_view = 0x7f0a098b;

  public static final int hide_panel = 0x7f0a098f;

  public static final int hint_text = 0x7f0a0996;

  public static final int home = 0x7f0a099f;

  public static final int homeAsUp = 0x7f0a09a0;

  public static final int home_hake_marquee_item_desc = 0x7f0a09f2;

  public static final int home_hake_marquee_item_icon = 0x7f0a09f3;

  public static final int home_layout_feed_hot_word_line_left = 0x7f0a0a04;

  public static final int home_layout_feed_hot_word_line_right = 0x7f0a0a05;

  public static final int home_pager_tab;

  public static final int home_pickup_order_info = 0x7f0a0a1f;

  public static final int home_view_pager;

  public static final int hong_meng_test = 0x7f0a0a37;

  public static final int honorRequest = 0x7f0a0a38;

  public static final int horizontal = 0x7f0a0a3a;

  public static final int horizontal_only = 0x7f0a0a3f;

  public static final int hot_cate_container = 0x7f0a0a41;

  public static final int hot_topic_layout = 0x7f0a0a49;

  public static final int hot_topic_list = 0x7f0a0a4a;

  public static final int hot_topic_tip = 0x7f0a0a4b;

  public static final int hour;

  public static final int ib_chat_quick_reply = 0x7f0a0a53;

  public static final int ib_emoji = 0x7f0a0a54;

  public static final int ib_plus = 0x7f0a0a55;

  public static final int ib_read_tip_select = 0x7f0a0a56;

  public static final int icon = 0x7f0a0a65;

  public static final int icon_add_media = 0x7f0a0a6c;

  public static final int icon_close_dialog = 0x7f0a0a71;

  public static final int icon_delete = 0x7f0a0a73;

  public static final int icon_group = 0x7f0a0a76;

  public static final int icon_group_more = 0x7f0a0a77;

  public static final int icon_search = 0x7f0a0a7b;

  public static final int id_item_image_component = 0x7f0a0a89;

  public static final int ifRoom = 0x7f0a0a94;

  public static final int ignore = 0x7f0a0a95;

  public static final int ignoreRequest = 0x7f0a0a96;

  public static final int im_progress_text_view = 0x7f0a0a98;

  public static final int image = 0x7f0a0a9a;

  public static final int imageLayout = 0x7f0a0a9b;

  public static final int image_goods;

  public static final int image_info = 0x7f0a0aa1;

  public static final int image_pager_check_layout = 0x7f0a0aa3;

  public static final int image_pager_complete = 0x7f0a0aa4;

  public static final int image_pager_delete = 0x7f0a0aa5;

  public static final int image_pager_edit = 0x7f0a0aa6;

  public static final int image_pager_headlayout;

  public static final int image_pager_item_anchor = 0x7f0a0aa8;

  public static final int image_pager_item_check = 0x7f0a0aa9;

  public static final int image_pager_item_description;

  public static final int image_pager_item_normal = 0x7f0a0aab;

  public static final int image_pager_item_photoview;

  public static final int image_pager_look_detail = 0x7f0a0aad;

  public static final int image_pager_save = 0x7f0a0aae;

  public static final int image_pager_title;

  public static final int image_pager_viewpager;

  public static final int image_position = 0x7f0a0ab1;

  public static final int image_source = 0x7f0a0ab4;

  public static final int image_source_desc = 0x7f0a0ab5;

  public static final int image_source_desc_divider = 0x7f0a0ab6;

  public static final int image_source_desc_more = 0x7f0a0ab7;

  public static final int image_source_title = 0x7f0a0abc;

  public static final int img;

  public static final int img_bottom_publish_dialog_layout_content_pic = 0x7f0a0ad6;

  public static final int img_bottom_publish_dialog_layout_top_pic = 0x7f0a0ad7;

  public static final int img_bridge_container_rv = 0x7f0a0ad8;

  public static final int img_close = 0x7f0a0ade;

  public static final int img_commission_info_detail = 0x7f0a0ae1;

  public static final int img_count_indicator_0;

  public static final int img_count_indicator_1;

  public static final int img_count_indicator_2;

  public static final int img_cy_adapter_home_interest_area_category_pic;

  public static final int img_cy_adapter_home_interest_area_category_selected;

  public static final int img_cy_dialog_game_player_guide_close;

  public static final int img_cy_dialog_game_player_guide_shadow = 0x7f0a0ae9;

  public static final int img_cy_dialog_item_game_player_guide_header;

  public static final int img_cy_dialog_item_game_player_guide_select;

  public static final int img_cy_layout_follow_bottom_follow_close;

  public static final int img_cy_layout_follow_bottom_header;

  /**
   * The values from img_dialog_close through img_dialog_video_guide_voice run from 0x7f0a0aee to
   * 0x7f0a0af4 with no gaps. The six video_guide entries are therefore 0x7f0a0aef to 0x7f0a0af4.
   */
  public static final int img_dialog_close = 0x7f0a0aee;

  public static final int img_dialog_video_guide_close = 0x7f0a0aef;

  public static final int img_dialog_video_guide_enlarge = 0x7f0a0af0;

  public static final int img_dialog_video_guide_narrow = 0x7f0a0af1;

  public static final int img_dialog_video_guide_player_controller = 0x7f0a0af2;

  public static final int img_dialog_video_guide_return = 0x7f0a0af3;

  public static final int img_dialog_video_guide_voice = 0x7f0a0af4;

  public static final int img_empty_prompt = 0x7f0a0af6;

  public static final int img_head_bar_left = 0x7f0a0afd;

  public static final int img_head_bar_right = 0x7f0a0b02;

  public static final int img_header;

  public static final int img_home_feed_resources_pic;

  public static final int img_home_feed_vote_left_background;

  public static final int img_home_feed_vote_right_background;

}
