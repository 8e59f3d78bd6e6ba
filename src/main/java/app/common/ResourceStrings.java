package app.common;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ResourceStrings {

    public static final int zz_leave_tip_content = R.string.zz_leave_tip_content;

    private ResourceStrings() {
    }
}
