package app.res.module.resources;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int pangu_sell_way_item_layout = R.layout.pangu_sell_way_item_layout;
    public static final int publish_activity_main_publish = R.layout.publish_activity_main_publish;

    private LayoutIds() {
    }
}
