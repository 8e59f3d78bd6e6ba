package app.module.base.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int fragment_spider_publish_price = R.layout.fragment_spider_publish_price;

    private LayoutRes() {
    }
}
