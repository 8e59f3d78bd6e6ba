/*
 * Deprecated event carrying a current version String. It defaults to empty, unlike the "-1"
 * default in GetCateDataEvent.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 *
 * 该接口已过时
 */
@Deprecated
public class GetCateServiceDataEvent extends BaseEvent{
    private String nowVersion = "";

    public String getNowVersion() {
        return nowVersion;
    }

    public void setNowVersion(String nowVersion) {
        this.nowVersion = nowVersion;
    }
}
