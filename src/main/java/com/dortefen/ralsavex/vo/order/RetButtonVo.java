/*
 * Describes one button: its label, an int type, background and text colour strings, and a target
 * URL. The field mUrl is read and written through getUrl/setUrl, while the other fields match
 * their accessor names. Colours stay plain strings, and nothing here parses or checks them.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

public class RetButtonVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * buttonDesc : 告诉卖家
     * type : 1
     * btnColor : 蓝色
     * textColor : 白色
     */

    private String buttonDesc;

    private int type;
    private String btnColor;
    private String textColor;

    private String mUrl;


    public String getButtonDesc() {
        return buttonDesc;
    }

    public void setButtonDesc(String buttonDesc) {
        this.buttonDesc = buttonDesc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public void setBtnColor(String btnColor) {
        this.btnColor = btnColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }
}
