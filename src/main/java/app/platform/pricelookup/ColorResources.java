package app.platform.pricelookup;

import com.dortefen.ralsavex.R;

/**
 * Color ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class ColorResources {

    public static final int colorTextFirst = R.color.colorTextFirst;
    public static final int zzLightGrayColorForText = R.color.zzLightGrayColorForText;

    private ColorResources() {
    }
}
