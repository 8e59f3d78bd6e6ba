package app.ui.ids2;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int market_recommend_header = R.layout.market_recommend_header;

    private Layouts() {
    }
}
