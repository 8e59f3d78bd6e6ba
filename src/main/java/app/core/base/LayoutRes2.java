package app.core.base;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int adapter_abtest_debug = R.layout.adapter_abtest_debug;
    public static final int fragment_abtest_debug = R.layout.fragment_abtest_debug;

    private LayoutRes2() {
    }
}
