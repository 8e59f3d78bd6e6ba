package com.dortefen.ralsavex.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The refund reasons the buyer can pick and the notice shown above the refund form.
 */
public class RefundReasonResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String notice;
    private List<RefundReason> reason;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public List<RefundReason> getReason() {
        return reason;
    }

    public void setReason(List<RefundReason> reason) {
        this.reason = reason;
    }

    /** One refund reason. */
    public static class RefundReason implements Serializable {

        private static final long serialVersionUID = 1L;

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
