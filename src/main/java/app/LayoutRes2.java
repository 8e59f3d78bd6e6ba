package app;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int dialog_poster_share = R.layout.dialog_poster_share;
    public static final int item_personal_share_dialog = R.layout.item_personal_share_dialog;

    private LayoutRes2() {
    }
}
