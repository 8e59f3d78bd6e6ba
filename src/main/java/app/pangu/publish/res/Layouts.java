package app.pangu.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int pangu_publish_good_thumb_info_layout = R.layout.pangu_publish_good_thumb_info_layout;
    public static final int pangu_publish_price_info_layout = R.layout.pangu_publish_price_info_layout;
    public static final int pangu_publish_sell_way_desc_item = R.layout.pangu_publish_sell_way_desc_item;
    public static final int pangu_publish_sell_way_feature_item = R.layout.pangu_publish_sell_way_feature_item;

    private Layouts() {
    }
}
