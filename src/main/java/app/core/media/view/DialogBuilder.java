package app.core.media.view;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the video setting panels. Each field is the app's R field of the same name.
 */
public final class DialogBuilder {

    public static final int layout_filter_item_v2 = R.layout.layout_filter_item_v2;

    private DialogBuilder() {
    }
}
