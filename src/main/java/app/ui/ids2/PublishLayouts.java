package app.ui.ids2;

import com.dortefen.ralsavex.R;

/**
 * Layout ids used by the community, publish, home feed and market pages. Each field is the app's R field of the same name.
 */
public final class PublishLayouts {

    public static final int cy_activity_all_topic_list = R.layout.cy_activity_all_topic_list;
    public static final int cy_adapter_comment_bottom_sheet_dialog = R.layout.cy_adapter_comment_bottom_sheet_dialog;
    public static final int cy_adapter_delegate_carouse = R.layout.cy_adapter_delegate_carouse;
    public static final int cy_adapter_delegate_common_recommend = R.layout.cy_adapter_delegate_common_recommend;
    public static final int cy_adapter_delegate_follow_blank = R.layout.cy_adapter_delegate_follow_blank;
    public static final int cy_adapter_delegate_follow_head_live = R.layout.cy_adapter_delegate_follow_head_live;
    public static final int cy_adapter_delegate_post_detail_comment = R.layout.cy_adapter_delegate_post_detail_comment;
    public static final int cy_adapter_delegate_post_detail_post_content = R.layout.cy_adapter_delegate_post_detail_post_content;
    public static final int cy_adapter_delegate_rec_official = R.layout.cy_adapter_delegate_rec_official;
    public static final int cy_adapter_delegate_rec_post_title = R.layout.cy_adapter_delegate_rec_post_title;
    public static final int cy_adapter_delegate_square_topic_cate = R.layout.cy_adapter_delegate_square_topic_cate;
    public static final int cy_adapter_delegate_square_topic_cate_detail = R.layout.cy_adapter_delegate_square_topic_cate_detail;
    public static final int cy_adapter_follow_user_recommend = R.layout.cy_adapter_follow_user_recommend;
    public static final int cy_adapter_inner_home_interest_content = R.layout.cy_adapter_inner_home_interest_content;
    public static final int cy_adapter_new_delegate_post_detail_post_content = R.layout.cy_adapter_new_delegate_post_detail_post_content;
    public static final int cy_adapter_post_detail_comment_item = R.layout.cy_adapter_post_detail_comment_item;
    public static final int cy_comment_item_second = R.layout.cy_comment_item_second;
    public static final int cy_dialog_input_layout = R.layout.cy_dialog_input_layout;
    public static final int cy_dialog_item_game_player_guide = R.layout.cy_dialog_item_game_player_guide;
    public static final int cy_dialog_layout_game_player_guide = R.layout.cy_dialog_layout_game_player_guide;
    public static final int cy_dialog_layout_like_guide = R.layout.cy_dialog_layout_like_guide;
    public static final int cy_dialog_reply_comment = R.layout.cy_dialog_reply_comment;
    public static final int cy_fragment_collect_user_portrait = R.layout.cy_fragment_collect_user_portrait;
    public static final int cy_fragment_follow_recommend_sheet_dialog = R.layout.cy_fragment_follow_recommend_sheet_dialog;
    public static final int cy_fragment_home = R.layout.cy_fragment_home;
    public static final int cy_fragment_home_item = R.layout.cy_fragment_home_item;
    public static final int cy_fragment_item_topic_detail = R.layout.cy_fragment_item_topic_detail;
    public static final int cy_fragment_post_detail = R.layout.cy_fragment_post_detail;
    public static final int cy_fragment_post_detail_child_goods = R.layout.cy_fragment_post_detail_child_goods;
    public static final int cy_fragment_post_video_detail = R.layout.cy_fragment_post_video_detail;
    public static final int cy_fragment_publish_child_goods = R.layout.cy_fragment_publish_child_goods;
    public static final int cy_fragment_publish_child_pic_video = R.layout.cy_fragment_publish_child_pic_video;
    public static final int cy_fragment_publish_child_text_content = R.layout.cy_fragment_publish_child_text_content;
    public static final int cy_fragment_publish_child_topic = R.layout.cy_fragment_publish_child_topic;
    public static final int cy_fragment_publish_choose_goods = R.layout.cy_fragment_publish_choose_goods;
    public static final int cy_fragment_publish_parent = R.layout.cy_fragment_publish_parent;
    public static final int cy_fragment_recommend_goods_detail = R.layout.cy_fragment_recommend_goods_detail;
    public static final int cy_fragment_recommend_post_user_list = R.layout.cy_fragment_recommend_post_user_list;
    public static final int cy_inner_adapter_fellow_live = R.layout.cy_inner_adapter_fellow_live;
    public static final int cy_inner_adapter_hot_topic = R.layout.cy_inner_adapter_hot_topic;
    public static final int cy_inner_adapter_hot_topic_item_view_v2 = R.layout.cy_inner_adapter_hot_topic_item_view_v2;
    public static final int cy_inner_adapter_rec_live = R.layout.cy_inner_adapter_rec_live;
    public static final int cy_inner_adapter_rec_user = R.layout.cy_inner_adapter_rec_user;
    public static final int cy_inner_square_topic_rank_item_view = R.layout.cy_inner_square_topic_rank_item_view;
    public static final int cy_inner_topic_cate_item_view = R.layout.cy_inner_topic_cate_item_view;
    public static final int cy_item_image_preview_goods = R.layout.cy_item_image_preview_goods;
    public static final int cy_item_publish_child_goods_added = R.layout.cy_item_publish_child_goods_added;
    public static final int cy_item_publish_choose_goods = R.layout.cy_item_publish_choose_goods;
    public static final int cy_item_publish_pic = R.layout.cy_item_publish_pic;
    public static final int cy_item_publish_pic_add = R.layout.cy_item_publish_pic_add;
    public static final int cy_item_topic_cate_child = R.layout.cy_item_topic_cate_child;
    public static final int cy_layout_follow_bottom = R.layout.cy_layout_follow_bottom;
    public static final int cy_layout_post_detail_top_menu_pop_guest = R.layout.cy_layout_post_detail_top_menu_pop_guest;
    public static final int cy_layout_post_detail_top_menu_pop_master = R.layout.cy_layout_post_detail_top_menu_pop_master;
    public static final int cy_layout_vote_result = R.layout.cy_layout_vote_result;
    public static final int cy_post_banner_layout = R.layout.cy_post_banner_layout;
    public static final int cy_publish_item_video = R.layout.cy_publish_item_video;
    public static final int cy_recommend_goods_item = R.layout.cy_recommend_goods_item;
    public static final int cy_sv_adapter_comment_footer = R.layout.cy_sv_adapter_comment_footer;
    public static final int fragment_look_and_look = R.layout.fragment_look_and_look;
    public static final int item_home_banner_view = R.layout.item_home_banner_view;
    public static final int item_home_feed_acitivity = R.layout.item_home_feed_acitivity;
    public static final int item_home_feed_article = R.layout.item_home_feed_article;
    public static final int item_home_feed_banner = R.layout.item_home_feed_banner;
    public static final int item_home_feed_hot_topic = R.layout.item_home_feed_hot_topic;
    public static final int item_home_feed_interest_choice = R.layout.item_home_feed_interest_choice;
    public static final int item_home_feed_live_card = R.layout.item_home_feed_live_card;
    public static final int item_home_feed_live_user = R.layout.item_home_feed_live_user;
    public static final int item_home_feed_product = R.layout.item_home_feed_product;
    public static final int item_home_feed_resources = R.layout.item_home_feed_resources;
    public static final int item_home_feed_senior = R.layout.item_home_feed_senior;
    public static final int item_home_feed_senior_notify = R.layout.item_home_feed_senior_notify;
    public static final int item_home_feed_topic = R.layout.item_home_feed_topic;
    public static final int item_home_feed_vote = R.layout.item_home_feed_vote;
    public static final int item_home_senior = R.layout.item_home_senior;
    public static final int item_inner_home_feed_activity = R.layout.item_inner_home_feed_activity;
    public static final int item_innner_home_feed_topic = R.layout.item_innner_home_feed_topic;
    public static final int item_live_user = R.layout.item_live_user;
    public static final int item_senior_notify = R.layout.item_senior_notify;
    public static final int layout_market_trade_switcher = R.layout.layout_market_trade_switcher;
    public static final int listview_loading_more_layout = R.layout.listview_loading_more_layout;
    public static final int listview_no_more_data_single_image = R.layout.listview_no_more_data_single_image;
    public static final int listview_no_more_data_with_padding = R.layout.listview_no_more_data_with_padding;
    public static final int loding_layout_with_bottom_padding = R.layout.loding_layout_with_bottom_padding;
    public static final int market_expert_goods_item = R.layout.market_expert_goods_item;
    public static final int market_feed_item_expert_banner = R.layout.market_feed_item_expert_banner;
    public static final int market_feed_item_operation = R.layout.market_feed_item_operation;
    public static final int market_feed_item_recommend_goods = R.layout.market_feed_item_recommend_goods;
    public static final int market_feed_item_trade_dynamic = R.layout.market_feed_item_trade_dynamic;
    public static final int market_recommend_head_operation_item = R.layout.market_recommend_head_operation_item;
    public static final int market_recommend_layout_feed_flow = R.layout.market_recommend_layout_feed_flow;
    public static final int market_recommend_view_paper = R.layout.market_recommend_view_paper;
    public static final int more_bubble_layout = R.layout.more_bubble_layout;
    public static final int more_bubble_layout_divider = R.layout.more_bubble_layout_divider;
    public static final int more_bubble_layout_item = R.layout.more_bubble_layout_item;
    public static final int view_market_count_down = R.layout.view_market_count_down;

    private PublishLayouts() {
    }
}
