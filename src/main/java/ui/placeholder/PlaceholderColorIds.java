package ui.placeholder;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the placeholder views. Each field is the app's R field of the same name.
 */
public final class PlaceholderColorIds {

    public static final int zzGrayColorForBackground = R.color.zzGrayColorForBackground;
    public static final int zzWhiteColorForBackground = R.color.zzWhiteColorForBackground;

    private PlaceholderColorIds() {
    }
}
