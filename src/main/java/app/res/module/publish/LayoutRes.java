package app.res.module.publish;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int pangu_layout_auction_switch = R.layout.pangu_layout_auction_switch;
    public static final int pangu_layout_publish_show_selected_media = R.layout.pangu_layout_publish_show_selected_media;
    public static final int pangu_publish_auction_info_layout = R.layout.pangu_publish_auction_info_layout;
    public static final int pangu_publish_cate_area_item_layout = R.layout.pangu_publish_cate_area_item_layout;
    public static final int pangu_publish_good_stock_layout = R.layout.pangu_publish_good_stock_layout;

    private LayoutRes() {
    }
}
