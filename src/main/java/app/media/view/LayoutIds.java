package app.media.view;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the video setting panels. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int layout_base_setting_panel = R.layout.layout_base_setting_panel;

    private LayoutIds() {
    }
}
