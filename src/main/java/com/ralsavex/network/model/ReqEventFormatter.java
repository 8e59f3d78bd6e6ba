package com.ralsavex.network.model;

/**
 * Writes a request event as one line of the request log: url, host, ip, connect time and response
 * time joined by "|". A null value is written as an empty field.
 */
public final class ReqEventFormatter {

    private ReqEventFormatter() {
    }

    /**
     * Returns "" for a null event. For example url "getInfo", host "a.example.com", ip "1.2.3.4",
     * 35 and 120 give "getInfo|a.example.com|1.2.3.4|35|120".
     */
    public static String format(ReqEventVo vo) {
        if (vo == null) {
            return "";
        }
        return text(vo.getUrl()) + "|" + text(vo.getHost()) + "|" + text(vo.getIp()) + "|"
                + vo.getConnectTime() + "|" + vo.getResponseTime();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
