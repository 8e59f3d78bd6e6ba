package app.lib.share;

import com.dortefen.ralsavex.R;

/**
 * String resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ResourceStrings {

    public static final int zz_share_poster_fail = R.string.zz_share_poster_fail;

    private ResourceStrings() {
    }
}
