package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The layouts of the search filter views. Each field is the app's R field of the same name.
 */
public final class LayoutResIds {

    public static final int searchfilter_confirm_button = R.layout.searchfilter_confirm_button;
    public static final int searchfilter_core_filter_radio_button = R.layout.searchfilter_core_filter_radio_button;
    public static final int searchfilter_dialog_multi_select_fragment = R.layout.searchfilter_dialog_multi_select_fragment;
    public static final int searchfilter_dialog_search_filter_bottom_all = R.layout.searchfilter_dialog_search_filter_bottom_all;
    public static final int searchfilter_dialog_search_filter_bottom_cate = R.layout.searchfilter_dialog_search_filter_bottom_cate;
    public static final int searchfilter_item_filter_core_group_range = R.layout.searchfilter_item_filter_core_group_range;
    public static final int searchfilter_item_filter_empty = R.layout.searchfilter_item_filter_empty;
    public static final int searchfilter_item_filter_quick_group = R.layout.searchfilter_item_filter_quick_group;
    public static final int searchfilter_item_filter_quick_group_range = R.layout.searchfilter_item_filter_quick_group_range;
    public static final int searchfilter_item_filter_quick_parent_btn_group = R.layout.searchfilter_item_filter_quick_parent_btn_group;
    public static final int searchfilter_item_filter_quick_tab1 = R.layout.searchfilter_item_filter_quick_tab1;
    public static final int searchfilter_item_filter_quick_tab2 = R.layout.searchfilter_item_filter_quick_tab2;
    public static final int searchfilter_item_height_ruler = R.layout.searchfilter_item_height_ruler;
    public static final int searchfilter_item_multi_select = R.layout.searchfilter_item_multi_select;
    public static final int searchfilter_item_multi_select_linear = R.layout.searchfilter_item_multi_select_linear;
    public static final int searchfilter_item_multi_select_linear_title = R.layout.searchfilter_item_multi_select_linear_title;
    public static final int searchfilter_item_multi_select_title_118 = R.layout.searchfilter_item_multi_select_title_118;
    public static final int searchfilter_item_multi_select_title_large = R.layout.searchfilter_item_multi_select_title_large;
    public static final int searchfilter_item_multi_select_title_small = R.layout.searchfilter_item_multi_select_title_small;
    public static final int searchfilter_item_search_result_core_model_bar_cate = R.layout.searchfilter_item_search_result_core_model_bar_cate;
    public static final int searchfilter_item_search_result_filter_core_sort = R.layout.searchfilter_item_search_result_filter_core_sort;
    public static final int searchfilter_item_search_result_model_menu_left = R.layout.searchfilter_item_search_result_model_menu_left;
    public static final int searchfilter_item_system_cate_wall_left_img_right_text = R.layout.searchfilter_item_system_cate_wall_left_img_right_text;
    public static final int searchfilter_item_system_cate_wall_tab = R.layout.searchfilter_item_system_cate_wall_tab;
    public static final int searchfilter_item_system_cate_wall_top_img_bottom_text = R.layout.searchfilter_item_system_cate_wall_top_img_bottom_text;
    public static final int searchfilter_item_system_cate_wall_top_img_bottom_text_luxury = R.layout.searchfilter_item_system_cate_wall_top_img_bottom_text_luxury;
    public static final int searchfilter_quick_filter_button = R.layout.searchfilter_quick_filter_button;
    public static final int searchfilter_quick_filter_child_btn = R.layout.searchfilter_quick_filter_child_btn;
    public static final int searchfilter_quick_filter_img_button = R.layout.searchfilter_quick_filter_img_button;
    public static final int searchfilter_quick_filter_menu_address = R.layout.searchfilter_quick_filter_menu_address;
    public static final int searchfilter_quick_filter_menu_address_button = R.layout.searchfilter_quick_filter_menu_address_button;
    public static final int searchfilter_quick_filter_menu_button = R.layout.searchfilter_quick_filter_menu_button;
    public static final int searchfilter_right_select_view = R.layout.searchfilter_right_select_view;
    public static final int searchfilter_search_filter_item_img_btn = R.layout.searchfilter_search_filter_item_img_btn;
    public static final int searchfilter_search_filter_item_img_list_btn = R.layout.searchfilter_search_filter_item_img_list_btn;
    public static final int searchfilter_search_filter_menu_expand_item = R.layout.searchfilter_search_filter_menu_expand_item;
    public static final int searchfilter_search_filter_menu_item = R.layout.searchfilter_search_filter_menu_item;
    public static final int searchfilter_search_quick_filter_menu_normal = R.layout.searchfilter_search_quick_filter_menu_normal;
    public static final int searchfilter_view_multi_select = R.layout.searchfilter_view_multi_select;
    public static final int searchfilter_view_search_filter_all = R.layout.searchfilter_view_search_filter_all;
    public static final int searchfilter_view_search_filter_cate = R.layout.searchfilter_view_search_filter_cate;
    public static final int searchfilter_view_search_filter_core = R.layout.searchfilter_view_search_filter_core;
    public static final int searchfilter_view_search_filter_core_cate_item = R.layout.searchfilter_view_search_filter_core_cate_item;
    public static final int searchfilter_view_search_filter_core_open_all_item = R.layout.searchfilter_view_search_filter_core_open_all_item;
    public static final int searchfilter_view_search_filter_core_price_radio_item = R.layout.searchfilter_view_search_filter_core_price_radio_item;
    public static final int searchfilter_view_system_cate_wall = R.layout.searchfilter_view_system_cate_wall;
    public static final int searchfilter_view_tab_selector = R.layout.searchfilter_view_tab_selector;

    private LayoutResIds() {
    }
}
