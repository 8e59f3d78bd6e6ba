package app.core.base.notification;

import com.dortefen.ralsavex.R;

/**
 * The app's id resource ids under the names these files use: each field is the R value of the same name.
 */
public final class IdRes {

    public static final int layout_content = R.id.layout_content;
    public static final int tv_button_close = R.id.tv_button_close;
    public static final int tv_button_jump = R.id.tv_button_jump;
    public static final int tv_title = R.id.tv_title;

    private IdRes() {
    }
}
