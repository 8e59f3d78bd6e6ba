/*
 * Paged-query event with a Boolean type parameter that names one coupon by a long id and carries
 * an int state code.
 */
package com.dortefen.ralsavex.event.user;

import com.dortefen.ralsavex.event.query.QueryPagedEvent;
import com.dortefen.ralsavex.hackdex.Hack;

public class CouponStateEvent extends QueryPagedEvent<Boolean> {
    public CouponStateEvent() {
        // references the hackdex Hack class
        Class<Hack> hackClass = Hack.class;
    }

    private long couponId;
    /**
     * Starts at -1 until setState is called; the setter stores any int without checks, and
     * couponId starts at 0.
     */
    private int state = -1;

    public long getCouponId() {
        return couponId;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
