package app.business.module.media.recorder;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class RecorderDimens {

    public static final int bottomBarHeight = R.dimen.bottomBarHeight;
    public static final int displayHeight = R.dimen.displayHeight;
    public static final int displayWidth = R.dimen.displayWidth;
    public static final int previewHeight = R.dimen.previewHeight;
    public static final int topBarHeight = R.dimen.topBarHeight;

    private RecorderDimens() {
    }
}
