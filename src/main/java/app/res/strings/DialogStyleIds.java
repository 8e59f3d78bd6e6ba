package app.res.strings;

import com.dortefen.ralsavex.R;

/**
 * Style resource ids of the web container's dialogs. Each field is the app's R.style field of the
 * same name.
 */
public final class DialogStyleIds {

    public static final int webcontainer_base_dialog_theme = R.style.webcontainer_base_dialog_theme;

    private DialogStyleIds() {
    }
}
