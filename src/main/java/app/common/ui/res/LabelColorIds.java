package app.common.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Colour resource ids of the label views. Each field is the app's R field of the same name.
 */
public final class LabelColorIds {

    public static final int transparent = R.color.transparent;

    private LabelColorIds() {
    }
}
