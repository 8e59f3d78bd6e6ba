package app.module.base.res;

import com.dortefen.ralsavex.R;

/**
 * The app's color resource ids under the names these files use: each field is the R value of the same name.
 */
public final class ColorRes {

    public static final int ralsavex_color = R.color.ralsavex_color;

    private ColorRes() {
    }
}
