package share.file;

import com.dortefen.ralsavex.R;

/**
 * View id resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ShareViewIds {

    public static final int progress_text_view = R.id.progress_text_view;

    private ShareViewIds() {
    }
}
