package app.core.widget.res;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the label views. Each field is the app's R field of the same name.
 */
public final class ColorRes {

    public static final int transparent = R.color.transparent;
    public static final int zzBlackColorForText = R.color.zzBlackColorForText;

    private ColorRes() {
    }
}
