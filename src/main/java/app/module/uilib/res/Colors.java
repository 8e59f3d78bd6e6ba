package app.module.uilib.res;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the banned-tip views. Each field is the app's R field of the same name.
 */
public final class Colors {

    public static final int colorTextBanned = R.color.colorTextBanned;
    public static final int colorTextBanned2 = R.color.colorTextBanned2;
    public static final int colorViewBgBanned = R.color.colorViewBgBanned;

    private Colors() {
    }
}
