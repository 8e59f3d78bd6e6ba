package app.module.share;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorRes2 {

    public static final int zzBlackColorForText = R.color.zzBlackColorForText;
    public static final int zzDarkGrayColorForText = R.color.zzDarkGrayColorForText;
    public static final int zzDeepBlue = R.color.zzDeepBlue;
    public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;
    public static final int zzRedColorForZZ = R.color.zzRedColorForZZ;

    private ColorRes2() {
    }
}
