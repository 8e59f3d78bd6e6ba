package com.ralsavex.network.model;

/**
 * One network request as the request log records it: the host and the ip it was sent to, the
 * url, and its connect and response times in ms (0 when that stage was not reached).
 */
public class ReqEventVo {
    private String host;
    private String ip;
    private String url;
    private long connectTime;
    private long responseTime;

    public ReqEventVo(String host, String ip, String url, long connectTime, long responseTime) {
        this.host = host;
        this.ip = ip;
        this.url = url;
        this.connectTime = connectTime;
        this.responseTime = responseTime;
    }

    public String getHost() {
        return host;
    }

    public String getIp() {
        return ip;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public long getResponseTime() {
        return responseTime;
    }
}
