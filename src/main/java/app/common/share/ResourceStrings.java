package app.common.share;

import com.dortefen.ralsavex.R;

/**
 * String resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ResourceStrings {

    public static final int has_copy_link_to_clip = R.string.has_copy_link_to_clip;

    private ResourceStrings() {
    }
}
