package app.media.store.module.base.model;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names the video capture views use: each field is the R
 * value of the same name.
 */
public final class NetConfig {

    public static final int media_store_main_color = R.color.media_store_main_color;
    public static final int media_store_record_progress = R.color.media_store_record_progress;
    public static final int media_store_record_progress_bg = R.color.media_store_record_progress_bg;
    public static final int media_store_record_progress_pending = R.color.media_store_record_progress_pending;
    public static final int media_store_white = R.color.media_store_white;
    public static final int media_store_white_alpha_50 = R.color.media_store_white_alpha_50;

    private NetConfig() {
    }
}
