package com.ralsavex.module.resource;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ModuleResources {

    public static final class color {
        public static final int colorTextSub = R.color.colorTextSub;

        private color() {
        }
    }

    public static final class drawable {
        public static final int pangu_bg_picture_desc = R.drawable.pangu_bg_picture_desc;
        public static final int pangu_publish_icon_add_image = R.drawable.pangu_publish_icon_add_image;
        public static final int pangu_publish_icon_add_video = R.drawable.pangu_publish_icon_add_video;

        private drawable() {
        }
    }

    public static final class id {
        public static final int cover_mark = R.id.cover_mark;
        public static final int delete_media = R.id.delete_media;
        public static final int icon_add_media = R.id.icon_add_media;
        public static final int picture_desc = R.id.picture_desc;
        public static final int select_media_sdv = R.id.select_media_sdv;
        public static final int template_sdv = R.id.template_sdv;
        public static final int tv_add_media = R.id.tv_add_media;
        public static final int upload_status = R.id.upload_status;
        public static final int video_flag_iv = R.id.video_flag_iv;

        private id() {
        }
    }

    public static final class layout {
        public static final int pangu_adapter_publish_show_selected_add = R.layout.pangu_adapter_publish_show_selected_add;
        public static final int pangu_item_publish_selected_media = R.layout.pangu_item_publish_selected_media;

        private layout() {
        }
    }

    public static final class string {
        public static final int pic_upload_percent = R.string.pic_upload_percent;
        public static final int upload_fail_and_retry = R.string.upload_fail_and_retry;

        private string() {
        }
    }

    private ModuleResources() {
    }
}
