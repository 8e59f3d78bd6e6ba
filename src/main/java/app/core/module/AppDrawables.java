package app.core.module;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class AppDrawables {

    public static final int ic_pause = R.drawable.ic_pause;
    public static final int ic_start = R.drawable.ic_start;

    private AppDrawables() {
    }
}
