package app.core.base.notification;

import com.dortefen.ralsavex.R;

/**
 * The app's layout resource ids under the names these files use: each field is the R value of the same name.
 */
public final class LayoutRes {

    public static final int dialog_grant_notification_permission = R.layout.dialog_grant_notification_permission;

    private LayoutRes() {
    }
}
