package app.core.base;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorRes2 {

    public static final int zzGrayColorForSeparatorLine = R.color.zzGrayColorForSeparatorLine;

    private ColorRes2() {
    }
}
