package com.dortefen.ralsavex.vo;

/**
 * The body of a notification that names one goods item by its id.
 */
public class InfoIdVo {

    private String infoId;

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }
}
