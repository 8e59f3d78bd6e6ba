package com.ralsavex.storagelibrary.dao;

/**
 * One network request record waiting to be reported: an auto-assigned row id and the log line
 * (request fields joined by "|").
 */
public class ReqEventInfo {

    private Long id;
    private String log;

    public ReqEventInfo() {
    }

    public ReqEventInfo(Long id, String log) {
        this.id = id;
        this.log = log;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }
}
