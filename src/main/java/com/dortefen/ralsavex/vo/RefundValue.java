package com.dortefen.ralsavex.vo;

import java.util.List;

/**
 * What the refund page shows before a refund is asked for: the server's notice and the reasons a
 * buyer may pick, in the server's order.
 */
public class RefundValue {

    private String notice;

    private List<ReasonEntity> reason;

    public String getNotice() {
        return notice;
    }

    public List<ReasonEntity> getReason() {
        return reason;
    }

    /**
     * One refund reason as offered in the reason menu.
     */
    public static class ReasonEntity {

        private String name;

        public String getName() {
            return name;
        }
    }
}
