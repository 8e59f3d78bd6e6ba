package app.wormhole.model;

/**
 * One configured trace: when the method at methodPath runs, a client log with pageType and
 * actionType is sent. Stored as one row of the "wormhole" table (TraceDao).
 */
public class TraceRecord {

    public String description;

    public String methodPath;

    public String pageType;

    public String actionType;

    public TraceRecord() {
    }

    public TraceRecord(String methodPath, String pageType, String actionType, String description) {
        this.methodPath = methodPath;
        this.pageType = pageType;
        this.actionType = actionType;
        this.description = description;
    }
}
