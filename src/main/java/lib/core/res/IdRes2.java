package lib.core.res;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int ptr_recycler_view = R.id.ptr_recycler_view;
    public static final int viewstub_empty_prompt = R.id.viewstub_empty_prompt;

    private IdRes2() {
    }
}
