package com.ralsavex.modulecheckpublish.sellingdetail.vo;

import android.support.annotation.Keep;

/**
 * The confirm window before selling to a matching buying demand: the demand's price (sent back
 * when the seller confirms) and the page the window links to. Filled from the server's reply and
 * handed to the dialog as its data.
 */
@Keep
public class RenewAlertInfoVo {

    private String title;
    private String content;
    private String buyDemandPrice;
    private String jumpUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBuyDemandPrice() {
        return buyDemandPrice;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
