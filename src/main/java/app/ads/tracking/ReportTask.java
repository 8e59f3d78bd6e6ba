package app.ads.tracking;

import app.ad.report.AdEventType;
import app.ads.util.AdLogger;

/**
 * Reports one event of an ad landing page: the ad the page belongs to, the event and the page url.
 * This build has no ad-report endpoint, so the event goes to the trace log (as "AdReport: ...").
 */
public class ReportTask implements Runnable {

    public final Object ad;
    public final AdEventType eventType;
    public final String url;

    public ReportTask(Object ad, AdEventType eventType, String url) {
        this.ad = ad;
        this.eventType = eventType;
        this.url = url;
    }

    @Override
    public void run() {
        int code = eventType == null ? AdEventType.UNKNOWN.getCode() : eventType.getCode();
        AdLogger.logError("AdReport", "event=" + eventType + " code=" + code + " ad=" + ad + " url=" + url);
    }
}
