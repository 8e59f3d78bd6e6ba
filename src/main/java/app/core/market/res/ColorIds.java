package app.core.market.res;

import com.dortefen.ralsavex.R;

/**
 * Colour ids used by the market pages. Each field is the app's R field of the same name.
 */
public final class ColorIds {

    public static final int transparent = R.color.transparent;
    public static final int white = R.color.white;
    public static final int white_alpha_70 = R.color.white_alpha_70;

    private ColorIds() {
    }
}
