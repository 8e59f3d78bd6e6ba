package app.res5;

import com.dortefen.ralsavex.R;

/**
 * The app's dimension resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ResourceDimen {

    public static final int dp1 = R.dimen.dp1;
    public static final int dp12 = R.dimen.dp12;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp20 = R.dimen.dp20;
    public static final int dp32 = R.dimen.dp32;
    public static final int dp87 = R.dimen.dp87;
    public static final int dp120 = R.dimen.dp120;
    public static final int dp140 = R.dimen.dp140;

    private ResourceDimen() {
    }
}
