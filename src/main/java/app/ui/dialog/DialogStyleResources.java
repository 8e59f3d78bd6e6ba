package app.ui.dialog;

import com.dortefen.ralsavex.R;

/**
 * Style resource ids of the common dialogs. Each field is the app's R field of the same name.
 */
public final class DialogStyleResources {

    public static final int alert_style = R.style.alert_style;
    public static final int dialog_style = R.style.dialog_style;

    private DialogStyleResources() {
    }
}
