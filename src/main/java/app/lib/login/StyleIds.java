package app.lib.login;

import com.dortefen.ralsavex.R;

/**
 * The app's style resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StyleIds {

    public static final int privacy_dialog_theme = R.style.privacy_dialog_theme;

    private StyleIds() {
    }
}
