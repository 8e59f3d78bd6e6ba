package com.dortefen.ralsavex.vo.order;

/**
 * One step of an inspection's progress: title, content, time, the process type, and notices
 * (a risk tip shown under the step when non-empty).
 */
public class InspectDynamicItemVo {
    private String title;
    private String content;
    private String time;
    private String processType;
    private String notices;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getProcessType() {
        return processType;
    }

    public String getNotices() {
        return notices;
    }
}
