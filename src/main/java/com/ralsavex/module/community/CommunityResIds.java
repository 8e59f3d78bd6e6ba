package com.ralsavex.module.community;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the community module, grouped by type. Each field is the app's R field of the same name.
 */
public final class CommunityResIds {

    public static final class IdRes {
        public static final int ll_delete = R.id.ll_delete;
        public static final int ll_edit = R.id.ll_edit;
        public static final int ll_msg = R.id.ll_msg;
        public static final int ll_report = R.id.ll_report;
        public static final int publish_cover_flag = R.id.publish_cover_flag;
        public static final int publish_iv_delete = R.id.publish_iv_delete;
        public static final int publish_iv_pic_add = R.id.publish_iv_pic_add;
        public static final int publish_sdv_image = R.id.publish_sdv_image;
        public static final int publish_tv_num = R.id.publish_tv_num;
        public static final int publish_tv_origin_price = R.id.publish_tv_origin_price;
        public static final int publish_tv_price = R.id.publish_tv_price;
        public static final int publish_tv_title = R.id.publish_tv_title;
        public static final int publish_upload_status = R.id.publish_upload_status;
        public static final int tv_add_comment = R.id.tv_add_comment;
    }

    public static final class LayoutRes {
        public static final int cy_item_publish_choose_goods = R.layout.cy_item_publish_choose_goods;
        public static final int cy_item_publish_pic = R.layout.cy_item_publish_pic;
        public static final int cy_item_publish_pic_add = R.layout.cy_item_publish_pic_add;
        public static final int cy_layout_post_detail_top_menu_pop_guest = R.layout.cy_layout_post_detail_top_menu_pop_guest;
        public static final int cy_layout_post_detail_top_menu_pop_master = R.layout.cy_layout_post_detail_top_menu_pop_master;
        public static final int cy_publish_item_video = R.layout.cy_publish_item_video;
    }

    public static final class drawable {
        public static final int icon_frame_praise = R.drawable.icon_frame_praise;
    }

    private CommunityResIds() {
    }
}
