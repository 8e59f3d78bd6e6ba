package app.core.login;

import com.dortefen.ralsavex.R;

/**
 * The app's drawable resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DrawableIds {

    public static final int selector_button_one_key_login = R.drawable.selector_button_one_key_login;

    private DrawableIds() {
    }
}
