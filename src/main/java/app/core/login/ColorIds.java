package app.core.login;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorIds {

    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int colorTextLink = R.color.colorTextLink;
    public static final int colorTextSub = R.color.colorTextSub;
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
