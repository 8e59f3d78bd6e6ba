package com.ralsavex.modulecheckpublish.secondhand.publish.price.vo;

import android.support.annotation.Keep;

/**
 * A button of the deposit-not-enough alert; type "1" leads to jumpUrl.
 */
@Keep
public class DepositNotEnoughAlertButtonVo {

    private String buttonDesc;
    private String type;
    private String jumpUrl;

    public String getButtonDesc() {
        return buttonDesc;
    }

    public String getType() {
        return type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

}
