package app.core.shortvideo;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DimenRes2 {

    public static final int dp1 = R.dimen.dp1;
    public static final int dp2 = R.dimen.dp2;

    private DimenRes2() {
    }
}
