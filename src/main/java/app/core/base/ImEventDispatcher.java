package app.core.base;

import com.dortefen.ralsavex.R;

/**
 * Styleable attributes read by the main tab views. Each field is the app's R.styleable field of the same name.
 */
public final class ImEventDispatcher {

    /** Tab item: 0 fit-XY flag, 1 label text, 2 label color. */
    public static final int[] MainTabItemView = R.styleable.MainTabItemView;

    private ImEventDispatcher() {
    }
}
