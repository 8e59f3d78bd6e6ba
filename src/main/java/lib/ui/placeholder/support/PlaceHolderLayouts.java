package lib.ui.placeholder.support;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the placeholder views. Each field is the app's R field of the same name.
 */
public final class PlaceHolderLayouts {

    public static final int layout_place_holder_lottie = R.layout.layout_place_holder_lottie;

    private PlaceHolderLayouts() {
    }
}
