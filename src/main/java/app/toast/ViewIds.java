package app.toast;

import com.dortefen.ralsavex.R;

/**
 * Views looked up in the toast layouts. Each field is the app's R.id field of the same name.
 */
public final class ViewIds {

    public static final int iv_icon = R.id.iv_icon;
    public static final int tv_message = R.id.tv_message;

    private ViewIds() {
    }
}
