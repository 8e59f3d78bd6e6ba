package lib.core.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class DimenRes2 {

    public static final int normal_divider_height = R.dimen.normal_divider_height;

    private DimenRes2() {
    }
}
