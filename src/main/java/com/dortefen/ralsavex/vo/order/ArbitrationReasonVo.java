package com.dortefen.ralsavex.vo.order;

/**
 * One reason a user can pick when asking for arbitration: its id and the text shown in the menu.
 */
public class ArbitrationReasonVo {

    private String reasonId;

    private String text;

    public String getReasonId() {
        return reasonId;
    }

    public String getText() {
        return text;
    }
}
