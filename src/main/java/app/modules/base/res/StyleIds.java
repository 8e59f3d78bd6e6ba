package app.modules.base.res;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleIds {

    public static final int alert_no_bg = R.style.alert_no_bg;

    private StyleIds() {
    }
}
