package app.module.share;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int red_bg_share_icon = R.layout.red_bg_share_icon;

    private LayoutRes2() {
    }
}
