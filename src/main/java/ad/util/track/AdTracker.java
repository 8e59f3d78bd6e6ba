package ad.util.track;

import ad.model.AdData;
import ad.util.AdLogger;

/**
 * Records ad events (category and action, for example LOAD / load_success) with the time since
 * startTime, to the ad log.
 */
public class AdTracker {

    public static void track(String adId, AdData adData, String category, String action, long startTime, String extra) {
        long cost = startTime > 0 ? System.currentTimeMillis() - startTime : 0;
        AdLogger.logInfo("AdTracker", category + " " + action + " adId=" + adId + " cost=" + cost
                + (extra == null || extra.length() == 0 ? "" : " extra=" + extra));
    }
}
