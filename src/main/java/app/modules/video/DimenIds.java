package app.modules.video;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DimenIds {

    public static final int short_video_home_tab_height = R.dimen.short_video_home_tab_height;

    private DimenIds() {
    }
}
