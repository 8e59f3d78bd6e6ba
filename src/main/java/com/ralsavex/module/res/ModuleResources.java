package com.ralsavex.module.res;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ModuleResources {

    public static final class color {
        public static final int colorTextFirst = R.color.colorTextFirst;
        public static final int publish_verify_bg = R.color.publish_verify_bg;
        public static final int white = R.color.white;

        private color() {
        }
    }

    public static final class drawable {
        public static final int publish_search_result_subitem_bg = R.drawable.publish_search_result_subitem_bg;

        private drawable() {
        }
    }

    public static final class id {
        public static final int add_media_btn = R.id.add_media_btn;
        public static final int bt_verify = R.id.bt_verify;
        public static final int cate_desc = R.id.cate_desc;
        public static final int cate_lego = R.id.cate_lego;
        public static final int cate_name = R.id.cate_name;
        public static final int common_dialog_close_btn = R.id.common_dialog_close_btn;
        public static final int common_dialog_content_text = R.id.common_dialog_content_text;
        public static final int common_dialog_operate_one_btn = R.id.common_dialog_operate_one_btn;
        public static final int common_dialog_operate_three_btn = R.id.common_dialog_operate_three_btn;
        public static final int common_dialog_operate_two_btn = R.id.common_dialog_operate_two_btn;
        public static final int common_dialog_title_text = R.id.common_dialog_title_text;
        public static final int common_dialog_top_image = R.id.common_dialog_top_image;
        public static final int content = R.id.content;
        public static final int content_1 = R.id.content_1;
        public static final int content_2 = R.id.content_2;
        public static final int delete_btn = R.id.delete_btn;
        public static final int delete_media = R.id.delete_media;
        public static final int desc_flag = R.id.desc_flag;
        public static final int feature_layout = R.id.feature_layout;
        public static final int feature_line = R.id.feature_line;
        public static final int feature_value_desc = R.id.feature_value_desc;
        public static final int feature_value_icon = R.id.feature_value_icon;
        public static final int feature_value_info = R.id.feature_value_info;
        public static final int flex_box = R.id.flex_box;
        public static final int id_item_image_component = R.id.id_item_image_component;
        public static final int img_head_bar_left = R.id.img_head_bar_left;
        public static final int iv_background = R.id.iv_background;
        public static final int iv_close = R.id.iv_close;
        public static final int layout_add_media = R.id.layout_add_media;
        public static final int layout_button = R.id.layout_button;
        public static final int layout_image = R.id.layout_image;
        public static final int post_desc_et = R.id.post_desc_et;
        public static final int rv_selected_media = R.id.rv_selected_media;
        public static final int select_media_sdv = R.id.select_media_sdv;
        public static final int select_sign = R.id.select_sign;
        public static final int sell_way_desc = R.id.sell_way_desc;
        public static final int sell_way_sub_title = R.id.sell_way_sub_title;
        public static final int sell_way_title = R.id.sell_way_title;
        public static final int space = R.id.space;
        public static final int spu_icon = R.id.spu_icon;
        public static final int title = R.id.title;
        public static final int tv_draft_table = R.id.tv_draft_table;
        public static final int tv_head_bar_title = R.id.tv_head_bar_title;
        public static final int tv_pic_percent = R.id.tv_pic_percent;
        public static final int upload_status = R.id.upload_status;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_layout_pangu_publish_good_describe_exit = R.layout.dialog_layout_pangu_publish_good_describe_exit;
        public static final int item_image_component = R.layout.item_image_component;
        public static final int item_post_desc = R.layout.item_post_desc;
        public static final int layout_bestir_publish_module = R.layout.layout_bestir_publish_module;
        public static final int layout_verify_module = R.layout.layout_verify_module;
        public static final int pangu_publish_cate_area_item_layout = R.layout.pangu_publish_cate_area_item_layout;
        public static final int pangu_sell_way_item_a_layout = R.layout.pangu_sell_way_item_a_layout;
        public static final int pangu_sell_way_item_b_layout = R.layout.pangu_sell_way_item_b_layout;
        public static final int publish_item_search_result_type_cate_has_item = R.layout.publish_item_search_result_type_cate_has_item;
        public static final int publish_item_search_result_type_cate_no_item = R.layout.publish_item_search_result_type_cate_no_item;
        public static final int publish_item_search_result_type_spu = R.layout.publish_item_search_result_type_spu;

        private layout() {
        }
    }

    public static final class string {
        public static final int pic_upload_percent = R.string.pic_upload_percent;
        public static final int post_desc_default_text = R.string.post_desc_default_text;

        private string() {
        }
    }

    private ModuleResources() {
    }
}
