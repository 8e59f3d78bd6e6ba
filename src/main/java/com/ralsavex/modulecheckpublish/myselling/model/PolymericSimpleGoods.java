/*
 * Extends SellingGoodsVo with a subtitle and a button text, both read-only since no setters exist.
 */
package com.ralsavex.modulecheckpublish.myselling.model;

import android.support.annotation.Keep;

@Keep
public class PolymericSimpleGoods extends SellingGoodsVo {

    private String buttonDesc;
    private String subTitle;

    public String getSubTitle() {
        return subTitle;
    }

    public String getButtonDesc() {
        return buttonDesc;
    }
}
