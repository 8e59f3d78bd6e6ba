package app.base.res;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids of the media picker. Each field is the app's R field of the same name.
 */
public final class ContactsDbManager {

    public static final int choose_media_bottom_height = R.dimen.choose_media_bottom_height;

    private ContactsDbManager() {
    }
}
