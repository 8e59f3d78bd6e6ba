package app.platform.uilib.res;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the buttons bar. Each field is the app's R field of the same name.
 */
public final class ContactsDbManager {

    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextFirstOpacity20 = R.color.colorTextFirstOpacity20;
    public static final int colorViewBgWhite = R.color.colorViewBgWhite;
    public static final int colorViewLineSeparator = R.color.colorViewLineSeparator;

    private ContactsDbManager() {
    }
}
