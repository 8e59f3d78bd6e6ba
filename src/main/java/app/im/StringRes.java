package app.im;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int network_fail = R.string.network_fail;

    private StringRes() {
    }
}
