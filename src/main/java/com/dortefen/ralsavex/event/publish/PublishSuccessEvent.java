package com.dortefen.ralsavex.event.publish;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Posted when a goods was published or edited, so the pages listing it can refresh; infoId is the
 * id of the published goods.
 */
public class PublishSuccessEvent extends BaseEvent {
    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
