package app.res.module.overlay;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names the image preview overlay bindings use: each field is the R value of the same name.
 */
public final class Layout {

    public static final int imagepreviewoverlay_activity = R.layout.imagepreviewoverlay_activity;
    public static final int imagepreviewoverlay_item_button = R.layout.imagepreviewoverlay_item_button;
    public static final int imagepreviewoverlay_item_image = R.layout.imagepreviewoverlay_item_image;
    public static final int imagepreviewoverlay_item_tab = R.layout.imagepreviewoverlay_item_tab;
    public static final int imagepreviewoverlay_item_thumb = R.layout.imagepreviewoverlay_item_thumb;

    private Layout() {
    }
}
