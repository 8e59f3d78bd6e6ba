package im.login.push;

import com.dortefen.ralsavex.R;

/**
 * Layout resource ids of the push notifications: each field is the app's R field of the same name.
 */
public final class ImSyncManager {

    public static final int notification_template_base_banner = R.layout.notification_template_base_banner;

    private ImSyncManager() {
    }
}
