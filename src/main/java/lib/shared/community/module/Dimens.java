package lib.shared.community.module;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Dimens {

    public static final int dp105 = R.dimen.dp105;
    public static final int dp16 = R.dimen.dp16;
    public static final int dp35 = R.dimen.dp35;
    public static final int dp49 = R.dimen.dp49;

    private Dimens() {
    }
}
