package lib.shared.community.module;

import com.dortefen.ralsavex.R;

/**
 * Drawable resource ids used by the files that import this class. Each field is the app's R field of the same name.
 */
public final class Drawables {

    public static final int cy_background_homev2_banner_selected = R.drawable.cy_background_homev2_banner_selected;
    public static final int cy_background_homev2_banner_unselect = R.drawable.cy_background_homev2_banner_unselect;
    public static final int cy_default_horizontal = R.drawable.cy_default_horizontal;

    private Drawables() {
    }
}
