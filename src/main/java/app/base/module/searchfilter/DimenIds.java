package app.base.module.searchfilter;

import com.dortefen.ralsavex.R;

/**
 * Dimension ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class DimenIds {

    public static final int dp40 = R.dimen.dp40;

    private DimenIds() {
    }
}
