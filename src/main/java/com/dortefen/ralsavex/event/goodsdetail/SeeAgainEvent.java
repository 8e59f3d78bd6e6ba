/*
 * Carries a metric string, an info id string and a SeeAgainVo, each null until set.
 */
package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.vo.goodsdetail.SeeAgainVo;

public class SeeAgainEvent extends BaseEvent {
    private String metric;
    private String infoId;
    private SeeAgainVo seeAgainVo;

    public String getInfoId() {
        return infoId;
    }

    /**
     * The setter is named setInfoid while the getter is getInfoId; both use the one infoId field.
     */
    public void setInfoid(String infoid) {
        this.infoId = infoid;
    }

    public String getMetric() {
        return metric;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public SeeAgainVo getSeeAgainVo() {
        return seeAgainVo;
    }

    public void setSeeAgainVo(SeeAgainVo seeAgainVo) {
        this.seeAgainVo = seeAgainVo;
    }
}
