package com.dortefen.ralsavex.event.param;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted by a parameter row of the publish page when the user changed its value: the parameter's
 * id and its new value.
 */
public class ParamValueEvent extends BaseEvent {

    private String paramId;
    private String value;

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
