package lib.common.live.room.core.state;

import app.im.chat.support.ActivityTracker;

/**
 * Tells the live room whether the app is in the foreground (as the app's ActivityTracker sees it).
 */
public final class AppForegroundHelper {

    private static final AppForegroundHelper INSTANCE = new AppForegroundHelper();

    private AppForegroundHelper() {
    }

    public static AppForegroundHelper getInstance() {
        return INSTANCE;
    }

    public boolean isForeground() {
        return ActivityTracker.getInstance().isAppForeground();
    }
}
