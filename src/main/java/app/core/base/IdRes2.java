package app.core.base;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class IdRes2 {

    public static final int btn_more = R.id.btn_more;
    public static final int clear_search = R.id.clear_search;
    public static final int default_value = R.id.default_value;
    public static final int desc = R.id.desc;
    public static final int enableState = R.id.enableState;
    public static final int et_search = R.id.et_search;
    public static final int key = R.id.key;
    public static final int network_value = R.id.network_value;
    public static final int number = R.id.number;
    public static final int recycler_view = R.id.recycler_view;
    public static final int stateTip = R.id.stateTip;
    public static final int value = R.id.value;

    private IdRes2() {
    }
}
