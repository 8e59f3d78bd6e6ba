package app.module.searchfilter.res;

import com.dortefen.ralsavex.R;

/**
 * Color ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class DetailViewBinder {

    public static final int black = R.color.black;

    private DetailViewBinder() {
    }
}
