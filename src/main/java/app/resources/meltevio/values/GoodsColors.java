package app.resources.meltevio.values;

import com.dortefen.ralsavex.R;

/**
 * Holds the colors of the goods card (meltevio) elements, each under its resource name.
 */
public final class GoodsColors {

    public static final int black = R.color.black;
    public static final int meltevio_color_999999 = R.color.meltevio_color_999999;
    public static final int meltevio_color_D8D8D8 = R.color.meltevio_color_D8D8D8;
    public static final int white = R.color.white;
    public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;

    private GoodsColors() {
    }
}
