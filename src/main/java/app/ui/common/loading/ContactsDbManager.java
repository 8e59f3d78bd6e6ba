package app.ui.common.loading;

import com.dortefen.ralsavex.R;

/**
 * Resource ids read through this holder; each field is the app's R field of the same name.
 */
public final class ContactsDbManager {

    public static final int progress_text_view = R.id.progress_text_view;

    private ContactsDbManager() {
    }
}
