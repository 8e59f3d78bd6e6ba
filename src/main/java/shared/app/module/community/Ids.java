package shared.app.module.community;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Ids {

    public static final int cl_post_detail_adapter_content_container = R.id.cl_post_detail_adapter_content_container;
    public static final int cl_post_pic_or_video_container = R.id.cl_post_pic_or_video_container;
    public static final int fl_topic_container = R.id.fl_topic_container;
    public static final int img_post_detail_separator = R.id.img_post_detail_separator;
    public static final int img_post_pic = R.id.img_post_pic;
    public static final int iv_fellow_status = R.id.iv_fellow_status;
    public static final int iv_video_type = R.id.iv_video_type;
    public static final int layout_user_info = R.id.layout_user_info;
    public static final int ll_live_status_container = R.id.ll_live_status_container;
    public static final int lpl_user_portrait = R.id.lpl_user_portrait;
    public static final int rv_comment = R.id.rv_comment;
    public static final int sdv_identify_grade_icon = R.id.sdv_identify_grade_icon;
    public static final int sdv_live_icon = R.id.sdv_live_icon;
    public static final int sdv_live_status_motion = R.id.sdv_live_status_motion;
    public static final int sdv_video_cover = R.id.sdv_video_cover;
    public static final int tv_post_content = R.id.tv_post_content;
    public static final int tv_post_content_time = R.id.tv_post_content_time;
    public static final int tv_post_detail_fans_num = R.id.tv_post_detail_fans_num;
    public static final int tv_post_detail_label = R.id.tv_post_detail_label;
    public static final int tv_post_detail_separator = R.id.tv_post_detail_separator;
    public static final int tv_post_pics_num = R.id.tv_post_pics_num;
    public static final int tv_topic_comment = R.id.tv_topic_comment;
    public static final int tv_topic_like = R.id.tv_topic_like;
    public static final int tv_user_certify = R.id.tv_user_certify;
    public static final int tv_user_last_time = R.id.tv_user_last_time;
    public static final int tv_user_name = R.id.tv_user_name;
    public static final int tv_user_read_count = R.id.tv_user_read_count;
    public static final int tv_view_number = R.id.tv_view_number;
    public static final int tx_cloud_video_view = R.id.tx_cloud_video_view;

    private Ids() {
    }
}
