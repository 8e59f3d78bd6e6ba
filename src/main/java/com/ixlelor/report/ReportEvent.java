/*
 * A single reportable event. Its timestamp and page context, meaning page type, referer event id,
 * URL and referer URL, are captured from PageTracker when the event is constructed. toJson turns
 * these values into the record body and returns whatever it has built even if a put fails.
 */
package com.ixlelor.report;

import com.ixlelor.monitor.ErrorMonitor;

import org.json.JSONObject;

public class ReportEvent implements ReportRecord {

    private int eventType;
    private String eventId;
    private String label;
    private JSONObject extendInfo;
    private long timestamp;
    private String pageType;
    private String refererEventId;
    private String url;
    private String refererUrl;

    public ReportEvent(String eventId) {
        // Shorter constructors default to the page event type with no label.
        this(ReportConstants.EventType.EVENT_TYPE_PAGE, eventId, null, null);
    }

    public ReportEvent(String eventId, JSONObject extendInfo) {
        this(ReportConstants.EventType.EVENT_TYPE_PAGE, eventId, null, extendInfo);
    }

    public ReportEvent(int eventType, String eventId) {
        this(eventType, eventId, null, null);
    }

    public ReportEvent(int eventType, String eventId, String label, JSONObject extendInfo) {
        this.eventType = eventType;
        this.eventId = eventId;
        this.label = label;
        this.extendInfo = extendInfo;
        // The timestamp is kept in milliseconds and only formatted as GMT+8 text in toJson.
        this.timestamp = System.currentTimeMillis();
        this.pageType = PageTracker.getPageType();
        this.refererEventId = PageTracker.getRefererEventId();
        this.url = PageTracker.getUrl();
        this.refererUrl = PageTracker.getRefererUrl();
    }

    public String getEventId() {
        return eventId;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jo = new JSONObject();
        try {
            jo.put("event_type", eventType);
            jo.put("event_id", eventId);
            // With org.json, putting a null value removes the key, so a missing label, extend
            // info, URL or referer leaves that field out of the output.
            jo.put("label", label);
            jo.put("extend_info", extendInfo);

            // Page fields are read from PageTracker when the event is built, so they match the
            // page at creation time.
            jo.put("page_type", pageType);
            jo.put("referer_event_id", refererEventId);
            jo.put("url", url);
            jo.put("referer_url", refererUrl);
            jo.put("time", ReportManager.formatTime(timestamp));
        } catch (Exception e) {
            // The error is reported and the object built so far is still returned.
            ErrorMonitor.report(90170001, e, 17);
        }

        return jo;
    }

    @Override
    public int getDataType() {
        // Every event reports the record data type, 2.
        return ReportConstants.DataType.DATA_TYPE_RECORD;
    }
}
