package app.module.base;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorRes2 {

    public static final int lanrotix_poster_gray_bg = R.color.lanrotix_poster_gray_bg;
    public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;
    public static final int zzWhiteColorForBackground = R.color.zzWhiteColorForBackground;

    private ColorRes2() {
    }
}
