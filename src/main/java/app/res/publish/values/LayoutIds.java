package app.res.publish.values;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int layout_sup_phone = R.layout.layout_sup_phone;
    public static final int layout_title_bar = R.layout.layout_title_bar;
    public static final int layout_trade_price_with_option_type = R.layout.layout_trade_price_with_option_type;
    public static final int layout_verify_module = R.layout.layout_verify_module;
    public static final int layout_view_select_cate = R.layout.layout_view_select_cate;

    private LayoutIds() {
    }
}
