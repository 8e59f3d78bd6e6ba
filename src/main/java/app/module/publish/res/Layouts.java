package app.module.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int layout_item_publish_inest_label = R.layout.layout_item_publish_inest_label;
    public static final int layout_new_guide_dialog = R.layout.layout_new_guide_dialog;
    public static final int layout_new_user_guide_with_publish_view = R.layout.layout_new_user_guide_with_publish_view;
    public static final int spider_publish_sell_ways_dialog = R.layout.spider_publish_sell_ways_dialog;
    public static final int upload_fail_item = R.layout.upload_fail_item;
    public static final int upload_image_failed_dialog = R.layout.upload_image_failed_dialog;
    public static final int zilean_publish_search_param_empty = R.layout.zilean_publish_search_param_empty;

    private Layouts() {
    }
}
