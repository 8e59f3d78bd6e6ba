package com.ralsavex.check.base;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class AppResources {

    public static final class anim {
        public static final int slide_in_from_right = R.anim.slide_in_from_right;
        public static final int slide_out_to_left = R.anim.slide_out_to_left;

        private anim() {
        }
    }

    public static final class color {
        public static final int gray = R.color.gray;
        public static final int yellow_red = R.color.yellow_red;

        private color() {
        }
    }

    public static final class dimen {
        public static final int check_base_progress_dialog_height = R.dimen.check_base_progress_dialog_height;
        public static final int check_base_progress_dialog_width = R.dimen.check_base_progress_dialog_width;
        public static final int check_base_self_love_item_width = R.dimen.check_base_self_love_item_width;
        public static final int check_base_self_love_item_width_margin = R.dimen.check_base_self_love_item_width_margin;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int publish_fail = R.drawable.publish_fail;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back_btn = R.id.back_btn;
        public static final int bg_first_pic = R.id.bg_first_pic;
        public static final int error_tip = R.id.error_tip;
        public static final int fragment_selected_pic_show_layout = R.id.fragment_selected_pic_show_layout;
        public static final int frameLayout = R.id.frameLayout;
        public static final int image_pager_complete = R.id.image_pager_complete;
        public static final int image_pager_item_photoview = R.id.image_pager_item_photoview;
        public static final int iv_select_state = R.id.iv_select_state;
        public static final int loading_animation = R.id.loading_animation;
        public static final int play_icon = R.id.play_icon;
        public static final int progress_sure_btn = R.id.progress_sure_btn;
        public static final int progress_text_view = R.id.progress_text_view;
        public static final int progress_wheel = R.id.progress_wheel;
        public static final int tv_index = R.id.tv_index;
        public static final int upload_progress = R.id.upload_progress;
        public static final int video_player_view = R.id.video_player_view;

        private id() {
        }
    }

    public static final class layout {
        public static final int check_base_activity_select_picture_preview = R.layout.check_base_activity_select_picture_preview;
        public static final int check_base_busy_progress_dialog = R.layout.check_base_busy_progress_dialog;
        public static final int check_base_fragment_picture_show_and_upload = R.layout.check_base_fragment_picture_show_and_upload;
        public static final int check_base_layout_upload_progress = R.layout.check_base_layout_upload_progress;
        public static final int check_base_media_preview_image_item = R.layout.check_base_media_preview_image_item;
        public static final int check_base_media_preview_video_item = R.layout.check_base_media_preview_video_item;
        public static final int check_order_fragment_neko = R.layout.check_order_fragment_neko;

        private layout() {
        }
    }

    public static final class string {
        public static final int check_base_image_is_uploading = R.string.check_base_image_is_uploading;
        public static final int loading_tip = R.string.loading_tip;
        public static final int net_useless_tip = R.string.net_useless_tip;
        public static final int video_delete_tip = R.string.video_delete_tip;

        private string() {
        }
    }

    public static final class style {
        public static final int alert_no_bg = R.style.alert_no_bg;

        private style() {
        }
    }

    private AppResources() {
    }
}
