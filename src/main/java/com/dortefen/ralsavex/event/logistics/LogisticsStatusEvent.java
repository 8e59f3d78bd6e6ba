package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Request event for the modules of EventModuleRegistry: carries the values the sender sets and the module's reply.
 */
public class LogisticsStatusEvent extends RequestEvent {
    private boolean selected;
    private Object carrier;
    private String remark;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getCarrier() {
        return carrier;
    }

    public String getRemark() {
        return remark;
    }
}
