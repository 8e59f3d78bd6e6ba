package app.module.base.previewer;

import com.dortefen.ralsavex.R;

/**
 * Resource ids used by the files of this package. Each field is the app's R field of the same name.
 */
public final class ViewIds {

    public static final int tv_title = R.id.tv_title;

    private ViewIds() {
    }
}
