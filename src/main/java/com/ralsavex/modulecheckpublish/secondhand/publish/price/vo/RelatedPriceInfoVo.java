package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * A reference price shown on the price page, with its description.
 */
@Keep
public class RelatedPriceInfoVo {

    private String price;
    private String priceDesc;

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

}
