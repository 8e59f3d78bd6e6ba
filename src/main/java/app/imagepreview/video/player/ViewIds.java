package app.imagepreview.video.player;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int layout_speed_play_indicator = R.id.layout_speed_play_indicator;

    private ViewIds() {
    }
}
