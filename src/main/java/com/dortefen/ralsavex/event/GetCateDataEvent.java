/*
 * Carries the version currently held for this request; it defaults to "-1" when the sender never
 * sets one.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class GetCateDataEvent extends BaseEvent{
    private String nowVersion = "-1";

    public String getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }
}
