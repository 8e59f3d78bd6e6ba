package app.kit;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class KitDrawableIds {

    public static final int qa_debug_kit_default = R.drawable.qa_debug_kit_default;

    private KitDrawableIds() {
    }
}
