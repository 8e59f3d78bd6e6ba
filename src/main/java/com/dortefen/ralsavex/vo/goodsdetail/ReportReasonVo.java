package com.dortefen.ralsavex.vo.goodsdetail;

/**
 * One reason offered on a report page (goods or moment report); the server sends a list of them.
 */
public class ReportReasonVo {

    private String reason;

    public ReportReasonVo() {
    }

    public ReportReasonVo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
