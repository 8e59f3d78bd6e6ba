package app.im.chat.support;

import app.util.impl.UtilRegistry;

/**
 * Whether the app may post notifications, for the IM pages' push guides.
 */
public final class NotificationPermissionHelper {

    public static final NotificationPermissionHelper INSTANCE = new NotificationPermissionHelper();

    private NotificationPermissionHelper() {
    }

    public boolean isNotificationEnabled() {
        return UtilRegistry.getAppUtil().areNotificationsEnabled();
    }
}
