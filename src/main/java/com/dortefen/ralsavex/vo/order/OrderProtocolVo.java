package com.dortefen.ralsavex.vo.order;

/**
 * A protocol the buyer agrees to on the order confirm page: its lead text, name and url, the alert
 * shown when it is not agreed, and whether it is agreed ("1") or not ("0").
 */
public class OrderProtocolVo {
    private String head;
    private String name;
    private String url;
    private String alertText;
    private String selected;

    public String getHead() {
        return head;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlertText() {
        return alertText;
    }

    public boolean isSelected() {
        return "1".equals(selected);
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
