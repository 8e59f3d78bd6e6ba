package app.res2;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int activity_goods_video_list = R.layout.activity_goods_video_list;
    public static final int activity_relate_goods = R.layout.activity_relate_goods;
    public static final int activity_same_city = R.layout.activity_same_city;
    public static final int activity_select_cover = R.layout.activity_select_cover;
    public static final int activity_select_topic_list = R.layout.activity_select_topic_list;
    public static final int activity_short_video_effect = R.layout.activity_short_video_effect;
    public static final int activity_short_video_home = R.layout.activity_short_video_home;
    public static final int activity_short_video_topic = R.layout.activity_short_video_topic;
    public static final int adapter_comment_bottom_sheet_dialog = R.layout.adapter_comment_bottom_sheet_dialog;
    public static final int adapter_comment_second_level = R.layout.adapter_comment_second_level;
    public static final int adapter_short_video_detail = R.layout.adapter_short_video_detail;
    public static final int adapter_short_video_home_follow_user = R.layout.adapter_short_video_home_follow_user;
    public static final int adapter_short_video_home_piazza_banner = R.layout.adapter_short_video_home_piazza_banner;
    public static final int adapter_short_video_home_piazza_topic = R.layout.adapter_short_video_home_piazza_topic;
    public static final int adapter_short_video_home_recommend_group_banner = R.layout.adapter_short_video_home_recommend_group_banner;
    public static final int adapter_short_video_home_recommend_topic = R.layout.adapter_short_video_home_recommend_topic;
    public static final int adapter_short_video_home_recommend_video = R.layout.adapter_short_video_home_recommend_video;
    public static final int adapter_short_video_topic_mian_view = R.layout.adapter_short_video_topic_mian_view;
    public static final int adapter_short_video_topic_title = R.layout.adapter_short_video_topic_title;
    public static final int choose_media_item_pic = R.layout.choose_media_item_pic;
    public static final int choose_media_selected_item_pic = R.layout.choose_media_selected_item_pic;
    public static final int dialog_attach_good_with_detail = R.layout.dialog_attach_good_with_detail;
    public static final int dialog_pack_sale_info = R.layout.dialog_pack_sale_info;
    public static final int dialog_reply_comment = R.layout.dialog_reply_comment;
    public static final int dialog_short_video_pop_with_record = R.layout.dialog_short_video_pop_with_record;
    public static final int dialog_single_select_bottom_adapter_item = R.layout.dialog_single_select_bottom_adapter_item;
    public static final int dialog_single_select_bottom_short_video = R.layout.dialog_single_select_bottom_short_video;
    public static final int dialog_sv_activity_with_red_packet = R.layout.dialog_sv_activity_with_red_packet;
    public static final int fragment_choose_media = R.layout.fragment_choose_media;
    public static final int fragment_comment_bottom_sheet_dialog = R.layout.fragment_comment_bottom_sheet_dialog;
    public static final int fragment_publish_short_video = R.layout.fragment_publish_short_video;
    public static final int fragment_select_dynamic_vover = R.layout.fragment_select_dynamic_vover;
    public static final int fragment_select_static_cover = R.layout.fragment_select_static_cover;
    public static final int fragment_short_video_detail = R.layout.fragment_short_video_detail;
    public static final int fragment_short_video_home_item = R.layout.fragment_short_video_home_item;
    public static final int fragment_short_video_home_item_no_refresh = R.layout.fragment_short_video_home_item_no_refresh;
    public static final int fragment_short_video_record = R.layout.fragment_short_video_record;
    public static final int fragment_short_video_setting = R.layout.fragment_short_video_setting;
    public static final int fragment_short_video_topic = R.layout.fragment_short_video_topic;
    public static final int fragment_sv_bubble_effect = R.layout.fragment_sv_bubble_effect;
    public static final int fragment_video_preview = R.layout.fragment_video_preview;
    public static final int include_64_activity_0 = R.layout.include_64_activity_0;
    public static final int include_64_activity_1 = R.layout.include_64_activity_1;
    public static final int include_64_activity_5 = R.layout.include_64_activity_5;
    public static final int item_edit_video_effect = R.layout.item_edit_video_effect;
    public static final int item_my_commended_short_video = R.layout.item_my_commended_short_video;
    public static final int item_select_cover = R.layout.item_select_cover;
    public static final int layout_choose_media = R.layout.layout_choose_media;
    public static final int layout_common = R.layout.layout_common;
    public static final int layout_default_bubble_view = R.layout.layout_default_bubble_view;
    public static final int layout_item_sv_relate_goods = R.layout.layout_item_sv_relate_goods;
    public static final int layout_item_topic_list = R.layout.layout_item_topic_list;
    public static final int layout_lucky_red_packet_result = R.layout.layout_lucky_red_packet_result;
    public static final int layout_music_item = R.layout.layout_music_item;
    public static final int layout_music_item_v2 = R.layout.layout_music_item_v2;
    public static final int layout_music_setting = R.layout.layout_music_setting;
    public static final int layout_music_setting_v2 = R.layout.layout_music_setting_v2;
    public static final int layout_paster_operation_view = R.layout.layout_paster_operation_view;
    public static final int layout_publish_short_video_upload_progress = R.layout.layout_publish_short_video_upload_progress;
    public static final int layout_short_video_big_appendage = R.layout.layout_short_video_big_appendage;
    public static final int layout_short_video_bottom_bar = R.layout.layout_short_video_bottom_bar;
    public static final int layout_short_video_small_appendage = R.layout.layout_short_video_small_appendage;
    public static final int layout_sound_effect_item = R.layout.layout_sound_effect_item;
    public static final int layout_sound_effect_item_v2 = R.layout.layout_sound_effect_item_v2;
    public static final int layout_sound_effect_setting = R.layout.layout_sound_effect_setting;
    public static final int layout_sound_effect_setting_v2 = R.layout.layout_sound_effect_setting_v2;
    public static final int layout_sv_bubble_editor = R.layout.layout_sv_bubble_editor;
    public static final int layout_sv_lucky_red_packet = R.layout.layout_sv_lucky_red_packet;
    public static final int layout_sv_more_pop_window = R.layout.layout_sv_more_pop_window;
    public static final int layout_sv_more_pop_window_item = R.layout.layout_sv_more_pop_window_item;
    public static final int layout_sv_no_more_data_single_image = R.layout.layout_sv_no_more_data_single_image;
    public static final int layout_sv_video_progress = R.layout.layout_sv_video_progress;
    public static final int layout_topic_item = R.layout.layout_topic_item;
    public static final int layout_topic_item_pop = R.layout.layout_topic_item_pop;
    public static final int listview_loading_more_layout = R.layout.listview_loading_more_layout;
    public static final int listview_no_more_data_single_image = R.layout.listview_no_more_data_single_image;
    public static final int listview_no_more_data_single_image_2 = R.layout.listview_no_more_data_single_image_2;
    public static final int sv_adapter_comment_footer = R.layout.sv_adapter_comment_footer;
    public static final int tab_home_pager_item = R.layout.tab_home_pager_item;

    private LayoutIds() {
    }
}
