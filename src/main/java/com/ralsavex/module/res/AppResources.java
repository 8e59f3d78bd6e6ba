package com.ralsavex.module.res;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class AppResources {

    public static final class DrawableRes {
        public static final int icon_quick_publish = R.drawable.icon_quick_publish;

        private DrawableRes() {
        }
    }

    public static final class IdRes2 {
        public static final int cl_dialog_quick_publish_layout_container = R.id.cl_dialog_quick_publish_layout_container;
        public static final int cl_dialog_quick_publish_layout_publish_container = R.id.cl_dialog_quick_publish_layout_publish_container;
        public static final int copy_link_to_publish = R.id.copy_link_to_publish;
        public static final int delete_btn = R.id.delete_btn;
        public static final int desc_flag = R.id.desc_flag;
        public static final int id_item_image_component = R.id.id_item_image_component;
        public static final int img_dialog_quick_publish_layout_close = R.id.img_dialog_quick_publish_layout_close;
        public static final int layout_image = R.id.layout_image;
        public static final int post_desc_et = R.id.post_desc_et;
        public static final int rec_dialog_quick_publish_layout_category_list = R.id.rec_dialog_quick_publish_layout_category_list;
        public static final int rec_dialog_quick_publish_layout_recommend_list = R.id.rec_dialog_quick_publish_layout_recommend_list;
        public static final int tv_dialog_quick_publish_layout_publish_subtitle = R.id.tv_dialog_quick_publish_layout_publish_subtitle;
        public static final int tv_dialog_quick_publish_layout_publish_title = R.id.tv_dialog_quick_publish_layout_publish_title;
        public static final int tv_pic_percent = R.id.tv_pic_percent;

        private IdRes2() {
        }
    }

    public static final class LayoutRes {
        public static final int dialog_quick_publish_layout = R.layout.dialog_quick_publish_layout;
        public static final int item_dialog_quick_publish_category = R.layout.item_dialog_quick_publish_category;
        public static final int item_dialog_quick_publish_recommend = R.layout.item_dialog_quick_publish_recommend;
        public static final int item_image_component = R.layout.item_image_component;
        public static final int item_post_desc = R.layout.item_post_desc;

        private LayoutRes() {
        }
    }

    public static final class StringRes {
        public static final int pic_upload_percent = R.string.pic_upload_percent;
        public static final int post_desc_default_text = R.string.post_desc_default_text;

        private StringRes() {
        }
    }

    private AppResources() {
    }
}
