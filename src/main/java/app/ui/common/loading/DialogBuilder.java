package app.ui.common.loading;

import com.dortefen.ralsavex.R;

/**
 * Resource ids read through this holder; each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int lib_basepage_busy_progress_dialog = R.layout.lib_basepage_busy_progress_dialog;
    public static final int lib_basepage_progress_dialog = R.layout.lib_basepage_progress_dialog;

    private DialogBuilder() {
    }
}
