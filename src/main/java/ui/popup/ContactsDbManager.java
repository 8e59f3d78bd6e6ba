package ui.popup;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the common style buttons. Each field is the app's R field of the same name.
 */
public final class ContactsDbManager {

    public static final int btn_second_color = R.color.btn_second_color;
    public static final int btn_strong_color = R.color.btn_strong_color;
    public static final int btn_weak_color = R.color.btn_weak_color;

    private ContactsDbManager() {
    }
}
