package app.lifecycle.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids read through this holder; each field is the app's R field of the same name.
 */
public final class LayoutRes {

    public static final int activity_common_with_head_bar = R.layout.activity_common_with_head_bar;
    public static final int fragment_loading = R.layout.fragment_loading;

    private LayoutRes() {
    }
}
