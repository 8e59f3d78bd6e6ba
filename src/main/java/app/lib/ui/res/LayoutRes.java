package app.lib.ui.res;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int fragment_neko = R.layout.fragment_neko;

    private LayoutRes() {
    }
}
