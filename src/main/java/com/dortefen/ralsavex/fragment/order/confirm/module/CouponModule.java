package com.dortefen.ralsavex.fragment.order.confirm.module;

import app.order.confirm.view.DiscountsHubItem;

/**
 * The coupon row of the order confirm page (DiscountsHubItem), with the status the page sends
 * back with every quote and with the order: "1" when the buyer uses the coupon offered, "0" when
 * not, "" when no coupon is offered.
 */
public class CouponModule extends DiscountsHubItem {

    public String getCouponStatus() {
        if (data == null) {
            return "";
        }
        return data.isSelected() ? "1" : "0";
    }
}
