package app.lifecycle;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorRes2 {

    public static final int colorMain = R.color.colorMain;
    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int white = R.color.white;

    private ColorRes2() {
    }
}
