package app.base.community.res;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextSecond = R.color.colorTextSecond;

    private ColorIds() {
    }
}
