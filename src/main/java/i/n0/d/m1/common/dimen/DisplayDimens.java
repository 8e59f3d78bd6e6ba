package i.n0.d.m1.common.dimen;

import com.dortefen.ralsavex.R;

/**
 * The app's dimen resource ids under the names these files use: each field is the R value of the same name.
 */
public final class DisplayDimens {

    public static final int bottomBarHeight = R.dimen.bottomBarHeight;
    public static final int navBarHeight = R.dimen.navBarHeight;
    public static final int previewHeight = R.dimen.previewHeight;
    public static final int screenHeight = R.dimen.screenHeight;
    public static final int smallMargin = R.dimen.smallMargin;

    private DisplayDimens() {
    }
}
