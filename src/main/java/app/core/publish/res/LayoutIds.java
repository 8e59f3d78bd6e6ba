package app.core.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int spider_publish_basic_param_view = R.layout.spider_publish_basic_param_view;
    public static final int spider_publish_category_item_more_btn_view = R.layout.spider_publish_category_item_more_btn_view;
    public static final int spider_publish_category_item_view = R.layout.spider_publish_category_item_view;

    private LayoutIds() {
    }
}
