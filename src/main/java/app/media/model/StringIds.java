package app.media.model;

import com.dortefen.ralsavex.R;

/**
 * The app's string resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StringIds {

    public static final int media_store_video_max_duration_limit = R.string.media_store_video_max_duration_limit;
    public static final int media_store_video_max_size_limit = R.string.media_store_video_max_size_limit;
    public static final int media_store_video_min_duration_limit = R.string.media_store_video_min_duration_limit;

    private StringIds() {
    }
}
