package com.ralsavex.modulecheckpublish;

import com.dortefen.ralsavex.R;

/**
 * The app's resource ids under the names these files use, one nested class per kind: each field is the R value of the same name.
 */
public final class ResourceIds {

    public static final class color {
        public static final int check_publish_check_gray_color = R.color.check_publish_check_gray_color;
        public static final int check_publish_gray_line_color = R.color.check_publish_gray_line_color;
        public static final int check_publish_uncomplete_state_color = R.color.check_publish_uncomplete_state_color;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
        public static final int zzBlueColorForLink = R.color.zzBlueColorForLink;

        private color() {
        }
    }

    public static final class dimen {
        public static final int check_page_horizontal_margin = R.dimen.check_page_horizontal_margin;
        public static final int check_separator_line_height = R.dimen.check_separator_line_height;

        private dimen() {
        }
    }

    public static final class id {
        public static final int container = R.id.container;
        public static final int icon1 = R.id.icon1;
        public static final int icon2 = R.id.icon2;
        public static final int icon3 = R.id.icon3;
        public static final int img_head_bar_exit = R.id.img_head_bar_exit;
        public static final int letter_side_bar = R.id.letter_side_bar;
        public static final int letter_tip = R.id.letter_tip;
        public static final int list_container = R.id.list_container;
        public static final int node_layout = R.id.node_layout;
        public static final int progress1 = R.id.progress1;
        public static final int progress2 = R.id.progress2;
        public static final int recyclerView = R.id.recyclerView;
        public static final int state_desc_tv = R.id.state_desc_tv;
        public static final int state_tv = R.id.state_tv;
        public static final int text1 = R.id.text1;
        public static final int text2 = R.id.text2;
        public static final int text3 = R.id.text3;
        public static final int title_bar_exit = R.id.title_bar_exit;
        public static final int title_bar_search_delete = R.id.title_bar_search_delete;
        public static final int title_bar_search_et = R.id.title_bar_search_et;
        public static final int tv_submit = R.id.tv_submit;
        public static final int tv_title = R.id.tv_title;

        private id() {
        }
    }

    public static final class layout {
        public static final int check_publish_fragment_second_hand_basic_info = R.layout.check_publish_fragment_second_hand_basic_info;
        public static final int check_publish_fragment_select_brand = R.layout.check_publish_fragment_select_brand;
        public static final int check_publish_layout_order_state_one_node = R.layout.check_publish_layout_order_state_one_node;
        public static final int check_publish_layout_order_state_three_node = R.layout.check_publish_layout_order_state_three_node;
        public static final int check_publish_layout_order_state_two_node = R.layout.check_publish_layout_order_state_two_node;
        public static final int check_publish_order_detail_state_view = R.layout.check_publish_order_detail_state_view;

        private layout() {
        }
    }

    public static final class string {
        public static final int check_publish_second_hand_basic_info = R.string.check_publish_second_hand_basic_info;
        public static final int check_publish_select_sth_hint = R.string.check_publish_select_sth_hint;

        private string() {
        }
    }

    private ResourceIds() {
    }
}
