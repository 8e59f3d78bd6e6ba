package app.base.common.util;

import app.track2.LegoTracker;

/**
 * Told when a page stops: the tracking logs queued while it was shown are sent at once instead of
 * waiting for the next reporting interval, so a page left for the background loses none.
 */
public final class PageStopNotifier {

    private PageStopNotifier() {
    }

    public static void notifyStop() {
        LegoTracker.INSTANCE.flush();
    }
}
