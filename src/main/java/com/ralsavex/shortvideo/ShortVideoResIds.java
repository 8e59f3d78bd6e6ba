package com.ralsavex.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ShortVideoResIds {

    public static final class color {
        public static final int bg_sv_white_text_color = R.color.bg_sv_white_text_color;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_beauty_item = R.drawable.bg_beauty_item;
        public static final int filter_fennen = R.drawable.filter_fennen;
        public static final int filter_fennen_template = R.drawable.filter_fennen_template;
        public static final int filter_huaijiu = R.drawable.filter_huaijiu;
        public static final int filter_huaijiu_template = R.drawable.filter_huaijiu_template;
        public static final int filter_landiao = R.drawable.filter_landiao;
        public static final int filter_landiao_template = R.drawable.filter_landiao_template;
        public static final int filter_langman = R.drawable.filter_langman;
        public static final int filter_langman_template = R.drawable.filter_langman_template;
        public static final int filter_orginal_template = R.drawable.filter_orginal_template;
        public static final int filter_qingliang = R.drawable.filter_qingliang;
        public static final int filter_qingliang_template = R.drawable.filter_qingliang_template;
        public static final int filter_qingxin = R.drawable.filter_qingxin;
        public static final int filter_qingxin_template = R.drawable.filter_qingxin_template;
        public static final int filter_rixi = R.drawable.filter_rixi;
        public static final int filter_rixi_template = R.drawable.filter_rixi_template;
        public static final int filter_weimei = R.drawable.filter_weimei;
        public static final int filter_weimei_template = R.drawable.filter_weimei_template;
        public static final int filter_white = R.drawable.filter_white;
        public static final int filter_white_template = R.drawable.filter_white_template;

        private drawable() {
        }
    }

    public static final class id {
        public static final int filter_name = R.id.filter_name;
        public static final int filter_template = R.id.filter_template;
        public static final int foreground = R.id.foreground;
        public static final int picker_content = R.id.picker_content;
        public static final int scroll_view = R.id.scroll_view;
        public static final int seek_bar = R.id.seek_bar;

        private id() {
        }
    }

    public static final class layout {
        public static final int layout_base_setting_panel = R.layout.layout_base_setting_panel;
        public static final int layout_filter_item = R.layout.layout_filter_item;

        private layout() {
        }
    }

    public static final class string {
        public static final int beauty_setting_pannel_beauty_big_eye = R.string.beauty_setting_pannel_beauty_big_eye;
        public static final int beauty_setting_pannel_beauty_chin = R.string.beauty_setting_pannel_beauty_chin;
        public static final int beauty_setting_pannel_beauty_ruddy = R.string.beauty_setting_pannel_beauty_ruddy;
        public static final int beauty_setting_pannel_beauty_short_face = R.string.beauty_setting_pannel_beauty_short_face;
        public static final int beauty_setting_pannel_beauty_small_nose = R.string.beauty_setting_pannel_beauty_small_nose;
        public static final int beauty_setting_pannel_beauty_thin_face = R.string.beauty_setting_pannel_beauty_thin_face;
        public static final int beauty_setting_pannel_beauty_v_face = R.string.beauty_setting_pannel_beauty_v_face;
        public static final int beauty_setting_pannel_beauty_whitening = R.string.beauty_setting_pannel_beauty_whitening;
        public static final int beauty_setting_pannel_filter_Japanese = R.string.beauty_setting_pannel_filter_Japanese;
        public static final int beauty_setting_pannel_filter_beautiful = R.string.beauty_setting_pannel_filter_beautiful;
        public static final int beauty_setting_pannel_filter_blues = R.string.beauty_setting_pannel_filter_blues;
        public static final int beauty_setting_pannel_filter_cool = R.string.beauty_setting_pannel_filter_cool;
        public static final int beauty_setting_pannel_filter_fresh = R.string.beauty_setting_pannel_filter_fresh;
        public static final int beauty_setting_pannel_filter_none = R.string.beauty_setting_pannel_filter_none;
        public static final int beauty_setting_pannel_filter_pink = R.string.beauty_setting_pannel_filter_pink;
        public static final int beauty_setting_pannel_filter_reminiscence = R.string.beauty_setting_pannel_filter_reminiscence;
        public static final int beauty_setting_pannel_filter_romantic = R.string.beauty_setting_pannel_filter_romantic;
        public static final int beauty_setting_pannel_filter_white = R.string.beauty_setting_pannel_filter_white;
        public static final int beauty_setting_pannel_style_hazy = R.string.beauty_setting_pannel_style_hazy;
        public static final int beauty_setting_pannel_style_natural = R.string.beauty_setting_pannel_style_natural;
        public static final int beauty_setting_pannel_style_smooth = R.string.beauty_setting_pannel_style_smooth;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] ZZStateView = R.styleable.ZZStateView;
        public static final int ZZStateView_progress_text_size = R.styleable.ZZStateView_progress_text_size;
        public static final int ZZStateView_state_complete_drawable = R.styleable.ZZStateView_state_complete_drawable;

        private styleable() {
        }
    }

    private ShortVideoResIds() {
    }
}
