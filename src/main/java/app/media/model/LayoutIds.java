package app.media.model;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutIds {

    public static final int media_store_activity = R.layout.media_store_activity;
    public static final int media_store_activity_preview_image = R.layout.media_store_activity_preview_image;
    public static final int media_store_activity_preview_video = R.layout.media_store_activity_preview_video;
    public static final int media_store_adapter_edit_image_selected = R.layout.media_store_adapter_edit_image_selected;
    public static final int media_store_adapter_media_dir = R.layout.media_store_adapter_media_dir;
    public static final int media_store_adapter_media_file = R.layout.media_store_adapter_media_file;
    public static final int media_store_adapter_preview_image_selected = R.layout.media_store_adapter_preview_image_selected;
    public static final int media_store_adapter_template_image_selected = R.layout.media_store_adapter_template_image_selected;
    public static final int media_store_fragment_image_capture = R.layout.media_store_fragment_image_capture;
    public static final int media_store_fragment_media_album = R.layout.media_store_fragment_media_album;

    private LayoutIds() {
    }
}
