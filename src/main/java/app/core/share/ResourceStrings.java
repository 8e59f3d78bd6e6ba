package app.core.share;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ResourceStrings {

    public static final int zz_generate_share_poster_fail = R.string.zz_generate_share_poster_fail;

    private ResourceStrings() {
    }
}
