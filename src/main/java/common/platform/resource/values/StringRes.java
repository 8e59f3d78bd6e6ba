package common.platform.resource.values;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int price_limit = R.string.price_limit;

    private StringRes() {
    }
}
