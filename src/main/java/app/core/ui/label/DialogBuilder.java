package app.core.ui.label;

import com.dortefen.ralsavex.R;

/**
 * Dimension resource ids of the label views. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int labels_gap = R.dimen.labels_gap;

    private DialogBuilder() {
    }
}
