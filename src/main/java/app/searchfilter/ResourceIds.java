package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The view ids used by the search filter views. Each field is the app's R field of the same name.
 */
public final class ResourceIds {

    public static final int cate_select_view = R.id.cate_select_view;
    public static final int cl_root = R.id.cl_root;
    public static final int cl_row = R.id.cl_row;
    public static final int cl_search_filter_core_model_bar_bottom = R.id.cl_search_filter_core_model_bar_bottom;
    public static final int cm_value = R.id.cm_value;
    public static final int cover = R.id.cover;
    public static final int et_range_max = R.id.et_range_max;
    public static final int et_range_min = R.id.et_range_min;
    public static final int filter_reset = R.id.filter_reset;
    public static final int filter_submit = R.id.filter_submit;
    public static final int fl_filter = R.id.fl_filter;
    public static final int fl_tab_right = R.id.fl_tab_right;
    public static final int guide_line = R.id.guide_line;
    public static final int img_icon = R.id.img_icon;
    public static final int iv_address = R.id.iv_address;
    public static final int iv_arrow = R.id.iv_arrow;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_child_select = R.id.iv_child_select;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_icon = R.id.iv_icon;
    public static final int iv_label = R.id.iv_label;
    public static final int iv_search_filter_core_item = R.id.iv_search_filter_core_item;
    public static final int layout_address = R.id.layout_address;
    public static final int ll_child_container = R.id.ll_child_container;
    public static final int ll_range_input = R.id.ll_range_input;
    public static final int ll_selection = R.id.ll_selection;
    public static final int ll_tab = R.id.ll_tab;
    public static final int ll_tab_container = R.id.ll_tab_container;
    public static final int loading_cover = R.id.loading_cover;
    public static final int main_text = R.id.main_text;
    public static final int multi_select_view = R.id.multi_select_view;
    public static final int multi_select_view_stub = R.id.multi_select_view_stub;
    public static final int right_select_view = R.id.right_select_view;
    public static final int ruler_height = R.id.ruler_height;
    public static final int rv_all_filter = R.id.rv_all_filter;
    public static final int rv_all_filter_left = R.id.rv_all_filter_left;
    public static final int rv_left = R.id.rv_left;
    public static final int rv_right = R.id.rv_right;
    public static final int rv_search_filter_core_model_bar = R.id.rv_search_filter_core_model_bar;
    public static final int rv_search_filter_core_model_left = R.id.rv_search_filter_core_model_left;
    public static final int rv_search_filter_core_model_right = R.id.rv_search_filter_core_model_right;
    public static final int rv_system_cate_wall = R.id.rv_system_cate_wall;
    public static final int sd_tab_right = R.id.sd_tab_right;
    public static final int sdv_background = R.id.sdv_background;
    public static final int sdv_corner_mark = R.id.sdv_corner_mark;
    public static final int sdv_cornermark = R.id.sdv_cornermark;
    public static final int sdv_img = R.id.sdv_img;
    public static final int sdv_l_b_mark = R.id.sdv_l_b_mark;
    public static final int sdv_left_img = R.id.sdv_left_img;
    public static final int sdv_system_cate_wall = R.id.sdv_system_cate_wall;
    public static final int sdv_tab_item = R.id.sdv_tab_item;
    public static final int sdv_title_icon = R.id.sdv_title_icon;
    public static final int search_filter_view = R.id.search_filter_view;
    public static final int searchfilter_param_0 = R.id.searchfilter_param_0;
    public static final int secondary_text = R.id.secondary_text;
    public static final int slide_text = R.id.slide_text;
    public static final int tv_address = R.id.tv_address;
    public static final int tv_child_text = R.id.tv_child_text;
    public static final int tv_filter_core_sort_item = R.id.tv_filter_core_sort_item;
    public static final int tv_height_value = R.id.tv_height_value;
    public static final int tv_left = R.id.tv_left;
    public static final int tv_menu_reset = R.id.tv_menu_reset;
    public static final int tv_menu_submit = R.id.tv_menu_submit;
    public static final int tv_open = R.id.tv_open;
    public static final int tv_range_title = R.id.tv_range_title;
    public static final int tv_reset = R.id.tv_reset;
    public static final int tv_right = R.id.tv_right;
    public static final int tv_search_filter_core_item = R.id.tv_search_filter_core_item;
    public static final int tv_second_text = R.id.tv_second_text;
    public static final int tv_selector = R.id.tv_selector;
    public static final int tv_system_cate_wall = R.id.tv_system_cate_wall;
    public static final int tv_text = R.id.tv_text;
    public static final int tv_title = R.id.tv_title;
    public static final int view_bottom_line = R.id.view_bottom_line;
    public static final int view_red_dot_indicator = R.id.view_red_dot_indicator;

    private ResourceIds() {
    }
}
