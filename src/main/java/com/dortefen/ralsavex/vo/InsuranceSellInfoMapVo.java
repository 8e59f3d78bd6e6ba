/*
 * Holds the bubble text, the button text and the button URL for an insurance sales prompt. Each
 * value is stored and returned unchanged, and is null until set.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 保险销售信息模型
 */
public class InsuranceSellInfoMapVo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String bubbleDesc;
    private String buttonDesc;
    private String buttonUrl;

    public String getBubbleDesc() {
        return bubbleDesc;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setBubbleDesc(String bubbleDesc) {
        this.bubbleDesc = bubbleDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }
}
