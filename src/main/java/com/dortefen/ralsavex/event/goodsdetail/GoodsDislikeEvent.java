package com.dortefen.ralsavex.event.goodsdetail;

import com.dortefen.ralsavex.framework.event.BaseEvent;

/**
 * Marks a goods as disliked within a group section, so it no longer shows there. Carries the
 * target group, section and info ids; the answer's message comes back as the event's data (a
 * String).
 */
public class GoodsDislikeEvent extends BaseEvent {
    private String targetGroupId;
    private String targetSectionId;
    private String targetInfoId;

    public String getTargetGroupId() {
        return targetGroupId;
    }

    public void setTargetGroupId(String targetGroupId) {
        this.targetGroupId = targetGroupId;
    }

    public String getTargetSectionId() {
        return targetSectionId;
    }

    public void setTargetSectionId(String targetSectionId) {
        this.targetSectionId = targetSectionId;
    }

    public String getTargetInfoId() {
        return targetInfoId;
    }

    public void setTargetInfoId(String targetInfoId) {
        this.targetInfoId = targetInfoId;
    }
}
