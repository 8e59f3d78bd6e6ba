package com.ralsavex.check.base.order;

import android.support.annotation.Keep;

/**
 * One refund reason the server offers: its id and the text shown for it.
 */
@Keep
public class RefundReasonVo {

    private String reasonId;
    private String desc;

    public String getReasonId() {
        return reasonId;
    }

    public String getDesc() {
        return desc;
    }
}
