package app.core.ui.label;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the label views. Each field is the app's R field of the same name.
 */
public final class ContactsDbManager {

    public static final int zzBlackColorForText = R.color.zzBlackColorForText;

    private ContactsDbManager() {
    }
}
