package share.file;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ShareLayoutIds {

    public static final int share_loading_dialog = R.layout.share_loading_dialog;

    private ShareLayoutIds() {
    }
}
