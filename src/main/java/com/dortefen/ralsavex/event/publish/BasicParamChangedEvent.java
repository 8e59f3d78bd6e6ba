package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by a basic parameter row of the publish page when the user changed its value: the
 * parameter's key and its new value.
 */
public class BasicParamChangedEvent extends BaseEvent {

    private String paramKey;
    private String paramValue;

    public String getParamKey() {
        return paramKey;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

}
