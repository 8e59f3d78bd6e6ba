package app.core.market.base;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int fragment_market_recommend = R.layout.fragment_market_recommend;

    private LayoutIds() {
    }
}
