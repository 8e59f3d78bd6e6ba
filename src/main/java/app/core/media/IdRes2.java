package app.core.media;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int video_player_view = R.id.video_player_view;

    private IdRes2() {
    }
}
