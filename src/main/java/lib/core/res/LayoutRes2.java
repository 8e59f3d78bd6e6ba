package lib.core.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class LayoutRes2 {

    public static final int fragment_ptr_with_swipe_rv = R.layout.fragment_ptr_with_swipe_rv;

    private LayoutRes2() {
    }
}
