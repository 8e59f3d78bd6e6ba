package app.ui.ids2;

// This file is an excerpt of a larger class holding view resource id constants. This part
// declares a run of those constants, from tv_nav_text through zz_oauth_wechat_login.
public final class ViewIds {
    /**
     * Every field here mirrors the R.id field of the same name. A lookup through ViewIds and one
     * through R.id yield the same int once the class is initialized. Keep each name identical to
     * its R.id source. A mismatched right-hand side still compiles whenever that R.id field
     * exists, and the constant then quietly points at a different view. Entries follow plain ASCII
     * order of the names: uppercase letters sort before '_', and '_' sorts before lowercase. So
     * insert a new constant at its sorted place rather than at the end.
     */
    public static final int tv_nav_text = R.id.tv_nav_text;


    /**
     * tv_negative and tv_positive are separate ids. A layout that declares only one of them makes
     * findViewById with the other return null.
     */
    public static final int tv_negative = R.id.tv_negative;

    public static final int tv_new_comer_countdown = R.id.tv_new_comer_countdown;

    public static final int tv_new_comer_price = R.id.tv_new_comer_price;

    public static final int tv_new_comer_subtitle = R.id.tv_new_comer_subtitle;

    public static final int tv_new_comer_title = R.id.tv_new_comer_title;

    public static final int tv_nick_name = R.id.tv_nick_name;

    public static final int tv_no_more = R.id.tv_no_more;

    public static final int tv_notice = R.id.tv_notice;

    /**
     * This is a blank final with no initializer. Java requires a static initializer of this class
     * to assign it exactly once; no assignment, or a second one, is a compile error. Because it is
     * not a constant expression, it cannot be used as a switch case label, and callers read it at
     * run time instead of inlining it. Code that reads it while ViewIds is still initializing,
     * before the assignment, sees 0. 0 is never a valid resource id.
     */
    public static final int tv_now_price;

    public static final int tv_now_price_desc = R.id.tv_now_price_desc;

    public static final int tv_oa_content = R.id.tv_oa_content;

    public static final int tv_offer_value = R.id.tv_offer_value;

    /**
     * This is a blank final like tv_now_price, with the same rules: it must be assigned exactly
     * once in a static initializer, it cannot be a switch case label, and it reads as 0 before
     * assignment.
     */
    public static final int tv_old_price;

    public static final int tv_order_status_or_address = R.id.tv_order_status_or_address;

    public static final int tv_original_price = R.id.tv_original_price;

    public static final int tv_other_login_way = R.id.tv_other_login_way;

    public static final int tv_pangu_quick_publish_bubble_content = R.id.tv_pangu_quick_publish_bubble_content;

    public static final int tv_personal_share_layout_cancel = R.id.tv_personal_share_layout_cancel;

    public static final int tv_personal_share_layout_poster_desc = R.id.tv_personal_share_layout_poster_desc;

    public static final int tv_personal_share_layout_poster_fans_num = R.id.tv_personal_share_layout_poster_fans_num;

    public static final int tv_personal_share_layout_poster_fans_num_title = R.id.tv_personal_share_layout_poster_fans_num_title;

    public static final int tv_personal_share_layout_poster_goods_num = R.id.tv_personal_share_layout_poster_goods_num;

    public static final int tv_personal_share_layout_poster_goods_num_title = R.id.tv_personal_share_layout_poster_goods_num_title;

    public static final int tv_personal_share_layout_poster_label = R.id.tv_personal_share_layout_poster_label;

    public static final int tv_personal_share_layout_poster_name = R.id.tv_personal_share_layout_poster_name;

    public static final int tv_personal_share_layout_poster_qrcode_prompt = R.id.tv_personal_share_layout_poster_qrcode_prompt;

    public static final int tv_personal_share_layout_poster_sell_num = R.id.tv_personal_share_layout_poster_sell_num;

    public static final int tv_personal_share_layout_poster_sell_num_title = R.id.tv_personal_share_layout_poster_sell_num_title;

    public static final int tv_phone = R.id.tv_phone;

    public static final int tv_phone_change_tip = R.id.tv_phone_change_tip;

    public static final int tv_phone_number = R.id.tv_phone_number;

    public static final int tv_phone_tip = R.id.tv_phone_tip;

    /**
     * This is a blank final; the assign-once and read-as-0-before-assignment rules of tv_now_price
     * apply.
     */
    public static final int tv_pic_num;

    public static final int tv_pic_percent = R.id.tv_pic_percent;

    public static final int tv_poke = R.id.tv_poke;

    public static final int tv_poke_content = R.id.tv_poke_content;

    public static final int tv_poke_desc = R.id.tv_poke_desc;

    public static final int tv_poke_title = R.id.tv_poke_title;

    public static final int tv_positive = R.id.tv_positive;

    /**
     * From here through tv_post_title every field is a blank final. Each needs its own single
     * assignment in a static initializer, and none can be a case label.
     */
    public static final int tv_post_content;

    public static final int tv_post_content_time;

    public static final int tv_post_detail_fans_num;

    public static final int tv_post_detail_label;

    public static final int tv_post_detail_separator;

    public static final int tv_post_pics_num;

    public static final int tv_post_title;

    /**
     * The poster_share_n_rN and t_rN runs below hold one title and one price per slot. Slots are
     * named one, two and three, and ASCII sorting lists them as one, three, two. Pick a field by
     * its suffix, never by its position in this list. For example,
     * tv_poster_share_n_r1_shop_price_three comes before ..._price_two.
     */
    public static final int tv_poster_share_bottom_desc = R.id.tv_poster_share_bottom_desc;

    public static final int tv_poster_share_bottom_title = R.id.tv_poster_share_bottom_title;

    public static final int tv_poster_share_desc = R.id.tv_poster_share_desc;

    public static final int tv_poster_share_layout_cancel = R.id.tv_poster_share_layout_cancel;

    public static final int tv_poster_share_layout_sure = R.id.tv_poster_share_layout_sure;

    /**
     * The n_ grid has rows r1 to r3, and each row has 3 price and 3 title ids, so 3 × 6 = 18
     * constants. A new row r4 belongs after all r3 entries and before tv_poster_share_shop_price.
     */
    public static final int tv_poster_share_n_r1_shop_price_one = R.id.tv_poster_share_n_r1_shop_price_one;

    public static final int tv_poster_share_n_r1_shop_price_three = R.id.tv_poster_share_n_r1_shop_price_three;

    public static final int tv_poster_share_n_r1_shop_price_two = R.id.tv_poster_share_n_r1_shop_price_two;

    public static final int tv_poster_share_n_r1_shop_title_one = R.id.tv_poster_share_n_r1_shop_title_one;

    public static final int tv_poster_share_n_r1_shop_title_three = R.id.tv_poster_share_n_r1_shop_title_three;

    public static final int tv_poster_share_n_r1_shop_title_two = R.id.tv_poster_share_n_r1_shop_title_two;

    public static final int tv_poster_share_n_r2_shop_price_one = R.id.tv_poster_share_n_r2_shop_price_one;

    public static final int tv_poster_share_n_r2_shop_price_three = R.id.tv_poster_share_n_r2_shop_price_three;

    public static final int tv_poster_share_n_r2_shop_price_two = R.id.tv_poster_share_n_r2_shop_price_two;

    public static final int tv_poster_share_n_r2_shop_title_one = R.id.tv_poster_share_n_r2_shop_title_one;

    public static final int tv_poster_share_n_r2_shop_title_three = R.id.tv_poster_share_n_r2_shop_title_three;

    public static final int tv_poster_share_n_r2_shop_title_two = R.id.tv_poster_share_n_r2_shop_title_two;

    public static final int tv_poster_share_n_r3_shop_price_one = R.id.tv_poster_share_n_r3_shop_price_one;

    public static final int tv_poster_share_n_r3_shop_price_three = R.id.tv_poster_share_n_r3_shop_price_three;

    public static final int tv_poster_share_n_r3_shop_price_two = R.id.tv_poster_share_n_r3_shop_price_two;

    public static final int tv_poster_share_n_r3_shop_title_one = R.id.tv_poster_share_n_r3_shop_title_one;

    public static final int tv_poster_share_n_r3_shop_title_three = R.id.tv_poster_share_n_r3_shop_title_three;

    public static final int tv_poster_share_n_r3_shop_title_two = R.id.tv_poster_share_n_r3_shop_title_two;

    /**
     * Besides the unsuffixed tv_poster_share_shop_price there are four numbered slots, and "four"
     * sorts ahead of "one". That gives the order: plain, four, one, three, two. The same pattern
     * repeats for the shop_title fields.
     */
    public static final int tv_poster_share_shop_price = R.id.tv_poster_share_shop_price;

    public static final int tv_poster_share_shop_price_four = R.id.tv_poster_share_shop_price_four;

    public static final int tv_poster_share_shop_price_one = R.id.tv_poster_share_shop_price_one;

    public static final int tv_poster_share_shop_price_three = R.id.tv_poster_share_shop_price_three;

    public static final int tv_poster_share_shop_price_two = R.id.tv_poster_share_shop_price_two;

    /**
     * tv_poster_share_shop_remain_num sits between the price and title groups only because
     * "remain" sorts between "price" and "title".
     */
    public static final int tv_poster_share_shop_remain_num = R.id.tv_poster_share_shop_remain_num;

    public static final int tv_poster_share_shop_title = R.id.tv_poster_share_shop_title;

    public static final int tv_poster_share_shop_title_four = R.id.tv_poster_share_shop_title_four;

    public static final int tv_poster_share_shop_title_one = R.id.tv_poster_share_shop_title_one;

    public static final int tv_poster_share_shop_title_three = R.id.tv_poster_share_shop_title_three;

    public static final int tv_poster_share_shop_title_two = R.id.tv_poster_share_shop_title_two;

    /**
     * The t_ grid has rows r1 to r4, four rows against three in the n_ grid, with 6 ids each, so 4
     * × 6 = 24 constants. Code that loops over both grids cannot share one row count.
     */
    public static final int tv_poster_share_t_r1_shop_price_one = R.id.tv_poster_share_t_r1_shop_price_one;

    public static final int tv_poster_share_t_r1_shop_price_three = R.id.tv_poster_share_t_r1_shop_price_three;

    public static final int tv_poster_share_t_r1_shop_price_two = R.id.tv_poster_share_t_r1_shop_price_two;

    public static final int tv_poster_share_t_r1_shop_title_one = R.id.tv_poster_share_t_r1_shop_title_one;

    public static final int tv_poster_share_t_r1_shop_title_three = R.id.tv_poster_share_t_r1_shop_title_three;

    public static final int tv_poster_share_t_r1_shop_title_two = R.id.tv_poster_share_t_r1_shop_title_two;

    public static final int tv_poster_share_t_r2_shop_price_one = R.id.tv_poster_share_t_r2_shop_price_one;

    public static final int tv_poster_share_t_r2_shop_price_three = R.id.tv_poster_share_t_r2_shop_price_three;

    public static final int tv_poster_share_t_r2_shop_price_two = R.id.tv_poster_share_t_r2_shop_price_two;

    public static final int tv_poster_share_t_r2_shop_title_one = R.id.tv_poster_share_t_r2_shop_title_one;

    public static final int tv_poster_share_t_r2_shop_title_three = R.id.tv_poster_share_t_r2_shop_title_three;

    public static final int tv_poster_share_t_r2_shop_title_two = R.id.tv_poster_share_t_r2_shop_title_two;

    public static final int tv_poster_share_t_r3_shop_price_one = R.id.tv_poster_share_t_r3_shop_price_one;

    public static final int tv_poster_share_t_r3_shop_price_three = R.id.tv_poster_share_t_r3_shop_price_three;

    public static final int tv_poster_share_t_r3_shop_price_two = R.id.tv_poster_share_t_r3_shop_price_two;

    public static final int tv_poster_share_t_r3_shop_title_one = R.id.tv_poster_share_t_r3_shop_title_one;

    public static final int tv_poster_share_t_r3_shop_title_three = R.id.tv_poster_share_t_r3_shop_title_three;

    public static final int tv_poster_share_t_r3_shop_title_two = R.id.tv_poster_share_t_r3_shop_title_two;

    public static final int tv_poster_share_t_r4_shop_price_one = R.id.tv_poster_share_t_r4_shop_price_one;

    public static final int tv_poster_share_t_r4_shop_price_three = R.id.tv_poster_share_t_r4_shop_price_three;

    public static final int tv_poster_share_t_r4_shop_price_two = R.id.tv_poster_share_t_r4_shop_price_two;

    public static final int tv_poster_share_t_r4_shop_title_one = R.id.tv_poster_share_t_r4_shop_title_one;

    public static final int tv_poster_share_t_r4_shop_title_three = R.id.tv_poster_share_t_r4_shop_title_three;

    public static final int tv_poster_share_t_r4_shop_title_two = R.id.tv_poster_share_t_r4_shop_title_two;

    public static final int tv_poster_share_title = R.id.tv_poster_share_title;

    /**
     * tv_price is a blank final and must be assigned once in a static initializer. The
     * neighbouring tv_price_desc and tv_price_label are ordinary initialized fields, so the two
     * kinds are mixed within one name group.
     */
    public static final int tv_price;

    public static final int tv_price_desc = R.id.tv_price_desc;

    public static final int tv_price_label = R.id.tv_price_label;

    public static final int tv_privacy_policy = R.id.tv_privacy_policy;

    public static final int tv_product_name = R.id.tv_product_name;

    public static final int tv_prompt_jump_des = R.id.tv_prompt_jump_des;

    /**
     * This is a blank final; it reads as 0 until its single static assignment runs.
     */
    public static final int tv_prompt_text;

    public static final int tv_ptr_tip_view = R.id.tv_ptr_tip_view;

    /**
     * tv_publish is a blank final, while the tv_publish_* fields around it are mostly initialized
     * from R.id directly.
     */
    public static final int tv_publish;

    public static final int tv_publish_main_search_item_content = R.id.tv_publish_main_search_item_content;

    public static final int tv_publish_main_search_item_title = R.id.tv_publish_main_search_item_title;

    /**
     * tv_publish_post_content_count and tv_publish_post_prompt are both blank finals and follow
     * the assign-once rule.
     */
    public static final int tv_publish_post_content_count;

    public static final int tv_publish_post_prompt;

    public static final int tv_publish_price = R.id.tv_publish_price;

    public static final int tv_publish_video = R.id.tv_publish_video;

    public static final int tv_push_content = R.id.tv_push_content;

    public static final int tv_qq_num = R.id.tv_qq_num;

    public static final int tv_quick_hint_auto_reply = R.id.tv_quick_hint_auto_reply;

    public static final int tv_quick_hint_reply_type = R.id.tv_quick_hint_reply_type;

    /**
     * This is a blank final; it cannot be used as a switch case label.
     */
    public static final int tv_recommend_title;

    public static final int tv_red_pack_confirm = R.id.tv_red_pack_confirm;

    public static final int tv_red_pack_dialog_sub_title = R.id.tv_red_pack_dialog_sub_title;

    public static final int tv_red_pack_dialog_title = R.id.tv_red_pack_dialog_title;

    public static final int tv_red_pack_price = R.id.tv_red_pack_price;

    public static final int tv_red_pack_sub_title = R.id.tv_red_pack_sub_title;

    public static final int tv_red_pack_time = R.id.tv_red_pack_time;

    public static final int tv_red_pack_title = R.id.tv_red_pack_title;

    /**
     * This is a blank final; it reads as 0 before its static assignment.
     */
    public static final int tv_refresh;

    public static final int tv_register_time = R.id.tv_register_time;

    public static final int tv_remind_reason = R.id.tv_remind_reason;

    public static final int tv_remind_time = R.id.tv_remind_time;

    /**
     * This is a blank final, although its neighbour tv_reply_desc is initialized inline.
     */
    public static final int tv_reply_comment;

    public static final int tv_reply_desc = R.id.tv_reply_desc;

    public static final int tv_report = R.id.tv_report;

    public static final int tv_result_new = R.id.tv_result_new;

    public static final int tv_result_old = R.id.tv_result_old;

    public static final int tv_result_prefix_new = R.id.tv_result_prefix_new;

    public static final int tv_result_prefix_old = R.id.tv_result_prefix_old;

    public static final int tv_return_nps_content = R.id.tv_return_nps_content;

    public static final int tv_risk_tip = R.id.tv_risk_tip;

    public static final int tv_risk_tip_content = R.id.tv_risk_tip_content;

    public static final int tv_risk_tip_title = R.id.tv_risk_tip_title;

    /**
     * The digit suffixes sort correctly only while they stay single digits. A tv_score_10 would
     * land between tv_score_1 and tv_score_2.
     */
    public static final int tv_score_0 = R.id.tv_score_0;

    public static final int tv_score_1 = R.id.tv_score_1;

    public static final int tv_score_2 = R.id.tv_score_2;

    public static final int tv_score_title_0 = R.id.tv_score_title_0;

    public static final int tv_score_title_1 = R.id.tv_score_title_1;

    public static final int tv_score_title_2 = R.id.tv_score_title_2;

    public static final int tv_search_history_more = R.id.tv_search_history_more;

    public static final int tv_search_history_remove_all = R.id.tv_search_history_remove_all;

    public static final int tv_search_history_remove_complete = R.id.tv_search_history_remove_complete;

    public static final int tv_search_history_title = R.id.tv_search_history_title;

    public static final int tv_search_param_title = R.id.tv_search_param_title;

    public static final int tv_selector = R.id.tv_selector;

    public static final int tv_sell_way_activity_info_countdown = R.id.tv_sell_way_activity_info_countdown;

    public static final int tv_sell_way_activity_info_desc = R.id.tv_sell_way_activity_info_desc;

    public static final int tv_sell_way_title = R.id.tv_sell_way_title;

    public static final int tv_seller_text = R.id.tv_seller_text;

    public static final int tv_send_captcha = R.id.tv_send_captcha;

    public static final int tv_service = R.id.tv_service;

    public static final int tv_service_title = R.id.tv_service_title;

    public static final int tv_settop = R.id.tv_settop;

    public static final int tv_shield = R.id.tv_shield;

    public static final int tv_slience_video = R.id.tv_slience_video;

    public static final int tv_slogan = R.id.tv_slogan;

    public static final int tv_special_tag = R.id.tv_special_tag;

    /**
     * tv_statement and tv_sub_title are blank finals.
     */
    public static final int tv_statement;

    public static final int tv_sub_title;

    public static final int tv_text = R.id.tv_text;

    public static final int tv_text_addinfo2publish = R.id.tv_text_addinfo2publish;

    public static final int tv_text_copy = R.id.tv_text_copy;

    public static final int tv_time = R.id.tv_time;

    public static final int tv_tip = R.id.tv_tip;

    public static final int tv_tip_content = R.id.tv_tip_content;

    public static final int tv_tip_operation = R.id.tv_tip_operation;

    public static final int tv_tip_title = R.id.tv_tip_title;

    /**
     * tv_title, tv_title_comment_num and tv_title_topic_list are all blank finals. Each needs
     * exactly one static assignment.
     */
    public static final int tv_title;

    public static final int tv_title_comment_num;

    public static final int tv_title_topic_list;

    public static final int tv_top_spam_btn_text = R.id.tv_top_spam_btn_text;

    public static final int tv_top_spam_content = R.id.tv_top_spam_content;

    /**
     * Most tv_topic_* fields from here down are blank finals. Only tv_topic_join and tv_topic_name
     * take their values inline.
     */
    public static final int tv_topic_comment;

    public static final int tv_topic_content;

    public static final int tv_topic_desc;

    public static final int tv_topic_follow;

    public static final int tv_topic_join = R.id.tv_topic_join;

    public static final int tv_topic_like;

    public static final int tv_topic_name = R.id.tv_topic_name;

    public static final int tv_topic_pic_num;

    public static final int tv_topic_share;

    public static final int tv_topic_sub_title;

    public static final int tv_topic_title;

    public static final int tv_total_time = R.id.tv_total_time;

    /**
     * From tv_update_prompt through tv_user_read_count every field is a blank final. Each reads as
     * 0 if accessed before the static initializer assigns it.
     */
    public static final int tv_update_prompt;

    public static final int tv_user_auth;

    public static final int tv_user_certify;

    public static final int tv_user_comment_content;

    public static final int tv_user_comment_time;

    public static final int tv_user_last_time;

    public static final int tv_user_name;

    public static final int tv_user_read_count;

    public static final int tv_user_recommend = R.id.tv_user_recommend;

    public static final int tv_verify_min_title = R.id.tv_verify_min_title;

    public static final int tv_verify_title = R.id.tv_verify_title;

    /**
     * tv_video_time and tv_view_number are blank finals.
     */
    public static final int tv_video_time;

    public static final int tv_view_number;

    public static final int tv_voice_guide = R.id.tv_voice_guide;

    /**
     * Of the four vote count and result fields, all are blank finals.
     * tv_vote_layout_result_container, which sorts between them, is not.
     */
    public static final int tv_vote_layout_left_count;

    public static final int tv_vote_layout_left_result;

    public static final int tv_vote_layout_result_container = R.id.tv_vote_layout_result_container;

    public static final int tv_vote_layout_right_count;

    public static final int tv_vote_layout_right_result;

    public static final int tv_watch_origin = R.id.tv_watch_origin;

    public static final int tv_we_chat = R.id.tv_we_chat;

    public static final int tv_wx_verify_title = R.id.tv_wx_verify_title;

    public static final int tv_wxcard_content = R.id.tv_wxcard_content;

    public static final int tv_wxcard_content_copy = R.id.tv_wxcard_content_copy;

    public static final int tv_wxcard_risk_tip = R.id.tv_wxcard_risk_tip;

    public static final int tv_wxcard_tip = R.id.tv_wxcard_tip;

    public static final int tv_wxcard_title = R.id.tv_wxcard_title;

    /**
     * This is a blank final with the same assign-once rule.
     */
    public static final int tx_cloud_video_view;

    public static final int type_header_learn_more = R.id.type_header_learn_more;

    public static final int type_header_text = R.id.type_header_text;

    public static final int ui_lib_home_recycler = R.id.ui_lib_home_recycler;

    public static final int ui_lib_simple_drawee_view_builder = R.id.ui_lib_simple_drawee_view_builder;

    public static final int unchecked = R.id.unchecked;

    public static final int uniform = R.id.uniform;

    public static final int unlabeled = R.id.unlabeled;

    public static final int unread_count = R.id.unread_count;

    public static final int up = R.id.up;

    public static final int upload_progress = R.id.upload_progress;

    public static final int upload_status = R.id.upload_status;

    /**
     * useLogo sorts before use_btn because 'L' precedes '_' in ASCII.
     */
    public static final int useLogo = R.id.useLogo;

    public static final int use_btn = R.id.use_btn;

    public static final int use_suggest_price = R.id.use_suggest_price;

    public static final int user_header = R.id.user_header;

    /**
     * user_icon, user_label and user_labels are blank finals. user_label and user_labels are
     * distinct ids, so a layout that declares one leaves findViewById with the other returning
     * null.
     */
    public static final int user_icon;

    public static final int user_label;

    public static final int user_labels;

    public static final int user_layout = R.id.user_layout;

    public static final int user_name = R.id.user_name;

    public static final int user_name_and_label = R.id.user_name_and_label;

    /**
     * This is a blank final.
     */
    public static final int user_nickname;

    /**
     * vLine and v_line are two separate ids. A layout declares one or the other, and looking up
     * the wrong one yields null. 'L' sorts before '_', which is why vLine comes first.
     */
    public static final int vLine = R.id.vLine;

    public static final int v_line = R.id.v_line;

    public static final int value = R.id.value;

    public static final int vertical = R.id.vertical;

    public static final int vertical_only = R.id.vertical_only;

    /**
     * This is a blank final.
     */
    public static final int vf_item_home_feed_hot_topic_title_list;

    /**
     * videoPlay and videoProcess sort before video_* because uppercase letters precede '_'.
     */
    public static final int videoPlay = R.id.videoPlay;

    public static final int videoProcess = R.id.videoProcess;

    public static final int video_background_view = R.id.video_background_view;

    /**
     * This is a blank final.
     */
    public static final int video_container;

    public static final int video_cutter_back = R.id.video_cutter_back;

    public static final int video_cutter_bottom = R.id.video_cutter_bottom;

    public static final int video_cutter_choose_duration = R.id.video_cutter_choose_duration;

    public static final int video_cutter_edit_view = R.id.video_cutter_edit_view;

    public static final int video_cutter_layout_video = R.id.video_cutter_layout_video;

    public static final int video_cutter_next = R.id.video_cutter_next;

    public static final int video_decoder_gl_surface_view = R.id.video_decoder_gl_surface_view;

    public static final int video_effect_group = R.id.video_effect_group;

    public static final int video_flag_iv = R.id.video_flag_iv;

    public static final int video_info = R.id.video_info;

    public static final int video_info_sdv = R.id.video_info_sdv;

    public static final int video_play_switch = R.id.video_play_switch;

    public static final int video_player_icon = R.id.video_player_icon;

    public static final int video_player_view = R.id.video_player_view;

    public static final int video_progress_view = R.id.video_progress_view;

    /**
     * This is a blank final; it reads as 0 until its single static assignment.
     */
    public static final int video_view;

    public static final int view4 = R.id.view4;

    public static final int view_bg = R.id.view_bg;

    public static final int view_click_common_params = R.id.view_click_common_params;

    public static final int view_close = R.id.view_close;

    public static final int view_container = R.id.view_container;

    public static final int view_divider0 = R.id.view_divider0;

    /**
     * This is a blank final.
     */
    public static final int view_follow_guide;

    public static final int view_ime = R.id.view_ime;

    public static final int view_info = R.id.view_info;

    public static final int view_last_visibility = R.id.view_last_visibility;

    public static final int view_line = R.id.view_line;

    public static final int view_message_mask = R.id.view_message_mask;

    public static final int view_offset_helper = R.id.view_offset_helper;

    /**
     * This is a blank final and cannot be used as a switch case label.
     */
    public static final int view_pager;

    public static final int view_parting_line = R.id.view_parting_line;

    public static final int view_phone = R.id.view_phone;

    public static final int view_place_holder = R.id.view_place_holder;

    public static final int view_prompt_jump_arrow = R.id.view_prompt_jump_arrow;

    public static final int view_prompt_jump_division = R.id.view_prompt_jump_division;

    public static final int view_qq = R.id.view_qq;

    public static final int view_record_click_shot = R.id.view_record_click_shot;

    public static final int view_record_click_shot_bkg = R.id.view_record_click_shot_bkg;

    public static final int view_record_touch_shot = R.id.view_record_touch_shot;

    public static final int view_record_touch_shot_bkg = R.id.view_record_touch_shot_bkg;

    /**
     * This is a blank final.
     */
    public static final int view_rv_cover;

    public static final int view_section_box = R.id.view_section_box;

    public static final int view_separator_line = R.id.view_separator_line;

    public static final int view_shade = R.id.view_shade;

    public static final int view_slash = R.id.view_slash;

    public static final int view_sort_box = R.id.view_sort_box;

    public static final int view_split = R.id.view_split;

    public static final int view_take_photo = R.id.view_take_photo;

    public static final int view_take_photo_bkg = R.id.view_take_photo_bkg;

    public static final int view_top_risk_divider = R.id.view_top_risk_divider;

    public static final int view_transition = R.id.view_transition;

    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;

    public static final int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;

    public static final int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;

    public static final int view_unread = R.id.view_unread;

    public static final int view_weixin = R.id.view_weixin;

    public static final int viewstub_empty_prompt = R.id.viewstub_empty_prompt;

    public static final int viewstub_loading = R.id.viewstub_loading;

    public static final int viewstub_no_data = R.id.viewstub_no_data;

    public static final int violate_word_tip = R.id.violate_word_tip;

    public static final int visible = R.id.visible;

    public static final int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;

    public static final int voice_change = R.id.voice_change;

    public static final int vp_container = R.id.vp_container;

    /**
     * This is a blank final.
     */
    public static final int vp_cy_post_banner_layout_pics;

    public static final int vp_face = R.id.vp_face;

    /**
     * vs_home_frg_mantle, vw_cy_adapter_home_interest_area_mantle and
     * vw_cy_dialog_input_layout_window are blank finals. They sit amid initialized fields.
     */
    public static final int vs_home_frg_mantle;

    public static final int vw_cy_adapter_home_interest_area_mantle;

    public static final int vw_cy_dialog_input_layout_window;

    /**
     * Both bubble bottom ids have a matching _line id. Sorting keeps each line directly after its
     * base id, so bottom1 is followed by bottom1_line, then bottom2 by bottom2_line.
     */
    public static final int vw_pangu_quick_publish_bubble_bottom1 = R.id.vw_pangu_quick_publish_bubble_bottom1;

    public static final int vw_pangu_quick_publish_bubble_bottom1_line = R.id.vw_pangu_quick_publish_bubble_bottom1_line;

    public static final int vw_pangu_quick_publish_bubble_bottom2 = R.id.vw_pangu_quick_publish_bubble_bottom2;

    public static final int vw_pangu_quick_publish_bubble_bottom2_line = R.id.vw_pangu_quick_publish_bubble_bottom2_line;

    public static final int vw_personal_share_layout_space = R.id.vw_personal_share_layout_space;

    public static final int vw_poster_share_layout_space = R.id.vw_poster_share_layout_space;

    public static final int vw_publish_main_search_item_line = R.id.vw_publish_main_search_item_line;

    public static final int vw_space = R.id.vw_space;

    public static final int wave_view = R.id.wave_view;

    public static final int weak = R.id.weak;

    public static final int web_view_loading_bg = R.id.web_view_loading_bg;

    /**
     * The webcontainer_dialog_* ids are a family; operate_one_btn sorts before operate_two_btn,
     * which matches their suffixes.
     */
    public static final int webcontainer_dialog_btn_middle_divider = R.id.webcontainer_dialog_btn_middle_divider;

    public static final int webcontainer_dialog_close_btn = R.id.webcontainer_dialog_close_btn;

    public static final int webcontainer_dialog_content_layout = R.id.webcontainer_dialog_content_layout;

    public static final int webcontainer_dialog_content_text = R.id.webcontainer_dialog_content_text;

    public static final int webcontainer_dialog_operate_one_btn = R.id.webcontainer_dialog_operate_one_btn;

    public static final int webcontainer_dialog_operate_two_btn = R.id.webcontainer_dialog_operate_two_btn;

    public static final int webcontainer_dialog_part_line = R.id.webcontainer_dialog_part_line;

    public static final int webcontainer_dialog_title_text = R.id.webcontainer_dialog_title_text;

    public static final int webview_container = R.id.webview_container;

    public static final int weibo_icon = R.id.weibo_icon;

    public static final int weibo_text = R.id.weibo_text;

    public static final int weixin_icon = R.id.weixin_icon;

    public static final int weixin_text = R.id.weixin_text;

    public static final int west = R.id.west;

    public static final int when_playing = R.id.when_playing;

    public static final int window_sub_title = R.id.window_sub_title;

    public static final int window_title = R.id.window_title;

    public static final int window_title_num = R.id.window_title_num;

    /**
     * withText sorts before wrap because 'i' precedes 'r', regardless of case in the following
     * letters.
     */
    public static final int withText = R.id.withText;

    public static final int wrap = R.id.wrap;

    public static final int wrap_content = R.id.wrap_content;

    public static final int wrap_content_constrained = R.id.wrap_content_constrained;

    public static final int wrap_reverse = R.id.wrap_reverse;

    public static final int x_left = R.id.x_left;

    public static final int x_right = R.id.x_right;

    public static final int zoom = R.id.zoom;

    public static final int zoom_out = R.id.zoom_out;

    /**
     * The zz_ prefix places these alert and oauth ids at the end of the ASCII order. Anything
     * added with a later name goes after them.
     */
    public static final int zz_alert_content_layout = R.id.zz_alert_content_layout;

    public static final int zz_alert_edit_text = R.id.zz_alert_edit_text;

    public static final int zz_alert_icon = R.id.zz_alert_icon;

    public static final int zz_alert_message = R.id.zz_alert_message;

    public static final int zz_alert_negative = R.id.zz_alert_negative;

    public static final int zz_alert_neutral = R.id.zz_alert_neutral;

    public static final int zz_alert_positive = R.id.zz_alert_positive;

    public static final int zz_alert_second_line = R.id.zz_alert_second_line;

    public static final int zz_alert_single_line = R.id.zz_alert_single_line;

    public static final int zz_alert_title = R.id.zz_alert_title;

    public static final int zz_oauth_image_logo = R.id.zz_oauth_image_logo;

    public static final int zz_oauth_navi_return = R.id.zz_oauth_navi_return;

    public static final int zz_oauth_other_mobile = R.id.zz_oauth_other_mobile;

    public static final int zz_oauth_other_way = R.id.zz_oauth_other_way;

    public static final int zz_oauth_slogan = R.id.zz_oauth_slogan;

    public static final int zz_oauth_state_text = R.id.zz_oauth_state_text;

    public static final int zz_oauth_wechat_login = R.id.zz_oauth_wechat_login;

}
