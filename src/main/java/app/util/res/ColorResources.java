package app.util.res;

import androidx.annotation.ColorRes;

import com.ralsavex.module.coreutils.impl.UtilExport;

/**
 * Reads a color resource of the app as a color int.
 */
public final class ColorResources {

    private ColorResources() {
    }

    /** The color int of the given color resource id, as the app's resources give it. */
    public static int getColor(@ColorRes int colorId) {
        return UtilExport.APP.getColorById(colorId);
    }
}
