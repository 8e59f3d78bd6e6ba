package shared.base.preview.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutIds {

    public static final int image_previewer_original_fragment = R.layout.image_previewer_original_fragment;

    private LayoutIds() {
    }
}
