/*
 * Maps each name to a fixed int through public static final fields, so callers refer to an entry
 * by its name instead of writing the number out. Most fields get their value where they are
 * declared, which makes them constant variables: javac copies the number into the bytecode of
 * every class that reads them. Eight pricelookup_ fields are declared blank and get their numbers
 * only in the static initializer at the bottom, so reads of those go through this class at run
 * time and make it initialize first. Taken by value, the numbers climb from 0x7f080008 to
 * 0x7f0810d2 with none repeated, and the eight late assignments fit between their declared
 * neighbours.
 */
package app.resource.ids;

/**
 * Being final with no declared constructor, the class cannot be extended, but javac still
 * generates a public no-argument constructor; an instance made with it holds nothing, because
 * every field is static and no instance member is declared.
 */
public final class PricelookupResources {
    /**
     * Initialized in place, so this is a constant variable whose value 0x7f080008 is inlined into
     * each class compiled against it. In decimal that is 2131230728: 0x7f000000 is 2130706432,
     * plus 0x080008, which is 524296. Changing the literal here does not reach readers that are
     * already compiled until they are rebuilt too.
     */
    public final static int abc_ab_share_pack_mtrl_alpha=0x7f080008;

    /**
     * Every field given a literal at its declaration, like this one, is a constant expression, so
     * it can appear as a case label in a switch on an int or as an int annotation element; the
     * eight blank finals further down cannot.
     */
    public final static int abc_action_bar_item_background_material=0x7f080009;

    public final static int abc_btn_borderless_material=0x7f08000a;

    public final static int abc_btn_check_material=0x7f08000b;

    public final static int abc_btn_check_material_anim=0x7f08000c;

    /**
     * This field and the next take consecutive values, 0x7f08000d and 0x7f08000e, and the radio
     * pair below repeats the pattern, so neighbours in the source are also neighbours in value.
     */
    public final static int abc_btn_check_to_on_mtrl_000=0x7f08000d;

    public final static int abc_btn_check_to_on_mtrl_015=0x7f08000e;

    public final static int abc_btn_colored_material=0x7f08000f;

    public final static int abc_btn_default_mtrl_shape=0x7f080010;

    public final static int abc_btn_radio_material=0x7f080011;

    public final static int abc_btn_radio_material_anim=0x7f080012;

    public final static int abc_btn_radio_to_on_mtrl_000=0x7f080013;

    public final static int abc_btn_radio_to_on_mtrl_015=0x7f080014;

    /**
     * Digit groups such as 00001 and 00012 are only part of the identifier; nothing in the class
     * reads them as numbers, and the value is the hexadecimal literal on the right.
     */
    public final static int abc_btn_switch_to_on_mtrl_00001=0x7f080015;

    public final static int abc_btn_switch_to_on_mtrl_00012=0x7f080016;

    public final static int abc_cab_background_internal_bg=0x7f080017;

    public final static int abc_cab_background_top_material=0x7f080018;

    public final static int abc_cab_background_top_mtrl_alpha=0x7f080019;

    public final static int abc_control_background_material=0x7f08001a;

    public final static int abc_dialog_material_background=0x7f08001b;

    public final static int abc_edit_text_material=0x7f08001c;

    public final static int abc_ic_ab_back_material=0x7f08001d;

    public final static int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

    public final static int abc_ic_clear_material=0x7f08001f;

    public final static int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

    public final static int abc_ic_go_search_api_material=0x7f080021;

    public final static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

    public final static int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

    public final static int abc_ic_menu_overflow_material=0x7f080024;

    public final static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

    public final static int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

    public final static int abc_ic_menu_share_mtrl_alpha=0x7f080027;

    public final static int abc_ic_search_api_material=0x7f080028;

    public final static int abc_ic_voice_search_api_material=0x7f080029;

    public final static int abc_item_background_holo_dark=0x7f08002a;

    public final static int abc_item_background_holo_light=0x7f08002b;

    public final static int abc_list_divider_material=0x7f08002c;

    public final static int abc_list_divider_mtrl_alpha=0x7f08002d;

    public final static int abc_list_focused_holo=0x7f08002e;

    public final static int abc_list_longpressed_holo=0x7f08002f;

    public final static int abc_list_pressed_holo_dark=0x7f080030;

    public final static int abc_list_pressed_holo_light=0x7f080031;

    public final static int abc_list_selector_background_transition_holo_dark=0x7f080032;

    public final static int abc_list_selector_background_transition_holo_light=0x7f080033;

    public final static int abc_list_selector_disabled_holo_dark=0x7f080034;

    public final static int abc_list_selector_disabled_holo_light=0x7f080035;

    public final static int abc_list_selector_holo_dark=0x7f080036;

    public final static int abc_list_selector_holo_light=0x7f080037;

    public final static int abc_menu_hardkey_panel_mtrl_mult=0x7f080038;

    public final static int abc_popup_background_mtrl_mult=0x7f080039;

    public final static int abc_ratingbar_indicator_material=0x7f08003a;

    public final static int abc_ratingbar_material=0x7f08003b;

    public final static int abc_ratingbar_small_material=0x7f08003c;

    public final static int abc_scrubber_control_off_mtrl_alpha=0x7f08003d;

    public final static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08003e;

    public final static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08003f;

    public final static int abc_scrubber_primary_mtrl_alpha=0x7f080040;

    public final static int abc_scrubber_track_mtrl_alpha=0x7f080041;

    public final static int abc_seekbar_thumb_material=0x7f080042;

    public final static int abc_seekbar_tick_mark_material=0x7f080043;

    public final static int abc_seekbar_track_material=0x7f080044;

    public final static int abc_spinner_mtrl_am_alpha=0x7f080045;

    public final static int abc_spinner_textfield_background_material=0x7f080046;

    public final static int abc_star_black_48dp=0x7f080047;

    public final static int abc_star_half_black_48dp=0x7f080048;

    public final static int abc_switch_thumb_material=0x7f080049;

    public final static int abc_switch_track_mtrl_alpha=0x7f08004a;

    public final static int abc_tab_indicator_material=0x7f08004b;

    public final static int abc_tab_indicator_mtrl_alpha=0x7f08004c;

    public final static int abc_text_cursor_material=0x7f08004d;

    public final static int abc_text_select_handle_left_mtrl=0x7f08004e;

    public final static int abc_text_select_handle_middle_mtrl=0x7f08004f;

    public final static int abc_text_select_handle_right_mtrl=0x7f080050;

    public final static int abc_textfield_activated_mtrl_alpha=0x7f080051;

    public final static int abc_textfield_default_mtrl_alpha=0x7f080052;

    public final static int abc_textfield_search_activated_mtrl_alpha=0x7f080053;

    public final static int abc_textfield_search_default_mtrl_alpha=0x7f080054;

    public final static int abc_textfield_search_material=0x7f080055;

    /**
     * Closes an unbroken run: from the first field at 0x7f080008 up to this one at 0x7f080056,
     * each value is exactly one more than the one before it. That is 0x56 minus 0x08, 0x4e or 78
     * steps, across 79 fields.
     */
    public final static int abc_vector_test=0x7f080056;

    /**
     * The run breaks here, with a jump from 0x7f080056 to 0x7f080064, so the values are not
     * contiguous and a field's number cannot be worked out by adding one to the field above.
     */
    public final static int alert_banned=0x7f080064;

    public final static int alert_left_button_background=0x7f080065;

    public final static int alert_left_button_textcolor=0x7f080066;

    public final static int alert_middle_button_background=0x7f080067;

    public final static int alert_right_button_background=0x7f080068;

    public final static int alert_round_background=0x7f080069;

    public final static int alert_single_button_background=0x7f08006a;

    public final static int alert_white_button_background=0x7f08006b;

    /**
     * Another jump, from 0x7f08006b on the field above to 0x7f080088. Within each stretch the
     * order still rises, so any new literal that keeps the ascending order has to lie strictly
     * between its two neighbours.
     */
    public final static int avd_hide_password=0x7f080088;

    public final static int avd_show_password=0x7f080089;

    public final static int background_personal_share=0x7f0800ab;

    public final static int background_personal_share_dialog_channel=0x7f0800ac;

    public final static int background_personal_share_dialog_poster=0x7f0800ad;

    public final static int background_personal_share_header=0x7f0800ae;

    public final static int bg_background_white_circle=0x7f0800d1;

    public final static int bg_beauty_item=0x7f0800d2;

    public final static int bg_bind_wechat=0x7f0800d9;

    public final static int bg_browser_image_load_original=0x7f0800f5;

    public final static int bg_countdown_price=0x7f080143;

    public final static int bg_deer_info_detail_video_create_time=0x7f080156;

    public final static int bg_deer_info_detail_video_create_time_dot=0x7f080157;

    public final static int bg_dialog_marquee=0x7f080162;

    public final static int bg_dialog_round_top_12=0x7f080166;

    public final static int bg_edit_goods_share_btn=0x7f080178;

    public final static int bg_goods_bottom=0x7f080192;

    public final static int bg_grant_notification_permission=0x7f08019c;

    public final static int bg_judge_edit=0x7f080205;

    public final static int bg_label_banned_tip_view=0x7f080208;

    public final static int bg_login_agreement_dialog=0x7f08021c;

    public final static int bg_login_oauth_fail_default=0x7f08021e;

    public final static int bg_login_oauth_success_default=0x7f08021f;

    public final static int bg_login_verify_btn=0x7f080220;

    public final static int bg_login_verify_info_dialog=0x7f080221;

    public final static int bg_media_edit_panel_v2_style_black=0x7f080233;

    public final static int bg_new_commer_cate_item=0x7f08027c;

    public final static int bg_new_feature_content_container=0x7f08027e;

    public final static int bg_planet=0x7f0802c0;

    public final static int bg_poster_edit_bottom=0x7f0802c4;

    public final static int bg_poster_share_bitmap=0x7f0802c5;

    public final static int bg_poster_share_dialog_shop=0x7f0802c6;

    public final static int bg_poster_share_xcx=0x7f0802c7;

    public final static int bg_ptr_lottie_header=0x7f0802cc;

    public final static int bg_publish_success_share_img=0x7f0802e0;

    public final static int bg_red_dot_big=0x7f080307;

    public final static int bg_red_dot_big_hunter=0x7f080308;

    public final static int bg_red_dot_character=0x7f080309;

    public final static int bg_red_dot_character_hunter=0x7f08030a;

    public final static int bg_red_dot_small=0x7f08030b;

    public final static int bg_red_dot_small_hunter=0x7f08030c;

    /**
     * The hex-looking tail of this name, and of similar names nearby, is plain identifier text;
     * renaming the field changes neither its own value nor any neighbour's, though every reader
     * would have to be recompiled against the new name.
     */
    public final static int bg_round_fd483b=0x7f080329;

    public final static int bg_round_fff1c8=0x7f08032a;

    public final static int bg_round_red=0x7f08032c;

    public final static int bg_round_stroke_f0f0f0=0x7f080331;

    public final static int bg_small_shadow=0x7f080378;

    public final static int bg_top_pop_gray=0x7f08039b;

    public final static int bg_white_dialog=0x7f0803d6;

    public final static int bg_white_dialog_round_12dp=0x7f0803d7;

    public final static int bg_wx_share_img=0x7f0803e8;

    public final static int bg_z_plus_service_banner_round=0x7f0803ed;

    public final static int bg_z_plus_service_banner_slogan=0x7f0803ee;

    public final static int blue_down_arrow=0x7f080402;

    public final static int border_background=0x7f080405;

    public final static int brick_red_button_bg_selector=0x7f08040b;

    public final static int btn_checkbox_checked_mtrl=0x7f080415;

    public final static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080416;

    public final static int btn_checkbox_unchecked_mtrl=0x7f080417;

    public final static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080418;

    public final static int btn_dialog_left=0x7f080419;

    public final static int btn_dialog_right=0x7f08041a;

    public final static int btn_dialog_single=0x7f08041b;

    public final static int btn_im_risk_alert=0x7f08041d;

    public final static int btn_login_press=0x7f08041e;

    public final static int btn_negative=0x7f08041f;

    public final static int btn_positive=0x7f080421;

    public final static int btn_radio_off_mtrl=0x7f080422;

    public final static int btn_radio_off_to_on_mtrl_animation=0x7f080423;

    public final static int btn_radio_on_mtrl=0x7f080424;

    public final static int btn_radio_on_to_off_mtrl_animation=0x7f080425;

    public final static int btn_red_call_phone=0x7f080426;

    public final static int btn_red_rect_selector=0x7f080427;

    public final static int btn_second_disable=0x7f080428;

    public final static int btn_second_enable=0x7f080429;

    public final static int btn_second_style=0x7f08042a;

    public final static int btn_strong_disable=0x7f08042c;

    public final static int btn_strong_enable=0x7f08042d;

    public final static int btn_strong_style=0x7f08042e;

    public final static int btn_weak_style=0x7f080430;

    public final static int bubble_popup_close=0x7f080439;

    public final static int bubble_shadow=0x7f08043a;

    public final static int button_bg_selector=0x7f080443;

    public final static int button_normal_bg=0x7f080444;

    public final static int button_press_bg=0x7f080445;

    public final static int buttons_bar_button_highlight=0x7f080447;

    public final static int buttons_bar_button_normal=0x7f080448;

    public final static int common_dialog_bg_with_rounded_rectangle=0x7f08047e;

    public final static int common_dialog_bg_with_rounded_rectangle_v2=0x7f08047f;

    public final static int common_dialog_bottom_button_background=0x7f080480;

    public final static int common_dialog_no_bg_with_rounded_rectangle=0x7f080481;

    public final static int common_dialog_top_button_background=0x7f080482;

    public final static int common_red_rectangle_border=0x7f080485;

    public final static int countdown_coupon_dialog_bg=0x7f080495;

    public final static int ct_account_auth_goback_nomal=0x7f080497;

    public final static int ct_account_auth_goback_press=0x7f080498;

    public final static int ct_account_auth_goback_selector=0x7f080499;

    public final static int ct_account_auth_loginbtn_disable=0x7f08049a;

    public final static int ct_account_auth_loginbtn_selector=0x7f08049b;

    public final static int ct_account_auth_privacy_checkbox=0x7f08049c;

    public final static int ct_account_auth_privacy_checked=0x7f08049d;

    public final static int ct_account_auth_privacy_uncheck=0x7f08049e;

    public final static int ct_account_brand_logo=0x7f08049f;

    public final static int ct_account_dialog_cancel_selector=0x7f0804a0;

    public final static int ct_account_dialog_confirm_selector=0x7f0804a1;

    public final static int ct_account_dialog_conner_bg=0x7f0804a2;

    public final static int ct_account_login_loading=0x7f0804a3;

    public final static int ct_account_login_loading_icon=0x7f0804a4;

    public final static int ct_account_logo_circle_shade=0x7f0804a5;

    public final static int ct_account_logo_corner_shade=0x7f0804a6;

    public final static int ct_account_progressbar_gradient=0x7f0804a7;

    public final static int ct_logo_image=0x7f0804a8;

    public final static int cucc_login_bg=0x7f0804a9;

    public final static int cucc_login_bg_ctc=0x7f0804aa;

    public final static int cucc_login_bg_gray=0x7f0804ab;

    public final static int cucc_oauth_anim_loading_dialog=0x7f0804ac;

    public final static int cucc_oauth_cursor=0x7f0804ad;

    public final static int cucc_oauth_loading_bg=0x7f0804ae;

    public final static int cucc_selector_button_ctc=0x7f0804af;

    public final static int cucc_selector_button_cucc=0x7f0804b0;

    /**
     * delete is not a reserved word in Java, so it is a legal field name;
     * PricelookupResources.delete yields 0x7f080556.
     */
    public final static int delete=0x7f080556;

    public final static int design_fab_background=0x7f08055b;

    public final static int design_ic_visibility=0x7f08055c;

    public final static int design_ic_visibility_off=0x7f08055d;

    public final static int design_password_eye=0x7f08055e;

    public final static int design_snackbar_background=0x7f08055f;

    public final static int devil_beauty_style_big_eye=0x7f080563;

    public final static int devil_beauty_style_chin=0x7f080564;

    public final static int devil_beauty_style_hazy=0x7f080565;

    public final static int devil_beauty_style_natural=0x7f080566;

    public final static int devil_beauty_style_ruddy=0x7f080567;

    public final static int devil_beauty_style_short_face=0x7f080568;

    public final static int devil_beauty_style_small_nose=0x7f080569;

    public final static int devil_beauty_style_smooth=0x7f08056a;

    public final static int devil_beauty_style_thin_face=0x7f08056b;

    public final static int devil_beauty_style_v_face=0x7f08056c;

    public final static int devil_beauty_style_whitening=0x7f08056d;

    public final static int dialog_big_close=0x7f080578;

    public final static int dialog_bottom_button_normal=0x7f080579;

    public final static int dialog_call_phone_bg=0x7f08057c;

    public final static int dialog_ic_close=0x7f08057e;

    public final static int dialog_ic_close_black=0x7f08057f;

    public final static int dotted_border_bg=0x7f080596;

    public final static int drawable_common_one_key_login=0x7f08059a;

    public final static int effect_load_progress=0x7f0805a8;

    public final static int effect_load_round_rect=0x7f0805a9;

    public final static int effect_unload_round_rect=0x7f0805aa;

    /**
     * The emoji_ fields that start here run one apart from 0x7f0805ab to 0x7f0805df, which is 0x34
     * or 52 steps across 53 fields. The suffix after emoji_ is kept exactly as written and no code
     * in this class parses it.
     */
    public final static int emoji_0023=0x7f0805ab;

    public final static int emoji_002a_20e3=0x7f0805ac;

    public final static int emoji_0030=0x7f0805ad;

    public final static int emoji_0031=0x7f0805ae;

    public final static int emoji_0032=0x7f0805af;

    public final static int emoji_0033=0x7f0805b0;

    public final static int emoji_0034=0x7f0805b1;

    public final static int emoji_0035=0x7f0805b2;

    public final static int emoji_0036=0x7f0805b3;

    public final static int emoji_0037=0x7f0805b4;

    public final static int emoji_0038=0x7f0805b5;

    public final static int emoji_0039=0x7f0805b6;

    public final static int emoji_1f44a=0x7f0805b7;

    public final static int emoji_1f44c=0x7f0805b8;

    public final static int emoji_1f44d=0x7f0805b9;

    public final static int emoji_1f44e=0x7f0805ba;

    public final static int emoji_1f47f=0x7f0805bb;

    public final static int emoji_1f494=0x7f0805bc;

    public final static int emoji_1f4a9=0x7f0805bd;

    public final static int emoji_1f4aa=0x7f0805be;

    public final static int emoji_1f51f=0x7f0805bf;

    public final static int emoji_1f601=0x7f0805c0;

    public final static int emoji_1f602=0x7f0805c1;

    public final static int emoji_1f604=0x7f0805c2;

    public final static int emoji_1f605=0x7f0805c3;

    public final static int emoji_1f606=0x7f0805c4;

    public final static int emoji_1f608=0x7f0805c5;

    public final static int emoji_1f609=0x7f0805c6;

    public final static int emoji_1f60a=0x7f0805c7;

    public final static int emoji_1f60b=0x7f0805c8;

    public final static int emoji_1f60c=0x7f0805c9;

    public final static int emoji_1f60d=0x7f0805ca;

    public final static int emoji_1f60e=0x7f0805cb;

    public final static int emoji_1f60f=0x7f0805cc;

    public final static int emoji_1f610=0x7f0805cd;

    public final static int emoji_1f612=0x7f0805ce;

    public final static int emoji_1f613=0x7f0805cf;

    public final static int emoji_1f614=0x7f0805d0;

    public final static int emoji_1f618=0x7f0805d1;

    public final static int emoji_1f61c=0x7f0805d2;

    public final static int emoji_1f61d=0x7f0805d3;

    public final static int emoji_1f621=0x7f0805d4;

    public final static int emoji_1f622=0x7f0805d5;

    public final static int emoji_1f623=0x7f0805d6;

    public final static int emoji_1f624=0x7f0805d7;

    public final static int emoji_1f625=0x7f0805d8;

    public final static int emoji_1f62a=0x7f0805d9;

    public final static int emoji_1f62b=0x7f0805da;

    public final static int emoji_1f630=0x7f0805db;

    public final static int emoji_1f631=0x7f0805dc;

    public final static int emoji_1f633=0x7f0805dd;

    public final static int emoji_1f637=0x7f0805de;

    public final static int emoji_1f64f=0x7f0805df;

    /**
     * Another consecutive stretch begins, from 0x7f0805ea through 0x7f080610, 38 steps one apart.
     * A field added inside such a stretch cannot take a new value without moving every later
     * literal, because all the values shown are distinct.
     */
    public final static int exo_controls_fastforward=0x7f0805ea;

    public final static int exo_controls_fullscreen_enter=0x7f0805eb;

    public final static int exo_controls_fullscreen_exit=0x7f0805ec;

    public final static int exo_controls_next=0x7f0805ed;

    public final static int exo_controls_pause=0x7f0805ee;

    public final static int exo_controls_play=0x7f0805ef;

    public final static int exo_controls_previous=0x7f0805f0;

    public final static int exo_controls_repeat_all=0x7f0805f1;

    public final static int exo_controls_repeat_off=0x7f0805f2;

    public final static int exo_controls_repeat_one=0x7f0805f3;

    public final static int exo_controls_rewind=0x7f0805f4;

    public final static int exo_controls_shuffle_off=0x7f0805f5;

    public final static int exo_controls_shuffle_on=0x7f0805f6;

    public final static int exo_controls_vr=0x7f0805f7;

    public final static int exo_edit_mode_logo=0x7f0805f8;

    public final static int exo_icon_circular_play=0x7f0805f9;

    public final static int exo_icon_fastforward=0x7f0805fa;

    public final static int exo_icon_fullscreen_enter=0x7f0805fb;

    public final static int exo_icon_fullscreen_exit=0x7f0805fc;

    public final static int exo_icon_next=0x7f0805fd;

    public final static int exo_icon_pause=0x7f0805fe;

    public final static int exo_icon_play=0x7f0805ff;

    public final static int exo_icon_previous=0x7f080600;

    public final static int exo_icon_repeat_all=0x7f080601;

    public final static int exo_icon_repeat_off=0x7f080602;

    public final static int exo_icon_repeat_one=0x7f080603;

    public final static int exo_icon_rewind=0x7f080604;

    public final static int exo_icon_shuffle_off=0x7f080605;

    public final static int exo_icon_shuffle_on=0x7f080606;

    public final static int exo_icon_stop=0x7f080607;

    public final static int exo_icon_vr=0x7f080608;

    public final static int exo_notification_fastforward=0x7f080609;

    public final static int exo_notification_next=0x7f08060a;

    public final static int exo_notification_pause=0x7f08060b;

    public final static int exo_notification_play=0x7f08060c;

    public final static int exo_notification_previous=0x7f08060d;

    public final static int exo_notification_rewind=0x7f08060e;

    public final static int exo_notification_small_icon=0x7f08060f;

    public final static int exo_notification_stop=0x7f080610;

    /**
     * The 0x7f08062c here follows 0x7f080610, so the field above ends the consecutive stretch and
     * another jump begins the next group.
     */
    public final static int failure_image_default=0x7f08062c;

    public final static int fg_ptr_lottie_header=0x7f08062e;

    public final static int filter_fennen=0x7f08062f;

    public final static int filter_fennen_template=0x7f080630;

    public final static int filter_huaijiu=0x7f080631;

    public final static int filter_huaijiu_template=0x7f080632;

    public final static int filter_landiao=0x7f080633;

    public final static int filter_landiao_template=0x7f080634;

    public final static int filter_langman=0x7f080635;

    public final static int filter_langman_template=0x7f080636;

    /**
     * The literal 0x7f080637 is followed by 0x7f080639 on the next field, so this stretch of
     * filter_ values skips one number rather than running one apart.
     */
    public final static int filter_orginal_template=0x7f080637;

    public final static int filter_qingliang=0x7f080639;

    public final static int filter_qingliang_template=0x7f08063a;

    public final static int filter_qingxin=0x7f08063b;

    public final static int filter_qingxin_template=0x7f08063c;

    public final static int filter_rixi=0x7f08063d;

    public final static int filter_rixi_template=0x7f08063e;

    public final static int filter_selected=0x7f08063f;

    public final static int filter_weimei=0x7f080640;

    public final static int filter_weimei_template=0x7f080641;

    public final static int filter_white=0x7f080642;

    public final static int filter_white_template=0x7f080643;

    public final static int friend_ship_visible_status_normal=0x7f080656;

    public final static int good_promise_icon=0x7f08065c;

    public final static int goods_item_shape=0x7f080666;

    /**
     * Values follow declaration order, not name order: this meltevio_ entry takes 0x7f080667 right
     * after goods_item_shape at 0x7f080666, and the ic_ entries after the group resume at
     * 0x7f0806e6. Sorting the fields by name would therefore not sort them by value.
     */
    public final static int meltevio_bg_billion_sub_left=0x7f080667;

    public final static int meltevio_bg_billion_sub_left_large=0x7f080668;

    public final static int meltevio_bg_billion_sub_left_only=0x7f080669;

    public final static int meltevio_bg_billion_sub_right_border=0x7f08066a;

    public final static int meltevio_bg_goods_coupon_border=0x7f08066b;

    public final static int meltevio_bg_price_right_btn=0x7f08066c;

    public final static int meltevio_bg_search_result_item_border_grey=0x7f08066d;

    public final static int meltevio_bg_search_result_item_grey=0x7f08066e;

    public final static int meltevio_goods_img_default=0x7f08066f;

    public final static int meltevio_ic_billion_flash=0x7f080670;

    public final static int meltevio_ic_search_item_grid_goods_img_border=0x7f080671;

    public final static int meltevio_ic_service_arrow=0x7f080672;

    public final static int meltevio_ic_user_green_dot=0x7f080673;

    public final static int meltevio_ic_video_play=0x7f080674;

    public final static int meltevio_line_gray_dp05=0x7f080675;

    public final static int meltevio_para_line_transparent_dp4=0x7f080676;

    /**
     * 0x7f080677 is skipped between the dp4 entry at 0x7f080676 and this one at 0x7f080678, so two
     * names that differ only in a digit are not one apart in value.
     */
    public final static int meltevio_para_line_transparent_dp6=0x7f080678;

    /**
     * The value jumps from 0x7f080678 to 0x7f0806e6 here, a gap of 0x6e or 110, even though the
     * declarations sit next to each other.
     */
    public final static int ic_bannedtip_close=0x7f0806e6;

    public final static int ic_bear_at_list_bottom=0x7f0806e8;

    public final static int ic_bottom_publish=0x7f0806ed;

    public final static int ic_close=0x7f080705;

    public final static int ic_close_banned_tip_view=0x7f080706;

    public final static int ic_create_qr_with_app_icon=0x7f08071b;

    public final static int ic_dialog_close=0x7f08072e;

    public final static int ic_dialog_image_close=0x7f080730;

    public final static int ic_feedback_close=0x7f08073e;

    public final static int ic_goods_close=0x7f080746;

    public final static int ic_goods_place=0x7f080749;

    public final static int ic_icon_banned_tip_view=0x7f08076d;

    public final static int ic_image_previewer_video_smallscreen=0x7f08076e;

    public final static int ic_img_chat_loading=0x7f080772;

    public final static int ic_img_delete=0x7f08077d;

    public final static int ic_launcher=0x7f080789;

    public final static int ic_launcher_round=0x7f08078c;

    public final static int ic_left=0x7f08078e;

    public final static int ic_more_banned_tip_view=0x7f0807a1;

    public final static int ic_mtrl_checked_circle=0x7f0807ae;

    public final static int ic_mtrl_chip_checked_black=0x7f0807af;

    public final static int ic_mtrl_chip_checked_circle=0x7f0807b0;

    public final static int ic_mtrl_chip_close_circle=0x7f0807b1;

    public final static int ic_no_more_data_prompt=0x7f0807b8;

    public final static int ic_pause=0x7f0807c7;

    public final static int ic_right_arrow=0x7f0807e2;

    public final static int ic_share_poster=0x7f080810;

    public final static int ic_start=0x7f080827;

    public final static int ic_system_msg=0x7f08082c;

    public final static int ic_top_dot=0x7f08082f;

    public final static int ic_user_default=0x7f08083a;

    public final static int ic_user_default_large=0x7f08083c;

    public final static int ic_video_begin=0x7f080841;

    public final static int ic_video_smallscreen=0x7f080844;

    public final static int ic_wechat=0x7f080848;

    public final static int ic_z_plus_service=0x7f080850;

    public final static int ic_zz_empty=0x7f080854;

    public final static int ic_zz_error=0x7f080855;

    public final static int ic_zz_place_holder_empty=0x7f080859;

    public final static int ic_zz_place_holder_error=0x7f08085a;

    public final static int ico_link=0x7f080868;

    public final static int ico_link_disable=0x7f080869;

    public final static int ico_qrcode=0x7f08086a;

    public final static int icon_bannedtip_arrow=0x7f080893;

    public final static int icon_base_page_list_share=0x7f080894;

    public final static int icon_bear_modify_nickname=0x7f080895;

    public final static int icon_clear_login=0x7f0808bb;

    public final static int icon_close_login=0x7f0808bf;

    public final static int icon_close_login_dialog=0x7f0808c0;

    public final static int icon_close_new_media_dialog=0x7f0808c1;

    public final static int icon_cn_verify=0x7f0808c3;

    public final static int icon_copy_link=0x7f0808d4;

    public final static int icon_copy_link_red=0x7f0808d5;

    public final static int icon_create_poster=0x7f0808d7;

    public final static int icon_dialog_close=0x7f0808df;

    public final static int icon_download=0x7f0808e5;

    public final static int icon_edit_list_share=0x7f0808ed;

    public final static int icon_good_card_dialog=0x7f080913;

    public final static int icon_im_risk_dialog_bg=0x7f080932;

    public final static int icon_im_risk_dialog_title=0x7f080933;

    public final static int icon_kongjian_red=0x7f08093c;

    public final static int icon_large_notification=0x7f08093d;

    public final static int icon_login_agreement_oval=0x7f08094b;

    public final static int icon_login_agreement_selected=0x7f08094c;

    public final static int icon_login_wechat=0x7f08094d;

    public final static int icon_luxury_local_media_close=0x7f08094f;

    public final static int icon_my_self_portrait=0x7f080972;

    public final static int icon_new_download=0x7f080978;

    public final static int icon_new_pengyouquan=0x7f080979;

    public final static int icon_new_weibo=0x7f08097c;

    public final static int icon_new_weixin=0x7f08097d;

    public final static int icon_pengyouquan=0x7f080994;

    public final static int icon_pengyouquan_red=0x7f080995;

    public final static int icon_push_message=0x7f0809cf;

    public final static int icon_qq=0x7f0809d0;

    public final static int icon_qq_red=0x7f0809d1;

    public final static int icon_quanzi_right_arrow=0x7f0809d2;

    public final static int icon_qzone=0x7f0809d6;

    public final static int icon_save_pic=0x7f0809ee;

    public final static int icon_save_video=0x7f0809ef;

    public final static int icon_selected_filter=0x7f080a03;

    public final static int icon_shop_poster_red_default_portrait=0x7f080a10;

    public final static int icon_small_notification=0x7f080a18;

    public final static int icon_user_verify=0x7f080a57;

    public final static int icon_weibo=0x7f080a87;

    public final static int icon_weibo_red=0x7f080a88;

    public final static int icon_weixin=0x7f080a89;

    public final static int icon_weixin_red=0x7f080a8a;

    public final static int icon_wx_verify=0x7f080a93;

    public final static int im_btn_red_rect_c6_selector=0x7f080a9d;

    public final static int im_zzcmd_dialog_title=0x7f080aa1;

    public final static int image_default=0x7f080aa2;

    public final static int image_previewer_feedback=0x7f080aa6;

    public final static int image_previewer_feedback_btn=0x7f080aa7;

    public final static int img_grant_notification_permission=0x7f080ab3;

    public final static int indicator_bg_bottom=0x7f080ac7;

    public final static int indicator_bg_top=0x7f080ac8;

    public final static int lib_basepage_loading_round_background=0x7f080b8c;

    public final static int lib_basepage_loading_single_white=0x7f080b8d;

    public final static int lib_basepage_loading_white_flower_bg=0x7f080b8e;

    public final static int lib_dialog_btn_red_rect_c6_selector=0x7f080b8f;

    public final static int lib_planet_ic_white_back=0x7f080b90;

    public final static int linear_layout_divider_10dp=0x7f080b94;

    public final static int listview_bottom_icon=0x7f080b96;

    public final static int load_image_fail=0x7f080bbb;

    public final static int loading_bg=0x7f080bbc;

    public final static int loading_round_background=0x7f080bbd;

    public final static int loading_single=0x7f080bbe;

    public final static int loading_single_black=0x7f080bbf;

    public final static int loading_single_white=0x7f080bc0;

    public final static int loading_white_flower_bg=0x7f080bc1;

    public final static int login_bg=0x7f080bc3;

    public final static int login_bg_ctc=0x7f080bc4;

    public final static int login_bg_gray=0x7f080bc5;

    public final static int login_button_bg_selector=0x7f080bc6;

    public final static int login_button_red_selector=0x7f080bc7;

    public final static int login_capture_button_selector=0x7f080bc8;

    public final static int login_dialog_new_user_bg=0x7f080bc9;

    public final static int login_dialog_new_user_close_icon=0x7f080bca;

    public final static int login_dialog_new_user_label_bg=0x7f080bcb;

    public final static int login_dialog_new_user_pkg_bg=0x7f080bcc;

    public final static int logo_wechat=0x7f080bcf;

    /**
     * This field takes 0x7f080bd0, one above the field declared before it at 0x7f080bcf, even
     * though its name sorts earlier alphabetically; here too the order of declaration tracks
     * value, not spelling.
     */
    public final static int logo_ralsavex=0x7f080bd0;

    public final static int luxury_slash=0x7f080bd3;

    public final static int main_tab_shadow=0x7f080be2;

    public final static int media_select_status_drawable_v2=0x7f080bf6;

    public final static int mipush_small_notification=0x7f080c54;

    public final static int mtrl_dialog_background=0x7f080c8b;

    public final static int mtrl_dropdown_arrow=0x7f080c8c;

    public final static int mtrl_ic_arrow_drop_down=0x7f080c8d;

    public final static int mtrl_ic_arrow_drop_up=0x7f080c8e;

    public final static int mtrl_ic_cancel=0x7f080c8f;

    public final static int mtrl_ic_error=0x7f080c90;

    public final static int mtrl_popupmenu_background=0x7f080c92;

    public final static int mtrl_popupmenu_background_dark=0x7f080c93;

    public final static int mtrl_tabs_default_indicator=0x7f080c94;

    public final static int navigation_empty_icon=0x7f080cac;

    public final static int new_feature_guide_icon_bear=0x7f080cb2;

    public final static int new_feature_guide_icon_bridge=0x7f080cb3;

    public final static int normal_list_item_bg_selector=0x7f080cdb;

    public final static int notification_action_background=0x7f080ce4;

    public final static int notification_bg=0x7f080ce5;

    public final static int notification_bg_low=0x7f080ce6;

    public final static int notification_bg_low_normal=0x7f080ce7;

    public final static int notification_bg_low_pressed=0x7f080ce8;

    public final static int notification_bg_normal=0x7f080ce9;

    public final static int notification_bg_normal_pressed=0x7f080cea;

    public final static int notification_icon_background=0x7f080ceb;

    public final static int notification_template_icon_bg=0x7f080cec;

    public final static int notification_template_icon_low_bg=0x7f080ced;

    public final static int notification_tile_bg=0x7f080cee;

    public final static int notify_panel_notification_icon_bg=0x7f080cef;

    public final static int oauth_anim_loading_dialog=0x7f080cf2;

    public final static int oauth_cursor=0x7f080cf3;

    public final static int oauth_loading_bg=0x7f080cf4;

    public final static int one_login_checked=0x7f080cf5;

    public final static int one_login_unchecked=0x7f080cf6;

    public final static int oval_bg=0x7f080d31;

    public final static int people_certification_icon=0x7f080d61;

    public final static int photo_checked_normal=0x7f080d65;

    public final static int photo_checked_pressed=0x7f080d66;

    public final static int pic_select_visible_status_selected_bg=0x7f080d71;

    public final static int pic_select_visible_status_selected_v2=0x7f080d72;

    public final static int picture_select_complete_button_background=0x7f080d75;

    public final static int play_seek_point=0x7f080d77;

    public final static int preview_view_button_background=0x7f080d8a;

    /**
     * The pricelookup_ group starts here, and its values fill 0x7f080d8b through 0x7f080daa with
     * no gap once the eight blank finals are counted. The literals declared inline leave eight
     * holes, and the static initializer at the end fills each one.
     */
    public final static int pricelookup_back=0x7f080d8b;

    public final static int pricelookup_bg_gallery_button=0x7f080d8c;

    public final static int pricelookup_bg_goods_card_live_shot=0x7f080d8d;

    public final static int pricelookup_bg_phone_group=0x7f080d8e;

    public final static int pricelookup_bg_search_result_left_bottom_label=0x7f080d8f;

    public final static int pricelookup_bg_status_tip=0x7f080d90;

    public final static int pricelookup_bg_text_rounded=0x7f080d91;

    public final static int pricelookup_bottom_sheet_background=0x7f080d92;

    /**
     * Blank final, so this is not a constant variable and is not inlined into readers. It holds 0
     * until class initialization runs the static block, which sets it to 0x7f080d93, the value
     * between pricelookup_bottom_sheet_background at 0x7f080d92 and pricelookup_expense_state at
     * 0x7f080d95. The compiler requires that block to assign it exactly once, and it cannot be
     * used as a switch case label.
     */
    public final static int pricelookup_drag_down;

    /**
     * Also blank; the static block gives it 0x7f080d94, one above pricelookup_drag_down, so the
     * pair keeps the rising order of the fields around it.
     */
    public final static int pricelookup_drag_up;

    /**
     * A constant again at 0x7f080d95, it sits between two values the static block assigns,
     * 0x7f080d94 above and 0x7f080d96 below.
     */
    public final static int pricelookup_expense_state=0x7f080d95;

    /**
     * Set later to 0x7f080d96. Unlike a read of a constant such as pricelookup_expense_state,
     * reading this field makes the JVM initialize the class first if it has not done so already.
     */
    public final static int pricelookup_flashlight_off;

    /**
     * Receives 0x7f080d97 in the static block; together with the field above, it fills the two
     * values between 0x7f080d95 and 0x7f080d98.
     */
    public final static int pricelookup_flashlight_on;

    public final static int pricelookup_home_item_video_play_icon=0x7f080d98;

    public final static int pricelookup_ic_flashlight=0x7f080d99;

    /**
     * Assigned 0x7f080d9a in the static block, between pricelookup_ic_flashlight at 0x7f080d99 and
     * pricelookup_ic_group_up at 0x7f080d9b. Until then it reads as 0, which no other field in the
     * class holds.
     */
    public final static int pricelookup_ic_group_down;

    public final static int pricelookup_ic_group_up=0x7f080d9b;

    /**
     * The static block sets it to 0x7f080d9c, between 0x7f080d9b and 0x7f080d9d. As with every
     * blank final, the compiler rejects both a second assignment and a missing one.
     */
    public final static int pricelookup_ic_left_top_corner;

    public final static int pricelookup_ic_open_permission=0x7f080d9d;

    public final static int pricelookup_ic_price_lookup_camera_frame=0x7f080d9e;

    public final static int pricelookup_ic_price_lookup_close=0x7f080d9f;

    public final static int pricelookup_ic_recognition_close=0x7f080da0;

    public final static int pricelookup_ic_search_item_grid_goods_img_border_v2=0x7f080da1;

    /**
     * Gets 0x7f080da2 from the static block, the slot after
     * pricelookup_ic_search_item_grid_goods_img_border_v2 at 0x7f080da1 and before 0x7f080da3.
     */
    public final static int pricelookup_ic_switch;

    public final static int pricelookup_icon_goods_play_video=0x7f080da3;

    /**
     * The last of the eight blank finals; the static block sets it to 0x7f080da4, between
     * 0x7f080da3 and 0x7f080da5, which completes the unbroken pricelookup_ range.
     */
    public final static int pricelookup_icon_search;

    public final static int pricelookup_layer_search_item_default=0x7f080da5;

    public final static int pricelookup_loading_round_background=0x7f080da6;

    public final static int pricelookup_loading_white_flower_bg=0x7f080da7;

    public final static int pricelookup_photo_selected_border=0x7f080da8;

    public final static int pricelookup_price_lookup_bottom_sheet=0x7f080da9;

    public final static int pricelookup_price_lookup_permission_btn=0x7f080daa;

    public final static int privacy_arrow_left_black=0x7f080dab;

    public final static int privacy_arrow_right_gray=0x7f080dac;

    public final static int privacy_dialog_bg_with_rounded_rectangle=0x7f080dad;

    public final static int privacy_dialog_bottom_button_background=0x7f080dae;

    public final static int privacy_ic_left=0x7f080daf;

    public final static int progressbar_textview_bar_bg=0x7f080dc3;

    public final static int progressbar_textview_bg=0x7f080dc4;

    public final static int publish_fail=0x7f080dde;

    public final static int real_person_verify_dialog_bg=0x7f080e30;

    public final static int red_background_with_corner=0x7f080e4f;

    public final static int red_bg_share_clear=0x7f080e51;

    public final static int red_hot_icon=0x7f080e58;

    public final static int red_share_price_bg=0x7f080e5c;

    public final static int red_share_price_bg_9=0x7f080e5d;

    public final static int refresh_header_bitmap_bg=0x7f080e5f;

    public final static int refresh_header_repeat_bg=0x7f080e60;

    public final static int retry_btn_default=0x7f080e69;

    public final static int retry_btn_press=0x7f080e6a;

    public final static int retry_btn_selector=0x7f080e6b;

    public final static int rich_oauth_root_bg=0x7f080e6c;

    /**
     * The searchfilter_ fields span 0x7f080ec5 to 0x7f080efa. 0x7f080ec7 is not taken, so the
     * second field here is 0x7f080ec6 and the third jumps to 0x7f080ec8.
     */
    public final static int searchfilter_bg_all_filter_address=0x7f080ec5;

    public final static int searchfilter_bg_all_filter_menu_cover=0x7f080ec6;

    public final static int searchfilter_bg_height_ruler_rounded=0x7f080ec8;

    public final static int searchfilter_bg_quick_filter_item=0x7f080ec9;

    public final static int searchfilter_bg_quick_filter_item_highlight=0x7f080eca;

    public final static int searchfilter_bg_quick_filter_menu=0x7f080ecb;

    public final static int searchfilter_bg_quick_filter_menu_cover=0x7f080ecc;

    public final static int searchfilter_bg_red_dot_indicator=0x7f080ecd;

    public final static int searchfilter_bg_right_select_view=0x7f080ece;

    public final static int searchfilter_bg_right_select_view_indicator=0x7f080ecf;

    public final static int searchfilter_bg_search_filter_bottom_dialog=0x7f080ed0;

    /**
     * The five core_model_left names, from this one down to the _textview entry, take 0x7f080ed1
     * through 0x7f080ed5 in declaration order. Their length is only a matter of naming and has no
     * effect on the value.
     */
    public final static int searchfilter_bg_search_result_filter_core_model_left=0x7f080ed1;

    public final static int searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal=0x7f080ed2;

    public final static int searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal=0x7f080ed3;

    public final static int searchfilter_bg_search_result_filter_core_model_left_corner_top_normal=0x7f080ed4;

    public final static int searchfilter_bg_search_result_filter_core_model_left_textview=0x7f080ed5;

    public final static int searchfilter_bg_search_result_sys_cate_wall_item=0x7f080ed6;

    public final static int searchfilter_bg_white_stroke_14_radius=0x7f080ed7;

    public final static int searchfilter_cate_select_cursor_color=0x7f080ed8;

    public final static int searchfilter_child_button_item_normal=0x7f080ed9;

    public final static int searchfilter_fade_out_right=0x7f080eda;

    public final static int searchfilter_filter_param_selector=0x7f080edb;

    public final static int searchfilter_gradient_mask_left=0x7f080edc;

    public final static int searchfilter_gradient_mask_right=0x7f080edd;

    public final static int searchfilter_ic_address=0x7f080ede;

    public final static int searchfilter_ic_arrow=0x7f080edf;

    public final static int searchfilter_ic_corefilter_cate=0x7f080ee0;

    public final static int searchfilter_ic_filter=0x7f080ee1;

    public final static int searchfilter_ic_filter_all_more=0x7f080ee2;

    public final static int searchfilter_ic_filter_bottom_dialog_close=0x7f080ee3;

    public final static int searchfilter_ic_filter_checked_disabled=0x7f080ee4;

    public final static int searchfilter_ic_filter_checked_normal=0x7f080ee5;

    public final static int searchfilter_ic_filter_checked_selected=0x7f080ee6;

    public final static int searchfilter_ic_filter_gray_down=0x7f080ee7;

    public final static int searchfilter_ic_filter_gray_up=0x7f080ee8;

    public final static int searchfilter_ic_filter_red_down=0x7f080ee9;

    public final static int searchfilter_ic_filter_red_up=0x7f080eea;

    public final static int searchfilter_ic_left=0x7f080eeb;

    public final static int searchfilter_ic_multi_select_tick=0x7f080eec;

    public final static int searchfilter_ic_price_asc=0x7f080eed;

    public final static int searchfilter_ic_price_desc=0x7f080eee;

    public final static int searchfilter_ic_price_normal=0x7f080eef;

    public final static int searchfilter_ic_quick_filter_gray_down=0x7f080ef0;

    public final static int searchfilter_ic_quick_filter_gray_up=0x7f080ef1;

    public final static int searchfilter_ic_quick_filter_red_down=0x7f080ef2;

    public final static int searchfilter_ic_quick_filter_red_up=0x7f080ef3;

    public final static int searchfilter_ic_search_filter_feedback=0x7f080ef4;

    public final static int searchfilter_item_normal=0x7f080ef5;

    public final static int searchfilter_item_selected=0x7f080ef6;

    public final static int searchfilter_rate_edit_bg=0x7f080ef7;

    public final static int searchfilter_search_filter_bar_item=0x7f080ef8;

    public final static int searchfilter_search_filter_bar_item_normal=0x7f080ef9;

    public final static int searchfilter_selector_item=0x7f080efa;

    /**
     * The prefix changes here but the numbering does not restart: 0x7f080efb follows the last
     * searchfilter_ value, 0x7f080efa, directly, so groups by prefix do not mark boundaries in
     * value.
     */
    public final static int seek_progress=0x7f080efb;

    public final static int seek_thumb=0x7f080efc;

    public final static int seek_thumb_normal=0x7f080efd;

    public final static int seek_thumb_pressed=0x7f080efe;

    public final static int seekbar_progress_drawable=0x7f080eff;

    public final static int select_batch_edit=0x7f080f03;

    public final static int selector_button_ctc=0x7f080f0c;

    public final static int selector_button_cucc=0x7f080f0d;

    public final static int selector_button_one_key_login=0x7f080f0e;

    public final static int sell_right_bg=0x7f080f20;

    public final static int share_goods_icon_bg=0x7f080f3b;

    public final static int slide_icon=0x7f080f56;

    public final static int tab_selected_indicator=0x7f080faf;

    public final static int test_custom_background=0x7f080fbd;

    public final static int toast_alert=0x7f080fc2;

    public final static int toast_alert_white=0x7f080fc3;

    public final static int toast_bg=0x7f080fc4;

    public final static int toast_failture=0x7f080fc5;

    public final static int toast_honey_bee_badge=0x7f080fc6;

    public final static int toast_net_failture=0x7f080fc7;

    public final static int toast_net_failture_white=0x7f080fc8;

    public final static int toast_shadow=0x7f080fc9;

    public final static int toast_success=0x7f080fca;

    public final static int toast_success_white=0x7f080fcb;

    public final static int tooltip_frame_dark=0x7f080fce;

    public final static int tooltip_frame_light=0x7f080fcf;

    public final static int top_notify_red_btn_round_bg=0x7f080fd0;

    /**
     * transparent is an ordinary identifier in this class, not a keyword or a library constant; it
     * is one more int constant, 0x7f080fd7.
     */
    public final static int transparent=0x7f080fd7;

    public final static int ui_moredialog_bg_search_filter_bottom_dialog=0x7f080fdb;

    public final static int uilib_background_video=0x7f080fdc;

    public final static int uilib_icon_enlarge=0x7f080fdd;

    public final static int uilib_icon_narrow=0x7f080fde;

    public final static int uilib_icon_pause=0x7f080fdf;

    public final static int uilib_icon_play=0x7f080fe0;

    public final static int uilib_icon_prosody=0x7f080fe1;

    public final static int uilib_icon_return=0x7f080fe2;

    public final static int uilib_icon_voice=0x7f080fe3;

    public final static int uilib_red_circle_background=0x7f080fe4;

    public final static int uilib_style_player_seekbar=0x7f080fe5;

    public final static int uilib_style_player_seekbar_thumb=0x7f080fe6;

    public final static int umcsdk_check_image=0x7f080fe7;

    public final static int umcsdk_exception_bg=0x7f080fe8;

    public final static int umcsdk_exception_icon=0x7f080fe9;

    public final static int umcsdk_get_smscode_btn_bg=0x7f080fea;

    public final static int umcsdk_load_complete_w=0x7f080feb;

    public final static int umcsdk_load_dot_white=0x7f080fec;

    public final static int umcsdk_login_btn_bg=0x7f080fed;

    public final static int umcsdk_login_btn_normal=0x7f080fee;

    public final static int umcsdk_login_btn_press=0x7f080fef;

    public final static int umcsdk_login_btn_unable=0x7f080ff0;

    public final static int umcsdk_mobile_logo=0x7f080ff1;

    public final static int umcsdk_return_bg=0x7f080ff2;

    public final static int umcsdk_return_nowbg=0x7f080ff3;

    public final static int umcsdk_shape_input=0x7f080ff4;

    public final static int umcsdk_sms_normal=0x7f080ff5;

    public final static int umcsdk_sms_press=0x7f080ff6;

    public final static int umcsdk_sms_unable=0x7f080ff7;

    public final static int umcsdk_toast_bg=0x7f080ff8;

    public final static int umcsdk_uncheck_image=0x7f080ff9;

    /**
     * 0x7f080ff9 on the field above is followed by 0x7f081006 here, so the last four hex digits
     * pass 0x0fff. The leading 0x7f08 stays the same for every field in the class.
     */
    public final static int util_media_video_thumbnail_default=0x7f081006;

    public final static int want_buy_no_select=0x7f08101f;

    public final static int want_buy_select=0x7f081020;

    public final static int wbvs_alert_dialog_button_bg=0x7f081031;

    public final static int wbvs_g_toast_bg=0x7f081032;

    public final static int wbvs_loading_bar=0x7f081033;

    public final static int webcontainer_common_back_arrow=0x7f08103d;

    public final static int webcontainer_dialog_bg_with_rounded_rectangle=0x7f08103e;

    public final static int webcontainer_dialog_bottom_button_background=0x7f08103f;

    public final static int webcontainer_dialog_ic_close=0x7f081040;

    public final static int webcontainer_ic_dialog_close=0x7f081041;

    public final static int webcontainer_ic_left=0x7f081042;

    public final static int webcontainer_icon_circle_gray_bg=0x7f081043;

    public final static int webcontainer_icon_white_close=0x7f081044;

    public final static int webcontainer_normal_list_item_bg_selector=0x7f081045;

    public final static int webcontainer_progress_default_style=0x7f081046;

    public final static int webcontainer_wv_search=0x7f081047;

    public final static int weibosdk_common_shadow_top=0x7f08104d;

    public final static int weibosdk_empty_failed=0x7f08104e;

    public final static int white_back=0x7f08104f;

    public final static int zz_arrow_back_white=0x7f081092;

    public final static int zz_back_arrow_black=0x7f081093;

    public final static int zz_common_btn_red_bg=0x7f08109a;

    public final static int zz_common_btn_white_bg=0x7f08109b;

    public final static int zz_share_goods_covering=0x7f0810c7;

    public final static int zzcommand_btn_red_rect_c6_selector=0x7f0810d0;

    public final static int zzcommand_dialog_ic_close=0x7f0810d1;

    /**
     * The largest value, 0x7f0810d2, which is 2131235026 in decimal: 2130706432 plus 0x0810d2, or
     * 528594. All values stay below Integer.MAX_VALUE (0x7fffffff), so every field is a positive
     * int and none is zero.
     */
    public final static int zzlib_login_redpackage=0x7f0810d2;

    static {
        // This static block runs once, during class initialization, which is set off by an active
        // use such as the first read of one of these eight fields. Reads of the inline constants
        // above do not start it, since javac has already copied those numbers into the reader.
        // Before it finishes, each of the eight reads as 0, and afterwards each holds the value
        // assigned here.
        pricelookup_drag_down=0x7f080d93;
        pricelookup_drag_up=0x7f080d94;
        // The assignments follow the same order as the declarations, and each value falls between
        // the literals of its declared neighbours. None of them reads another field, so their
        // relative order does not change any result.
        pricelookup_flashlight_off=0x7f080d96;
        pricelookup_flashlight_on=0x7f080d97;
        // 0x7f080d9a lies between 0x7f080d99 and 0x7f080d9b, so after this line every value from
        // 0x7f080d95 to 0x7f080d9b belongs to some field.
        pricelookup_ic_group_down=0x7f080d9a;
        pricelookup_ic_left_top_corner=0x7f080d9c;
        pricelookup_ic_switch=0x7f080da2;
        // Last assignment in the block; once it runs, all eight blank finals are set and every
        // pricelookup_ value from 0x7f080d8b to 0x7f080daa is in use.
        pricelookup_icon_search=0x7f080da4;
    }
}
