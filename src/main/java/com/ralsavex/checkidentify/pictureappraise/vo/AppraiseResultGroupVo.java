package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * One result the appraiser can pick, drawn as a coloured button (colours as "#RRGGBB"). The page
 * sets the quality check it belongs to before handing it to the reason dialog.
 */
@Keep
public class AppraiseResultGroupVo implements Serializable {

    private String groupName;
    private String bgColor;
    private String borderColor;
    private String textColor;
    private String qcChainOrderId;

    public String getGroupName() {
        return groupName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getQcChainOrderId() {
        return qcChainOrderId;
    }

    public void setQcChainOrderId(String qcChainOrderId) {
        this.qcChainOrderId = qcChainOrderId;
    }
}
