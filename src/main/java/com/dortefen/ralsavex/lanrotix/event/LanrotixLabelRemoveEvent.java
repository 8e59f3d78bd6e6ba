package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.dao.LabInfo;

/**
 * A label operation on a group goods item: operation type "302" adds the label to goodsInfoId,
 * any other type removes it.
 */
public class LanrotixLabelRemoveEvent {

    private String goodsInfoId;
    private String operationType;
    private LabInfo label;

    public String getGoodsInfoId() {
        return goodsInfoId;
    }

    public void setGoodsInfoId(String goodsInfoId) {
        this.goodsInfoId = goodsInfoId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public LabInfo getLabel() {
        return label;
    }

    public void setLabel(LabInfo label) {
        this.label = label;
    }
}
