package app.module.base.previewer;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int image_previewer_original_tab = R.layout.image_previewer_original_tab;

    private LayoutIds() {
    }
}
