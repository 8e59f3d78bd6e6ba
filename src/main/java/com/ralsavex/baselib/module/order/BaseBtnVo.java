package com.ralsavex.baselib.module.order;

/**
 * One order button as the server sends it: the operation it runs, its text and sub-text, an
 * optional page url, and the trade it belongs to. A button is enabled unless the server says
 * "0" (a missing value counts as enabled).
 */
public class BaseBtnVo {
    private String operationId;
    private String text;
    private String subText;
    private String url;
    private String tradeId;
    private String enable;

    public String getOperationId() {
        return operationId;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public boolean isEnable() {
        return !"0".equals(enable);
    }

    public void setEnable(boolean enable) {
        this.enable = enable ? "1" : "0";
    }
}
