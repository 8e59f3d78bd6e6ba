package app.base.module.community;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int zzGrayBg = R.color.zzGrayBg;

    private ColorIds() {
    }
}
