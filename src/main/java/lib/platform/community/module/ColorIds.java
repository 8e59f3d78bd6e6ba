package lib.platform.community.module;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int color_D8D8D8 = R.color.color_D8D8D8;
    public static final int red = R.color.red;

    private ColorIds() {
    }
}
