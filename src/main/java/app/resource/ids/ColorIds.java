package app.resource.ids;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorIds {

    public static final int white = R.color.white;

    private ColorIds() {
    }
}
