/*
 * An event that carries the id of one moment, which is null until setMomentId is called.
 */
package com.dortefen.ralsavex.webview;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Description: 回调 发布动态
 */
public class WebviewPublishDyEvent extends BaseEvent {

    private String momentId;

    public String getMomentId() {
        return momentId;
    }

    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }
}
