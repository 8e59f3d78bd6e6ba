package app.platform.community.module;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int black_111111 = R.color.black_111111;
    public static final int red_FF5555 = R.color.red_FF5555;

    private ColorIds() {
    }
}
