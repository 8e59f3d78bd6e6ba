/*
 * Gives each drawable a named int id, so callers can pick an image, selector or shape by field
 * name instead of by a raw number. The class holds only static final ints, with no methods and no
 * state that changes once the class is initialized. Most fields carry their value in the
 * declaration and are compile-time constants. Sixteen media_store fields are blank finals that get
 * their values from the static block, which runs once when the class is first initialized. Every
 * value begins with 0x7f08, and the values rise down the list in the same order as the names, so
 * no two fields share an id.
 */
package app.media.model;

/**
 * Drawable resource ids. Fields declared without an initializer are assigned in the static block.
 */
public final class MediaStoreResourceIds {

    static {
        // This block runs once, during class initialization, before code outside the class can
        // read these sixteen fields. Assigning a field by its simple name above its declaration is
        // legal Java, but reading one here by simple name would be an illegal forward reference
        // and would not compile. The value 0x7f080c03 fits between
        // media_store_bg_select_picture_item (0x7f080c02) and media_store_bg_video_record_red_btn
        // (0x7f080c04), which keeps the whole list in ascending order.
        media_store_bg_video_delete_clip = 0x7f080c03;
        // 0x7f080c06 here and 0x7f080c07 on the next line come right after 0x7f080c05
        // (media_store_bg_white_top_right_4dp) and right before 0x7f080c08
        // (media_store_btn_main_color), so the capture pair takes two adjacent ids.
        media_store_btn_capture = 0x7f080c06;
        // None of these statements reads another field, so their order inside the block does not
        // change any result. They follow the same ascending order as the declarations, which makes
        // a skipped or repeated id easy to spot when checking against the field list.
        media_store_btn_capture_disable = 0x7f080c07;
        // 0x7f080c0a lies between media_store_camera_multi_shot_hint (0x7f080c09) and
        // media_store_common_back_arrow (0x7f080c0b).
        media_store_camera_recommend_area = 0x7f080c0a;
        // 0x7f080c0f is one above media_store_edit_rotate_enabled_white (0x7f080c0e) and one below
        // media_store_ic_circle_delete (0x7f080c10).
        media_store_ic_circle_checkbox = 0x7f080c0f;
        // 0x7f080c15 lands between the beautify selector at 0x7f080c14 and the crop icon at
        // 0x7f080c16.
        media_store_ic_edit_brush_enabled_white = 0x7f080c15;
        // The next four lines fill 0x7f080c21, 0x7f080c22, 0x7f080c24 and 0x7f080c25. The value
        // 0x7f080c23 between them belongs to media_store_icon_item_close, which has its value in
        // its declaration.
        media_store_icon_album_template_checkbox = 0x7f080c21;
        media_store_icon_box_selection_white = 0x7f080c22;
        media_store_icon_record_pause_red = 0x7f080c24;
        media_store_icon_switch_camera = 0x7f080c25;
        // 0x7f080c29 and 0x7f080c2a continue directly after the clip-delete pair at 0x7f080c27 and
        // 0x7f080c28.
        media_store_icon_video_selected = 0x7f080c29;
        media_store_image_failure = 0x7f080c2a;
        // 0x7f080c32 follows media_store_seek_thumb_pressed (0x7f080c31) and precedes
        // media_store_video_loading (0x7f080c33).
        media_store_selector_switch_torch = 0x7f080c32;
        // The last three assignments take the consecutive ids 0x7f080c34 to 0x7f080c36. The next
        // declared field after them, mipush_small_notification, jumps to 0x7f080c54.
        media_store_video_mute_off = 0x7f080c34;
        media_store_video_mute_on = 0x7f080c35;
        media_store_video_recommend_area = 0x7f080c36;
    }

    /**
     * A field with a constant initializer like this one is a constant variable. Its value is fixed
     * at compile time and built into every class that reads it, and reading it does not trigger
     * initialization of this class. A changed number here therefore reaches other classes only
     * when they are recompiled. 0x7f080008 is 2131230728 in decimal, a positive int because the
     * top byte 0x7f is below 0x80.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

    /**
     * The abc_ fields from here to abc_vector_test form one unbroken run from 0x7f080008 to
     * 0x7f080056, each exactly one above the last: 0x56 − 0x08 + 1 = 79 fields.
     */
    public static final int abc_action_bar_item_background_material = 0x7f080009;

    public static final int abc_btn_borderless_material = 0x7f08000a;

    public static final int abc_btn_check_material = 0x7f08000b;

    public static final int abc_btn_check_material_anim = 0x7f08000c;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

    public static final int abc_btn_colored_material = 0x7f08000f;

    public static final int abc_btn_default_mtrl_shape = 0x7f080010;

    public static final int abc_btn_radio_material = 0x7f080011;

    public static final int abc_btn_radio_material_anim = 0x7f080012;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

    /**
     * The name suffixes 00001 and 00012 differ by eleven, but the ids 0x7f080015 and 0x7f080016
     * differ by one, so numbers in names say nothing about values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

    public static final int abc_cab_background_internal_bg = 0x7f080017;

    public static final int abc_cab_background_top_material = 0x7f080018;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

    public static final int abc_control_background_material = 0x7f08001a;

    public static final int abc_dialog_material_background = 0x7f08001b;

    public static final int abc_edit_text_material = 0x7f08001c;

    public static final int abc_ic_ab_back_material = 0x7f08001d;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

    public static final int abc_ic_clear_material = 0x7f08001f;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

    public static final int abc_ic_go_search_api_material = 0x7f080021;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

    public static final int abc_ic_menu_overflow_material = 0x7f080024;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

    public static final int abc_ic_search_api_material = 0x7f080028;

    public static final int abc_ic_voice_search_api_material = 0x7f080029;

    public static final int abc_item_background_holo_dark = 0x7f08002a;

    public static final int abc_item_background_holo_light = 0x7f08002b;

    public static final int abc_list_divider_material = 0x7f08002c;

    public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

    public static final int abc_list_focused_holo = 0x7f08002e;

    public static final int abc_list_longpressed_holo = 0x7f08002f;

    public static final int abc_list_pressed_holo_dark = 0x7f080030;

    public static final int abc_list_pressed_holo_light = 0x7f080031;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

    public static final int abc_list_selector_holo_dark = 0x7f080036;

    public static final int abc_list_selector_holo_light = 0x7f080037;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

    public static final int abc_popup_background_mtrl_mult = 0x7f080039;

    public static final int abc_ratingbar_indicator_material = 0x7f08003a;

    public static final int abc_ratingbar_material = 0x7f08003b;

    public static final int abc_ratingbar_small_material = 0x7f08003c;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

    /**
     * Likewise _000 and _005 sit on adjacent ids, 0x7f08003e and 0x7f08003f.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

    public static final int abc_seekbar_thumb_material = 0x7f080042;

    public static final int abc_seekbar_tick_mark_material = 0x7f080043;

    public static final int abc_seekbar_track_material = 0x7f080044;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

    public static final int abc_spinner_textfield_background_material = 0x7f080046;

    public static final int abc_star_black_48dp = 0x7f080047;

    public static final int abc_star_half_black_48dp = 0x7f080048;

    public static final int abc_switch_thumb_material = 0x7f080049;

    public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

    public static final int abc_tab_indicator_material = 0x7f08004b;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

    public static final int abc_text_cursor_material = 0x7f08004d;

    public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

    public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

    public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

    public static final int abc_textfield_search_material = 0x7f080055;

    /**
     * abc_vector_test closes the abc run. The next field, alert_banned, is 0x7f080064, a step of
     * 0x0e (14). Steps between neighbours are not always one, so one id cannot be reached from
     * another by adding an offset.
     */
    public static final int abc_vector_test = 0x7f080056;

    /**
     * alert_banned through alert_white_button_background are eight consecutive ids, 0x7f080064 to
     * 0x7f08006b.
     */
    public static final int alert_banned = 0x7f080064;

    public static final int alert_left_button_background = 0x7f080065;

    public static final int alert_left_button_textcolor = 0x7f080066;
    public static final int alert_middle_button_background = 0x7f080067;
    public static final int alert_right_button_background = 0x7f080068;
    public static final int alert_round_background = 0x7f080069;
    public static final int alert_single_button_background = 0x7f08006a;
    public static final int alert_white_button_background = 0x7f08006b;
    /**
     * The two avd_ password fields are a pair on 0x7f080088 and 0x7f080089.
     */
    public static final int avd_hide_password = 0x7f080088;
    public static final int avd_show_password = 0x7f080089;
    /**
     * The four background_personal_share fields run from 0x7f0800ab to 0x7f0800ae without a break.
     */
    public static final int background_personal_share = 0x7f0800ab;
    public static final int background_personal_share_dialog_channel = 0x7f0800ac;
    public static final int background_personal_share_dialog_poster = 0x7f0800ad;
    public static final int background_personal_share_header = 0x7f0800ae;
    /**
     * The bg_ group spans 0x7f0800d1 to 0x7f0803ee with uneven steps. For example, bg_beauty_item
     * at 0x7f0800d2 is followed by bg_browser_image_load_original at 0x7f0800f5, a step of 0x23
     * (35).
     */
    public static final int bg_background_white_circle = 0x7f0800d1;
    public static final int bg_beauty_item = 0x7f0800d2;
    public static final int bg_browser_image_load_original = 0x7f0800f5;
    public static final int bg_countdown_price = 0x7f080143;
    public static final int bg_deer_info_detail_video_create_time = 0x7f080156;
    public static final int bg_deer_info_detail_video_create_time_dot = 0x7f080157;
    public static final int bg_dialog_marquee = 0x7f080162;
    public static final int bg_dialog_round_top_12 = 0x7f080166;
    public static final int bg_edit_goods_share_btn = 0x7f080178;
    public static final int bg_goods_bottom = 0x7f080192;
    public static final int bg_grant_notification_permission = 0x7f08019c;
    public static final int bg_judge_edit = 0x7f080205;
    public static final int bg_label_banned_tip_view = 0x7f080208;
    public static final int bg_media_edit_panel_v2_style_black = 0x7f080233;
    public static final int bg_new_commer_cate_item = 0x7f08027c;
    public static final int bg_new_feature_content_container = 0x7f08027e;
    public static final int bg_planet = 0x7f0802c0;
    public static final int bg_poster_edit_bottom = 0x7f0802c4;
    public static final int bg_poster_share_bitmap = 0x7f0802c5;
    public static final int bg_poster_share_dialog_shop = 0x7f0802c6;
    public static final int bg_poster_share_xcx = 0x7f0802c7;
    public static final int bg_publish_success_share_img = 0x7f0802e0;
    /**
     * bg_red_dot_big through bg_red_dot_small_hunter take six adjacent ids, 0x7f080307 to
     * 0x7f08030c. Each base name is followed by its _hunter variant one id later.
     */
    public static final int bg_red_dot_big = 0x7f080307;
    public static final int bg_red_dot_big_hunter = 0x7f080308;
    public static final int bg_red_dot_character = 0x7f080309;
    public static final int bg_red_dot_character_hunter = 0x7f08030a;
    public static final int bg_red_dot_small = 0x7f08030b;
    public static final int bg_red_dot_small_hunter = 0x7f08030c;
    public static final int bg_round_red = 0x7f08032c;
    public static final int bg_round_stroke_f0f0f0 = 0x7f080331;
    public static final int bg_small_shadow = 0x7f080378;
    public static final int bg_top_pop_gray = 0x7f08039b;
    public static final int bg_white_dialog = 0x7f0803d6;
    public static final int bg_white_dialog_round_12dp = 0x7f0803d7;
    public static final int bg_wx_share_img = 0x7f0803e8;
    public static final int bg_z_plus_service_banner_round = 0x7f0803ed;
    public static final int bg_z_plus_service_banner_slogan = 0x7f0803ee;
    public static final int blue_down_arrow = 0x7f080402;
    public static final int border_background = 0x7f080405;
    public static final int brick_red_button_bg_selector = 0x7f08040b;
    /**
     * The btn_checkbox_ and btn_dialog_ fields fill 0x7f080415 through 0x7f08041b without a gap.
     * After that come steps of two: 0x7f08041b, 0x7f08041d, 0x7f08041f, 0x7f080421.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f080415;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080416;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080417;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080418;
    public static final int btn_dialog_left = 0x7f080419;
    public static final int btn_dialog_right = 0x7f08041a;
    public static final int btn_dialog_single = 0x7f08041b;
    public static final int btn_im_risk_alert = 0x7f08041d;
    public static final int btn_negative = 0x7f08041f;
    /**
     * btn_positive through btn_second_style are ten consecutive ids, 0x7f080421 to 0x7f08042a.
     */
    public static final int btn_positive = 0x7f080421;
    public static final int btn_radio_off_mtrl = 0x7f080422;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080423;
    public static final int btn_radio_on_mtrl = 0x7f080424;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080425;
    public static final int btn_red_call_phone = 0x7f080426;
    public static final int btn_red_rect_selector = 0x7f080427;
    public static final int btn_second_disable = 0x7f080428;
    public static final int btn_second_enable = 0x7f080429;
    public static final int btn_second_style = 0x7f08042a;

    /**
     * The btn_strong_ fields occupy 0x7f08042c to 0x7f08042e, while btn_weak_style skips ahead to
     * 0x7f080430.
     */
    public static final int btn_strong_disable = 0x7f08042c;

    public static final int btn_strong_enable = 0x7f08042d;

    public static final int btn_strong_style = 0x7f08042e;

    public static final int btn_weak_style = 0x7f080430;

    public static final int bubble_popup_close = 0x7f080439;

    public static final int bubble_shadow = 0x7f08043a;

    public static final int button_bg_selector = 0x7f080443;

    public static final int button_normal_bg = 0x7f080444;

    public static final int button_press_bg = 0x7f080445;

    public static final int buttons_bar_button_highlight = 0x7f080447;

    public static final int buttons_bar_button_normal = 0x7f080448;

    /**
     * The five common_dialog_ fields are consecutive, 0x7f08047e to 0x7f080482.
     * common_red_rectangle_border then steps to 0x7f080485.
     */
    public static final int common_dialog_bg_with_rounded_rectangle = 0x7f08047e;

    public static final int common_dialog_bg_with_rounded_rectangle_v2 = 0x7f08047f;

    public static final int common_dialog_bottom_button_background = 0x7f080480;

    public static final int common_dialog_no_bg_with_rounded_rectangle = 0x7f080481;

    public static final int common_dialog_top_button_background = 0x7f080482;

    public static final int common_red_rectangle_border = 0x7f080485;

    public static final int countdown_coupon_dialog_bg = 0x7f080495;

    /**
     * A field can be named delete because delete is not a Java keyword.
     */
    public static final int delete = 0x7f080556;

    /**
     * The five design_ fields are consecutive, 0x7f08055b to 0x7f08055f.
     */
    public static final int design_fab_background = 0x7f08055b;

    public static final int design_ic_visibility = 0x7f08055c;

    public static final int design_ic_visibility_off = 0x7f08055d;

    public static final int design_password_eye = 0x7f08055e;

    public static final int design_snackbar_background = 0x7f08055f;

    /**
     * The devil_beauty_style_ fields form one run from 0x7f080563 to 0x7f08056d: 0x56d − 0x563 + 1
     * = 11 fields.
     */
    public static final int devil_beauty_style_big_eye = 0x7f080563;

    public static final int devil_beauty_style_chin = 0x7f080564;

    public static final int devil_beauty_style_hazy = 0x7f080565;

    public static final int devil_beauty_style_natural = 0x7f080566;

    public static final int devil_beauty_style_ruddy = 0x7f080567;

    public static final int devil_beauty_style_short_face = 0x7f080568;

    public static final int devil_beauty_style_small_nose = 0x7f080569;

    public static final int devil_beauty_style_smooth = 0x7f08056a;

    public static final int devil_beauty_style_thin_face = 0x7f08056b;

    public static final int devil_beauty_style_v_face = 0x7f08056c;

    public static final int devil_beauty_style_whitening = 0x7f08056d;

    public static final int dialog_big_close = 0x7f080578;

    public static final int dialog_bottom_button_normal = 0x7f080579;

    public static final int dialog_call_phone_bg = 0x7f08057c;

    public static final int dialog_ic_close = 0x7f08057e;

    public static final int dialog_ic_close_black = 0x7f08057f;

    public static final int dotted_border_bg = 0x7f080596;

    public static final int effect_load_progress = 0x7f0805a8;

    public static final int effect_load_round_rect = 0x7f0805a9;

    public static final int effect_unload_round_rect = 0x7f0805aa;

    /**
     * The emoji_ fields from here to emoji_1f64f fill 0x7f0805ab through 0x7f0805df with no gap,
     * 0x5df − 0x5ab + 1 = 53 fields. The hex suffixes in the names do not track the ids:
     * emoji_0039 at 0x7f0805b6 is followed by emoji_1f44a at 0x7f0805b7.
     */
    public static final int emoji_0023 = 0x7f0805ab;

    public static final int emoji_002a_20e3 = 0x7f0805ac;

    public static final int emoji_0030 = 0x7f0805ad;

    public static final int emoji_0031 = 0x7f0805ae;

    public static final int emoji_0032 = 0x7f0805af;

    public static final int emoji_0033 = 0x7f0805b0;

    public static final int emoji_0034 = 0x7f0805b1;

    public static final int emoji_0035 = 0x7f0805b2;

    public static final int emoji_0036 = 0x7f0805b3;

    public static final int emoji_0037 = 0x7f0805b4;

    public static final int emoji_0038 = 0x7f0805b5;

    public static final int emoji_0039 = 0x7f0805b6;

    public static final int emoji_1f44a = 0x7f0805b7;

    public static final int emoji_1f44c = 0x7f0805b8;

    public static final int emoji_1f44d = 0x7f0805b9;

    public static final int emoji_1f44e = 0x7f0805ba;

    public static final int emoji_1f47f = 0x7f0805bb;

    public static final int emoji_1f494 = 0x7f0805bc;

    public static final int emoji_1f4a9 = 0x7f0805bd;

    public static final int emoji_1f4aa = 0x7f0805be;

    public static final int emoji_1f51f = 0x7f0805bf;

    public static final int emoji_1f601 = 0x7f0805c0;
    /**
     * The spacing of the lines changes here, but the emoji run continues: emoji_1f601 above is
     * 0x7f0805c0 and this field is 0x7f0805c1.
     */
    public static final int emoji_1f602 = 0x7f0805c1;
    public static final int emoji_1f604 = 0x7f0805c2;
    public static final int emoji_1f605 = 0x7f0805c3;
    public static final int emoji_1f606 = 0x7f0805c4;
    public static final int emoji_1f608 = 0x7f0805c5;
    public static final int emoji_1f609 = 0x7f0805c6;
    public static final int emoji_1f60a = 0x7f0805c7;
    public static final int emoji_1f60b = 0x7f0805c8;
    public static final int emoji_1f60c = 0x7f0805c9;
    public static final int emoji_1f60d = 0x7f0805ca;
    public static final int emoji_1f60e = 0x7f0805cb;
    public static final int emoji_1f60f = 0x7f0805cc;
    public static final int emoji_1f610 = 0x7f0805cd;
    public static final int emoji_1f612 = 0x7f0805ce;
    public static final int emoji_1f613 = 0x7f0805cf;
    public static final int emoji_1f614 = 0x7f0805d0;
    public static final int emoji_1f618 = 0x7f0805d1;
    public static final int emoji_1f61c = 0x7f0805d2;
    public static final int emoji_1f61d = 0x7f0805d3;
    public static final int emoji_1f621 = 0x7f0805d4;
    public static final int emoji_1f622 = 0x7f0805d5;
    public static final int emoji_1f623 = 0x7f0805d6;
    public static final int emoji_1f624 = 0x7f0805d7;
    public static final int emoji_1f625 = 0x7f0805d8;
    public static final int emoji_1f62a = 0x7f0805d9;
    public static final int emoji_1f62b = 0x7f0805da;
    public static final int emoji_1f630 = 0x7f0805db;
    public static final int emoji_1f631 = 0x7f0805dc;
    public static final int emoji_1f633 = 0x7f0805dd;
    public static final int emoji_1f637 = 0x7f0805de;
    public static final int emoji_1f64f = 0x7f0805df;
    /**
     * The exo_ fields are 39 consecutive ids from 0x7f0805ea to 0x7f080610. They split into 14
     * exo_controls_ ids (0x5ea to 0x5f7), exo_edit_mode_logo at 0x5f8, 16 exo_icon_ ids (0x5f9 to
     * 0x608) and 8 exo_notification_ ids (0x609 to 0x610).
     */
    public static final int exo_controls_fastforward = 0x7f0805ea;
    public static final int exo_controls_fullscreen_enter = 0x7f0805eb;
    public static final int exo_controls_fullscreen_exit = 0x7f0805ec;
    public static final int exo_controls_next = 0x7f0805ed;
    public static final int exo_controls_pause = 0x7f0805ee;
    public static final int exo_controls_play = 0x7f0805ef;
    public static final int exo_controls_previous = 0x7f0805f0;
    public static final int exo_controls_repeat_all = 0x7f0805f1;
    public static final int exo_controls_repeat_off = 0x7f0805f2;
    public static final int exo_controls_repeat_one = 0x7f0805f3;
    public static final int exo_controls_rewind = 0x7f0805f4;
    public static final int exo_controls_shuffle_off = 0x7f0805f5;
    public static final int exo_controls_shuffle_on = 0x7f0805f6;
    public static final int exo_controls_vr = 0x7f0805f7;
    public static final int exo_edit_mode_logo = 0x7f0805f8;
    public static final int exo_icon_circular_play = 0x7f0805f9;
    public static final int exo_icon_fastforward = 0x7f0805fa;
    public static final int exo_icon_fullscreen_enter = 0x7f0805fb;
    public static final int exo_icon_fullscreen_exit = 0x7f0805fc;
    public static final int exo_icon_next = 0x7f0805fd;
    public static final int exo_icon_pause = 0x7f0805fe;
    public static final int exo_icon_play = 0x7f0805ff;
    public static final int exo_icon_previous = 0x7f080600;
    public static final int exo_icon_repeat_all = 0x7f080601;
    public static final int exo_icon_repeat_off = 0x7f080602;
    public static final int exo_icon_repeat_one = 0x7f080603;
    public static final int exo_icon_rewind = 0x7f080604;
    public static final int exo_icon_shuffle_off = 0x7f080605;
    public static final int exo_icon_shuffle_on = 0x7f080606;
    public static final int exo_icon_stop = 0x7f080607;
    public static final int exo_icon_vr = 0x7f080608;
    public static final int exo_notification_fastforward = 0x7f080609;
    public static final int exo_notification_next = 0x7f08060a;
    public static final int exo_notification_pause = 0x7f08060b;
    public static final int exo_notification_play = 0x7f08060c;
    public static final int exo_notification_previous = 0x7f08060d;
    public static final int exo_notification_rewind = 0x7f08060e;
    public static final int exo_notification_small_icon = 0x7f08060f;
    public static final int exo_notification_stop = 0x7f080610;
    /**
     * failure_image_default (0x7f08062c), load_image_fail (0x7f080bbb) and
     * media_store_image_failure (0x7f080c2a) are three different ids. A comparison against one of
     * them never matches the others.
     */
    public static final int failure_image_default = 0x7f08062c;
    /**
     * The filter_ fields span 0x7f08062f to 0x7f080643, with one value in that range, 0x7f080638,
     * held by no field here. That gap sits between filter_orginal_template and filter_qingliang,
     * giving 21 values but 20 fields. Most base names pair with a _template field one id later,
     * for example 0x…62f and 0x…630 for filter_fennen.
     */
    public static final int filter_fennen = 0x7f08062f;
    public static final int filter_fennen_template = 0x7f080630;
    public static final int filter_huaijiu = 0x7f080631;
    public static final int filter_huaijiu_template = 0x7f080632;
    public static final int filter_landiao = 0x7f080633;
    public static final int filter_landiao_template = 0x7f080634;
    public static final int filter_langman = 0x7f080635;
    public static final int filter_langman_template = 0x7f080636;
    public static final int filter_orginal_template = 0x7f080637;
    public static final int filter_qingliang = 0x7f080639;
    public static final int filter_qingliang_template = 0x7f08063a;
    public static final int filter_qingxin = 0x7f08063b;
    public static final int filter_qingxin_template = 0x7f08063c;
    public static final int filter_rixi = 0x7f08063d;
    public static final int filter_rixi_template = 0x7f08063e;
    /**
     * filter_selected at 0x7f08063f is separate from icon_selected_filter at 0x7f080a03.
     */
    public static final int filter_selected = 0x7f08063f;
    public static final int filter_weimei = 0x7f080640;
    public static final int filter_weimei_template = 0x7f080641;
    public static final int filter_white = 0x7f080642;
    public static final int filter_white_template = 0x7f080643;
    public static final int friend_ship_visible_status_normal = 0x7f080656;
    public static final int good_promise_icon = 0x7f08065c;
    public static final int goods_item_shape = 0x7f080666;
    /**
     * The ic_ fields span 0x7f0806e6 to 0x7f08085a with irregular steps. For example, ic_launcher
     * is 0x7f080789 and ic_launcher_round is 0x7f08078c, three apart.
     */
    public static final int ic_bannedtip_close = 0x7f0806e6;
    public static final int ic_bear_at_list_bottom = 0x7f0806e8;
    public static final int ic_bottom_publish = 0x7f0806ed;
    /**
     * ic_close (0x7f080705), ic_dialog_close (0x7f08072e), dialog_ic_close (0x7f08057e) and
     * icon_dialog_close (0x7f0808df) all hold different ids despite their similar names.
     */
    public static final int ic_close = 0x7f080705;
    public static final int ic_close_banned_tip_view = 0x7f080706;
    public static final int ic_create_qr_with_app_icon = 0x7f08071b;
    public static final int ic_dialog_close = 0x7f08072e;
    public static final int ic_dialog_image_close = 0x7f080730;
    public static final int ic_feedback_close = 0x7f08073e;
    public static final int ic_goods_close = 0x7f080746;
    public static final int ic_goods_place = 0x7f080749;
    public static final int ic_icon_banned_tip_view = 0x7f08076d;
    public static final int ic_image_previewer_video_smallscreen = 0x7f08076e;
    public static final int ic_img_chat_loading = 0x7f080772;
    public static final int ic_img_delete = 0x7f08077d;
    public static final int ic_launcher = 0x7f080789;
    public static final int ic_launcher_round = 0x7f08078c;
    public static final int ic_left = 0x7f08078e;
    public static final int ic_more_banned_tip_view = 0x7f0807a1;
    /**
     * The four ic_mtrl_ fields are consecutive, 0x7f0807ae to 0x7f0807b1.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0807ae;
    public static final int ic_mtrl_chip_checked_black = 0x7f0807af;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0807b0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0807b1;
    public static final int ic_no_more_data_prompt = 0x7f0807b8;
    public static final int ic_pause = 0x7f0807c7;
    public static final int ic_right_arrow = 0x7f0807e2;
    public static final int ic_start = 0x7f080827;
    public static final int ic_system_msg = 0x7f08082c;
    public static final int ic_top_dot = 0x7f08082f;
    public static final int ic_user_default = 0x7f08083a;
    public static final int ic_user_default_large = 0x7f08083c;
    public static final int ic_video_begin = 0x7f080841;
    public static final int ic_video_smallscreen = 0x7f080844;
    public static final int ic_z_plus_service = 0x7f080850;
    /**
     * ic_zz_empty and ic_zz_error are adjacent (0x7f080854, 0x7f080855). The two
     * ic_zz_place_holder_ fields below sit four ids later, at 0x7f080859 and 0x7f08085a.
     */
    public static final int ic_zz_empty = 0x7f080854;

    public static final int ic_zz_error = 0x7f080855;

    public static final int ic_zz_place_holder_empty = 0x7f080859;

    public static final int ic_zz_place_holder_error = 0x7f08085a;

    /**
     * The three ico_ fields, 0x7f080868 to 0x7f08086a, are a group apart from the icon_ fields
     * that follow at 0x7f080893.
     */
    public static final int ico_link = 0x7f080868;

    public static final int ico_link_disable = 0x7f080869;

    public static final int ico_qrcode = 0x7f08086a;

    /**
     * The icon_ fields run from 0x7f080893 to 0x7f080a8a. Plain and _red variants sit one id
     * apart, for example icon_copy_link at 0x8d4 and 0x8d5, icon_qq at 0x9d0 and 0x9d1, and
     * icon_weixin at 0xa89 and 0xa8a.
     */
    public static final int icon_bannedtip_arrow = 0x7f080893;

    public static final int icon_base_page_list_share = 0x7f080894;

    public static final int icon_close_new_media_dialog = 0x7f0808c1;

    public static final int icon_copy_link = 0x7f0808d4;

    public static final int icon_copy_link_red = 0x7f0808d5;

    public static final int icon_create_poster = 0x7f0808d7;

    public static final int icon_dialog_close = 0x7f0808df;

    public static final int icon_download = 0x7f0808e5;

    public static final int icon_edit_list_share = 0x7f0808ed;

    public static final int icon_im_risk_dialog_bg = 0x7f080932;

    public static final int icon_im_risk_dialog_title = 0x7f080933;

    public static final int icon_kongjian_red = 0x7f08093c;

    public static final int icon_large_notification = 0x7f08093d;

    public static final int icon_luxury_local_media_close = 0x7f08094f;

    public static final int icon_my_self_portrait = 0x7f080972;

    public static final int icon_new_download = 0x7f080978;

    public static final int icon_new_pengyouquan = 0x7f080979;

    public static final int icon_new_weibo = 0x7f08097c;

    public static final int icon_new_weixin = 0x7f08097d;

    public static final int icon_pengyouquan = 0x7f080994;

    public static final int icon_pengyouquan_red = 0x7f080995;

    public static final int icon_push_message = 0x7f0809cf;

    public static final int icon_qq = 0x7f0809d0;

    public static final int icon_qq_red = 0x7f0809d1;

    public static final int icon_quanzi_right_arrow = 0x7f0809d2;

    public static final int icon_qzone = 0x7f0809d6;

    public static final int icon_save_pic = 0x7f0809ee;

    public static final int icon_save_video = 0x7f0809ef;

    public static final int icon_selected_filter = 0x7f080a03;

    public static final int icon_shop_poster_red_default_portrait = 0x7f080a10;

    public static final int icon_small_notification = 0x7f080a18;

    public static final int icon_weibo = 0x7f080a87;

    public static final int icon_weibo_red = 0x7f080a88;

    public static final int icon_weixin = 0x7f080a89;

    public static final int icon_weixin_red = 0x7f080a8a;

    /**
     * im_btn_red_rect_c6_selector (0x7f080a9d), lib_dialog_btn_red_rect_c6_selector (0x7f080b8f)
     * and zzcommand_btn_red_rect_c6_selector (0x7f0810d0) share a name tail but not a value.
     */
    public static final int im_btn_red_rect_c6_selector = 0x7f080a9d;

    public static final int im_zzcmd_dialog_title = 0x7f080aa1;

    public static final int image_default = 0x7f080aa2;

    public static final int image_previewer_feedback = 0x7f080aa6;

    public static final int image_previewer_feedback_btn = 0x7f080aa7;

    public static final int img_grant_notification_permission = 0x7f080ab3;

    public static final int indicator_bg_bottom = 0x7f080ac7;

    public static final int indicator_bg_top = 0x7f080ac8;

    /**
     * The three lib_basepage_loading_ fields (0x7f080b8c to 0x7f080b8e) have name tails that
     * repeat among the loading_ fields below, yet every id differs.
     */
    public static final int lib_basepage_loading_round_background = 0x7f080b8c;

    public static final int lib_basepage_loading_single_white = 0x7f080b8d;

    public static final int lib_basepage_loading_white_flower_bg = 0x7f080b8e;

    public static final int lib_dialog_btn_red_rect_c6_selector = 0x7f080b8f;

    public static final int lib_planet_ic_white_back = 0x7f080b90;

    public static final int linear_layout_divider_10dp = 0x7f080b94;

    public static final int listview_bottom_icon = 0x7f080b96;

    public static final int load_image_fail = 0x7f080bbb;

    /**
     * loading_bg through loading_white_flower_bg are six consecutive ids, 0x7f080bbc to
     * 0x7f080bc1.
     */
    public static final int loading_bg = 0x7f080bbc;

    public static final int loading_round_background = 0x7f080bbd;

    public static final int loading_single = 0x7f080bbe;

    public static final int loading_single_black = 0x7f080bbf;

    public static final int loading_single_white = 0x7f080bc0;

    public static final int loading_white_flower_bg = 0x7f080bc1;

    public static final int luxury_slash = 0x7f080bd3;

    public static final int main_tab_shadow = 0x7f080be2;

    /**
     * This field starts the longest unbroken run in the list. It goes from 0x7f080bf6 here to
     * 0x7f080c36 on media_store_video_recommend_area: 65 fields, each one above the last.
     * Sixty-four of them are media_store_ fields, and the sixteen without an initializer fill
     * places inside this run.
     */
    public static final int media_select_status_drawable_v2 = 0x7f080bf6;

    /**
     * The album icon pair takes 0x7f080bf7 and 0x7f080bf8. Like the other initialized media_store_
     * fields, both are constant variables.
     */
    public static final int media_store_album_icon_selected = 0x7f080bf7;

    public static final int media_store_album_icon_unselect = 0x7f080bf8;

    public static final int media_store_bg_black_right_bottom_4dp = 0x7f080bf9;

    public static final int media_store_bg_confirm_btn = 0x7f080bfa;

    public static final int media_store_bg_cover_mark = 0x7f080bfb;

    public static final int media_store_bg_gray = 0x7f080bfc;

    public static final int media_store_bg_gray_right_4dp = 0x7f080bfd;

    public static final int media_store_bg_group_next_btn = 0x7f080bfe;

    public static final int media_store_bg_group_prev_btn = 0x7f080bff;

    public static final int media_store_bg_red_left_4dp = 0x7f080c00;

    public static final int media_store_bg_select_picture_btn = 0x7f080c01;

    public static final int media_store_bg_select_picture_item = 0x7f080c02;

    /**
     * This is a blank final, so it is not a constant variable. Reading it from another class first
     * initializes this class, which runs the static block, and then reads the stored field instead
     * of a built-in copy.
     */
    public static final int media_store_bg_video_delete_clip;

    public static final int media_store_bg_video_record_red_btn = 0x7f080c04;

    public static final int media_store_bg_white_top_right_4dp = 0x7f080c05;

    /**
     * Because this field is not a compile-time constant, classes that read it pick up a changed
     * static-block value without being recompiled. That is unlike the initialized fields around
     * it.
     */
    public static final int media_store_btn_capture;

    /**
     * Giving this field an initializer here while keeping its static-block line would assign it
     * twice and stop compilation. Deleting only the static-block line leaves it unassigned, which
     * is also a compile error.
     */
    public static final int media_store_btn_capture_disable;

    public static final int media_store_btn_main_color = 0x7f080c08;

    public static final int media_store_camera_multi_shot_hint = 0x7f080c09;

    /**
     * A blank final cannot serve as a switch case label or an annotation element value. For
     * example, case media_store_camera_recommend_area: fails with "constant expression required",
     * while the initialized neighbours at 0x7f080c09 and 0x7f080c0b work.
     */
    public static final int media_store_camera_recommend_area;

    public static final int media_store_common_back_arrow = 0x7f080c0b;

    public static final int media_store_dialog_bg_with_rounded_rectangle = 0x7f080c0c;

    public static final int media_store_edit_beautify_textcolor_selector = 0x7f080c0d;

    public static final int media_store_edit_rotate_enabled_white = 0x7f080c0e;

    /**
     * Being final, this field cannot be reassigned after the static block. Any further assignment,
     * even inside this class, is a compile error.
     */
    public static final int media_store_ic_circle_checkbox;

    public static final int media_store_ic_circle_delete = 0x7f080c10;

    public static final int media_store_ic_edit_beautify_disabled_white = 0x7f080c11;

    public static final int media_store_ic_edit_beautify_enabled_white = 0x7f080c12;

    public static final int media_store_ic_edit_beautify_selected = 0x7f080c13;

    public static final int media_store_ic_edit_beautify_selector = 0x7f080c14;

    /**
     * This blank final sits inside the media_store_ic_edit_ series, whose other members hold
     * initialized values from 0x7f080c11 to 0x7f080c19.
     */
    public static final int media_store_ic_edit_brush_enabled_white;

    public static final int media_store_ic_edit_crop_enabled_white = 0x7f080c16;

    public static final int media_store_ic_edit_mosaic_enabled_white = 0x7f080c17;

    public static final int media_store_ic_edit_ok_white = 0x7f080c18;

    public static final int media_store_ic_edit_sticker_enabled_white = 0x7f080c19;

    public static final int media_store_ic_switch_camera_white = 0x7f080c1a;

    public static final int media_store_ic_switch_torch_close = 0x7f080c1b;

    public static final int media_store_ic_switch_torch_open = 0x7f080c1c;

    public static final int media_store_ic_tab_bottom_line = 0x7f080c1d;

    public static final int media_store_ic_white_arrow_down = 0x7f080c1e;

    public static final int media_store_ic_white_close = 0x7f080c1f;

    public static final int media_store_ic_white_video_play = 0x7f080c20;

    public static final int media_store_icon_album_template_checkbox;

    /**
     * The field right after this one, media_store_icon_item_close, keeps 0x7f080c23 as a constant
     * in its declaration, between two blank finals.
     */
    public static final int media_store_icon_box_selection_white;

    public static final int media_store_icon_item_close = 0x7f080c23;

    public static final int media_store_icon_record_pause_red;

    /**
     * This field (0x7f080c25) and media_store_ic_switch_camera_white (0x7f080c1a) are separate
     * fields with different ids.
     */
    public static final int media_store_icon_switch_camera;

    public static final int media_store_icon_video_choose_media = 0x7f080c26;

    public static final int media_store_icon_video_clip_delete_red = 0x7f080c27;

    public static final int media_store_icon_video_clip_delete_white = 0x7f080c28;

    public static final int media_store_icon_video_selected;

    /**
     * This failure id is one of three distinct failure-named ids in the list.
     */
    public static final int media_store_image_failure;

    public static final int media_store_loading = 0x7f080c2b;

    public static final int media_store_preview_video_title_bar_bg = 0x7f080c2c;

    public static final int media_store_rect_white_border = 0x7f080c2d;

    public static final int media_store_seek_progress = 0x7f080c2e;

    public static final int media_store_seek_thumb = 0x7f080c2f;

    public static final int media_store_seek_thumb_normal = 0x7f080c30;

    public static final int media_store_seek_thumb_pressed = 0x7f080c31;

    /**
     * The torch selector takes its value from the static block. The torch close and open icons
     * above hold constants 0x7f080c1b and 0x7f080c1c.
     */
    public static final int media_store_selector_switch_torch;

    public static final int media_store_video_loading = 0x7f080c33;

    /**
     * This field and the next two are the last blank finals in the class. After them, every field
     * again holds its value in its declaration.
     */
    public static final int media_store_video_mute_off;

    public static final int media_store_video_mute_on;

    public static final int media_store_video_recommend_area;

    /**
     * mipush_small_notification steps from 0x7f080c36 to 0x7f080c54, a jump of 0x1e (30).
     */
    public static final int mipush_small_notification = 0x7f080c54;

    /**
     * The module_image_editor_ fields are 34 consecutive ids, 0x7f080c62 to 0x7f080c83.
     */
    public static final int module_image_editor_btn_close = 0x7f080c62;

    public static final int module_image_editor_btn_ed_arrow = 0x7f080c63;

    public static final int module_image_editor_btn_redo = 0x7f080c64;

    public static final int module_image_editor_btn_save = 0x7f080c65;

    public static final int module_image_editor_btn_shape_arrow = 0x7f080c66;

    public static final int module_image_editor_btn_shape_arrow_selected = 0x7f080c67;

    public static final int module_image_editor_btn_shape_oval = 0x7f080c68;

    public static final int module_image_editor_btn_shape_oval_selected = 0x7f080c69;

    public static final int module_image_editor_btn_shape_rect = 0x7f080c6a;

    public static final int module_image_editor_btn_shape_rect_selected = 0x7f080c6b;

    public static final int module_image_editor_btn_undo = 0x7f080c6c;

    public static final int module_image_editor_edit_panel_bg = 0x7f080c6d;

    public static final int module_image_editor_edit_shape_arrow = 0x7f080c6e;

    public static final int module_image_editor_edit_shape_oval = 0x7f080c6f;

    public static final int module_image_editor_edit_shape_rect = 0x7f080c70;

    public static final int module_image_editor_ic_brush = 0x7f080c71;

    public static final int module_image_editor_ic_close = 0x7f080c72;

    public static final int module_image_editor_ic_eraser = 0x7f080c73;

    public static final int module_image_editor_ic_insert_emoticon = 0x7f080c74;

    public static final int module_image_editor_ic_launcher_background = 0x7f080c75;

    public static final int module_image_editor_ic_oval = 0x7f080c76;

    public static final int module_image_editor_ic_photo_filter = 0x7f080c77;

    public static final int module_image_editor_ic_rectangle = 0x7f080c78;

    public static final int module_image_editor_ic_redo = 0x7f080c79;

    public static final int module_image_editor_ic_redo_disabled = 0x7f080c7a;

    public static final int module_image_editor_ic_remove = 0x7f080c7b;

    public static final int module_image_editor_ic_save = 0x7f080c7c;

    public static final int module_image_editor_ic_sticker = 0x7f080c7d;

    public static final int module_image_editor_ic_text = 0x7f080c7e;

    public static final int module_image_editor_ic_undo = 0x7f080c7f;

    public static final int module_image_editor_ic_undo_disabled = 0x7f080c80;

    public static final int module_image_editor_rounded_border_text_view = 0x7f080c81;

    public static final int module_image_editor_rounded_border_tv = 0x7f080c82;

    public static final int module_image_editor_undo = 0x7f080c83;

    /**
     * The mtrl_ fields run 0x7f080c8b to 0x7f080c90, skip 0x7f080c91, and continue from 0x7f080c92
     * to 0x7f080c94.
     */
    public static final int mtrl_dialog_background = 0x7f080c8b;

    public static final int mtrl_dropdown_arrow = 0x7f080c8c;

    public static final int mtrl_ic_arrow_drop_down = 0x7f080c8d;

    public static final int mtrl_ic_arrow_drop_up = 0x7f080c8e;

    public static final int mtrl_ic_cancel = 0x7f080c8f;

    public static final int mtrl_ic_error = 0x7f080c90;

    public static final int mtrl_popupmenu_background = 0x7f080c92;

    public static final int mtrl_popupmenu_background_dark = 0x7f080c93;

    public static final int mtrl_tabs_default_indicator = 0x7f080c94;

    public static final int navigation_empty_icon = 0x7f080cac;

    public static final int new_feature_guide_icon_bear = 0x7f080cb2;

    public static final int new_feature_guide_icon_bridge = 0x7f080cb3;

    public static final int normal_list_item_bg_selector = 0x7f080cdb;

    /**
     * The notification_ fields plus notify_panel_notification_icon_bg make twelve consecutive ids,
     * 0x7f080ce4 to 0x7f080cef.
     */
    public static final int notification_action_background = 0x7f080ce4;

    public static final int notification_bg = 0x7f080ce5;

    public static final int notification_bg_low = 0x7f080ce6;

    public static final int notification_bg_low_normal = 0x7f080ce7;

    public static final int notification_bg_low_pressed = 0x7f080ce8;

    public static final int notification_bg_normal = 0x7f080ce9;

    public static final int notification_bg_normal_pressed = 0x7f080cea;

    public static final int notification_icon_background = 0x7f080ceb;

    public static final int notification_template_icon_bg = 0x7f080cec;

    public static final int notification_template_icon_low_bg = 0x7f080ced;

    public static final int notification_tile_bg = 0x7f080cee;

    public static final int notify_panel_notification_icon_bg = 0x7f080cef;

    public static final int oval_bg = 0x7f080d31;

    public static final int people_certification_icon = 0x7f080d61;

    public static final int photo_checked_normal = 0x7f080d65;

    public static final int photo_checked_pressed = 0x7f080d66;

    public static final int pic_select_visible_status_selected_bg = 0x7f080d71;

    public static final int pic_select_visible_status_selected_v2 = 0x7f080d72;

    public static final int picture_select_complete_button_background = 0x7f080d75;

    public static final int play_seek_point = 0x7f080d77;

    public static final int preview_view_button_background = 0x7f080d8a;

    /**
     * The four privacy_ fields are consecutive, 0x7f080dab to 0x7f080dae.
     */
    public static final int privacy_arrow_left_black = 0x7f080dab;

    public static final int privacy_arrow_right_gray = 0x7f080dac;

    public static final int privacy_dialog_bg_with_rounded_rectangle = 0x7f080dad;

    public static final int privacy_dialog_bottom_button_background = 0x7f080dae;

    public static final int progressbar_textview_bar_bg = 0x7f080dc3;

    public static final int progressbar_textview_bg = 0x7f080dc4;

    public static final int publish_fail = 0x7f080dde;

    public static final int real_person_verify_dialog_bg = 0x7f080e30;

    public static final int red_background_with_corner = 0x7f080e4f;

    public static final int red_bg_share_clear = 0x7f080e51;

    public static final int red_hot_icon = 0x7f080e58;

    public static final int red_share_price_bg = 0x7f080e5c;

    public static final int red_share_price_bg_9 = 0x7f080e5d;

    /**
     * The three retry_btn_ fields are consecutive, 0x7f080e69 to 0x7f080e6b.
     */
    public static final int retry_btn_default = 0x7f080e69;

    public static final int retry_btn_press = 0x7f080e6a;

    public static final int retry_btn_selector = 0x7f080e6b;

    /**
     * The seek_ and seekbar_ fields take 0x7f080efb to 0x7f080eff. They are distinct from
     * media_store_seek_ at 0x7f080c2e to 0x7f080c31 and from the uilib player seekbar ids.
     */
    public static final int seek_progress = 0x7f080efb;

    public static final int seek_thumb = 0x7f080efc;

    public static final int seek_thumb_normal = 0x7f080efd;

    public static final int seek_thumb_pressed = 0x7f080efe;

    public static final int seekbar_progress_drawable = 0x7f080eff;

    public static final int sell_right_bg = 0x7f080f20;

    public static final int share_goods_icon_bg = 0x7f080f3b;

    public static final int tab_selected_indicator = 0x7f080faf;

    public static final int test_custom_background = 0x7f080fbd;

    /**
     * The toast_ fields are ten consecutive ids, 0x7f080fc2 to 0x7f080fcb. The missing blank line
     * before toast_success has no effect on values.
     */
    public static final int toast_alert = 0x7f080fc2;

    public static final int toast_alert_white = 0x7f080fc3;

    public static final int toast_bg = 0x7f080fc4;

    public static final int toast_failture = 0x7f080fc5;

    public static final int toast_honey_bee_badge = 0x7f080fc6;

    public static final int toast_net_failture = 0x7f080fc7;

    public static final int toast_net_failture_white = 0x7f080fc8;

    public static final int toast_shadow = 0x7f080fc9;
    public static final int toast_success = 0x7f080fca;

    public static final int toast_success_white = 0x7f080fcb;

    public static final int tooltip_frame_dark = 0x7f080fce;

    public static final int tooltip_frame_light = 0x7f080fcf;

    public static final int top_notify_red_btn_round_bg = 0x7f080fd0;

    public static final int transparent = 0x7f080fd7;

    /**
     * The uilib_ fields are eleven consecutive ids, 0x7f080fdc to 0x7f080fe6.
     */
    public static final int uilib_background_video = 0x7f080fdc;

    public static final int uilib_icon_enlarge = 0x7f080fdd;

    public static final int uilib_icon_narrow = 0x7f080fde;

    public static final int uilib_icon_pause = 0x7f080fdf;

    public static final int uilib_icon_play = 0x7f080fe0;

    public static final int uilib_icon_prosody = 0x7f080fe1;

    public static final int uilib_icon_return = 0x7f080fe2;

    public static final int uilib_icon_voice = 0x7f080fe3;

    public static final int uilib_red_circle_background = 0x7f080fe4;

    public static final int uilib_style_player_seekbar = 0x7f080fe5;

    public static final int uilib_style_player_seekbar_thumb = 0x7f080fe6;

    public static final int want_buy_no_select = 0x7f08101f;

    public static final int want_buy_select = 0x7f081020;

    /**
     * The three wbvs_ fields are consecutive, 0x7f081031 to 0x7f081033.
     */
    public static final int wbvs_alert_dialog_button_bg = 0x7f081031;

    public static final int wbvs_g_toast_bg = 0x7f081032;

    public static final int wbvs_loading_bar = 0x7f081033;

    /**
     * The webcontainer_ fields are eleven consecutive ids, 0x7f08103d to 0x7f081047.
     * webcontainer_common_back_arrow differs from media_store_common_back_arrow at 0x7f080c0b.
     */
    public static final int webcontainer_common_back_arrow = 0x7f08103d;

    public static final int webcontainer_dialog_bg_with_rounded_rectangle = 0x7f08103e;

    public static final int webcontainer_dialog_bottom_button_background = 0x7f08103f;

    public static final int webcontainer_dialog_ic_close = 0x7f081040;

    public static final int webcontainer_ic_dialog_close = 0x7f081041;

    public static final int webcontainer_ic_left = 0x7f081042;

    public static final int webcontainer_icon_circle_gray_bg = 0x7f081043;

    public static final int webcontainer_icon_white_close = 0x7f081044;

    public static final int webcontainer_normal_list_item_bg_selector = 0x7f081045;

    public static final int webcontainer_progress_default_style = 0x7f081046;

    public static final int webcontainer_wv_search = 0x7f081047;

    public static final int weibosdk_common_shadow_top = 0x7f08104d;

    public static final int weibosdk_empty_failed = 0x7f08104e;

    public static final int white_back = 0x7f08104f;

    /**
     * The zz_ fields step unevenly: 0x7f081092, 0x…093, 0x…09a, 0x…09b, then 0x…0c7.
     */
    public static final int zz_arrow_back_white = 0x7f081092;

    public static final int zz_back_arrow_black = 0x7f081093;

    public static final int zz_common_btn_red_bg = 0x7f08109a;

    public static final int zz_common_btn_white_bg = 0x7f08109b;

    public static final int zz_share_goods_covering = 0x7f0810c7;

    public static final int zzcommand_btn_red_rect_c6_selector = 0x7f0810d0;

    /**
     * At 0x7f0810d1 this is the largest value, 2131235025 in decimal. That is still 16248622 below
     * Integer.MAX_VALUE (2147483647), so every id here is a positive int. The smallest and largest
     * ids are 0x10d1 − 0x0008 = 4297 apart.
     */
    public static final int zzcommand_dialog_ic_close = 0x7f0810d1;

}
