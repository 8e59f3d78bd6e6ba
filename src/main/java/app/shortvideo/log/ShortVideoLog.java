/*
 * Forwards short-video log events to LegoLogHelper.logLegoEvent, and first offers each call to an
 * installed Robust patch that can replace it.
 */
package app.shortvideo.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.shortvideo.config.LegoLogHelper;

public class ShortVideoLog {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void logEvent(String action, String tags) {
        if (PatchProxy.proxy(new Object[]{action, tags}, null, changeQuickRedirect, true, 88105,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        // Reached only when no patch handled the event.
        LegoLogHelper.logLegoEvent(action, tags);
    }

    public static void logEventWithParams(String action, String tags, String... extraMaps) {
        if (PatchProxy.proxy(new Object[]{action, tags, extraMaps}, null, changeQuickRedirect, true, 88106,
                new Class[]{String.class, String.class, String[].class}, void.class).isSupported) {
            return;
        }
        // The varargs are passed on as one array, which is empty rather than null when the caller
        // gives no extras.
        LegoLogHelper.logLegoEvent(action, tags, extraMaps);
    }
}
