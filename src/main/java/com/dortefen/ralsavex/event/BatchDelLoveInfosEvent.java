/*
 * Carries a batch deletion as a list of info ids and a separate String form; the two are set
 * independently and nothing keeps them in step.
 */
package com.dortefen.ralsavex.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;

import java.util.List;

public class BatchDelLoveInfosEvent extends BaseEvent {

    private List<Long> infoids;
    private String infos;

    public List<Long> getInfoids() {
        return infoids;
    }

    public String getInfos() {
        return infos;
    }

    public void setInfoids(List<Long> infoids) {
        this.infoids = infoids;
    }

    public void setInfos(String infos) {
        this.infos = infos;
    }
}
