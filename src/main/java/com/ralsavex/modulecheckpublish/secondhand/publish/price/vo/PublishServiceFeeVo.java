package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * One service fee of a publish: its name, the rate shown (tip), the former rate (originTip, shown struck through) and the amount.
 */
@Keep
public class PublishServiceFeeVo {

    private String name;
    private String tip;
    private String originTip;
    private String price;

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public String getOriginTip() {
        return originTip;
    }

    public String getPrice() {
        return price;
    }

}
