package app.core.imagepreview.overlay;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringRes {

    public static final int imagepreviewoverlay_operation_fail = R.string.imagepreviewoverlay_operation_fail;

    private StringRes() {
    }
}
