/*
 * Keeps the current and previous event id and URL in static fields. Each setter moves the current
 * value into the referer slot before storing the new one, so setUrl("a") followed by setUrl("b")
 * leaves the URL as "b" and the referer as "a".
 */
package com.ixlelor.report;

public class PageTracker {

    /**
     * Only the setter reads the current event id. Readers get only the referer id.
     */
    private static String currentEventId = null;
    private static String refererEventId = null;
    private static String currentUrl = null;
    private static String refererUrl = null;

    public synchronized static void setEventId(String eventId) {
        refererEventId = currentEventId;
        currentEventId = eventId;
    }

    public synchronized static void setUrl(String url) {
        refererUrl = currentUrl;
        currentUrl = url;
    }

    public synchronized static String getRefererEventId() {
        return refererEventId;
    }

    public synchronized static String getUrl() {
        return currentUrl;
    }

    public synchronized static String getRefererUrl() {
        return refererUrl;
    }

    /**
     * Always returns the H5 page type, whatever has been tracked.
     */
    public static String getPageType() {
        // H5
        return ReportConstants.PageType.PAGE_TYPE_H5;
    }
}
