package app.lifecycle;

import com.dortefen.ralsavex.R;

/**
 * String resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ResourceStrings {

    public static final int pg_save_fail = R.string.pg_save_fail;
    public static final int pg_save_success = R.string.pg_save_success;

    private ResourceStrings() {
    }
}
