package app.core.module;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int big_image_controller = R.layout.big_image_controller;

    private LayoutRes2() {
    }
}
