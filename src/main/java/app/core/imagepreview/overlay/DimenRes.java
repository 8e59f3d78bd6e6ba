package app.core.imagepreview.overlay;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DimenRes {

    public static final int dp100 = R.dimen.dp100;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp172_5 = R.dimen.dp172_5;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp36 = R.dimen.dp36;
    public static final int dp5 = R.dimen.dp5;
    public static final int dp6 = R.dimen.dp6;
    public static final int dp84 = R.dimen.dp84;

    private DimenRes() {
    }
}
