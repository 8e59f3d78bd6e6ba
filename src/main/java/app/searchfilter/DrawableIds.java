package app.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * The drawables of the search filter views. Each field is the app's R field of the same name.
 */
public final class DrawableIds {

    public static final int btn_strong_style = R.drawable.btn_strong_style;
    public static final int searchfilter_bg_quick_filter_item = R.drawable.searchfilter_bg_quick_filter_item;
    public static final int searchfilter_bg_right_select_view = R.drawable.searchfilter_bg_right_select_view;
    public static final int searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal = R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_bottom_normal;
    public static final int searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal = R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_top_bottom_normal;
    public static final int searchfilter_bg_search_result_filter_core_model_left_corner_top_normal = R.drawable.searchfilter_bg_search_result_filter_core_model_left_corner_top_normal;
    public static final int searchfilter_child_button_item_normal = R.drawable.searchfilter_child_button_item_normal;
    public static final int searchfilter_ic_address = R.drawable.searchfilter_ic_address;
    public static final int searchfilter_ic_filter_checked_disabled = R.drawable.searchfilter_ic_filter_checked_disabled;
    public static final int searchfilter_ic_filter_checked_normal = R.drawable.searchfilter_ic_filter_checked_normal;
    public static final int searchfilter_ic_filter_checked_selected = R.drawable.searchfilter_ic_filter_checked_selected;
    public static final int searchfilter_ic_price_asc = R.drawable.searchfilter_ic_price_asc;
    public static final int searchfilter_ic_price_desc = R.drawable.searchfilter_ic_price_desc;
    public static final int searchfilter_ic_price_normal = R.drawable.searchfilter_ic_price_normal;
    public static final int searchfilter_ic_quick_filter_gray_down = R.drawable.searchfilter_ic_quick_filter_gray_down;
    public static final int searchfilter_ic_quick_filter_gray_up = R.drawable.searchfilter_ic_quick_filter_gray_up;
    public static final int searchfilter_ic_quick_filter_red_down = R.drawable.searchfilter_ic_quick_filter_red_down;
    public static final int searchfilter_ic_quick_filter_red_up = R.drawable.searchfilter_ic_quick_filter_red_up;

    private DrawableIds() {
    }
}
