package app.res.module.overlay;

import com.dortefen.ralsavex.R;

/**
 * The app's view ids under the names the image preview overlay bindings use: each field is the R value of the same name.
 */
public final class Id {

    public static final int iv_selected_badge = R.id.iv_selected_badge;
    public static final int progress_wheel = R.id.progress_wheel;
    public static final int rv_buttons = R.id.rv_buttons;
    public static final int rv_images = R.id.rv_images;
    public static final int rv_tabs = R.id.rv_tabs;
    public static final int rv_thumbs = R.id.rv_thumbs;
    public static final int sdv_thumb = R.id.sdv_thumb;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_title = R.id.tv_title;
    public static final int view_selected = R.id.view_selected;
    public static final int zoom_image = R.id.zoom_image;

    private Id() {
    }
}
