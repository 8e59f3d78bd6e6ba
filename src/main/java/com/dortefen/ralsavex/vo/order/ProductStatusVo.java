package com.dortefen.ralsavex.vo.order;

/**
 * One state of the goods a user can pick when asking for arbitration: its id, the text shown in
 * the menu, a tip shown under the choice, and whether the logistics rows must be filled in.
 */
public class ProductStatusVo {

    private String statusId;

    private String text;

    private String tip;

    private boolean showLogis;

    public String getStatusId() {
        return statusId;
    }

    public String getText() {
        return text;
    }

    public String getTip() {
        return tip;
    }

    public boolean isShowLogis() {
        return showLogis;
    }
}
