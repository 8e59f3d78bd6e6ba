package app.share.info;

import com.dortefen.ralsavex.R;

/**
 * Style resource ids of the share and bottom dialogs. Each field is the app's R field of the same name.
 */
public final class StyleIds {

    public static final int CommonBottomDialog = R.style.CommonBottomDialog;

    private StyleIds() {
    }
}
