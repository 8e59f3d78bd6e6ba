package app.image.luxury.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class TabTextHelper {

    public static final int luxury_image_edit_red = R.color.luxury_image_edit_red;

    private TabTextHelper() {
    }
}
