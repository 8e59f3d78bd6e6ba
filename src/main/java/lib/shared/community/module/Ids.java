package lib.shared.community.module;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Ids {

    public static final int bi_item_home_banner_indicator = R.id.bi_item_home_banner_indicator;
    public static final int cl_item_home_flow_layout_label_container = R.id.cl_item_home_flow_layout_label_container;
    public static final int img_item_home_feed_hot_topic_module_pic = R.id.img_item_home_feed_hot_topic_module_pic;
    public static final int img_item_home_feed_hot_topic_more_pic = R.id.img_item_home_feed_hot_topic_more_pic;
    public static final int img_item_home_flow_layout_label_icon = R.id.img_item_home_flow_layout_label_icon;
    public static final int img_item_home_flow_layout_live_status_icon = R.id.img_item_home_flow_layout_live_status_icon;
    public static final int img_item_home_flow_layout_pic = R.id.img_item_home_flow_layout_pic;
    public static final int img_item_home_flow_layout_video_play = R.id.img_item_home_flow_layout_video_play;
    public static final int img_item_home_v2_activity_layout_pic = R.id.img_item_home_v2_activity_layout_pic;
    public static final int rec_item_home_banner_container = R.id.rec_item_home_banner_container;
    public static final int ttv_item_home_flow_layout_video = R.id.ttv_item_home_flow_layout_video;
    public static final int tv_cy_home_feed_recommend_prompt = R.id.tv_cy_home_feed_recommend_prompt;
    public static final int tv_item_home_flow_layout_click_like = R.id.tv_item_home_flow_layout_click_like;
    public static final int tv_item_home_flow_layout_header = R.id.tv_item_home_flow_layout_header;
    public static final int tv_item_home_flow_layout_label_content = R.id.tv_item_home_flow_layout_label_content;
    public static final int tv_item_home_flow_layout_live_status = R.id.tv_item_home_flow_layout_live_status;
    public static final int tv_item_home_flow_layout_name = R.id.tv_item_home_flow_layout_name;
    public static final int tv_item_home_flow_layout_price = R.id.tv_item_home_flow_layout_price;
    public static final int tv_item_home_flow_layout_title = R.id.tv_item_home_flow_layout_title;
    public static final int vf_item_home_feed_hot_topic_title_list = R.id.vf_item_home_feed_hot_topic_title_list;

    private Ids() {
    }
}
