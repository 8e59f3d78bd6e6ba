package app.media.model;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class MediaStoreStringIds {

    public static final int media_store_fail_generate_video = R.string.media_store_fail_generate_video;
    public static final int media_store_fail_record_camera_cannot_use = R.string.media_store_fail_record_camera_cannot_use;
    public static final int media_store_fail_record_video = R.string.media_store_fail_record_video;
    public static final int media_store_next_step_time_short_tip = R.string.media_store_next_step_time_short_tip;

    private MediaStoreStringIds() {
    }
}
