package app.base.ui.ids;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int white = R.color.white;
    public static final int yellow_FFD744 = R.color.yellow_FFD744;

    private ColorIds() {
    }
}
