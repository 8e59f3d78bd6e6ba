package shared.app.module.community;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Dimens {

    public static final int dp12 = R.dimen.dp12;

    private Dimens() {
    }
}
