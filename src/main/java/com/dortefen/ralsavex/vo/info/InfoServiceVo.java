/*
 * Describes one service entry: name, icon, title, id, a description with its URL and colors,
 * labels, a URL kept in mUrl, and a trace-log flag. It is Serializable.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;
import java.io.Serializable;

public class InfoServiceVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String getServiceName() {
        return serviceName;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getServiceId() {
        return serviceId;
    }

    private String serviceName;
    private String icon;
    private String title;
    private String descUrl;
    private String desc;
    /**
     * Colors are stored as strings and returned unparsed; their format is not checked here.
     */
    private String desColor;
    private String bgColor;

    private String satisfaction;

    private String explain;

    private String serviceId;

    private String mUrl;


    private String descCount;
    private List<TextLabelVo> labels;


    public String getDescUrl() {
        return descUrl;
    }

    public String getDesColor() {
        return desColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getDesc() {
        return desc;
    }

    public List<TextLabelVo> getLabels() {
        return labels;
    }

    public String getmUrl() {
        return mUrl;
    }

    /**
     * Starts false for each new instance and is the only field with a setter, so it is the one
     * value callers can change after creation.
     */
    private boolean isTraceLog = false;

    public boolean isTraceLog() {
        return isTraceLog;
    }

    public void setTraceLog(boolean traceLog) {
        isTraceLog = traceLog;
    }
}
