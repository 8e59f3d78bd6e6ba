package com.dortefen.ralsavex.event.logistics;

import com.dortefen.ralsavex.framework.bus.RequestEvent;

/**
 * Posted on the bus when the user picked a logistics company for a return: its name (code), the code
 * the server knows it by (remark) and its note.
 */
public class LogisticsFormEvent extends RequestEvent {

    private String code;
    private String remark;
    private String note;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
