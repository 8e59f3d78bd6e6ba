package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.dao.LabInfo;

/**
 * A label of a group goods item changed: type "1" adds the label to the goods infoId, any other
 * type removes it.
 */
public class LanrotixLabelAddEvent {

    private String infoId;
    private String type;
    private LabInfo label;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public LabInfo getLabel() {
        return label;
    }

    public void setLabel(LabInfo label) {
        this.label = label;
    }
}
