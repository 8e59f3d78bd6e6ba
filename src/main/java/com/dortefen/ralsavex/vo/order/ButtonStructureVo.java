/*
 * Describes a popup button as its label text and the short link it acts on. It has plain getters
 * and setters and a public no-argument constructor.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 弹窗按钮结构Vo
 */
public class ButtonStructureVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 按钮文案
     */
    private String buttonText;
    /**
     * 按钮具体操作：短链接
     */
    private String buttonUrl;

    public ButtonStructureVo() {
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }
}
