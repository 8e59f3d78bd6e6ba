package com.dortefen.ralsavex.vo.goodsdetail;

import java.io.Serializable;

/**
 * One reason a user can be complained about, as listed on the complaint page.
 */
public class ComplaintReason implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reason;

    public ComplaintReason() {
    }

    public ComplaintReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
