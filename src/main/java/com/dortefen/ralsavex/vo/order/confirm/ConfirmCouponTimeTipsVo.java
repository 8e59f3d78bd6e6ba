package com.dortefen.ralsavex.vo.order.confirm;

/**
 * Countdown tip of a coupon on the order confirm page: the title and the end time (epoch
 * milliseconds, as text).
 */
public class ConfirmCouponTimeTipsVo {
    private String title;
    private String endTime;

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }
}
