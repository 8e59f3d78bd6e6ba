package app.base.module.community;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class DimenIds {

    public static final int dp60 = R.dimen.dp60;

    private DimenIds() {
    }
}
