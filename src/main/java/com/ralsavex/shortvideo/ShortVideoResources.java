package com.ralsavex.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ShortVideoResources {

    public static final class Color2 {
        public static final int colorMain = R.color.colorMain;

        private Color2() {
        }
    }

    public static final class ColorRes {
        public static final int white = R.color.white;

        private ColorRes() {
        }
    }

    public static final class DimenRes {
        public static final int video_cutter_slider_height = R.dimen.video_cutter_slider_height;

        private DimenRes() {
        }
    }

    public static final class Id {
        public static final int circle = R.id.circle;
        public static final int icon = R.id.icon;

        private Id() {
        }
    }

    public static final class IdRes {
        public static final int cart_title = R.id.cart_title;
        public static final int close = R.id.close;
        public static final int close_page = R.id.close_page;
        public static final int common = R.id.common;
        public static final int foreground = R.id.foreground;
        public static final int jump_detail = R.id.jump_detail;
        public static final int location = R.id.location;
        public static final int lucky_red_packet = R.id.lucky_red_packet;
        public static final int lucky_red_packet_result = R.id.lucky_red_packet_result;
        public static final int music_cover = R.id.music_cover;
        public static final int music_name = R.id.music_name;
        public static final int pic = R.id.pic;
        public static final int price = R.id.price;
        public static final int sdv_dialog_content = R.id.sdv_dialog_content;
        public static final int select_rect = R.id.select_rect;
        public static final int short_video_topic_main_tab = R.id.short_video_topic_main_tab;
        public static final int short_video_topic_main_view = R.id.short_video_topic_main_view;
        public static final int status = R.id.status;
        public static final int thumb = R.id.thumb;
        public static final int title = R.id.title;
        public static final int tv_i_know = R.id.tv_i_know;

        private IdRes() {
        }
    }

    public static final class Layout2 {
        public static final int thumb_up_view = R.layout.thumb_up_view;

        private Layout2() {
        }
    }

    public static final class LayoutRes {
        public static final int adapter_short_video_topic_mian_view = R.layout.adapter_short_video_topic_mian_view;
        public static final int dialog_attach_good_with_detail = R.layout.dialog_attach_good_with_detail;
        public static final int dialog_pack_sale_info = R.layout.dialog_pack_sale_info;
        public static final int dialog_sv_activity_with_red_packet = R.layout.dialog_sv_activity_with_red_packet;
        public static final int item_select_cover = R.layout.item_select_cover;
        public static final int layout_common = R.layout.layout_common;
        public static final int layout_default_bubble_view = R.layout.layout_default_bubble_view;
        public static final int layout_music_item = R.layout.layout_music_item;
        public static final int layout_paster_operation_view = R.layout.layout_paster_operation_view;

        private LayoutRes() {
        }
    }

    public static final class StringRes {
        public static final int fail_net_work = R.string.fail_net_work;
        public static final int loading = R.string.loading;

        private StringRes() {
        }
    }

    public static final class Styleable {
        public static final int[] ThumbUpView = R.styleable.ThumbUpView;
        public static final int ThumbUpView_anim_scale_factor = R.styleable.ThumbUpView_anim_scale_factor;
        public static final int ThumbUpView_icon_size = R.styleable.ThumbUpView_icon_size;
        public static final int ThumbUpView_icon_type = R.styleable.ThumbUpView_icon_type;
        public static final int ThumbUpView_is_enabled = R.styleable.ThumbUpView_is_enabled;
        public static final int ThumbUpView_like_drawable = R.styleable.ThumbUpView_like_drawable;
        public static final int ThumbUpView_liked = R.styleable.ThumbUpView_liked;
        public static final int ThumbUpView_unlike_drawable = R.styleable.ThumbUpView_unlike_drawable;

        private Styleable() {
        }
    }

    public static final class drawable {
        public static final int image_default = R.drawable.image_default;

        private drawable() {
        }
    }

    public static final class id {
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_delete_comment = R.id.tv_delete_comment;
        public static final int tv_reply_comment = R.id.tv_reply_comment;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_reply_comment = R.layout.dialog_reply_comment;

        private layout() {
        }
    }

    private ShortVideoResources() {
    }
}
