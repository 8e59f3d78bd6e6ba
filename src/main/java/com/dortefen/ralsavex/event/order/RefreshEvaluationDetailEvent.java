/*
 * Carries the id of one evaluation, set at construction and changeable later. There is no
 * no-argument constructor, so an id, possibly null, must be passed.
 */
package com.dortefen.ralsavex.event.order;

import com.dortefen.ralsavex.framework.event.BaseEvent;

public class RefreshEvaluationDetailEvent extends BaseEvent {

    private String eveluationId;

    public RefreshEvaluationDetailEvent(String eveluationId) {
        this.eveluationId = eveluationId;
    }

    public String getEveluationId() {

        return eveluationId;
    }

    public void setEveluationId(String eveluationId) {
        this.eveluationId = eveluationId;
    }
}
