package app.business.module.media.base;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class StudioDimens {

    public static final int displayHeight = R.dimen.displayHeight;
    public static final int displayWidth = R.dimen.displayWidth;
    public static final int previewHeight = R.dimen.previewHeight;

    private StudioDimens() {
    }
}
