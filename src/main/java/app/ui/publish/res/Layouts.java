package app.ui.publish.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class Layouts {

    public static final int fragment_publish_good_stock = R.layout.fragment_publish_good_stock;

    private Layouts() {
    }
}
