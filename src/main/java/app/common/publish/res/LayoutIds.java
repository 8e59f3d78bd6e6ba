package app.common.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int layout_select_auction_cycle = R.layout.layout_select_auction_cycle;

    private LayoutIds() {
    }
}
