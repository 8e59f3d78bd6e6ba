package com.dortefen.ralsavex.event.report;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Reports a goods item from a list: the goods id, the reason picked (content) and the page it
 * was reported from (source, such as "homepage").
 */
public class GoodsReportEvent extends BaseEvent {

    private String infoId;
    private String content;
    private String source;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
