package com.ralsavex.modulecheckpublish.sellingdetail.vo;

import android.support.annotation.Keep;

/**
 * The "exchange for cash" bar of a selling detail: a buying demand matches the goods, and the bar
 * offers to sell to it. Filled from the server's reply.
 */
@Keep
public class ExchangeCash {

    private String title;
    private String desc;
    private String buttonText;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButtonText() {
        return buttonText;
    }
}
