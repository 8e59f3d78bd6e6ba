package app.search.filter.base;

import com.dortefen.ralsavex.R;

/**
 * Color ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorResIds {

    public static final int transparent = R.color.transparent;

    private ColorResIds() {
    }
}
