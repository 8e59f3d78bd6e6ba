package app.share;

import com.dortefen.ralsavex.R;

/**
 * Color resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ColorRes2 {

    public static final int dealPosterTextColor = R.color.dealPosterTextColor;
    public static final int leave_message_bg_grey = R.color.leave_message_bg_grey;
    public static final int zzBlackColorForText = R.color.zzBlackColorForText;

    private ColorRes2() {
    }
}
