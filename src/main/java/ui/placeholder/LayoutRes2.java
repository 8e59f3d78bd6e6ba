package ui.placeholder;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the placeholder views. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int layout_place_holder_default = R.layout.layout_place_holder_default;
    public static final int layout_place_holder_default_center = R.layout.layout_place_holder_default_center;
    public static final int layout_place_holder_default_with_button = R.layout.layout_place_holder_default_with_button;
    public static final int layout_place_holder_lottie_center = R.layout.layout_place_holder_lottie_center;
    public static final int layout_place_holder_lottie_net_btn = R.layout.layout_place_holder_lottie_net_btn;
    public static final int layout_zz_place_holder = R.layout.layout_zz_place_holder;

    private LayoutRes2() {
    }
}
